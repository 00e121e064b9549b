/*
 * Plays a course's study material inside a StudyViewFactoryFragment. onCreate reads the course id
 * and optional courseware id and chapter list from the intent, then installs the fragment. It then
 * loads the chapter list from the server unless the intent supplied it, and after that the
 * resource info. Server replies come back through onResult by tag. When the resource info arrives,
 * the courseware is chosen, the orientation set, and playCourseWare hands the data to the fragment
 * after a network check. The package-visible fields are shared with the listener classes that
 * replay courseware.
 */
package com.hb.enterprisev3.ui.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.NetworkUtils;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.CourseApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.GetCourseChapterListResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.widget.DialogFactory;
import com.hb.enterprisev3.ui.widget.cornerprogressbar.RoundCornerProgressBar;
import com.hb.studycontrol.HandlerHolder;
import com.hb.studycontrol.net.model.course.ChapterModel;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.ui.StudyViewFactoryFragment;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PlayerActivity extends BaseFragmentActivity {
    private Context context = this;

    /**
     * 竖屏
     */
    private boolean mPortrait = true;
    /**
     * Set to true by PlayerChangeListenerImpl when the player switches courseware.
     */
    boolean courseWareChanged = false;
    StudyViewFactoryFragment studyFragment;

    private String courseId;
    private String trainId;
    /**
     * Courseware requested by the intent; if null or empty, the last played courseware from the
     * resource info is used. PlayerChangeListenerImpl overwrites it on a switch.
     */
    String courseWareId;
    boolean isTest = false;

    /**
     * Comes from the intent's JSON string when present, otherwise from the chapter list request.
     */
    List<ChapterModel> chapterList;
    /**
     * Assigned from the resource info reply before its null check, so a null payload leaves this
     * null and playCourseWare then returns without playing.
     */
    GetCourseResourceInfoResultData resourceInfo;


    private void initFragment() {
        studyFragment = new StudyViewFactoryFragment();
        studyFragment.setOnStudyPlayerChangeListener(new PlayerChangeListenerImpl(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.player_container, studyFragment, "");
        transaction.commit();
    }

    /**
     * On code 200 stores the chapters and chains the resource info request, so the two requests
     * always run in that order. Any other code shows the server message and closes the screen.
     */
    private void onChapterListResult(ResultObject result) {
        if (isFinishing()) {
            return;
        }
        if (result.getHead().getCode() == 200) {

            GetCourseChapterListResultData data = ResultObject.getData(result, GetCourseChapterListResultData.class);
            if (data == null) {
                return;
            }
            Object jData = data.getChapterList();
            // Serializing the generic chapter list object and parsing it again turns it into typed
            // ChapterModel items.
            chapterList = JSON.parseArray(JSON.toJSONString(jData), ChapterModel.class);
            loadResourceInfo();

        } else {
            ToastUtil.showToast(PlayerActivity.this, result.getHead().getMessage());
            finish();
        }
    }

    private void onResourceInfoResult(ResultObject result) {
        if (isFinishing()) {
            return;
        }
        if (result.getHead().getCode() == 200) {
            GetCourseResourceInfoResultData data = ResultObject.getData(result, GetCourseResourceInfoResultData.class);
            this.resourceInfo = data;
            if (data == null) {
                return;
            }
            String resourceId = this.courseWareId;
            // An empty requested id falls back to the courseware the user last played.
            if ((resourceId == null) || ("".equals(resourceId))) {
                resourceId = data.getLastPlayCoursewareId();
            }
            // If neither id matches a courseware in the reply, the activity cannot play anything
            // and closes.
            CourseWareModel resourceinfo = data.getCourseWareModelById(resourceId);

            if (resourceinfo == null) {
                ToastUtil.showToast(PlayerActivity.this, "无法定位课程资源");
                finish();
                return;
            }
            setOrientationByCourseWare(resourceId);
            String userId = AppConfig.getInstance().getCurrentUser().getUserId();
            try {
                playCourseWare(resourceinfo.getCoursewareId());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtil.showToast(PlayerActivity.this, result.getHead().getMessage());
            finish();
        }
    }

    /**
     * Courseware of type 1 gets portrait; every other type gets landscape. Nothing changes if the
     * resource info or the id is not found.
     */
    void setOrientationByCourseWare(String courseWareId) {
        if (resourceInfo != null) {
            CourseWareModel model = resourceInfo.getCourseWareModelById(courseWareId);
            if (model != null)
                setOrientation(model.getType() != 1 ? 0 : 1);
        }
    }

    /**
     * 解析intent 中的参数
     */
    private boolean parseIntent(Intent intent) {
        // Only the course id is required; every other extra may be missing.
        courseId = intent.getStringExtra(".PARAM_COURSE_ID");
        courseWareId = intent.getStringExtra(".PARAM_COURSEWARE_ID");
        isTest = intent.getBooleanExtra(".PARAM_COURSE_ISTEST", false);
        trainId = intent.getStringExtra(".PARAM_TRAIN_ID");
        String strChapterList = intent.getStringExtra(".PARAM_COURSE_CHAPTERLIST");
        try {
            // A chapter string that fails to parse is only logged, so chapterList stays null and
            // startLoading fetches it from the server.
            if (strChapterList != null && !"".equals(strChapterList))
                chapterList = JSON.parseArray(strChapterList, ChapterModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseId != null && !"".equals(courseId);
    }

    private void startLoading() {
        // Platform type 5 forces landscape before anything loads.
        if (HandlerHolder.getInstance().getStudyPlatformType() == 5) {
            setOrientation(0);
            mPortrait = false;
        }
        // Skips the chapter request when the intent already carried the chapters.
        if (chapterList == null) {
            loadChapterList();
        } else {
            loadResourceInfo();
        }
    }

    /**
     * 1 means portrait and 0 means landscape; any other value leaves the orientation unchanged.
     */
    void setOrientation(int orientation) {
        if (orientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onResult(int tag, Object result) {
        if (isFinishing()) {
            return;
        }
        if (result == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Tag 1797 is the chapter list reply and 778 the resource info reply. Any other tag counts
        // as a failure and closes the screen, while a null result is dropped silently above.
        switch (tag) {
            case 1797:
                onChapterListResult((ResultObject) result);
                break;
            case 778:
                onResourceInfoResult((ResultObject) result);
                break;
            default:
                ToastUtil.showToast(PlayerActivity.this, getString(R.string.message_data_fail));
                finish();
        }
    }

    private int getResourceType() {
        // Test mode requests resource type 1; otherwise type 2.
        return isTest ? 1 : 2;
    }

    /**
     * 加载资源信息
     */
    private void loadResourceInfo() {
        lockLoadData_Block();
        CourseApi.getCourseResourceInfo(resultHandler, courseId, "", getResourceType());
    }

    private void loadChapterList() {
        lockLoadData_Block();
        CourseApi.getCourseChapterList(resultHandler, courseId, trainId);
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_CANCELED to the caller, including closes caused by errors.
        setResult(RESULT_CANCELED);
        super.finish();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = this.getResources().getConfiguration().orientation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The study module is pointed at platform 6 and this app's server host. A failure here
            // is only logged and creation continues.
            HandlerHolder.getInstance().setStudyPlatform(6, AppConfig.getInstance().getServerHost());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts in portrait; startLoading and the courseware type may switch it later.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_player);
        // Without a course id nothing can be loaded, so the screen closes right after the toast.
        if (!parseIntent(getIntent())) {
            ToastUtil.showToast(PlayerActivity.this, getString(R.string.message_param_error));
            finish();
            return;
        }
        LogUtil.d("home", "onCreatePlayerActivity");
        // The fragment must exist before replies arrive, because playCourseWare returns early
        // while studyFragment is null.
        initFragment();
        startLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void playCourseWare(String courseWareId) {

        // Called before both the fragment and the resource info are ready, this does nothing.
        if (studyFragment == null || resourceInfo == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast(PlayerActivity.this, getString(R.string.message_data_fail));
        } else if (NetworkUtils.getNetworkState(this) == 2 && AppConfig.getInstance().isOnlyWifiPlay()) {
            View view = LayoutInflater.from(PlayerActivity.this)
                    .inflate(R.layout.dialog_player_tip, null);
            RoundCornerProgressBar progress2 = (RoundCornerProgressBar) view.findViewById(R.id.progress_2);
            TextView tipText = (TextView) view.findViewById(R.id.text_tip);

            // The user's choice is handled by WifiConfirmClickListener, which keeps the courseware
            // id to play if the user confirms.
            DialogFactory.showConfirmDialog(PlayerActivity.this, "", "您当前正在使用移动网络\n继续播放将消耗流量", PlayerActivity.this.getString(R.string.prompt_continue), getString(R.string.prompt_pause), new WifiConfirmClickListener(this, courseWareId));
        } else {
            setOrientationByCourseWare(courseWareId);
            String userId = AppConfig.getInstance().getCurrentUser().getUserId();
            try {
                // Unlike the listener classes, this path passes the intent's train id to the
                // fragment.
                studyFragment.setData(userId, trainId, resourceInfo.getCourseId(), courseWareId, resourceInfo, chapterList, isTest, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
