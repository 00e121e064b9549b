/*
 * Two-pane category picker. The left list holds an "all courses" entry plus top-level categories,
 * and choosing one with children fills the right expandable list with its sub-categories.
 * Expanding a group loads its third level. Each level is fetched by getOptionalCourseTypes with
 * level 0, 1 or 2, and onResult routes the reply by the type it echoes back. Non-empty replies are
 * cached by parent id in a static map, so reopening the picker skips the network. Choosing a leaf
 * sets selectedId and finishes, returning it under RETURN_ID.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.CourseCenterApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.course.CourseTypeModel;
import com.hb.enterprisev3.net.model.course.GetCourseTypeResultData;
import com.hb.enterprisev3.ui.BaseActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCenterFilterThreeActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * Extra key under which the chosen id is returned; CourseCenterFragment reads it in its
	 * request-2 branch.
	 */
	public static String RETURN_ID = "return.id";

	/**
	 * Stays null until a category is chosen; finish turns null into RESULT_CANCELED.
	 */
	String selectedId = null;

	private CustomTitleBar titleBar;
	private ListView categoryListView;
	private ExpandableListView categoryExpandableView;
	private LoadDataEmptyView emptyView;
	CourseTypeListAdapter listAdapter;
	CourseExpandableAdapter expandableAdapter;

	/**
	 * Static, so the cache outlives this activity and is shared by every later instance in the
	 * process; nothing here clears it.
	 */
	private static Map<String, List<CourseTypeModel>> cacheMap = null;

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_center_filter3);

		findViews();
		init();

		// An empty parent id with level 0 asks for the top-level categories, which arrive in the
		// type-0 branch of onResult.
		getCourseTypes("", 0);
	}

	@Override
	protected void onResult(int what, Object result) {
		// Replies can arrive after the user has left, so UI updates are skipped once finishing.
		if (isFinishing()) {
			return;
		}

		switch (what) {
		case 769:
			ResultObject data = (ResultObject) result;
			if (data.getHead().getCode() != 200) {
				ToastUtil.showToast(this, data.getHead().getMessage());
				break;
			}

			GetCourseTypeResultData typeData = ResultObject.getData(data,
					GetCourseTypeResultData.class);
			// The type echoes the level requested: 0 is the left list, 1 fills the groups, 2 fills
			// one group's children.
			switch (typeData.getType()) {
			case 0:
				listAdapter.addDataToFooter(typeData.getCourseTypeList());

				// 如果选择树形结构的头部分类
				CourseTypeModel model = listAdapter.getSelectModel();
				if (model != null && model.isHasChildren()) {
					selectCourseType(model, true);
				}

				break;
			case 1:
				if (typeData.getCourseTypeList().size() > 0) {
					// 缓存
					cacheCourseTypes(typeData.getParentId(),
							typeData.getCourseTypeList());

					// 加入第一列
					expandableAdapter.addDataToFooter(typeData
							.getCourseTypeList());
					expandableAdapter.addDataToFooterForChildren(null);

					// 展开选中的头部
					CourseTypeModel model2 = expandableAdapter
							.getGroupSelectModel(getCacheData());
					if (model2 != null && model2.isHasChildren()) {
						expandCategory(model2, true);
					}
				} else {
					// 更新选择了那个分类
					expandableAdapter.notifyDataSetChanged();
					selectedId = CourseTypeListAdapter.getSelectId();
					finish();
				}
				break;
			case 2:
				// A non-empty third level is stored in the child map under its parent id so it
				// shows beneath that group. An empty one returns the parent itself.
				if (typeData.getCourseTypeList().size() > 0) {
					// 缓存
					cacheCourseTypes(typeData.getParentId(),
							typeData.getCourseTypeList());

					expandableAdapter.getChildData().put(
							typeData.getParentId(), typeData.getCourseTypeList());
					expandableAdapter.notifyDataSetChanged();
				} else {
					// 子项目为空,直接返回
					selectedId = typeData.getParentId();
					finish();
				}
				break;
			default:
				break;

			}

			break;

		}
	}

	public void findViews() {
		categoryListView = (ListView) findViewById(R.id.lsvCourseCategoryLeft);
		categoryExpandableView = (ExpandableListView) findViewById(R.id.lsvCourseCategoryRight);
		titleBar = (CustomTitleBar) findViewById(2131361896);
		emptyView = (LoadDataEmptyView) findViewById(R.id.filterEmptyView);
	}

	@Override
	public void finish() {
		// Reuses the launching intent as result data. A chosen category ("" for all courses) comes
		// back as RESULT_OK; leaving without a choice (selectedId still null) as RESULT_CANCELED.
		Intent data = getIntent();
		try {
			data.putExtra(RETURN_ID, selectedId);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		setResult(selectedId == null ? RESULT_CANCELED : RESULT_OK, data);
		super.finish();
	}

	/**
	 * Creates the shared map lazily; both cache helpers call this first so cacheMap is never null
	 * when they use it.
	 */
	public Map<String, List<CourseTypeModel>> getCacheData() {
		if (cacheMap == null) {
			cacheMap = new HashMap<String, List<CourseTypeModel>>();
		}

		return cacheMap;
	}

	public List<CourseTypeModel> getCacheDataValue(String id) {
		getCacheData();
		return cacheMap.get(id);
	}

	/**
	 * The level decides which branch of onResult handles the reply.
	 */
	public void getCourseTypes(String parentId, int level) {
		lockLoadData();
		CourseCenterApi.getOptionalCourseTypes(messageHandler, parentId, level);
	}

	/**
	 * Null or empty ids are ignored, so the "" all-courses id cannot be returned through this
	 * path.
	 */
	public void goBack(String id) {
		if (!"".equals(id) && id != null) {
			selectedId = id;
			finish();
		}
	}

	/**
	 * For a category with children, uses the cached list or requests level 2, which case 2 of
	 * onResult fills later. A leaf is chosen only on a user click (isExpand false). The group is
	 * then expanded and every other group collapsed, so at most one stays open.
	 */
	final void expandCategory(CourseTypeModel courseTypeModel, boolean isExpand) {
		if (courseTypeModel == null) {
			return;
		}

		if (courseTypeModel.isHasChildren()) {
			List<CourseTypeModel> cacheData = getCacheDataValue(courseTypeModel
					.getCourseTypeId());
			if (cacheData != null) {
				expandableAdapter.getChildData().put(
						courseTypeModel.getCourseTypeId(), cacheData);
				expandableAdapter.notifyDataSetChanged();
			} else {
				expandableAdapter.notifyDataSetChanged();
				getCourseTypes(courseTypeModel.getCourseTypeId(), 2);
			}
		} else {
			if (!isExpand) {
				selectedId = courseTypeModel.getCourseTypeId();
				CourseExpandableAdapter.setSelectId(expandableAdapter,
						selectedId);
				finish();
			}
		}

		// 展开当前代码,收缩其他项目
		int indexOf = expandableAdapter.getGroupData()
				.indexOf(courseTypeModel);

		categoryExpandableView.expandGroup(indexOf);
		int groupCount = expandableAdapter.getGroupCount();
		for (int i = 0; i < groupCount; i++) {
			if (i != indexOf) {
				categoryExpandableView.collapseGroup(i);
			}
		}
	}

	public void init() {
		listAdapter = new CourseTypeListAdapter(this);
		categoryListView.setAdapter(listAdapter);

		expandableAdapter = new CourseExpandableAdapter(this);
		categoryExpandableView.setAdapter(expandableAdapter);
		categoryExpandableView.setEmptyView(emptyView);
		emptyView.setEmptyState(3, "请选择分类筛选课程");

		titleBar.setPageTitle(getString(R.string.title_course_select_category),
				false);
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_TEXT);
		titleBar.setLeftButtonText(getString(R.string.global_cancel));
		titleBar.setOnTitleClickListener(new FilterThreeTitleBarListener(this));
		categoryListView.setOnItemClickListener(new FilterThreeItemClickListener(
				this));

		categoryExpandableView.setGroupIndicator(null);
		categoryExpandableView
				.setOnGroupClickListener(new FilterThreeGroupClickListener(this));

		// 全部分类
		CourseTypeModel allModel = new CourseTypeModel();
		allModel.setCourseTypeId("");
		allModel.setCourseTypeName(getString(R.string.label_all_courses));
		allModel.setHasChildren(false);

		listAdapter.getData().add(allModel);
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * Null keys or lists are skipped; a repeated key replaces the earlier list.
	 */
	private void cacheCourseTypes(String key,
			List<CourseTypeModel> courseTypeMdels) {
		getCacheData();

		if (courseTypeMdels != null && key != null) {
			cacheMap.put(key, courseTypeMdels);
		}
	}

	/**
	 * A category with children is marked selected and its second level comes from the cache or a
	 * level-1 request. A leaf finishes only when clicked, not when called with isExpand true.
	 */
	void selectCourseType(CourseTypeModel model, boolean isExpand) {
		if (model == null) {
			return;
		}

		String key = model.getCourseTypeId();

		if (model.isHasChildren()) {
			CourseTypeListAdapter.setSelectId(listAdapter, key);
			List<CourseTypeModel> cacheData = getCacheDataValue(key);
			if (cacheData != null) {
				// The cached path repeats the case-1 reply steps, so cached and fetched levels
				// look the same.
				expandableAdapter.addDataToFooter(cacheData);
				expandableAdapter.addDataToFooterForChildren(null);

				// 展开选中的头部
				CourseTypeModel model2 = expandableAdapter
						.getGroupSelectModel(getCacheData());
				if (model2 != null && model2.isHasChildren()) {
					expandCategory(model2, true);
				}
			} else {
				getCourseTypes(key, 1);
			}
		} else {
			// 子项目为空,点击后直接返回
			if (!isExpand) {
				selectedId = key;
				CourseTypeListAdapter.setSelectId(listAdapter, selectedId);
				finish();
			}
		}
	}
}
