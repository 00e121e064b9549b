/*
 * Sends network replies back to StudyServiceManager by message code, tagging progress replies with
 * the serial of the submission they answer.
 */
package com.hb.studycontrol.service;

import android.os.Message;

import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;

/**
 * 学习计时请求的结果：1795 初始化，1796 提交学习进度；其它为网络错误，只有初始化的错误（序号 0）报初始化失败
 */
class StudyServiceHandler extends NetworkHandler {
	final StudyServiceManager manager;
	/** 所回复的进度提交的序号（初始化为 0） */
	final int serial;

	StudyServiceHandler(StudyServiceManager manager, int serial) {
		super(false);
		this.manager = manager;
		this.serial = serial;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1795:
				manager.onInitResult((ResultObject) msg.obj);
				break;
			case 1796:
				manager.onTimingResult((ResultObject) msg.obj, serial);
				break;
			default:
				// Only the shared handler with serial 0, used for initialization, reports failure.
				// Failed progress submissions produce no callback.
				if (serial == 0) {
					manager.onRequestFailed();
				}
				break;
		}
	}
}
