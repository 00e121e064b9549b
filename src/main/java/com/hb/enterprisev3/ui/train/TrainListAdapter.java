/*
 * Lists training classes, one card per class showing name, cover image, state arrow, participant
 * count, progress and training dates. Tapping a card opens TrainDetailActivity for result with the
 * whole TrainModel. The cover height is computed once from the shorter screen side and reused for
 * every inflated card. Callers keep the list in step with other screens by updating progress,
 * removing an entry after a successful registration, or merging new pages at the head or the tail
 * without duplicates.
 */
package com.hb.enterprisev3.ui.train;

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
 * 培训列表Adapter
 */
public class TrainListAdapter extends BaseListAdapter<TrainModel> implements View.OnClickListener {
    /**
     * 页码
     */
    private int pageNumber = 1;

    /**
     * Item宽度
     */
    private int itemWidth = ViewGroup.LayoutParams.FILL_PARENT;

    /**
     * 封面高度，首次创建视图时计算
     */
    private int itemHeight = 0;

    public TrainListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrainItemHolder holder;
        // Only new views get inflated, sized and given the click listener. Recycled views already
        // carry a holder with these settings.
        if (convertView == null) {
            holder = new TrainItemHolder(this);

            // 绑定布局
            convertView = inflater.inflate(R.layout.layout_train_item, null);

            holder.nameText = (TextView) convertView.findViewById(R.id.trainName);
            holder.coverImage = (ImageView) convertView.findViewById(R.id.imgTrain);
            holder.timeText = (TextView) convertView.findViewById(R.id.trainDate);
            holder.statusText = (TextView) convertView.findViewById(R.id.speed);
            holder.countText = (TextView) convertView.findViewById(R.id.trainNumber);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.TrainHintArrowRight);

            // Computed once, on the first inflated row: the shorter screen side minus the row's
            // horizontal padding, divided by 1.8441558. For example, a 720-pixel side with 16+16
            // padding gives (720-32)/1.8441558 ≈ 373 pixels.
            if (itemHeight == 0) {
                // 计算视图的高
                itemHeight = (int) ((getMinScreenSide() - convertView.getPaddingLeft()
                        - convertView.getPaddingRight()) / 1.8441558f);
            }

            // The width stays FILL_PARENT and the height is the cached value, so every cover has
            // the same size.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            holder.coverImage.setLayoutParams(params);

