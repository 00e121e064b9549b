/*
 * Drives avatar capture for a host activity. A chooser dialog starts either the camera or the
 * gallery picker, and the caller later passes the returned image to startPhotoZoom, which asks the
 * system crop screen for a square result. The camera photo and the crop output are two fixed files
 * in the app's cache directory, so each new capture or crop overwrites the previous one. Results
 * reach the host's onActivityResult under the three request codes.
 */
package com.hb.enterprisev3.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.widget.DialogFactory;

import java.io.File;

/**
 * 头像帮助类：选择头像来源（拍照 / 相册）的对话框，裁剪，以及拍照临时文件和裁剪结果文件。
 * 
 * The results come back to the host activity (which hands them to its fragments) under the request
 * codes the personal centre reads: 0 picture from the gallery, 1 photo from the camera (written to
 * {@link #getFileTmp()}), 2 crop finished (written to {@link #getHeadCachePath()}).
 */
public class AvatarPhotoHelper implements View.OnClickListener {

	/** 相册选择 */
	public static final int REQUEST_GALLERY = 0;
	/** 拍照 */
	public static final int REQUEST_CAMERA = 1;
	/** 裁剪完成 */
	public static final int REQUEST_CROP = 2;

	/**
	 * Because these names are fixed, only one pending photo and one cropped head exist at any
	 * time.
	 */
	private static final String TMP_FILE_NAME = "avatar_camera_tmp.jpg";
	private static final String HEAD_CACHE_NAME = "avatar_head_cache.jpg";
	/** 裁剪输出的边长（像素） */
	private static final int HEAD_SIZE = 200;

	private final Activity activity;
	private Dialog selectPhotoDialog;

	public AvatarPhotoHelper(Activity activity) {
		this.activity = activity;
	}

	/** 显示选择头像来源的对话框 */
	public void showSelectPhotoDialog() {
		// Inflated without a parent because the dialog supplies the window; all three buttons
		// report back to this helper's onClick.
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_select_photo, null);
		view.findViewById(R.id.btn_select_photo_camera).setOnClickListener(this);
		view.findViewById(R.id.btn_select_photo_gallery).setOnClickListener(this);
		view.findViewById(R.id.btn_select_photo_cancel).setOnClickListener(this);
		// The dialog is kept in a field so hideSelectPhotoDialog can close it later.
		selectPhotoDialog = DialogFactory.createDialog(activity, view, R.style.common_dialog,
				R.style.select_photo_dialog_animstyle, 1);
	}

	/** 关闭选择头像来源的对话框 */
	public void hideSelectPhotoDialog() {
		// Does nothing when no dialog has been built yet or when it is already closed.
		if (selectPhotoDialog != null && selectPhotoDialog.isShowing()) {
			selectPhotoDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Camera and gallery leave the dialog open; only the cancel button, or any other view
		// routed here, closes it.
		case R.id.btn_select_photo_camera: {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// With EXTRA_OUTPUT set, the camera writes the full photo to the temp file rather than
			// into the result, so the caller reads it back through getFileTmp().
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFileTmp()));
			activity.startActivityForResult(intent, REQUEST_CAMERA);
			break;
		}
		case R.id.btn_select_photo_gallery: {
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intent, REQUEST_GALLERY);
			break;
		}
		default:
			hideSelectPhotoDialog();
			break;
		}
	}

	/**
	 * 裁剪图片，结果写入 {@link #getHeadCachePath()}，以请求码 2 返回
	 * 
	 * @param activity 接收结果的界面
	 * @param uri 原图
	 * @param type 1 相册图片（content Uri，授予裁剪界面读权限），0 拍照文件
	 */
	public void startPhotoZoom(Activity activity, Uri uri, int type) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// A gallery content Uri needs a read grant for the crop app; a camera file Uri is passed
		// without one.
		if (type == 1) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		intent.putExtra("crop", "true");
		// A 1:1 aspect ratio and a 200x200 output give a square head image; scale lets a smaller
		// selection be enlarged to that size.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", HEAD_SIZE);
		intent.putExtra("outputY", HEAD_SIZE);
		intent.putExtra("scale", true);
		// With return-data false, the crop screen writes the image to EXTRA_OUTPUT instead of
		// returning a bitmap in the intent.
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getHeadCachePath())));
		intent.putExtra("outputFormat", "JPEG");
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	/** 拍照临时文件 */
	public File getFileTmp() {
		return new File(cacheDir(), TMP_FILE_NAME);
	}

	/** 裁剪结果文件路径 */
	public String getHeadCachePath() {
		return new File(cacheDir(), HEAD_CACHE_NAME).getAbsolutePath();
	}

	/** 删除裁剪结果文件 */
	public void deleteHeadCache() {
		File file = new File(getHeadCachePath());
		if (file.exists()) {
			file.delete();
		}
	}

	/** 外部存储的缓存目录，没有时为内部缓存目录 */
	private File cacheDir() {
		// The external cache is null when shared storage is unavailable; the internal cache then
		// holds both files.
		File dir = activity.getExternalCacheDir();
		if (dir == null) {
			dir = activity.getCacheDir();
		}
		return dir;
	}
}
