/*
 * Ready-made title bar with a title text in the center, an image button and a text button on each
 * side, and a new-message indicator on the left. initViews builds these from three layouts during
 * construction. Clicks on either left control, or either right control, reach the single
 * TitleChildClickListener with a flag naming the side. Style setters hide both controls of a side,
 * then show the one the style picks. Title setters can also queue a TitleBarWidthRunnable.
 */
package com.hb.paper.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 
 * 默认样式布局
 * 
 * 
 * <com.hb.paper.ui.QuizCustomTitleBar                 
 * android:id="@+id/custom_titlebar"                      
 * android:layout_width="fill_parent"                      
 * android:layout_height="@dimen/header_height" />
 */

public class QuizCustomTitleBar extends QuizBaseTitleBar implements View.OnClickListener{

	TextView centerText;
	private ImageView leftButton;
	private ImageView rightButton;
	private TextView leftText;
	private TextView rightText;
	private View newMessageView;
	/**
	 * Null until setOnTitleClickListener is called; while it is null, clicks are ignored.
	 */
	private TitleChildClickListener clickListener;

	public enum STYLES_LEFT_BUTTON {
		TYPE_TEXT, TYPE_BACK, TYPE_MENU
	}

	public enum STYLES_RIGHT_BUTTON {
		TYPE_TEXT, TYPE_FINISH, TYPE_SEARCH, TYPE_REFRESH, TYPE_DELETE,TYPE_CARD
	}

	public enum TITLE_CHILDVIEW_FLAG {
		CHILD_LEFT_BUTTON, CHILD_RIGHT_BUTTON
	}

	public QuizCustomTitleBar(Context context) {
		super(context);
	}

	public QuizCustomTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuizCustomTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void notifyChildClick(View v, TITLE_CHILDVIEW_FLAG flag){
		if(clickListener != null){
			clickListener.onClick(v, flag);
		}
	}

	/**
	 * Runs from the base constructor before this class's constructor body. The view fields must
	 * therefore keep having no initializers, or those would overwrite what initViews set.
	 */
	@Override
	protected void init(Context context) {
		super.init(context);
		initViews(context);
	}

	protected void initViews(Context context) {
		// With a null root the inflated view itself is returned, so the layout's root must be a
		// TextView.
		centerText = (TextView) inflater.inflate(R.layout.custom_titlebar_center,
				null);
		setCenterView(centerText);

		// This layout must contain btn_header_left and btn_header_left_text, because listeners are
		// set on them without null checks. custom_header_msg may be absent.
		View leftView = inflater.inflate(R.layout.custom_title_left, null);
		leftButton = (ImageView) leftView.findViewById(R.id.btn_header_left);
		leftText = (TextView) leftView.findViewById(R.id.btn_header_left_text);
		newMessageView = leftView.findViewById(R.id.custom_header_msg);
		setLeftView(leftView);
		leftButton.setOnClickListener(this);
		leftText.setOnClickListener(this);

		// Both right controls must exist in this layout for the same reason.
		View rightView = inflater.inflate(R.layout.custom_title_right, null);
		rightButton = (ImageView) rightView.findViewById(R.id.btn_header_right);
		rightText = (TextView) rightView.findViewById(R.id.btn_header_right_text);
		setRightView(rightView);
		rightButton.setOnClickListener(this);
		rightText.setOnClickListener(this);
	}

	public String getRightButtonText() {
		// Returns an empty string when the right text view is missing.
		return (rightText != null)?rightText.getText().toString():"";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The image and text controls of one side report the same flag.
		if (id == R.id.btn_header_left || id == R.id.btn_header_left_text) {
			notifyChildClick(v, TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON);
		} else if (id == R.id.btn_header_right || id == R.id.btn_header_right_text) {
			notifyChildClick(v, TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON);
		}
	}

	/**
	 * 设置标题
	 *
	 * @param title
	 */
	public void setCenterText(CharSequence title) {
		setCenterText(title, true);
	}

