/*
 * A compound input box that inflates an edit text with a clear button into itself. It forwards
 * text, hint, IME and editor-action calls to the inner edit text. The clear button empties the
 * field, a watcher is attached to text changes, and setLimitWith schedules a resize against a
 * title bar on a handler.
 */
package com.hb.enterprisev3.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.R;

public class TitleEditText extends RelativeLayout  implements View.OnClickListener {

    EditText editText;
    View clearButton;

    private Handler handler;
    public TitleEditText(Context context) {
        super(context);
        initView(context);
    }

    public TitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Created on the constructing thread, so that thread needs a looper for the delayed posts
        // in setLimitWith.
        handler = new Handler();
        // The layout must contain editText1 and editText_clear, because the lookups below use them
        // without null checks.
        LayoutInflater.from(context).inflate(R.layout.include_edittext, TitleEditText.this);
        editText = (EditText) findViewById(R.id.editText1);
        clearButton = findViewById(R.id.editText_clear);

        editText.addTextChangedListener(new EditTextWatcher(TitleEditText.this));
        clearButton.setOnClickListener(TitleEditText.this);
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * 键盘输入法收起
     */
    public void hideSoftInput() {
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active. It uses this view's window token, which is
        // null until the view is attached.
        if(im.isActive())
            im.hideSoftInputFromWindow(this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.editText_clear:
            editText.setText("");
            break;
        }
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    /**
     * 延迟100毫秒后按标题栏限制宽度
     */
    public void setLimitWith(CustomTitleBar titleBar) {
        // Each call posts another resizer, and earlier pending ones are not cancelled.
        handler.postDelayed(new TitleEditResizer(
                TitleEditText.this, titleBar), 100);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        editText.setOnEditorActionListener(l);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
