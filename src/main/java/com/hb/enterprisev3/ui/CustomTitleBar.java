/*
 * Title bar with a center text and a left and a right button, where each button is an icon view
 * plus a text view. initView builds the three parts through buildViews and registers this bar as
 * click listener on all four button views. onClick maps the tapped view's id to a left or right
 * flag, and dispatchClick forwards it to the single stored TitleClickListener. Setting the center
 * text with auto width posts a TitleBarWidthUpdater that caps the text's width from measured
 * sizes. Every button setter skips its work while its views are still null.
 */
package com.hb.enterprisev3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 文件名：CustomTitleBar.java
 * 类描述：自定义的标题栏
 * 类名称：CustomTitleBar 
 */
public class CustomTitleBar extends BaseTitleBar implements View.OnClickListener {
	
	/**
	 * LEFT BUTTON样式常量
	 */
	public static enum STYLES_LEFT_BUTTON {
		/**
		 * setLeftButtonStyle shows leftText for TYPE_TEXT, and shows leftIcon with a built-in
		 * drawable for TYPE_BACK and TYPE_MENU.
		 */
		TYPE_TEXT,/*TEXT方式*/
		TYPE_BACK, /*返回按钮*/
		TYPE_MENU /*菜单方式*/
	};
	
	
	/**
	 * RIGHT BUTTON样式常量
	 */
	public static enum STYLES_RIGHT_BUTTON {
		/**
		 * setRightButtonStyle shows rightText for TYPE_TEXT and shows rightIcon with its own
		 * drawable for each other constant except TYPE_FINISH. TYPE_FINISH matches no case, so
		 * both views stay hidden.
		 */
		TYPE_TEXT,/*TEXT方式*/
		TYPE_FINISH, /*完成按钮*/
		TYPE_SEARCH, /*搜索按钮*/
		TYPE_REFRESH, /*刷新按钮*/
		TYPE_DELETE, /*删除按钮*/
		TYPE_CARD, /*名片按钮*/
		TYPE_SELECT, /*选择按钮*/
		TYPE_MORE, /*更多按钮*/
		TYPE_CONSULTATION /*咨询按钮*/
	};
	
	/**
	 * TITLE点击children样式常量
	 */
	public static enum TITLE_CHILDVIEW_FLAG {
		/**
		 * Tells a TitleClickListener which side was tapped; onClick chooses it from the tapped
		 * view's id.
		 */
		CHILD_LEFT_BUTTON, CHILD_RIGHT_BUTTON
	}

	/**
	 * 左侧的图标按钮
	 */
	private ImageView leftIcon;

	/**
	 * 左侧文本button
	 */
	private TextView leftText;

	/**
	 * 右侧的图标按钮
	 */
	private ImageView rightIcon;

	/**
	 * 右侧的文本按钮
	 */
	private TextView rightText;

	/**
	 * The single receiver of left and right clicks. Either setOnTitleClickListener overload
	 * replaces it, and clicks are dropped while it is null.
	 */
	private TitleClickListener	titleClickListener;

    /**
     * 新聊天消息提醒
     */
    private View newMessageView;
    
    public CustomTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomTitleBar(Context context, AttributeSet attrs, int mode) {
		super(context, attrs, mode);
	}

	public CustomTitleBar(Context context) {
		super(context);
	}

	@Override
	protected void initView(Context context) {
		super.initView(context);
		buildViews(context);
	}

    /**
     * Package-visible so TitleBarWidthUpdater can set its maximum width. It stays null until
     * buildViews runs.
     */
    TextView centerText;

