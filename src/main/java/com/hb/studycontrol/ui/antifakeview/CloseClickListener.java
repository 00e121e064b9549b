/*
 * Handles the close icon. A right answer notifies the close listener, shows the right result and
 * dismisses the dialog after 2000 ms. A wrong answer shows the wrong result and keeps the dialog
 * open.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.os.Handler;
import android.view.View;

import com.hb.enterprisev3.R;

class CloseClickListener implements View.OnClickListener {
	final AntiFakeDialog dialog;
	CloseClickListener(AntiFakeDialog dialog){
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		if(dialog.question.isRight()){
			dialog.closeListener.onClose();
			// new Handler binds to the looper of the clicking thread, so the dismiss runs on the
			// UI thread.
			Handler handler=new Handler();
		    handler.postDelayed(new CloseDismissRunnable(this), 2000);
		    dialog.resultText.setText(dialog.context.getResources().getString(R.string.answer_true));
		    dialog.resultImage.setBackgroundResource(R.drawable.antifake_img_right);
		}else{
			 dialog.resultText.setText(dialog.context.getResources().getString(R.string.answer_false));
			 dialog.resultImage.setBackgroundResource(R.drawable.antifake_img_wrong);
		}
			if(dialog.resultContent.getVisibility()==View.GONE){
				dialog.resultContent.setVisibility(View.VISIBLE);
			}
	}
}
