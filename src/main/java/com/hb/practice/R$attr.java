/*
 * Maps attribute names to integer IDs under the shared prefix 0x7f01, in blocks set off by the
 * header comments. The fields are public static but not final, so any code can reassign them and
 * later reads see the current value. Taken together, the low bytes run from 0x00 to 0x5f with each
 * index used exactly once. Declaration order does not follow the numbers, so the next free index
 * can't be read off the last field.
 */
package com.hb.practice;

/** Attribute name and value mappings */
public final class R$attr {

		/** ViewPagerIndicator */
		public static int vpiUnderlinePageIndicatorStyle = 0x7f01001a;
		/** ViewPagerIndicator */
		public static int vpiLinePageIndicatorStyle = 0x7f01004c;
		/** PagerSlidr */
		public static int src = 0x7f010000;
		public static int auto_play = 0x7f010001;
		public static int src_lib = 0x7f010002;
	    public static int mode = 0x7f010003;
		/**
		 * The indicator configuration
		 */
		public static int viewAbove = 0x7f010004;
		public static int viewBehind = 0x7f010005;
		/**
		 * The ViewPager configuration
		 */
		public static int behindOffset = 0x7f010006;
		public static int behindWidth = 0x7f010007;
		public static int behindScrollScale = 0x7f010008;
		public static int touchModeAbove = 0x7f010009;
		public static int touchModeBehind = 0x7f01000a;
		public static int shadowDrawable = 0x7f01000b;
		public static int shadowWidth = 0x7f01000c;
		public static int fadeEnabled = 0x7f01000d;
		public static int fadeDegree = 0x7f01000e;
		public static int selectorEnabled = 0x7f01000f;
		public static int selectorDrawable = 0x7f010010;
		/**
		 * The SlidingPaneLayout configuration
		 */
		public static int logo = 0x7f010011;
		public static int animationDuration = 0x7f010012;
		/**
		 * The SlidingDrawer configuration
		 */
		public static int position = 0x7f010013;
		public static int mhandle = 0x7f010014;
		public static int mcontent = 0x7f010015;
		/**
		 * The four fields from here run backwards, 0x19 down to 0x16, so counting lines does not
		 * give the next value.
		 */
		public static int closedHandle = 0x7f010019;
		public static int openedHandle = 0x7f010018;
		public static int weight = 0x7f010017;
		public static int linearFlying = 0x7f010016;

		public static int text = 0x7f01001b;
		public static int textColor = 0x7f01001c;
		public static int textSize = 0x7f01001d;
		public static int barColor = 0x7f01001e;
		public static int rimColor = 0x7f01001f;
		public static int rimWidth = 0x7f010020;
		public static int spinSpeed = 0x7f010021;
		public static int delayMillis = 0x7f010022;
		/**
		 * radius and circleColor are declared in swapped order: 0x24 comes before 0x23.
		 */
		public static int radius = 0x7f010024;
		public static int circleColor = 0x7f010023;
		public static int barWidth = 0x7f010025; // 水平ProgressBar
		public static int barLength = 0x7f010026;
		
		/**
		 * RoundCornerProgressBar start
		 */
		public static int rcProgress = 0x7f010027;
		public static int rcBackgroundPadding = 0x7f010028;
		public static int rcBackgroundRadius = 0x7f010029;
		public static int rcMax = 0x7f01002a;
		public static int rcIconSrc = 0x7f01002b;
		public static int rcIconSize = 0x7f01002c;
		public static int rcIconPadding = 0x7f01002d;
		public static int rcHeaderColor = 0x7f01002e;
		public static int rcProgressColor = 0x7f01002f;
		public static int rcBackgroundColor = 0x7f010030;
		public static int rcTextProgressColor = 0x7f010031;
		/**
		 * rcTextProgressUnit (0x33) is declared before rcTextProgress (0x32); the block still uses
		 * each index from 0x27 to 0x3b once.
		 */
		public static int rcTextProgressUnit = 0x7f010033;
		public static int rcTextProgress = 0x7f010032;
		public static int rcTextProgressSize = 0x7f010034;
		public static int rcTextProgressWidth = 0x7f010035;
		public static int rcTextProgressPadding = 0x7f010036;
	
		public static int rcAutoTextChange = 0x7f010037;
		public static int rcSecondaryProgress = 0x7f010038;
		public static int rcSecondaryProgressColor = 0x7f010039;
		
		public static int rcRadius = 0x7f01003a;
		public static int rcReverse = 0x7f01003b;
		/** RoundCornerProgressBar end  */
		
		/**
		 * The ViewPagerIndicator configuration
		 */
		/** Default configuration */
		public static int clipPadding = 0x7f01003c;
		public static int footerColor = 0x7f01003d;
		public static int footerLineHeight = 0x7f01003e;
		public static int footerIndicatorStyle = 0x7f01003f;
		public static int footerIndicatorHeight = 0x7f010040;
		public static int footerIndicatorUnderlinePadding = 0x7f010041;
		public static int footerPadding = 0x7f010042;
		public static int linePosition = 0x7f010043;
		public static int selectedBold  = 0x7f010044;
		public static int titlePadding = 0x7f010045;
		public static int topPadding = 0x7f010046;
		public static int fades = 0x7f010047;
		public static int fadeDelay = 0x7f010048;
		public static int fadeLength = 0x7f010049; 
		public static int selectedColor = 0x7f010050;
		public static int unselectedColor = 0x7f010052;
		public static int fillColor = 0x7f010053;
		public static int pageColor = 0x7f010054;
		/**
		 * strokeWidth takes 0x51, the gap between selectedColor (0x50) and unselectedColor (0x52);
		 * snap (0x55) and strokeColor (0x56) are likewise swapped.
		 */
		public static int strokeWidth = 0x7f010051;
		public static int strokeColor = 0x7f010056;
		public static int snap = 0x7f010055;
		public static int lineWidth = 0x7f010057;
		public static int gapWidth = 0x7f010058;

		/** Styles */
		public static int vpiCirclePageIndicatorStyle = 0x7f01004a;
		public static int vpiIconPageIndicatorStyle = 0x7f01004b;
		public static int vpiTitlePageIndicatorStyle = 0x7f01004d;
		public static int vpiTabPageIndicatorStyle = 0x7f01004e;
		public static int centered = 0x7f01004f;

		/** 圆角属性 */
		public static int sriv_left_top_corner_radius = 0x7f010059;
		public static int sriv_right_top_corner_radius = 0x7f01005a;
		public static int sriv_left_bottom_corner_radius = 0x7f01005b;
		public static int sriv_right_bottom_corner_radius = 0x7f01005c;
		/** 边界 */
		public static int sriv_border_width = 0x7f01005d;
		public static int sriv_border_color = 0x7f01005e;
		/** 椭圆 */
		public static int sriv_oval = 0x7f01005f;

}
