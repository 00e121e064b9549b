/*
 * Base layout for one quiz question. It holds the context and the HomeWorkContentModel that
 * subclasses render in initControl and grade in isRight. Helpers give check boxes and radio
 * buttons the same margins and padding and map work type numbers to display names.
 * setHomeWorkContentModel has to be called before initControl, which reads the model.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.hb.enterprisev3.R;
import com.hb.studycontrol.net.model.homework.HomeWorkContentModel;

public abstract class StudyBaseHomeWorkQuestion  extends LinearLayout {

    protected Context context;
    protected HomeWorkContentModel homeWorkContentModel;

    public StudyBaseHomeWorkQuestion(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyBaseHomeWorkQuestion(Context context) {
        super(context);
        init(context);
    }

    /**
     * Gives a check box the style_check drawable, a 6 dp left padding and a 12 dp top margin, both
     * scaled by screen density. At density 2.0 these become 12 and 24 pixels.
     */
    public RadioGroup.LayoutParams getCheckBoxParams(CheckBox checkBox){
        checkBox.setButtonDrawable(R.drawable.style_check);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        float f = getResources().getDisplayMetrics().density;
        params.setMargins(0, (int)(12*f), 0, 0);
        checkBox.setPadding((int)(6*f), 0, 0, 0);

        return params;
    }

    /**
     * An empty model is created on first access, so this never returns null. setQuestion and
     * setQuestionType instead do nothing while no model is set.
     */
    public HomeWorkContentModel getHomeWorkContentModel(){
        if(homeWorkContentModel == null){
            homeWorkContentModel = new HomeWorkContentModel();
        }

        return homeWorkContentModel;
    }

    /**
     * Types 1 to 7 each have a name, and any other number gets the unknown label, so a type of 0
     * shows that label.
     */
    public String getQuestionTypeName(int type){
        String typeName = "";
        switch (type){
            case 1:
                typeName = "判断题";
                break;
            case 2:
                typeName = "单选";
                break;
            case 3:
                typeName = "多选题";
                break;
            case 4:
                typeName = "填空";
                break;
            case 5:
                typeName = "问答";
                break;
            case 6:
                typeName = "阅读";
                break;
            case 7:
                typeName = "父子";
                break;
            default:
                typeName = "未知";
                break;
        }

        return typeName;
    };

    /**
     * Sizes the radio button the same way as getCheckBoxParams but gives it the style_radio
     * drawable.
     */
    public RadioGroup.LayoutParams getRadioButtonParams(RadioButton radioButton){
        radioButton.setButtonDrawable(R.drawable.style_radio);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        float f = getResources().getDisplayMetrics().density;
        params.setMargins(0,(int)(12*f),0,0);
        radioButton.setPadding((int)(6*f), 0, 0, 0);

        return params;
    }

    public abstract void initControl();

    /**
     * Both constructors call this, so context is set before any subclass constructor code runs.
     */
    public void init(Context context){
        this.context = context;
    }

    public abstract boolean isRight();

    public void setHomeWorkContentModel(HomeWorkContentModel model){
        // A null argument is ignored, leaving the previous model in place.
        if(model != null){
            this.homeWorkContentModel = model;
        }
    }

    public void setQuestion(String question){
        if(homeWorkContentModel != null){
            homeWorkContentModel.setQtTitle(question);
        }
    }

    public void setQuestionType(int type){
        if(homeWorkContentModel != null){
            homeWorkContentModel.setWorkType(type);
        }
    }

}
