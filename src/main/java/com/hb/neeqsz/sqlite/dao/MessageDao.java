/*
 * Runs ActiveAndroid queries on DBMessage rows keyed by noticeId: delete, find, insert-if-absent
 * and set the read column. Every method catches exceptions and prints them, reporting failure as
 * an empty list or false.
 */
package com.hb.neeqsz.sqlite.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.hb.neeqsz.sqlite.model.DBMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

	
	//删除
	public static void deleteByUserId(String noticeId) {
		try {
			// Removes every row whose noticeId matches the argument.
			new Delete().from(DBMessage.class).where("noticeId = ?", noticeId).execute();	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//查询
	public static List<DBMessage> findDBExamById(String noticeId) {
		List<DBMessage> dbMessages = null;
		try {
			// Newest first by Id; an exception yields an empty list rather than null.
			dbMessages = new Select().from(DBMessage.class)
					.where("noticeId = ? ",noticeId).orderBy("Id desc").execute();
		} catch (Exception e) {
			e.printStackTrace();
			dbMessages = new ArrayList<DBMessage>();
		}
		return dbMessages;
	}

	//存储
	public static boolean saveDBExam(DBMessage dbMessage) {
		boolean isSave = true;
		try {
			List<DBMessage> dbMessageCS = new Select().from(DBMessage.class)
					.where("noticeId = ?", dbMessage.getNoticeId()).orderBy("Id desc").execute();
			// Saves only when no row has this noticeId, so a repeat call keeps the first copy and
			// still returns true. false means a query or the save threw.
			if (dbMessageCS == null || dbMessageCS.size() <= 0) {
				dbMessage.save();
			}
		} catch (Exception e) {
			isSave = false;
			e.printStackTrace();
		}
		return isSave;
	}
	
	//更新
	public static boolean updateDBMessage(String noticeId,int state){
		boolean isUpdate = true;
		try {
			// Sets read to state on all rows with the noticeId; the result is true even when none
			// match.
			new Update(DBMessage.class).set("read = ?", state).where("noticeId = ?",noticeId).execute();	
		} catch (Exception e) {
			isUpdate = false;
			e.printStackTrace();
		}
		return isUpdate;
	}
}
