/*
 * Draws one page as a bitmap that MuPDFCore renders at the view's size. The bitmap is created
 * lazily in onDraw and released when the page, core or size changes, so the next draw renders it
 * again. DocumentPageAdapter sets the core and page on this view.
 */
package com.hb.pdfsdk.demo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFCore;

/**
 * 单个PDF页面：按视图大小由文档核心画出整页位图
 */
public class PageView extends View {
	private MuPDFCore core;
	/**
	 * -1 means no page is set yet, and onDraw skips drawing then.
	 */
	private int page = -1;
	private PointF pageSize;
	private Bitmap bitmap;

	public PageView(Context context, MuPDFCore core) {
		super(context);
		this.core = core;
		setBackgroundColor(Color.WHITE);
	}

	/** 设置显示的页（从0开始）及其尺寸 */
	public void setPage(int page, PointF size) {
		// Setting the same page again keeps the bitmap; a different page forces a new render.
		if (this.page != page) {
			releaseBitmaps();
		}
		this.page = page;
		this.pageSize = size;
		invalidate();
	}

	public void setCore(MuPDFCore core) {
		this.core = core;
		releaseBitmaps();
	}

	/** 释放页面位图 */
	public void releaseBitmaps() {
		if (bitmap != null) {
			// recycle frees the pixel memory at once, and the field is cleared so onDraw builds a
			// new bitmap.
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// 按页面宽高比适应可用区域
		if (pageSize != null && pageSize.x > 0 && pageSize.y > 0 && width > 0 && height > 0) {
			// The page is fitted inside the space by the smaller ratio: a 600×800 page in
			// 1080×1920 gets scale min(1.8, 2.4) = 1.8 and measures 1080×1440.
			float scale = Math.min(width / pageSize.x, height / pageSize.y);
			width = (int) (pageSize.x * scale);
			height = (int) (pageSize.y * scale);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A bitmap sized for the old dimensions no longer fits the view, so it is released.
		releaseBitmaps();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (core == null || page < 0 || getWidth() <= 0 || getHeight() <= 0) {
			return;
		}
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			// The page is rendered synchronously inside onDraw, on the thread that draws the view.
			core.drawPage(bitmap, page);
		}
		canvas.drawBitmap(bitmap, 0, 0, null);
	}
}
