/*
 * Shows one training class and keeps it current. onCreate reads the TrainModel passed under
 * ".train", sizes the cover image from the screen and asks TrainApi for the class detail. onResult
 * handles replies by result code. Code 2050 fills the header texts and cover, posts an
 * EventUpdateTrainInfo, and creates or refreshes a TrainSituationFragment inside
 * class_info_layout. Code 2053 opens CourseDetailActivity with a play mode chosen from the class
 * state. A course-progress event for the same class id triggers a new detail request, and finish
 * returns the model with result 31901 once the registration flag is set.
 */
package com.hb.enterprisev3.ui.train;

import android.content.Context;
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
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;
import com.hb.enterprisev3.net.model.event.EventUpdateTrainInfo;
import com.hb.enterprisev3.net.model.train.ResumePlayModel;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 培训班详情
 */
public class TrainDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ImageView backButton;
    private ImageView coverImage;
    private ImageView maskImage;

    private TextView classNameText; // 班级名称
    private TextView totalPersonsText; // 累计参与人数

    private LinearLayout classInfoLayout;
    private TrainSituationFragment situationFragment;

    private int unusedIndex = -1;
    /**
     * True while the mask and both title texts are shown over the cover; onClick flips it and
     * initViews starts it true to match the visible mask set in initLayout.
     */
    private boolean coverVisible;
    /**
     * Cover height in pixels; 0 means not yet computed, so initLayout works it out only once.
     */
    private int coverHeight = 0;

    /**
     * Read by finish() to decide whether a result is returned; changed only through
     * setRegisterSuccess.
     */
    public boolean isRegisterSuccess;

    /**
     * Starts as the model from the intent and is replaced by the parsed detail on every successful
     * 2050 reply through bindTrainInfo; the 2053 branch and finish() read it.
     */
    private TrainModel trainModel;
    /**
     * Fixed in onCreate; used for every detail request and to filter course-progress events.
     */
    private String trainClassId;
    private double completePercent;
    
    /**
     * Copied from the caller's model and written into the detail model before it goes to the
     * fragment, so the fragment gets the caller's sign-up type rather than whatever the reply
     * carries.
     */
    private int signupType;
    
    private TrainModel detailModel;

    /**
     * Defaults to -1 and is only read and written through getUpdateState and setUpdateState.
     */
    private int updateState = -1;

    /**
     * Must run before initLayout and bindTrainInfo, which both use these views.
     */
    private void initViews() {
    	coverVisible = true;
    	backButton = (ImageView) findViewById(R.id.back_button);
    	classInfoLayout = (LinearLayout) findViewById(R.id.class_info_layout);
    	coverImage = (ImageView) findViewById(R.id.cover_image);
        maskImage = (ImageView) findViewById(R.id.mask_image);
        classNameText = (TextView) findViewById(R.id.class_name_text);
        totalPersonsText = (TextView) findViewById(R.id.total_persons_text);
    }

    /**
     * Makes the given model current, caches its completion percent, shows the class name and the
     * formatted participant count, and loads the cover with class_list_cover as placeholder.
     */
    private void bindTrainInfo(TrainModel model) {
        this.trainModel = model;
        completePercent = trainModel.getCompletePercent();
        trainModel.getTrainingState();
        classNameText.setText(trainModel.getTrainingClassName());
        totalPersonsText.setText(getString(R.string.text_total_persons,trainModel.getTotalPersons()));
        ImageLoader2.displayImage(model.getTrainingClassImg(), coverImage, R.drawable.class_list_cover);
    }
    
	/**
	 * The layout is inflated here only to read its horizontal padding. For example, a shorter
	 * screen side of 1080 with no padding gives 1080 / 1.8441558 ≈ 585 px. The info panel stays
	 * invisible until a detail reply has been bound.
	 */
	private void initLayout() {
		// 根据屏幕尺寸计算要显示的封面大小
		View root = getLayoutInflater().inflate(R.layout.train_detail_fragment, null);
		if (coverHeight == 0) {
			int contentWidth = getScreenMinSize() - root.getPaddingLeft() - root.getPaddingRight();
			coverHeight = (int) (contentWidth / 1.8441558f);
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				coverHeight);
		coverImage.setLayoutParams(params);
		maskImage.setVisibility(View.VISIBLE);
		classInfoLayout.setVisibility(View.INVISIBLE);

		backButton.setOnClickListener(this);
		maskImage.setOnClickListener(this);
		coverImage.setOnClickListener(this);

		// 获取培训详情
		loadTrainDetail();
	}


    /**
     * lockLoadData from the base class runs before the request; the reply is handled in onResult
     * under code 2050.
     */
    private void loadTrainDetail() {
    	lockLoadData();
    	TrainApi.getTrainDetail(messageHandler, trainClassId);
    }
  
  	/**
  	 * Using the shorter side keeps the cover the same size in portrait and landscape; for example,
  	 * 1080x1920 yields 1080.
  	 */
  	private int getScreenMinSize() {
  		DisplayMetrics metrics = new DisplayMetrics();
  		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
  		wm.getDefaultDisplay().getMetrics(metrics);
  		int screenWidth = metrics.widthPixels;
  		int screenHeight = metrics.heightPixels;
  		return screenWidth > screenHeight ? screenHeight : screenWidth;
  	}
  
    @Override
    protected void onResult(int resultCode, Object result){
    	// While finishing, only a successful 2050 reply is still used, to forward the update
    	// event; no views are touched.
    	if (isFinishing()) {
            if (resultCode == 2050 && result != null) {
            	ResultObject resultObject = (ResultObject)result; 
        		if (resultObject.getHead().getCode() == 200) {      				
                    EventUpdateTrainInfo eventUpdateTrainInfo = ResultObject.getData(resultObject, EventUpdateTrainInfo.class);
        			if (eventUpdateTrainInfo != null) {
        				EventBus.getDefault().post(eventUpdateTrainInfo, ".UPDATE_TRAIN_INFO");
        			}
            	}
            }
            return;
        }
        if(result==null){
            return;
        }

        switch (resultCode) {
        case 2050:
        	ResultObject resultObject = (ResultObject)result;  
    		if (resultObject.getHead().getCode() == 200) {
                // The same reply is parsed twice: once as a TrainModel for this screen and once as
                // an EventUpdateTrainInfo for other subscribers.
                detailModel = ResultObject.getData(resultObject, TrainModel.class);
    			if (detailModel != null) {
                    EventUpdateTrainInfo eventUpdateTrainInfo = ResultObject.getData(resultObject, EventUpdateTrainInfo.class);
    				
    				EventBus.getDefault().post(eventUpdateTrainInfo, ".UPDATE_TRAIN_INFO");
    				
    				bindTrainInfo(detailModel);
    				// The first reply creates the fragment with the model in its arguments. Later
    				// replies, such as those caused by progress events, hand the new model to the
    				// existing fragment instead.
    				if (situationFragment == null) {
    					situationFragment = new TrainSituationFragment();
    					detailModel.setSignupType(signupType);
   						Bundle bundle = new Bundle();
   						bundle.putSerializable(".train", detailModel);
   						situationFragment.setArguments(bundle);
   						FragmentManager fm = getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						ft.replace(R.id.class_info_layout, situationFragment);
						ft.commit();
    				} else {
    					situationFragment.setTrainModel(detailModel);
    				}
    				classInfoLayout.setVisibility(View.VISIBLE);
				}
    		} else {
    			// A non-200 reply hides the info panel and shows the server's message.
    			classInfoLayout.setVisibility(View.GONE);
    			Toast.makeText(TrainDetailActivity.this, resultObject.getHead().getMessage(), Toast.LENGTH_SHORT).show();
    		}
       	break;
        case 2053:
			ResultObject rObject = (ResultObject)result;
			if (rObject.getHead().getCode() == 200) {
				ResumePlayModel resumePlayModel = ResultObject.getData(rObject,ResumePlayModel.class);
				if (resumePlayModel!=null) {
					String model = "";
					String noticeContent = "";
					// State 0 gives mode "-1" with a not-started notice. State 1 with days
					// remaining gives "1" and no notice. State 1 with no days left, or state 2,
					// gives "-1" with an ended notice. Any other state leaves both strings empty.
					switch (trainModel.getTrainingState()) {
					case 0:
						noticeContent = "培训班尚未开始，不能播放";
						model = "-1";
						break;
					case 1://进行中
						if (trainModel.getRemanentDays()>0) {
							noticeContent = "";
							model = "1";
						
						} else {
							noticeContent = "培训已结束，不能播放";
							model = "-1";
						}
						break;
					case 2://已结束
						noticeContent = "培训已结束，不能播放";
						model = "-1";
						break;
					}
					// Opens the resumed course and courseware for direct play as course type 3,
					// tagged with this class id, the chosen mode and the notice.
					Intent playIntent = new Intent(TrainDetailActivity.this, CourseDetailActivity.class);
					playIntent.putExtra(".mParamLessonId",resumePlayModel.getCourseId());
					playIntent.putExtra(".PARAM_COURSEWARE_ID",resumePlayModel.getCoursewareId());
					playIntent.putExtra(".PARAM_PLAY_DIRECT",true);
					playIntent.putExtra("mParamCourseType", 3);
					playIntent.putExtra(".PARAM_TRAIN_ID", trainModel.getTrainingClassId());//播放班级id
					playIntent.putExtra(".mParamPlayModel", model);
					playIntent.putExtra(".PARAM_NOTICE_CONTENT", noticeContent);
					playIntent.putExtra(".FROM_FLAG", "fromTrainCourseCatagoueAdapter");
					startActivity(playIntent);
				}
					
			}else {
				Toast.makeText(TrainDetailActivity.this, rObject.getHead().getMessage(), Toast.LENGTH_SHORT).show();
				
			}
		break;
        }
    }
    
    @Override
    public void finish() {
		// This local shadows the field; it holds the value returned by the getter.
		boolean isRegisterSuccess = isRegisterSuccess();
		
    	// Result 31901 is set only on success; otherwise the caller gets no result data.
    	// TrainIndexFragment checks for this code.
    	if (isRegisterSuccess) {
    		Intent intent = this.getIntent();
    		intent.putExtra("isRegisterSuccess", isRegisterSuccess);
    		intent.putExtra("trainModel", trainModel);
    		this.setResult(31901, intent);
    	}
		super.finish();
    }
    
    public int getUpdateState() {
		return updateState;
	}
    
    public boolean isRegisterSuccess() {
		return isRegisterSuccess;
	}

	@Override
    public void onClick(View v) {
    	switch (v.getId()) {
    	case R.id.back_button:
    		finish();
    		break;
        case R.id.cover_image: 
        case R.id.mask_image:
            // Tapping either the cover or the mask alternates between showing and hiding the mask
            // and both texts together.
            if (coverVisible) {
                coverVisible = false;
            } else {
                coverVisible = true;
            }
            if (coverVisible) {
                maskImage.setVisibility(View.VISIBLE);
                classNameText.setVisibility(View.VISIBLE);
                totalPersonsText.setVisibility(View.VISIBLE);
            } else {
                maskImage.setVisibility(View.GONE);
                classNameText.setVisibility(View.GONE);
                totalPersonsText.setVisibility(View.GONE);
            }
            break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_detail_fragment);
        trainModel = (TrainModel) getIntent().getSerializableExtra(".train");
        // Without a model the screen shows an error toast and closes before any view setup or
        // EventBus registration.
        if (null == trainModel) {
        	Toast.makeText(TrainDetailActivity.this, this.getString(R.string.text_train_detail_error), Toast.LENGTH_SHORT).show();
        	this.finish();
        	return;
        }
        
        trainClassId = trainModel.getTrainingClassId();
        signupType = trainModel.getSignupType();
        
        initViews();
        initLayout();

		// Registration comes after the views exist and is paired with unregister in onDestroy.
		EventBus.getDefault().register(this);
    }
    
    @Override
    public void onDestroy() {
    	EventBus.getDefault().unregister(this);
    	super.onDestroy();
    }
    
    /**
     * Ignores events for other classes and events that arrive while finishing. It re-requests the
     * detail without lockLoadData, and the 2050 branch then refreshes the existing fragment.
     */
    @Subscriber(tag = ".CHANGED_COURSE_PROGRESS")
    public void onUpdateCourseProgress(EventChangedCourseProgress eventChangedCourseProgress) {
    	if (eventChangedCourseProgress == null || isFinishing()) {
    		return;
    	}
    	if (eventChangedCourseProgress.getClassId().equals(trainClassId)) {
    		TrainApi.getTrainDetail(messageHandler, trainClassId);
    	}
    }

    /**
     * Null or empty input is ignored, so the current count stays on screen.
     */
    public void setmTrainJoinCount(String trainJoinCount) {
        if (null == trainJoinCount || trainJoinCount.isEmpty()) {
            return;
        }
        totalPersonsText.setText(trainJoinCount);

    }

    public void setRegisterSuccess(boolean isRegisterSuccess) {
		this.isRegisterSuccess = isRegisterSuccess;
	}
    
    public void setUpdateState(int updateState) {
		this.updateState = updateState;
	}
}
