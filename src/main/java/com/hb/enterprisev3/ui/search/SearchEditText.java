/*
 * Wraps an inflated EditText and a clear button into one search field. A text watcher shows the
 * clear button while the input holds any text and hides it when the input is empty. Tapping the
 * button empties the input, which fires the watcher again and hides the button. Callers read and
 * write the text and hint through this wrapper, and setLimitWith posts a width update sized
 * against a title bar.
 */
package com.hb.enterprisev3.ui.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.ui.CustomTitleBar;

public class SearchEditText extends RelativeLayout implements OnClickListener {
	EditText searchInput;
	View clearButton;
	
	public SearchEditText(Context context) {
		super(context);
		initViews(context);
	}
	
	public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
	}
	
	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
	}
	
	/**
	 * All three constructors end here, so the children and listeners exist however the view is
	 * built. The findViewById lookups only work after the layout has been inflated into this view.
	 */
	private void initViews(Context context) {		
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.layout_search_edit_text, this);
		searchInput = (EditText) findViewById(R.id.live_search_input);
		clearButton = findViewById(R.id.live_search_clear);
		
		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				if(editable.length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.GONE);					
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				
			}
		});
		
		clearButton.setOnClickListener(this);
	}
	
	public Editable getText() {
		return searchInput.getText();
	}

	@Override
	public void onClick(View v) {
		// Only the clear button registers this listener, so no other id reaches this switch.
		switch(v.getId()) {
		case R.id.live_search_clear:
			searchInput.setText(""); 
			break;
		}
	}
	
	public void setHint(CharSequence hint) {
		searchInput.setHint(hint);
	}
	
	public void setLimitWith(CustomTitleBar titleBar) {
		post(new SearchEditTextWidthUpdater(this , titleBar));		
	}
	
	public void setText(CharSequence text) {
		searchInput.setText(text);
	}
}
