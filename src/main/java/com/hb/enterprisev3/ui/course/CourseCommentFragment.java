/*
 * Shows a paged list of comments for one course and lets the user post a top-level comment, reply
 * to a comment and toggle praise on it. onCreateView reads the ids, binds the editor and builds
 * the adapter and pull-to-refresh list. A top or bottom pull calls loadComments, which sends a
 * CommentApi request through messageHandler. The reply comes back through onResult, which picks a
 * handler by method id; the handler updates the adapter, the empty view and the refresh
 * indicators. selectedComment is shared state: praiseComment(int) and saveCourseCommentModel set
 * it, and the reply and praise handlers change its counts when their results arrive.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.util.ScreenUtils;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.CommentApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseTempCommentModel;
import com.hb.enterprisev3.net.model.train.CourseCommentModel;
import com.hb.enterprisev3.net.model.train.GetCourseCommentListResultData;
import com.hb.enterprisev3.net.model.train.GetPublicMainCommentResultData;
import com.hb.enterprisev3.net.model.train.PraiseModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 课程评论的fragment
 */

public class CourseCommentFragment extends BaseFragment implements View.OnClickListener, CommentPraiseListener {

	private ListView listView;

	private String trainId;

	private String courseId;

	private List<CourseCommentModel> commentList;

	/**
	 * Number of comments asked for per request, in both paging directions.
	 */
	private final int pageSize = 10;

	protected LayoutInflater inflater;

	TextView sendButton;

	private TextView editText;

	private LoadDataEmptyView emptyView;

	private CourseCommentAdapter adapter;

	private static final int EMPTY_VIEW_HEIGHT_DP = 90;

	/**
	 * Holds dp until initList replaces it with the value from dip2px of EMPTY_VIEW_HEIGHT_DP.
	 */
	private int emptyViewHeight = EMPTY_VIEW_HEIGHT_DP;

	/**
	 * Draft replies kept per comment; saveTempReplyComment keeps at most one entry for each
	 * discussObjectId.
	 */
	private List<CourseTempCommentModel> tempComments;

	/**
	 * Starts as a blank model so the result handlers have an object to update before any comment
	 * is picked; it is later replaced by the comment being praised or replied to.
	 */
	private CourseCommentModel selectedComment;

	/**
	 * Set to true when the input field is tapped; other classes read and reset it through
	 * isMainComment and setMainComment.
	 */
	private boolean mainComment = false;

	// 根据commentmodel判断是否点过赞了
	private List<CourseCommentModel> praised(List<CourseCommentModel> comments) {
		// Maps the server's numeric praise flag onto the boolean the adapter reads: only a value
		// of 1 marks the comment as praised. The models are changed in place and the same list is
		// returned.
		for (CourseCommentModel commentModel : comments) {
			if (commentModel.getPraise() == 1) {
				commentModel.setIsPraised(true);
			} else {
				commentModel.setIsPraised(false);
			}
		}
		return comments;
	}

	/**
	 * The editor views are looked up inside the fl_editor layout, not the root view. textWatcher
	 * is a field initializer, so it already exists when it is registered here.
	 */
	private void initViews(View view) {
		selectedComment = new CourseCommentModel();

		tempComments = new ArrayList<CourseTempCommentModel>();
		inflater = LayoutInflater.from(getActivity());
		listView = (ListView) view.findViewById(R.id.cl_comments);
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.fl_editor);
		sendButton = (TextView) layout.findViewById(R.id.comment_send);

