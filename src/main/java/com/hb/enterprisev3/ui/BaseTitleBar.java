/*
 * Builds a three-slot title bar by inflating base_title_bar into itself and holding its left,
 * center and right containers. Each setter empties its slot before filling it, so a slot holds one
 * view at a time. The matching getter returns the first child, or null when the slot is empty.
 * Resource-id setters inflate into the container, while view setters add the given view, and a
 * null view just clears the slot.
 */
package com.hb.enterprisev3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;

/**
 * 标题栏
 * 
 *
 */
public abstract class BaseTitleBar extends RelativeLayout {
	
	/**
	 * Set in initView and reused by the resource-id setters.
	 */
	protected LayoutInflater inflater;
	
	private ViewGroup leftContainer;
	
	private ViewGroup centerContainer;
	
	private ViewGroup rightContainer;

	/**
	 * 左侧的容器
	 * 
	 * @return
	 */
	protected ViewGroup getLeftContainer(){
		return leftContainer;
	}
	
	/**
	 * 构造函数
	 * 
	 * @param context 上下文
	 */
	public BaseTitleBar(Context context) {
		super(context);
		// initView is overridable and runs inside the constructor, before any subclass field
		// initializers.
		initView(context);
	}

	/**
	 * 构造函数 
	 * 
	 * @param context 上下文
	 * @param attrs 属性
	 */
	public BaseTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 构造函数
	 * 
	 * @param context 上下文
	 * @param attrs 属性
	 * @param defStyleAttr 风格
	 */
	public BaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * 初始化视图
	 * 
	 * @param context 上下文
	 */
	protected void initView(Context context){
		inflater = LayoutInflater.from(context);
		// Inflating with this as root attaches the layout directly, so the three containers can be
		// found on this view.
		inflater.inflate(R.layout.base_title_bar, this);
		leftContainer = (ViewGroup) findViewById(R.id.title_layout_left);
		centerContainer = (ViewGroup) findViewById(R.id.title_layout_center);
		rightContainer = (ViewGroup)findViewById(R.id.title_layout_right);
	};

	/**
	 * 居中视图
	 * 
	 * @return
	 */
	protected ViewGroup getCenterContainer() {
		return centerContainer;
	}
	
	/**
	 * 右侧视图
	 * 
	 * @return
	 */
	protected ViewGroup getRightContainer() {
		return rightContainer;
	}

	
	/**
	 * 获取居中布局
	 * 
	 * @return
	 */
	public View getCenterView() {
		// Returns null when the slot is empty, since getChildAt yields null for an out-of-range
		// index.
		return getCenterContainer().getChildAt(0);
	}

	/**
	 * 获取左侧布局
	 * 
	 * @return
	 */
	public View getLeftView() {
		return getLeftContainer().getChildAt(0);
	}

	/**
	 * 获取右侧布局
	 * 
	 * @return
	 */
	public View getRightView() {
		return getRightContainer().getChildAt(0);
	}
	
	/**
	 * 设置标题栏居中视图
	 * 
	 * @param resId
	 * @return
	 */
	public View setCenterView(int resId)
	{
		getCenterContainer().removeAllViews();
		// inflate with a root attaches the new layout and returns the root, so view here is the
		// center container itself, not the inflated child, and the centering rule below is applied
		// to the container.
		View view = inflater.inflate(resId, getCenterContainer());
		if (view != null) {
			RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
			if (params == null) {
				// The fallback width is MATCH_PARENT here but WRAP_CONTENT in the View overload.
				params = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			}
			params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
		}
		return view;
	}
	
	/**
	 * 设置标题栏居中视图
	 * 
	 * @param view
	 */
	public void setCenterView(View view)
	{
		getCenterContainer().removeAllViews();
		if (view != null) {
			// The view is added before its layout params are read.
			getCenterContainer().addView(view);
			RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
			if (params == null) {
				params = new LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			}
			params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
		}
	}

	/**
	 * 设置左侧视图
	 * 
	 * @param resId
	 * @return
	 */
	public View setLeftView(int resId)
	{
		getLeftContainer().removeAllViews();
		// Returns the left container, not the inflated view; use getLeftView to reach the child.
		return inflater.inflate(resId, getLeftContainer());
	}
	
	/**
	 * 设置标题栏左侧视图
	 * 
	 * @param view
	 */
	public void setLeftView(View view)
	{
		getLeftContainer().removeAllViews();
		// A null view leaves the slot empty.
		if (view != null) {
			getLeftContainer().addView(view);
		}
	}

	/**
	 * 设置右侧视图
	 * 
	 * @param resId
	 * @return
	 */
	public View setRightView(int resId) {
		getRightContainer().removeAllViews();
		// Returns the right container, not the inflated view; use getRightView to reach the child.
		return inflater.inflate(resId, getRightContainer());
	}

	/**
	 * 设置标题栏右侧视图
	 * 
	 * @param view
	 */
	public void setRightView(View view)
	{
		getRightContainer().removeAllViews();
		if (view != null) {
			getRightContainer().addView(view);
		}
	}
}
