/*
 * Shows a course's credit, type, creation time and description. The data is pushed in by the host
 * through setCourseDetailResult; the fragment makes no request itself, and its onResult does
 * nothing. The fragment arguments supply the course and train ids and an optional notice. A
 * successful result shows the notice as a long toast and then fills the views. When the
 * description is empty, an empty-state image and text replace it.
 */
package com.hb.enterprisev3.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.ui.BaseFragment;

/**
 * 课程简介fragment
 */

public class CourseIntroductionFragment extends BaseFragment {
	private TextView creditView; // 课程学分
	private TextView typeView; // 课程类型
	private TextView timeView; // 课程授课时间
	private TextView createTimeView; // 课程创建时间
	private TextView aboutView; // 课程简介
	private CourseCenterModel courseCenter;

	private ImageView emptyImage;
	private TextView emptyText;

	private String courseId;
	private String trainId;

	/**
	 * Replaced in readArguments by the bundle's notice value.
	 */
	private String noticeContent = "";

	private void bindViews(View view) {
		creditView = (TextView) view.findViewById(R.id.introduction_credit);
		typeView = (TextView) view.findViewById(R.id.introduction_courseType);
		timeView = (TextView) view.findViewById(R.id.introduction_courseTime);
		createTimeView = (TextView) view.findViewById(R.id.introduction_courseCreateTime);
		aboutView = (TextView) view.findViewById(R.id.introudction_courseAbout);
		emptyImage = (ImageView) view.findViewById(R.id.introduction_img);
		emptyText = (TextView) view.findViewById(R.id.introduction_txt);
	}

	private void setupViews() {
	}

	/**
	 * Code 200 shows the notice and then fills the views when the parsed model is non-null; any
	 * other code shows the server's message.
	 */
	private void handleDetailResult(ResultObject result) {
		if (result.getHead().getCode() == 200) {
			if (!"".equals(noticeContent)) {
				Toast.makeText(getActivity(), noticeContent, Toast.LENGTH_LONG).show();
			}
			courseCenter = ResultObject.getData(result, CourseCenterModel.class);
			if (courseCenter != null) {
				fillViews();
			}
		} else {
			ToastUtil.showToast(getActivity(), result.getHead().getMessage());
		}
	}

	private void fillViews() {
		if (courseCenter != null) {
			// The credit is turned into a string and placed into the course_credit format
			// resource.
			String credit = "" + courseCenter.getCourseCredit(); // 课程学分
			String creditContent = getResources().getString(R.string.course_credit, credit);
			creditView.setText(creditContent);
			typeView.setText(courseCenter.getCourseTypeName());
			createTimeView.setText(DateFormatter.formatToMinute(courseCenter.getCourseCreateTime()));

			String content = "　　" + courseCenter.getCourseAbouts();
			aboutView.setText(content);

			String courseAboutsBuffer = courseCenter.getCourseAbouts();
			if (courseAboutsBuffer == null || courseAboutsBuffer.equals("")) {
				aboutView.setVisibility(View.GONE);
				emptyImage.setVisibility(View.VISIBLE);
				emptyText.setVisibility(View.VISIBLE);
			} else {
				aboutView.setVisibility(View.VISIBLE);
				emptyImage.setVisibility(View.GONE);
				emptyText.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Reads the ids and the notice from the arguments bundle; the fragment must be created with
	 * one.
	 */
	private void readArguments() {
		courseId = getArguments().getString(".PARAM_COURSE_ID");
		trainId = getArguments().getString(".PARAM_TRAIN_ID");
		noticeContent = getArguments().getString(".PARAM_NOTICE_CONTENT");
	}

	/**
	 * Selecting this tab triggers nothing, because the data comes only from the host.
	 */
	@Override
	public void onSelectedFragment(boolean selected) {
	}

	/**
	 * Only inflates and binds the views; nothing is shown until setCourseDetailResult is called.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_course_introduction, null);

		readArguments();
		bindViews(view);
		setupViews();
		return view;
	}

	@Override
	protected void onResult(int methodId, Object result) {

	}

	/**
	 * Results arrive only through this method, not onResult. It must be called after
	 * onCreateView, because fillViews writes to the bound views.
	 */
	public void setCourseDetailResult(ResultObject result) {
		handleDetailResult(result);
	}
}
