/*
 * Loads network images through the Universal Image Loader singleton, either into an ImageView or
 * as a view's background. Both share one lazily built option set that caches in memory and on disk
 * and decodes to RGB_565. The loader must be initialized first, which the application does in
 * onCreate.
 */
package com.hb.common.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 网络图片加载（Universal Image Loader）
 */
public class ImageLoader2 {

	private static DisplayImageOptions options;

	public static DisplayImageOptions getDisplayImageOptions() {
		if (options == null) {
			options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}
		return options;
	}

	/**
	 * 显示图片，加载前与失败时显示默认图
	 */
	public static void displayImage(String url, ImageView imageView, int defaultRes) {
		// Clones the shared options so the per-call default image stays out of the shared
		// instance; the same image shows while loading, for an empty URL and on failure.
		DisplayImageOptions withDefault = new DisplayImageOptions.Builder().cloneFrom(getDisplayImageOptions())
				.showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).build();
		ImageLoader.getInstance().displayImage(url, imageView, withDefault);
	}

	/**
	 * 以图片作为控件背景，加载前与失败时为默认图
	 */
	public static void displayBackgroundImage(String url, final View view, int defaultRes) {
		// The default background stays when the URL is empty or the load fails; only a non-null
		// loaded bitmap replaces it.
		view.setBackgroundResource(defaultRes);
		if (url == null || url.length() == 0) {
			return;
		}
		ImageLoader.getInstance().loadImage(url, getDisplayImageOptions(), new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View loaded, Bitmap bitmap) {
				if (bitmap != null) {
					// Uses the captured view, since loadImage is given no target view.
					view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), bitmap));
				}
			}
		});
	}
}
