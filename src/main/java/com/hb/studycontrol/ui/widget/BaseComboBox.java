/*
 * Pop-up list tied to an anchor view. The combo box builds a transparent ListView as its own
 * child, then a focusable DropDownWindow that holds the combo box as its content. showDropDownView
 * and showDropUpView place that window below or above the anchor given to setBindView, using the
 * gravity chosen with it and the width from setDropDownViewWidth. Opening calls the
 * PopupWindowListener's onOpen directly. Closing goes through ComboBoxDismissListener to
 * notifyClosed, so onClose also fires when the window is dismissed by anything other than
 * closeDropDownView.
 */
package com.hb.studycontrol.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.hb.common.android.util.ScreenUtils;
import com.hb.common.android.view.BaseListAdapter;
import com.hb.common.android.view.widget.ListView;
import com.hb.enterprisev3.R;

/**
 * 最简单的弹出列表控件
 */
public class BaseComboBox extends RelativeLayout {
	private static final String TAG = BaseComboBox.class.getName();
	
	protected LayoutInflater inflater;
	protected DropDownWindow dropDownWindow;//下拉列表容器
	protected ListView listView;//弹出列表
	protected BaseListAdapter adapter;
	private PopupWindowListener popupListener;
	private View bindView;
	private View contentView;//列表上方的View（作为列表头部）
	/**
	 * Only LEFT and RIGHT change placement; CENTER and any other value keep the centred offset in
	 * both show methods.
	 */
	private int gravity = Gravity.CENTER;//下拉列表显示位置  默认居中
	
	public BaseComboBox(Context context)
	{
		super(context);
		init(context);
	}
	
	public BaseComboBox(Context context, AttributeSet attrs)
	{
		super(context,attrs);
		init(context);
	}

