/*
 * Detail screen of a boutique training class. onCreate reads a TrainModel from the ".train" extra,
 * and initView sizes the cover and requests the full details. onResult then binds the name,
 * persons count and cover, and places a BoutiqueSituationFragment in the content area. onResult
 * also handles a resume-play reply by starting CourseDetailActivity with a play mode derived from
 * the training state. finish returns the model with result code 31901 only when isRegisterSuccess
 * was set.
 */
package com.hb.enterprisev3.ui.boutique;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.common.android.util.ImageLoader2;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.ResumePlayModel;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

/**
 * 精品培训班详情
 * 
 */
public class BoutiqueDetailActivity extends BaseFragmentActivity implements View.OnClickListener
{

    /**
     * Kept invisible until the detail reply succeeds, and hidden entirely if that reply fails.
     */
    private LinearLayout contentLayout;

    private ImageView backButton;

    /**
     * Last successful detail reply. It also replaces trainModel through bindTrainData.
     */
    private TrainModel detailModel;

    /**
     * Public field, also reachable through isRegisterSuccess and setRegisterSuccess. finish reads
     * it to decide whether to return a result.
     */
    public boolean isRegisterSuccess = false;

    /**
     * Starts as the model from the intent and is replaced by the detail model once details load.
     * The resume-play branch and finish read whichever is current.
     */
    private TrainModel trainModel;

    private double completePercent; // 完成进度

    /**
     * Taken from the intent model and copied onto the detail model before it is passed to the
     * fragment. The intent's value therefore overrides the one in the detail reply.
     */
    private int signupType; // 报名方式

    private String trainingClassId; // 培训班Id

    private ImageView coverImage;

    private ImageView toggleButton;

    private TextView trainingNameText;

    private TextView personsText;

    private int selectedIndex = -1;

    /**
     * Computed once, on the first initView call, and reused after that.
     */
    private int coverHeight = 0;

    /**
     * Starts true to match the toggle button, which initView makes visible.
     */
    private boolean expanded = true;

    /**
     * Defaults to -1. In this class it is only stored and returned through its getter and setter.
     */
    private int updateState = -1;

    private void findViews()
    {
        backButton = (ImageView) findViewById( R.id.back_image );
        contentLayout = (LinearLayout) findViewById( R.id.fragment_train_infomation_content );
        coverImage = (ImageView) findViewById( R.id.list_class_cover ); // 培训班封面
        toggleButton = (ImageView) findViewById( R.id.toggle_button ); // 显示隐藏按钮
        trainingNameText = (TextView) findViewById( R.id.train_training_name );
        personsText = (TextView) findViewById( R.id.train_persons_num );
    }

    /**
     * 绑定数据 加载从上一级页面传过来的值 然后进行渲染
     * 
     * @param trainModel
     */
    private void bindTrainData( TrainModel trainModel )
    {
        this.trainModel = trainModel;
        completePercent = trainModel.getCompletePercent();
        trainModel.getTrainingState();

        trainingNameText.setText( trainModel.getTrainingClassName() ); // 设置培训班名称
        personsText.setText( getString( R.string.class_trainpersons, trainModel.getTotalPersons() ) ); // 人数

        // The default drawable is shown until the image loads, and remains if it cannot load.
        ImageLoader2.displayImage( trainModel.getTrainingClassImg(), coverImage,
                R.drawable.default_select_bg ); // 设置培训班封面图片
    }

    private void initView()
    {
        // A second copy of the layout is inflated only to read its horizontal padding for the
        // cover calculation.
        View inflate = getLayoutInflater().inflate( R.layout.activity_boutique_info, null );
        if( coverHeight == 0 )
        {
            // Cover height is the short screen side minus padding, divided by 1.8441558. For
            // example, a short side of 1080 with no padding gives 1080 / 1.8441558 ≈ 585.6, which
            // the cast truncates to 585.
            coverHeight = (int) ( ( getScreenMinSize() - inflate.getPaddingLeft() - inflate
                    .getPaddingRight() ) / 1.8441558f );
        }
        RelativeLayout.LayoutParams coverLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, coverHeight );
        coverImage.setLayoutParams( coverLayoutParams );

