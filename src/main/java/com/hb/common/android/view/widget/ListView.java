/*
 * A list with a drag-to-refresh header and a load-more footer, each driven by a small state
 * machine. Touch, scroll and completion calls change headerState and footerState, and
 * updateHeaderView and updateFooterView render each state. A negative top padding equal to the
 * header's measured height keeps the header hidden, and the padding shrinks as the finger moves to
 * reveal it. ListViewScrollListener is the only platform scroll listener; it reads the package
 * fields to start footer loads and mode-1 header refreshes. A refresh calls the registered
 * OnRefreshListener, and the header or footer stays in its loading state until
 * onRefreshHeaderComplete or onRefreshBottomComplete is called.
 */
package com.hb.common.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ListView extends android.widget.ListView implements View.OnClickListener, View.OnTouchListener {
	/** 下拉刷新 */
	static final int TIP_PULL_DOWN_REFRESH = 0; // 提示: 松开可以刷新
	/**
	 * State 1 is a partial drag shorter than the header height. State 0 is entered once the drag
	 * reaches full header height, and its text is the release prompt.
	 */
	static final int TIP_RELEASE_REFRESH = 1; // 提示: 下拉可以刷新
	static final int TIP_REFRESHING = 2; // 刷新中..
	static final int TIP_REFRESH_COMPLETE = 3; // 刷新完毕
	private static final int TIP_REFRESH_FAIL = 4;
	private ImageView headerArrowImage;
	// header 是否可下拉刷新
	boolean headerRefreshEnabled;
	private LinearLayout headerView;
	private TextView headerTipsText;
	private TextView headerLastUpdatedText;
	private ProgressBar headerProgressBar;
	private ProgressBar headerProgressBarOld;
	private View headerContentLayout;

	/**
	 * Holds one of the TIP_ header constants and starts at TIP_REFRESH_COMPLETE, meaning hidden
	 * and idle. It is package-visible so ListViewScrollListener can read and set it.
	 */
	int headerState;
	private RotateAnimation flipUpAnimation, flipDownAnimation;
	/** 控制header 布局是否可以伸缩 */
	private boolean isPulling;
	/**
	 * Y of the touch where the current pull began; drag distance is measured from here.
	 */
	private int startY;
	/**
	 * Set when a drag crosses into state 0, so that dropping back to state 1 plays the arrow's
	 * flip-down animation once.
	 */
	private boolean flipPending;
	/**
	 * Natural header height in px, used both as the hidden padding and as the pull threshold.
	 */
	private int headerHeight;
	/**
	 * Updated by ListViewScrollListener on every scroll and by ACTION_DOWN; a pull can only start
	 * while it is 0.
	 */
	int firstVisibleItem;

	private Date lastUpdateDate = null;
	private LayoutInflater inflater;

	/** 刷新的标志, 1 为系统的progressBar, 默认为0 箭头效果. **/
	int headerRefreshMode = 0;
	/** 底部刷新 */
	private static final int TIP_LOADING_LOADING = 2; // 加载中
	/**
	 * Footer constants reuse values 2 and 3, so initView's footerState = TIP_REFRESH_COMPLETE
	 * equals TIP_LOADING_COMPLETE, and the first startRefreshFooter call is accepted.
	 */
	private static final int TIP_LOADING_COMPLETE = 3; // 加载完毕
	private int footerState;
	/** 是否能滚动刷新 */
	boolean footerRefreshEnabled;
	private TextView footerTipsText;
	private ProgressBar footerProgressBar;

	// 底部 加载更多时或加载失败使用
	private LinearLayout footerView;

	private int footerHeight;

	/**
	 * Outcome of the last load, read when the state turns complete to choose the success or
	 * failure display.
	 */
	private boolean footerLoadSucceeded = true;
	private boolean headerLoadSucceeded = true;

	// 分发用户触摸事件
	private ArrayList<OnTouchListener> touchListeners = new ArrayList<OnTouchListener>();

	/**
	 * Fanned out by ListViewScrollListener, because setOnScrollListener is overridden to do
	 * nothing.
	 */
	ArrayList<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();

	private com.hb.common.android.view.widget.OnRefreshListener refreshListener;

	public ListView(Context context) {
		super(context);
		initView(context);
	}

	public ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/** 刷新时头部的刷新布局的几个状态 */
	final void updateHeaderView() {

		// Mode 1 hides the arrow content and reacts only to the refreshing and complete states,
		// showing or hiding the separate spinner.
		if (headerRefreshMode == 1) {

			headerContentLayout.setVisibility(View.GONE);

			switch (headerState) {

			case TIP_REFRESHING:
				// Zero top padding shows the whole header; minus headerHeight at completion hides
				// it again.
				headerView.setPadding(0, 0, 0, 0);
				headerProgressBarOld.setVisibility(View.VISIBLE);
				break;
			case TIP_REFRESH_COMPLETE:
				headerView.setPadding(0, headerHeight * -1, 0, 0);
				headerProgressBarOld.setVisibility(View.GONE);
				break;
			}
		} else {
			headerContentLayout.setVisibility(View.VISIBLE);
			headerProgressBarOld.setVisibility(View.GONE);

			switch (headerState) {
			case TIP_PULL_DOWN_REFRESH: // 松开可以刷新
				headerArrowImage.setVisibility(View.VISIBLE);
				headerProgressBar.setVisibility(View.GONE);
				headerTipsText.setVisibility(View.VISIBLE);
				headerLastUpdatedText.setVisibility(View.GONE);

				// Clearing first restarts the flip from 0 degrees; fillAfter leaves the arrow at
				// its end angle until the next animation.
				headerArrowImage.clearAnimation();
				headerArrowImage.startAnimation(flipUpAnimation);

				headerTipsText.setText("松开可以刷新");
				updateLastUpdateText();
				break;
			case TIP_RELEASE_REFRESH: // 下拉可以刷新
				headerProgressBar.setVisibility(View.GONE);
				headerTipsText.setVisibility(View.VISIBLE);
				headerLastUpdatedText.setVisibility(View.GONE);
				headerArrowImage.clearAnimation(); // 清除动画
				headerArrowImage.setVisibility(View.VISIBLE); // 显示箭头
				// 图片由向下变向上
				if (flipPending) {
					flipPending = false;
					headerArrowImage.clearAnimation();
					headerArrowImage.startAnimation(flipDownAnimation);
					headerTipsText.setText("下拉可以刷新");
				} else {
					headerTipsText.setText("下拉可以刷新");
				}

				updateLastUpdateText();
				break;
			case TIP_REFRESHING:
				headerView.setPadding(0, 0, 0, 0);
				headerProgressBar.setVisibility(View.VISIBLE);
				headerArrowImage.clearAnimation(); // 清除动画
				headerArrowImage.setVisibility(View.INVISIBLE); // 隐藏箭头
				headerTipsText.setText("加载中 ...");
				headerLastUpdatedText.setVisibility(View.GONE);
				updateLastUpdateText();

				break;
			case TIP_REFRESH_COMPLETE:
				headerView.setPadding(0, headerHeight * -1, 0, 0);
				// 刷新完成，隐藏头部，重置箭头图片
				headerProgressBar.setVisibility(View.GONE);
				headerArrowImage.clearAnimation(); // 清除动画
				// Resets the arrow image; clearing the animation also drops the fillAfter
				// rotation, so the next pull starts unrotated.
				headerArrowImage.setImageResource(R.drawable.arrow);

				if (headerLoadSucceeded) {
					headerTipsText.setText("");
				} else {
					headerTipsText.setText("加载失败");
				}

				headerLastUpdatedText.setText("");
				headerLastUpdatedText.setVisibility(View.GONE);
				break;

			}
		}
	}

	/**
	 * Builds the header and footer once per instance in this order: inflate, measure to learn the
	 * heights, then hide using those heights before adding to the list. Header refresh starts
	 * disabled and footer loading enabled.
	 */
	private void initView(Context context) {
		setHeaderDividersEnabled(false);
		setFooterDividersEnabled(false);

		inflater = LayoutInflater.from(context);

		headerView = (LinearLayout) inflater.inflate(R.layout.list_header, null);
		headerContentLayout = headerView.findViewById(R.id.head_contentLayout);
		headerArrowImage = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
		headerArrowImage.setMinimumWidth(70);
		headerArrowImage.setMinimumHeight(50);
		headerProgressBar = (ProgressBar) headerView.findViewById(R.id.head_progressBar);
		headerTipsText = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		headerLastUpdatedText = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);

		headerProgressBarOld = (ProgressBar) headerView.findViewById(R.id.head_progressBar_Old);

		// Measuring before attach gives the header height here; it feeds the hidden padding below
		// and the pull threshold in onTouchEvent.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();

		headerView.setPadding(0, headerHeight * -1, 0, 0);
		headerView.invalidate();

		addHeaderView(headerView);

		// flipUp turns the arrow from 0 to -180 degrees over 250 ms around its centre, and
		// flipDown reverses it over 200 ms; fillAfter keeps the end angle.
		flipUpAnimation = new RotateAnimation(0f, -180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(200);
		flipDownAnimation.setFillAfter(true);

		headerState = TIP_REFRESH_COMPLETE;

		// 默认不可下拉刷新
		this.headerRefreshEnabled = false;

		/** 底部 */
		footerView = (LinearLayout) inflater.inflate(R.layout.list_footer, null);
		footerTipsText = (TextView) footerView.findViewById(R.id.footer_tipsTextView);
		footerProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_progressBar);
		footerTipsText.setText("加载中 ...");
		footerView.setOnClickListener(this);
		footerProgressBar.setVisibility(View.VISIBLE);

		// 测量 footerView 高度
		measureView(footerView);
		this.footerHeight = footerView.getMeasuredHeight();
		// The footer stays GONE until a load starts; updateFooterView makes it visible.
		footerView.setVisibility(View.GONE);
		addFooterView(footerView);
		// 初始化状态
		footerState = TIP_REFRESH_COMPLETE;

		// Installed through super because this class's setOnScrollListener does nothing; the
		// listener handles footer loading and fans out to scrollListeners.
		super.setOnScrollListener(new ListViewScrollListener(this));

		footerRefreshEnabled = true;
	}

	/**
	 * Measures a detached view. Width comes from its layout params against an unspecified parent.
	 * Height is exact when the params give a positive value, otherwise unspecified so the view
	 * reports its natural height. A view with no params is treated as full width and wrap content.
	 */
	private void measureView(View view) {

		ViewGroup.LayoutParams lp = view.getLayoutParams();

		if (lp == null) {
			lp = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}

		int width = lp.width;
		int height = lp.height;

		int childWidth = ViewGroup.getChildMeasureSpec(0, 0 + 0, width);
		int childHeight;
		if (height > 0) {
			childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		} else {
			childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}

		view.measure(childWidth, childHeight);
	}

	/**
	 * The loading state shows the footer with loading text. Complete with success hides it and
	 * pulls it up by its height. Complete with failure leaves it on screen with failure text, and
	 * a tap then retries through onClick because the state is already TIP_LOADING_COMPLETE.
	 */
	private void updateFooterView() {
		switch (footerState) {

		case TIP_LOADING_LOADING:
			footerTipsText.setText("加载中 ...");
			footerView.setPadding(0, 0, 0, 0);
			footerView.setVisibility(View.VISIBLE);
			break;
		case TIP_LOADING_COMPLETE:
			if (footerLoadSucceeded) {
				footerView.setVisibility(View.GONE);
				footerView.setPadding(0, 0, 0, footerHeight * -1);
			} else {
				footerTipsText.setText("加载失败");
			}

			break;
		}
	}

	/**
	 * 触发刷新头部.
	 */
	final void triggerTopRefresh() {
		// A header refresh is refused while the footer is loading or no listener is set; the
		// header is then put back to complete and hidden instead of staying in the refreshing
		// state the caller set.
		if (footerState != TIP_LOADING_LOADING && refreshListener != null) {

			final ListAdapter adapter = getAdapter();
			if (adapter != null) {
				if (adapter.getCount() > 0) {
					// Scrolls to position 0, where the header view sits.
					setSelection(0);
				}
			}

			refreshListener.onRefreshTop();
		} else {
			headerState = TIP_REFRESH_COMPLETE;
			updateHeaderView();
		}
	}

	/**
	 * Ignores repeated requests while a footer load is in progress, so onRefreshBottom fires once
	 * per load until onRefreshBottomComplete.
	 */
	private void triggerBottomRefresh() {
		if (refreshListener != null) {
			if (footerState != TIP_LOADING_LOADING) {
				footerState = TIP_LOADING_LOADING;
				updateFooterView();
				refreshListener.onRefreshBottom();
			}
		}
	}

	/**
	 * 更新下拉头部的上次更新的文字信息.
	 */
	private void updateLastUpdateText() {
		// With no date set the text is cleared; otherwise the date is formatted as MM-dd HH:mm
		// after a fixed prefix.
		if (lastUpdateDate == null) {
			headerLastUpdatedText.setText("");
		} else {
			final SimpleDateFormat longDateFormat = new SimpleDateFormat("MM-dd HH:mm");
			String dateStr = longDateFormat.format(lastUpdateDate);
			headerLastUpdatedText.setText("更新于:" + dateStr);
		}

	}

	/**
	 * 添加一个Empty View
	 */
	public void addEmptyView(View emptyView) {
		// The list must already have a parent ViewGroup. The empty view is inserted next to the
		// list in that parent and given matching layout so it can take the list's place.
		ViewGroup parentView = (ViewGroup) getParent();
		int listPos = parentView.indexOfChild(this);
		ViewParent viewParent = getParent();
		// Copies the list's alignment rules, bounded by the length of the new params' rule array,
		// and places the empty view at full size right after the list.
		if (viewParent instanceof RelativeLayout) {
			RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

			RelativeLayout.LayoutParams listParam = (RelativeLayout.LayoutParams) getLayoutParams();
			int[] rules = listParam.getRules();
			if (rules != null) {
				for (int i = 0; i < rules.length; i++) {

					if (i >= lParam.getRules().length) {
						break;
					}

					lParam.addRule(i, rules[i]);
				}

			}
			emptyView.setLayoutParams(lParam);

			RelativeLayout parent = (RelativeLayout) viewParent;
			parent.addView(emptyView, listPos + 1);
		} else if (viewParent instanceof LinearLayout) {
			// Copies size, weight, margins and gravity, and inserts the empty view before the list
			// at listPos, which pushes the list one slot down.
			LinearLayout.LayoutParams listParam = (LinearLayout.LayoutParams) this.getLayoutParams();
			LinearLayout.LayoutParams emptyViewparams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) listParam);

			emptyViewparams.width = listParam.width;
			emptyViewparams.height = listParam.height;
			emptyViewparams.weight = listParam.weight;
			emptyViewparams.leftMargin = listParam.leftMargin;
			emptyViewparams.rightMargin = listParam.rightMargin;
			emptyViewparams.topMargin = listParam.topMargin;
			emptyViewparams.bottomMargin = listParam.bottomMargin;
			emptyViewparams.gravity = listParam.gravity;
			emptyView.setLayoutParams(emptyViewparams);

			LinearLayout parent = (LinearLayout) viewParent;
			parent.addView(emptyView, listPos);
		} else {
			ViewGroup.LayoutParams lParam = new ViewGroup.LayoutParams(getLayoutParams());

			emptyView.setLayoutParams(lParam);

			ViewGroup parently = (ViewGroup) viewParent;
			parently.addView(emptyView, listPos + 1);
		}

		// Touches on the empty view go through onTouch, so a pull can still refresh while the list
		// is empty.
		emptyView.setOnTouchListener(this);
		// AdapterView then switches between this view and the list depending on whether the
		// adapter is empty.
		setEmptyView(emptyView);
	}

	/**
	 * Null is ignored; the same listener added twice is called twice.
	 */
	public void addOnDispatchTouchListener(OnTouchListener listener) {

		if (listener != null) {
			touchListeners.add(listener);
		}
	}

	public void addOnScrollListener(OnScrollListener listener) {
		if (listener != null) {
			this.scrollListeners.add(listener);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Each listener sees every event before normal dispatch; their return values are ignored,
		// so they cannot consume it.
		if (touchListeners != null) {
			for (OnTouchListener listener : touchListeners) {
				listener.onTouch(this, ev);
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	public boolean getIsFooterRefreshing() {
		return footerState == TIP_LOADING_LOADING;
	}

	public boolean getIsHeaderRefreshing() {
		return headerState == TIP_REFRESHING;
	}

	@Override
	public void onClick(View v) {

		if (footerView == v) {
			startRefreshFooter();
		}
	}

	/**
	 * Must be called when onRefreshBottom's work ends; until then footerState stays loading, and
	 * both further bottom loads and header refreshes are refused.
	 */
	public void onRefreshBottomComplete(boolean succeeded) {
		footerState = TIP_LOADING_COMPLETE;
		footerLoadSucceeded = succeeded;
		updateFooterView();
	}

	/**
	 * Must be called when onRefreshTop's work ends; it hides the header and re-enables touch pulls
	 * and startRefreshHeader.
	 */
	public void onRefreshHeaderComplete(boolean succeeded) {
		headerState = TIP_REFRESH_COMPLETE;
		headerLoadSucceeded = succeeded;
		updateHeaderView();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Lets the empty view handle the event first and falls back to this list's pull logic when
		// the empty view does not consume it.
		return !v.onTouchEvent(event) ? onTouchEvent(event) : true;
	}

	/**
	 * Drag handling runs only when header refresh is enabled and the arrow mode is active;
	 * afterwards the event always continues to the normal list handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 需要 可刷新 && 刷新样式为箭头
		if (headerRefreshEnabled && headerRefreshMode == 0) {

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				firstVisibleItem = getFirstVisiblePosition();
				// 当前显示的内容是第一个item , 即顶部
				if (firstVisibleItem == 0) {
					// 记录按下的Y点
					if (!isPulling) {
						// The isPulling check keeps startY from being reset by a second DOWN
						// within the same pull.
						isPulling = true;
						startY = (int) event.getY();
					}
				}

				break;
			case MotionEvent.ACTION_UP:
				// 如果是正在刷新或刷新失败, 则不重置状态
				if (headerState != TIP_REFRESHING && headerState != TIP_REFRESH_FAIL) {
					if (headerState == TIP_REFRESH_COMPLETE) {
						// 初始化状态
					}
					// On release, a partial pull (state 1) snaps the header hidden, and a full
					// pull (state 0) starts the refresh.
					if (headerState == TIP_RELEASE_REFRESH) {
						headerState = TIP_REFRESH_COMPLETE;
						updateHeaderView();
					}
					if (headerState == TIP_PULL_DOWN_REFRESH) {
						headerState = TIP_REFRESHING;
						updateHeaderView();
						triggerTopRefresh();
					}
				}
				// Reset on every release so the next gesture records a fresh start point.
				isPulling = false;
				flipPending = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// MOVE can also start a pull when the gesture began below the top and the list has
				// since scrolled to position 0.
				int tempY = (int) event.getY();
				if (!isPulling && firstVisibleItem == 0) {
					isPulling = true;
					startY = tempY;
				}
				// 如果正在刷新, 不在下拉中或刷新失败, 则返回
				if (headerState == TIP_REFRESHING || !isPulling || headerState == TIP_REFRESH_FAIL)
					break;
				/** 以下为 当前 刷新的内容状态未 为刷新 */
				if (headerState == TIP_PULL_DOWN_REFRESH) {
					// 设置当前显示的页面为第一屏
					setSelection(0);
					// 下拉距离不足以显示整个头部
					if (((tempY - startY) / 2 < headerHeight) && (tempY - startY) > 0) {
						headerState = TIP_RELEASE_REFRESH;
						updateHeaderView();
						// 一下子移到顶部
					} else if (tempY - startY <= 0) {
						headerState = TIP_REFRESH_COMPLETE;
						updateHeaderView();
					}
				}
				// The header moves at half the finger's speed. With headerHeight 100, a 120px drag
				// gives 60, stays in state 1 and sets padding -40. A 200px drag reaches 100 and
				// switches to state 0. Dragging back to or above the start point hides the header.
				if (headerState == TIP_RELEASE_REFRESH) {
					setSelection(0);
					// 下拉距离足以显示整个头部
					if (((tempY - startY) / 2) >= headerHeight) {
						headerState = TIP_PULL_DOWN_REFRESH;
						flipPending = true;
						updateHeaderView();
					} else if (tempY - startY <= 0) {
						headerState = TIP_REFRESH_COMPLETE;
						updateHeaderView();
					}
				}
				// 还没有执行刷新，重新按了一下后开始滑动
				if (headerState == TIP_REFRESH_COMPLETE) {
					// A hidden header becomes a partial pull as soon as the finger moves below the
					// start point.
					if ((tempY - startY) > 0) {
						headerState = TIP_RELEASE_REFRESH;
						updateHeaderView();
					}
				}
				if (headerState == TIP_RELEASE_REFRESH) {
					// Padding -headerHeight + d/2 reveals the header gradually; state 0 keeps
					// following the finger past full height, so a 300px drag with headerHeight 100
					// gives padding 50.
					headerView.setPadding(0, (-1 * headerHeight) + (tempY - startY) / 2, 0, 0);
				}
				if (headerState == TIP_PULL_DOWN_REFRESH) {
					headerView.setPadding(0, (-1 * headerHeight) + (tempY - startY) / 2, 0, 0);
				}
				break;
			}

		}
		return super.onTouchEvent(event);
	}

	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
	}

	/**
	 * 设置 一个 Empty View
	 */
	public ListEmptyView setEmptyView() {

		// Creates a ListEmptyView and attaches it through addEmptyView, so the same parent
		// precondition applies.
		ListEmptyView emptyView = new ListEmptyView(getContext());

		addEmptyView(emptyView);
		return emptyView;
	}

	public void setHeaderRefreshFlag(int flag) {
		// 1 selects spinner mode, where touch dragging is ignored and ListViewScrollListener
		// starts refreshes when scrolling stops at the top; 0 is the arrow drag mode.
		this.headerRefreshMode = flag;
	}

	public void setIsFooterRefresh(boolean canRefresh) {
		this.footerRefreshEnabled = canRefresh;
		// Also resets the footer to complete and hidden, leaving it ready for the next load.
		onRefreshBottomComplete(true);
	}

	/**
	 * 设置能刷新
	 * 
	 * @param canRefresh
	 */
	public void setIsHeaderRefresh(boolean canRefresh) {
		this.headerRefreshEnabled = canRefresh;
	}

	public void setLastUpdateDate(Date date) {
		this.lastUpdateDate = date;
	}

	/**
	 * 设置下拉刷新监听器.
	 */
	public void setOnRefreshListener(com.hb.common.android.view.widget.OnRefreshListener listener) {
		refreshListener = listener;
	}

	/**
	 * Leaves the internal listener installed in initView in place; register extra listeners with
	 * addOnScrollListener.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
	}

	public void startRefreshFooter() {
		// Accepted only from the complete state, so a tap or scroll during a load does nothing.
		if (footerState == TIP_LOADING_COMPLETE) {
			triggerBottomRefresh();
		}
	}

	public void startRefreshHeader() {
		// Programmatic refresh: shows the refreshing header and calls the listener, unless a
		// refresh is already running.
		if (headerState != TIP_REFRESHING && headerState != TIP_REFRESH_FAIL) {
			headerState = TIP_REFRESHING;
			updateHeaderView();
			triggerTopRefresh();
		}
	}

	/**
	 * 刷新接口（与 com.hb.common.android.view.widget.OnRefreshListener 相同）
	 */
	public interface OnRefreshListener extends com.hb.common.android.view.widget.OnRefreshListener {
	}

}
