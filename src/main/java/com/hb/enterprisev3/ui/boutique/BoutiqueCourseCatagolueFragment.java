/*
 * Paged course catalogue of a boutique training class. initList sets up a pull-to-refresh list
 * with an empty view and a BoutiqueCourseAdapter. loadCourses asks TrainApi for pages of 10, and
 * onResult handles the replies for what 2054: page 1 replaces the list and later pages are
 * appended. When the list is empty, a header refresh starts on resume or when the fragment becomes
 * visible. The fragment is registered with EventBus from onCreate until onDestroy.
 */
package com.hb.enterprisev3.ui.boutique;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.TrainApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.CourseCatagolueModel;
import com.hb.enterprisev3.net.model.train.GetCourseCatagolueResultData;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.LoadDataEmptyView;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 精品班课程目录
 */
public class BoutiqueCourseCatagolueFragment extends BaseFragment
{

    /**
     * Created in code in findViews, not taken from the layout. Its state and text change with each
     * server reply.
     */
    LoadDataEmptyView emptyView;

    private ListView listView;

    /**
     * Created only when trainModel is non-null. It also holds the next page number used for footer
     * loads.
     */
    private BoutiqueCourseAdapter courseAdapter;

    private List<CourseCatagolueModel> courseList;

    private TrainModel trainModel;

    public BoutiqueCourseCatagolueFragment()
    {

    }

    public BoutiqueCourseCatagolueFragment( TrainModel trainModel )
    {
        this.trainModel = trainModel;
    }

    /**
     * The empty view and header refresh are set up first, and the adapter is attached last, only
     * when a model exists.
     */
    private void initList()
    {
        emptyView.setEmptyState( 4 );
        listView.addEmptyView( emptyView );
        enableHeaderRefresh();
        listView.setOnRefreshListener( new BoutiqueCourseRefreshListener( this ) );
        // Without a model there is no adapter. The auto-refresh checks in onResume and
        // setUserVisibleHint then never start a load.
        if( trainModel != null )
        {
            courseAdapter = new BoutiqueCourseAdapter( getActivity() );
            courseAdapter.setRemanentDays( trainModel.getRemanentDays() );
            courseAdapter.setmTrainingClassId( trainModel.getTrainingClassId() );
            listView.setAdapter( courseAdapter );
        }
    }

    private void findViews( View view )
    {
        emptyView = new LoadDataEmptyView( getActivity() );
        listView = (ListView) view.findViewById( R.id.fragment_listview );
    }

    /**
     * A header refresh always requests page 1. A footer load requests the adapter's current page
     * number. Both use a page size of 10 and need trainModel non-null; the footer path also needs
     * courseAdapter.
     */
    void loadCourses( boolean isHeaderRefresh )
    {
        if( isHeaderRefresh )
        {
            TrainApi.getBoutiqueTrainCourseList( messageHandler, trainModel.getTrainingClassId(), 0, 0,
                    1, 10 );
        }
        else
        {
            TrainApi.getBoutiqueTrainCourseList( messageHandler, trainModel.getTrainingClassId(), 0, 0,
                    courseAdapter.getPageNumber(), 10 );
        }

    }

    /**
     * The null check covers calls made before findViews has bound the list.
     */
    private void enableHeaderRefresh()
    {
        if( listView != null )
        {
            listView.setIsHeaderRefresh( true );
        }
    }

    /**
     * Replies with a null msg are ignored, so no refresh indicator is completed for them.
     */
    @Override
    protected void onResult( int what, Object msg )
    {
        if( msg != null )
        {
            switch( what )
            {
            // 课程目录
                case 2054:
                    ResultObject result = (ResultObject) msg;
                    // On success the empty view is restyled with the "暂无课程！" text before the data
                    // is applied, so an empty first page shows that message.
                    if( result.getHead().getCode() == 200 )
                    {
                        emptyView.setTextColor( getResources().getColor( R.color.color_fcd5ba ) );
                        emptyView.setEmptyState( 3, "暂无课程！" );
                        emptyView.setBackgroundColor( getResources().getColor(
                                R.color.color_cc50b091 ) );
                        GetCourseCatagolueResultData resultdata = ResultObject.getData( result,
                                GetCourseCatagolueResultData.class );
                        courseList = resultdata.getCourseList();
                        if( courseList != null )
                        {
                            // The server's page number decides the action: page 1 clears and
                            // refills the list, and any other page is appended at the bottom.
                            if( resultdata.getPageNO() == 1 )
                            {
                                courseAdapter.cleanData();
                                courseAdapter.addDataToHeader( courseList );
                                listView.onRefreshHeaderComplete( true );
                            }
                            else
                            {
                                courseAdapter.addDataToFooter( courseList );
                                listView.onRefreshBottomComplete( true );
                            }

                            // Only an empty page marks the end. A non-empty page, even one shorter
                            // than 10, keeps footer refresh on and advances the adapter's page
                            // number.
                            if( courseList.size() == 0 )
                            {
                                listView.setIsFooterRefresh( false ); // 最后一页
                            }
                            else
                            {
                                listView.setIsFooterRefresh( true ); // 非最后一页
                                courseAdapter.addPageNumber();
                            }
                        }
                    }
                    else
                    {
                        // On a non-200 code the footer completes with false and the header with
                        // true, and the empty view switches to an error state.
                        emptyView.setEmptyState( 2, 48 );
                        listView.onRefreshBottomComplete( false );
                        listView.onRefreshHeaderComplete( true );
                    }
                    break;

                // 数据异常
                default:
                    // Any other message code completes both refresh indicators and sets the empty
                    // view to another error state.
                    listView.onRefreshBottomComplete( true );
                    listView.onRefreshHeaderComplete( true );
                    emptyView.setEmptyState( 1, 48 );
                    break;
            }
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        if( courseAdapter != null )
        {
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register( this );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View inflate = inflater.inflate( R.layout.fragment_boutique_class_course_catalogue, null );
        findViews( inflate );
        initList();
        // viewCreated is set only after the list and adapter are ready.
        viewCreated = true;
        return inflate;
    }

    @Override
    public void onDestroy()
    {
        // Unregistered before super.onDestroy so that no bus event reaches a destroyed fragment.
        EventBus.getDefault().unregister( this );
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {

        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // 列表为空时自动刷新
        if( listView != null && courseAdapter != null && courseAdapter.getCount() == 0 )
        {
            // Only a fragment that has an adapter and no rows starts loading here. A list that
            // already has data keeps it.
            listView.startRefreshHeader();
        }
    }

    @Override
    public void onSelectedFragment( boolean isLoggedIn )
    {

    }

    @Override
    public void setUserVisibleHint( boolean visible )
    {
        // This can be called before onCreateView. The null checks then skip the refresh until the
        // views exist.
        super.setUserVisibleHint( visible );
        // 页面可见且列表为空时自动刷新
        if( visible && listView != null && courseAdapter != null && courseAdapter.getCount() == 0 )
        {
            listView.startRefreshHeader();
        }
    }
}
