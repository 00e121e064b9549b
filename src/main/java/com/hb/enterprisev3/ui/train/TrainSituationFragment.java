/*
 * Hosts a training class's detail tabs in a ViewPager driven by a RadioGroup: basic information,
 * course catalogue, study situation and class tests. It also holds a learning button whose label
 * and action depend on the training state and completion percent. The TrainModel comes from the
 * fragment arguments under ".train" and is handed to each tab's constructor. Tapping the button
 * either shows a not-started dialog or calls TrainApi.resumePlay. The reply arrives in onResult as
 * request 2053 and opens the course detail screen with playback allowed or blocked. Results of
 * request 2050 push the participant count and the state into the hosting TrainDetailActivity.
 */
package com.hb.enterprisev3.ui.train;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.ResumePlayModel;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

@SuppressWarnings("deprecation")
public class TrainSituationFragment extends BaseTabFragment implements View.OnClickListener {
    private TrainModel trainModel;

    private TextView tipText;
    private TextView actionButton;

    // 记录培训状态
    // 0-未开始、1-进行中、2-已结束
    private int trainingState;

    // 完成度：0 表示未学习；100 表示已学完；其余表示学习中
    private int completePercent;
    /**
     * State, percent and class id are copied here in setupViews. onClick keeps using these copies
     * even after setTrainModel replaces trainModel.
     */
    private String trainingClassId;

