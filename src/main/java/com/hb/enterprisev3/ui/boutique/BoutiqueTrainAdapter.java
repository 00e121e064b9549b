/*
 * Lists featured trainings as image cards with a name and a signup date range, and opens a detail
 * screen when a card is tapped. Image height is worked out once from the shorter screen side, and
 * every recycled row reuses it. Paged loading works as in the course adapter: batches are merged
 * without duplicates, and the page number resets to 1 on cleanData. onActivityResult removes a
 * training from the list once the detail screen reports a successful signup.
 */
package com.hb.enterprisev3.ui.boutique;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.train.TrainModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门精品课程展示的adapter
 */
public class BoutiqueTrainAdapter extends BaseListAdapter<TrainModel> implements
		View.OnClickListener {
	

	

	/** 页号 */
	private int pageNumber;

	/** 媒体图片实际显示宽度 */
	private int itemWidth;

	/** 媒体图片实际显示高度 */
	private int itemHeight;


	public BoutiqueTrainAdapter(Context context) {
		super(context);
		pageNumber = 1;
		// As an int, 0xFFFFFFFF is -1, the value FrameLayout.LayoutParams treats as MATCH_PARENT,
		// so images fill the row width.
		itemWidth = 0xFFFFFFFF;
		// A height of 0 means "not computed yet"; getView fills it in the first time it inflates a
		// row.
		itemHeight = 0;

		this.context = context;
	
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BoutiqueTrainViewHolder holder = null;
		if (convertView == null) {

			holder = new BoutiqueTrainViewHolder(this);

			convertView = inflater.inflate(R.layout.boutique_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_boutique_item_name);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_boutique_item);
			holder.dateText =(TextView) convertView.findViewById(R.id.tv_boutique_item_date);

			holder.badgeImage = (ImageView) convertView
					.findViewById(R.id.iv_train_mian_badge);

			// The height is the shorter screen side minus the row's horizontal padding, divided by
			// 1.8441558. With a 1080-pixel side and no padding this gives 1080 / 1.8441558 ≈
			// 585.6, which truncates to 585.
			if (itemHeight == 0) {
				int minScreenSide = getMinScreenSide();
				itemHeight = (int) ((minScreenSide - convertView
						.getPaddingLeft() - convertView.getPaddingRight()) / 1.8441558F);
			}

			// The same width and height are given to every newly inflated row, so all cards share
			// one image size.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					itemWidth, itemHeight);
			holder.imageView.setLayoutParams(lp);

			convertView.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (BoutiqueTrainViewHolder) convertView.getTag();
		}

		holder.position = position;
		TrainModel train = (TrainModel) dataList.get(position);
		holder.nameText.setText(train.getTrainingClassName());
		
		// The loading_cartoon drawable is the placeholder shown until the training image has
		// loaded.
		ImageLoader2.displayImage(train.getTrainingClassImg(), holder.imageView,
				R.drawable.loading_cartoon);

		// Both signup times are formatted the same way and inserted into the train_title_time
		// string as start and end.
		String dateStartStr = DateFormatter.formatToLineYear(train.getSignupStartTime());
		String dateEndStr = DateFormatter.formatToLineYear(train.getSignupEndTime());
		holder.dateText.setText(context.getString(R.string.train_title_time, dateStartStr, dateEndStr));
	
		
		return convertView;
	}


	@Override
	public void onClick(View v) {
		// The holder stored in the row tag gives the bound position, so the tap opens the item
		// currently shown in that row, even after the view has been recycled.
		BoutiqueTrainViewHolder clickView = (BoutiqueTrainViewHolder) v.getTag();
		TrainModel train = (TrainModel) getItem(clickView.position);

		if (clickView != null) {
			
			// The training is passed under ".train" with request code 31900. The detail screen is
			// started only when the adapter's context is an Activity; otherwise the tap does
			// nothing.
			Intent intent = new Intent(context, BoutiqueDetailActivity.class);
			intent.putExtra(".train", train);
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, 31900);
			}

		}

	}
	/**
	 * 详情界面-报名请求回调
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param intent
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Neither requestCode nor resultCode is checked; the intent must carry the "trainModel"
		// extra, and a missing success flag counts as false.
		TrainModel entity = (TrainModel) intent.getSerializableExtra("trainModel");
		boolean isRegisterSuccess = intent.getBooleanExtra("isRegisterSuccess", false);

		if (isRegisterSuccess) {
			removeItem(entity);
		}

	}
	
	public void removeItem(TrainModel item) {
		List<TrainModel> list = (List<TrainModel>) getData();
		// The item is matched by equals, and only the first match is removed. If there is no
		// match, nothing changes and no redraw happens.
		int index = list.indexOf(item);
		if(index >=0) {
			list.remove(index);
			notifyDataSetChanged();
		}
	}

	/**
	 * 获取最小边
	 * 
	 * @return
	 */
	private int getMinScreenSide() {
		// 显示图片等大小
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Taking the smaller of width and height makes the result the same in either orientation;
		// a 1920 × 1080 screen gives 1080.
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		int minScreenSide = 0;
		if (width > height) {
			minScreenSide = height;
		} else {
			minScreenSide = width;
		}
		return minScreenSide;
	}


	@Override
	public void addDataToFooter(List<TrainModel> list ) {
		if (dataList == null) {
			dataList = new ArrayList<TrainModel>();
		}

		if(list != null ) {
			TrainModel entity = null;
			for (int i = 0; i < list.size(); i++) {
				entity = list.get(i);
				// indexOf uses equals, so a training that is already listed is not appended again.
				if(dataList.indexOf(entity) < 0 ){
					dataList.add(dataList.size(), entity);
				}
			}

			notifyDataSetChanged();
		}
	}

	@Override
	public void addDataToHeader(List<TrainModel> list) {
		if (dataList == null) {
			dataList = new ArrayList<TrainModel>();
		}

		if(list != null ) {
			TrainModel entity = null;
			// Inserting in reverse order at index 0 keeps the batch's own order at the top of the
			// list, ahead of the existing rows.
			for (int i = list.size() - 1; i >= 0; i--) {
				entity = list.get(i);
				if(dataList.indexOf(entity) < 0 ){
					dataList.add(0, entity);
				}
			}

			notifyDataSetChanged();
		}
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void cleanData() {
		// The page is reset to 1 before the rows are cleared, so the next paged load starts again
		// from the first page.
		setPageNumber(1);
		super.cleanData();
	}

	/**
	 * 增加页号
	 */
	public void addPageNumber() {
		// The page advances by one only after the fragment has received a non-empty batch, so an
		// empty reply leaves it unchanged.
		int num = getPageNumber();
		setPageNumber(num + 1);
	}

	/**
	 * 获取页号
	 * 
	 * @return
	 */
	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * 设置页号
	 * 
	 * @param num
	 */
	public synchronized void setPageNumber(int num) {
		pageNumber = num;
	}
}
