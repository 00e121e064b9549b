/*
 * Backs a list of CourseModel rows, each showing a photo, name, learn time and progress, and keeps
 * a page counter for paged loading. New pages are merged through addDataToFooter and
 * addDataToHeader, which skip items already in the list. Tapping a row or its image opens
 * CourseDetailActivity for result with request code 402. Android does not call onActivityResult on
 * an adapter, so the host has to forward results to it; it then either removes the returned course
 * or replaces the equal entry.
 */
package com.hb.enterprisev3.ui.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.common.android.util.ImageLoader2;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.TimeFormatter;
import com.hb.enterprisev3.net.model.course.CourseModel;
import com.hb.enterprisev3.ui.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends BaseListAdapter<CourseModel> implements View.OnClickListener {

    /**
     * Page counter for paged loading; cleanData resets it to 0 and addPageNumber advances it by
     * one.
     */
    private int pageNumber = 0;
    /**
     * Passed to the detail screen with every click and checked in onActivityResult, where 0 allows
     * a returned course to be removed.
     */
    public int courseType = 1;
    /**
     * Image size in pixels, computed once from the screen's short side on the first inflate;
     * itemHeight 0 marks it as not yet computed.
     */
    private int itemWidth = -1;
    private int itemHeight = 0;

    public CourseListAdapter(Context context) {
        super(context);
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public synchronized void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * 获取短边值。
     *
     * @return 短边值。
     */
    private int getShortSide() {
        // Takes the smaller of the display's pixel width and height, so the result is the same in
        // portrait and landscape, e.g. 1080x1920 gives 1080.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return width <= height ? width : height;
    }

    protected void replaceItem(CourseModel model) {
        if (model != null) {
            getData();
            // indexOf matches by CourseModel.equals, so a returned copy replaces the equal entry;
            // a null model or no match changes nothing and sends no refresh.
            int pos = dataList.indexOf(model);
            if (pos >= 0) {
                dataList.set(pos, model);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addDataToFooter(List<CourseModel> list) {
        // The list is created even when list is null, so later calls can rely on it.
        if (dataList == null) {
            dataList = new ArrayList<CourseModel>();
        }

        if (list != null) {
            for (CourseModel item : list) {
                // Skips items already present by equals, including repeats inside list itself,
                // where the first one wins; a null list leaves the data unchanged and sends no
                // change notification.
                if (dataList.indexOf(item) < 0) {
                    dataList.add(dataList.size(), item);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void addDataToHeader(List<CourseModel> list) {
        if (dataList == null) {
            dataList = new ArrayList<CourseModel>();
        }

        if (list != null) {
            // Walks list backwards and inserts each item at index 0, so the incoming order stays
            // on top: [a,b,c] over existing [x] gives [a,b,c,x].
            for (int i = list.size() - 1; i >= 0; i--) {
                CourseModel item = list.get(i);
                if (dataList.indexOf(item) < 0) {
                    dataList.add(0, item);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void addPageNumber() {
        setPageNumber(getPageNumber() + 1);
    }

    @Override
    public void cleanData() {
        // The counter is reset together with the data, so paging restarts from 0.
        setPageNumber(0);
        super.cleanData();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CourseItemHolder holder;
        // Inflates and wires a row only when no recycled view is given; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.course_list_item, null);
            holder = new CourseItemHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.CourseListItem_ImageView_Image);
            holder.titleView = (TextView) convertView.findViewById(R.id.CourseListItem_TextView_Name);
            holder.dateView = (TextView) convertView.findViewById(R.id.CourseListItem_LessonTimeTextView);
            holder.progressView = (TextView) convertView.findViewById(R.id.CourseListItem_TextView_Progress);

            // Computes the image size once: width is 215/480 of the short side and height divides
            // that by 1.7916666666666667. For example, a short side of 1080 gives width 483
            // (232200 / 480 in integer division) and height 269.
            if (itemHeight == 0) {
                itemWidth = getShortSide() * 215 / 480;
                itemHeight = (int) (itemWidth / 1.7916666666666667f);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            // Every row's image gets the same fixed size.
            holder.imageView.setLayoutParams(params);
            // Both the row and its image report clicks to onClick, which finds the item through
            // the holder tag.
            convertView.setOnClickListener(this);
            holder.imageView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (CourseItemHolder) convertView.getTag();
        }

        CourseModel model = (CourseModel) getItem(position);

        // Updated on every bind because a recycled view carries the holder of a previously shown
        // position.
        holder.position = position;
        ImageLoader2.displayImage(model.getPhoto(), holder.imageView, R.drawable.bg_default_banner);
        holder.titleView.setText(model.getName());

        String dateText = context.getString(R.string.course_list_item_lesson_time,
                TimeFormatter.formatTime(model.getLearnTime()));
        holder.dateView.setText(dateText);

        // If getProgress returns a fractional value, the cast truncates it, e.g. 87.9 becomes 87.
        String progressText = context.getString(R.string.course_list_item_progress,
                (int) model.getProgress());
        holder.progressView.setText(progressText);

        // Tags the image with the holder on every bind so image clicks resolve to the current
        // position in onClick.
        holder.imageView.setTag(holder);
        return convertView;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code that onClick uses is handled; data supplies the returned course
        // and the .RETURN_ISADD flag, which defaults to false.
        if (requestCode == 402) {
            CourseModel model = (CourseModel) data.getSerializableExtra("return.data");
            boolean isAdd = data.getBooleanExtra(".RETURN_ISADD", false);
            // With courseType 0 and no add flag, the returned course is removed by equals; any
            // other case replaces the equal entry through replaceItem.
            if (!isAdd && courseType == 0) {
                getData();
                this.dataList.remove(model);
                notifyDataSetChanged();
            } else {
                replaceItem(model);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Views whose tag is not a CourseItemHolder are ignored.
        if (tag != null) {
            if (tag instanceof CourseItemHolder) {
                CourseItemHolder holder = (CourseItemHolder) tag;
                CourseModel model = (CourseModel) getItem(holder.position);
                int ID = v.getId();
                // Image clicks and all other clicks build the same intent: lesson id, play model
                // "1" and courseType.
                switch (ID) {
                    case R.id.CourseListItem_ImageView_Image:
                        Intent intent = new Intent(context, CourseDetailActivity.class);
                        intent.putExtra(".mParamLessonId", model.getLessonId());
                        intent.putExtra(".mParamPlayModel", "1");
                        intent.putExtra("mParamCourseType", courseType);
                        // startActivityForResult needs an Activity, so nothing opens when the
                        // adapter was built with another Context.
                        if (context instanceof Activity)
                            ((Activity) context).startActivityForResult(intent, 402);
                        break;
                    default:
                        Intent intent1 = new Intent(context, CourseDetailActivity.class);
                        intent1.putExtra(".mParamLessonId", model.getLessonId());
                        intent1.putExtra(".mParamPlayModel", "1");
                        intent1.putExtra("mParamCourseType", courseType);
                        if (context instanceof Activity)
                            ((Activity) context).startActivityForResult(intent1, 402);
                        break;
                }
            }
        }
    }
}
