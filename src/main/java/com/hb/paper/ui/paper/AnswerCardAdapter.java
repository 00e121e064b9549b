/*
 * Binds a list of QuizModel items to numbered answer-card cells. getView inflates a row or reuses
 * a recycled one, caches its CheckedTextView in an AnswerCardViewHolder stored as the row's tag,
 * and labels the cell with its 1-based position. It then styles the cell in one of two modes. With
 * showAnswerIcon false, the quiz's result state picks a coloured background. With it true, the
 * cell's checked state mirrors whether the quiz has been answered. setIsShowAnswerIcon switches
 * between the modes and rebinds the visible rows.
 */
package com.hb.paper.ui.paper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.paper.net.model.exam.QuizModel;

import java.util.List;

/**
 * 答题卡
 */
public class AnswerCardAdapter extends BaseListAdapter<QuizModel> implements android.view.View.OnClickListener {

    /**
     * Chooses the styling branch in getView; change it through setIsShowAnswerIcon so that the
     * list is refreshed.
     */
    private boolean showAnswerIcon = false;
    private boolean clickable = true;
    
    public AnswerCardAdapter(Context context) {
        super(context);
    }

    /**
     * With clickable false, each newly inflated row gets this adapter's empty click handler.
     */
    public AnswerCardAdapter(Context context,boolean clickable) {
        super(context);
        this.clickable = clickable;
    }
    
    @Override
    public void addDataToFooter(List<QuizModel> moreListDatas) {
    }

    @Override
    public void addDataToHeader(List<QuizModel> listMoreDatas) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AnswerCardViewHolder holderView;
        // A row is inflated and given its holder tag only once; recycled rows reuse both, so every
        // later bind depends on that tag being present.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.answer_item, null);
            holderView = new AnswerCardViewHolder();
            holderView.checkedText = (CheckedTextView) convertView.findViewById(R.id.ct_sequence);

            // Giving the row its own click listener makes the row consume taps, so the grid's
            // item-click listener no longer fires for that cell.
            if(!this.clickable)
                convertView.setOnClickListener(this);
            
            convertView.setTag(holderView);
        } else {
            holderView = (AnswerCardViewHolder) convertView.getTag();
        }

        QuizModel item = (QuizModel) getItem(position);

        // Position 0 shows as "1" and position 9 as "10".
        holderView.checkedText.setText(String.valueOf(position + 1));
        item.getAnswersResultState();
        boolean isAnswered = item.isAnwerHistory();
        if (!showAnswerIcon) {

            int state = item.getAnswersResultState();
            // States 0 to 3 each set a background and white text; any other value leaves the
            // background and colour the recycled row already had.
            switch (state) {
            case 0:
                holderView.checkedText.setBackgroundResource(R.drawable.exam_card_unknown);
                holderView.checkedText.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                holderView.checkedText.setBackgroundResource(R.drawable.exam_card_correct);
                holderView.checkedText.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2:
                holderView.checkedText.setBackgroundResource(R.drawable.exam_card_error);
                holderView.checkedText.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:
                holderView.checkedText.setBackgroundResource(R.drawable.exam_card_middle);
                holderView.checkedText.setTextColor(context.getResources().getColor(R.color.white));
                break;
            default:
                break;
            }
        } else {
            // The check follows the answered state, so a recycled row does not keep a previous check.
            holderView.checkedText.setChecked(isAnswered);
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * notifyDataSetChanged makes every visible cell rebind under the new mode.
     */
    public void setIsShowAnswerIcon(boolean isShow) {
        this.showAnswerIcon = isShow;
        this.notifyDataSetChanged();
    }
}
