/*
 * Lets the user reply to a comment that the launching intent carries as a serialized
 * ChildCommentModel under the key ".mCourseCommentModel". onCreate reads that model first, and
 * builds the title bar and input only when the model is present. The right title button submits
 * and the left one closes. submitReply checks the text and sends it, together with the model's
 * ids, through CommentApi. The result comes back in onResult as request id 2068: code 200 shows a
 * toast, posts an EventBus event tagged ".UPDATE_AFTER_REPLY" and closes; any other code shows the
 * server's message.
 */
package com.hb.enterprisev3.ui.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.hb.enterprisev3.R;
import com.hb.enterprisev3.net.interfaces.CommentApi;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.ChildCommentModel;
import com.hb.enterprisev3.ui.BaseFragmentActivity;
import com.hb.enterprisev3.ui.CustomTitleBar;
import com.hb.enterprisev3.ui.CustomTitleBar.ClickListenerImpl;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_LEFT_BUTTON;
import com.hb.enterprisev3.ui.CustomTitleBar.STYLES_RIGHT_BUTTON;
import com.hb.enterprisev3.util.ToastUtil;

import org.simple.eventbus.EventBus;

public class ReplyCommentActivity extends BaseFragmentActivity {

	private ChildCommentModel commentModel;
	private EditText contentEditText;
	
	CustomTitleBar titleBar;

	private void findViews(){
		titleBar = (CustomTitleBar) findViewById(R.id.titlebar);
		contentEditText = (EditText) findViewById(R.id.et_reply_comment);
	}
	
	/**
	 * Returns false when the intent has no model under the key, and onCreate then skips all view
	 * setup.
	 */
	private boolean readComment(Intent intent) {
		commentModel = (ChildCommentModel) intent.getSerializableExtra(".mCourseCommentModel");
		if (commentModel == null) {
			return false;
		}
		return true;
	}
	
	private void initTitleBar() {
		titleBar.setPageTitle(getResources().getString(R.string.text_reply_comment));
		titleBar.setLeftButtonStyle(STYLES_LEFT_BUTTON.TYPE_TEXT);
		titleBar.setRightButtonStyle(STYLES_RIGHT_BUTTON.TYPE_TEXT);

		titleBar.setLeftButtonText(getResources().getString(R.string.text_cancel));
		titleBar.setRightButtonText(getResources().getString(R.string.text_submit));
		titleBar.setRightButtonTextColor(getResources().getColor(R.color.color_5bc3f8));

		titleBar.setOnTitleClickListener(new ClickListenerImpl() {
			@Override
			public void OnLeftButtonClick() {
				finish();
			}
			
			@Override
			public void OnRightButtonClick() {
				submitReply();
			}
		});

		contentEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	final void submitReply() {
		String commentDesc = contentEditText.getText().toString();
		// An empty text is refused with a prompt and nothing is sent.
		if (commentDesc == null || "".equals(commentDesc)) {
			ToastUtil.showToast(this, getResources().getString(R.string.text_input_comment));
			return;
		} else {

			// The limit counts Java chars, so a 200-char reply is sent and a 201-char one is
			// refused with a length message.
			if (commentDesc.length() > 200) {
				ToastUtil.showToast(this, getResources().getString(R.string.text_input_comment_length));
				return;
			}

			// Sends the discussion object id, the original publisher's id and the chief discussion
			// id along with the text. commentModel is set here because the submit button is only
			// wired after readComment has succeeded.
			CommentApi.replyComment(resultHandler, commentModel.getDiscussObjectId(), commentModel.getPublishUserId(), commentModel.getChiefDiscussObjectId(), commentDesc);
		}
	}
	
	private void handleReplyResult(ResultObject result) {
		if (result.getHead().getCode() == 200) {
			ToastUtil.showToast(this, getResources().getString(R.string.text_comment_success));
			// Posts an empty string under this tag so that subscribers registered for it can
			// refresh after a successful reply.
			EventBus.getDefault().post("", ".UPDATE_AFTER_REPLY");
			finish();
		} else {
			// On a non-200 code the activity stays open with the typed text, and the message from
			// the response head is shown.
			Toast.makeText(this, result.getHead().getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onResult(int id, Object ret) {
		// A null result is ignored, so no toast appears and the page stays open.
		if (ret == null)
			return;

		switch (id) {
		case 2068:
			handleReplyResult((ResultObject) ret);
			break;
		// Results for other request ids are ignored here.
		default:	
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_replay_comment);
		// Without a model only an error toast is shown, and the views and listeners are not set
		// up.
		if (!readComment(getIntent())) {
			ToastUtil.showToast(this, getResources().getString(R.string.text_open_page_data_error));
		} else {
			// Resizes the window when the soft keyboard opens, so the input area stays above the
			// keyboard.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			findViews();
			initTitleBar();
		}
	}
}