    RadioGroup radioGroup;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_situation, null);
        // 初始化数据
        initTrainModel();
        // 绑定View
        bindViews(view);
        // 设置View
        setupViews();
        return view;
    }

    /**
     * 初始化数据
     */
    private void initTrainModel() {
        // The arguments must hold a serializable TrainModel under ".train", and setupViews
        // dereferences it without a null check.
        trainModel = (TrainModel) getArguments().getSerializable(".train");
    }

    /**
     * 绑定View
     */
    private void bindViews(View parentView) {
        radioGroup = (RadioGroup) parentView.findViewById(R.id.rgrp_train_situation);
        viewPager = (ViewPager) parentView.findViewById(R.id.vpr_train_situation);
        actionButton = (TextView) parentView.findViewById(R.id.btn_continue_learning);
        tipText = (TextView) parentView.findViewById(R.id.notice_text);
    }

    /**
     * 设置视图
     */
    private void setupViews() {
        trainingState = trainModel.getTrainingState();
        completePercent = (int) trainModel.getCompletePercent();
        trainingClassId = trainModel.getTrainingClassId();

        // 按钮状态
        if (trainingState == 0) {
            actionButton.setText("开始学习");
            actionButton.setOnClickListener(this);
        } else if (trainingState == 1) {
            // 0 and 100 get their own labels and anything between gets the continue label. The
            // cast truncates, so 99.9 becomes 99 and still reads as continue.
            int schedule = (int) trainModel.getCompletePercent();
            if (schedule == 0) {
                actionButton.setText("开始学习");
            } else if (schedule == 100) {
                actionButton.setText("已学完");
            } else {
                actionButton.setText("继续学习");
            }
            actionButton.setOnClickListener(this);
        } else if (trainingState == 2) {
            // A finished class hides the button and attaches no listener. A state outside 0 to 2
            // leaves the button with its layout text and no listener.
            actionButton.setVisibility(View.GONE);
        }

        radioGroup.setOnCheckedChangeListener(new TrainSituationTabCheckListener(this));

        // Tab order matters, because setTrainModel looks up index 2 as the study situation tab.
        addTab(new TrainBaseInformationFragment(trainModel));
        addTab(new TrainCourseCatagolueFragment(trainModel));
        addTab(new TrainStudySituationFragment(trainModel));
        addTab(new TrainClassTestFragment(trainModel));

        // With four pages, a limit of 3 keeps every page alive whichever one is current, so tabs
        // keep their state while the user swipes.
        viewPager.setOffscreenPageLimit(3);// 不被destory
        viewPager.setAdapter(tabManager);
        viewPager.setOnPageChangeListener(new TrainSituationPageChangeListener(this));

        // 设置选中基本信息tab
        radioGroup.check(R.id.rbUnOpenClass);
    }

    /**
     * Tells each BaseFragment tab whether it is the pager's current item, passing true only for
     * that index. Does nothing before bindViews has run.
     */
    final void notifySelectedFragments() {
        if (viewPager != null) {
            int index = viewPager.getCurrentItem();
            for (int i = 0; i < tabManager.getCount(); i++) {
                Fragment fragment = tabManager.getItem(i);
                if (fragment instanceof BaseFragment) {
                    if (i == index) {
                        ((BaseFragment) fragment).onSelectedFragment(true);
                    } else {
                        ((BaseFragment) fragment).onSelectedFragment(false);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.btn_continue_learning:
            // A class that has not started shows a dialog with its start time. Otherwise a percent
            // of 0 or 100 requests resume mode 1 and anything between requests mode 2, so 40 gives
            // mode 2.
            if (trainingState == 0) {
                String info = getString(R.string.train_course_not_started, getString(R.string.train_start_time, trainModel.getTrainingStartTime()));
                DialogUtils.showDialog(getActivity(), info);
            } else {
                if (completePercent == 0 || completePercent == 100) {
                    TrainApi.resumePlay(messageHandler, trainingClassId, 1);
                } else {
                    TrainApi.resumePlay(messageHandler, trainingClassId, 2);
                }
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onSelectedFragment(boolean isSelected) {
        // Only selection is forwarded, so the tabs hear nothing when this fragment is deselected.
        if (isSelected) {
            notifySelectedFragments();
        }
    }

    public void onGetTrainDetail(ResultObject result) {
        // On code 200 with data, the participant count as a string and the new training state go
        // to the host activity, whose getUpdateState the catalogue adapter reads on each click.
        // Any other code shows the server message as a toast. The casts require the host to be a
        // TrainDetailActivity.
        switch (result.getHead().getCode()) {
        case 200:
            TrainModel trainModel = ResultObject.getData(result, TrainModel.class);
            if (trainModel != null) {
                String mTrainJoinCount = String.valueOf(trainModel.getTotalPersons());
                ((TrainDetailActivity) getActivity()).setmTrainJoinCount(mTrainJoinCount);
                ((TrainDetailActivity) getActivity()).setUpdateState(trainModel.getTrainingState());
            }
            break;
        default:
            ToastUtil.showToast(getActivity(), result.getHead().getMessage());
            break;
        }
    }

    @Override
    protected void onResult(int reqId, Object result) {
        // Null results are dropped silently, and unknown request ids fall through the switch.
        if (result == null)
            return;
        switch (reqId) {
        case 2050:// 获取培训信息
            onGetTrainDetail((ResultObject) result);
            break;
        case 2053:// 获取最近播放模型
            ResultObject resultObject = (ResultObject) result;
            if (resultObject.getHead().getCode() == 200) {
                ResumePlayModel model = ResultObject.getData(resultObject, ResumePlayModel.class);
                if (model != null) {
                    String mParamPlayModel = ""; // 是否可以播放
                    String noticeContent = ""; // 提示消息

                    // Same play rules as the catalogue adapter: "1" only while the class is in
                    // progress with more than 0 remaining days, otherwise "-1" with a notice. This
                    // reads the current trainModel, not the copies made in setupViews.
                    switch (trainModel.getTrainingState()) {
                    case 0:// 未开始
                        mParamPlayModel = "-1";
                        noticeContent = "培训班尚未开始，不能播放";
                        break;
                    case 1:// 进行中
                        if (trainModel.getRemanentDays() > 0) {
                            mParamPlayModel = "1";
                        } else {
                            noticeContent = "培训已结束，不能播放";
                            mParamPlayModel = "-1";
                        }
                        break;
                    case 2:// 已结束
                        noticeContent = "培训已结束，不能播放";
                        mParamPlayModel = "-1";
                        break;
                    }

                    // Unlike a catalogue tap, this start also passes the courseware id and asks
                    // for direct playback.
                    Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                    intent.putExtra(".mParamLessonId", model.getCourseId());
                    intent.putExtra(".PARAM_COURSEWARE_ID", model.getCoursewareId());
                    intent.putExtra(".PARAM_PLAY_DIRECT", true); // 是否直接播放
                    intent.putExtra("mParamCourseType", 3);
                    intent.putExtra(".PARAM_TRAIN_ID", trainModel.getTrainingClassId());
                    intent.putExtra(".mParamPlayModel", mParamPlayModel);
                    intent.putExtra(".PARAM_NOTICE_CONTENT", noticeContent);
                    intent.putExtra(".FROM_FLAG", "fromTrainCourseCatagoueAdapter");
                    startActivity(intent);
                }
            } else {
                Toast.makeText(getActivity(), resultObject.getHead().getMessage(), Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Null is ignored. Otherwise the model is stored and, once more than two tabs exist and index
     * 2 is a TrainStudySituationFragment, passed on so its grid rebuilds.
     */
    public void setTrainModel(TrainModel trainModel) {
        if (trainModel == null) {
            return;
        }
        this.trainModel = trainModel;
        if (tabManager == null || tabManager.getCount() <= 2) {
            return;
        }
        Fragment fragment = tabManager.getItem(2);
        if (fragment == null || !(fragment instanceof TrainStudySituationFragment)) {
            return;
        }
        ((TrainStudySituationFragment) fragment).setTrainModel(trainModel);
    }

}
