/*
 * Shows six study figures for a training class in a grid: progress, completed, in-progress and
 * unstudied course counts, remaining days, and tested versus untested exams. initData rebuilds the
 * figure list from the current TrainModel, and setupGrid binds that list to a fresh
 * StudySituationAdapter. setTrainModel repeats both once the grid view exists. A null model leaves
 * dataList as it was.
 */
package com.hb.enterprisev3.ui.train;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.StudySituationModel;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class TrainStudySituationFragment extends BaseFragment {
    private GridView gridView;

    private StudySituationAdapter adapter;

    private List<StudySituationModel> dataList;// 数据
    private TrainModel trainModel; // 模型

    public TrainStudySituationFragment(TrainModel trainModel) {
        super();
        this.trainModel = trainModel;
    }

    /**
     * Leaves trainModel null, so initData builds no rows until setTrainModel supplies a model.
     */
    public TrainStudySituationFragment() {
        super();
    }

    @Override
    protected void onResult(int reqId, Object result) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_study_situaton, null);
        // 绑定View
        bindViews(view);
        // 设置View
        setupGrid();

        return view;
    }

    /**
     * 设置视图
     */
    private void setupGrid() {
        initData();

        // A transparent selector removes the pressed highlight from grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // A new adapter is made on every call, so setTrainModel replaces the grid's adapter rather
        // than updating the old one.
        adapter = new StudySituationAdapter(getActivity());
        adapter.setData(dataList);
        gridView.setAdapter(adapter);
    }

    /**
     * 绑定视图
     */
    private void bindViews(View parentView) {
        gridView = (GridView) parentView.findViewById(R.id.trainGridView);
    }

    @Override
    public void onSelectedFragment(boolean isSelected) {
    }

    /**
     * The same list is reused and cleared first, so repeated calls never duplicate rows.
     * getActivity() must be non-null, because each value is formatted through the activity's
     * string resources.
     */
    public void initData() {
        if (trainModel != null) {
            if (dataList == null) {
                dataList = new ArrayList<StudySituationModel>();
            }
            if (dataList.size() > 0) {
                dataList.clear();
            }

            StudySituationModel model;

            model = new StudySituationModel();
            model.setLabelName("培训班进度");
            // The cast truncates the completion percent before formatting.
            int mProgess = (int) trainModel.getCompletePercent();
            model.setLableValue(getActivity().getString(R.string.train_student_progress, mProgess));
            dataList.add(model);

            model = new StudySituationModel();
            model.setLabelName("已完成课程");
            model.setLableValue(getActivity().getString(R.string.train_course_count, trainModel.getCompletedNum()));
            dataList.add(model);

            model = new StudySituationModel();
            model.setLabelName("在学课程");
            model.setLableValue(getActivity().getString(R.string.train_course_count, trainModel.getLearningCourseNum()));
            dataList.add(model);

            model = new StudySituationModel();
            model.setLabelName("未学课程");
            model.setLableValue(getActivity().getString(R.string.train_course_count, trainModel.getUnStudyNum()));
            dataList.add(model);

            model = new StudySituationModel();
            model.setLabelName("剩余学习天数");
            model.setLableValue(getActivity().getString(R.string.train_study_day, trainModel.getRemanentDays()));
            dataList.add(model);

            model = new StudySituationModel();
            model.setLabelName("已考/未考考试");
            model.setLableValue(getActivity().getString(R.string.train_study_exams, trainModel.getTestedNum(), trainModel.getUnTestNum()));
            dataList.add(model);

        }
    }

    public void setTrainModel(TrainModel trainModel) {
        if (trainModel == null)
            return;
        this.trainModel = trainModel;
        // Before onCreateView the grid is null, so only the model is stored and onCreateView later
        // builds the grid from it.
        if (gridView == null) {
            return;
        }
        setupGrid();
    }

}
