/*
 * Shows the enrolment and training facts of one boutique training class from a TrainModel passed
 * to the constructor. onCreateView inflates the layout, findControls binds the text views, and
 * initContrals fills them. The fields must be bound before they are filled. Without a model,
 * nothing is filled and the views keep their layout defaults.
 */
package com.hb.enterprisev3.ui.boutique;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.model.train.TrainModel;
import com.hb.enterprisev3.ui.BaseFragment;

/**
 * 精品班--班级信息框架
 * 
 */
public class BoutiqueClassInformaitonFragment extends BaseFragment
{

    private TextView signupLabel_Tv; // 招生标签显示

    private TextView signupStart_Tv; // 招生开始时间

    private TextView signupEnd_Tv; // 招生结束时间

    private TextView trainingStart_Tv; // 培训开始时间

    private TextView trainingEnd_Tv; // 培训结束时间

    private TextView courseCount_Tv; // 培训课程数

    private TextView remainingDays_Tv;// 剩余天数

    private TextView price_Tv; // 培训价格

    private TextView totalPersons;// 总人数

    /**
     * Source of every value shown. It is null when the fragment is built through the no-argument
     * constructor.
     */
    private TrainModel trainModel;

    /**
     * Copied from the model in initContrals. A value of 0 hides the enrolment label and both
     * enrolment times.
     */
    private int signupType; // 招生方式

    /**
     * Leaves trainModel null, so initContrals skips all binding.
     */
    public BoutiqueClassInformaitonFragment()
    {

    }

    public BoutiqueClassInformaitonFragment( TrainModel trainModel )
    {
        this.trainModel = trainModel;
    }

    /**
     * Drops the decimals for whole prices and otherwise shows two decimals. For example, 120.0
     * rounds to 120, the difference is 0, and the result is "120". For 99.5, the rounded value is
     * 100, the difference is not 0, and the result is "99.50".
     */
    private String formatPrice( double price )
    {
        String result = "";
        long x = Math.round( price );
        if ( x - price == 0.0 )
            result = String.valueOf( (int) price );
        else
        {
            result = String.format( "%.2f", price );
        }
        return result;
    }

    @Override
    protected void onResult( int what, Object msg )
    {

    }

    @Override
    public void onSelectedFragment( boolean isLoggedIn )
    {

    }

    /**
     * Must run on the inflated view before initContrals, which writes to every field bound here.
     */
    public void findControls( View inflate )
    {
        signupLabel_Tv = (TextView) inflate.findViewById( R.id.signup_label );
        signupStart_Tv = (TextView) inflate.findViewById( R.id.signup_start );
        signupEnd_Tv = (TextView) inflate.findViewById( R.id.signup_end );
        trainingStart_Tv = (TextView) inflate.findViewById( R.id.training_start );
        trainingEnd_Tv = (TextView) inflate.findViewById( R.id.training_end );
        courseCount_Tv = (TextView) inflate.findViewById( R.id.training_course_count );
        remainingDays_Tv = (TextView) inflate.findViewById( R.id.train_remainingdays );
        price_Tv = (TextView) inflate.findViewById( R.id.train_price_day );
        totalPersons = (TextView) inflate.findViewById( R.id.train_class_totalpersons );
    }

    /**
     * Fills the views only when a model is present. Times are formatted to the minute and counts
     * go into string resources.
     */
    public void initContrals()
    {
        if ( trainModel != null )
        {
            signupType = trainModel.getSignupType();
            String trainingStart = DateFormatter.formatToMinute( trainModel.getTrainingStartTime() );// 培训开始时间
            String trainingEnd = DateFormatter.formatToMinute( trainModel.getTrainingEndTime() );// 培训结束时间
            String signupStart = DateFormatter.formatToMinute( trainModel.getSignupStartTime() );// 招生开始时间
            String signupEnd = DateFormatter.formatToMinute( trainModel.getSignupEndTime() );// 招生结束时间

            // Enrolment times are set even when they are about to be hidden, so the text is
            // already in place if the views become visible.
            signupStart_Tv.setText( signupStart );
            signupEnd_Tv.setText( signupEnd );

            // 招生方式为0时隐藏招生时间
            if ( signupType == 0 )
            {
                // Hiding the label together with both times leaves no empty enrolment row behind.
                signupLabel_Tv.setVisibility( View.GONE );
                signupStart_Tv.setVisibility( View.GONE );
                signupEnd_Tv.setVisibility( View.GONE );
            }
            else
            {
                signupLabel_Tv.setVisibility( View.VISIBLE );
                signupStart_Tv.setVisibility( View.VISIBLE );
                signupEnd_Tv.setVisibility( View.VISIBLE );
            }

            trainingStart_Tv.setText( trainingStart );
            trainingEnd_Tv.setText( trainingEnd );
            courseCount_Tv.setText( getString( R.string.train_course_count,
                    trainModel.getTrainingCourseNum() ) );
            // 培训剩余天数
            remainingDays_Tv.setText( getString( R.string.class_remainingday,
                    trainModel.getRemanentDays() ) );
            // 总人数
            totalPersons.setText( getString( R.string.train_totalperson,
                    trainModel.getTotalPersons() ) );
            // The price goes through formatPrice, so whole amounts show no ".00".
            price_Tv.setText( getString( R.string.class_price,
                    formatPrice( trainModel.getTrainingPrice() ) ) );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState )
    {
        // Inflated with a null parent, so the layout root's layout_ attributes are not applied
        // against the container.
        View inflate = inflater.inflate( R.layout.fragment_boutique_class_information, null );
        findControls( inflate );
        // Binding happens synchronously during view creation. The values show at once and need no
        // network call.
        initContrals();
        return inflate;
    }

}
