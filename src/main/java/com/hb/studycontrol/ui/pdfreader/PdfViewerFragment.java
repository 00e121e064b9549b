/*
 * Shows a course PDF or a handout in a HBPdfView and drives it through download, open, pause and
 * end. A course goes from setData to initStudyPlay and StudyServiceManager.initStudyPlay, then to
 * onInitFinish on the ".Event_PlayInit_Finished" event. From there, playCourseWare starts a
 * download reported to PdfDownloadListener, which ends with startStudy and seek. A handout goes
 * from playHandOut to HandOutDownloadListener to startStudy. The package's listeners share state
 * through the package-private fields pdfPath, downloadState, pendingPageIndex, studyHandler and
 * the two control views. initControl, run from onCreateView, must come before startStudy, seek or
 * the lifecycle calls that use pdfView and studyHandler.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.net.download.core.DownloadManager;
import com.hb.pdfsdk.viewer.HBPdfView;
import com.hb.studycontrol.HandlerHolder;
import com.hb.enterprisev3.R;
import com.hb.studycontrol.service.StudyServiceManager;
import com.hb.studycontrol.net.model.Event.EventPdfReaderSizeChanged;
import com.hb.studycontrol.net.model.Event.EventPlayInitFinish;
import com.hb.studycontrol.net.model.course.CourseWareModel;
import com.hb.studycontrol.net.model.course.GetCourseResourceInfoResultData;
import com.hb.studycontrol.ui.StudyStatus;
import com.hb.studycontrol.ui.StudyViewBaseFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * pdf document reader fragment
 */
public class PdfViewerFragment extends StudyViewBaseFragment
{

    /**
     * True until the first successful init event. While it is true and this is not a replay, the
     * saved position is kept even for a finished courseware.
     */
    private boolean firstLoad = true;

    /**
     * Set by startStudy; onPause and onResume pause or reopen only after a document has been
     * opened once.
     */
    private boolean studyStarted = false;

    /**
     * Local file path of the document to show, written by the download listeners before they call
     * startStudy.
     */
    String pdfPath = "";

    private KeyDownListener keyDownListener;

    /**
     * Together with downloadState 2, it stops the same URL from being downloaded twice at once.
     */
    private String lastDownloadUrl = "";// 上次下载文档的url,返回或离开重进时，再次下载的时候比较参数

    /**
     * Handouts get a white background instead of the help view, and they leave the study service
     * running on destroy.
     */
    private Boolean handOutType = false;//讲义模式

    /**
     * Both control views are always built, but only one is the active control view; onClick and
     * onKeyDown swap them.
     */
    PdfReaderDefaultControlView controlView;

    PdfReaderSmallControlView smallControlView;

    /**
     * Created with the PDF view in initControl; setHandler can replace it.
     */
    PdfPlayerHandler studyHandler = null;

    private int lastPageIndex = -1;

    /**
     * Saved page from the init event, stored by playCourseWare and applied by PdfDownloadListener
     * after the file opens.
     */
    int pendingPageIndex = -1;

    // 下载状态：0 失败，1 成功，2 下载中，3 中止
    int downloadState = 3;

    @Override
    protected void findControl(View view)
    {
        super.findControl(view);
    }

    @Override
    public <T extends View> T findView(View parentView, int id)
    {
        return parentView.findViewById(id);
    }

    @Override
    public int getCurPosition()
    {
        // One-based page number: the first page, numbered 0 by the view, returns 1. Returns 0 when
        // there is no view.
        return pdfView == null ? 0 : ((HBPdfView) pdfView).getCurrentPageNo() + 1;

    }

    public PdfPlayerHandler getHandler()
    {
        return studyHandler;
    }

    @Override
    public int getLength()
    {

        // Page count, or 0 without a view; the flip seek bar label uses it as the total.
        return pdfView == null ? 0 : ((HBPdfView) pdfView).getPageCount();
    }

