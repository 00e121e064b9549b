/*
 * Shows one course comment with its replies and lets the user post a reply to it or to a chosen
 * reply, delete or report either one, and toggle praise. onCreate reads the comment from the
 * Intent and builds the views and the list. Requests go out through CommentApi with resultHandler,
 * and their results come back to onResult, which picks a handler by tag to update the adapter, the
 * counters and the empty view. The fields mainComment, praiseMain, showFromButton and
 * selectedComment are set by clicks or by the public setters, and they decide whether a request
 * and its later result concern the main comment or a reply. Layout changes of the bottom container
 * are read as the soft keyboard opening or closing, and each one moves draft text between the hint
 * bar, the edit box and a list of reply drafts.
 */
package com.hb.enterprisev3.ui.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.CommentApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseTempCommentModel;
import com.hb.enterprisev3.net.model.train.ChildCommentModel;
import com.hb.enterprisev3.net.model.train.CommentParentIndexModel;
import com.hb.enterprisev3.net.model.train.CourseCommentModel;
import com.hb.enterprisev3.net.model.train.GetChildCommentListResultData;
import com.hb.enterprisev3.net.model.train.GetMainCommenDetailResultData;
import com.hb.enterprisev3.net.model.train.GetReplyCommentResultData;
import com.hb.enterprisev3.net.model.train.PraiseModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Acts as the click listener for every button it wires, including those in the dialogs it
 * inflates, and onClick tells them apart by view id; it is also the layout listener of the bottom
 * container.
 */
