/*
 * Shows one course: a chapter list with a post-course test footer, an intro page, a player
 * fragment, a like button and an add/remove-optional-course button. It can also launch the
 * practice exam or its answer card. onCreate reads the launching intent and fires three requests
 * on messageHandler. Their responses come back through onResult, keyed by request code, and update
 * the shared fields courseCenterModel, testInfo and chapterList. A successful chapter list starts
 * a resource request whose result feeds playCourseware and then studyFragment. EventBus
 * subscriptions live from onCreate to onDestroy; finish hands courseCenterModel and
 * isAddedOptional back to the caller.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.util.LogUtil;
import com.hb.common.android.view.ViewPagerAdapter;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.EnterpriseApplication;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.login.AddOptionalCourseCallback;
import com.hb.enterprisev3.login.OptionalCourseManager;
import com.hb.enterprisev3.login.RemoveOptionalCourseCallback;
import com.hb.enterprisev3.net.interfaces.ApiConstants;
import com.hb.enterprisev3.net.interfaces.CourseApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.basicdata.GetApplicationContextResultData;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.course.CourseTestInfoModel;
import com.hb.enterprisev3.net.model.course.GetCourseChapterListResultData;
import com.hb.enterprisev3.net.model.course.LikeCourseResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.ui.widget.cornerprogressbar.RoundCornerProgressBar;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.util.DialogUtils;
import com.hb.enterprisev3.util.NetworkUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.practice.PracticeSession;
import com.hb.practice.net.model.exam.PracticeExamInterfaceParams;
import com.hb.practice.net.model.exam.PracticeExamPlatformInfo;
import com.hb.practice.ui.paper.LookAnswerCardActivity;
import com.hb.practice.ui.paper.PaperCoreActivtiy;
import com.hb.studycontrol.HandlerHolder;
import com.hb.studycontrol.net.model.Event.EventChangedCourseWareProgress;
import com.hb.studycontrol.net.model.Event.EventPdfReaderSizeChanged;
import com.hb.studycontrol.net.model.course.ChapterModel;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.ui.StudyViewFactoryFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 课程详情页面
 */
