/*
 * Lets the user pick one of five reasons and report the comment named in the intent extras. The
 * five radio buttons are split over three RadioGroups, and a RadioGroup only keeps its own buttons
 * exclusive. So onClick clears the other two groups whenever a button is tapped, which leaves at
 * most one checked. onCheckedChanged stores the chosen text and recolours the submit button. On
 * submit, getReasonType turns the checked button into a type from 1 to 5 and
 * CommentApi.reportComment sends it; the reply comes back through onResult.
 */
package com.hb.enterprisev3.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.util.ToastUtil;
import com.hb.enterprisev3.net.interfaces.CommentApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;

/**
 * 举报评论的activity
 */

public class ReportCommentActivity extends BaseFragmentActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	private CustomTitleBar titleBar;
	private TextView nameView; // 评论的人
	private TextView contentView; // 评论内容
	private RadioButton reasonRadio1; // 理由1
	private RadioButton reasonRadio2; // 理由2
	private RadioButton reasonRadio3; // 理由3
	private RadioButton reasonRadio4; // 理由4
	private RadioButton reasonRadio5; // 理由5
	private RadioGroup reasonGroup1; // 理由选项组1
	private RadioGroup reasonGroup2; // 理由选项组2
	private RadioGroup reasonGroup3; // 理由选项组3
	private Button submitButton; // 提交举报
	/**
	 * Used only to tell whether anything has been chosen; the value sent comes from getReasonType.
	 */
	private String selectedReason; // 选中的理由内容
	private RadioButton selectedRadio; // 选中的理由项
	private String commentId; // 当前评论的id
	private String commentName;
	private String commentContent;

	// 初始化控件
	private void initViews() {
		nameView = (TextView) findViewById(R.id.tv_report_comment_name);
		contentView = (TextView) findViewById(R.id.tv_report_comment_content);
		titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
		reasonGroup1 = (RadioGroup) findViewById(R.id.report_comment_reason1_group);
		reasonGroup2 = (RadioGroup) findViewById(R.id.report_comment_reason2_group);
		reasonGroup3 = (RadioGroup) findViewById(R.id.report_comment_reason3_group);
		reasonRadio1 = (RadioButton) findViewById(R.id.report_comment_reason1);
		reasonRadio2 = (RadioButton) findViewById(R.id.report_comment_reason2);
		reasonRadio3 = (RadioButton) findViewById(R.id.report_comment_reason3);
		reasonRadio4 = (RadioButton) findViewById(R.id.report_comment_reason4);
		reasonRadio5 = (RadioButton) findViewById(R.id.report_comment_reason5);
		submitButton = (Button) findViewById(R.id.report_submit);
		submitButton.setOnClickListener(this);
	}

	// 处理举报结果的返回结果
	private void onReportResult(ResultObject resultObject) {
		// 当返回值的code为200时表示举报成功
		if (resultObject.getHead().getCode() == 200) {
			// Success closes the screen; on failure it stays open so the user can submit again.
			ToastUtil.showToast(this, getResources().getString(R.string.REPORT_COMMENT_SUCCESS));
			finish();
		} else {
			ToastUtil.showToast(this, resultObject.getHead().getMessage());
		}
	}

	// 根据选中的理由更新按钮样式
	private void updateSubmitButton(String content) {
		// Grey text while no reason is chosen, white once one is.
		if (content == null || "".equals(content)) {
			submitButton.setTextColor(getResources().getColor(R.color.color_text));
		} else {
			submitButton.setTextColor(getResources().getColor(R.color.white));
		}
	}

	// 从intent中获取数据，若无数据则页面不显示
	private boolean readIntentExtras(Intent intent) {
		// Only the id is required; the name and content may be missing.
		commentId = intent.getStringExtra(".PARAM_COURSE_COMMENT_ID");
		commentName = intent.getStringExtra(".PARAM_COURSE_COMMENT_NAME");
		commentContent = intent.getStringExtra(".PARAM_COURSE_COMMENT_CONTENT");
		if (commentId == null || "".equals(commentId)) {
			return false;
		}
		return true;
	}

	// 绑定监听事件
	private void bindListeners() {
		reasonRadio1.setOnClickListener(this);
		reasonRadio2.setOnClickListener(this);
		reasonRadio3.setOnClickListener(this);
		reasonRadio4.setOnClickListener(this);
		reasonRadio5.setOnClickListener(this);
		// The name is HTML-escaped before it is put into the HTML resource and parsed.
		// String.valueOf turns a missing name into the text "null".
		nameView.setText(Html.fromHtml(getResources().getString(R.string.REPLY_TO_OTHERS,
				TextUtils.htmlEncode(String.valueOf(commentName)))));
		contentView.setText(commentContent);
		titleBar.setLeftButtonStyle(CustomTitleBar.STYLES_LEFT_BUTTON.TYPE_BACK);
		titleBar.setPageTitle(getResources().getString(R.string.REPORT_REASON));
		titleBar.setOnTitleClickListener(new ReportTitleClickListener(this));
		reasonGroup1.setOnCheckedChangeListener(this);
		reasonGroup2.setOnCheckedChangeListener(this);
		reasonGroup3.setOnCheckedChangeListener(this);
	}

	// 获取举报原因
	private int getReasonType() {
		// Checks the groups in order and the first checked button wins; 0 means nothing is
		// checked. Example: reason 4 checked in group 2 gives type 4.
		int type = 0;
		switch (reasonGroup1.getCheckedRadioButtonId()) {
		case R.id.report_comment_reason1:
			type = 1;
			break;
		case R.id.report_comment_reason2:
			type = 2;
			break;
		}

		if (type == 0) {
			switch (reasonGroup2.getCheckedRadioButtonId()) {
			case R.id.report_comment_reason3:
				type = 3;
				break;
			case R.id.report_comment_reason4:
				type = 4;
				break;
			}
		}

		if (type == 0) {
			switch (reasonGroup3.getCheckedRadioButtonId()) {
			case R.id.report_comment_reason5:
				type = 5;
				break;
			}
		}

		return type;
	}

	@Override
	protected void onResult(int methodId, Object result) {
		if (result != null) {
			switch (methodId) {
			case 2070:
				onReportResult((ResultObject) result);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_comment);
		// Without a comment id the screen only shows a toast, and the views are never bound or
		// given listeners.
		boolean intentResult = readIntentExtras(getIntent());
		if (!intentResult) {
			ToastUtil.showToast(this, getResources().getString(R.string.ACCESS_FAILED));
		} else {
			// Resizes the layout when the keyboard opens.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			initViews();
			bindListeners();
		}
	}

	// 选择理由组时触发的事件
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A click first checks the new button, firing this listener for its group, and then
		// onClick clears the other groups. Those clears fire this listener with no checked id, so
		// findViewById returns null and selectedReason keeps the reason just picked.
		switch (group.getId()) {
		case R.id.report_comment_reason1_group:
			selectedRadio = (RadioButton) findViewById(reasonGroup1.getCheckedRadioButtonId());
			if (selectedRadio != null) {
				selectedReason = selectedRadio.getText().toString();
			}
			updateSubmitButton(selectedReason);
			break;
		case R.id.report_comment_reason2_group:
			selectedRadio = (RadioButton) findViewById(reasonGroup2.getCheckedRadioButtonId());
			if (selectedRadio != null) {
				selectedReason = selectedRadio.getText().toString();
			}
			updateSubmitButton(selectedReason);
			break;
		case R.id.report_comment_reason3_group:
			selectedRadio = (RadioButton) findViewById(reasonGroup3.getCheckedRadioButtonId());
			if (selectedRadio != null) {
				selectedReason = selectedRadio.getText().toString();
			}
			updateSubmitButton(selectedReason);
			break;
		}
	}

	// 点击理由时触发的事件
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.report_comment_reason1:
		case R.id.report_comment_reason2:
			// Clears the other groups so that the tapped button is the only one checked.
			reasonGroup2.clearCheck();
			reasonGroup3.clearCheck();
			break;
		case R.id.report_comment_reason3:
		case R.id.report_comment_reason4:
			reasonGroup1.clearCheck();
			reasonGroup3.clearCheck();
			break;
		case R.id.report_comment_reason5:
			reasonGroup1.clearCheck();
			reasonGroup2.clearCheck();
			break;
		case R.id.report_submit:
			// Nothing is sent when getReasonType finds no checked button. The comment's content is
			// sent with the id and the type.
			if ("".equals(selectedReason) || selectedReason == null) {
				ToastUtil.showToast(this, getResources().getString(R.string.CHOOSE_REPORT_REASON));
			} else {
				int type = getReasonType();
				if (type != 0) {
					CommentApi.reportComment(messageHandler, commentId, type, commentContent);
				}
			}
			break;
		}

	}
}