        toggleButton.setVisibility( View.VISIBLE );

        // INVISIBLE rather than GONE, so the content area keeps its space while the details load.
        contentLayout.setVisibility( View.INVISIBLE );

        backButton.setOnClickListener( this );
        toggleButton.setOnClickListener( this );
        coverImage.setOnClickListener( this );
        // The detail request runs after the listeners are set. Its reply is handled in onResult
        // under code 2050.
        loadDetail();
    };

    private void loadDetail()
    {
        lockLoadData();
        TrainApi.getTrainDetail( messageHandler, trainingClassId );
    }

    /**
     * 获取屏幕短边
     * 
     * @return
     */
    private int getScreenMinSize()
    {
        // The shorter side is used so the cover height is the same in portrait and landscape. For
        // example, 1080×1920 gives 1080.
        DisplayMetrics dm = new DisplayMetrics();
        ( (WindowManager) getSystemService( "window" ) ).getDefaultDisplay().getMetrics( dm );
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width > height ? height : width;
    }

    /**
     * Replies are dropped while the activity is finishing or when msg is null.
     */
    @Override
    protected void onResult( int what, Object msg )
    {
        if( !isFinishing() && msg != null )
        {
            switch( what )
            {
                case 2050:
                    ResultObject result = (ResultObject) msg;
                    if( result.getHead().getCode() == 200 )
                    {
                        detailModel = ResultObject.getData( result, TrainModel.class );
                        if( detailModel != null )
                        {
                            bindTrainData( detailModel );

                            // The fragment gets the detail model under ".train". replace() swaps
                            // any earlier fragment rather than stacking a new one.
                            BaseFragment fragment = new BoutiqueSituationFragment();
                            detailModel.setSignupType( signupType );
                            Bundle b = new Bundle();
                            b.putSerializable( ".train", detailModel );
                            fragment.setArguments( b );
                            final FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.replace( R.id.fragment_train_infomation_content, fragment );
                            ft.commit();
                            // 显示培训班基本信息的contentLayout
                            contentLayout.setVisibility( View.VISIBLE );
                        }
                    }
                    else
                    {
                        // A failed detail load hides the content and shows the server's message.
                        contentLayout.setVisibility( View.GONE ); // 培训班详情加载不成功时隐藏
                        Toast.makeText( this, result.getHead().getMessage(), Toast.LENGTH_SHORT )
                                .show();
                    }
                    break;
                // 最近观看的精品课件信息
                case 2053:
                    // A successful reply starts playback of the resumed courseware in
                    // CourseDetailActivity.
                    ResultObject ref = (ResultObject) msg;
                    if( ref.getHead().getCode() == 200 )
                    {
                        ResumePlayModel rpModle = ResultObject.getData( ref, ResumePlayModel.class );
                        if( rpModle != null )
                        {
                            // 1 正常播放 -1 不能播放 不播放的原因取决于培训班状态
                            String mongModel = "";

                            // -1 不能播放 不播放的原因取决于培训班状态
                            String noticeContent = "";

                            // Mapping of training state to play mode: state 0 (not started) gives
                            // "-1"; state 1 gives "1" while remaining days are above 0 and "-1"
                            // otherwise; state 2 gives "-1". Any other state leaves both strings
                            // empty.
                            switch( trainModel.getTrainingState() )
                            {
                                case 0:
                                    noticeContent = "培训班尚未开始，不能播放";
                                    mongModel = "-1";
                                    break;
                                case 1:

                                    if( trainModel.getRemanentDays() > 0 )
                                    {
                                        mongModel = "1";
                                        noticeContent = "";
                                    }
                                    else
                                    {
                                        mongModel = "-1";
                                        noticeContent = "培训已结束，不能播放";
                                    }
                                    break;
                                case 2:
                                    mongModel = "-1";
                                    noticeContent = "培训已结束，不能播放";
                                    break;
                            }

                            // The extra keys and the from-flag string are what
                            // CourseDetailActivity reads. Course type 3 and direct play are fixed.
                            Intent mIntent = new Intent( this, CourseDetailActivity.class );
                            mIntent.putExtra( ".mParamLessonId", rpModle.getCourseId() );
                            mIntent.putExtra( ".PARAM_COURSEWARE_ID", rpModle.getCoursewareId() );
                            // 直接播放
                            mIntent.putExtra( ".PARAM_PLAY_DIRECT", true );
                            // 详细指定课程类型
                            mIntent.putExtra( "mParamCourseType", 3 );
                            mIntent.putExtra( ".PARAM_TRAIN_ID", trainModel.getTrainingClassId() );
                            mIntent.putExtra( ".mParamPlayModel", mongModel );
                            mIntent.putExtra( ".PARAM_NOTICE_CONTENT", noticeContent );
                            mIntent.putExtra( ".FROM_FLAG", "fromTrainCourseCatagoueAdapter" );
                            startActivity( mIntent );
                        }
                    }
                    else
                    {
                        Toast.makeText( this, ref.getHead().getMessage(), Toast.LENGTH_SHORT ).show();
                    }
                // Case 2053 has no break and runs into default, which only breaks.
                default:
                    break;
            }
        }
    }

    /**
     * Without a successful registration, no result is set before finishing.
     */
    @Override
    public void finish()
    {
        boolean registSuc = isRegisterSuccess();

        // 判断是否刷新数据
        if( registSuc )
        {
            // The starting intent is reused as result data, with the flag and current model added
            // under fixed keys.
            Intent ret = getIntent();
            ret.putExtra( "isRegisterSuccess", registSuc );
            ret.putExtra( "trainModel", trainModel );
            setResult( 31901, ret );
        }
        super.finish();
    }

    public int getUpdateState()
    {
        return updateState;
    }

    public boolean isRegisterSuccess()
    {
        return isRegisterSuccess;
    }

    @Override
    public void onClick( View view )
    {
        // The cover and the toggle button share one toggle. When collapsed, the toggle button
        // itself is gone, so a click on the cover expands the info again.
        switch( view.getId() )
        {
        // 点击返回按钮直接关闭当前 activity
            case R.id.back_image:
                finish();
                break;
            case R.id.list_class_cover:
            case R.id.toggle_button:
                if( expanded )
                {
                    expanded = false;
                }
                else
                {
                    expanded = true;
                }
                // 显示培训班信息
                if( expanded )
                {
                    toggleButton.setVisibility( View.VISIBLE );
                    trainingNameText.setVisibility( View.VISIBLE );
                    personsText.setVisibility( View.VISIBLE );
                }
                // 隐藏培训班信息
                else
                {
                    toggleButton.setVisibility( View.GONE );
                    trainingNameText.setVisibility( View.GONE );
                    personsText.setVisibility( View.GONE );
                }
                break;
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_boutique_info );

        // A missing ".train" extra shows a toast and finishes before any views are bound, so every
        // view field stays null.
        trainModel = (TrainModel) getIntent().getSerializableExtra( ".train" );
        if( null == trainModel )
        {
            Toast.makeText( this, getString( R.string.library_favorite_null ), Toast.LENGTH_SHORT )
                    .show();
            finish();
        }
        else
        {
            trainingClassId = trainModel.getTrainingClassId();
            signupType = trainModel.getSignupType();

            findViews();
            initView();
        }

    }

    public void setRegisterSuccess( boolean isRegisterSuccess )
    {
        this.isRegisterSuccess = isRegisterSuccess;
    }

    public void setUpdateState( int updateState )
    {
        this.updateState = updateState;
    }

    /**
     * Null or empty text is ignored. Any other value overwrites the persons text that
     * bindTrainData set.
     */
    public void setmTrainJoinCount( String mTotalPersons )
    {
        if( mTotalPersons != null && !mTotalPersons.isEmpty() )
            personsText.setText( mTotalPersons );
    }

}
