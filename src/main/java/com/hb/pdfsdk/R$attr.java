/*
 * Maps each named attribute to an int ID. The fields are plain static ints, not final constants,
 * so each use reads the field at run time instead of inlining its value, and none of them can
 * serve as a switch case label or an annotation value. Declaration order does not follow numeric
 * order, so a field's ID cannot be worked out from where it sits in the class.
 */
package com.hb.pdfsdk;

/**
 * Every field is public and non-final, so any code can assign a new ID to one, and every reader
 * after that point sees the new value.
 */
public final class R$attr {
	/**
	 * Declared first but not the lowest ID: src at 2130771968 is, and animationDuration sits 18
	 * above it at 2130771986.
	 */
	public static int animationDuration = 2130771986;
	public static int auto_play = 2130771969;
	public static int barColor = 2130771998;
	public static int barLength = 2130772006;
	public static int barWidth = 2130772005;
	public static int behindOffset = 2130771974;
	public static int behindScrollScale = 2130771976;
	public static int behindWidth = 2130771975;
	public static int centered = 2130772047;
	public static int circleColor = 2130772003;
	public static int clipPadding = 2130772028;
	public static int closedHandle = 2130771993;
	public static int delayMillis = 2130772002;
	public static int fadeDegree = 2130771982;
	public static int fadeDelay = 2130772040;
	public static int fadeEnabled = 2130771981;
	public static int fadeLength = 2130772041;
	public static int fades = 2130772039;
	public static int fillColor = 2130772051;
	public static int footerColor = 2130772029;
	public static int footerIndicatorHeight = 2130772032;
	public static int footerIndicatorStyle = 2130772031;
	public static int footerIndicatorUnderlinePadding = 2130772033;
	public static int footerLineHeight = 2130772030;
	public static int footerPadding = 2130772034;
	public static int linePosition = 2130772035;
	public static int selectedBold = 2130772036;
	public static int titlePadding = 2130772037;
	public static int topPadding = 2130772038;
	public static int pageColor = 2130772052;
	public static int strokeWidth = 2130772049;
	public static int unselectedColor = 2130772050;
	public static int snap = 2130772053;
	public static int strokeColor = 2130772054;
	public static int lineWidth = 2130772055;
	public static int gapWidth = 2130772056;
	/**
	 * The seven sriv_ fields run consecutively from 2130772057 to 2130772063, the highest IDs in
	 * this class.
	 */
	public static int sriv_left_top_corner_radius = 2130772057;
	public static int sriv_right_top_corner_radius = 2130772058;
	public static int sriv_left_bottom_corner_radius = 2130772059;
	public static int sriv_right_bottom_corner_radius = 2130772060;
	public static int sriv_border_width = 2130772061;
	public static int sriv_border_color = 2130772062;
	public static int sriv_oval = 2130772063;
	public static int linearFlying = 2130771990;
	public static int logo = 2130771985;
	public static int mcontent = 2130771989;
	public static int mhandle = 2130771988;
	public static int mode = 2130771971;
	public static int openedHandle = 2130771992;
	public static int position = 2130771987;
	public static int radius = 2130772004;
	/**
	 * The 21 rc fields fill every ID from 2130772007 (rcProgress) to 2130772027 (rcReverse)
	 * exactly once, but they are declared out of numeric order. For example, rcAutoTextChange at
	 * 2130772023 comes before rcBackgroundColor at 2130772016, so look values up by name rather
	 * than by their neighbours.
	 */
	public static int rcAutoTextChange = 2130772023;
	public static int rcBackgroundColor = 2130772016;
	public static int rcBackgroundPadding = 2130772008;
	public static int rcBackgroundRadius = 2130772009;
	public static int rcHeaderColor = 2130772014;
	public static int rcIconPadding = 2130772013;
	public static int rcIconSize = 2130772012;
	public static int rcIconSrc = 2130772011;
	public static int rcMax = 2130772010;
	public static int rcProgress = 2130772007;
	public static int rcProgressColor = 2130772015;
	public static int rcRadius = 2130772026;
	public static int rcReverse = 2130772027;
	public static int rcSecondaryProgress = 2130772024;
	public static int rcSecondaryProgressColor = 2130772025;
	public static int rcTextProgress = 2130772018;
	public static int rcTextProgressColor = 2130772017;
	public static int rcTextProgressUnit = 2130772019;
	public static int rcTextProgressSize = 2130772020;
	public static int rcTextProgressWidth = 2130772021;
	public static int rcTextProgressPadding = 2130772022;
	/**
	 * rimWidth (2130772000) is declared before rimColor (2130771999), so this pair runs backwards
	 * relative to numeric order.
	 */
	public static int rimWidth = 2130772000;
	public static int rimColor = 2130771999;
	public static int shadowDrawable = 2130771979;
	public static int shadowWidth = 2130771980;
	public static int src = 2130771968;
	public static int src_lib = 2130771970;
	public static int selectedColor = 2130772048;
	public static int selectorDrawable = 2130771984;
	public static int selectorEnabled = 2130771983;
	public static int spinSpeed = 2130772001;
	public static int text = 2130771995;
	public static int textColor = 2130771996;
	public static int textSize = 2130771997;
	public static int touchModeAbove = 2130771977;
	public static int touchModeBehind = 2130771978;
	/**
	 * vpiUnderlinePageIndicatorStyle sits at 2130771994, well apart from the other five vpi style
	 * IDs, which run 2130772042 to 2130772046 at the end of the class.
	 */
	public static int vpiUnderlinePageIndicatorStyle = 2130771994;
	public static int viewAbove = 2130771972;
	public static int viewBehind = 2130771973;
	public static int weight = 2130771991;
	public static int vpiCirclePageIndicatorStyle = 2130772042;
	public static int vpiIconPageIndicatorStyle = 2130772043;
	public static int vpiLinePageIndicatorStyle = 2130772044;
	public static int vpiTitlePageIndicatorStyle = 2130772045;
	public static int vpiTabPageIndicatorStyle = 2130772046;
}