    /**
     * Builds the viewer and its helper views. The touch and status views must be set first,
     * because the listeners at the end are attached through casts of getTouchView and
     * getStatusView.
     */
    public void initControl()
    {
        HBPdfView playerView = new HBPdfView(getActivity());// 创建一个PDF播放器对象
        setPdfView(playerView);
        studyHandler = new PdfPlayerHandler(playerView);
        setTouchView(new PdfReaderDefaultTouchView(getActivity(), this));// 添加 手触摸响应事件处理接口
        setStatusView(new PdfReaderDefaultStatusView(getActivity(), this));
        // With useLargeControl the small control view is active first, otherwise the default one;
        // the other is kept for swapping.
        if (useLargeControl)
        {
            controlView = new PdfReaderDefaultControlView(getActivity(), this);// 创建默认控制栏
            smallControlView = new PdfReaderSmallControlView(getActivity(), this);
            setControlView(smallControlView);
        }
        else
        {
            smallControlView = new PdfReaderSmallControlView(getActivity(), this);// 创建默认控制栏
            controlView = new PdfReaderDefaultControlView(getActivity(), this);
            setControlView(controlView);
        }

        if (!handOutType)
        {
            setHelpView(new PdfReaderDefaultHelpView(getActivity()));// 显示提示帮助的视图
        }
        else
        {
            setBackgroundColor(getResources().getColor(R.color.white));
        }
        ((PdfReaderDefaultStatusView) getStatusView()).setOnPlayerStateChangeListener(
                new PdfPlayerStateListener(this));
        ((PdfReaderDefaultTouchView) getTouchView()).setOnPageSizeAndTapChangeListener(new DocAreaListener(this));
    }

    @Override
    public void initStudyPlay(final String coursewareId, String mPlatformCourseId, int type, String url)
    {
        // The id is recorded before lookup so that onInitFinish can find its index later.
        setParamCourseWareId(coursewareId);
        CourseWareModel courseware = courseData.getCourseWareModelById(coursewareId);
        // Type 1, or no study listener to hand over to, stays in this reader: the listener (if
        // any) is told of the courseware change and StudyServiceManager.initStudyPlay is called.
        // Any other type goes to onStudyPlayerChange so that a different player can take it.
        if (type == 1 || studyListener == null)
        {
            if (studyListener != null)
            {
                studyListener.onCourseWareChange(courseware, this);
            }
            StudyServiceManager.getInstance().initStudyPlay(studyPlanId, studentId, accessToken, coursewareId,
                    mPlatformCourseId, type, url, courseware.getMultimediaId(), courseData.getOriginalAbilityId());

        }
        else
        {
            //需要播放其它类型的资源
            studyListener.onStudyPlayerChange(courseware, this);
        }

    }

    public Boolean isHandOutType()
    {
        return handOutType;
    }

    @Override
    public boolean isPlaying()
    {
        // Reports whether the host activity is still running, not whether a page is shown.
        return !getActivity().isFinishing();
    }

