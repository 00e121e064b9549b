/*
 * Shows a paged list of replies to the current user's comments, with pull-down refresh at the top
 * and load-more at the bottom. Requests go out through CommentApi with messageHandler and come
 * back in onResult by request tag: 2065 fills the list, 2069 carries a delete outcome and 2071 a
 * report outcome. A row's option callback, dialogOption, stores the chosen comment in
 * selectedComment and opens an action dialog. The praise, delete and report handlers all act on
 * that stored comment, and delete goes through a second confirmation dialog. While the view exists
 * it is registered with EventBus, so a ".UPDATE_AFTER_REPLY" post reloads the list.
 */
package com.hb.enterprisev3.ui.interaction;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.hb.common.android.util.ScreenUtils;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.interfaces.CommentApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.ChildCommentModel;
import com.hb.enterprisev3.net.model.train.GetMyByCommentListResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.course.ReportCommentActivity;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 回复我的评论列表
 *
 */
public class InteractionCommentFragment extends BaseFragment implements View.OnClickListener, OnDialogOptionListener {
    private ListView listView;
    private CommentAdapter commentAdapter;
    private LoadDataEmptyView emptyView;
    private Dialog moreDialog;
    private Button replyButton;
    private Button praiseButton;
    private Button deleteButton;
    private Button reportButton;
    private Button cancelMoreButton;
    private Dialog confirmDialog;
    private Button confirmDeleteButton;
    private Button cancelDeleteButton;
    /**
     * 110 dp converted to pixels for this screen's density.
     */
    private int headerOffset;
    private View praiseDivider;
    private View reportDivider;
    private String currentUserId;
    private List<ChildCommentModel> comments;
    /**
     * Number of items requested in each page.
     */
    private final int pageSize = 10;
    /**
     * Set by dialogOption before either dialog opens, and read by the praise, report and delete
     * handlers. It stays null until a row has been chosen.
     */
    private ChildCommentModel selectedComment;
    /**
     * Half the screen height minus headerOffset. For example, a 1920 px screen at density 3 gives
     * 960 − 330 = 630.
     */
    private int emptyViewOffset = 0;

    private List<ChildCommentModel> markPraised(List<ChildCommentModel> commentModels) {
        // A praise value of 1 sets isPraised to true and any other value sets it to false. The
        // list is changed in place and the same list is returned.
        for (ChildCommentModel commentModel : commentModels) {
            if (commentModel.getPraise() == 1) {
                commentModel.setIsPraised(true);
            } else {
                commentModel.setIsPraised(false);
            }
        }

        return commentModels;
    }

    private void initViews(View view) {
        listView = (ListView) view.findViewById(R.id.listview);
        headerOffset = ScreenUtils.dip2px(getActivity(), 110.0F);
        emptyViewOffset = ScreenUtils.getScreenHeight(getActivity()) / 2 - headerOffset;
    }