public class CourseDetailActivity extends BaseFragmentActivity implements
        View.OnClickListener, AddOptionalCourseCallback,
        RemoveOptionalCourseCallback {

    /**
     * Expandable list on the first pager page; every group is expanded once chapters load, and
     * practiseFooterView is attached as its footer.
     */
    ExpandableListView chapterListView;
    CourseChapterAdapter chapterAdapter;
    RadioGroup tabGroup;
    /**
     * Row inside the footer; tapping it checks the completion precondition in onClick before
     * startPractise runs.
     */
    private RelativeLayout practiseRow;
    private TextView scoreText;
    private ImageView practiseIcon;
    private View headerView,practiseFooterView;
    private TextView creditText, courseTypeText, createTimeUnusedText,
            createTimeText,aboutText,emptyAboutText;
    private ImageView emptyAboutIcon;

    ViewPager viewPager;
    private CustomTitleBar titleBar;

    /**
     * Player fragment placed in player_container by initViews; playCourseware hands it data and
     * onKeyDown lets it consume keys first.
     */
    StudyViewFactoryFragment studyFragment;

    /**
     * Course id taken from the intent; sent with every course request and compared against
     * incoming progress events.
     */
    String lessonId;
    /**
     * Filled by onCourseResourceLoaded; playCourseware reads it and writes the ability id into it,
     * so it must be loaded before playback.
     */
    GetCourseResourceInfoResultData resourceInfo;
    /**
     * Separate copy of the chapter models, built by a JSON round trip; the adapter keeps the
     * original list and this copy goes to the player.
     */
    List<ChapterModel> chapterList;
    CourseCenterModel courseCenterModel;
    // 课程类型
    int courseType = 1;
    /**
     * Only read from the intent when courseType is 3; for other types it stays null and is passed
     * as null to the course requests.
     */
    String trainId;
    private String coursewareId;
    /**
     * Raw play mode string; readIntent replaces null or empty with "1". "-1" blocks playback in
     * playCourseware, and getPlayModelType maps it to an int.
     */
    private String playModel;

    /**
     * Never null after readIntent, so the equals checks against "" below do not hit null.
     */
    private String noticeContent = "";
    private boolean playDirect = false;

    private String fromFlag = "";
    private View contentLayout;
    private ImageView coverImage;
    private ImageView backButton;
    private RelativeLayout bottomLayout;

    private Button practiseButton;
    private CheckedTextView likeButton;
    private View practiseDivider;

    /**
     * Starts true for courseType 0 and is flipped by the add/remove callbacks. It drives the
     * optional button's label, canPlayDirectly and the ".RETURN_ISADD" result extra.
     */
    private boolean isAddedOptional = false;
    private int pendingOrientation = -1;
    /**
     * Null until a test-info response with code 200 arrives; the footer click handlers test for
     * null before using it.
     */
    private CourseTestInfoModel testInfo;

	/**
	 * Cached cover height in pixels; 0 means it has not been computed yet, and setupListeners
	 * computes it only in that case.
	 */
	private int imageHeight = 0;

    // 试卷名称
    private String examTitle = "课后测验";

    protected Handler uiHandler = new ProgressEventHandler(this);

    /**
     * Copies intent extras into fields; it must run before initViews and setupListeners, because
     * setupListeners reads courseType.
     */
    private void readIntent(Intent intent) {
        this.lessonId = intent
                .getStringExtra(".mParamLessonId");
        LogUtil.d("1511","mParamLessonId"+lessonId);
        this.coursewareId = intent
                .getStringExtra(".PARAM_COURSEWARE_ID");
        this.playModel = intent.getStringExtra(".mParamPlayModel");
        // Defaulting to "1" makes getPlayModelType return 2, so a chapter list with content
        // triggers the resource request and playback.
        if (this.playModel == null || "".equals(playModel)) {
            this.playModel = "1";
        }
        this.courseType = intent.getIntExtra("mParamCourseType", 1);
        // trainId is read only for courseType 3; other types keep the null default.
        if (courseType == 3) {
            this.trainId = intent.getStringExtra(".PARAM_TRAIN_ID");
        }
        this.noticeContent = intent.getStringExtra(".PARAM_NOTICE_CONTENT");
        if (noticeContent == null) {
            noticeContent = "";
        }
        this.fromFlag = intent.getStringExtra(".FROM_FLAG");
        // Uses the field's current value (false) as the default when the extra is absent.
        this.playDirect = intent.getBooleanExtra(
                ".PARAM_PLAY_DIRECT", this.playDirect);
    }

    /**
     * 根据playModel取值
     * 
     * @return playModel为0时返回1，为1时返回2，其余返回-1
     */
    private int getPlayModelType() {
        // Integer.valueOf throws NumberFormatException for a non-numeric string, and nothing here
        // catches it. "-1" or any other number falls through the switch and keeps -1.
        int modelType = -1;
        if (playModel != null && !playModel.equals("")) {
            switch (Integer.valueOf(playModel)) {
            case 0:
                modelType = 1;
                break;
            case 1:
                modelType = 2;
                break;
            }
        }
        return modelType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configures the shared HandlerHolder from the fully qualified config AppConfig, a
        // different class from the imported AppConfig. Any exception is printed and swallowed, so
        // the screen still opens.
        try {
            HandlerHolder.getInstance().setIsForward(false);
            HandlerHolder.getInstance().setStudyPlatform(6, com.hb.enterprisev3.config.AppConfig.getInstance().getApplicationContext().getStudyServeDomain());
            HandlerHolder.getInstance().setBusinessPlatformModel(com.hb.enterprisev3.config.AppConfig.getInstance().getPlatformModel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Locked to portrait at start; the player can later request landscape, which
        // onConfigurationChanged reacts to.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_course_detail);
        readIntent(getIntent());
        initViews();
        setupListeners();
        // Posting to tabGroup defers OrientationChangedRunnable until the view hierarchy has been
        // laid out.
        tabGroup.post(new OrientationChangedRunnable(this));
        // The three requests run independently and their results may reach onResult in any order.
        // Only the chapter list response goes on to request resource info.
        requestChapterList();
        requestCourseDetail();
        requestCourseTestInfo();
        //开启监听Event事务
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        //停止监听Event事务
        EventBus.getDefault().unregister(this);
        // Unregistering before super.onDestroy stops subscriber methods from touching views of a
        // destroyed activity.
        super.onDestroy();
    }

    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.custom_title_bar);
        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        contentLayout = findViewById(R.id.content_box);
        // The view with id course_like_box is held as practiseButton; its clicks run the
        // add/remove optional course branch in onClick.
        practiseButton = (Button) findViewById(R.id.course_like_box);
        // The view with id course_practise is held as likeButton; its clicks run the like branch
        // in onClick and it shows the praise count.
        likeButton = (CheckedTextView) findViewById(R.id.course_practise);
        practiseDivider = findViewById(R.id.divider_practise_greater_than_zero);
        backButton = (ImageView) findViewById(R.id.course_detail_iv_back);

        // Pager pages in order: index 0 is the chapter box and index 1 is the course header with
        // credit, type, date and description.
        List<View> views = new ArrayList<View>();

        View chapterBox = LayoutInflater.from(this).inflate(
                R.layout.course_chapter, null);

        chapterListView = (ExpandableListView) chapterBox
                .findViewById(R.id.course_chapterlList);

        //课后测试底部UI
        practiseFooterView = LayoutInflater.from(this).inflate(
                R.layout.widget_practise_score_footerview, null);
        practiseRow = (RelativeLayout) practiseFooterView.findViewById(R.id.practise_row);
        scoreText = (TextView) practiseFooterView.findViewById(R.id.practise_row_score);
        practiseIcon = (ImageView) practiseFooterView.findViewById(R.id.practise_row_icon);
        practiseRow.setOnClickListener(this);
        practiseIcon.setOnClickListener(this);

        // The footer stays hidden until onGetCourseTestInfo sees a question amount above zero; the
        // score line also needs practice history.
        practiseFooterView.setVisibility(View.GONE);
        scoreText.setVisibility(View.GONE);

         views.add(chapterBox);

        headerView = LayoutInflater.from(this).inflate(
                R.layout.course_detail_header, null);
        creditText = (TextView) headerView.findViewById(R.id.tv_course_credit);
        courseTypeText = (TextView) headerView
                .findViewById(R.id.tv_course_type_name);
        createTimeUnusedText = (TextView) headerView
                .findViewById(R.id.tv_course_create_unused);
        createTimeText = (TextView) headerView
                .findViewById(R.id.tv_course_createTime);
        aboutText = (TextView) headerView
                .findViewById(R.id.publish_desc_text);
        emptyAboutIcon=(ImageView)headerView.findViewById(R.id.desc_empty_icon);
        emptyAboutText=(TextView)headerView.findViewById(R.id.desc_empty_text);
        views.add(headerView);
        final ViewPagerAdapter detailAdapter = new ViewPagerAdapter(
                CourseDetailActivity.this, views);
        viewPager.setAdapter(detailAdapter);

        bottomLayout = (RelativeLayout) findViewById(R.id.course_detail_bottom);
        coverImage = (ImageView) findViewById(R.id.course_detail_pic);

        // A new fragment is created on each onCreate and swapped into player_container with an
        // empty tag; commit is asynchronous, so the fragment attaches later.
        studyFragment = new StudyViewFactoryFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.player_container, studyFragment, "");
        trans.commit();

    }

    /**
     * Sizes the cover and wires the title bar, chapter list, pager, tabs, player callbacks and
     * buttons. It needs initViews to have run first.
     */
    private void setupListeners() {
		// The list-item layout is inflated only to read its horizontal padding for the cover
		// width.
		View imageView = this.getLayoutInflater().inflate(R.layout.widget_course_item, null);
		if (this.imageHeight == 0) {
			int width = this.getScreenMinSize() - imageView.getPaddingLeft() - imageView.getPaddingRight();
			// Example: a shorter screen side of 1080 with padding 30 on each side gives width
			// 1020, and 1020 / 1.8441558 gives 553 after the int cast.
			this.imageHeight = (int)((float)width / 1.8441558F);
		}
		// Full width, with the computed height, under a RelativeLayout parent.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, this.imageHeight);
		this.coverImage.setLayoutParams(layoutParams);

        titleBar.setCenterText(getString(R.string.course_detail));
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setOnTitleClickListener(new TitleBarClickListener(this));

        chapterListView.setGroupIndicator(null);
        chapterAdapter = new CourseChapterAdapter(this);
        // The footer is added before setAdapter, which older ListView versions require for footers
        // to appear.
        chapterListView.addFooterView(practiseFooterView);
        // The course type reaches the adapter before it is attached to the list.
        chapterAdapter.setCourseType(courseType);
        chapterListView.setAdapter(chapterAdapter);

        chapterListView.setOnChildClickListener(new ChapterClickListener(this));
        // Type 0 starts as added; canPlayDirectly then returns false until the course is removed.
        if (courseType == 0) {
            //自选课程视为已加入
            isAddedOptional = true;
        }

        viewPager.setOnPageChangeListener(new DetailPageChangeListener(this));

        tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
        studyFragment
                .setOnStudyPlayerChangeListener(new CourseWareChangeListener(
                        this));
        practiseButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Handles the chapter list response; it is ignored if the activity is already finishing.
     */
    private void onChapterListLoaded(ResultObject resultObject) {
        if (isFinishing()) {
            return;
        }

        final int resultCode = resultObject.getHead().getCode();

        if (resultCode == 200) {
            GetCourseChapterListResultData resultData = ResultObject
                    .getData(resultObject, GetCourseChapterListResultData.class);
            // A null result or an empty chapter list leaves the list empty and never requests
            // resources, so nothing plays.
            if (resultData != null && resultData.getChapterList().size() > 0) {

                // Serialising and re-parsing gives chapterList its own ChapterModel objects,
                // separate from the list given to the adapter.
                chapterList = JSON.parseArray(
                        JSON.toJSONString(resultData.getChapterList()),
                        ChapterModel.class);
                chapterAdapter.setData(resultData.getChapterList());
                // The groups are expanded after setData, so every chapter shows its coursewares.
                for (int i = 0; i < chapterAdapter.getGroupCount(); i++) {
                    chapterListView.expandGroup(i);
                }
                // Only play modes that map to 1 or 2 fetch resources. For example, playModel "1"
                // requests type 2 and "-1" skips playback entirely.
                if (getPlayModelType() != -1) {
                    lockLoadData_Block();
                    CourseApi.getCourseResourceInfo(resultHandler, lessonId,
                            "", getPlayModelType());
                }
            }
        }
    }

    /**
     * Handles the course detail response. Unlike the chapter and resource handlers, it has no
     * isFinishing guard.
     */
    private void onCourseDetailLoaded(ResultObject resultObject) {
        int resultCode = resultObject.getHead().getCode();

        if (resultCode == 200) {
            // The notice toast appears on every successful detail load when the intent supplied a
            // notice.
            if (!"".equals(noticeContent)) {
                Toast.makeText(this, noticeContent, Toast.LENGTH_LONG).show();
            }

            courseCenterModel = ResultObject.getData(resultObject,
                    CourseCenterModel.class);
            // A null model leaves the content area in its previous visibility and skips the cover
            // and header updates.
            if (courseCenterModel != null) {
                showCourseCover();
                refreshCourseInfo();
            }
        } else {
            Toast.makeText(this, resultObject.getHead().getMessage(),
                    Toast.LENGTH_SHORT).show();
            // On any non-200 code the server message is shown and the whole content box is hidden.
            hideCourseInfo();
        }
    }

    /**
     * Applies the server's praise count and status to courseCenterModel. A true status is stored
     * as 1 and false as -1, which matches the -1 test in refreshCourseInfo.
     */
    private void onLikeResult(ResultObject resultObject) {
        int resultCode = resultObject.getHead().getCode();

        if (resultCode == 200) {

            LikeCourseResultData resultData = ResultObject
                    .getData(resultObject, LikeCourseResultData.class);

            courseCenterModel.setPraiseCount(resultData.getPraiseCount());
            if (resultData.isPraiseStatus()) {
                courseCenterModel.setPraiseStatus(1);
                ToastUtil.showToast(this, R.string.praise_success);
            } else {
                courseCenterModel.setPraiseStatus(-1);
            }
            refreshCourseInfo();
        } else {
            ToastUtil.showToast(this, resultObject.getHead().getMessage());
        }
    }

    /**
     * True only for course types 0 and 2 while the course is not added. Example: type 2 not yet
     * added gives true, type 1 always gives false. The value is passed to the player and also
     * decides the delayed refresh in finish.
     */
    private boolean canPlayDirectly() {

        boolean canPlay = false;
        switch (courseType) {
        case 0:
        case 2:
            canPlay = !isAddedOptional;
            break;
        default:
            break;
        }
        return canPlay;
    }

    /**
     * Each request reports back to onResult on messageHandler; the course test request passes
     * trainId before lessonId, unlike the other two.
     */
    private void requestCourseDetail() {
        CourseApi.getCourseDetail(messageHandler, lessonId, trainId);

    }

    private void requestCourseTestInfo() {
        CourseApi.getCourseTestInfo(messageHandler, trainId, lessonId);
    }

    private void requestChapterList() {
        CourseApi.getCourseChapterList(messageHandler, lessonId, trainId);
    }

    private void hideCourseInfo() {
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * 非播放状态下显示课程封面
     */
    private void showCourseCover() {
        contentLayout.setVisibility(View.VISIBLE);
        // The cover shows only when no player will be loaded (play mode maps to -1); otherwise it
        // is hidden so the player area is visible.
        if (getPlayModelType() == -1) {
            coverImage.setVisibility(View.VISIBLE);
            ImageLoader2.displayImage(courseCenterModel.getCoursePicPath(), coverImage,
                    R.drawable.course_default);
        } else {
            coverImage.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the header and bottom bar from courseCenterModel and isAddedOptional. It runs after
     * detail, like and add/remove results, so it is the single place that syncs those views.
     */
    private void refreshCourseInfo() {
        if (courseCenterModel != null) {
            String credit = getResources().getString(R.string.course_credit,
                    courseCenterModel.getCourseCredit() + "");
            creditText.setText(credit);
            courseTypeText.setText(courseCenterModel.getCourseTypeName());
            createTimeText.setText(DateFormatter.formatToMinute(courseCenterModel.getCourseCreateTime()));
            // The leading ideographic spaces indent the first line; the text is set before the
            // emptiness check, and empty descriptions hide this view anyway.
            aboutText.setText("　　" + courseCenterModel.getCourseAbouts());
            String abouts=courseCenterModel.getCourseAbouts();
            if(abouts!=null&&!abouts.equals("")){
                aboutText.setVisibility(View.VISIBLE);
                emptyAboutIcon.setVisibility(View.GONE);
                emptyAboutText.setVisibility(View.GONE);
            }else{
                aboutText.setVisibility(View.GONE);
                emptyAboutIcon.setVisibility(View.VISIBLE);
                emptyAboutText.setVisibility(View.VISIBLE);
            }
            likeButton.setText("(" + String.valueOf(courseCenterModel.getPraiseCount()) + ")");
            // Only -1 means not liked; any other stored status shows the button checked.
            if (courseCenterModel.getPraiseStatus() == -1) {
                likeButton.setChecked(false);
            } else {
                likeButton.setChecked(true);
            }

            // Only types 0 and 2 offer the optional button, with icon and label chosen by
            // isAddedOptional; other types hide both the button and its divider.
            if (courseType == 0
                    || courseType == 2) {
                practiseButton.setVisibility(View.VISIBLE);

                if (isAddedOptional) {
                    practiseButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.course_remove_optional, 0, 0, 0);
                    practiseButton.setText(R.string.cancel_join_class);
                } else {
                    practiseButton.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.course_add_optional, 0, 0, 0);
                    practiseButton.setText(R.string.add_to_optional_class);
                }

            } else {
                practiseButton.setVisibility(View.GONE);
                practiseDivider.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 点击练习按钮
     */
    private void startPractise() {

        // leftPractise semantics: 0 means no attempts left, -1 means unlimited and starts
        // immediately, and any other value asks for confirmation with the count. Callers must
        // guarantee testInfo is non-null.
        int countNum = testInfo.getLeftPractise();
        if(countNum == 0){
            DialogUtils.showDialogWarn(this, "未满足课后测试要求","您的答题次数已用完");
        }else if (countNum == -1) {
            //无限制次
            startExam();
        } else {
            String content = getResources().getString(R.string.str_practise_start, countNum);
            DialogUtils.showDialog(this,"进入课后测试",content, new ConfirmDialogListener(this));
        }
    }

    /**
     * 查看答题卡
     */
    private void openAnswerCard() {
        // The practice session must be configured before either practice activity starts, so this
        // call comes first.
        setPracticeParams();
        Intent openPaperIntent = new Intent(this,LookAnswerCardActivity.class);
        openPaperIntent.putExtra(".PARAM_EXAM_STATE",false);
        //试卷名称
        openPaperIntent.putExtra(".PARAM_EXAMNAME",examTitle);
        // The paper id and history answer id both come from the latest test-info response.
        openPaperIntent.putExtra(".PARAM_PAPERID",testInfo.getPractiseAnswerExamPaperId());
        //当前计算答题的练习表ID
        openPaperIntent.putExtra(".PARAM_CURRENT_PRACTICE_INFOID",testInfo.getHistoryAnswerInfoId());
        startActivity(openPaperIntent);
    }

     /**
     * 开始答题
     */
     final void startExam() {

        // Sets the session endpoints before the exam screen opens; the round id comes from the
        // practice exam id in testInfo.
        setPracticeParams();
        String progressId = testInfo.getPractiseExamId();

        Intent openPaperIntent = new Intent(this,
                PaperCoreActivtiy.class);
        openPaperIntent.putExtra(".PARAM_EXAM_STATE",true);
        // 获取试卷名称
        openPaperIntent.putExtra(".PARAM_EXAMNAME",examTitle);
        openPaperIntent.putExtra(".PARAM_ROUNDID", progressId);
        LogUtil.d("1511","mParamLessonId"+progressId);
        LogUtil.d("1511","mParamLessonId"+lessonId);
        openPaperIntent.putExtra(".PARAM_COURSE_ID", lessonId);
        startActivity(openPaperIntent);

    }

     /**
     * 设置答题session参数
     */
    private void setPracticeParams() {
        // Collects the practice endpoint paths and the platform info, then stores both in the
        // PracticeSession singleton for the paper activities.
        PracticeExamInterfaceParams interfaceParams = new PracticeExamInterfaceParams();
        interfaceParams.setExamLogin(ApiConstants.loginPath);
        interfaceParams.setFetchForExam("mobileOnlinePractise/enterPractise");
        interfaceParams.setLookForExam(ApiConstants.practiseHistoryPath);
        interfaceParams.setSubmitSigleQuestionAnswer("mobileOnlinePractise/submitQuestion");

        interfaceParams.setSubmitAllQuestionAnswer(ApiConstants.completeExamPath);
        PracticeExamPlatformInfo platformInfo = new PracticeExamPlatformInfo();

        //设置云课练习IP地址信息
        GetApplicationContextResultData data = com.hb.enterprisev3.config.AppConfig.getInstance().getApplicationContext();

        platformInfo.setExamServeDomain(data.getExamServeDomain());

        interfaceParams.setServerHotExamDomain(data.getExamServeDomain());

        try {
            // platformInfo is rebuilt from a JSON copy of the application context. If parsing
            // throws, the earlier object with only the exam domain is kept. If reading the user id
            // throws, the parsed object is kept without a user id.
            platformInfo = JSON.parseObject(JSON.toJSONString(data),PracticeExamPlatformInfo.class);
            platformInfo.setUserId(AppConfig.getInstance().getCurrentUser().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PracticeSession.getInstance().setUrlParams(platformInfo,interfaceParams);

    }

    /**
     * 获取屏幕宽高中的较小值
     */
    private int getScreenMinSize() {
        // Takes the smaller dimension so the cover height does not depend on the current
        // orientation; for example, 1920x1080 returns 1080.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        return widthPixels > heightPixels ? heightPixels : widthPixels;
    }

    @Subscriber(tag = ".Event_PdfReader_SizeChanged")
    private void onPdfReaderSizeChanged(EventPdfReaderSizeChanged eventPdfReaderSizeChanged){
        // Events that arrive before initViews has run are ignored, because titleBar is still null.
        if(eventPdfReaderSizeChanged == null || titleBar == null){
            return;
        }

        // Any non-zero size flag hides the chrome and content for the reader; 0 brings back the
        // bottom bar, back button and content.
        if(eventPdfReaderSizeChanged.getSizeFlag() != 0){
            titleBar.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 提交答题成功后刷新测试信息
     */
    @Subscriber(tag = ".SUBMIT_PRACTISE_QUESTION_ANSWER_SUCCESS")
    private void refreshUi(Object object) {
        // After a practice submission, the test info is fetched again so the footer score and
        // remaining attempts update.
        requestCourseTestInfo();
    }

    /**
     * 课程进度的变化
     */
    @Subscriber(tag = ".Event_ChangedCourseWareProgress")
    public void onUpdateCourseProgress(EventChangedCourseWareProgress changedProgress) {

        // Only progress events for this course are applied, and only once the adapter exists.
        if (changedProgress.getCourseId().equals(lessonId) && chapterAdapter != null) {
            chapterAdapter.updateCoursewareProgress(changedProgress.getCourseWareId(), changedProgress.getSchedule());
        }

    }

    /**
     * Routes each response to the handler for its request code; null results and unknown codes are
     * dropped.
     */
    @Override
    protected void onResult(int requestCode, Object resultValue) {
        if (resultValue != null) {
            switch (requestCode) {
            case 513:
                onCourseDetailLoaded((ResultObject) resultValue);
                break;
            case 1797:
                onChapterListLoaded((ResultObject) resultValue);
                break;
                case 519:
                    onGetCourseTestInfo((ResultObject) resultValue);
                    break;
            case 514:
                onLikeResult((ResultObject) resultValue);
                break;
            case 778:
                onCourseResourceLoaded((ResultObject) resultValue);
                break;
            default:
                break;
            }

        }
    }

    /**
     * Chooses the courseware to play once resource info arrives; a failed response or an unknown
     * courseware closes the screen.
     */
    private void onCourseResourceLoaded(ResultObject resultObject) {
        if (isFinishing()) {
            return;
        }

        final int resultCode = resultObject.getHead().getCode();

        if (resultCode == 200) {
            resourceInfo = ResultObject.getData(resultObject,
                    GetCourseResourceInfoResultData.class);

            if (resourceInfo != null) {
                // A courseware id from the intent wins; otherwise the server's last played
                // courseware is resumed. For example, with no intent id and a last played id
                // "cw2", cw2 plays.
                String playId = !TextUtils.isEmpty(coursewareId) ? coursewareId : 
                    resourceInfo.getLastPlayCoursewareId();
                CourseWareModel lastCourseware = resourceInfo
                        .getCourseWareModelById(playId);

                if (lastCourseware != null) {
                    String userId = AppConfig.getInstance().getCurrentUser()
                            .getUserId();
                    try {
                        // Exceptions from playCourseware are printed and swallowed, so the screen
                        // stays open without playback.
                        playCourseware(lastCourseware.getCoursewareId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast(this, "无法定位课程资源");
                    finish();
                }
            }

        } else {
            ToastUtil.showToast(this, resultObject.getHead().getMessage());
            finish();
        }
    }

    /**
     * 播放课件
     */
    void playCourseware(final String coursewareId) {
        // A null id does nothing. Play mode "-1" only shows the notice, or a generic message.
        // Otherwise the network is checked before the player gets its data.
        if (coursewareId != null) {
            if(playModel.equals("-1")){
                // 提示公告信息
                if (!"".equals(noticeContent) && noticeContent != null) {
                    ToastUtil.showToast(this, noticeContent);
                } else {
                    ToastUtil.showToast(this, "暂时未开放！");
                }
            }else if (studyFragment != null) {
                if(!NetworkUtils.isNetworkAvailable(this)){
                    ToastUtil.showToast(this,getString(R.string.str_network_error));
                } else {
                    boolean isPlayDirect = canPlayDirectly();
                    // A network state of 2 combined with the wifi-only setting routes playback
                    // through a confirmation dialog, whose listener receives the courseware id and
                    // the direct-play flag.
                    if(NetworkUtils.getNetworkState(this) == 2
                            && AppConfig.getInstance().isOnlyWifiPlay()){
                        //仅wifi播放---dialog给用户提示
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.widget_play_mode_view, null);
                        RoundCornerProgressBar prBar = (RoundCornerProgressBar) dialogView.findViewById(R.id.widget_progress_bar);
                        TextView playButton = (TextView) dialogView.findViewById(R.id.widget_play_button);
                        DialogFactory.showConfirmDialog(this,"",
                                "您当前正在使用移动网络\n继续播放将消耗流量",
                                getString(R.string.continue_play_lable), getString(R.string.canel_lable), new PlayModeDialogListener(this,coursewareId,isPlayDirect));

                    } else {
                        String userId = AppConfig.getInstance().getCurrentUser().getUserId();
                        try {
                            // The train source id is copied into resourceInfo before the player
                            // reads it. Any exception (for example, missing config) skips setData
                            // silently.
                            final String abilityId = com.hb.enterprisev3.config.AppConfig.getInstance().getApplicationContext().getTrainSourceId();
                            resourceInfo.setOriginalAbilityId(abilityId);
                            studyFragment.setData(userId, trainId,
                                    resourceInfo.getCourseId(), coursewareId, resourceInfo,
                                    chapterList, isPlayDirect, true, false, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the submit loading state, then sends the like request; its result comes back as code
     * 514 to onLikeResult.
     */
    private void likeCourse(boolean isLike) {
        lockLoadData(getResources().getString(R.string.locak_load_submit));
        CourseApi.likeCourse(messageHandler, lessonId, isLike);
    }

    @Override
    public void finish() {
        // The launching intent is reused as the result intent, so the caller gets back its own
        // extras plus these two.
        Intent data = getIntent();
        try {
            // A failure to attach the model is printed and ignored, so the ".RETURN_ISADD" flag is
            // still returned.
            data.putExtra("return.data", courseCenterModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.putExtra(".RETURN_ISADD", isAddedOptional);

        setResult(RESULT_OK, data);
        // When canPlayDirectly is false (types other than 0 and 2, or a course already added), a
        // refresher is posted on the application handler to run 2 seconds after this screen
        // closes.
        if (!canPlayDirectly()) {
            EnterpriseApplication.getHandler().postDelayed(new CourseDetailRefresher(this), 2000L);
        }
        super.finish();
    }

    @Override
    public void onAddOptionalCourseBack(CourseCenterModel courseCenterModel,
            boolean isSuccess, String message) {
        // On success the flag flips, so refreshCourseInfo switches the button to its remove state;
        // the message toast appears either way.
        if (isSuccess) {
            isAddedOptional = true;
            refreshCourseInfo();
            ToastUtil.showToast(this, message);
        } else {
            ToastUtil.showToast(this, message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.course_like_box:
            if (courseCenterModel != null) {
                // Types 0 and 2 run the same add/remove logic and differ only in the source tag
                // passed to OptionalCourseManager; other types do nothing.
                if (courseType == 0) 
                {
                    if (isAddedOptional) {
                        OptionalCourseManager.removeOptionalCourse(this, courseCenterModel.getCourseId(),
                                this, "fromOptionalCourseDetail", courseCenterModel);
                    } else {
                        OptionalCourseManager.addOptionalCourse(this, courseCenterModel.getCourseId(),
                                this, "fromOptionalCourseDetail", courseCenterModel);
                    }
                } else if(courseType == 2) {
                    if (isAddedOptional) {
                        OptionalCourseManager.removeOptionalCourse(this, courseCenterModel.getCourseId(),
                                this, "fromCourseCenterDetail", courseCenterModel);
                    } else {
                        OptionalCourseManager.addOptionalCourse(this, courseCenterModel.getCourseId(),
                                this, "fromCourseCenterDetail", courseCenterModel);
                    }
                }
            }
            break;
        case R.id.course_practise:
            if (courseCenterModel != null) {
                // Only an un-liked course (-1) can be liked; unliking is not offered, and the
                // button is kept checked.
                if (courseCenterModel.getPraiseStatus() == -1) {
                    likeCourse(true);

                } else {
                    // 已经赞过了
                    likeButton.setChecked(true);
                    ToastUtil.showToast(this, "暂时不支持取消赞噢~");
                }
            }
            break;
        case R.id.practise_row_icon:
        	if(testInfo == null){
        		ToastUtil.showToast(CourseDetailActivity.this, "数据异常");
        	} else {
        		// The answer card opens only when practice history exists; otherwise a toast
        		// explains there are no answers yet.
        		if (testInfo.isHavePractiseHistory()) {
        			// 有做题记录跳到答题卡
        			openAnswerCard();
        		} else {
        			ToastUtil.showToast(CourseDetailActivity.this, "您尚未有作答记录！");
        		}
        	}
            break;
        case R.id.practise_row:
            if(testInfo == null){
                ToastUtil.showToast(CourseDetailActivity.this, "数据异常");
            } else {
                int leftProgress = testInfo.getCourseCompletedPercent();
                // With the precondition on, completion must reach 100; for example, 80 percent
                // shows the warning. With it off, practice starts at any progress.
                if (testInfo.getPreCondition()) {
                    if (leftProgress < 100) {
                        DialogUtils.showDialogWarn(this, "未满足课后测试要求",
                                "该课程学习进度需达到100%！");
                    } else {
                        startPractise();
                    }
                } else {
                    startPractise();
                }
            }
            break;
        case R.id.course_detail_iv_back:
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player consumes the key, false is returned and the activity's default handling
        // (such as back closing the screen) is skipped.
        if (studyFragment != null) {
            if (studyFragment.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        if (titleBar == null) {
            return;
        }
        // Checks the orientation the activity requested, not newConfig. Landscape or sensor
        // landscape goes fullscreen and hides the chrome and content for the player.
        int requestedOrientation = getRequestedOrientation();
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE == requestedOrientation) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            titleBar.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);

            contentLayout.setVisibility(View.GONE);

        } else {

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            backButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);

        }

        // The player is told it is selected after every configuration change, whatever the
        // orientation.
        if (studyFragment != null) {
            studyFragment.onSelectedFragment(true);
        }

    }

    /**
     * Each successful response replaces testInfo; a failure keeps the previous one. The footer is
     * shown once the question amount is above zero and is not hidden again here.
     */
    public void onGetCourseTestInfo(ResultObject resultObject) {
        if (resultObject.getHead().getCode() == 200) {
            testInfo = ResultObject.getData(resultObject,
                    CourseTestInfoModel.class);

            if(testInfo.getQuestionAmount() > 0){
                practiseFooterView.setVisibility(View.VISIBLE);

                if(testInfo.isHavePractiseHistory()){
                    scoreText.setVisibility(View.VISIBLE);
                    // The (int) cast drops any fraction of the score, so 87.5 would show as 87.
                    scoreText.setText(getString(R.string.practise_for_score_next,(int)testInfo.getScore()));
                } else {
                    scoreText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 评论大输入框的请求码（评论页 CourseCommentFragment 收到它的结果后刷新评论）
     */
    public static final int REQUES_CODE = 2059;

    /**
     * 打开评论大输入框
     */
    public void setOpenOrCloseCommentArea(boolean isOpen) {
        // Only opening is handled; passing false does nothing. The comment screen's result returns
        // with REQUES_CODE.
        if (isOpen) {
            startActivityForResult(new Intent(this, CommentBigActivity.class), REQUES_CODE);
        }
    }

    /**
     * 收起软键盘
     */
    public void setCloseSoftKeyBoard() {
        // The keyboard is hidden only when the focused view is an EditText; any other focus, or
        // none, does nothing.
        View focus = getCurrentFocus();
        if (focus instanceof android.widget.EditText) {
            hideSoftInput((android.widget.EditText) focus);
        }
    }

    /**
     * 清空评论输入：本页的评论输入在评论页自己的输入框里，由评论页清空
     */
    public void clearEditText() {
    }

	@Override
	public void onRemoveOptionalCourseBack(String courseId, boolean isSuccess,
			String message) {
		// On success the flag is cleared and the button returns to its add state; the server
		// message is toasted in both cases.
		if (isSuccess) {
			isAddedOptional = false;
			refreshCourseInfo();
			Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT)
					.show();
		}
	}
}
