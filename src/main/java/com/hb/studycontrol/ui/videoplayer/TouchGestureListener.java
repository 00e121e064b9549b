/*
 * Turns touch gestures into volume, brightness and seek windows on the touch view. A press creates
 * the three windows if needed and resets their base values. A move updates one window, and a
 * release hides all three.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 * 触摸手势监听器
 */
class TouchGestureListener implements TouchGestureCallback {
    final VideoPlayerDefaultTouchView touchView;

    TouchGestureListener(VideoPlayerDefaultTouchView touchView){
        this.touchView = touchView;
    }

    @Override
    public void onDown() {
        if (touchView.volumeWindow == null) {
            touchView.volumeWindow = new VolumeWindowView(touchView.context);
        }

        // 重置音量基准值
        touchView.volumeWindow.resetDatumVolume();


        if (touchView.brightnessWindow == null) {
            touchView.brightnessWindow = new BrightnessWindowView(touchView.context);
        }
        // 重置亮度基准值
        touchView.brightnessWindow.resetDatumValue();

        if (touchView.progressWindow == null) {
            touchView.progressWindow = new PlayProgressWindowView(touchView.context);
        }
        // The progress window's base comes from the fragment's length and current position; if
        // there is no fragment, it is not reset.
        if (touchView.fragment != null) {

            touchView.progressWindow
                    .resetDatumValue(touchView.fragment.getLength(), touchView.fragment
                            .getCurPosition());
        }

    }

    @Override
    public void onMove(int type, float originX, float originY,
                       float currentX, float currentY, float x, float y) {
        // On vertical moves, the left 45% changes volume, the right 45% changes brightness, and
        // the middle band does nothing. The delta is positive for upward moves; for example,
        // originY 500 to currentY 420 gives 80.
        if (type == 1) {
            // 上下移动，亮度或音量
            if (x < 0.45) {
                touchView.showVolumeWindow(originY - currentY);

            } else if (x > 0.55) {
                touchView.showBrightnessWindow(originY - currentY);
            }
        } else if (type == -1) {
            // 快进或快退
            touchView.showProgressWindow(currentX - originX);
        }
    }

    @Override
    public void onUp() {
        touchView.hideVolumeWindow();
        touchView.hideBrightnessWindow();
        touchView.hideProgressWindow();
    }
}
