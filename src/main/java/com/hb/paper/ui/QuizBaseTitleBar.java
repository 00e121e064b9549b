/*
 * Title bar view that inflates a shared layout into itself and keeps references to its left,
 * center and right containers. Each setter empties one container and fills it from a layout
 * resource or a given view. The left and center getters return the first child of their container.
 */
package com.hb.paper.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;

/**
 * 
 * 页面的头部标题栏
 * 
 * @category Header
 */
public abstract class QuizBaseTitleBar extends RelativeLayout {

	protected LayoutInflater inflater;

	private ViewGroup leftArea;
	private ViewGroup centerArea;
	private ViewGroup rightArea;

	public QuizBaseTitleBar(Context context) {
		super(context);
		init(context);
	}

	public QuizBaseTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public QuizBaseTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	protected ViewGroup getLeftArea() {
		return leftArea;
	}

	/**
	 * Every constructor calls this, so a subclass override runs during construction. The titlebar
	 * layout must provide the three area ids.
	 */
	protected void init(Context context) {
		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.titlebar, this);
		leftArea = (ViewGroup) findViewById(R.id.area_header_left);
		centerArea = (ViewGroup) findViewById(R.id.area_header_center);
		rightArea = (ViewGroup) findViewById(R.id.area_header_right);
	}

	protected ViewGroup getCenterArea() {
		return centerArea;
	}

	protected ViewGroup getRightArea() {
		return rightArea;
	}

	public View getCenterView() {
		// Null when the area is empty.
		return getCenterArea().getChildAt(0);
	}

	public View getLeftView() {
		return getLeftArea().getChildAt(0);
	}

	public View getRightView() {
		// Returns the right container itself, not its first child.
		return getRightArea();
	}

	public View setCenterView(int layoutResID) {
		getCenterArea().removeAllViews();
		// With a non-null root, inflate attaches the layout and returns that root. So view here is
		// the center area, and the centering rule goes on the center area's own params.
		View view = inflater.inflate(layoutResID, getCenterArea());
		if (view != null) {
			LayoutParams p = (LayoutParams) view.getLayoutParams();
			if (p == null) {
				// -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
				p = new LayoutParams(-1, -2);
			}
			p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			view.setLayoutParams(p);
		}
		return view;
	}

	public void setCenterView(View view) {
		getCenterArea().removeAllViews();
		if (view != null) {
			// Added first so the area can give the view default params, which then receive the
			// centering rule.
			getCenterArea().addView(view);
			LayoutParams p = (LayoutParams) view.getLayoutParams();
			if (p == null) {
				p = new LayoutParams(-2, -2);
			}
			p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			view.setLayoutParams(p);
		}
	}

	public View setLeftView(int layoutResID) {
		getLeftArea().removeAllViews();
		// Returns the left area itself, as inflate does for a non-null root.
		return inflater.inflate(layoutResID, getLeftArea());
	}

	public void setLeftView(View view) {
		getLeftArea().removeAllViews();
		if (view != null) {
			getLeftArea().addView(view);
		}
	}

	public View setRightView(int layoutResID) {
		getRightArea().removeAllViews();
		return inflater.inflate(layoutResID, getRightArea());
	}

	public void setRightView(View view) {
		getRightArea().removeAllViews();
		if (view != null) {
			getRightArea().addView(view);
		}
	}

}
