/*
 * Receives image-loader callbacks for the avatar and writes the outcome straight into
 * PersonalCenterFragment's avatarBitmap, originalBitmap and avatarImage fields. Both callbacks
 * first check that the fragment still has an activity that is not finishing. A load can end after
 * the screen has gone, and the fallback drawable needs that activity's resources.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.hb.enterprisev3.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 用作于加载头像图片使用
 * 
 */
class AvatarLoadingListener extends SimpleImageLoadingListener
{
	final PersonalCenterFragment fragment;

	AvatarLoadingListener(PersonalCenterFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	{
		super.onLoadingComplete(imageUri, view, loadedImage);
		Activity activity = fragment.getActivity();
		if(activity != null && !activity.isFinishing())
		{
			fragment.avatarBitmap = loadedImage;
			// originalBitmap keeps the bitmap exactly as loaded, which may be null, before any
			// default avatar replaces avatarBitmap.
			fragment.originalBitmap = fragment.avatarBitmap;
			if(fragment.avatarBitmap == null)
			{
				fragment.avatarBitmap = BitmapFactory.decodeResource(activity.getResources(),
						R.drawable.default_avatar);
			}
			fragment.avatarImage.setImageBitmap(fragment.avatarBitmap);
		}
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason)
	{
		Activity activity = fragment.getActivity();
		if(activity != null && !activity.isFinishing())
		{
			// On failure originalBitmap is left untouched, and only the displayed bitmap falls
			// back to the default avatar.
			fragment.avatarBitmap = BitmapFactory.decodeResource(activity.getResources(),
					R.drawable.default_avatar);
			fragment.avatarImage.setImageBitmap(fragment.avatarBitmap);
		}
	}
}
