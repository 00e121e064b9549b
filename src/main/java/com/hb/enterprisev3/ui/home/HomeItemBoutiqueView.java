/*
 * Shows one training class as a clickable list row: cover image, title, signup date range, price,
 * head count and a signed-up badge, all filled by setTrainModel. A click opens TrainDetailActivity
 * when the class is already signed up and BoutiqueDetailActivity otherwise, passing the model in
 * the .train extra. A 0.5 dp bottom divider is added in code and shown or hidden per row.
 */
package com.hb.enterprisev3.ui.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.common.android.util.ImageLoader2;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.boutique.BoutiqueDetailActivity;
import com.hb.enterprisev3.ui.train.TrainDetailActivity;

public class HomeItemBoutiqueView extends RelativeLayout implements View.OnClickListener {
	private ImageView coverImage;
	// 已报名标识
	private View signedUpBadge;
	private TextView titleText;
	private TextView dateText;
	private TextView priceText;
	private TextView personsText;
	private View dividerView;
	
	private TrainModel trainModel;

	public HomeItemBoutiqueView(Context context) {
		super(context);
		initView(context);
	}

	public HomeItemBoutiqueView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HomeItemBoutiqueView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * All three constructors end here. The divider is added after the inflated layout, so it draws
	 * over the bottom edge, and it stays hidden until setTrainModel sets its visibility.
	 */
	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.home_item_boutique_view, this);
		coverImage = (ImageView)findViewById(R.id.cover_image);
		signedUpBadge = findViewById(R.id.complete_badge);
		titleText = (TextView)findViewById(R.id.boutique_title_text);
		dateText = (TextView)findViewById(R.id.date_text);
		priceText = (TextView)findViewById(R.id.price_text);
		personsText = (TextView)findViewById(R.id.persons_text);
		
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
		// A click before setTrainModel has bound a model does nothing.
		if (trainModel != null) {
			Context context = getContext();
			if (trainModel.isSignup()) {
				Intent intent = new Intent(context, TrainDetailActivity.class);
				intent.putExtra(".train", trainModel);
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(context,
						BoutiqueDetailActivity.class);
				intent.putExtra(".train", trainModel);
				context.startActivity(intent);
			}
		}
	}
	
	/**
	 * trainModel must be non-null because it is dereferenced without a check. Passing true for
	 * isRemoveDivider hides the divider. Every child view is rewritten on each call, so a reused
	 * row keeps nothing from its previous model.
	 */
	public void setTrainModel(TrainModel trainModel, boolean isRemoveDivider) {
		this.trainModel = trainModel;
		if(isRemoveDivider) {
			dividerView.setVisibility(View.GONE);
		} else {
			dividerView.setVisibility(View.VISIBLE);
		}
		ImageLoader2.displayImage(trainModel.getTrainingClassImg(), coverImage, R.drawable.image_default);
		titleText.setText(trainModel.getTrainingClassName());
		
		String startDateStr = DateFormatter.formatToLineYear(trainModel.getSignupStartTime());
		String endDateStr = DateFormatter.formatToLineYear(trainModel.getSignupEndTime());
		dateText.setText(getContext().getString(R.string.home_boutique_date_format, startDateStr, endDateStr));
		// An exact zero price shows the free label instead of a currency amount.
		if(trainModel.getTrainingPrice() == 0.00f) {
			priceText.setText("免费");
		} else {
			priceText.setText(String.format("￥%s", formatPrice(this.trainModel.getTrainingPrice())));
		}
		
		personsText.setText(String.format("%d人", trainModel.getTotalPersons()));
		if (trainModel.isSignup()) {
			signedUpBadge.setVisibility(View.VISIBLE);
		} else {
			signedUpBadge.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Whole prices drop the decimals and all others keep two: 12.0 gives 12, and 12.5 gives 12.50.
	 */
	private String formatPrice(double price) {
		if(Math.round(price) - price == 0) {
			return String.valueOf((int)price);
		}
		return String.format("%.2f", price);
	}
}
