/*
 * Shows one package's courses as a paged pull-to-refresh list, filtered by a state code. Arguments
 * supply the package id and starting state; onCreateView reads them, binds and sets up the list,
 * then requests page 1. Replies with code 3330 go to handleListResponse, which replaces data on
 * page 1, appends on later pages and advances the adapter's page number for the next footer load.
 * The parent calls getEnjoyCourseListByState and updateItem. Progress events from the event bus
 * update or remove rows depending on the active state.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.EnjoyCourseApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.enjoy.GetEnjoyListResultData;
import com.hb.enterprisev3.net.model.event.EventChangedCourseProgress;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class EnjoyCourseListFragment extends BaseFragment {

   private LoadDataEmptyView emptyView;
   private ListView listView;
   private EnjoyCourseListAdapter adapter;
   /**
    * Sent with every list request. readArguments overwrites it with the argument value, which may
    * be null.
    */
   private String packageId = "-1";// 课程类型
   /**
    * Chooses both the request filter and the empty-view text. The parent sets it to -1, 0, 1 or 2.
    */
   public int enjoyCoursePackageState = -1;// 当前课程状态
   private List<CourseCenterModel> courseList;

   /**
    * Argument keys read by readArguments.
    */
   public static String ENJOY_COURSE_PACKAGE_ID = "ENJOY_COURSE_PACKAGE_ID";
   public static String ENJOY_COURSE_PACKAGE_STATE = "ENJOY_COURSE_PACKAGE_STATE";

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_course_list, container,
            false);
      // Arguments are read before the first load so that request carries the package id and state.
      readArguments(getArguments());
      bindViews(rootView);
      initList();
      // Page 1 is requested on every view creation.
      loadFirstPage();
      return rootView;
   }

   private void initList() {
      adapter = new EnjoyCourseListAdapter(getActivity());
      emptyView = new LoadDataEmptyView(getActivity());
      listView.setIsHeaderRefresh(true);
      listView.setOnRefreshListener(new EnjoyCourseListRefreshListener(this));
      listView.addEmptyView(emptyView);
      listView.setIsHeaderRefresh(true);
      listView.setIsFooterRefresh(true);
      adapter = new EnjoyCourseListAdapter(getActivity());
      listView.setAdapter(adapter);
      // The initial state 4 holds until loadCourses switches to state 0.
      emptyView.setEmptyState(4);
   }

   private void bindViews(View rootView) {
      listView = (ListView) rootView.findViewById(R.id.listView);
   }

   /**
    * The empty text and logo are chosen from the current state before rows reach the adapter. If
    * the page is empty, the message matches the active filter.
    */
   private void handleListResponse(ResultObject result) {
      if (result.getHead().getCode() == 200) {
         emptyView.setTextColor(getResources().getColor(R.color.common_bs_work));
         switch (enjoyCoursePackageState) {
            case -1:
               emptyView.setEmptyState(3, "HR未指派学习任务！");
               emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.tobestudied_bk));
               break;
            case 0:
               emptyView.setEmptyState(3, "所有课程已学习完成！");
               emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.studied_bk));
               break;
            case 1:
               emptyView.setEmptyState(3, "在学课程已清空！");
               emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.studying_bk));
               break;
            case 2:
               emptyView.setEmptyState(3, "战绩空空！");
               emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.tobestudied_bk));
               break;
         }
         GetEnjoyListResultData data = ResultObject.getData(result,
               GetEnjoyListResultData.class);
         courseList = data.getEnjoyCourseList();
         // Page 1 clears the adapter and inserts at the head; any later page appends at the foot.
         if (data.getPageNO() == 1) {
            adapter.cleanData();
            adapter.addDataToHeader(courseList);
         } else {
            adapter.addDataToFooter(courseList);
         }
         // An empty page disables footer loading. A non-empty one keeps it on and advances the
         // page number that loadCourses adds 1 to.
         if (courseList.size() == 0) {
            listView.setIsFooterRefresh(false);
         } else {
            listView.setIsFooterRefresh(true);
            adapter.addPageNumber();
         }
         listView.onRefreshBottomComplete(true);
         listView.onRefreshHeaderComplete(true);
      } else {
         // On failure the footer completes with false, while the header always completes with
         // true.
         emptyView.setEmptyState(2);
         listView.onRefreshBottomComplete(false);
         listView.onRefreshHeaderComplete(true);
      }
   }

   /**
    * A refresh always asks for page 1. Otherwise the request is for one past the adapter's page
    * number: with the adapter at 2, page 3 is requested. The keyword is always empty.
    */
   void loadCourses(boolean isRefresh) {
      emptyView.setEmptyState(0);
      if (isRefresh) {
         EnjoyCourseApi.getEnjoyCourseList(messageHandler, 1,
               enjoyCoursePackageState, packageId, "");
      } else {
         EnjoyCourseApi.getEnjoyCourseList(messageHandler,
               adapter.getPageNumber() + 1, enjoyCoursePackageState, packageId,
               "");
      }
   }

   private void loadFirstPage() {
      loadCourses(true);
   }

   @Override
   public void onSelectedFragment(boolean isSelected) {

   }

   private void readArguments(Bundle args) {
      packageId = args.getString(ENJOY_COURSE_PACKAGE_ID);
      // The state argument is read only when the id is present and differs from the literal key
      // text; otherwise the state stays -1.
      if (packageId != null && !packageId.equals("ENJOY_COURSE_PACKAGE_ID")) {
         enjoyCoursePackageState = args.getInt(ENJOY_COURSE_PACKAGE_STATE);
      }
   }

   @Override
   protected void onResult(int what, Object param) {
      // Null parameters are dropped. Any code other than 3330 ends both refresh indicators and
      // sets empty state 1.
      if (param == null) {
         return;
      }
      switch (what) {
         case 3330:
            handleListResponse((ResultObject) param);
            break;
         default:
            listView.onRefreshBottomComplete(true);
            listView.onRefreshHeaderComplete(true);
            emptyView.setEmptyState(1);
            break;
      }
   }

   /**
    * Always requests page 1 under the new state. Existing rows are cleared only once a response
    * has filled courseList.
    */
   public void getEnjoyCourseListByState(int state) {
      enjoyCoursePackageState = state;
      if (courseList != null) {
         adapter.cleanData();
      }
      EnjoyCourseApi.getEnjoyCourseList(messageHandler, 1,
            enjoyCoursePackageState, packageId, "");
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EventBus.getDefault().register(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   /**
    * Has no effect before initList creates the adapter, or for a null course.
    */
   public void updateItem(CourseCenterModel courseCenterModel) {
      if (adapter != null && courseCenterModel != null) {
         adapter.setItemData(courseCenterModel);
      }
   }

   /**
    * Acts only on events with local type 4, and only once the adapter and empty view exist. The
    * empty text and logo are reset as in handleListResponse, so a removal that empties the list
    * shows the filter's message.
    */
   @Subscriber(tag = ".CHANGED_COURSE_PROGRESS")
   public void onUpdateCourseProgress(EventChangedCourseProgress event) {
      if (event == null || adapter == null || emptyView == null
            || event.getmLocalType() != 4) {
         return;
      }
      emptyView.setTextColor(getResources().getColor(R.color.common_bs_work));
      switch (enjoyCoursePackageState) {
         case -1:
            emptyView.setEmptyState(3, "HR未指派学习任务！");
            emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.tobestudied_bk));
            adapter.updateItemForProgress(event);
            break;
         case 0:
            emptyView.setEmptyState(3, "所有课程已学习完成！");
            emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.studied_bk));
            // In the completed filter, any progress above 0 removes the row.
            if (event.getSchedule() > 0) {
               adapter.removeItemData(event);
            }
            break;
         case 1:
            emptyView.setEmptyState(3, "在学课程已清空！");
            emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.studying_bk));
            double schedule = event.getSchedule();
            // In the studying filter, exactly 100 removes the row and any value above 0 but not
            // 100 updates it. A value of 0 changes nothing.
            if (schedule == 100) {
               adapter.removeItemData(event);
            } else if (schedule > 0) {
               adapter.updateItemForProgress(event);
            }
            break;
         case 2:
            emptyView.setEmptyState(3, "战绩空空！");
            emptyView.setLogoDrawable(getResources().getDrawable(R.drawable.tobestudied_bk));
            break;
      }
   }
}
