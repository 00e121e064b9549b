/*
 * Shows a placeholder for an empty or loading search list, made of a logo, a progress bar and two
 * text lines and chosen by a numbered state. setEmptyState first blanks and hides every part, then
 * turns on only what the chosen state needs, so no state leaks into the next. Setting either text
 * line to an empty string also hides it.
 */
package com.hb.enterprisev3.ui.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hb.enterprisev3.R;

/**
 * 空List View
 *
 */
public class SearchListEmptyView extends LinearLayout{
	private ImageView logoView;
	private ProgressBar progressBar;
	private TextView topText;
	private TextView bottomText;
	
	public SearchListEmptyView(Context context ) {
		super(context);
		initViews(context);
		setWillNotDraw(false);
	}
	
	public SearchListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
		initViews(context);
        // Only the attribute-set constructor starts in state 5. A view built in code shows the
        // layout's own visibilities until setEmptyState is called.
        setEmptyState(5);
		setWillNotDraw(false);
	}
	
	private void initViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_search_list_empty, this);
		
		logoView = (ImageView) findViewById(R.id.logo);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		topText = (TextView) findViewById(R.id.textview_top);
		bottomText = (TextView) findViewById(R.id.textview_bottom);
	}
	
	public void setEmptyState(int state) {
		setTextTop("");
		setTextBottom("");
		setLogoDrawable(null);
		progressBar.setVisibility(View.GONE);
		logoView.setVisibility(View.GONE);
		
		// State 0 shows the spinner and a top line, states 1 and 2 show a single bottom message,
		// states 3 and 4 show the logo with both lines, and state 5 shows only a bottom line. Any
		// other value leaves every part hidden.
		switch(state) {
		case 0:
			progressBar.setVisibility(View.VISIBLE);
			setTextTop(R.string.search_list_btn_search_list);
			break;
		case 1:
			setTextBottom("\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25");
			break;
		case 2:
			setTextBottom("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
			break;
		case 3:
			logoView.setVisibility(View.VISIBLE);
			setLogoResource(R.drawable.list_empty_logo);
			setTextTop(R.string.search_search_hint_title);
			setTextBottom(R.string.search_list_data_empty);
			break;
		case 4:
			logoView.setVisibility(View.VISIBLE);
			setLogoResource(R.drawable.list_empty_logo);
			setTextTop(R.string.search_search_empty_title);
			setTextBottom(R.string.search_list_data_empty);
			break;
		case 5:
			setTextBottom(R.string.search_empty);
			break;
		}	
	}
	
	public void setLogoBitmap(Bitmap bm) {
		logoView.setImageBitmap(bm);
	}
	
	public void setLogoDrawable(Drawable drawable) {
		logoView.setImageDrawable(drawable);
	}
	
	public void setLogoResource(int resId) {
		logoView.setImageResource(resId);
	}
	
	/**
	 * Resolves the resource and routes through the text overload, so the hide-on-empty rule still
	 * applies.
	 */
	public void setTextBottom(int resId) {
		setTextBottom(SearchListEmptyView.this.getResources().getString(resId));
	}
	
	public void setTextBottom(CharSequence text) {
		bottomText.setText(text);
		
		if(text.toString().equals("")) {
			bottomText.setVisibility(View.GONE);
		} else {
			bottomText.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Only the top line takes this colour.
	 */
	public void setTextColor(int color) {
		topText.setTextColor(color);
	}

	public void setTextTop(int resId) {
		setTextTop(SearchListEmptyView.this.getResources().getString(resId));
	}
	
	public void setTextTop(CharSequence text) {
		topText.setText(text);
		
		if(text.toString().equals("")) {
			topText.setVisibility(View.GONE);
		} else {
			topText.setVisibility(View.VISIBLE);
		}
	}	
}
