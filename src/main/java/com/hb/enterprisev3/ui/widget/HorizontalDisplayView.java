/*
 * Shows a list of items in a full-size gallery, with a translucent bar over its bottom edge that
 * holds a single-line title and a badge. setData gives the list to a new gallery adapter and then
 * reapplies the stored defaults, so setDefault and setData can be called in either order and the
 * empty or populated look follows the current list. The inner GalleryDisplay wraps flings around
 * the ends, moves at most one item per fling, and advances on a Timer that a touch pauses and a
 * release resumes with the same period.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HorizontalDisplayView extends FrameLayout {

    private Context context;
    private GalleryDisplay gallery;
    private LinearLayout bottomBar;
    /**
     * Null or empty makes setDefault show the default background and text and hide the badge;
     * otherwise the frame background is cleared.
     */
    List<DisplayItem> items;
    TextView titleView;
    TextView badgeView;

    private LinearLayout footerLayout;

    /**
     * Kept so setData can reapply the defaults. It stays 0 until setDefault is first called, and
     * setBackgroundResource(0) removes the background.
     */
    private int defaultBackground;
    private String defaultText;

    /**
     * Period in milliseconds that startAutoFling hands to the gallery; init fixes it at 5000.
     */
    private long autoFlingInterval;

    public HorizontalDisplayView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    protected void init(Context context) {
        autoFlingInterval = 5000;
        this.context = context;

        //gallery
        gallery = new GalleryDisplay(context);
        // The alpha byte is zero, so the gallery itself is fully transparent.
        gallery.setBackgroundColor(0x00ff00ff);
        FrameLayout.LayoutParams galleryLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        gallery.setLayoutParams(galleryLayoutParams);
        // Added before the bottom bar, so the bar is drawn over the gallery's lower edge.
        addView(gallery);

        //bottom bar
        bottomBar = new LinearLayout(this.context);
        // Black with alpha 0x73 (115 of 255, about 45%), so the images stay visible under the
        // title.
        bottomBar.setBackgroundColor(0x73000000);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        FrameLayout.LayoutParams bottomBarParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        bottomBarParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bottomBar.setLayoutParams(bottomBarParams);
        addView(bottomBar);

        //title
        titleView = new TextView(this.context);
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        titleView.setTextColor(0xffffffff);
        titleView.setSingleLine();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLayoutParams.topMargin = ScreenUtils.dip2px(getContext(), 8);
        titleLayoutParams.bottomMargin = ScreenUtils.dip2px(getContext(), 8);
        titleLayoutParams.leftMargin = ScreenUtils.dip2px(getContext(), 12);
        titleLayoutParams.rightMargin = ScreenUtils.dip2px(getContext(), 12);
        // Weight 1 lets the title take whatever width the badge leaves, which keeps the badge at
        // the right end of the bar.
        titleLayoutParams.weight = 1;
        titleView.setLayoutParams(titleLayoutParams);
        bottomBar.addView(titleView);

        //badge
        badgeView = new TextView(this.context);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextColor(0xFF0099FD);
        badgeView.setSingleLine();
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setBackgroundResource(R.drawable.widget_tab_number);
        LinearLayout.LayoutParams badgeLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeLayoutParams.leftMargin = ScreenUtils.dip2px(getContext(), 0);
        badgeLayoutParams.rightMargin = ScreenUtils.dip2px(getContext(), 12);
        badgeLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        badgeView.setLayoutParams(badgeLayoutParams);
        bottomBar.addView(badgeView);

        //footer layout
        footerLayout = new LinearLayout(this.context);
        footerLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams footerLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footerLayoutParams.bottomMargin = ScreenUtils.dip2px(context, 8);
        footerLayout.setLayoutParams(footerLayoutParams);

        //scroll event binding
        gallery.setOnItemSelectedListener(new GallerySelectionListener(HorizontalDisplayView.this));
    }

    public void setData(List<DisplayItem> items) {
        this.items = items;
        // Cleared first; setDefault below puts the default text back when the new list is empty.
        titleView.setText("");
        // A new adapter is built on each call and constructed with this view.
        GalleryAdapter adapter = new GalleryAdapter(HorizontalDisplayView.this, context);
        gallery.setAdapter(adapter);
        setDefault(defaultBackground, defaultText);
    }

    /**
     * Stores the defaults and applies them at once against the current list. Example: with an
     * empty list the frame shows the given background and text and the badge is GONE; after
     * setData with three items the frame background becomes transparent, the title is cleared and
     * the badge shows.
     */
    public void setDefault(int backgroundResourceId, String text) {
        defaultBackground = backgroundResourceId;
        defaultText = text;

        if (items == null || items.size() == 0) {
            setBackgroundResource(defaultBackground);
            titleView.setText(defaultText);
            badgeView.setVisibility(GONE);
        } else {
            setBackgroundColor(0x00000000);
            titleView.setText("");
            badgeView.setVisibility(VISIBLE);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gallery.setOnItemClickListener(listener);
    }

    /**
     * Delegates with the fixed 5000 ms period. The gallery cancels any running timer first, so
     * repeated calls leave only one timer.
     */
    public void startAutoFling() {
        if (gallery != null) {
            gallery.startAutoFling(autoFlingInterval);
        }
    }

    public void stopAutoFling() {
        if (gallery != null) {
            gallery.stopAutoFling();
        }
    }

    /**
     * Non-static inner class, so each instance belongs to the enclosing HorizontalDisplayView.
     */
    public class GalleryDisplay extends Gallery implements View.OnTouchListener {
        /**
         * Created lazily on the first startAutoFling with a positive interval, and kept across
         * later stops and restarts.
         */
        Handler handler;
        HorizontalDisplayView.GalleryDisplay self;

        private Timer timer;
        private TimerTask task;
        boolean touching;

        /**
         * Current auto-fling period; 0 means stopped, because stopAutoFling zeroes it.
         */
        private long interval;

        public GalleryDisplay(Context context) {
            super(context);
            setup();
        }

        public GalleryDisplay(Context context, AttributeSet attrs) {
            super(context, attrs);
            setup();
        }

        public GalleryDisplay(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            setup();
        }

        private void setup() {
            self = this;

            setSelection(200);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.widget_gallery_slide);
            setAnimation(animation);

            setUnselectedAlpha(1.0f);
            touching = false;
            // Registered on itself: the listener runs before the gallery's own onTouchEvent, and
            // onTouch returns false so normal scrolling still happens.
            setOnTouchListener(this);
            setFadingEdgeLength(0);

        }

        /**
         * Slides the whole gallery in from one of its own widths to the right, reaching its place
         * in 100 ms.
         */
        protected void nudgeAnimation() {

            AnimationSet animationSet = new AnimationSet(true);

            Animation translateAnimation;
            translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);

            translateAnimation.setDuration(100);
            animationSet.addAnimation(translateAnimation);

            self.startAnimation(animationSet);
        }

        /**
         * Replaces the default fling. A rightward swipe (end x greater than start x) goes to the
         * previous item and a leftward one goes to the next, wrapping between first and last.
         * Every fling is consumed, so the base gallery never scrolls freely from one.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            int code = 0;
            if (e2.getX() - e1.getX() > 0) {
                code = KeyEvent.KEYCODE_DPAD_LEFT;
                if (getSelectedItemPosition() <= 0) { // wrap around to the last item
                    setSelection(getCount() - 1, true);
                    return true;
                }
            } else if (e2.getX() - e1.getX() < 0) {
                code = KeyEvent.KEYCODE_DPAD_RIGHT;
                if (getSelectedItemPosition() == getCount() - 1) { // wrap around to the first item
                    setSelection(0, true);
                    return true;
                }
            }

            // short flings move a single item
            if ((Math.abs(e2.getX() - e1.getX())) < (getWidth() / 2)) {
                // Example: on a 1080 px wide gallery, a 300 px leftward fling is under 540, so
                // DPAD_RIGHT moves one item. Away from the ends, a 600 px fling moves nothing.
                onKeyDown(code, null);
            }
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touching = true;
                // stopAutoFling zeroes interval, so the value is saved and put back for ACTION_UP
                // to reuse.
                long lastInterval = interval;
                stopAutoFling();
                interval = lastInterval;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                touching = false;
                // Restarts with the last interval. Before any startAutoFling, or after a stop, it is
                // 0, so releasing a touch leaves auto-fling off.
                startAutoFling(interval);
            }

            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return super.onTouchEvent(event);
        }

        @Override
        public void setAdapter(SpinnerAdapter adapter) {
            super.setAdapter(adapter);
        }

        public void startAutoFling(long interval) {

            // Cancels any current timer first, so a restart never leaves two timers running; an
            // interval of 0 or less therefore acts only as a stop.
            stopAutoFling();

            if (interval > 0) {
                this.interval = interval;
                if (handler == null) {
                    handler = new FlingHandler(this);
                }

                timer = new Timer();
                task = new AutoFlingTask(this);
                // The first run comes after one interval and then repeats every interval, on the
                // Timer's own thread.
                timer.schedule(task, interval, interval);
            }
        }

        public void stopAutoFling() {
            interval = 0;
            try {
                if (timer != null) {
                    task.cancel();
                    timer.cancel();
                    timer = null;
                }
            } catch (Exception e) {
                //nothing
            }
        }
    }

}
