/*
 * Caches pop-up question data in a local ActiveAndroid table keyed by user and courseware. Reads
 * return the newest row for that pair. Saves delete the pair's old rows before inserting, so each
 * pair keeps one row. Both methods catch every exception and print it, and report failure as null
 * or false.
 */
package com.hb.paper.sqlite.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.hb.paper.sqlite.model.DBPopQuestion;

import java.util.List;

/**
 * 弹题缓存表：每个用户的每个课件保存一条
 */
public class PopQuestionDao {

	/**
	 * 查找用户在该课件下缓存的弹题（最新的一条），没有时为 null
	 */
	public DBPopQuestion findDBPopQuestionByCourseWareId(String userId, String courseWareId) {
		DBPopQuestion result = null;
		try {
			List<DBPopQuestion> rows = new Select().from(DBPopQuestion.class)
					.where("userId = ? and courseWareId = ?", userId, courseWareId).orderBy("Id desc").execute();
			if (rows != null && rows.size() > 0) {
				result = rows.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 保存弹题缓存，替换该用户在同一课件下的旧记录
	 */
	public boolean saveDBPopQuestion(DBPopQuestion question) {
		boolean isSave = true;
		try {
			// The delete runs first so one row stays per user and courseware. If the delete
			// succeeds but save throws, the old row is already gone and false is returned.
			new Delete().from(DBPopQuestion.class)
					.where("userId = ? and courseWareId = ?", question.getUserId(), question.getCourseWareId()).execute();
			question.save();
		} catch (Exception e) {
			isSave = false;
			e.printStackTrace();
		}
		return isSave;
	}
}
