/*
 * Holds one lesson: its id, type, name, photo, intro, times, progress, like state and courseware
 * list. equals and hashCode rest on the lesson id alone, with null treated as an empty string. The
 * intro, learn time, photo and lesson id getters store an empty string when the field is null. The
 * courseware list getter stores a new empty list the same way.
 */
package com.hb.enterprisev3.net.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseModel implements Serializable {

	private String lessonId;// 编号
	private String lessonType;// 课程类型
	private String name;// 课程名称
	private String photo;// 课程图片
	private String intro;// 课程介绍
	private String createTime;// 入库时间
	private String completeTime;// 完成时间

	private float progress;// 当前进度
	private String learnTime;// 学习时间
	/**
	 * Accessed as getIsLiked and setIsLiked, so bean-style tools name this property isLiked.
	 */
	private boolean isLiked;// 是否喜欢
	private int likeNum;// 喜欢数量

	private List<CourseWareModel> courseWareList;// 课件

	/**
	 * Always returns 1. It is a static method, not a field.
	 */
	public static long getSerialVersionUID() {
		return 1L;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o != null && o instanceof CourseModel) {
			CourseModel model = (CourseModel) o;
			// getLessonId is used on both sides, so a null id matches an empty id.
			result = getLessonId().equals(model.getLessonId());
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Kept in step with equals. A lesson with no id hashes to 0, because that is the hash of
		// "".
		return getLessonId().hashCode();
	}

	public String getCompleteTime() {
		return completeTime;
	}

	public List<CourseWareModel> getCourseWareList() {
		// The list is stored, so coursewares added through the getter remain on the model.
		if (this.courseWareList == null) {
			this.courseWareList = new ArrayList<CourseWareModel>();
		}
		return courseWareList;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getIntro() {
		if (this.intro == null) {
			this.intro = "";
		}
		return intro;
	}

	public boolean getIsLiked() {
		return this.isLiked;
	}

	public String getLearnTime() {
		if (this.learnTime == null) {
			this.learnTime = "";
		}
		return learnTime;
	}

	public String getLessonId() {
		// The default is written back, which keeps equals and hashCode consistent across calls.
		if (this.lessonId == null) {
			this.lessonId = "";
		}
		return lessonId;
	}

	public String getLessonType() {
		return lessonType;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public String getName() {
		return name;
	}

	public String getPhoto() {
		if (this.photo == null) {
			this.photo = "";
		}
		return photo;
	}

	public float getProgress() {
		return progress;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public void setCourseWareList(List<CourseWareModel> courseWareList) {
		this.courseWareList = courseWareList;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setIsLiked(boolean isLiked) {
		this.isLiked = isLiked;
	}

	public void setLearnTime(String learnTime) {
		this.learnTime = learnTime;
	}

	public void setLessonId(String lessonId) {
		this.lessonId = lessonId;
	}

	public void setLessonType(String lessonType) {
		this.lessonType = lessonType;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

}
