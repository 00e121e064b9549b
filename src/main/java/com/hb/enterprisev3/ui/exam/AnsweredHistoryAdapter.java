/*
 * Lists a user's past exam attempts, one row per item, and opens the answer card for a row when
 * the row or its detail button is tapped. getView binds each row to a reusable holder that records
 * the row's position, and onClick reads that holder back from the view's tag to find the item. The
 * publish type set through setPublishType is shared by every row and decides both the result text
 * and whether the answer card may open. Paged loading keeps a page counter that cleanData resets
 * to zero and addPageNumber advances, while both add methods skip items already in the list.
 */
package com.hb.enterprisev3.ui.exam;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.exam.AnsweredHistoryListModel;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.paper.ui.paper.LookAnswerCardActivity;
import com.hb.paper.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试历史适配器
 */
public class AnsweredHistoryAdapter extends
        BaseListAdapter<AnsweredHistoryListModel> implements View.OnClickListener {
    /**
     * Passed unchanged to the answer card as its exam name.
     */
    private String examName;
    /**
     * Zero-based page counter; the first addPageNumber call makes it 1.
     */
    private int pageNumber = 0;
    /**
     * Expected values are 0, 1 or 2; setExamState and canViewAnalysis branch on them, and any
     * other value falls through as type 1 in canViewAnalysis.
     */
    private int publishType;

    public AnsweredHistoryAdapter(Context context) {
        super(context);
    }

    /**
     * Unlike the exam page, type 2 is always refused here. onClick skips this check and passes 1
     * when the row's score is shown.
     */
    private boolean canViewAnalysis() {
        boolean result = false;
        if (publishType == 0) {
            ToastUtils.showToast(context, "考试成绩不公布，不支持查看题析");
        } else if (publishType == 2) {
            ToastUtils.showToast(context, "考试成绩限时公布，请稍候");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void addDataToFooter(List<AnsweredHistoryListModel> items) {
        // The list is created on first use, so adding before any data was set still works.
        if (dataList == null) {
            dataList = new ArrayList<AnsweredHistoryListModel>();
        }
        if (items != null) {
            for (AnsweredHistoryListModel variable : items) {
                // indexOf compares with the model's equals, so items equal to one already present,
                // including repeats inside the same batch, are dropped.
                if (dataList.indexOf(variable) < 0) {
                    dataList.add(dataList.size(), variable);
                }
            }
            // A null batch leaves the list as it was and triggers no refresh.
            notifyDataSetChanged();
        }
    }

    @Override
    public void addDataToHeader(List<AnsweredHistoryListModel> items) {
        if (dataList == null) {
            dataList = new ArrayList<AnsweredHistoryListModel>();
        }
        if (items != null) {
            // Walking backwards while inserting at index 0 keeps the batch's order: with list [C]
            // and batch [A, B], B is inserted first to give [B, C], then A to give [A, B, C].
            for (int i = items.size() - 1; i >= 0; i--) {
                AnsweredHistoryListModel variable = items.get(i);
                if (dataList.indexOf(variable) < 0) {
                    dataList.add(0, variable);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void addPageNumber() {
        setPageNumber(getPageNumber() + 1);
    }

    @Override
    public void cleanData() {
        // The page counter is reset together with the data, so the next load starts again from
        // page 0.
        setPageNumber(0);
        super.cleanData();
    }

    public String getExamName() {
        return examName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPublishType() {
        return publishType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExamHistoryViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; the row and its button share
        // one holder through their tags, so a click on either resolves the same item.
        if (convertView == null) {
            holder = new ExamHistoryViewHolder(this);
            convertView = inflater.inflate(
                    R.layout.activity_exam_history_list_item_layout, null);
            holder.resultText = (TextView) convertView
                    .findViewById(R.id.exam_main_result);
            holder.detailButton = (TextView) convertView
                    .findViewById(R.id.detail_btn);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.exam_main_time);
            holder.detailButton.setOnClickListener(this);
            holder.detailButton.setTag(holder);
            convertView.setOnClickListener(this);
            convertView.setTag(holder);
        }
        // Read from the tag for fresh and recycled views alike.
        holder = (ExamHistoryViewHolder) convertView.getTag();
        // Updated on every bind because a recycled view may now show a different row.
        holder.position = position;
        AnsweredHistoryListModel item = (AnsweredHistoryListModel) dataList
                .get(position);
        // State 1 shows the unanswered text and state 2 delegates to setExamState; any other state
        // leaves the result text untouched.
        switch (item.getState()) {
            case 1:
                holder.resultText.setText(R.string.exam_history_unanswerd);
                break;
            case 2:
                setExamState(item, holder);
                break;
        }
        holder.timeText.setText(context.getString(R.string.exam_history_time,
                DateFormatter.formatToMinute(item.getSubmitPaperTime())));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Views without a holder tag do nothing when clicked.
        ExamHistoryViewHolder holder = (ExamHistoryViewHolder) v.getTag();
        if (holder != null) {
            AnsweredHistoryListModel item = (AnsweredHistoryListModel) dataList
                    .get(holder.position);
            // A shown limited-time score is treated as type 1 for this row only.
            int type = publishType;
            // A row opens directly only under type 2 with its limited score already released; no
            // toast is shown in that case.
            boolean shown = publishType == 2 && item.isShowLimitPublishScore();
            if (shown) {
                type = 1;
            }
            // When shown is false, canViewAnalysis decides and may toast: type 0 and type 2 are
            // refused, while type 1 and any other value pass.
            if ((shown || canViewAnalysis()) && item != null) {
                Intent intent = new Intent(context, LookAnswerCardActivity.class);
                // False opens the answer card for viewing rather than for answering.
                intent.putExtra(".PARAM_EXAM_STATE", false);
                intent.putExtra(".PARAM_EXAMNAME", examName);
                intent.putExtra(".PARAM_EXAM_PUBLISHWAY", type);
                intent.putExtra(".PARAM_PAPERID", item.getAnswerPaperId());
                intent.putExtra(".PARAM_HISTORY_PAPERID", item.getHistoryAnswerExamPaperId());
                intent.putExtra("PARAM_IS_VIEW_LAST_ONE", false);
                context.startActivity(intent);
            }
        }
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    /**
     * Type 0 shows the non-publish text, type 1 always shows the score, and type 2 shows the score
     * only once the item allows it and the timed-publish text otherwise; other types leave the
     * text unchanged.
     */
    public void setExamState(AnsweredHistoryListModel item,
                             ExamHistoryViewHolder holder) {
        switch (publishType) {
            case 0:
                holder.resultText.setText(R.string.nonpublish);
                break;
            case 1:
                String strScore = DateFormatter.transOnePoint(item.getScore());
                // The formatted score is inserted into an HTML string resource, so markup in that
                // resource is rendered.
                holder.resultText.setText(Html.fromHtml(context.getString(
                        R.string.exam_history_answered, strScore)));
                break;
            case 2:

                if (item.isShowLimitPublishScore()) {
                    String strScore2 = DateFormatter.transOnePoint(item
                            .getScore());
                    holder.resultText.setText(Html.fromHtml(context.getString(
                            R.string.exam_history_answered, strScore2)));
                } else {
                    holder.resultText.setText(R.string.definitepublish);
                }
                break;
        }
    }

    public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

}
