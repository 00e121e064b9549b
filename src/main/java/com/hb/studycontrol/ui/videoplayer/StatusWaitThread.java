package com.hb.studycontrol.ui.videoplayer;

/**
 * 等待activity就绪的线程
 */
class StatusWaitThread extends Thread {
	final VideoPlayerFragment fragment;
	
	StatusWaitThread(VideoPlayerFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		// Polls every 100 ms until an activity exists; an interrupt is logged
		// and ends the wait.
		while(fragment.getActivity() == null ){
			try {		
				sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
		}	
			
		fragment.handler.sendEmptyMessage(1);
		
		if(fragment.statusView != null){	
			fragment.statusView.post(new StatusWaitRunnable(this));							
		}
	}
}
