/*
 * Runs the main exam-paper list, filtered by an exam type picked from a drop-down in the title
 * bar. onCreateView binds the views and builds the title, list and combo box. It then requests the
 * type list and starts a header refresh, and registers with EventBus for two tags that repeat
 * those same two steps. Replies arrive in onResult. Code 1540 rebuilds the type labels, each with
 * its count, and feeds them to the combo box. Code 1537 fills the paper adapter.
 * updateSelectedType turns a label back into a type code by its text, and refreshList sends that
 * code with getExamList.
 */
package com.hb.enterprisev3.ui.exam;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.ExamApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.exam.ExamTypeModel;
import com.hb.enterprisev3.net.model.exam.GetExamPaperResultData;
import com.hb.enterprisev3.net.model.exam.GetExamPaperTypeResultData;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.BaseComboBox;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主页面考卷列表Fragment
 */
public class ExamIndexFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Starts at -1, the code that gets the 我的考试 label, and changes only through
	 * updateSelectedType.
	 */
	private int selectedExamType = -1;
	ListView listView;
	private CustomTitleBar titleBar;
	private ExamListAdapter paperAdapter;
	CheckedTextView titleTextView;
	private LoadDataEmptyView emptyView;

	private DropDownAdapter typeAdapter;
	private List<String> typeNames;
	/**
	 * Position in typeNames of the label written into the title after each type-list reply.
	 */
	int selectedTypeIndex = 0;
	BaseComboBox typeComboBox;

	private void setupTitleAndList() {
		titleBar.setCenterView(titleTextView);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_MENU);
		titleBar.setRightButtonStyle(CustomTitleBar.STYLES_RIGHT_BUTTON.TYPE_TEXT);
		titleBar.setOnTitleClickListener(new IndexTitleBarListener(this));

		emptyView = new LoadDataEmptyView(getActivity());
		listView.addEmptyView(emptyView);
		
		setRefreshEnabled();

		listView.setOnRefreshListener(new IndexRefreshListener(this));
		paperAdapter = new ExamListAdapter(getActivity());
		listView.setAdapter(paperAdapter);

		// The combo box and the title view must exist before the type list is requested, because
		// handleTypeList writes to both.
		setupComboBox();
		titleTextView.setOnClickListener(this);
		ExamApi.getTypeList(messageHandler);
		listView.startRefreshHeader();
	}

	private void bindViews(View rootView) {
		titleBar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);

		// The inflated view becomes the title's center view in setupTitleAndList and also serves
		// as the combo box's anchor.
		View v = LayoutInflater.from(getActivity()).inflate(2130903294, null);
		titleTextView = (CheckedTextView) v;
		listView = (ListView) rootView.findViewById(R.id.list_view);
		listView = (ListView) rootView.findViewById(R.id.list_view);
	}

	private void handleTypeList(ResultObject obj) {
		if (obj.getHead().getCode() == 200) {
			GetExamPaperTypeResultData resultData = ResultObject.getData(obj, GetExamPaperTypeResultData.class);
			List<ExamTypeModel> types = resultData.getExamTypeList();
			// The same list object is kept and cleared rather than replaced whenever it already
			// exists.
			if (typeNames != null) {
				typeNames.clear();
			} else {
				typeNames = new ArrayList<String>();
			}
			// Builds one label per known type code with its count appended, for example type -1
			// with 5 exams gives "我的考试(5)". A code outside -1..3 adds no label, so label positions
			// can drift from positions in the reply.
			for (int i = 0; i < types.size(); i++) {
				int examNumber = types.get(i).getExamNumber();
				switch (types.get(i).getExamType()) {
					case -1:
						typeNames.add("我的考试(" + examNumber + ")");
						break;
					case 0:
						typeNames.add("待考考试(" + examNumber + ")");
						break;
					case 1:
						typeNames.add("已考考试(" + examNumber + ")");
						break;
					case 2:
						typeNames.add("漏考考试(" + examNumber + ")");
						break;
					case 3:
						typeNames.add("考试进行中(" + examNumber + ")");
						break;
				}
			}
			// The title is set only when selectedTypeIndex < typeNames.size(). An empty or shorter
			// type list leaves it as it was.
			if (selectedTypeIndex < typeNames.size()) {
				titleTextView.setText(typeNames.get(selectedTypeIndex));
			}
			// The adapter is cleared and then given the fresh labels, so counts from an earlier
			// reply do not linger.
			typeComboBox.getAdapter().cleanData();
			typeComboBox.getAdapter().setData(typeNames);
		}
	}

	private void handleExamPaperList(ResultObject obj) {
		if (obj.getHead().getCode() == 200) {
			emptyView.setEmptyState(3);
			GetExamPaperResultData resultData = ResultObject.getData(obj, GetExamPaperResultData.class);
			// 如果总页数是1，只刷新头部
			paperAdapter.cleanData();
			// cleanData runs first, so both branches fill an empty adapter; the total page count
			// only decides whether rows go to the header or the footer side.
			if (resultData.getTotalPageSize() == 1) {
				paperAdapter.addDataToHeader(resultData.getCurrentPageData());
			} else {
				paperAdapter.addDataToFooter(resultData.getCurrentPageData());
			}
			// An empty page turns off pulling from the bottom. A non-empty page advances the
			// adapter's page number instead.
			if (resultData.getCurrentPageData().size() == 0) {
				listView.setIsFooterRefresh(false);
			} else {
				paperAdapter.addPageNumber();
			}
			listView.onRefreshBottomComplete(true);
			listView.onRefreshHeaderComplete(true);
		} else {
			emptyView.setEmptyState(2);
			listView.onRefreshBottomComplete(false);
			listView.onRefreshHeaderComplete(true);
		}
	}

	private void resetRefreshState(boolean resetEmptyView) {
		setRefreshEnabled();
		if (resetEmptyView) {
			emptyView.setEmptyState(0);
		}
	}

	/**
	 * Reloads the list of the selected type (the list is not paged: every exam of the type comes
	 * in one reply). A pull from the top first turns both refresh directions back on and resets the
	 * empty view.
	 */
	final void refreshList(boolean refresh) {
		// Only a top pull resets the refresh directions and the empty view; other callers keep the
		// current state.
		if (refresh) {
			resetRefreshState(true);
		}
		ExamApi.getExamList(messageHandler, "", selectedExamType);
	}

	private void setRefreshEnabled() {
		// The null check lets this run safely even if it is called before bindViews has assigned
		// listView.
		if (listView != null) {
			listView.setIsHeaderRefresh(true);
			listView.setIsFooterRefresh(true);
		}
	}

	void updateSelectedType(int position) {
		String typeName = typeNames.get(position);
		// The match is on label text, not position, because each label carries a changing count.
		// For example, "待考考试(2)" sets code 0. A label matching no branch leaves the code
		// unchanged.
		if (typeName.contains("我的考试")) {
			selectedExamType = -1;
		} else if (typeName.contains("待考考试")) {
			selectedExamType = 0;
		} else if (typeName.contains("已考考试")) {
			selectedExamType = 1;
		} else if (typeName.contains("漏考考试")) {
			selectedExamType = 2;
		} else if (typeName.contains("考试进行中")) {
			selectedExamType = 3;
		}
	}

	@Override
	public void onSelectedFragment(boolean hidden) {
	}

	@Override
	protected void onResult(int what, Object obj) {
		// A null reply is ignored, leaving any running refresh indicator active.
		if (obj != null) {
			switch (what) {
				case 1537:
					handleExamPaperList((ResultObject) obj);
					break;
				case 1540:
					handleTypeList((ResultObject) obj);
					break;
				default:
					// An unrecognized reply code finishes both refresh directions and sets empty
					// state 1.
					listView.onRefreshBottomComplete(true);
					listView.onRefreshHeaderComplete(true);
					emptyView.setEmptyState(1);
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_bar_center_combo_box:
				// The width is read again on every open because the labels, and so their widths,
				// change after each type-list reply.
				int viewWidth = ((DropDownAdapter) typeComboBox.getAdapter()).getItemViewWidth();
				typeComboBox.setDropDownViewWidth(viewWidth);
				typeComboBox.showDropDownView();
				break;
		}
	}

	private void setupComboBox() {
		typeComboBox = new BaseComboBox(getActivity());
		typeComboBox.setBindView(titleTextView, Gravity.CENTER, 2130837546);

		typeAdapter = new DropDownAdapter(getActivity());
		typeAdapter.setOnClickListener(new DropDownItemClickListener(this));
		typeComboBox.setAdapter(typeAdapter);
		typeComboBox.getAdapter().setData(typeNames);
		((DropDownAdapter) typeComboBox.getAdapter()).setParamCode(0);
		typeComboBox.setDropDownViewWidth(typeAdapter.getItemViewWidth());
		typeComboBox.setOnPopupWindowListener(new IndexComboBoxListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2130903121, container, false);
		bindViews(view);
		setupTitleAndList();

		// Registration comes after the views exist, since both subscribers touch messageHandler
		// and listView; it is undone in onDestroy.
		EventBus.getDefault().register(this);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Reloads the type counts and restarts the header refresh so labels and list follow a changed
	 * exam state; listView may still be null if the event arrives before the view is built.
	 */
	@Subscriber(tag = ".EXAM_STATE_CHANGED")
	private void onExamStateChanged(Object obj) {
		ExamApi.getTypeList(messageHandler);
		if (listView != null) {
			listView.startRefreshHeader();
		}
	}

	/**
	 * Same reload as for a state change, run after an answer submission succeeds so the counts and
	 * list catch up.
	 */
	@Subscriber(tag = ".SUBMIT_QUESTION_ANSWER_SUCCESS")
	private void onSubmitQuestionAnswerSuccess(Object obj) {
		ExamApi.getTypeList(messageHandler);
		if (listView != null) {
			listView.startRefreshHeader();
		}
	}
}