	public BaseComboBox(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context,attrs,defStyle);
		init(context);
	}

	protected void showDropDown()
	{
		if(listView!=null) {
			ListAdapter adapter = listView.getAdapter();
			// Nothing opens, and onOpen is not sent, when the list has no adapter or the adapter
			// has no items.
			if( adapter!=null && adapter.getCount()>0 ){
				Rect rect = new Rect();
				// The visible rect is in the anchor's own coordinates, so only its width and
				// height are used for the offsets.
				bindView.getLocalVisibleRect(rect);
				// This is the width set on the window; a real size needs setDropDownViewWidth
				// first, otherwise the WRAP_CONTENT constant is returned.
				int w = dropDownWindow.getWidth();
				// Centres the window under the anchor: with a 300 px anchor and a 200 px window, x
				// = 150 - 100 = 50.
				int x = (rect.width()/2 - w/2);
				if( gravity==Gravity.LEFT ){
					x = 0;
				}else if( gravity==Gravity.RIGHT ){
					// RIGHT shifts the window left by the full anchor width, for example x = -300
					// for a 300 px anchor.
					x = rect.width()*-1;
				}
				// Raises the window by 4 dp so that it slightly overlaps the anchor's bottom edge.
				int y = ScreenUtils.dip2px(getContext(), 4.0F)*-1;
				dropDownWindow.showAsDropDown(bindView, x, y);
				if( popupListener!=null ){
					popupListener.onOpen(this);
				}
			}
		}
	}

	protected void showDropUp(int contentHeight){
		if(listView!=null) {
			ListAdapter adapter = listView.getAdapter();
			if( adapter!=null && adapter.getCount()>0 ){
				Rect rect = new Rect();
				bindView.getLocalVisibleRect(rect);
				int rectHeight = rect.height();
				int listViewWidth = dropDownWindow.getWidth();
				// Computed in float, then truncated: a 301 px anchor and a 200 px window give
				// 150.5 - 100 = 50.5, so x = 50.
				float diff = rect.width()/2.0F - listViewWidth /2.0F;
				int x =  (int)(diff);
				if( gravity==Gravity.LEFT ){
					x = 0;
				}else if( gravity==Gravity.RIGHT ){
					// RIGHT lines up the right edges: a 300 px anchor and a 200 px window give x =
					// 100.
					x = rect.width()-listViewWidth;
				}
				// showAsDropDown measures from the anchor's bottom, so moving up by the anchor
				// height plus contentHeight puts the window just above the anchor. For example, 48
				// + 200 gives y = -248, and the caller must supply the window's height.
				int y = (rectHeight + contentHeight )*-1;
				dropDownWindow.showAsDropDown(bindView, x, y);
				if( popupListener!=null ){
					popupListener.onOpen(this);
				}
			}
		}
	}

	protected void init(Context context){
		inflater = LayoutInflater.from(context);
		setBackgroundColor(Color.TRANSPARENT);
		this.listView = new ListView(this.getContext());
		this.listView.setIsFooterRefresh(false);
		this.listView.setIsHeaderRefresh(false);
		listView.setBackgroundColor(Color.TRANSPARENT);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		listView.setDividerHeight(1);
		listView.setFocusable(true);
		listView.setPadding(0, 0, 0, 0);
		listView.setVerticalScrollBarEnabled(false);
		RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		listView.setLayoutParams(lp);
		// The list becomes a child of this layout, and this layout is then used as the popup's
		// content.
		this.addView(listView);
		// Focusable window built from this layout. WRAP_CONTENT stays as its size until
		// setDropDownViewWidth sets a width.
		dropDownWindow = new DropDownWindow(this,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,true);  
        // A background drawable is set so that the window can be dismissed by a touch outside it.
        dropDownWindow.setBackgroundDrawable(new BitmapDrawable());  
        // Every dismissal, including the one from closeDropDownView, reaches notifyClosed through
        // this listener.
        dropDownWindow.setOnDismissListener(new ComboBoxDismissListener(this));
	}
	
	/**
	 * @功能：列表已关闭，通知
	 */
	protected void notifyClosed(){
		if( popupListener!=null ) popupListener.onClose(this);
	}
	
	public void closeDropDownView(){
		if( this.dropDownWindow!=null && this.dropDownWindow.isShowing() ) this.dropDownWindow.dismiss();
	}
	
	public BaseListAdapter getAdapter() {
		return adapter;
	}
	
	public View getBindView(){
		return this.bindView;
	}
	
	public boolean isShowingDropDownView(){
		return this.dropDownWindow!=null ? this.dropDownWindow.isShowing() : false; 
	}

	public void setAdapter(BaseListAdapter adapter) {
		this.adapter = adapter;
		// The stored adapter is what getAdapter returns, and setContentView checks it to decide
		// whether an empty placeholder adapter is needed.
		this.listView.setAdapter(adapter);
	}
	
	public void setBindView(View view){
		if( view != null ){
			this.bindView = view;
			// Resets gravity to CENTER, which the two- and three-argument overloads then
			// overwrite. A null view leaves the old anchor and gravity in place.
			this.gravity = Gravity.CENTER;
		}
	}
	
	public void setBindView(View view,int gravity){
		this.setBindView(view);
		this.gravity = gravity;
		// LEFT and any other value leave the list's current background unchanged; the resId
		// overload sets one for any gravity.
		if( this.gravity==Gravity.RIGHT ) this.listView.setBackgroundResource(R.drawable.combobox_bg_right);
		else if( this.gravity==Gravity.CENTER ) this.listView.setBackgroundResource(R.drawable.combobox_bg_center);
	}
	
	public void setBindView(View view,int gravity,int resId){
		this.setBindView(view);
		this.gravity = gravity;
		this.listView.setBackgroundResource(resId);
	}
	
	public void setContentView(View view){
		if( view!=null && this.listView!=null ) {
			// An earlier header is removed first, so calling again replaces the header instead of
			// stacking headers.
			if( this.contentView!=null ) this.listView.removeHeaderView(contentView);
			this.contentView = view;
			listView.addHeaderView(contentView);
			// With no adapter yet, an empty ArrayAdapter is set so the list has one to show the
			// header with; a later setAdapter replaces it.
			if( this.adapter==null ){
				String[] datas = new String[]{};
				listView.setAdapter(new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_expandable_list_item_1, datas));
			}
		}
	}
	
	public void setDropDownViewWidth(int width){
		if( dropDownWindow!=null ) this.dropDownWindow.setWidth(width); 
	}
	
	public void setOnPopupWindowListener(PopupWindowListener listener){
		this.popupListener = listener;
	}
	
	public void showDropDownView(){
		// Does nothing until setBindView has given an anchor; the same guard applies to
		// showDropUpView.
		if( this.bindView!=null ){
			showDropDown();
		}
	}

	public void showDropUpView(int contentHeight){
		if( this.bindView!=null ){
			showDropUp(contentHeight);
		}

	}
}
