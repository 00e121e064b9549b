/*
 * Shows a training class's course catalogue as a list, with one row per course giving its name and
 * progress percentage, and opens the course detail screen when a row is tapped. Each row view
 * keeps a CourseCatalogueViewHolder as its tag. getView writes the current position into that
 * holder so the shared click listener can find the model. On a click, the class status and the
 * remaining days decide whether playback is allowed; the status may first be replaced by a newer
 * one from the hosting TrainDetailActivity. Header and footer additions skip items already in the
 * list, and the page counter supports paged loading.
 */
package com.hb.enterprisev3.ui.train;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.CourseCatagolueModel;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueAdapter extends BaseListAdapter<CourseCatagolueModel> implements View.OnClickListener {
    /**
     * Page counter for paged loading. It starts at 0 here, cleanData resets it to 1, and
     * addPageNumber raises it by one.
     */
    private int pageNumber = 0;
    private String trainingClassId;
    private int status = 0; // 培训班的三种状态
    private int remanentDays; // 培训班剩余天数

    public CourseCatalogueAdapter(Context context) {
        super(context);
    }

    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseCatalogueViewHolder holder;

        // A row is inflated only when no recycled view is offered. The holder is stored as the tag
        // so recycled rows skip the findViewById lookups and onClick can read it back.
        if (convertView == null) {
            holder = new CourseCatalogueViewHolder(this);

            // 绑定布局
            convertView = inflater.inflate(R.layout.layout_course_catalogue_list_item, null);

            holder.nameText = (TextView) convertView.findViewById(R.id.course_name);
            holder.scheduleText = (TextView) convertView.findViewById(R.id.course_schedule);
            holder.checkBox = (CheckedTextView) convertView.findViewById(R.id.course_checkBox);

            convertView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (CourseCatalogueViewHolder) convertView.getTag();
        }
        // Rewritten on every bind, because a recycled view may have shown another row. onClick
        // relies on it to fetch the right model.
        holder.position = position;

        CourseCatagolueModel model = dataList.get(position);
        holder.nameText.setText(model.getCourseName());
        // The cast truncates the schedule before formatting, so a schedule of 66.7 shows as 66.
        int mProgress = (int) model.getSchedule();

        // 完成情况
        holder.scheduleText.setText(context.getString(R.string.train_student_progress, mProgress));
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is the row itself, so its tag is the holder set in getView.
        CourseCatalogueViewHolder holder = (CourseCatalogueViewHolder) v.getTag();
        final CourseCatagolueModel model = (CourseCatagolueModel) getItem(holder.position);

        if (holder != null) {
            if (context instanceof TrainDetailActivity) {
                // A status of -1 from the activity leaves the adapter's own status in place. Any
                // other value replaces it and stays for later clicks.
                int tmpStatus = ((TrainDetailActivity) context).getUpdateState();
                if (tmpStatus != -1) {
                    setStatus(tmpStatus);
                }

            }

            String hintContent = ""; // 提示信息
            String mParamPlayModel = "";
            // Play mode "-1" blocks playback and hintContent becomes the message, while "1" allows
            // it. Status 1 allows playback only while more than 0 days remain, so remanentDays 0
            // gives "-1". A status outside 0 to 2 leaves both strings empty.
            switch (getStatus()) {
            case 0:// 未开始
                mParamPlayModel = "-1";
                hintContent = "培训班尚未开始，不能播放";
                break;

            case 1:// 进行中
                remanentDays = getRemanentDays();
                if (remanentDays > 0) {
                    mParamPlayModel = "1";
                    hintContent = "";
                } else { // 已经结束
                    hintContent = "培训已结束，不能播放";
                    mParamPlayModel = "-1";
                }
                break;

            case 2:// 已结束
                hintContent = "培训已结束，不能播放";
                mParamPlayModel = "-1";
                break;
            }

            // The detail screen receives the course id, course type 3, the training class id, the
            // play mode, the hint, and a flag naming this adapter as the caller.
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra(".mParamLessonId", model.getCourseId());
            intent.putExtra("mParamCourseType", 3);
            intent.putExtra(".PARAM_TRAIN_ID", getmTrainingClassId());
            intent.putExtra(".mParamPlayModel", mParamPlayModel); // 是否可以播放
            intent.putExtra(".PARAM_NOTICE_CONTENT", hintContent);
            intent.putExtra(".FROM_FLAG", "fromTrainCourseCatagoueAdapter");
            context.startActivity(intent);
        }
    }

    @Override
    public void addDataToHeader(List<CourseCatagolueModel> modelList) {
        // The list is created before the input is checked, so even a null modelList leaves
        // dataList non-null.
        if (dataList == null) {
            dataList = new ArrayList<CourseCatagolueModel>();
        }
        if (modelList == null)
            return;

        CourseCatagolueModel item;
        // Walking the input backwards while inserting at index 0 keeps the input order: inputs A,B
        // added to list C give A,B,C. Items already present, matched by equals through indexOf,
        // are skipped.
        for (int i = modelList.size() - 1; i >= 0; i--) {
            item = modelList.get(i);
            if (dataList.indexOf(item) >= 0)
                continue;

            dataList.add(0, item);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addDataToFooter(List<CourseCatagolueModel> modelList) {
        if (dataList == null) {
            dataList = new ArrayList<CourseCatagolueModel>();
        }
        if (modelList == null)
            return;

        CourseCatagolueModel item;
        for (int i = 0; i < modelList.size(); i++) {
            item = modelList.get(i);
            if (dataList.indexOf(item) >= 0)
                continue;

            // Appends in input order and again skips any item already in the list by equals.
            dataList.add(dataList.size(), item);
        }

        notifyDataSetChanged();
    }

    @Override
    public void cleanData() {
        // The page counter goes back to 1 before the base class clears the rows, so the next load
        // starts from the first page.
        setPageNumber(1);
        super.cleanData();
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void addPageNumber() {
        setPageNumber(getPageNumber() + 1);
    }

    public String getmTrainingClassId() {
        return trainingClassId;
    }

    public void setmTrainingClassId(String trainingClassId) {
        this.trainingClassId = trainingClassId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRemanentDays() {
        return remanentDays;
    }

    public void setRemanentDays(int remanentDays) {
        this.remanentDays = remanentDays;
    }

    /**
     * Finds the entry equal to item, copies only its schedule onto it and refreshes the rows. When
     * no entry matches it returns false and changes nothing.
     */
    public boolean updateItemData(CourseCatagolueModel item) {
        List<CourseCatagolueModel> datas = getData();
        int index = datas.indexOf(item);

        boolean result = false;
        if (index >= 0) {
            result = true;
            datas.get(index).setSchedule(item.getSchedule());
            notifyDataSetChanged();
        }

        return result;
    }
}