		editText = (TextView) layout.findViewById(R.id.comment_content);
		sendButton.setOnClickListener(this);
		editText.addTextChangedListener(textWatcher);
		editText.setOnClickListener(this);

	}

	/**
	 * getNew=true sends direct 1 with an empty start, which asks for the newest page. Otherwise
	 * the last loaded item's discussObjectIndexId is sent with direct -1 to page backwards.
	 * Example: with 10 items loaded, a bottom pull sends item 9's index id and -1. An empty list
	 * makes a bottom pull behave like a top pull.
	 */
	private void loadComments(boolean getNew) {

		List<CourseCommentModel> comments = adapter.getData();

		int direct = 1;
		String startTime = "";

		if (!getNew && comments.size() > 0) {
			startTime = comments.get(comments.size() - 1).getDiscussObjectIndexId();
			direct = -1;
		}

		if (startTime == null) {
			startTime = "";
		}

		// Resets the empty view before the request; each result handler sets it again.
		emptyView.setEmptyState(0);

		CommentApi.getCourseCommentList(messageHandler, this.trainId, courseId, startTime, direct, pageSize);
	}

	/**
	 * The fragment must be created with an arguments bundle holding these keys; the ids are
	 * forwarded unchanged to every CommentApi call.
	 */
	private void readArguments() {
		courseId = getArguments().getString(".PARAM_COURSE_ID");
		trainId = getArguments().getString(".PARAM_TRAIN_ID");

	}

	/**
	 * Must run after initViews, because it attaches the adapter and the refresh listener to the
	 * listView found there.
	 */
	private void initList() {
		emptyViewHeight = ScreenUtils.dip2px(getActivity(), EMPTY_VIEW_HEIGHT_DP);
		commentList = new ArrayList<CourseCommentModel>();

		emptyView = new LoadDataEmptyView(getActivity());
		emptyView.setEmptyState(4);

		adapter = new CourseCommentAdapter(getActivity());
		adapter.setOnPraiseListener(this);

		listView.addEmptyView(emptyView);
		listView.setAdapter(adapter);

		listView.setIsFooterRefresh(true);
		listView.setIsHeaderRefresh(true);
		listView.setOnRefreshListener(new CommentRefreshListener());

	}

	/**
	 * Event-bus entry point: any post with this tag only asks the list to start its header
	 * refresh.
	 */
	@Subscriber(tag = ".UPDATE_COMMENT_LIST")
	private void refreshCommentList(String tag) {
		listView.startRefreshHeader();
	}

	/**
	 * The server echoes the direct value that was sent. Direct 1 places the page above the current
	 * items and -1 appends it below, so a top pull and a bottom pull grow opposite ends of the
	 * list.
	 */
	public void onGetCourseCommentList(ResultObject result) {
		if (result.getHead().getCode() == 200) {
			emptyView.setEmptyState(7, emptyViewHeight);
			GetCourseCommentListResultData resultData = ResultObject.getData(result,
					GetCourseCommentListResultData.class);
			praised(resultData.getCourseDiscussList());

			if (resultData.getDirect() == 1) {
				adapter.addDataToHeader(resultData.getCourseDiscussList());
			} else {
				adapter.addDataToFooter(resultData.getCourseDiscussList());
			}

			listView.onRefreshBottomComplete(true);
			listView.onRefreshHeaderComplete(true);

		} else {
			emptyView.setEmptyState(2, emptyViewHeight);
			// On failure the bottom refresh is reported as unsuccessful, while the header refresh
			// is still closed normally.
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
	}

	@Override
	protected void onResult(int methodId, Object result) {
		// A null result is dropped without touching the list or the refresh indicators.
		if (result != null) {
			switch (methodId) {
			case 2056:
				onGetCourseCommentList((ResultObject) result);
				break;
			case 2068:
				OnGetReplyCommentResult((ResultObject) result);
				break;
			case 2067:
				OnGetPublicMainCommentResult((ResultObject) result);
				break;
			case 2071:
				OnGetPraiseCommentResult((ResultObject) result);
				break;
			// Any other method id ends both refreshes and sets the empty view's state.
			default:
				emptyView.setEmptyState(1, emptyViewHeight);
				listView.onRefreshHeaderComplete(true);
				listView.onRefreshBottomComplete(true);
				break;
			}
		}
	}

	public void OnGetReplyCommentResult(ResultObject result) {
		if (result.getHead().getCode() == 200) {
			// Bumps the reply count locally instead of reloading. This assumes selectedComment is
			// still the comment that was replied to.
			selectedComment.setDiscussCount(selectedComment.getDiscussCount() + 1);
			adapter.notifyDataSetChanged();
			ToastUtil.showToast(getActivity(), getResources().getString(R.string.REPLY_SUCCESS));
		} else {
			ToastUtil.showToast(getActivity(), result.getHead().getMessage());
		}
	}

	public void OnGetPublicMainCommentResult(ResultObject result) {
		if (result.getHead().getCode() == 200) {

			GetPublicMainCommentResultData resultData = (GetPublicMainCommentResultData) ResultObject.getData(result,
					GetPublicMainCommentResultData.class);
			// The new comment from the response is put at the top without a reload.
			adapter.insertToHeader(resultData);

			ToastUtil.showToast(getActivity(), getResources().getString(R.string.PUBLIC_COMMENT_SUCCESS));
		} else {
			ToastUtil.showToast(getActivity(), result.getHead().getMessage());
		}
	}

	// 点赞结果
	public void OnGetPraiseCommentResult(ResultObject resultObject) {
		if (resultObject.getHead().getCode() == 200) {

			PraiseModel praiseModel = ResultObject.getData(resultObject, PraiseModel.class);

			if (praiseModel != null) {

				selectedComment.setIsPraised(praiseModel.isPraiseStatu());

				// Adjusts the count by one in the direction of the new state. Example: a count of
				// 5 becomes 6 when praiseStatu is true, and 4 when it is false.
				selectedComment.setPraiseCount(
						praiseModel.isPraiseStatu() ? selectedComment.getPraiseCount() + 1 : selectedComment.getPraiseCount() - 1);
				adapter.notifyDataSetChanged();

			}
		} else {
			Toast.makeText(getActivity(), resultObject.getHead().getMessage(), Toast.LENGTH_SHORT).show();
		}
		// Cleared on every praise result, success or not, so praiseComment(int) accepts taps
		// again.
		isPraising = false;

	}

	// 发布一级评论
	public void publicMainComment(String content) {
		// Rejects empty or null text and anything over 200 characters. Example: 200 characters are
		// sent and 201 are refused.
		if ("".equals(content) || content == null) {
			ToastUtil.showToast(getActivity(), getResources().getString(R.string.INPUT_REPLY_CONTENT));
		} else if (content.length() > 200) {
			ToastUtil.showToast(getActivity(), getResources().getString(R.string.REPLY_COMMENT_LENGTH));
		} else {
			// The field is cleared, and the host's keyboard and editor are cleared, before the
			// request is sent; this only happens when the host is CourseDetailActivity.
			editText.setText("");
			if (getDetailActivity() != null) {
				getDetailActivity().setCloseSoftKeyBoard();
				getDetailActivity().clearEditText();
			}
			CommentApi.publicMainComment(messageHandler, courseId, trainId, content);
		}
	}

	// 回复别人的评论
	public void replyOtherComment(String content) {
		// Nothing happens when no comment is selected; the same length rules as publicMainComment
		// apply.
		if (selectedComment != null) {
			if ("".equals(content) || content == null) {
				ToastUtil.showToast(getActivity(), getResources().getString(R.string.INPUT_REPLY_CONTENT));
			} else if (content.length() > 200) {
				ToastUtil.showToast(getActivity(), getResources().getString(R.string.REPLY_COMMENT_LENGTH));
			} else {
				editText.setText("");
				if (getDetailActivity() != null) {
					getDetailActivity().setCloseSoftKeyBoard();
					getDetailActivity().clearEditText();
				}
				CommentApi.replyComment(messageHandler, selectedComment.getDiscussObjectId(),
						selectedComment.getPublishUserId(), selectedComment.getDiscussObjectId(), content);
			}
		}

	}

	/**
	 * A top pull reloads the newest page and a bottom pull fetches older items.
	 */
	class CommentRefreshListener implements ListView.OnRefreshListener {

		@Override
		public void onRefreshTop() {
			loadComments(true);
		}

		@Override
		public void onRefreshBottom() {
			loadComments(false);
		}

	}

	/**
	 * The order matters: the ids must be read before any request, and initList needs the listView
	 * from initViews.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_course_comment, null);
		readArguments();
		initViews(view);
		initList();

		return view;
	}

	private TextWatcher textWatcher = new CommentTextWatcher(this);

	public String getEditContent() {
		return editText.getText().toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The send button posts the field's text as a top-level comment. Tapping the field marks
		// the next input as a main comment and asks the host to open its comment area.
		case R.id.comment_send:
			publicMainComment(editText.getText().toString());
			break;
		case R.id.comment_content:
			mainComment = true;
			if (getDetailActivity() != null)
				getDetailActivity().setOpenOrCloseCommentArea(true);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads the newest page when the host's request returns RESULT_OK.
		if (requestCode == CourseDetailActivity.REQUES_CODE && resultCode == getActivity().RESULT_OK) {
			listView.startRefreshHeader();
		}
	}

	// 点赞
	private boolean isPraising = false;

	@Override
	public void praiseComment(int index) {
		// Taps are ignored while a praise request is pending. The index points into the adapter's
		// data, and that item becomes the target of the result.
		if (!isPraising) {
			selectedComment = adapter.getData().get(index);
			praiseComment(selectedComment);
		}

	}

	public void praiseComment(CourseCommentModel comment) {
		if (comment != null) {
			isPraising = true;
			// Requests the opposite of the comment's current praised state.
			CommentApi.praiseComment(messageHandler, comment.getDiscussObjectId(), !comment.isPraised(), 1);
		}
	}

	@Override
	public void onSelectedFragment(boolean selected) {
		// Loads only when the tab is shown and nothing has been loaded yet. adapter is null until
		// onCreateView has run, so an earlier call does nothing.
		if (selected && adapter != null && adapter.getData().size() == 0) {
			listView.startRefreshHeader();
		}
	}

	/**
	 * Returns null when hosted by any other activity; every caller checks for this.
	 */
	private CourseDetailActivity getDetailActivity() {
		if (getActivity() instanceof CourseDetailActivity) {
			return (CourseDetailActivity) getActivity();
		}
		return null;
	}

	/**
	 * Linear search over the drafts. targetId must not be null, because equals is called on it.
	 */
	public CourseTempCommentModel findRecordComment(String targetId) {

		for (CourseTempCommentModel commentModel : tempComments) {
			if (commentModel != null && targetId.equals(commentModel.getDiscussObjectId())) {
				return commentModel;
			}
		}
		return null;
	}

	/**
	 * Replaces any draft for the same comment and moves it to the end. Example: drafts [A, B],
	 * saving A again gives [B, A'].
	 */
	public void saveTempReplyComment(CourseCommentModel comment, String content) {
		if (comment != null) {
			CourseTempCommentModel tempModel = new CourseTempCommentModel();
			tempModel.setDiscussObjectId(comment.getDiscussObjectId());
			tempModel.setPublishUserName(comment.getPublishUserName());
			tempModel.setCommentContent(content);
			if (tempComments.size() == 0) {
				tempComments.add(tempModel);

			} else {
				int index = -1;
				for (int i = 0; i < tempComments.size(); i++) {
					if (tempModel.getDiscussObjectId().equals(tempComments.get(i).getDiscussObjectId())) {
						index = i;
					}
				}
				if (index != -1) {
					tempComments.remove(index);
				}
				tempComments.add(tempModel);
			}
		}

	}

	public void saveCourseCommentModel(CourseCommentModel comment) {
		// Sets the comment that later reply and praise results will update.
		selectedComment = comment;
	}

	public void putBigCommentToSmallContent(String content) {
		// Puts the given text in the small editor and sets its hint from a resource.
		editText.setText(content);
		editText.setHint(getResources().getString(R.string.PUT_BIG_CONTENT_TO_SMALL));

	}

	public boolean isMainComment() {
		return mainComment;
	}

	public void setMainComment(boolean mainComment) {
		this.mainComment = mainComment;
	}
}
