/*
 * Gives a full-screen area for typing a comment and ties its lifetime to the soft keyboard.
 * onCreate must set the content view before bindViews, and bindViews must run before setupViews,
 * because setupViews dereferences every bound view. setupViews registers the activity as
 * layout-change listener on the root layout and focuses the input so the keyboard comes up.
 * onLayoutChange then infers the keyboard from how far the root's bottom edge moves: a rise logs
 * that the keyboard opened, and a drop back finishes the activity.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.R;
import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.ui.BaseFragmentActivity;


public class CommentBigActivity extends BaseFragmentActivity implements View.OnClickListener, View.OnLayoutChangeListener
{
	private TextWatcher textWatcher = new CommentTextWatcher(this);
	private ImageView closeButton;

	EditText commentInput;

	private boolean openedFromIntent;
	private RelativeLayout rootLayout;
	TextView sendButton;

	/**
	 * Set in setupViews to a third of the screen height, by integer division; for example, a
	 * screen 1920 px high gives 640.
	 */
	private int keyboardThreshold;

	private void readIntent()
	{
		openedFromIntent = getIntent().getBooleanExtra("", false);
	}

	private void bindViews()
	{

		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

		closeButton = (ImageView) findViewById(R.id.close_button);
		commentInput = (EditText) findViewById(R.id.comment_input);
		sendButton = (TextView) findViewById(R.id.send_button);

	}

	private void setupViews()
	{
		int screenHeight = ScreenUtils.getScreenHeight(this);
		keyboardThreshold = screenHeight / 3; // 假设键盘弹出使界面高度改变至少1/3

		rootLayout.addOnLayoutChangeListener(this);
		closeButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		commentInput.addTextChangedListener(textWatcher);

		focusInput();
	}

	private void hideKeyboard()
	{
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// getCurrentFocus is null when no view holds focus, and a focused view has no window token
		// once detached; either case skips hiding.
		if (inputMethodManager.isActive() && getCurrentFocus() != null)
		{
			if (getCurrentFocus().getWindowToken() != null)
			{
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	private void focusInput()
	{
		// Making the input focusable in touch mode lets requestFocus succeed on a touch device.
		commentInput.setFocusable(true);
		commentInput.setFocusableInTouchMode(true);
		commentInput.requestFocus();
		// The keyboard is requested 100 ms later on the main thread, not straight away.
		commentInput.postDelayed(new ShowKeyboardTask(this), 100L);
	}

	@Override
	protected void onResult(int what, Object obj)
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.close_button:
			hideKeyboard();
			this.finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_big);

		// With resize mode the window shrinks when the keyboard appears, so the root layout's
		// bottom really moves; onLayoutChange depends on that.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		readIntent();
		bindViews();
		setupViews();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
	{
		// Zero bottoms are skipped so the first layout pass does not count. With a 640 threshold,
		// a bottom going from 1920 to 1100 (a change of 820) means the keyboard opened.
		if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold)
		{
			LogUtil.i("======================onLayoutChange===================", "========================键盘弹出了=======================");
		}
		else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold)
		{
			LogUtil.i("======================onLayoutChange===================", "========================键盘关闭了=======================");
			// Closing the keyboard, for example with the back key, therefore closes the whole
			// screen.
			this.finish();
		}
	};

	public void setOpenOrCloseCommentArea(boolean open)
	{
		// Passing false does nothing; true refocuses the input and schedules the keyboard again.
		if (open)
		{
			focusInput();
		}
	}
}
