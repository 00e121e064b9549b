/*
 * Shows the required-course archive list with pull-to-refresh and paging, plus a course count and
 * a credit total. Unlike its two siblings, onCreateView starts no request: page one and the
 * statistics load only when initData is called, which ArchivesFragment does each time its screen
 * is selected. After that, pulls reach requestData through RequiredCourseRefreshListener, and
 * onResult fills or extends the adapter. The adapter's page counter links the two: onResult
 * advances it and requestData sends it.
 */
package com.hb.enterprisev3.ui.study.studyarchives;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.StudyArchivesApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.study.studyarchives.ArchivesCourseStatisticsModel;
import com.hb.enterprisev3.net.model.study.studyarchives.GetStudyArchivesResultData;
import com.hb.enterprisev3.ui.BaseTabFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

public class ArchivesRequiredCourseFragment extends BaseTabFragment implements View.OnClickListener {

    private RelativeLayout leftTab;
    private RelativeLayout rightTab;
    private TextView courseCountView;
    private TextView creditTotalView;
    private ListView courseList;
    /**
     * Holds the loaded rows and the page counter used by the next bottom load.
     */
    private ArchivesCourseAdapter courseAdapter;
    private LoadDataEmptyView emptyView;
    private ImageView leftIndicator;
    private ImageView rightIndicator;

    @Override
    public void onSelectedFragment(boolean selected)
    {
    }

    @Override
    protected void onResult(int waht, Object obj)
    {
        // A null result is ignored, so neither refresh completion call runs.
        if (obj != null)
        {
            switch (waht)
            {
            // study archives list response
            case 3585:
                ResultObject ro = (ResultObject) obj;
                if (ro.getHead().getCode() == 200)
                {
                    emptyView.setEmptyState(3);
                    GetStudyArchivesResultData data = ResultObject.getData(ro, GetStudyArchivesResultData.class);
                    // Page 1 replaces the adapter contents and any other page appends to them. For
                    // example, pages 1 and 2 of ten rows each leave twenty rows, and a later
                    // reload of page 1 cuts them back to that page's rows.
                    if (data.getPageNO() == 1)
                    {
                        courseAdapter.cleanData();
                        courseAdapter.addDataToHeader(data.getStudyArchivesList());
                    }
                    else
                    {
                        courseAdapter.addDataToFooter(data.getStudyArchivesList());
                    }
                    // An empty page turns off bottom loads until requestData(true) turns them on
                    // again. A non-empty page advances the page counter, so the next bottom pull
                    // asks for the following page.
                    if (data.getStudyArchivesList().size() == 0)
                    {
                        courseList.setIsFooterRefresh(false);
                    }
                    else
                    {
                        courseList.setIsFooterRefresh(true);
                        courseAdapter.addPageNumber();
                    }
                    // Both completion calls run because one reply answers either kind of pull.
                    courseList.onRefreshBottomComplete(true);
                    courseList.onRefreshHeaderComplete(true);
                }
                else
                {
                    // On failure the page counter is left as it was, so the next bottom pull asks
                    // for the same page again. Only the bottom completion call gets false.
                    emptyView.setEmptyState(2);
                    courseList.onRefreshBottomComplete(false);
                    courseList.onRefreshHeaderComplete(true);
                }
                break;
            // study archives statistics response
            case 3586:
                ro = (ResultObject) obj;
                if (ro.getHead().getCode() == 200)
                {
                    showStatistics(ResultObject.getData(ro, ArchivesCourseStatisticsModel.class));
                }
                else
                {
                    // A failed statistics reply only shows the server message, and the counts keep
                    // their previous text.
                    ToastUtil.showToast(getActivity(), ro.getHead().getMessage());
                    break;
                }
                break;
            default:
                // Any other message code with a non-null result completes both refreshes and sets
                // empty state 1.
                courseList.onRefreshBottomComplete(true);
                courseList.onRefreshHeaderComplete(true);
                emptyView.setEmptyState(1);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // findViews must run before initList, which uses courseList and leftIndicator. initList
        // creates emptyView, so the state call must follow it, and the 0 set here replaces the 4
        // set at the end of initList.
        View view = inflater.inflate(2130903259, null);
        findViews(view);
        initList();
        emptyView.setEmptyState(0);
        return view;
    }

    private void initList()
    {
        emptyView = new LoadDataEmptyView(getActivity());
        // The left marker starts hidden until a tab click calls switchTab.
        leftIndicator.setVisibility(View.INVISIBLE);
        emptyView.setEmptyState(0);
        courseList.setIsHeaderRefresh(true);
        courseList.setOnRefreshListener(new RequiredCourseRefreshListener(this));
        courseAdapter = new ArchivesCourseAdapter(getActivity());
        courseAdapter.setCourseType(1);
        courseList.setAdapter(courseAdapter);
        emptyView.setEmptyState(4);

    }

    private void findViews(View view)
    {
        leftTab = (RelativeLayout) view.findViewById(R.id.layout_left_tab);
        rightTab = (RelativeLayout) view.findViewById(R.id.layout_right_tab);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        courseCountView = (TextView) view.findViewById(R.id.textview_class_num);
        creditTotalView = (TextView) view.findViewById(R.id.textview_stage_num);
        courseList = (ListView) view.findViewById(R.id.courseList);
        leftIndicator = (ImageView) view.findViewById(R.id.imageview_left);
        rightIndicator = (ImageView) view.findViewById(R.id.imageview_end);
    }

    private void switchTab(int index)
    {
        // Only marker visibility changes here and no data is reloaded. Indices other than 0 and 1
        // do nothing.
        switch (index)
        {
        case 0:
            leftIndicator.setVisibility(View.VISIBLE);
            rightIndicator.setVisibility(View.INVISIBLE);
            break;
        case 1:
            leftIndicator.setVisibility(View.INVISIBLE);
            rightIndicator.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

    private void showStatistics(ArchivesCourseStatisticsModel model)
    {
        // A null model shows 0 for both values rather than leaving older text.
        int courseCount = 0;
        int creditTotal = 0;
        if (model != null)
        {
            courseCount = model.getCourseCount();
            creditTotal = model.getCourseCreditTotal();
        }
        courseCountView.setText(String.valueOf(courseCount));
        creditTotalView.setText(String.valueOf(creditTotal));
    }

    void requestData(boolean isFirstPager)
    {
        // A first-page request turns both pull directions back on, since an empty page may have
        // turned off the bottom one. It requests page "1" and also the statistics with the same
        // "1" argument, while later pages request only the list at the adapter's current page.
        if (isFirstPager)
        {
            courseList.setIsHeaderRefresh(true);
            courseList.setIsFooterRefresh(true);
            emptyView.setEmptyState(0);
            StudyArchivesApi.getStudyArchivesList(messageHandler, "1", "1", "");
            StudyArchivesApi.getStudyArchivesStatistics(messageHandler, "1");
        }
        else
        {
            emptyView.setEmptyState(0);
            StudyArchivesApi.getStudyArchivesList(messageHandler, String.valueOf(courseAdapter.getPageNumber()),
                    "1", "");
        }
    }

    /**
     * Needs onCreateView to have run first, because requestData uses courseList and emptyView. It
     * is called on each selection of the archives screen, so every call reloads page one and the
     * statistics.
     */
    public void initData()
    {
        requestData(true);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.layout_left_tab:
            switchTab(0);
            break;
        case R.id.layout_right_tab:
            switchTab(1);
            break;
        default:
            break;
        }
    }
}
