/*
 * Top bar of the PDF reader, inflated from pdf_view_top. Its back image forwards clicks to a
 * BackListener set through setOnBackListener.
 */
package com.hb.studycontrol.ui.pdfreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hb.enterprisev3.R;

public class TopSideView extends LinearLayout implements View.OnClickListener
{
    private BackListener backListener;

    public TopSideView ( Context context )
    {
        super(context);
        initView(context);
    }

    public TopSideView ( Context context,
            AttributeSet attrs )
    {
        super(context, attrs);
        initView(context);
    }

    public TopSideView ( Context context,
            AttributeSet attrs,
            int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so the layout and click wiring are the same however the
     * view is created.
     */
    private void initView ( Context context )
    {
        
        // Passing this as root attaches the inflated layout as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.pdf_view_top, this);

        ImageView btnLeftTop = (ImageView) findViewById(R.id.img_pdf_back);
        btnLeftTop.setOnClickListener(this);
    }



    @Override
    public void onClick ( View v )
    {
        if (v.getId() == R.id.img_pdf_back)
        {
            backListener.onBack();
        }
    }
    
    /**
     * A null listener is ignored, so the current one stays in place.
     */
    public void setOnBackListener(BackListener listener)
    {
        if (listener != null) 
        {
            this.backListener = listener;
        }
    }
}
