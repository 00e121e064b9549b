/*
 * Fills the personal-center screen from AppConfig's current user and runs the avatar change flow.
 * onCreateView inflates the layout, binds and wires the views, registers with EventBus and shows
 * the profile, and onDestroy unregisters. An avatar tap opens the photo helper's chooser; gallery,
 * camera and crop results arrive in onActivityResult, which JPEG-encodes the cropped file and
 * uploads it. onResult hands the reply to handleUploadResult, which either stores the new photo
 * URL and reloads the avatar through Universal Image Loader or puts the saved previous bitmap back
 * into avatarBitmap.
 */
package com.hb.enterprisev3.ui.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.util.ImageLoader2;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.UserInterface;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.user.UserModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.widget.CircleImageView;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PersonalCenterFragment extends BaseFragment implements
		OnClickListener {

	private CustomTitleBar titleBar;

	/**
	 * Left package-visible, like originalBitmap and avatarBitmap, so other classes in this package
	 * can reach them directly.
	 */
	CircleImageView avatarImage;
	private TextView nameText;
	private TextView phoneText;
	private TextView emailText;
	private TextView postText;
	private TextView listingStateText;
	private TextView companyNameText;
	private TextView securityCodeText;
	private TextView shortCodeLabel;
	private TextView securityShortText;
	private TextView codeLabel;
	private Button editInfoButton;
	private Button modifyPasswordButton;
	private LinearLayout shortCodeRow;
	private LinearLayout codeRow;
	private LinearLayout phoneRow;

	private AvatarPhotoHelper photoHelper;
	/**
	 * Snapshot of avatarBitmap taken in the crop branch; on a rejected upload it becomes
	 * avatarBitmap again.
	 */
	Bitmap originalBitmap;
	Bitmap avatarBitmap = null;
	private byte[] photoBytes = null;

	/**
	 * Creates photoHelper, which onClick and onActivityResult depend on, so this has to run before
	 * any click or result arrives.
	 */
	private void setupViews() {
		photoHelper = new AvatarPhotoHelper(getActivity());

		titleBar.setPageTitle(
				getResources().getString(
						2131231005), false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setOnTitleClickListener(new PersonalCenterFragmentTitleListener(
				this));

		avatarImage.setBackgroundDrawable(getResources().getDrawable(
				2130837914));
		avatarImage.setOnClickListener(this);
		editInfoButton.setOnClickListener(this);
		modifyPasswordButton.setOnClickListener(this);
		phoneRow.setOnClickListener(this);
	}

	/**
	 * Later methods dereference these fields without null checks, so the layout must provide every
	 * id looked up here.
	 */
	private void bindViews(View contentView) {
		titleBar = (CustomTitleBar) contentView.findViewById(R.id.titlebar);
		avatarImage = (CircleImageView) contentView
				.findViewById(R.id.avatarImage);
		nameText = (TextView) contentView.findViewById(R.id.name);
		phoneText = (TextView) contentView.findViewById(R.id.phone);
		emailText = (TextView) contentView.findViewById(R.id.email);
		postText = (TextView) contentView.findViewById(R.id.post);
		listingStateText = (TextView) contentView
				.findViewById(R.id.listingState);
		companyNameText = (TextView) contentView.findViewById(R.id.companyName);
		securityCodeText = (TextView) contentView.findViewById(R.id.code);
		securityShortText = (TextView) contentView.findViewById(R.id.shortName);
		editInfoButton = (Button) contentView.findViewById(R.id.edit);
		modifyPasswordButton = (Button) contentView
				.findViewById(R.id.modifyPassword);
		shortCodeRow = (LinearLayout) contentView
				.findViewById(R.id.shortCodeRow);
		codeRow = (LinearLayout) contentView.findViewById(R.id.codeRow);
		phoneRow = (LinearLayout) contentView.findViewById(R.id.phoneRow);
		shortCodeLabel = (TextView) contentView
				.findViewById(R.id.shortCodeLabel);
		codeLabel = (TextView) contentView.findViewById(R.id.codeLabel);
	}

	// 获得请求结果
	@Override
	protected void onResult(int protocolId, Object data) {
		// Null data is ignored, so the cast below never sees null.
		if (data == null)
			return;
		switch (protocolId) {
		// 276 is the only protocol this fragment reacts to; its payload is cast to ResultObject as
		// the upload reply.
		case 276:
			handleUploadResult((ResultObject) data);
		}
	}

	// 对上传头像结果进行处理
	private void handleUploadResult(ResultObject result) {
		// A head code of exactly 200 is success; anything else keeps the old avatar state and
		// shows the server message.
		if (result.getHead().getCode() == 200) {
			UserModel user = ResultObject.getData(result, UserModel.class);
			// Stored on the shared user before loadAvatar, which reads the URL back from
			// AppConfig.
			AppConfig.getInstance().getCurrentUser()
					.setDisplayPhotoUrl(user.getDisplayPhotoUrl());
			loadAvatar();
			Toast.makeText(getActivity(), 2131231128,
					Toast.LENGTH_SHORT).show();
		} else {
			// Rolls avatarBitmap back to the copy taken before decoding the crop, then removes the
			// cached crop file.
			avatarBitmap = originalBitmap;
			photoHelper.deleteHeadCache();
			Toast.makeText(getActivity(), result.getHead().getMessage(),
					Toast.LENGTH_SHORT).show();
		}

	}

	// 显示user的基本信息
	private void showUserInfo(UserModel user) {
		if (user == null) {
			ToastUtil.showToast(
					getActivity(),
					getResources().getString(2131230932));
		} else {
			ImageLoader2.displayImage(user.getDisplayPhotoUrl(), avatarImage,
					2130838176);
			nameText.setText(user.getName());
			phoneText.setText(user.getTelNumber());
			emailText.setText(user.getEmail());
			postText.setText(user.getPostName());
			String state = null;
			// For example a listing state of "1" shows the short-name and code rows with the
			// company's values, "0" hides them, and any other number leaves state null and the
			// rows unchanged.
			switch (Integer.valueOf(user.getCompanyInfo().getListingState())) {
			case 0:
				state = "拟挂牌";
				shortCodeRow.setVisibility(View.GONE);
				codeRow.setVisibility(View.GONE);
				shortCodeLabel.setVisibility(View.GONE);
				codeLabel.setVisibility(View.GONE);
				break;
			case 1:
				state = "已挂牌";
				shortCodeRow.setVisibility(View.VISIBLE);
				codeRow.setVisibility(View.VISIBLE);
				shortCodeLabel.setVisibility(View.VISIBLE);
				codeLabel.setVisibility(View.VISIBLE);
				securityShortText.setText(user.getCompanyInfo()
						.getSecurityShort());
				securityCodeText.setText(user.getCompanyInfo()
						.getSecurityCode());
				break;

			}
			listingStateText.setText(state);
			companyNameText.setText(user.getCompanyInfo().getCompanyName());

		}
	}

	// 刷新用户信息
	private void refreshUserInfo() {
		showUserInfo(AppConfig.getInstance().getCurrentUser());
	}

	// 加载头像
	private void loadAvatar() {
		String avatar = AppConfig.getInstance().getCurrentUser()
				.getDisplayPhotoUrl();
		if (avatar == null || "".equals(avatar)) {
			// With no URL the default drawable is decoded and shown, so avatarBitmap matches what
			// is displayed.
			avatarBitmap = BitmapFactory.decodeResource(getResources(),
					2130838176);
			avatarImage.setImageBitmap(avatarBitmap);
		} else {
			// loadImage only fetches; the outcome goes to an AvatarLoadingListener built with this
			// fragment.
			ImageLoader.getInstance().loadImage(avatar,
					new AvatarLoadingListener(this));
		}

	}

	// 打开修改手机号码界面
	private void openChangePhone() {
		Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
		// Passes change sort 1 and the phone number as currently displayed, trimmed.
		intent.putExtra(ChangePhoneActivity.CHANGE_SORT,
				1);
		intent.putExtra(ChangePhoneActivity.ORIGINAL_PHONE_NUMBER, phoneText
				.getText().toString().trim());
		startActivity(intent);
	}

	// 上传头像
	private void uploadAvatar() {
		// lockLoadData is called before sending; photoBytes must already hold the JPEG data.
		lockLoadData();
		UserInterface.updateUserImage(messageHandler, photoBytes);
	}

	// 当PersonalCenterFragment创建时候
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View memberView = inflater.inflate(2130903209,
				null);
		// Registered here and unregistered in onDestroy; this makes updateInfo reachable by the
		// event posted from onActivityResult.
		EventBus.getDefault().register(this);
		bindViews(memberView);
		// Must come after bindViews and before refreshUserInfo, which writes into the views this
		// wires up.
		setupViews();
		refreshUserInfo();
		return memberView;
	}

	@Override
	public void onSelectedFragment(boolean isSelected) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result 200 for request 100 marks a finished edit from EditUserInfoActivity, so only the
		// profile is reloaded.
		if (requestCode == 100
				&& resultCode == 200) {
			refreshUserInfo();
		} else {
			getActivity();
			// Skips cancelled results (RESULT_CANCELED is 0), including the update event at the
			// end.
			if (resultCode != 0) {
				switch (requestCode) {
				case 0: // 从相册选择
					if (data != null)
						photoHelper.startPhotoZoom(getActivity(),
								data.getData(), 1);
					break;
				case 1: // 拍照
					if (DialogFactory.hasSdcard()) {
						// The captured photo is read from the helper's temp file, since the camera
						// path uses no data from the intent.
						File tempFile = photoHelper.getFileTmp();
						photoHelper.startPhotoZoom(getActivity(),
								Uri.fromFile(tempFile), 0);
					} else
						ToastUtil
								.showToast(
										getActivity(),
										getResources().getString(
												2131231125));
					break;
				case 2: // 裁剪完成
					File headCacheFile = new File(
							photoHelper.getHeadCachePath());
					// If cropping left no file, or the file does not decode, nothing is uploaded
					// and no update event is sent.
					if (!headCacheFile.exists()) {
						return;
					}
					String imgPath = headCacheFile.getAbsolutePath();
					originalBitmap = avatarBitmap;
					avatarBitmap = BitmapFactory.decodeFile(imgPath);
					if (avatarBitmap == null)
						return;
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// Encodes at quality 100 into memory; the resulting bytes are what the upload
					// sends.
					avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
							stream);
					photoBytes = stream.toByteArray();
					uploadAvatar();

					// Safe to delete now because the upload already holds the bytes; the temp
					// camera file is removed too if present.
					headCacheFile.delete();
					File cashfile = photoHelper.getFileTmp();
					if (cashfile.exists())
						cashfile.delete();
					photoHelper.hideSelectPhotoDialog();
				}
				// Reached for every non-cancelled result that did not return early, prompting
				// updateInfo to refresh the profile.
				EventBus.getDefault().post(true, ".UPDATE_BASE_INFO");
			}
		}
	}

	@Override
	public void onClick(View v) {

		// Edit starts EditUserInfoActivity with request 100 so its result returns to
		// onActivityResult; the phone row case is last, so no break is needed.
		switch (v.getId()) {
		case R.id.avatarImage:
			photoHelper.showSelectPhotoDialog();
			break;
		case R.id.edit:
			Intent intent = new Intent(getActivity(),
					EditUserInfoActivity.class);
			startActivityForResult(intent, 100);
			break;
		case R.id.modifyPassword:
			startActivity(new Intent(getActivity(),
					ModifyPasswordActivity.class));
			break;
		case R.id.phoneRow:
			openChangePhone();

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Any boolean posted under this tag arrives here; only true triggers a refresh from AppConfig.
	 */
	@Subscriber(tag = ".UPDATE_BASE_INFO")
	public void updateInfo(boolean isInfo) {
		if (isInfo) {
			refreshUserInfo();
		}
	}

}
