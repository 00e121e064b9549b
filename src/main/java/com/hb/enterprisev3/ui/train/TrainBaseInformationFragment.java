/*
 * Shows a training class's base details: signup and training periods, course count, remaining days
 * and the class introduction. onCreateView inflates the layout and findControls looks up every
 * view. Only then does initContrals fill those views from the TrainModel given to the constructor.
 * Signup fields are hidden for signup type 0, and an empty introduction is replaced by a
 * placeholder image and text.
 */
package com.hb.enterprisev3.ui.train;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;

public class TrainBaseInformationFragment extends BaseFragment {
	public TrainBaseInformationFragment() {
	}

	/**
	 * Only this constructor sets the model. With the no-argument constructor it stays null, and
	 * initContrals leaves every view at its layout default.
	 */
	public TrainBaseInformationFragment(TrainModel data) {
		super();
		trainModel = data;
	}

	private TextView signupLabel, signupStartView, signupEndView, trainingStartView,
			trainingEndView, courseNumView, remainingDaysView;
	private TextView introView;
	private ImageView introPlaceholderImage;
	private TextView introPlaceholderText;
	private int signupType;

	private TrainModel trainModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View shuoshuoView = inflater.inflate(
				R.layout.train_base_information_layout, null);
		findControls(shuoshuoView);
		// findControls must run first, since initContrals writes into the views it looks up.
		initContrals();
		return shuoshuoView;
	}

	public void findControls(View view) {
		signupLabel = (TextView) view.findViewById(R.id.mSignupTextView);
		signupStartView = (TextView) view.findViewById(R.id.mSignupStartTextView);
		signupEndView = (TextView) view.findViewById(R.id.mSignupEndTextView);
		trainingStartView = (TextView) view.findViewById(R.id.mTrainingStartTextView);
		trainingEndView = (TextView) view.findViewById(R.id.mTrainingEndTextView);
		courseNumView = (TextView) view.findViewById(R.id.mCourseNumTextView);
		remainingDaysView = (TextView) view.findViewById(R.id.mRemainingDaysTextView);

		introView = (TextView) view.findViewById(R.id.mIntroductionTextView);

		introPlaceholderImage = (ImageView) view.findViewById(R.id.mPlaceholderImage);
		introPlaceholderText = (TextView) view.findViewById(R.id.mPlaceholderText);
	}

	public void initContrals() {
		if (trainModel != null) {
			signupType = trainModel.getSignupType();
			String trainingStartTime = DateFormatter
					.formatToMinute(trainModel.getTrainingStartTime());
			String trainingEndTime = DateFormatter
					.formatToMinute(trainModel.getTrainingEndTime());
			String signupStartTime = DateFormatter
					.formatToMinute(trainModel.getSignupStartTime());
			String signupEndTime = DateFormatter
					.formatToMinute(trainModel.getSignupEndTime());

			signupStartView.setText(signupStartTime);
			signupEndView.setText(signupEndTime);
			// Signup type 0 hides the signup label and both signup dates; any other value shows
			// them.
			if (signupType == 0) {
				signupLabel.setVisibility(View.GONE);
				signupStartView.setVisibility(View.GONE);
				signupEndView.setVisibility(View.GONE);
			} else {
				signupLabel.setVisibility(View.VISIBLE);
				signupStartView.setVisibility(View.VISIBLE);
				signupEndView.setVisibility(View.VISIBLE);
			}

			trainingStartView.setText(trainingStartTime);
			trainingEndView.setText(trainingEndTime);
			courseNumView.setText(getString(R.string.course_num,trainModel.getTrainingCourseNum()));
			remainingDaysView.setText(getString(R.string.remaining_days,trainModel.getRemanentDays()));

			String introStr = trainModel.getTrainClassIntroduce();
			// An empty introduction string shows the placeholder image and text instead of the
			// introduction view.
			if (introStr.equals("")) {
				introPlaceholderText.setVisibility(View.VISIBLE);
				introPlaceholderImage.setVisibility(View.VISIBLE);
				introView.setVisibility(View.GONE);
			} else {
				introPlaceholderText.setVisibility(View.GONE);
				introPlaceholderImage.setVisibility(View.GONE);
				introView.setVisibility(View.VISIBLE);
				// The introduction is parsed as HTML and prefixed with two full-width spaces to
				// indent its first line.
				introView.setText("　　" + Html.fromHtml(introStr));
			}
		}
	}

	/**
	 * This fragment sends no requests, so results are ignored.
	 */
	@Override
	protected void onResult(int wedge, Object res) {
	}

	@Override
	public void onSelectedFragment(boolean isShow) {
	}

}