    /**
     * With sizeFlag 2, the zoom button switches to the default control view and posts size flag 1.
     * With sizeFlag 1, it switches to the small one and posts 0. Other flags or ids do nothing.
     */
    public void onClick(View v, int sizeFlag)
    {
        int id = v.getId();
        if (sizeFlag == 2 && id == R.id.btn_player_zoomin)
        {
            setControlView(controlView);
            EventPdfReaderSizeChanged event = new EventPdfReaderSizeChanged();
            event.setSizeFlag(1);
            EventBus.getDefault().post(event, ".Event_PdfReader_SizeChanged");
        }
        else if (sizeFlag == 1 && id == R.id.btn_player_zoomin)
        {
            setControlView(smallControlView);
            EventPdfReaderSizeChanged event = new EventPdfReaderSizeChanged();
            event.setSizeFlag(0);
            EventBus.getDefault().post(event, ".Event_PdfReader_SizeChanged");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initControl();
        // Registration lets onInitFinish receive init events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy()
    {
        if (pdfView != null)
        {
            ((HBPdfView) pdfView).onDestroy();
        }
        // Resets the saved brightness to 0 so that the next getScreenBrightness reads the system
        // value again.
        BrightnessUtil.clearBrightness(this.getActivity());

        // A handout is shown beside a video, whose study time goes on.
        if (!handOutType)
        {
            StudyServiceManager.getInstance().stopService();
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = false;
        // Only the first back press counts; key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && getActivity() != null)
        {
            // When the default control view is active, back shrinks it to the small one, posts
            // size flag 0 and consumes the key. Otherwise false is returned so the host handles
            // it.
            if (controlView != null && (controlView == getControlView()))
            {
                setControlView(smallControlView);
                EventPdfReaderSizeChanged SizeEvent = new EventPdfReaderSizeChanged();
                SizeEvent.setSizeFlag(0);
                EventBus.getDefault().post(SizeEvent, ".Event_PdfReader_SizeChanged");

                result = true;
            }
        }
        return result;
    }

    @Override
    public void onPause()
    {
        // No pause is reported before the document has first been opened.
        if (studyStarted)
        {
            pauseStudy();
        }
        super.onPause();
    }

    @Override
    public void onPlayUrlEmptyEvent()
    {

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Applies the saved brightness, or the system one when nothing is saved, to this
        // activity's window.
        BrightnessUtil.setBrightness(getActivity(),
                BrightnessUtil.getScreenBrightness(getActivity() /* All activities are contexts */));

        Activity parentActivity = getActivity();
        if (parentActivity != null && !parentActivity.isFinishing())
        {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Reopens through startStudy, which keeps the loaded URI when pdfPath is unchanged and
        // reports PLAYING again.
        if (studyStarted)
        {
            startStudy();
        }
    }

    @Override
    public void onSelectedFragment(boolean selected)
    {
        super.onSelectedFragment(selected);
        if (selected && pdfView != null)
        {
            // getCurPosition returns the current page plus one, and that number goes to
            // moveToPage.
            seek(getCurPosition());
        }
    }

    @Override
    public void onStart()
    {
        // pdfView exists here because onCreateView, which runs initControl, comes before onStart.
        super.onStart();
        ((HBPdfView) pdfView).onStart();

    }

    @Override
    public void pauseStudy()
    {
        if (studyHandler != null)
        {
            // Only the handler is told; the view itself is not stopped.
            studyHandler.noticeStateChanged(StudyStatus.PAUSE, 0);
        }
    }

    public void playHandOut(String url)
    {
        String dirPath = HandlerHolder.getFileCacheDir();
        // The cache file name is the URL's last path segment.
        String name = url.substring(url.lastIndexOf("/") + 1, url.length());

        // 同一文档正在下载时不重复下载
        if (!(lastDownloadUrl != null && lastDownloadUrl.equals(url)) || downloadState != 2)
        {
            // A download is skipped only when the same URL is still downloading (state 2). If a
            // different URL is downloading, that download is paused first. For example, with A in
            // progress, playHandOut(A) does nothing, while playHandOut(B) pauses A and starts B.
            // After A succeeds or fails, playHandOut(A) starts it again.
            if (lastDownloadUrl != null && !lastDownloadUrl.equals(url) && downloadState == 2)
            {
                DownloadManager.pauseDownLoad();
            }
            lastDownloadUrl = url;
            DownloadManager.downFileByMd5(name, dirPath, url, "", new HandOutDownloadListener(this));
        }
    }

    @Override
    public boolean seek(int index)
    {
        // Returns false only when no view exists; otherwise the page is passed to moveToPage.
        if (pdfView == null)
        {
            return false;
        }
        else
        {
            ((HBPdfView) pdfView).moveToPage(index);// 播放到新的pdf页
        }
        return true;
    }

    @Override
    public void setData(String studyPlanId, String studentId, String accessToken, String courseWareId,
            GetCourseResourceInfoResultData model, boolean autoStart, boolean useLargeControl, boolean replay)
    {
        // Stores the session fields, then starts playback only when the courseware exists and has
        // a first resource with a non-null URL. With no course data, it only stores the fields.
        this.studyPlanId = studyPlanId;
        this.studentId = studentId;
        this.accessToken = accessToken;
        this.coursewareId = courseWareId;
        this.courseData = model;
        this.autoStart = autoStart;
        this.useLargeControl = useLargeControl;
        this.replay = replay;
        if (courseData != null)
        {
            // A null course id becomes an empty string.
            this.platformCourseId = courseData.getCourseId() == null ? "" : courseData.getCourseId();
            CourseWareModel courseware = model.getCourseWareModelById(courseWareId);
            if (courseware == null || courseware.getResList().size() == 0)
            {
                return;
            }
            String resUrl = courseware.getResList().get(0).getResUrl();
            if (resUrl != null)
            {
                initStudyPlay(courseWareId, this.platformCourseId, courseware.getType(), resUrl);
            }
        }
    }

    public void setHandler(PdfPlayerHandler handler)
    {
        studyHandler = handler;
    }

    public void setHandOutType(Boolean handOutType)
    {
        this.handOutType = handOutType;
    }

    @Override
    public void setLogo(int resourceID, String text)
    {
        logoResId = resourceID;
        logoText = text;
    }

    public void setOnKeyDownListener(KeyDownListener keyDownListener)
    {
        // Null is ignored, keeping the previous listener.
        if (keyDownListener != null)
        {
            this.keyDownListener = keyDownListener;
        }
    }

    @Override
    public void startStudy()
    {
        // Does nothing before initControl has created the view.
        if (pdfView != null)
        {
            try
            {
                Uri uri = ((HBPdfView) pdfView).getPdfUri();
                // The URI is set only when none is loaded or its path differs, so resuming the
                // same file does not reload it.
                if (uri == null || !uri.getPath().equals(pdfPath))
                {
                    ((HBPdfView) pdfView).setPdfUri(Uri.parse(pdfPath));
                }
            } catch (Exception e)
            {
                // A failure to set the URI is only printed; PLAYING is still reported and
                // studyStarted is still set.
                e.printStackTrace();
            }
            studyHandler.noticeStateChanged(StudyStatus.PLAYING, 0);
            studyStarted = true;
        }
    }

    @Override
    public void stopStudy()
    {
        ((HBPdfView) pdfView).onStop();
        studyHandler.noticeStateChanged(StudyStatus.END, 0);
    }

    /**
     * 播放指定课件，非PDF类型的课件交给监听者切换播放器
     *
     * @param coursewareId  课件ID
     * @param position      上次播放位置
     */
    private void playCourseWare(String coursewareId, int position)
    {
        // Stored first so that PdfDownloadListener.onSuccess can move to this page after opening.
        pendingPageIndex = position;

        CourseWareModel courseware = courseData.getCourseWareModelById(coursewareId);
        // The type comes from the courseware named by the argument, but the download uses the
        // coursewareId field; onInitFinish sets both to the same id.
        if (courseware.getType() == 1 || studyListener == null)
        {
            courseware = courseData.getCourseWareModelById(this.coursewareId);
            String resUrl = courseware.getResList().get(0).getResUrl();
            String resMd5 = courseware.getResList().get(0).getMd5Url();
            String dirPath = HandlerHolder.getFileCacheDir();
            //下载
            String name = resUrl.substring(resUrl.lastIndexOf("/") + 1, resUrl.length());
            // Same duplicate guard as playHandOut, but here a running download of another URL is
            // not paused.
            if (!(lastDownloadUrl != null && lastDownloadUrl.equals(resUrl)) || downloadState != 2)
            {
                lastDownloadUrl = resUrl;
                DownloadManager.downFileByMd5(name, dirPath, resUrl, "", new PdfDownloadListener(this));
            }
        }
        else
        {
            studyListener.onStudyPlayerChange(courseware, this);
        }
    }

    /**
     * Called through the event bus for the init tag; a failed init reports an error through
     * studyHandler.
     */
    @Subscriber(tag = ".Event_PlayInit_Finished")
    private void onInitFinish(EventPlayInitFinish event)
    {
        if (event != null)
        {
            if (event.getIsSuccess())
            {
                if (loadingView != null)
                {
                    loadingView.setVisibility(View.GONE);
                }
                double progress = event.getProgress();
                //播放完成后将进度更新为100
                if (progress == 100.00)
                {
                    // Only a finished courseware, with progress exactly 100, updates the stored
                    // progress here.
                    setCurrentCourseWareProgress(progress);
                }
                double pLastPosition = event.getLastPosition();
                GetCourseResourceInfoResultData result = getParamCoursewareListResultData();
                if (result != null)
                {
                    // Both branches below take the courseware id from the play list at the index
                    // of the recorded courseware id.
                    int index = result.getCourseWareModelIndex(getParamCourseWareId());

                    int position = (int) pLastPosition;
                    // The saved position is truncated, so 7.9 becomes 7. On the first non-replay
                    // load the saved page is kept even when the courseware is finished. Later
                    // loads and replays restart a finished courseware at 0, so progress 100 with
                    // position 7 opens at 0.
                    if (firstLoad && !replay)
                    {
                        coursewareId = result.getCoursewarePlayList().get(index).getCoursewareId();
                        firstLoad = false;
                    }
                    else
                    {
                        position = progress == 100.00 ? 0 : position;
                        coursewareId = result.getCoursewarePlayList().get(index).getCoursewareId();
                    }
                    playCourseWare(coursewareId, position);//播放当前课程
                }
            }
            else
            {
                studyHandler.noticeError();
            }
        }
    }
}