    private void showReportResult(ResultObject result) {
        // Code 200 shows the local success tip; any other code shows the server's message.
        if (result.getHead().getCode() == 200) {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.reanchoring_comment_report_tip));
        } else {
            ToastUtil.showToast(getActivity(), result.getHead().getMessage());
        }
    }

    private void deleteComment(String commentID) {
        // A null or empty id sends no request.
        if (commentID != null && !"".equals(commentID)) {
            CommentApi.deleteComment(messageHandler, commentID);
        }
    }

    // 刷新列表
    private void loadComments(boolean isRefresh) {
        // A refresh sends an empty last id with header 1. Loading more with rows already shown
        // sends the last row's index id with header −1; for example, with 10 rows shown it sends
        // the 10th row's id, −1 and 10. Loading more on an empty list falls back to the refresh
        // parameters, and a null id is sent as "".
        List<ChildCommentModel> existData = commentAdapter.getData();
        String lastItemID = "";
        int header = 1;
        if (!isRefresh && existData.size() > 0) {
            lastItemID = existData.get(existData.size() - 1).getDiscussObjectIndexId();
            header = -1;
        }

        if (lastItemID == null) {
            lastItemID = "";
        }
        CommentApi.getMyByCommentList(messageHandler, lastItemID, header, pageSize);
    }

    private void setupViews() {
        // Read once here; dialogOption compares each chosen comment's publisher id with it.
        currentUserId = AppConfig.getInstance().getCurrentUser().getUserId();
        comments = new ArrayList<ChildCommentModel>();
        emptyView = new LoadDataEmptyView(getActivity());
        // The empty view's state changes later: 5 after a good list, 2 after a failed one, and 1
        // for any other result tag.
        emptyView.setEmptyState(0);
        listView.setIsFooterRefresh(true);
        listView.setIsHeaderRefresh(true);
        commentAdapter = new CommentAdapter(getActivity());
        // The adapter reports row option taps back through dialogOption.
        commentAdapter.setOnUpdateDataListener(this);
        listView.addEmptyView(emptyView);
        listView.setAdapter(commentAdapter);
        listView.setOnRefreshListener(new ListView.OnRefreshListener() {
            @Override
            public void onRefreshTop() {
                loadComments(true);
            }

            @Override
            public void onRefreshBottom() {
                loadComments(false);
            }
        });
        listView.startRefreshHeader();
    }

    private void showDeleteResult(ResultObject result) {
        if (result.getHead().getCode() == 200) {
            // After a successful delete the list reloads from the top, so the removed row
            // disappears.
            listView.startRefreshHeader();
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.reanchoring_comment_delete_tip));
        } else {
            ToastUtil.showToast(getActivity(), result.getHead().getMessage());
        }
    }

    private void showDeleteDialog() {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_makesure_delete_comment, null);
        confirmDeleteButton = (Button) contentView.findViewById(R.id.button_make_sure_delete_comment);
        cancelDeleteButton = (Button) contentView.findViewById(R.id.button_cancel_make_sure_delete);
        // Both buttons report to onClick; the confirm button deletes selectedComment.
        confirmDeleteButton.setOnClickListener(this);
        cancelDeleteButton.setOnClickListener(this);
        confirmDialog = DialogFactory.createDialog(getActivity(), contentView, R.style.dialogStyle, R.style.dialogAniStyle);
    }

    private void showCommentList(ResultObject result) {
        if (result.getHead().getCode() == 200) {
            // The server's direct value decides where the rows go. A value of 1 puts the page at
            // the head and ends both refresh indicators; any other value appends it and ends only
            // the footer indicator. Rows are marked by markPraised before they are inserted.
            emptyView.setEmptyState(5);
            GetMyByCommentListResultData resultData = ResultObject.getData(result, GetMyByCommentListResultData.class);
            markPraised(resultData.getDiscussList());
            if (resultData.getDirect() == 1) {
                listView.onRefreshBottomComplete(true);
                listView.onRefreshHeaderComplete(true);
                commentAdapter.addDataToHeader(resultData.getDiscussList());
            } else {
                listView.onRefreshBottomComplete(true);
                commentAdapter.addDataToFooter(resultData.getDiscussList());
            }
        } else {
            // 显示失败
            emptyView.setEmptyState(2);
            // On a failed list request the footer completes with false and the header with true.
            listView.onRefreshBottomComplete(false);
            listView.onRefreshHeaderComplete(true);
        }
    }

    private void praiseComment() {
        // Uses the stored comment's object id, so a prior dialogOption call is required.
        CommentApi.praiseComment(messageHandler, selectedComment.getDiscussObjectId(), true, 0);
    }

    private void reportComment() {
        Intent intent = new Intent(getActivity(), ReportCommentActivity.class);
        // The report screen receives the comment's id, publisher name and content under these
        // keys.
        intent.putExtra(".PARAM_COURSE_COMMENT_ID", selectedComment.getDiscussObjectId());
        intent.putExtra(".PARAM_COURSE_COMMENT_NAME", selectedComment.getPublishUserName());
        intent.putExtra(".PARAM_COURSE_COMMENT_CONTENT", selectedComment.getDiscussContent());
        startActivity(intent);
    }

    @Subscriber(tag = ".UPDATE_AFTER_REPLY")
    private void refreshMyCommentList(String notice) {
        // Any post with this tag reloads the list from the top; the string itself is ignored.
        listView.startRefreshHeader();
    }

    @Override
    protected void onResult(int requestTag, Object object) {
        // Null results are dropped without touching the refresh indicators. Any tag other than the
        // three below sets empty state 1 and ends both indicators.
        if (object != null) {
            switch (requestTag) {
                case 2065:
                    showCommentList((ResultObject) object);
                    break;

                case 2069:
                    showDeleteResult((ResultObject) object);
                    break;

                case 2071:
                    showReportResult((ResultObject) object);
                    break;

                default:
                    emptyView.setEmptyState(1);
                    listView.onRefreshBottomComplete(true);
                    listView.onRefreshHeaderComplete(true);
                    break;
            }
        }
    }

    @Override
    public void dialogOption(int position) {
        // The position indexes the adapter's data directly, so it must match the row order in the
        // adapter.
        selectedComment = (ChildCommentModel) commentAdapter.getData().get(position);
        // Comments the user published themselves get the dialog without the report option.
        showMoreDialog(currentUserId.equals(selectedComment.getPublishUserId()));
    }

    public void hideMakeSureDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    public void hideMoreDialog() {
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
    }

    @Override
    public void onClick(View clickView) {
        switch (clickView.getId()) {
            case R.id.button_cancel_report_comment:
                hideMoreDialog();
                break;
            case R.id.button_praise_comment:
                // Praise is requested before the dialog is dismissed.
                praiseComment();
                hideMoreDialog();
                break;
            case R.id.button_delete_comment:
                // The action dialog closes before the confirmation dialog opens.
                hideMoreDialog();
                showDeleteDialog();
                break;
            case R.id.button_report_comment:
                hideMoreDialog();
                reportComment();
                break;
            case R.id.button_make_sure_delete_comment:
                // Deletes the comment stored by dialogOption, then closes the confirmation dialog.
                deleteComment(selectedComment.getDiscussObjectId());
                hideMakeSureDialog();
                break;
            case R.id.button_cancel_make_sure_delete:
                hideMakeSureDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_interaction_comment_list, null);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. Registration comes before setupViews starts the first load.
        EventBus.getDefault().register(this);
        initViews(rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSelectedFragment(boolean selected) {
        // Reloads only when this tab becomes selected while the list is still empty. Before
        // onCreateView the adapter is null, and nothing happens.
        if (selected && commentAdapter != null && commentAdapter.getData().size() <= 0) {
            listView.startRefreshHeader();
        }
    }

    /**
     * Reply is always hidden, and praise and delete are always shown. Report and its divider
     * appear only for other users' comments; for the user's own comment the dialog offers praise,
     * delete and cancel.
     */
    public void showMoreDialog(boolean myself) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_more_comment, null);
        replyButton = (Button) contentView.findViewById(R.id.button_reply_comment);
        praiseButton = (Button) contentView.findViewById(R.id.button_praise_comment);
        deleteButton = (Button) contentView.findViewById(R.id.button_delete_comment);
        reportButton = (Button) contentView.findViewById(R.id.button_report_comment);
        cancelMoreButton = (Button) contentView.findViewById(R.id.button_cancel_report_comment);
        praiseDivider = contentView.findViewById(R.id.view_praise_divider);
        reportDivider = contentView.findViewById(R.id.view_report_divider);
        replyButton.setVisibility(View.GONE);

        praiseButton.setVisibility(View.VISIBLE);
        if (myself) {
            reportButton.setVisibility(View.GONE);
            reportDivider.setVisibility(View.GONE);
        } else {
            reportButton.setVisibility(View.VISIBLE);
            reportDivider.setVisibility(View.VISIBLE);
        }
        praiseButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        cancelMoreButton.setOnClickListener(this);
        moreDialog = DialogFactory.createDialog(getActivity(), contentView, R.style.dialogStyle, R.style.dialogAniStyle);
    }

}
