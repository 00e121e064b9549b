/*
 * Polls every 100 ms off the UI thread until the fragment's main content exists. It then sends
 * message 1 to the fragment's handler and posts the exception-state update on the status view.
 */
package com.hb.studycontrol.ui.videoplayer;

/**
 * 等待activity及内容就绪的线程
 */
class ActivityWaitThread extends Thread {
	final VideoPlayerFragment fragment;
	
	ActivityWaitThread(VideoPlayerFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		while(fragment.getActivity() == null || fragment.mainContent == null){
			try {		
				// Ends without sending anything if the activity is finishing.
				if(fragment.mainContent == null){
					// 界面已退出时停止等待
					if(fragment.getActivity() != null&&  fragment.getActivity().isFinishing()){		
						// 停止
						return;
					}
					sleep(100);
				} else {
					// 内容已就绪，不再等待activity
					break;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
		}	
			
		fragment.handler.sendEmptyMessage(1);
		
		if(fragment.getStatusView() != null){	
			fragment.getStatusView().post(new ActivityWaitRunnable(this));							
		}
	}
}
