/*
 * Handles the OK button like the close icon, except that the right result is shown before the
 * close listener is called and the dialog is dismissed after 1000 ms.
 */
package com.hb.studycontrol.ui.antifakeview;

import android.os.Handler;
import android.view.View;

import com.hb.enterprisev3.R;

class ConfirmClickListener implements View.OnClickListener {
	final AntiFakeDialog dialog;

	ConfirmClickListener(AntiFakeDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if(dialog.question.isRight()){
			dialog.resultText.setText(dialog.context.getResources().getString(R.string.answer_true));
			dialog.resultImage.setBackgroundResource(R.drawable.antifake_img_right);
			dialog.closeListener.onClose();
			Handler handler=new Handler();
			handler.postDelayed(new ConfirmDismissRunnable(this), 1000);
		}else{
			 dialog.resultText.setText(dialog.context.getResources().getString(R.string.answer_false));
			 dialog.resultImage.setBackgroundResource(R.drawable.antifake_img_wrong);
		}
		 // Either outcome ends with the result panel visible; show hides it again on the next
		 // showing.
		 if(dialog.resultContent.getVisibility()==View.GONE){
			    dialog.resultContent.setVisibility(View.VISIBLE);
		 }
	}

}
