/*
 * Runnable posted by CustomTitleBar.setCenterText to cap the width of the center text. It
 * subtracts twice the wider side container from the bar's measured width. For example, a 720 px
 * bar with sides of 120 and 90 gives 720 - 2*120 = 480.
 */
package com.hb.enterprisev3.ui;

/**
 * 动态更新标题栏中间区域的宽度
 */
class TitleBarWidthUpdater implements Runnable {
  private final CustomTitleBar titleBar;
  
  TitleBarWidthUpdater (CustomTitleBar titleBar) {
    this.titleBar = titleBar;
  }
  
  @Override
  public void run() {
    //设置中心文本宽度
    int twoSideWidth = Math.max(this.titleBar.getLeftContainer().getMeasuredWidth(), this.titleBar.getRightContainer().getMeasuredWidth()) * 2;
    if (this.titleBar.centerText != null) {
      int centerMaxWidth = this.titleBar.getMeasuredWidth() - twoSideWidth;
      this.titleBar.centerText.setMaxWidth(centerMaxWidth);
    }
  }
}
