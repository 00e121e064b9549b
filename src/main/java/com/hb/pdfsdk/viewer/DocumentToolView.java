/*
 * Inflates a top bar layout into itself and reads the page number typed into its pageno field, for
 * callers that jump to a page.
 */
package com.hb.pdfsdk.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hb.enterprisev3.R;

public class DocumentToolView extends LinearLayout {

    private Context context;

    public DocumentToolView(Context context) {
        super(context);
        init(context);
    }

    public DocumentToolView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    private int readPageNumber() {
        String ssnumber = ((EditText) findViewById(R.id.pageno)).getText().toString().trim();
        int snumber = 0;
        // Blank input shows a short toast and yields 0; otherwise the trimmed text is parsed, so
        // "12" gives 12, and non-numeric text throws NumberFormatException.
        if (ssnumber.equals("")) {
            Toast.makeText(context, "请输入页号", Toast.LENGTH_SHORT).show();
        } else {
            snumber = Integer.valueOf(ssnumber);
        }
        return snumber;
    }

    public int getPageNo() {
        int pageNo = 0;
        pageNo = readPageNumber();
        return pageNo;
    }

    public void init(Context context) {
        // Both constructors call this; it must run before readPageNumber, because the pageno field
        // only exists after this inflation, and the kept context is used for the toast.
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pdfsdk_topview, this);
    }

}
