/*
 * Shows one notice. On creation it inflates the layout, finds its views, sets up a back-style
 * title bar and requests the notice detail through MessageApi. A result reaching onResult with
 * code 1282 goes to showDetail, which fills the title, author, time and content from the returned
 * DetailDemo. It then writes 1 against this message id through MessageDao.
 */
package com.hb.enterprisev3.ui.message;

import android.os.Bundle;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.DateFormatter;
import com.hb.enterprisev3.net.interfaces.MessageApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.message.DetailDemo;
import com.hb.enterprisev3.net.model.message.GetDetailResultData;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.widget.QuestionTextView;
import com.hb.neeqsz.sqlite.dao.MessageDao;

public class MessageDetailActivity extends BaseFragmentActivity {


    /**
     * Intent extra key for the notice id; MessageListAdapter uses it when it opens this screen.
     */
    public static String MSG_ID = "MSG_ID";
    private String messageId = "";
    private CustomTitleBar titleBar;
    private TextView createUserView;
    private TextView publicTimeView;
    private QuestionTextView contentView;
    private TextView titleView;

    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.message_detail_titlebar);
        contentView = (QuestionTextView) findViewById(R.id.MessageDetailActivity_QuestionTextView_MessageDetail);

        createUserView = (TextView) findViewById(R.id.MessageDetailActivity_TextView_MessageUserName);
        publicTimeView = (TextView) findViewById(R.id.MessageDetailActivity_TextView_MessageTime);
        titleView = (TextView) findViewById(R.id.MessageDetailActivity_TextView_MessageTitle);
    }

    private void showDetail(ResultObject obj) {
        // Only a head code of 200 is shown; any other result leaves the views untouched and the
        // stored message unchanged.
        if (obj.getHead().getCode() == 200) {
            GetDetailResultData data = obj.getData(obj, GetDetailResultData.class);
            DetailDemo demo = data.getNoticeInfo();
            // Each header field is set only when present, so a missing value keeps whatever the
            // layout shows.
            if (demo.getNoticeTitle() != null){
                titleView.setText(demo.getNoticeTitle());
            }
            if (demo.getCreateUserName() != null) {
                createUserView.setText(getString(R.string.message_fragment_messageUserName, demo.getCreateUserName()));
            }
            if (demo.getPublicTime() != null) {
                String timeStr = DateFormatter.formatToShortCNMinute(demo.getPublicTime());
                publicTimeView.setText(timeStr);
            }
            // Indent the first line with two full-width spaces
            contentView.setText("　　" + demo.getContent());
            // Passes 1 for this id; MessageListAdapter shows the unread dot only while the stored
            // read value is 0.
            MessageDao.updateDBMessage(messageId,1);

        }
    }

    private void loadDetail() {
        // The id is read from the intent only while messageId still holds its initial value, so an
        // id that is already set is kept.
        if (messageId.equals("")) {
            messageId = getIntent().getStringExtra(MSG_ID);
        }
        MessageApi.getMessageDetail(messageHandler, messageId);
    }

    private void initTitleBar() {
        titleBar.setPageTitle(getString(R.string.message_fragment_tabMessage), false);
        titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
        titleBar.setOnTitleClickListener(new MessageDetailTitleListener(this));
    }

    @Override
    protected void onResult(int identificationCode, Object valueObj) {
        // Results that arrive after the activity started finishing, or that carry a null value,
        // are dropped before any view is touched.
        if (isFinishing()) {
            return;
        }
        if (valueObj == null) {
            return;
        }
        switch (identificationCode) {
            case 1282:
                ResultObject obj = (ResultObject) valueObj;
                showDetail(obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initTitleBar uses the
        // titleBar that initViews found, so this order is required.
        setContentView(R.layout.message_detail);
        initViews();
        initTitleBar();
        loadDetail();
    }
}
