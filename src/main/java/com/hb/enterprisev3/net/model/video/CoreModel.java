/*
 * Carries one learner's study record for a courseware chapter: identifiers, lesson location and
 * status strings, two int scores, study mode, a double progress value, a status code and a timing
 * mode. It is the core field of PlayInitResultData. Every field is set and read through plain
 * accessors, and only the timing mode has a default.
 */
package com.hb.enterprisev3.net.model.video;

public class CoreModel{
	/**
	 * 课件Id
	 */
	private String chapterId;
	/**
	 * 课程Id
	 */
	private String lessonId;
	/**
	 * 课程记录位置
	 */
	private String lessonLocation;
	/**
	 * 课程状态
	 */
	private String lessonStatus;
	/**
	 * 主键
	 */
	private String primaryKey;
	/**
	 * 学号
	 */
	private String studentId;
	/**
	 * 学生姓名
	 */
	private String studentName;
	/**
	 * 当前评分
	 */
	private int studyCurrentScale;
	/**
	 * 开始评分
	 */
	private int studyLastScale;
	/**
	 * 课程学习模式
	 */
	private int studyMode;
	/**
	 * 学习进度
	 */
	private double studySchedule;
	/**
	 * 课程学习状态
	 * 0:尚未开始，1:进行中，2：已完成
	 */
	private int studyStatus;

	private String timingMode;

	/**
	 * Except for getTimingMode, the getters return fields as stored, so an unset string reads as
	 * null and unset scores, mode, progress and status read as 0 or 0.0, never as missing.
	 */
	public String getChapterId(){
		return this.chapterId;
	}
	public String getLessonId(){
		return this.lessonId;
	}
	public String getLessonLocation(){
		return this.lessonLocation;
	}
	public String getLessonStatus(){
		return this.lessonStatus;
	}
	public String getPrimaryKey(){
		return this.primaryKey;
	}
	public String getStudentId(){
		return this.studentId;
	}
	public String getStudentName() {
		return studentName;
	}
	public int getStudyCurrentScale(){
		return this.studyCurrentScale;
	}
	public int getStudyLastScale(){
		return this.studyLastScale;
	}
	public int getStudyMode(){
		return this.studyMode;
	}
	public double getStudySchedule(){
		return this.studySchedule;
	}
	public int getStudyStatus(){
		return this.studyStatus;
	}
	/**
	 * A null field is replaced by an empty string, which is also stored, so later reads skip the
	 * check; setTimingMode(null) restores null until the next read.
	 */
	public String getTimingMode() {
		if (null == timingMode) timingMode = "";
		return timingMode;
	}
	public void setChapterId(String chapterId){
		this.chapterId = chapterId;
	}
	public void setLessonId(String lessonId){
		this.lessonId = lessonId;
	}
	public void setLessonLocation(String lessonLocation){
		this.lessonLocation = lessonLocation;
	}
	public void setLessonStatus(String lessonStatus){
		this.lessonStatus = lessonStatus;
	}
	public void setPrimaryKey(String primaryKey){
		this.primaryKey = primaryKey;
	}
	public void setStudentId(String studentId){
		this.studentId = studentId;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setStudyCurrentScale(int studyCurrentScale){
		this.studyCurrentScale = studyCurrentScale;
	}
	public void setStudyLastScale(int studyLastScale){
		this.studyLastScale = studyLastScale;
	}
	public void setStudyMode(int studyMode){
		this.studyMode = studyMode;
	}
	public void setStudySchedule(double studySchedule){
		this.studySchedule = studySchedule;
	}
	public void setStudyStatus(int studyStatus){
		this.studyStatus = studyStatus;
	}
	public void setTimingMode(String timingMode) {
		this.timingMode = timingMode;
	}

}