public class CourseCommentDetailActivity extends BaseFragmentActivity
		implements View.OnClickListener, View.OnLayoutChangeListener {

	/**
	 * 课程评论详情界面的底部容器<br>
	 * 通过监听其布局变化判断软件盘的打开与关闭<br>
	 */
	private RelativeLayout inputBarContainer;

	// 主评论
	private TextView mainDiscussCountView;
	/**
	 * The bottom bar and the list header each show a discuss count, a praise count and a time;
	 * every update here writes the same value to both sets so they stay equal.
	 */
	private TextView mainPraiseCountView;
	private TextView mainCreateTimeView;
	// header 评论
	private TextView headerDiscussCountView;
	private TextView headerPraiseCountView;
	private TextView headerCreateTimeView;

	/**
	 * Holds the main comment draft while the input bar is closed; onLayoutChange copies text
	 * between this view and commentEditText.
	 */
	private TextView commentHintView;// 底部评论条提示
	TextView sendHintView;// 底部发送按钮提示
	EditText commentEditText;
	TextView sendButton;
	private RelativeLayout inputBarLayout;
	private ImageView inputCloseButton;
	private View dividerView;
	private Button replyButton, deleteButton, reportButton, cancelMoreButton,
			confirmDeleteButton, cancelDeleteButton;
	private CustomTitleBar titleBar;
	private CommentAdapter commentAdapter;
	private LoadDataEmptyView emptyView;
	private ListView commentListView;
	// 评论内容
	private TextView mainContentView;
	private View deleteLayout, reportLayout;
	private Dialog moreDialog, makeSureDialog;

	/**
	 * Must be present, or onCreate finishes the activity; its discussObjectId is the root id sent
	 * with the list, detail and reply requests.
	 */
	CourseCommentModel courseComment;// 从Intent读取的主评论
	/**
	 * Reply drafts keyed by discussObjectId, with at most one per id as long as
	 * saveTempReplyComment is the only writer; one is restored into the edit box when the keyboard
	 * opens for that reply.
	 */
	private List<CourseTempCommentModel> tempComments;// 被暂存的回复评论
	/**
	 * The reply the user last acted on, set through saveCourseCommentModel; replying to, praising,
	 * deleting and reporting a reply all read it.
	 */
	private ChildCommentModel selectedComment;

	RelativeLayout mainBottomLayout;
	private List<ChildCommentModel> childComments;

	/**
	 * 判断评论类型是否为选择主评论; true表示列表中的评论项是评论主体,否则为回复该评论<br>
	 * 默认为回复评论
	 */
	private boolean mainComment = false;

	/**
	 * Threshold for keyboard detection: the bottom container must move by more than this many
	 * pixels for the change to count as the keyboard opening or closing.
	 */
	private int thirdScreenHeight;

	/**
	 * Null until the detail request succeeds; praising or reporting the main comment checks it and
	 * shows a toast while it is still null.
	 */
	private GetMainCommenDetailResultData commentDetail;

	// 判断主评论的点赞操作,否则为回复的评论点赞
	private boolean praiseMain = false;
	/**
	 * Set when a praise request is sent and cleared when a praise result arrives, whether it
	 * succeeded or failed, so only one praise request is in flight at a time.
	 */
	private boolean praiseRequestPending = false;

	/**
	 * When true, delete and report act on the course comment itself rather than on
	 * selectedComment, whatever id is passed in.
	 */
	boolean showFromButton = false;

	/**
	 * Number of replies asked for per page in loadChildComments.
	 */
	private final int pageSize = 10;
	/**
	 * commentHintWatcher is attached to commentHintView in initListView, and inputTextWatcher to
	 * commentEditText in initViews.
	 */
	private TextWatcher commentHintWatcher = new HintTextWatcher(
			CourseCommentDetailActivity.this);
	private TextWatcher inputTextWatcher = new InputTextWatcher(
			CourseCommentDetailActivity.this);

	/**
	 * Linear scan that returns the first draft whose id matches, or null; the argument must be
	 * non-null because equals is called on it.
	 */
	private CourseTempCommentModel findTempComment(String discussObjectId) {
		for (CourseTempCommentModel tempComment : tempComments) {
			if (discussObjectId.equals(tempComment.getDiscussObjectId())) {
				return tempComment;
			}
		}
		return null;
	}

	private List<ChildCommentModel> markPraisedStates(
			List<ChildCommentModel> comments) {
		// 标记我赞过的留言
		for (ChildCommentModel model : comments) {
			// A server praise value of 1 means the current user has praised the reply; any other
			// value is treated as not praised.
			if (model.getPraise() == 1) {
				model.setIsPraised(true);
			} else {
				model.setIsPraised(false);
			}
		}
		return comments;
	}

	/**
	 * Looks up every view and sets up the input bar and the list headers; initListView relies on
	 * these fields, so this method must run first.
	 */
	private void initViews() {
		// 获取屏幕高度的1/3
		thirdScreenHeight = ScreenUtils
				.getScreenHeight(CourseCommentDetailActivity.this) / 3;
		// 初始化底部会展开和会折叠的输入框
		inputBarContainer = (RelativeLayout) findViewById(R.id.rl_bottom_container);
		// Registering here is what makes onLayoutChange fire for keyboard detection; for example,
		// on a 1920 px screen the threshold is 640 px.
		inputBarContainer.addOnLayoutChangeListener(CourseCommentDetailActivity.this);

		// 评论Listview
		commentListView = (ListView) findViewById(R.id.lv_comment);
		// 标题栏
		titleBar = (CustomTitleBar) findViewById(R.id.ctb_comment_detail_title);
		// 1. 主评论 底部
		mainBottomLayout = (RelativeLayout) findViewById(R.id.rl_dis_detail_main_bottom);
		mainDiscussCountView = (TextView) mainBottomLayout
				.findViewById(R.id.tv_discussCount);
		mainPraiseCountView = (TextView) mainBottomLayout
				.findViewById(R.id.tv_praiseCount);
		mainCreateTimeView = (TextView) mainBottomLayout
				.findViewById(R.id.tv_createTime);

		emptyView = (LoadDataEmptyView) findViewById(R.id.ll_emptyview);

		// 2. 主评论内容
		View headerContent = View.inflate(this, R.layout.item_course_context,
				null);
		mainContentView = (TextView) headerContent
				.findViewById(R.id.cdit_content_txt);
		// Headers appear in the order they are added, so the comment text sits above the count row
		// in the list.
		commentListView.addHeaderView(headerContent);

		// 3. header 评论区
		View header = View.inflate(this,
				R.layout.item_comment_detail_list_header, null);
		headerDiscussCountView = (TextView) header
				.findViewById(R.id.tv_discussCount);
		headerPraiseCountView = (TextView) header
				.findViewById(R.id.tv_praiseCount);
		headerCreateTimeView = (TextView) header
				.findViewById(R.id.tv_createTime);
		commentListView.addHeaderView(header);

		// 评论条
		RelativeLayout commentBarLayout = (RelativeLayout) findViewById(R.id.rl_comment_bar);
		commentHintView = (TextView) commentBarLayout
				.findViewById(R.id.tv_comment_bar_hint);
		sendHintView = (TextView) commentBarLayout
				.findViewById(R.id.tv_comment_send_hint);

		// 输入条
		inputBarLayout = (RelativeLayout) findViewById(R.id.rl_comment_input_bar);
		inputCloseButton = (ImageView) inputBarLayout
				.findViewById(R.id.iv_close);
		commentEditText = (EditText) inputBarLayout
				.findViewById(R.id.et_comment);
		sendButton = (TextView) inputBarLayout.findViewById(R.id.tv_send);
		inputCloseButton.setOnClickListener(CourseCommentDetailActivity.this);
		sendButton.setOnClickListener(CourseCommentDetailActivity.this);
		commentEditText.addTextChangedListener(inputTextWatcher);

		// 默认不显示输入条
		inputBarLayout.setVisibility(View.GONE);
	}

	private void handleMainDetailResult(ResultObject resultObject){
		// Only code 200 counts as success; on success commentDetail is stored, which praising and
		// reporting the main comment need, and any other code shows the server message.
		if (resultObject.getHead().getCode() == 200) {
			commentDetail = ResultObject.getData(resultObject,
					GetMainCommenDetailResultData.class);
			bindMainComment(commentDetail);
		} else {
			ToastUtil.showToast(CourseCommentDetailActivity.this, resultObject.getHead()
					.getMessage());
		}
	}

	/**
	 * Writes the title, content, counts and time to both counter sets, and picks the highlighted
	 * or normal praise icon from isPraised.
	 */
	private void bindMainComment(GetMainCommenDetailResultData mainComment) {
		// 设置页面标题=>[xxx]的评论
		titleBar.setPageTitle(getResources().getString(
				R.string.course_comment_title_format,
				mainComment.getPublishUserName()));
		// 评论内容
		mainContentView.setText(mainComment.getDiscussContent());
		// 评论数
		mainDiscussCountView.setText(String.valueOf(mainComment
				.getDiscussCount()));
		headerDiscussCountView.setText(String.valueOf(mainComment
				.getDiscussCount()));
		// 点赞数
		mainPraiseCountView.setText(String.valueOf(mainComment.getPraiseCount()));
		headerPraiseCountView.setText(String.valueOf(mainComment
				.getPraiseCount()));
		// 时间
		mainCreateTimeView.setText(mainComment.getCreateTime());
		headerCreateTimeView.setText(mainComment.getCreateTime());

		if (mainComment.isPraised()) {
			mainPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.iv_comment_praise_h),
					null, null, null);
			headerPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.iv_comment_praise_h),
					null, null, null);
		} else {
			mainPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.iv_comment_praise_n),
					null, null, null);
			headerPraiseCountView.setCompoundDrawablesWithIntrinsicBounds(
					getResources().getDrawable(R.drawable.iv_comment_praise_n),
					null, null, null);
		}
	}

	/**
	 * 加载评论详情中的评论列表
	 * 
	 * @param refreshHeader
	 */
	void loadChildComments(boolean refreshHeader) {
		// Pages by cursor: a header refresh, or an empty list, sends an empty index with direction
		// 1; a footer load sends the last item's index id with direction -1. For example, with 10
		// items whose last index id is X, a footer load asks for 10 items after X.
		List<ChildCommentModel> comments = commentAdapter.getData();
		String index = "";
		int requestDirect = 1;
		if (!refreshHeader) {
			if (comments.size() > 0) {
				index = comments.get(comments.size() - 1)
						.getDiscussObjectIndexId();
				requestDirect = -1; // 从列表最后一条之后继续加载
			}
		}
		CommentApi.getChildCommentList(resultHandler, index, courseComment.getDiscussObjectId(),
				requestDirect, pageSize);
	}

	/**
	 * Returns false when the extra is absent, and onCreate then finishes without building any
	 * views.
	 */
	private boolean readCourseComment(Intent data) {
		this.courseComment = (CourseCommentModel) (data
				.getSerializableExtra(".mCourseCommentModel"));
		return courseComment != null;
	}

	/**
	 * The draft and reply lists are created here, so nothing that reads tempComments may run
	 * before this method.
	 */
	private void initListView() {
		tempComments = new ArrayList<CourseTempCommentModel>();
		childComments = new ArrayList<ChildCommentModel>();
		emptyView.setEmptyState(0);
		commentAdapter = new CommentAdapter(CourseCommentDetailActivity.this);
		commentHintView.addTextChangedListener(commentHintWatcher);
		commentHintView.setOnClickListener(CourseCommentDetailActivity.this);
		mainPraiseCountView.setOnClickListener(CourseCommentDetailActivity.this);
		headerPraiseCountView
				.setOnClickListener(CourseCommentDetailActivity.this);
		sendHintView.setOnClickListener(CourseCommentDetailActivity.this);
		commentListView.setAdapter(commentAdapter);
		// Refresh is enabled and the listener attached before startRefreshHeader is called, so the
		// first refresh has a listener to report to.
		setRefreshEnabled();
		commentListView
				.setOnRefreshListener(new RefreshListener(CourseCommentDetailActivity.this));
		commentListView.startRefreshHeader();
		commentListView
				.addOnScrollListener(new ScrollListener(CourseCommentDetailActivity.this));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_MORE);
		titleBar.setOnTitleClickListener(new TitleClickListener(
				CourseCommentDetailActivity.this));
	}

	/**
	 * On success each reply's isPraised flag is set first, then the page goes to the top or the
	 * bottom of the adapter depending on the direction the server echoes back.
	 */
	private void handleChildListResult(ResultObject object) {
		if (object.getHead().getCode() == 200) {
			emptyView.setEmptyState(7);
			GetChildCommentListResultData commentListResultData = ResultObject
					.getData(object, GetChildCommentListResultData.class);
			// 标记已点赞的条目
			markPraisedStates(commentListResultData
					.getCourseDiscussChildList());
			// Direction 1 is a header refresh; the empty view is shown only when that page is
			// empty, while a footer page always hides it.
			if (commentListResultData.getDirect() == 1) {
				commentAdapter.addDataToHeader(commentListResultData
						.getCourseDiscussChildList());
				if (commentListResultData.getCourseDiscussChildList().size() == 0) {
					emptyView.setVisibility(View.VISIBLE);
				} else {
					emptyView.setVisibility(View.GONE);
				}
			} else {
				emptyView.setVisibility(View.GONE);
				commentAdapter.addDataToFooter(commentListResultData
						.getCourseDiscussChildList());
			}
			commentListView.onRefreshHeaderComplete(true);
			commentListView.onRefreshBottomComplete(true);
		} else {
			// On failure the empty view is shown only if the adapter holds no replies, so replies
			// already loaded stay on screen.
			emptyView.setEmptyState(2);
			if (commentAdapter.getData().size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
			// The bottom refresh is completed with false on failure, while the header refresh is
			// always completed with true.
			commentListView.onRefreshBottomComplete(false);
			commentListView.onRefreshHeaderComplete(true);
		}
	}

	/**
	 * 删除评论:评论列表项自己的评论和详情界面的主评论此接口都可被调用
	 * 
	 * @param objectId
	 *            删除的评论记录流水号
	 */
	private void deleteComment(String objectId) {
		// A null or empty id does nothing; otherwise, when showFromButton is true, the course
		// comment's id is sent in place of the argument.
		if (objectId == null || "".equals(objectId)) {
			return;
		}
		if (!showFromButton) {
			CommentApi.deleteComment(resultHandler, objectId);
		} else {
			CommentApi.deleteComment(resultHandler, courseComment.getDiscussObjectId());
		}
	}

	/**
	 * 设置评论输入栏是否可见
	 * 
	 * @param visible
	 *            true可见
	 */
	private void setInputBarVisible(boolean visible) {
		// GONE rather than INVISIBLE, so the hidden bar takes no layout space.
		if (visible) {
			inputBarLayout.setVisibility(View.VISIBLE);
		} else {
			inputBarLayout.setVisibility(View.GONE);
		}
	}

	final void loadMainCommentDetail() {
		// Requests the course comment's detail; the switch in onResult hands the result to
		// handleMainDetailResult.
		CommentApi.getMainCommentDetail(resultHandler, courseComment.getDiscussObjectId(),
				"");
	}

	/**
	 * 打开评论举报界面
	 * 
	 * @param isMainComment
	 *            true 是主评论
	 */
	private void openReportActivity(boolean isMainComment) {
		// The main comment path needs the loaded commentDetail and shows a toast without it; the
		// reply path reads selectedComment. Both send the same three extras: id, author name and
		// content.
		if (isMainComment) {
			if (commentDetail == null) {
				ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
						.getString(R.string.message_gain_main_failed));
				return;
			}
			Intent intent = new Intent(CourseCommentDetailActivity.this,
					ReportCommentActivity.class);
			intent.putExtra(".PARAM_COURSE_COMMENT_ID",
					commentDetail.getDiscussObjectId());
			intent.putExtra(".PARAM_COURSE_COMMENT_NAME",
					commentDetail.getPublishUserName());
			intent.putExtra(".PARAM_COURSE_COMMENT_CONTENT",
					commentDetail.getDiscussContent());
			startActivity(intent);
		} else {
			Intent intent = new Intent(CourseCommentDetailActivity.this,
					ReportCommentActivity.class);
			intent.putExtra(".PARAM_COURSE_COMMENT_ID",
					selectedComment.getDiscussObjectId());
			intent.putExtra(".PARAM_COURSE_COMMENT_NAME",
					selectedComment.getPublishUserName());
			intent.putExtra(".PARAM_COURSE_COMMENT_CONTENT",
					selectedComment.getDiscussContent());
			startActivity(intent);
		}
	}

	/** 启用表头与表尾刷新 **/
	private void setRefreshEnabled() {
		commentListView.setIsHeaderRefresh(true);
		commentListView.setIsFooterRefresh(true);
	}

	private CommentParentIndexModel buildParentIndexModel() {
		// Combines the selected reply's author and content with the course comment's id, so a
		// newly posted reply can show whom it answers.
		CommentParentIndexModel parentObject = new CommentParentIndexModel();
		parentObject.setPublishUserId(selectedComment.getPublishUserId());
		parentObject.setPublishUserName(selectedComment.getPublishUserName());
		parentObject.setDiscussObjectId(courseComment.getDiscussObjectId());
		parentObject.setDiscussContent(selectedComment.getDiscussContent());
		return parentObject;
	}

	/**
	 * 显示软件盘
	 */
	private void showSoftKeyboard() {
		// Focus is taken now. The keyboard is requested 100 ms later on the main thread.
		commentEditText.setFocusable(true);
		commentEditText.setFocusableInTouchMode(true);
		commentEditText.requestFocus();
		// 延迟显示软件盘
		commentEditText.postDelayed(new ShowKeyboardTask(
				CourseCommentDetailActivity.this) , 100);
	}

	/**
	 * 隐藏软件盘
	 */
	private void hideSoftKeyboard() {
		// Hides the keyboard only when the input method is active and a focused view with a window
		// token exists; HIDE_NOT_ALWAYS asks the system not to close it if the user opened it
		// explicitly.
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager.isActive()) {// is it active now?
			if (CourseCommentDetailActivity.this.getCurrentFocus() != null
					&& CourseCommentDetailActivity.this.getCurrentFocus()
							.getWindowToken() != null)
				inputMethodManager.hideSoftInputFromWindow(
						CourseCommentDetailActivity.this.getCurrentFocus()
								.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/**
	 * Rebuilds the confirm dialog and replaces makeSureDialog on every call; its confirm and
	 * cancel buttons route back to onClick.
	 */
	private void createMakeSureDialog() {
		View dialog = getLayoutInflater().inflate(R.layout.dialog_make_sure,
				null);
		confirmDeleteButton = (Button) dialog
				.findViewById(R.id.btn_make_sure_confirm_del);
		cancelDeleteButton = (Button) dialog
				.findViewById(R.id.btn_make_sure_cancel_del);
		confirmDeleteButton.setOnClickListener(CourseCommentDetailActivity.this);
		cancelDeleteButton.setOnClickListener(CourseCommentDetailActivity.this);
		makeSureDialog = DialogFactory.createDialog(CourseCommentDetailActivity.this, dialog,
				R.style.myDialogTheme, R.style.PopupAnimation);
	}

	/**
	 * 评论删除成功
	 * 
	 * @param resultObject
	 */
	public void OnGetDeleteCommentResult(ResultObject resultObject) {
		// On success with showFromButton the course comment's id is added to
		// EnterpriseApplication.mListChiefID and the screen closes; otherwise the selected reply
		// is removed and both discuss counts drop by one.
		if (resultObject.getHead().getCode() == 200) {
			if (showFromButton) {
				EnterpriseApplication.mListChiefID.add(courseComment
						.getDiscussObjectId());
				ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
						.getString(R.string.message_del_comment));
				finish();
			} else {
				commentAdapter.removeCommentData(selectedComment);
				// The count is parsed back from the view text and clamped at zero, so "1" becomes
				// 0 and "0" also stays 0 instead of -1.
				int discussCount = Integer.valueOf(mainDiscussCountView
						.getText().toString()) - 1;
				mainDiscussCountView.setText(String
						.valueOf((discussCount > 0) ? discussCount : 0));
				headerDiscussCountView.setText(String
						.valueOf((discussCount > 0) ? discussCount : 0));
				// When the last reply is removed, the empty view is shown again.
				if (commentAdapter.getData().size() == 0) {
					emptyView.setVisibility(View.VISIBLE);
				}
				ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
						.getString(R.string.message_del_comment));
			}
		} else {
			Toast.makeText(CourseCommentDetailActivity.this,
					resultObject.getHead().getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 评论点赞成功
	 * 
	 * @param resultObject
	 */
	public void OnGetPraiseCommentResult(ResultObject resultObject) {
		// Applies the server's praise state to whichever comment praiseMain names, then moves that
		// comment's count up when it is now praised or down when it is not.
		if (resultObject.getHead().getCode() == 200) {
			PraiseModel praise = ResultObject.getData(resultObject,
					PraiseModel.class);
			if (praise != null) {
				// Praise type 0 carries the main comment's new state and type 1 a reply's;
				// praiseComment sends the same types.
				if (praise.getPraiseType() == 0) {
					commentDetail.setIsPraised(praise.isPraiseStatu());
				}
				// For the main comment the count is changed by one on commentDetail, then both
				// praise views get the new number and the matching icon.
				if (praiseMain) {
					int count = commentDetail.getPraiseCount();
					if (commentDetail.isPraised()) {
						commentDetail.setPraiseCount(++count);
						mainPraiseCountView.setText(String
								.valueOf(commentDetail.getPraiseCount()));
						headerPraiseCountView.setText(String
								.valueOf(commentDetail.getPraiseCount()));
						headerPraiseCountView
								.setCompoundDrawablesWithIntrinsicBounds(
										getResources()
												.getDrawable(
														R.drawable.iv_comment_praise_h),
										null, null, null);
						mainPraiseCountView
								.setCompoundDrawablesWithIntrinsicBounds(
										getResources()
												.getDrawable(
														R.drawable.iv_comment_praise_h),
										null, null, null);

						ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
								.getString(R.string.message_recommendation_s));
					} else {
						commentDetail.setPraiseCount(--count);
						mainPraiseCountView.setText(String
								.valueOf(commentDetail.getPraiseCount()));
						headerPraiseCountView.setText(String
								.valueOf(commentDetail.getPraiseCount()));
						mainPraiseCountView
								.setCompoundDrawablesWithIntrinsicBounds(
										getResources()
												.getDrawable(
														R.drawable.iv_comment_praise_n),
										null, null, null);
						headerPraiseCountView
								.setCompoundDrawablesWithIntrinsicBounds(
										getResources()
												.getDrawable(
														R.drawable.iv_comment_praise_n),
										null, null, null);
						ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
								.getString(R.string.message_recommendation_f));
					}
				} else {
					if (praise.getPraiseType() == 1) {
						selectedComment.setIsPraised(praise.isPraiseStatu());
					}
					if (selectedComment.isPraised()) {
						selectedComment.setPraiseCount(selectedComment
								.getPraiseCount() + 1);
					} else {
						// A reply's count is lowered only while above zero, so 0 stays 0.
						selectedComment
								.setPraiseCount((selectedComment
										.getPraiseCount() > 0 ? (selectedComment
										.getPraiseCount() - 1) : 0));
					}
					// Redraws the list so the reply row shows its new count and praise state.
					commentAdapter.notifyDataSetChanged();
				}
			}
		} else {
			Toast.makeText(CourseCommentDetailActivity.this,
					resultObject.getHead().getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
		// Cleared on every path, including errors, so that praising is possible again.
		praiseRequestPending = false;
	}

	/**
	 * 向服务器获取主评论回复成功后
	 * 
	 * @param resultObject
	 */
	public void OnGetReplyCommentResult(ResultObject resultObject) {
		// The new reply is put at the top of the list; a reply to another reply first gets its
		// parent data from selectedComment.
		if (resultObject.getHead().getCode() == 200) {
			GetReplyCommentResultData replyObject = ResultObject.getData(
					resultObject, GetReplyCommentResultData.class);
			if (mainComment) {
				commentAdapter.insertToHeader(replyObject);
				emptyView.setVisibility(View.GONE);
				ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
						.getString(R.string.message_send_main_comment));
			} else {
				replyObject.setParentObject(buildParentIndexModel());
				commentAdapter.insertToHeader(replyObject);
				ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
						.getString(R.string.message_publish_comment_success));
			}

			// ++详情的评论总数
			int discussCount = Integer.valueOf(headerDiscussCountView.getText()
					.toString());

			headerDiscussCountView.setText(String
					.valueOf(discussCount + 1));

			// ++主评论评论总数
			mainDiscussCountView.setText(String.valueOf(discussCount + 1));
		} else {
			Toast.makeText(CourseCommentDetailActivity.this,
					resultObject.getHead().getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}
	
	/**
	 * Results with null data are ignored; any tag not listed falls to the default, which sets the
	 * empty state and completes both refresh directions.
	 */
	@Override
	protected void onResult(int tag, Object data) {
		if (data != null) {
			switch (tag) {
			case 2057:
				// 获取子评论列表结果
				handleChildListResult((ResultObject) data);
				break;
			case 2064:
				// 获取主评论的详情结果
				handleMainDetailResult((ResultObject) data);
				break;
			case 2068:
				// 回复评论结果
				OnGetReplyCommentResult((ResultObject) data);
				break;
			case 2069:
				// 删除评论结果
				OnGetDeleteCommentResult((ResultObject) data);
				break;
			case 2071:
				// 评论点赞结果
				OnGetPraiseCommentResult((ResultObject) data);
				break;
			default:
				this.emptyView.setEmptyState(1);
				commentListView.onRefreshBottomComplete(true);
				commentListView.onRefreshHeaderComplete(true);
				break;
			}
		}
	}
	/**
	 * Every finish, including the one after a failed Intent read in onCreate, reports RESULT_OK to
	 * the caller.
	 */
	@Override
	public void finish() {
		setResult(RESULT_OK);
		super.finish();
	}

	public void hideMakeSureDialog() {
		if (makeSureDialog != null && makeSureDialog.isShowing()) {
			makeSureDialog.dismiss();
		}
	}

	public void hideMoreDialog() {
		if (moreDialog != null && moreDialog.isShowing()) {
			moreDialog.dismiss();
		}
	}

	public boolean isMainComment() {
		return mainComment;
	}

	public boolean isPraiseMain() {
		return praiseMain;
	}

	public boolean isShowFromButton() {
		return showFromButton;
	}

	/**
	 * 判断是否为当前用户
	 * 
	 * @param userId
	 * @return
	 */
	public boolean judageIsCurrentUser(String userId) {
		// Compares against the logged-in user's id from AppConfig; the argument must be non-null
		// because equals is called on it.
		if (userId.equals(AppConfig.getInstance().getCurrentUser().getUserId())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		// Both praise counters share the id tv_praiseCount, so a click on either one praises the
		// main comment.
		switch (v.getId()) {
		case R.id.tv_send:
			// The send button posts the edit box text, while the send hint posts the text kept on
			// the hint bar.
			publicMainOrReplyComment(commentEditText.getText().toString(),
					selectedComment);
			break;
		case R.id.tv_comment_send_hint:
			publicMainOrReplyComment(commentHintView.getText().toString(),
					selectedComment);
			break;
		case R.id.iv_close:
			hideSoftKeyboard();
			// The keyboard is hidden before the bar is closed, because
			// setOpenOrCloseCommentArea(false) only hides the bar.
			setOpenOrCloseCommentArea(false);
			break;
		case R.id.btn_more_detele_comment:// 删除主评论/回复的评论
			hideMoreDialog();
			createMakeSureDialog();
			break;
		case R.id.btn_more_reply_comment:// 回复主评论/回复的评论
			// Opens the input for a reply to selectedComment; mainComment is set to false first so
			// that onLayoutChange and the send path target the reply.
			mainComment = false;
			hideMoreDialog();
			setOpenOrCloseCommentArea(true);
			saveCourseCommentModel(selectedComment);
			break;
		case R.id.btn_more_report_comment:// 举报评论
			hideMoreDialog();
			// Reports the main comment when showFromButton is true and otherwise the selected
			// reply.
			openReportActivity(showFromButton);
			break;
		case R.id.tv_comment_bar_hint:// 点击评论条
			mainComment = true;
			setOpenOrCloseCommentArea(true);
			break;
		case R.id.btn_more_cancel_comment:
			hideMoreDialog();
			break;
		case R.id.tv_praiseCount:// 评论点赞
			praiseMain = true;
			praiseComment(praiseMain);
			break;

		case R.id.btn_make_sure_confirm_del:
			hideMakeSureDialog();
			// With no selected reply, or with showFromButton set, the course comment itself is
			// deleted.
			if (showFromButton || selectedComment == null) {
				deleteComment(courseComment.getDiscussObjectId());
			} else {
				deleteComment(selectedComment.getDiscussObjectId());
			}
			break;
		case R.id.btn_make_sure_cancel_del:
			hideMakeSureDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_detail);
		// Registered here and unregistered in onDestroy; registration comes before the Intent
		// check, and the early finish still reaches onDestroy.
		EventBus.getDefault().register(this);
		if (!readCourseComment(getIntent())) {
			ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
					.getString(R.string.message_open_course_main_message_failed));
			finish();
		} else {
			initViews();
			initListView();
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right,
			int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {// 软件盘打开与关闭
		// The zero checks skip the first layout pass, whose old values are 0. A shrink larger than
		// a third of the screen means the keyboard opened; for example, a bottom moving from 1800
		// to 1000 px on a 1920 px screen is a change of 800 px, more than the 640 px threshold.
		if (oldBottom != 0 && bottom != 0
				&& (oldBottom - bottom) > thirdScreenHeight) {
			// 打开软件盘，在底部添加输入框
			if (mainComment) {
				// For the main comment, the draft kept on the hint bar moves into the edit box and
				// the cursor goes to its end.
				String content = commentHintView.getText().toString();
				commentEditText.setText(content);
				commentEditText.setHint(getResources().getString(
						R.string.comment_detail_hint));
				commentEditText.setSelection(commentEditText.getText().length());
			} else {
				commentEditText.setText("");
				if (selectedComment != null) {
					// For a reply, a saved draft for the same id restores its text; otherwise the
					// box starts empty with the author's name in the hint.
					CourseTempCommentModel tempCommentModel = findTempComment(selectedComment
							.getDiscussObjectId());
					if (tempCommentModel == null) {
						commentEditText.setText("");
						commentEditText
								.setHint(getResources()
										.getString(
												R.string.course_comment_reply_format,
												selectedComment
														.getPublishUserName()));
					} else {
						commentEditText
								.setHint(getResources()
										.getString(
												R.string.course_comment_reply_format,
												tempCommentModel
														.getPublishUserName()));
						commentEditText.setText(tempCommentModel
								.getCommentContent());
						commentEditText.setSelection(commentEditText.getText()
								.length());
					}
				}
			}
		} else if (oldBottom != 0 && bottom != 0
				&& (bottom - oldBottom) > thirdScreenHeight) {
			// 收起软盘，在底部隐藏显示输入条
			setOpenOrCloseCommentArea(false);

			// The main comment draft stays visible on the hint bar, while a reply draft goes into
			// tempComments under the selected reply's id.
			if (mainComment) {
				// 保存评论内容显示在评论条上
				String content = commentEditText.getText().toString();
				commentHintView.setText(content);
				commentHintView.setHint(getResources().getString(
						R.string.comment_detail_hint));
			} else {
				// 回复评论
				saveTempReplyComment(selectedComment);
			}
		}
	}

	/**
	 * 评论点赞（课程评论详情）
	 * 
	 * @param isMainComment
	 *            true 表示点赞的是主评论
	 */
	public void praiseComment(boolean isMainComment) {
		// Records the target in praiseMain so the result handler knows which comment to update,
		// then sends the opposite of the current praised state; further taps are dropped while
		// praiseRequestPending is set.
		praiseMain = isMainComment;
		if (isMainComment) {
			if (commentDetail != null) {
				if (!praiseRequestPending) {
					CommentApi.praiseComment(resultHandler,
							commentDetail.getDiscussObjectId(),
							!commentDetail.isPraised(), 0);
					praiseRequestPending = true;
				}
			} else {
				ToastUtil.showToast(CourseCommentDetailActivity.this, getResources()
						.getString(R.string.message_gain_main_failed));
			}
		} else {
			if (!praiseRequestPending) {
				CommentApi.praiseComment(resultHandler, selectedComment.getDiscussObjectId(),
						!selectedComment.isPraised(), 1);
				praiseRequestPending = true;
			}
		}
	}
	
	public void publicMainOrReplyComment(String mainComment,
			ChildCommentModel selectedComment) {
		// Empty or null text shows a toast and sends nothing; "".equals is checked first and
		// cannot throw on null.
		if ("".equals(mainComment) || mainComment == null) {
			ToastUtil.showToast(CourseCommentDetailActivity.this, getResources().getString(
					R.string.message_null_reply_main_comment));
			return;
		}
		// Text longer than 200 characters is rejected, while exactly 200 characters is sent.
		if (mainComment.length() > 200) {
			ToastUtil.showToast(CourseCommentDetailActivity.this, getResources().getString(
					R.string.message_delete_excess_portion));
			return;
		}
		// The edit box is cleared and the keyboard hidden before sending.
		commentEditText.setText("");
		hideSoftKeyboard();
		// The parameter named mainComment holds the text, so this.mainComment is needed here to
		// read the flag. A main comment uses the course comment as both target and root, while a
		// reply targets the selected reply with the course comment as root.
		if (this.mainComment) {
			commentHintView.setText("");
			// 发表主评论
			CommentApi.replyComment(resultHandler, courseComment.getDiscussObjectId(),
					courseComment.getPublishUserId(),
					courseComment.getDiscussObjectId(), mainComment);
		} else {
			// 发表回复评论
			CommentApi.replyComment(resultHandler, selectedComment.getDiscussObjectId(),
					selectedComment.getPublishUserId(),
					courseComment.getDiscussObjectId(), mainComment);
		}
	}
	
	public void saveCourseCommentModel(ChildCommentModel selectedComment) {
		this.selectedComment = selectedComment;
	}
	
	/**
	 * 将回复评论的草稿暂存到列表
	 * 
	 * @param commentModel
	 */
	public void saveTempReplyComment(CourseCommentModel commentModel) {
		// Builds a draft from the edit box text and replaces any draft with the same id: the last
		// match is removed and the new draft is added at the end, so a list of A, B becomes B, A'
		// after saving A again.
		CourseTempCommentModel temp = new CourseTempCommentModel();
		temp.setDiscussObjectId(commentModel.getDiscussObjectId());
		temp.setPublishUserName(commentModel.getPublishUserName());
		temp.setCommentContent(commentEditText.getText().toString());
		if (tempComments.size() == 0) {
			tempComments.add(temp);
		} else {
			int selectPosition = -1;
			for (int i = 0; i < tempComments.size(); i++) {
				if (temp.getDiscussObjectId().equals(
						tempComments.get(i).getDiscussObjectId())) {
					selectPosition = i;
				}
			}
			if (selectPosition != -1) {
				tempComments.remove(selectPosition);
			}
			tempComments.add(temp);
		}
	}
	
	public void setMainComment(boolean mainComment) {
		this.mainComment = mainComment;
	}

	/**
	 * Opening shows the bar and then the keyboard, and onLayoutChange fills the edit box once the
	 * keyboard resizes the layout; closing only hides the bar.
	 */
	public void setOpenOrCloseCommentArea(boolean isOpen) {
		if (isOpen) {
			setInputBarVisible(true);
			showSoftKeyboard();
		} else {
			// 隐藏
			setInputBarVisible(false);
		}
	}

	public void setPraiseMain(boolean praiseMain) {
		this.praiseMain = praiseMain;
	}

	public void setShowFromButton(boolean showFromButton) {
		this.showFromButton = showFromButton;
	}

	/**
	 * Inflates a new more dialog each time and replaces moreDialog. isInviteOrRecruitParent hides
	 * the reply button and its divider, and showDeleteButton shows delete and hides report, or the
	 * reverse, so only one of the two is shown.
	 */
	public void showMoreDialog(boolean showDeleteButton,
			boolean isInviteOrRecruitParent) {
		View dialog = getLayoutInflater().inflate(R.layout.dialog_more, null);
		replyButton = (Button) dialog.findViewById(R.id.btn_more_reply_comment);
		deleteButton = (Button) dialog
				.findViewById(R.id.btn_more_detele_comment);
		reportButton = (Button) dialog
				.findViewById(R.id.btn_more_report_comment);
		cancelMoreButton = (Button) dialog
				.findViewById(R.id.btn_more_cancel_comment);
		deleteLayout = dialog.findViewById(R.id.ll_more_detele_comment);
		reportLayout = dialog.findViewById(R.id.ll_more_report_comment);
		dividerView = dialog.findViewById(R.id.view_more_divide);
		if (isInviteOrRecruitParent) {
			replyButton.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
		} else {
			replyButton.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
		}
		if (showDeleteButton) {
			deleteLayout.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
			reportLayout.setVisibility(View.GONE);
			reportButton.setVisibility(View.GONE);
		} else {
			deleteLayout.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			reportLayout.setVisibility(View.VISIBLE);
			reportButton.setVisibility(View.VISIBLE);
		}
		// Every button in this dialog is handled in onClick, which dismisses the dialog before it
		// acts.
		replyButton.setOnClickListener(CourseCommentDetailActivity.this);
		deleteButton.setOnClickListener(CourseCommentDetailActivity.this);
		reportButton.setOnClickListener(CourseCommentDetailActivity.this);
		cancelMoreButton.setOnClickListener(CourseCommentDetailActivity.this);
		moreDialog = DialogFactory.createDialog(CourseCommentDetailActivity.this, dialog,
				R.style.myDialogTheme, R.style.PopupAnimation);
	}
}
