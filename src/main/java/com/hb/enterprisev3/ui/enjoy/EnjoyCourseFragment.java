/*
 * Shows enjoy course packages as pager tabs, with four filter rows (all, studied, to-study,
 * studying) and a package name list that can replace the main content. On first selection it
 * requests the packages. The reply reaches onResult, which passes it to handlePackageResponse;
 * that method builds the name list and pager adapters, binds the tab indicator and fills the
 * counters. The courseListFragments and courseStates maps are keyed by the indicator's current
 * index. A filter click looks up the current tab's list fragment, reloads it by state and records
 * that state. When course detail returns a course, it is passed to each list fragment and the
 * packages are requested again.
 */
package com.hb.enterprisev3.ui.enjoy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.EnjoyCourseApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseCenterModel;
import com.hb.enterprisev3.net.model.enjoy.EnjoyCoursePackageModel;
import com.hb.enterprisev3.net.model.enjoy.GetEnjoyTypeListResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;
import com.hb.enterprisev3.ui.widget.viewpagerindicator.TabPageIndicator;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EnjoyCourseFragment extends BaseFragment
      implements
         View.OnClickListener {
   
   private CustomTitleBar titleBar;
   private LinearLayout typeListLayout;
   public ListView lvAllType;
   private ViewPager viewPager;
   private LoadDataEmptyView emptyView;
   private ArrayAdapter<String> typeAdapter;
   private ImageView chooseTypeButton;
   private TextView typeHintText;
   
   private TextView allCountText;
   private TextView toStudyCountText;
   private TextView studiedCountText;
   private TextView studyingCountText;
   
   private RelativeLayout allLayout;
   private RelativeLayout toStudyLayout;
   private RelativeLayout studiedLayout;
   private RelativeLayout studyingLayout;
   
   private ImageView allIcon;
   private ImageView toStudyIcon;
   private ImageView studiedIcon;
   private ImageView studyingIcon;
   
   TabPageIndicator tabIndicator;
   /**
    * Per-tab list fragments. The filter clicks look them up by tabIndicator.getCurrentIndex(),
    * onActivityResult walks them, and onDestroy clears them.
    */
   HashMap<Integer, EnjoyCourseListFragment> courseListFragments;
   EnjoyCourseListFragment currentListFragment;
   /**
    * Last state code chosen for each tab index, written only in onClick: -1, 0, 2 or 1 depending
    * on the row tapped.
    */
   HashMap<Integer, Integer> courseStates;
   /**
    * Set from each 200 response; updateCounts reads entries from it by position.
    */
   List<EnjoyCoursePackageModel> packageList;
   
   private LinearLayout mainLayout;
   /**
    * Tracks what setChooseTypeView last showed, so the choose-type button can toggle between the
    * two layouts.
    */
   private boolean chooseTypeShown = false;

   /**
    * The loading lock is raised before the request. messageHandler lets the reply reach onResult,
    * where code 3329 is routed to handlePackageResponse.
    */
   private void loadCoursePackages() {
      lockLoadData(getActivity().getString(R.string.loading));
      EnjoyCourseApi.getEnjoyCoursePackage(messageHandler);
   }

   /**
    * Returns with the labels unchanged while no packages are loaded. Otherwise index must be a
    * valid position in packageList; after a non-empty response it is 0, so the first package's
    * all/to-study/studied/studying numbers are shown.
    */
   void updateCounts(int index) {
      if (packageList == null || packageList.size() == 0)
         return;

      allCountText.setText(String.valueOf(packageList.get(index).getCourseAll()));
      toStudyCountText.setText(String.valueOf(packageList.get(index)
            .getCourseToStudy()));
      studiedCountText.setText(String.valueOf(packageList.get(index)
            .getCourseStudied()));
      studyingCountText.setText(String.valueOf(packageList.get(index)
            .getCourseStudying()));
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
         ViewGroup container,
         Bundle savedInstanceState) {
      // The inflater is cloned with a ContextThemeWrapper, so views in this layout are styled from
      // EnterprisePalTheme.
      LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.EnterprisePalTheme));
      View rootView = themedInflater.inflate(R.layout.fragment_enjoy_course,
            container,
            false);
      
      // Views must be bound first, because initViews sets listeners and text on them.
      bindViews(rootView);
      initViews();
      
      return rootView;
   }
   
   private void bindViews(View rootView){
      titleBar = (CustomTitleBar) rootView.findViewById(R.id.titlebar_custom);
      mainLayout = (LinearLayout)rootView.findViewById(R.id.enjoy_course_ll_main);
      lvAllType = (ListView)rootView.findViewById(R.id.lv_enjoy_course_all_type);
      viewPager = (ViewPager) rootView
            .findViewById(R.id.enjoy_course_pager);
      tabIndicator = (TabPageIndicator) rootView
            .findViewById(R.id.enjoy_course_indicator);
      chooseTypeButton = (ImageView) rootView
            .findViewById(R.id.enjoy_course_img_choosetype);
      typeListLayout = (LinearLayout)rootView.findViewById(R.id.enjoy_course_ll_alltypelist);
      typeHintText = (TextView)rootView.findViewById(R.id.tv_enjoy_course_alltype_name);
      allCountText = (TextView) rootView.findViewById(R.id.enjoy_course_tv_all);
      toStudyCountText = (TextView) rootView.findViewById(R.id.enjoy_course_tv_tostudy);
      studiedCountText = (TextView) rootView.findViewById(R.id.enjoy_course_tv_studied);
      studyingCountText = (TextView) rootView.findViewById(R.id.enjoy_course_tv_studying);
      
      allLayout = (RelativeLayout)rootView.findViewById(R.id.enjoy_course_rl_all);
      studiedLayout = (RelativeLayout)rootView.findViewById(R.id.enjoy_course_rl_studied);
      studyingLayout = (RelativeLayout)rootView.findViewById(R.id.enjoy_course_rl_studying);
      toStudyLayout = (RelativeLayout)rootView.findViewById(R.id.enjoy_course_rl_tostudy);
      allIcon = (ImageView)rootView.findViewById(R.id.enjoy_course_img_all);
      studiedIcon = (ImageView)rootView.findViewById(R.id.enjoy_course_img_studied);
      toStudyIcon = (ImageView)rootView.findViewById(R.id.enjoy_course_img_tostudy);
      studyingIcon = (ImageView)rootView.findViewById(R.id.enjoy_course_img_studying);
      emptyView = (LoadDataEmptyView) rootView.findViewById(R.id.main_empty);
   }

   /**
    * A null list is reported before the adapters and pager are set up. Only a non-empty list hides
    * the empty view and fills
    * the counters from the first package.
    */
   private void handlePackageResponse(ResultObject result) {
      // Any code other than 200 only shows the server's message as a toast and leaves the lists
      // and pager as they were.
      if (result.getHead().getCode() == 200) {
         GetEnjoyTypeListResultData data = ResultObject.getData(result, GetEnjoyTypeListResultData.class);
         packageList = data.getPackageList();
         // A null list after a 200 code is reported as a network problem, before the adapters and
         // pager are set up.
         if (packageList == null) {
            ToastUtil.showToast(
                  getActivity(),
                  getActivity().getResources().getString(R.string.net_work_notavailable));
            return;
         }
         // Names are in packageList order, so a row position in lvAllType equals a package index.
         typeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.enjoy_course_list_item,R.id.enjoy_course_list_item_tv, getPackageNames(packageList));
         lvAllType.setAdapter(typeAdapter);
         // The pager adapter and the page-change listener both receive this fragment. The
         // indicator is bound to the pager only after the pager has its adapter.
         EnjoyCoursePagerAdapter pagerAdapter = new EnjoyCoursePagerAdapter(
               this,
               getActivity().getSupportFragmentManager());
         viewPager.setAdapter(pagerAdapter);
         tabIndicator.setViewPager(viewPager);
         tabIndicator.setOnPageChangeListener(new EnjoyCoursePageChangeListener(
               this));
         // An empty list gets its own toast and the empty view stays visible.
         if (packageList.size() == 0) {
            ToastUtil.showToast(getActivity(), "暂未提供尊享课程");
         } else {
            emptyView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            updateCounts(0);
         }
      } else {
         ToastUtil.showToast(getActivity(), result.getHead().getMessage());
      }
   }

   /**
    * Builds one name per package in list order. A null list yields null and an empty list yields
    * an empty array.
    */
   String[] getPackageNames(List<EnjoyCoursePackageModel> packages) {
      String[] names = null;
      if (packages != null) {
         names = new String[packages.size()];
         for (int i = 0; i < packages.size(); i++)
            names[i] = packages.get(i).getPackageName();
         return names;
      }
      if (names == null)
         return null;
      return names;
   }

   private void initViews() {
      // Both maps exist before any click or response can use them, and live until onDestroy.
      courseListFragments = new HashMap<Integer, EnjoyCourseListFragment>();
      courseStates = new HashMap<Integer, Integer>();
      titleBar.setPageTitle(getString(R.string.sidemenu_enjoy_course), false);
      titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
      titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_SEARCH);
      // Left (menu) and right (search) button clicks go to EnjoyTitleBarListener.
      titleBar.setOnTitleClickListener(new EnjoyTitleBarListener(this));

      chooseTypeButton.setOnClickListener(this);  
     
      allLayout.setOnClickListener(this);
      studiedLayout.setOnClickListener(this);
      studyingLayout.setOnClickListener(this);
      toStudyLayout.setOnClickListener(this);
      // A tap on the type-list container can only close the list (see onClick).
      typeListLayout.setOnClickListener(this);
      
      lvAllType.setOnItemClickListener(new EnjoyCourseTypeClickListener(this));
      // Until packages arrive, the empty view shows state 3 with the waiting-to-load text.
      // handlePackageResponse hides it only for a non-empty list.
      emptyView.setEmptyState(3,
            getString(R.string.enterprise_enjoy_course_tip_waiting_loaded));
   }

   @Override
   protected void onResult(int what, Object param) {
      // Null parameters are dropped, and so is any code other than 3329.
      if (param == null) {
         return;
      }
      switch (what) {
         case 3329:
            handlePackageResponse((ResultObject) param);
            break;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registration here pairs with the unregister in onDestroy.
      EventBus.getDefault().register(this);
   }
   
   @Override
   public void onSelectedFragment(boolean firstTime) {
      // Packages are requested only on the first selection; later selections keep what is already
      // loaded.
      if(firstTime)
      loadCoursePackages();
   }

   @Override
   public void onDestroy() {
      EventBus.getDefault().unregister(this);
      courseListFragments.clear();
      super.onDestroy();
   }

   /**
    * 更改筛选项的选中图片
    * 
    * @param type 选中筛选项的序号（0~3）
    */
   public void controlImageShow(String type) {
      // Integer.valueOf throws NumberFormatException for non-numeric text, and values outside 0 to
      // 3 change nothing. For each handled value, one icon becomes VISIBLE and the other three
      // INVISIBLE, so the row layout keeps its space.
      switch(Integer.valueOf(type)){
      case 0:
         allIcon.setVisibility(View.VISIBLE);
         studiedIcon.setVisibility(View.INVISIBLE);
         toStudyIcon.setVisibility(View.INVISIBLE);
         studyingIcon.setVisibility(View.INVISIBLE);
         break;
      case 1:
         studiedIcon.setVisibility(View.VISIBLE);
         allIcon.setVisibility(View.INVISIBLE);
         toStudyIcon.setVisibility(View.INVISIBLE);
         studyingIcon.setVisibility(View.INVISIBLE);
         break;
      case 2:
         toStudyIcon.setVisibility(View.VISIBLE);
         allIcon.setVisibility(View.INVISIBLE);
         studiedIcon.setVisibility(View.INVISIBLE);
         studyingIcon.setVisibility(View.INVISIBLE);
         break;
      case 3:
         studyingIcon.setVisibility(View.VISIBLE);
         allIcon.setVisibility(View.INVISIBLE);
         studiedIcon.setVisibility(View.INVISIBLE);
         toStudyIcon.setVisibility(View.INVISIBLE);
         break;
      }
 
   }

   @Override
   public void onClick(View view) {

      // Icon index and state code differ for each row: all is icon 0 with state -1, studied is
      // 1/0, to-study is 2/2 and studying is 3/1.
      switch (view.getId()) {
         case R.id.enjoy_course_ll_alltypelist: {
            // The list is closed only while it is shown; this branch never opens it.
            if(lvAllType.isShown()){
               setChooseTypeView(false);
            }
            break;
         }
         case R.id.enjoy_course_img_choosetype: {
             // Toggles on chooseTypeShown rather than on the list's visibility.
             if(chooseTypeShown){
                 setChooseTypeView(false);
              } else {
                 setChooseTypeView(true);
              }
            break;
         }
         case R.id.enjoy_course_rl_all: {
            
            controlImageShow("0");
            EnjoyCourseListFragment fragment = courseListFragments
                  .get(tabIndicator.getCurrentIndex());
            // With no fragment for the current tab, the icon still changes, but no reload happens
            // and courseStates is not updated.
            if (fragment != null) {
               fragment.getEnjoyCourseListByState(-1);
               courseStates.put(tabIndicator.getCurrentIndex(), -1);
            }
            break;
         }
         case R.id.enjoy_course_rl_studied: {
            
            controlImageShow("1");
            EnjoyCourseListFragment fragment = courseListFragments
                  .get(tabIndicator.getCurrentIndex());
            if (fragment != null) {
               fragment.getEnjoyCourseListByState(0);
               courseStates.put(tabIndicator.getCurrentIndex(), 0);
            }
            break;
         }
         case R.id.enjoy_course_rl_tostudy: {
            
            controlImageShow("2");
            EnjoyCourseListFragment fragment = courseListFragments
                  .get(tabIndicator.getCurrentIndex());
            if (fragment != null) {
               fragment.getEnjoyCourseListByState(2);
               courseStates.put(tabIndicator.getCurrentIndex(), 2);
            }
            break;
         }
         case R.id.enjoy_course_rl_studying: {
            
            controlImageShow("3");
            EnjoyCourseListFragment fragment = courseListFragments
                  .get(tabIndicator.getCurrentIndex());
            if (fragment != null) {
               fragment.getEnjoyCourseListByState(1);
               courseStates.put(tabIndicator.getCurrentIndex(), 1);
            }
            break;
         }
      }
   }

   /**
    * 从课程详情页面返回的数据
    */
   @Override
   public void onActivityResult(int requestCode,
         int resultCode,
         Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only the course detail request code is handled. For that code, the package request is sent
      // even when the intent or its extra is null, and unlike loadCoursePackages it goes out
      // without the loading lock.
      if (requestCode == EnjoyCourseListAdapter.COURSE_DETAIL_REQUEST_CODE) {
         CourseCenterModel result = data == null ? null : (CourseCenterModel) data.getSerializableExtra("return.data");
         EnjoyCourseListFragment fragment = new EnjoyCourseListFragment();
         if (result != null && courseListFragments != null
               && courseListFragments.size() != 0) {
            // Looks up keys 0 to size-1, skips missing entries and calls updateItem on each
            // fragment found.
            for (int i = 0; i < courseListFragments.size(); i++) {
               fragment = courseListFragments.get(i);
               if (fragment != null) {
                  fragment.updateItem(result);
               }
            }
         }
         EnjoyCourseApi.getEnjoyCoursePackage(messageHandler);
      }
   }
   
   /**
    * true shows the hint and package list, hides the tabs and main content, and sets the pressed
    * icon. false reverses each of these and restores the normal icon. chooseTypeShown is updated
    * in both branches.
    */
   public void setChooseTypeView(Boolean type){
      if(type == true){
      chooseTypeShown = true;
      typeHintText.setVisibility(View.VISIBLE);
      tabIndicator.setVisibility(View.GONE);
      lvAllType.setVisibility(View.VISIBLE);
      mainLayout.setVisibility(View.GONE);
      chooseTypeButton.setImageResource(R.drawable.course_bs_icon_changetype_pre);
      }else{
      chooseTypeShown = false;
      tabIndicator.setVisibility(View.VISIBLE);
      typeHintText.setVisibility(View.GONE);
      lvAllType.setVisibility(View.GONE);
      mainLayout.setVisibility(View.VISIBLE);
      chooseTypeButton.setImageResource(R.drawable.course_bs_icon_changetype_nor);
      }
   }
}
