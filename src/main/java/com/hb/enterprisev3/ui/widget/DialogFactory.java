/*
 * Builds and immediately shows dialogs: a general one with a given style, animation and one of
 * three screen placements, and a confirm dialog built from a tips layout whose buttons report
 * through OnConfirmClickListener. Also reports whether external storage is mounted. Both dialog
 * builders show the dialog before returning and let it close on an outside touch.
 */
package com.hb.enterprisev3.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hb.common.android.util.ScreenUtils;
import com.hb.enterprisev3.R;

public class DialogFactory {

	/**
	 * 创建对话框，位置由样式决定
	 */
	public static Dialog createDialog(Context context, View contentView, int style, int animationStyle) {
		// Position 0 matches no case in the switch, so the window attributes keep the values the
		// style gives them.
		return createDialog(context, contentView, style, animationStyle, 0);
	}

	/**
	 * 创建对话框
	 * @param context           context
	 * @param contentView    对话框的contentView
	 * @param style   对话框的Style
	 * @param animationStyle 对话框显示的动画
	 * @param position  对话框的位置
	 */
	public static Dialog createDialog(Context context,View contentView,int style,int animationStyle,int position){
		Dialog dialog=new Dialog(context, style);
		dialog.setContentView(contentView);
		Window dialogWindow = dialog.getWindow();
		// context must be an Activity, or the cast fails; width and height come from the default
		// display.
		int mScreenWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth(); 
		int mScreenHeight = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight();
		// Only index 1 of this array is read, as the window height for the right-side placement.
		int[] screenPixels = ScreenUtils.getScreenPixels(context);
		// Zero keeps the style's own window animation.
		if(animationStyle!=0){
			dialogWindow.setWindowAnimations(animationStyle);
		}
		/**
		 * 1.设置Dialog的位置
		 */
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Position 1 sets x 0, y at the screen height, full width (-1 is MATCH_PARENT) and content
		// height (-2 is WRAP_CONTENT); position 2 sets x at the screen width, content width and
		// height from screenPixels[1]; position 3 only sets both sizes to wrap content; any other
		// value leaves lp as it was.
		switch(position){
		 case 1://底部出现
			 lp.x = 0;                   // 底部
             lp.y = mScreenHeight;   // 新位置Y坐标
             lp.width = -1;		// 宽度
             lp.height = -2; 	 // 高度
			break;
		 case 2://右边出现
			 lp.x = mScreenWidth; // 新位置X坐标
             lp.y = 0;
             lp.width = -2;
             lp.height = screenPixels[1];
			break;
		 case 3://center
			 lp.width = -2;
             lp.height = -2;
		}
		 // Hands the edited attributes back to the dialog so its window applies them.
		 dialog.onWindowAttributesChanged(lp);
		 dialog.setCanceledOnTouchOutside(true);
	     dialog.show();		
	     
	     return dialog;
	}

	
	/**
	 * 对已有dialog_material_style样式中默认去掉标题的确认对话框的功能进行封装，方便使用
	 * @param content  null表示只有标题
	 * @param title
	 * @param confirmButtonTitle
	 * @param cancelButtonTitle
	 * @param onConfirmClickListener
	 */
	public static void showConfirmDialog(Context context,String content,String title,String confirmButtonTitle,String cancelButtonTitle,OnConfirmClickListener onConfirmClickListener){
		LayoutInflater layoutInflater=LayoutInflater.from(context);
		View layout = (View)layoutInflater.inflate(R.layout.dialog_commit_tips, null);
	    TextView titleView = (TextView)layout.findViewById(R.id.dialog_title);
	    TextView contentView = (TextView)layout.findViewById(R.id.dialog_content);
	    Button cencelButton = (Button)layout.findViewById(R.id.dialog_form_btn_cancel);
	    Button confirmButton = (Button)layout.findViewById(R.id.dialog_form_btn_ok);
	    // An empty or null content leaves the content view's text as the layout set it.
	    if(content!=null&&!"".equals(content)) contentView.setText(content);
	    titleView.setText(title);
	    confirmButton.setText(confirmButtonTitle);
	    cencelButton.setText(cancelButtonTitle);
	    // An empty or null button title hides that button, so a dialog with only OK or only cancel
	    // is built by leaving the other title empty.
	    if(confirmButtonTitle==null||"".equals(confirmButtonTitle)){
	    	confirmButton.setVisibility(View.GONE);
	    }else{
	    	confirmButton.setVisibility(View.VISIBLE);
	    }
	    if(cancelButtonTitle==null||"".equals(cancelButtonTitle)){
	    	cencelButton.setVisibility(View.GONE);
	    }else{
	    	cencelButton.setVisibility(View.VISIBLE);
	    }
	    final Dialog dialog = new Dialog(context, R.style.dialog_material_style);
	    // One listener serves both buttons and tells them apart by view id; with a null
	    // onConfirmClickListener the buttons do nothing.
	    ConfirmDialogClickListener clickListener=new ConfirmDialogClickListener(onConfirmClickListener,dialog);
	    cencelButton.setOnClickListener(clickListener);
	    confirmButton.setOnClickListener(clickListener);
  	    dialog.setContentView(layout);
	    dialog.setCanceledOnTouchOutside(true);
	    dialog.show();  
	}

   
	

	/**
	 * 是否有可用的 SD 卡（外部存储已挂载）
	 */
	public static boolean hasSdcard() {
		// True only when the external storage state equals MEDIA_MOUNTED; read-only or removed
		// storage gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
