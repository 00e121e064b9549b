/*
 * A smaller parameter set taken from CoreModel's fields. It keeps the chapter id, lesson status,
 * primary key, both scores, progress and status. It leaves out the lesson and student fields, the
 * mode and the timing mode. No code here converts between the two classes.
 */
package com.hb.enterprisev3.net.model.video;

public class ParamCoreModel {
	
	/**
	 * 课件Id
	 */
	private String chapterId;
	/**
	 * 课程状态
	 */
	private String lessonStatus;
	/**
	 * 主键
	 */
	private String primaryKey;

	/**
	 * 当前评分
	 */
	private int studyCurrentScale;
	/**
	 * 开始评分
	 */
	private int studyLastScale;
	/**
	 * 学习进度
	 */
	private double studySchedule;
	/**
	 * 课程学习状态
	 * 0:尚未开始，1:进行中，2：已完成
	 */
	private int studyStatus;
	
	/**
	 * Getters return fields exactly as stored, so unset strings stay null, with no empty-string
	 * default as in CoreModel.getTimingMode.
	 */
	public String getChapterId(){
		return this.chapterId;
	}
	public String getLessonStatus(){
		return this.lessonStatus;
	}
	public String getPrimaryKey(){
		return this.primaryKey;
	}

	public int getStudyCurrentScale(){
		return this.studyCurrentScale;
	}
	public int getStudyLastScale(){
		return this.studyLastScale;
	}

	public double getStudySchedule(){
		return this.studySchedule;
	}
	public int getStudyStatus(){
		return this.studyStatus;
	}

	public void setChapterId(String chapterId){
		this.chapterId = chapterId;
	}
	public void setLessonStatus(String lessonStatus){
		this.lessonStatus = lessonStatus;
	}
	public void setPrimaryKey(String primaryKey){
		this.primaryKey = primaryKey;
	}

	public void setStudyCurrentScale(int studyCurrentScale){
		this.studyCurrentScale = studyCurrentScale;
	}
	public void setStudyLastScale(int studyLastScale){
		this.studyLastScale = studyLastScale;
	}

	public void setStudySchedule(double studySchedule){
		this.studySchedule = studySchedule;
	}
	public void setStudyStatus(int studyStatus){
		this.studyStatus = studyStatus;
	}

}