	/**
	 * 创建titlebar内各个组件
	 * */
	protected void buildViews(Context context) {
		centerText = (TextView)inflater.inflate(R.layout.component_titlebar_content, null);
		setCenterView(centerText);

		// The left layout holds the icon, the text and the new-message badge, but only the icon
		// and the text get this bar as their click listener.
		View layout = inflater.inflate(R.layout.component_titlebar_left, null);
		leftIcon = (ImageView) layout.findViewById(R.id.titlebar_btn_left_icon);
		leftText = (TextView) layout.findViewById(R.id.titlebar_btn_left_text);
		newMessageView = layout.findViewById(R.id.new_msg_left_view);
		
		setLeftView(layout);
		leftIcon.setOnClickListener(this);
		leftText.setOnClickListener(this);
		
		View rightLayout = inflater.inflate(R.layout.component_titlebar_right, null);
		rightIcon = (ImageView) rightLayout.findViewById(R.id.titlebar_btn_right_icon);
		rightText = (TextView) rightLayout.findViewById(R.id.titlebar_btn_right_text);
		
		setRightView(rightLayout);
		rightIcon.setOnClickListener(this);
		rightText.setOnClickListener(this);
	}

	public String getRightButtonText() {
		// Returns an empty string rather than null if buildViews has not run yet.
		return (rightText == null) ? "" : rightText.getText().toString();
	}

	@Override
	public void onClick(View v) {
		// All four button views share this listener, so the view id decides the side; taps from
		// any other id do nothing.
		int i = v.getId();
		if (i == R.id.titlebar_btn_left_icon || i == R.id.titlebar_btn_left_text) {
			dispatchClick(v, TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON);

		} else if (i == R.id.titlebar_btn_right_icon || i == R.id.titlebar_btn_right_text) {
			dispatchClick(v, TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON);

		}
	}

	/**
	 * 设置page标题
	 * @param text
	 */
	public void setPageTitle(CharSequence text){
		// Defaults to auto width, so each title change also re-caps the center width.
		setPageTitle(text, true);
	}

	public void setPageTitle(CharSequence text, boolean isAutoWidth){
		setCenterText(text, isAutoWidth);
	}

	/**
	 * 设置中心文字
	 * @param text
	 */
	public void setCenterText(CharSequence text) {
		setCenterText(text, true);
	}

	public void setCenterText(CharSequence text, boolean isAutoWidth) {
		centerText.setText(text);
        // Posting defers the width computation to a later turn of the view's message queue. It
        // then reads the measured widths instead of computing inside this call.
        if (isAutoWidth)
    	    centerText.post(new TitleBarWidthUpdater(this));
	}
	
