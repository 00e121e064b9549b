/*
 * Builds a title bar's center text and left and right button areas from layouts and passes them to
 * the base bar. Each side has an image button and a text button. Clicks on either one reach a
 * single TitleClickListener, tagged with the side. The style setters hide both buttons on a side
 * and then show at most one. Setting the title can post TitleBarWidthUpdater, which caps the title
 * width once the bar is measured.
 */
package com.hb.practice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.enterprisev3.R;

public class QuizCustomTitleBar extends QuizBaseTitleBar implements View.OnClickListener {

	private ImageView leftButton;

	private TextView leftTextButton;

	private ImageView rightButton;

	private TextView rightTextButton;

	/**
	 * Package-visible so TitleBarWidthUpdater can set its maximum width.
	 */
	TextView centerText;

	private View newMessageView;

	/**
	 * When null, taps on the side buttons are ignored by dispatchChildClick.
	 */
	private TitleClickListener clickListener;

	public QuizCustomTitleBar(Context context) {
		super(context);
	}

	public QuizCustomTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuizCustomTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void dispatchChildClick(View v, TITLE_CHILDVIEW_FLAG flag) {
		if (clickListener != null) {
			clickListener.onClick(v, flag);
		}
	}

	@Override
	protected void initViews(Context context) {
		super.initViews(context);
		initViews2(context);
	}

	/**
	 * The child views are stored so the style and text setters can change them later. Those
	 * setters return early while the views are still null.
	 */
	protected void initViews2(Context context) {
		centerText = (TextView) inflater.inflate(R.layout.practice_custom_titlebar_center, null);
		setCenterView(centerText);

		View leftView = inflater.inflate(R.layout.practice_custom_title_left, null);
		this.leftButton = (ImageView) leftView.findViewById(R.id.btn_header_left);
		this.leftTextButton = (TextView) leftView.findViewById(R.id.btn_header_left_text);
		this.newMessageView = leftView.findViewById(R.id.custom_header_msg);
		setLeftView(leftView);
		leftButton.setOnClickListener(this);
		leftTextButton.setOnClickListener(this);

		View rightView = inflater.inflate(R.layout.practice_custom_title_right, null);
		this.rightButton = (ImageView) rightView.findViewById(R.id.btn_header_right);
		this.rightTextButton = (TextView) rightView.findViewById(R.id.btn_header_right_text);
		setRightView(rightView);
		rightButton.setOnClickListener(this);
		rightTextButton.setOnClickListener(this);
	}

	public String getRightButtonText() {
		// Returns an empty string when the right text view does not exist yet.
		return this.rightTextButton != null ? this.rightTextButton.getText().toString() : "";
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// The image and text buttons on one side map to the same flag; the listener can only tell
		// them apart through v.
		if (viewId == R.id.btn_header_left || viewId == R.id.btn_header_left_text) {
			dispatchChildClick(v, TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON);
		} else if (viewId == R.id.btn_header_right || viewId == R.id.btn_header_right_text) {
			dispatchChildClick(v, TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON);
		}
	}

	public void setCenterText(CharSequence text) {
		setCenterText(text, true);
	}

	/**
	 * Posting defers the width cap until the side containers are measured. Example: a 720 px bar
	 * with 120 px left and 160 px right gives a cap of 720 − 2×160 = 400 px, so the title stays
	 * centered.
	 */
	public void setCenterText(CharSequence text, boolean needCorrentWidth) {
		centerText.setText(text);
		if (needCorrentWidth)
			centerText.post(new TitleBarWidthUpdater(this));
	}

