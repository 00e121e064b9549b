/*
 * Shows the course introduction text of a training class, passed in through the constructor. When
 * the introduction is an empty string, an empty-state layout is shown in place of the text.
 * onCreateView binds the views first and then fills them, and showIntroduction depends on that
 * order.
 */
package com.hb.enterprisev3.ui.boutique;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;
import com.hb.enterprisev3.ui.widget.QuestionTextView;

/**
 * 获取精品培训基本信息
 * 
 */
public class BoutiqueClassIntroduceFragment extends BaseFragment
{

    private TrainModel trainModel; // 培训班信息

    private QuestionTextView introduceText; // 课程介绍

    private LinearLayout emptyLayout; // 空视图

    /**
     * This is the only constructor. trainModel must be non-null, because showIntroduction reads it
     * without a check.
     */
    public BoutiqueClassIntroduceFragment( TrainModel trainModel )
    {
        this.trainModel = trainModel;
    }

    /***
     * 显示课程介绍数据
     */
    private void showIntroduction()
    {
        // Only an exact empty string counts as empty. Whitespace-only text is shown as it is, and
        // the introduction must not be null here.
        if ( trainModel.getTrainClassIntroduce().equals( "" ) )
        {
            emptyLayout.setVisibility( View.VISIBLE );
            introduceText.setVisibility( View.GONE );
        }
        else
        {
            // In this branch the visibility of emptyLayout is left as the layout defines it.
            introduceText.setText( trainModel.getTrainClassIntroduce() );
        }
    }

    /**
     * 初始化控件
     * 
     * @param inflate
     */
    private void findViews( View inflate )
    {
        introduceText = (QuestionTextView) inflate.findViewById( R.id.class_introduce );
        emptyLayout = (LinearLayout) inflate.findViewById( R.id.fragment_boutique_empty );
    }

    @Override
    protected void onResult( int what, Object msg )
    {

    }

    @Override
    public void onSelectedFragment( boolean isLoggedIn )
    {

    }
    
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        View inflate = inflater.inflate( R.layout.fragment_boutique_class_introduce, null );
        findViews( inflate );
        // Runs after findViews because it writes to both views that findViews binds.
        showIntroduction();
        return inflate;
    }
}