	/**
	 * 设置左侧按钮样式
	 * @param leftStyle
	 */
	public void setLeftButtonStyle(STYLES_LEFT_BUTTON leftStyle) {
		if (leftIcon == null || leftText == null) {
			return;
		}
		// Both views are hidden first, so at most one stays visible. For example, switching from
		// TYPE_TEXT to TYPE_BACK hides leftText and shows the back drawable.
		leftIcon.setVisibility(View.GONE);
		leftText.setVisibility(View.GONE);

		switch (leftStyle) {
		case TYPE_TEXT:
			leftText.setVisibility(View.VISIBLE);
			break;

		case TYPE_MENU:
			leftIcon.setImageResource(R.drawable.titlebar_menu);
			leftIcon.setVisibility(View.VISIBLE);
			break;

		case TYPE_BACK:
			leftIcon.setImageResource(R.drawable.titlebar_back);
			leftIcon.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**
	 * 带图标资源id的设置左侧按钮样式
	 * @param leftStyle
	 * @param iconId
	 */
	public void setLeftButtonStyle(STYLES_LEFT_BUTTON leftStyle,int iconId){
		if (leftIcon == null || leftText == null) {
			return;
		}
		// Whatever style is passed, this overload hides leftText and shows leftIcon with iconId.
		leftIcon.setVisibility(View.GONE);
		leftText.setVisibility(View.GONE);
		leftIcon.setImageResource(iconId);
		leftIcon.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置左侧按钮显示文字
	 * @param text
	 */
	public void setLeftButtonText(CharSequence text) {
		if (leftText != null) {
			leftText.setText(text);
		}
	}
	
	/**
	 * 设置左侧是否显示有新消息（小标志）
	 * @param isShow
	 */
	public void setShowNewMessageLeft(boolean isShow){
	    // findViewById gives null when the left layout lacks the badge id, and the field is null
	    // before buildViews; in both cases the call does nothing.
	    if(newMessageView != null){
	        if(isShow){
	            newMessageView.setVisibility(View.VISIBLE);
	        }else{
	            newMessageView.setVisibility(View.GONE);
	        }
	    }
	}

	public void setOnTitleClickListener(TitleClickListener listener) {
		titleClickListener = listener;
	}

	/**
	 * 以左、中、右三个回调的形式监听标题栏点击
	 */
	public void setOnTitleClickListener(final OnTitleClickListener listener) {
		// Adapts the three-callback listener to the two-flag interface: the LEFT flag goes to
		// onLeftClick and the RIGHT flag goes to onRightClick.
		titleClickListener = new TitleClickListener() {
			@Override
			public void onClick(View v, TITLE_CHILDVIEW_FLAG position) {
				if (position == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON) {
					listener.onLeftClick(v);
				} else if (position == TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON) {
					listener.onRightClick(v);
				}
			}
		};
	}

	/**
	 * 设置右按钮文字颜色
	 * @param color
	 */
	public void setRightButtonTextColor(int color) {
		if (rightText != null) {
			rightText.setTextColor(color);
		}
	}

	/**
	 * 标题栏点击回调（左、中、右）
	 */
	public interface OnTitleClickListener {
		void onLeftClick(View v);

		void onMiddleClick(View v);

		void onRightClick(View v);
	}

	/**
	 * 标题栏左右按钮点击回调
	 */
	public static abstract class ClickListenerImpl implements TitleClickListener {

		@Override
		public void onClick(View v, TITLE_CHILDVIEW_FLAG position) {
			// Lets a caller implement two no-argument methods instead of checking the flag; the
			// tapped view is not passed on.
			if (position == TITLE_CHILDVIEW_FLAG.CHILD_LEFT_BUTTON) {
				OnLeftButtonClick();
			} else if (position == TITLE_CHILDVIEW_FLAG.CHILD_RIGHT_BUTTON) {
				OnRightButtonClick();
			}
		}

		public abstract void OnLeftButtonClick();

		public abstract void OnRightButtonClick();
	}
	
	/**
	 * 设置右按钮文字
	 * @param text
	 */
	public void setRightButtonText(CharSequence text) {
		if (rightText != null) {
			rightText.setText(text);
		}
	}

	/**
	 * 带图标资源id的设置右侧按钮的样式
	 * @param style
	 * @param iconId
	 */
	public void setRightButtonStyle(STYLES_RIGHT_BUTTON style, int iconId) {
		if (rightIcon == null || rightText == null) {
			return;
		}
		// As with the left overload, the style is not consulted. rightText is hidden, and
		// rightIcon is shown with iconId.
		rightIcon.setVisibility(View.GONE);
		rightText.setVisibility(View.GONE);

		rightIcon.setImageResource(iconId);
		rightIcon.setVisibility(View.VISIBLE);
	}

	
	/**
	 * 设置右侧按钮的样式
	 * @param style
	 */
	public void setRightButtonStyle(STYLES_RIGHT_BUTTON style) {
		if (rightIcon == null || rightText == null) {
			return;
		}
		rightIcon.setVisibility(View.GONE);
		rightText.setVisibility(View.GONE);

		switch (style) {
		case TYPE_TEXT:
			rightText.setVisibility(View.VISIBLE);
			break;
		case TYPE_SEARCH:
			rightIcon.setImageResource(R.drawable.titlebar_search);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		case TYPE_SELECT:
			rightIcon.setImageResource(R.drawable.icon_circle_select);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		case TYPE_CARD:
			rightIcon.setImageResource(R.drawable.icon_info);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		case TYPE_REFRESH:
			rightIcon.setImageResource(R.drawable.titlebar_refresh);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		case TYPE_DELETE:
			rightIcon.setImageResource(R.drawable.titlebar_delete);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		case TYPE_MORE:
			rightIcon.setImageResource(R.drawable.titlebar_more);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		case TYPE_CONSULTATION:
			rightIcon.setImageResource(R.drawable.titlebar_consultation);
			rightIcon.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Drops the click silently when no listener has been set.
	 */
	private void dispatchClick(View v, TITLE_CHILDVIEW_FLAG type) {
		if (titleClickListener != null) {
			titleClickListener.onClick(v, type);
		}
	}
}
