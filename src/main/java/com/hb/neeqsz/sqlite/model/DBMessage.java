/*
 * Maps a notice id and its read flag to a DBMessage row through ActiveAndroid, storing the flag as
 * an int.
 */
package com.hb.neeqsz.sqlite.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 本机保存的通知阅读状态
 */
@Table(name = "DBMessage")
public class DBMessage extends Model {

	@Column(name = "noticeId")
	private String noticeId; // 通知ID

	@Column(name = "read")
	private int read; // 0 未读，1 已读

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}
}
