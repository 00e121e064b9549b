/*
 * ActiveAndroid table model for one cached pop-up question set: the user, course, courseware and
 * media ids, plus the raw JSON of the question response. PopQuestionDao looks up and replaces rows
 * by userId and courseWareId.
 */
package com.hb.paper.sqlite.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 本机缓存的弹题：按用户与课件保存取题接口的整个返回内容（JSON）
 */
@Table(name = "DBPopQuestion")
public class DBPopQuestion extends Model {

	@Column(name = "userId")
	private String userId;

	@Column(name = "courseId")
	private String courseId;

	@Column(name = "courseWareId")
	private String courseWareId;

	@Column(name = "mediaId")
	private String mediaId;

	/**
	 * The whole response is kept as text, so readers parse it again after loading the row.
	 */
	@Column(name = "questionJson")
	private String questionJson;

	/**
	 * ActiveAndroid builds the rows it loads through a no-argument constructor.
	 */
	public DBPopQuestion() {
		super();
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseWareId() {
		return courseWareId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	public String getQuestionJson() {
		return questionJson;
	}

	public void setQuestionJson(String questionJson) {
		this.questionJson = questionJson;
	}
}