            convertView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (TrainItemHolder) convertView.getTag();
        }

        // Kept current on every bind so onClick resolves the row shown now, not the one the
        // recycled view held before.
        holder.position = position;

        // 获取数据
        TrainModel model = dataList.get(position);

        holder.nameText.setText(model.getTrainingClassName());

        // 展示网络图片
        ImageLoader2.displayImage(model.getTrainingClassImg(), holder.coverImage, R.drawable.img_train_holder);

        String startDate = DateFormatter.formatToLineYear(model.getTrainingStartTime());
        String endDate = DateFormatter.formatToLineYear(model.getTrainingEndTime());
        String signStartTime = DateFormatter.formatToLineYear(model.getSignupStartTime());
        String signEndTime = DateFormatter.formatToLineYear(model.getSignupEndTime());
        // 进度
        int mProgress = (int) model.getCompletePercent();
        // 参训人数
        int totalPersons = model.getTotalPersons();

        // The arrow image follows the training state. Any state other than 0, 1 or 2 keeps
        // whatever image the recycled view last showed.
        switch (model.getTrainingState()) {
        case 0:// 未开始
            holder.arrowImage.setImageResource(R.drawable.trainhint_holder_unstart);
            break;
        case 1:// 进行中
            holder.arrowImage.setImageResource(R.drawable.trainhint_holder);
            break;
        case 2:// 已结束
            holder.arrowImage.setImageResource(R.drawable.trainhint_holder_end);
            break;
        }

        // timeText shows the participant count and countText shows the training start and end
        // dates, whatever their names suggest.
        holder.timeText.setText(context.getString(R.string.train_canyu_count, totalPersons));
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(context.getString(R.string.train_schedule, mProgress));

        // 培训时间
        holder.countText.setText(context.getString(R.string.train_sign_date, startDate, endDate));
        // The progress cast truncates, so a completion of 59.9 shows as 59.
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is the card, so its tag is the holder from getView.
        TrainItemHolder holder = (TrainItemHolder) v.getTag();
        TrainModel model = (TrainModel) getItem(holder.position);

        if (holder != null) {
            // The detail screen starts with request code 31900, and only when the context is an
            // Activity. Any other context makes the tap do nothing.
            Intent intent = new Intent(context, TrainDetailActivity.class);
            intent.putExtra(".train", model);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 31900);
            }
        }
    }

    /**
     * 获取页码
     */
    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * 设置页码
     * 
     * @param pageNumber
     */
    public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * 页码+1
     */
    public void addPageNumber() {
        setPageNumber(getPageNumber() + 1);
    }

    @Override
    public void cleanData() {
        setPageNumber(1);
        super.cleanData();
    }

    /**
     * 更新某一项,顺便更新培训进度
     * 
     * @param model
     */
    public void updateItem(TrainModel model) {
        // Matches by equals and copies only the completion percent onto the listed entry, leaving
        // its other fields as they were.
        List<TrainModel> datas = getData();
        int i = datas.indexOf(model);
        if (i >= 0) {
            TrainModel curModel = datas.get(i);
            curModel.setCompletePercent(model.getCompletePercent());
            notifyDataSetChanged();
        }
    }

    /**
     * 监听报名界面返回参数，更新列表信息
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data must be non-null, since it is read before any check. requestCode and resultCode are
        // not examined, and the entry is removed only when isRegisterSuccess is true.
        TrainModel model = (TrainModel) data.getSerializableExtra("trainModel");
        boolean result = data.getBooleanExtra("isRegisterSuccess", false);
        if (result) {
            removeItem(model);
        }
    }

    /**
     * 删除某一项
     * 
     * @param model
     */
    public void removeItem(TrainModel model) {
        // Removes the first entry equal to model. With no match the list and views stay unchanged.
        List<TrainModel> datas = getData();
        int i = datas.indexOf(model);
        if (i >= 0) {
            datas.remove(i);
            notifyDataSetChanged();
        }
    }

    @Override
    public void addDataToHeader(List<TrainModel> modelList) {
        // Same merge as the catalogue adapter. The input is walked backwards and each item is
        // inserted at index 0, so input order is kept and items already present are skipped.
        if (dataList == null) {
            dataList = new ArrayList<TrainModel>();
        }
        if (modelList == null) {
            return;
        }
        TrainModel item;
        for (int i = modelList.size() - 1; i >= 0; i--) {
            item = modelList.get(i);
            if (dataList.indexOf(item) >= 0) {
                continue;
            }
            dataList.add(0, item);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addDataToFooter(List<TrainModel> modelList) {
        // Appends in input order and skips items already present by equals.
        if (dataList == null) {
            dataList = new ArrayList<TrainModel>();
        }
        if (modelList == null) {
            return;
        }
        TrainModel item;
        for (int i = 0; i < modelList.size(); i++) {
            item = modelList.get(i);
            if (dataList.indexOf(item) >= 0) {
                continue;
            }
            dataList.add(dataList.size(), item);
        }

        notifyDataSetChanged();
    }

    /**
     * 获取屏幕较短一边的像素长度
     */
    @SuppressWarnings("deprecation")
    private int getMinScreenSide() {
        // Reads the default display's metrics and takes the smaller side, so the result is the
        // same in portrait and landscape. For example, 1080x1920 gives 1080.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int mWidth = dm.widthPixels;
        int mHeight = dm.heightPixels;
        return mWidth <= mHeight ? mWidth : mHeight;
    }

}
