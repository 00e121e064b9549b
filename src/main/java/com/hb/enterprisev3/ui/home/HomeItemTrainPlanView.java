/*
 * Shows one official training class as a list row: name, start date, signup end date, signed-up
 * and remaining counts, and a state icon, all filled by setOfficalTraining. A click opens
 * TrainPlanDetailActivity with the class's detail URL. When the view sits in an Activity, it uses
 * startActivityForResult with request code 100, so the reply reaches that Activity's
 * onActivityResult. A hidden 0.5 dp bottom divider is added in code.
 */
package com.hb.enterprisev3.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.trainplan.OfficalTrainingClassModel;
import com.hb.enterprisev3.ui.trainplan.TrainPlanDetailActivity;

public class HomeItemTrainPlanView extends RelativeLayout implements
		View.OnClickListener {
	TextView classNameText;
	TextView startDateText, endDateText, signedUpPersonsText,
			remainingPersonsText;
	private View dividerView;
	private OfficalTrainingClassModel trainPlanModel;
	ImageView stateIcon;

	public HomeItemTrainPlanView(Context context) {
		super(context);
		initView(context);
	}

	public HomeItemTrainPlanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeItemTrainPlanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * The divider is added after inflating, so it lies over the row's bottom edge. It stays hidden
	 * until setOfficalTraining sets its visibility.
	 */
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(
				R.layout.home_item_train_plan_view, this);
		classNameText = (TextView) findViewById(R.id.class_name_text);
		signedUpPersonsText = (TextView) findViewById(R.id.signed_up_persons_text);
		remainingPersonsText = (TextView) findViewById(R.id.remaining_persons_text);
		startDateText = (TextView) findViewById(R.id.start_date_text);
		endDateText = (TextView) findViewById(R.id.end_date_text);
		stateIcon = (ImageView) findViewById(R.id.state_icon);
		
		dividerView = new TextView(context);
		dividerView.setBackgroundColor(getResources().getColor(R.color.divider));
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 0.5f));
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		dividerView.setVisibility(View.GONE);
		dividerView.setLayoutParams(layoutParams);
		addView(dividerView);
		
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A click before setOfficalTraining has bound a model does nothing.
		if (trainPlanModel != null) {
			Context context = getContext();
			Intent intent = new Intent(context,
					TrainPlanDetailActivity.class);
			intent.putExtra(".PARAM_OFFICAL_CLASS_DETAILURL", trainPlanModel.getOfficalDetailLinkUrl());
			// A non-Activity context cannot receive a result, so it falls back to a plain start.
			if(context instanceof Activity) {
				((Activity)context).startActivityForResult(intent, 100);
			} else {
				context.startActivity(intent);
			}
		}
	}

	/**
	 * trainPlanModel must be non-null. Each label is built from a string resource and then parsed
	 * with Html.fromHtml, so those resources may carry markup. States 0 to 3 each pick one of four
	 * icons. Any other state leaves the previous icon unchanged.
	 */
	public void setOfficalTraining(OfficalTrainingClassModel trainPlanModel, boolean isRemoveDivider) {
		this.trainPlanModel = trainPlanModel;
		if(isRemoveDivider) {
			dividerView.setVisibility(View.GONE);
		} else {
			dividerView.setVisibility(View.VISIBLE);
		}
		
		Context context = getContext();
		String startDateStr = DateFormatter.formatToLineYear(trainPlanModel.getOfficalTrainingStartTime());
		String endDateLabel = context.getString(R.string.home_train_plan_end_date_format, DateFormatter.formatToLineYear(trainPlanModel.getSignupEndTime()));
		String startDateLabel = context.getString(R.string.home_train_plan_start_date_format, startDateStr);
		String sigedUpPersonsText = context.getString(R.string.home_train_plan_signed_up_persons_format, trainPlanModel.getSignUpPersons());
		String remainingPersonsStr = context.getString(R.string.home_train_plan_remaining_persons_format, trainPlanModel.getRemainderPersons());
		switch (trainPlanModel.getOfficalTrainingState()) {
		case 0:
			stateIcon.setImageResource(R.drawable.brockage_on_the_site);
			break;
		case 1:
			stateIcon.setImageResource(R.drawable.train_state_in_approval);
			break;
		case 2:
			stateIcon.setImageResource(R.drawable.train_state_completed);
			break;
		case 3:
			stateIcon.setImageResource(R.drawable.brockage_had_finished);
			break;

		default:
			break;
		}
		classNameText.setText(trainPlanModel.getOfficalTrainingClassName());
		signedUpPersonsText.setText(Html.fromHtml(sigedUpPersonsText));
		remainingPersonsText.setText(Html.fromHtml(remainingPersonsStr));
		this.startDateText.setText(Html.fromHtml(startDateLabel));
		this.endDateText.setText(Html.fromHtml(endDateLabel));
	}
}