	/**
	 * 设置标题
	 *
	 * @param title
	 * @param isSetWidth
	 */
	public void setCenterText(CharSequence title, boolean isSetWidth) {
		// The runnable is queued on the title view, so it runs on the UI thread after this call
		// returns.
		centerText.setText(title);
		if (isSetWidth) {
			centerText.post(new TitleBarWidthRunnable(this));
		}
	}

	public void setLeftButtonStyle(STYLES_LEFT_BUTTON styles) {
		// Both controls are hidden first, so exactly one shows afterward. TYPE_BACK and TYPE_MENU
		// show the image button with their icon; TYPE_TEXT shows the text.
		if (leftButton != null && leftText != null) {
			leftButton.setVisibility(View.GONE);
			leftText.setVisibility(View.GONE);
			switch (styles) {
			case TYPE_BACK:
				leftButton.setImageResource(R.drawable.ic_header_back);
				leftButton.setVisibility(View.VISIBLE);
				break;
			case TYPE_MENU:
				leftButton.setImageResource(R.drawable.ic_header_menu);
				leftButton.setVisibility(View.VISIBLE);
				break;
			case TYPE_TEXT:
				leftText.setVisibility(View.VISIBLE);
				break;
			}
		}
	}

	/**
	 * Ends with the image button showing resId and the text hidden.
	 */
	public void setLeftButtonStyle(STYLES_LEFT_BUTTON styles, int resId) {
		if (leftButton != null && leftText != null) {
			leftButton.setVisibility(View.GONE);
			leftText.setVisibility(View.GONE);
			leftButton.setImageResource(resId);
			leftButton.setVisibility(View.VISIBLE);
		}
	}

	public void setLeftButtonText(CharSequence text) {
		if (leftText != null) {
			leftText.setText(text);
		}
	}

	public void setOnTitleClickListener(TitleChildClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Same as setCenterText; both default to queuing the width runnable.
	 */
	public void setPageTitle(CharSequence title) {
		setCenterText(title, true);
	}

	public void setPageTitle(CharSequence title, boolean isSetWidth) {
		setCenterText(title, isSetWidth);
	}

	public void setRightButtonStyle(STYLES_RIGHT_BUTTON styles) {
		if (rightButton != null && rightText != null) {
			// TYPE_SEARCH, TYPE_DELETE and TYPE_REFRESH show the image button with their icon, and
			// TYPE_TEXT shows the text. TYPE_FINISH and TYPE_CARD reach default and leave both
			// controls hidden.
			rightButton.setVisibility(View.GONE);
			rightText.setVisibility(View.GONE);

			switch (styles) {
			case TYPE_SEARCH:
				rightButton.setImageResource(R.drawable.ic_header_search);
				rightButton.setVisibility(View.VISIBLE);
				break;
			case TYPE_DELETE:
				rightButton.setImageResource(R.drawable.ic_header_del);
				rightButton.setVisibility(View.VISIBLE);
				break;
			case TYPE_REFRESH:
				rightButton.setImageResource(R.drawable.ic_header_refresh);
				rightButton.setVisibility(View.VISIBLE);
				break;
			case TYPE_TEXT:
				rightText.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * 用指定图片显示右侧按钮
	 *
	 * @param styles
	 * @param resId
	 */
	public void setRightButtonStyle(STYLES_RIGHT_BUTTON styles, int resId) {
		if (rightButton != null && rightText!= null) {
			rightButton.setVisibility(View.GONE);
			rightText.setVisibility(View.GONE);
			rightButton.setImageResource(resId);
			rightButton.setVisibility(View.VISIBLE);
		}
	}

	public void setRightButtonText(CharSequence text) {
		if(rightText != null){
			rightText.setText(text);
		}
	}

	/**
	 * Hides with GONE rather than INVISIBLE, so a hidden indicator takes no layout space. Nothing
	 * happens if the layout has no indicator.
	 */
	public void setShowNewMessageLeft(boolean isShowNewMessage) {
		if (newMessageView != null) {
			if (isShowNewMessage) {
				newMessageView.setVisibility(View.VISIBLE);
			} else {
				newMessageView.setVisibility(View.GONE);
			}
		}
	}
}
