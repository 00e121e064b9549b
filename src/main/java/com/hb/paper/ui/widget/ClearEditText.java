/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties the text when a touch is released over its right edge. The constructors
 * end in initView, which picks the icon, hides it and registers the view as its own focus and text
 * listener. onFocusChange records the focus flag, and onTextChanged reads that flag before
 * toggling the icon. shakeAnimation builds a horizontal shake, which setShakeAnimation attaches to
 * this view.
 */
package com.hb.paper.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.hb.enterprisev3.R;

public class ClearEditText extends EditText implements 
		TextWatcher, View.OnFocusChangeListener {

	private Drawable clearIcon;
	private boolean hasFocus;
	
	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		// Index 2 is the right drawable, so an icon declared in the layout takes precedence over
		// the default resource.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.bg_et_clear);
		}
		// setCompoundDrawables uses each drawable's existing bounds, so the icon must be given its
		// intrinsic size before it is first shown.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}
	
	public static Animation shakeAnimation(int counts){
		// Moves between 0 and 10 pixels on x only; the CycleInterpolator repeats that wave counts
		// times within the 1000 ms duration, so counts 5 gives five shakes per second.
		Animation translateAnimation = new TranslateAnimation(0,10 , 0, 0);  
        translateAnimation.setInterpolator(new CycleInterpolator(counts));  
        translateAnimation.setDuration(1000);  
        return translateAnimation;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// A tap clears text only while the icon is showing; when it is hidden the right slot
			// holds null.
			if (getCompoundDrawables()[2] != null) {
				// The hit area begins where the right compound padding (icon plus padding) begins
				// and runs to the right edge.
				boolean touchable = event.getY() < getHeight()
						&& event.getX() > (getWidth() 
								- getTotalPaddingRight() 
								- getPaddingRight());
				
				if (event.getY() < getHeight()
						&& event.getX() > (getWidth() - getPaddingRight())) {
						touchable = true;
				}
				
				if (touchable) {
					this.setText("");
				}
			}
		}
		// The event is still passed on so normal cursor and focus handling runs after a clear.
		return super.onTouchEvent(event);
	}

	protected void setClearIconVisible(boolean visible) {
		// Hiding puts null in the right slot and keeps the other three slots; clearIcon itself is
		// kept for the next show.
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0], 
							 getCompoundDrawables()[1], 
							 right, 
							 getCompoundDrawables()[3]);
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text changed while unfocused, for example set from code, leaves the icon hidden.
		if (hasFocus) {
			setClearIconVisible(s.length() > 0);
		}
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	public void setShakeAnimation(){
		// setAnimation only attaches the five-cycle shake; unlike startAnimation it does not start
		// it by itself.
		this.setAnimation(shakeAnimation(5));
	}
}