	public void setLeftButtonStyle(STYLES_LEFT_BUTTON style) {
		if ((leftButton == null) || (leftTextButton == null)) {
			return;
		}
		// Both buttons are hidden first, so exactly one is shown for a handled style and neither
		// for any other.
		leftButton.setVisibility(View.GONE);
		leftTextButton.setVisibility(View.GONE);
		switch (style) {
		case TYPE_BACK:
			leftButton.setImageResource(R.drawable.practice_ic_header_back);
			leftButton.setVisibility(View.VISIBLE);
			break;
		case TYPE_MENU:
			leftButton.setImageResource(R.drawable.practice_ic_header_menu);
			leftButton.setVisibility(View.VISIBLE);
			break;
		case TYPE_TEXT:
			leftTextButton.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the left image button with imageId and hides the text button, whatever style value is
	 * passed.
	 */
	public void setLeftButtonStyle(STYLES_LEFT_BUTTON style, int imageId) {
		if ((leftButton == null) || (leftTextButton == null)) {
			return;
		}
		leftButton.setVisibility(View.GONE);
		leftTextButton.setVisibility(View.GONE);
		leftButton.setImageResource(imageId);
		leftButton.setVisibility(View.VISIBLE);
	}

	public void setLeftButtonText(CharSequence text) {
		if (leftTextButton != null)
			leftTextButton.setText(text);
	}

	public void setOnTitleClickListener(TitleClickListener listener) {
		this.clickListener = listener;
	}

	/**
	 * Same as setCenterText and always applies the width cap.
	 */
	public void setPageTitle(CharSequence pageTitle) {
		setCenterText(pageTitle, true);
	}

	public void setPageTitle(CharSequence pageTitle, boolean needCorrentWidth) {
		setCenterText(pageTitle, needCorrentWidth);
	}

	/**
	 * TYPE_FINISH and TYPE_CARD reach the default branch, so both right buttons stay hidden.
	 */
	public void setRightButtonStyle(STYLES_RIGHT_BUTTON style) {
		if ((rightButton == null) || (rightTextButton == null)) {
			return;
		}
		rightButton.setVisibility(View.GONE);
		rightTextButton.setVisibility(View.GONE);
		switch (style) {
		case TYPE_DELETE:
			rightButton.setImageResource(R.drawable.practice_ic_header_del);
			rightButton.setVisibility(View.VISIBLE);
			break;
		case TYPE_REFRESH:
			rightButton.setImageResource(R.drawable.practice_ic_header_refresh);
			rightButton.setVisibility(View.VISIBLE);
			break;
		case TYPE_SEARCH:
			rightButton.setImageResource(R.drawable.practice_ic_header_search);
			rightButton.setVisibility(View.VISIBLE);
			break;
		case TYPE_TEXT:
			rightTextButton.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the right image button with imageId and hides the text button, whatever style value is
	 * passed.
	 */
	public void setRightButtonStyle(STYLES_RIGHT_BUTTON style, int imageId) {
		if ((rightButton == null) || (rightTextButton == null)) {
			return;
		}
		rightButton.setVisibility(View.GONE);
		rightTextButton.setVisibility(View.GONE);
		rightButton.setImageResource(imageId);
		rightButton.setVisibility(View.VISIBLE);
	}

	public void setRightButtonText(CharSequence text) {
		if (rightTextButton != null)
			rightTextButton.setText(text);
	}

	/**
	 * No effect until the left layout has been inflated.
	 */
	public void setShowNewMessageLeft(boolean showMsg) {
		if (newMessageView != null) {
			if (showMsg)
				newMessageView.setVisibility(View.VISIBLE);
			else
				newMessageView.setVisibility(View.GONE);
		}
	}

	/**
	 * Selects which left button setLeftButtonStyle shows and which drawable it uses.
	 */
	public static enum STYLES_LEFT_BUTTON {
		TYPE_TEXT, TYPE_BACK, TYPE_MENU;
	}

	public static enum STYLES_RIGHT_BUTTON {
		TYPE_TEXT, TYPE_FINISH, TYPE_SEARCH, TYPE_REFRESH, TYPE_DELETE, TYPE_CARD;
	}

	/**
	 * Tells a TitleClickListener which side was tapped.
	 */
	public static enum TITLE_CHILDVIEW_FLAG {
		CHILD_LEFT_BUTTON, CHILD_RIGHT_BUTTON;
	}
}
