/*
 * Holds the courseware list for one course, plus the last played courseware id and progress, a
 * platform course id and a nullable test flag. The lookup helpers read the list through
 * getCourseWarePlayList, so they work on an empty list instead of null. When no courseware
 * matches, they fall back to the first element or to index 0.
 */
package com.hb.enterprisev3.net.model.video;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求获取课件列表-数据模型
 */
public class GetCourseWareListResultData implements Serializable {
	/**
	 * 课程Id
	 */
	private String courseId;
	/**
	 * 课件Id
	 */
	private String courseWareId;
	/**
	 * 课件列表
	 */
	private List<CourseWareModel> courseWarePlayList;
	/**
	 * 最后一次课件播放的Id
	 */
	private String lastPlayCourseWareId;
	/**
	 * 最后一次课件播放的进度
	 * 1-100,小于等于0，为没有观看记录
	 */
	private int lastPlayProgress;
	/**
	 * 多平台需要的课程Id
	 */
	private String platformCourseId;
	/**
	 * 是否是测试模式
	 */
	private Boolean test;

	public String getCourseId() {
		return courseId;
	}

	/**
	 * Takes the type of the first courseware as the type of the whole course. It returns -1 only
	 * when the list is empty.
	 */
	public int getCourseType() {
		int type = -1;
		List<CourseWareModel> list = getCourseWarePlayList();
		if(list.size() > 0){
			CourseWareModel model = list.get(0);
			type = model.getCourseType();
		}
		return type;
	}

	public String getCourseWareId() {
		return courseWareId;
	}

	/**
	 * Exact id match first. If nothing matches, the first element is returned, so null comes back
	 * only when the list is empty.
	 */
	public CourseWareModel getCourseWareModelById(String courseWareId){
		CourseWareModel temp = null,model;
		List<CourseWareModel> modelList = getCourseWarePlayList();
		for(int i=0, len=modelList.size();
				i<len;
				i++){
			model = modelList.get(i);
			if(model.getCourseWareId().equals(courseWareId)){
				temp = model;
				break;
			}
		}
		if(null == temp && modelList.size() > 0){//默认获取第一个元素
			temp = modelList.get(0);
		}
		return temp;
	}

	public int getCourseWareModelIndex(String courseWareId){
		int index = 0;
		CourseWareModel model;
		List<CourseWareModel> modelList = getCourseWarePlayList();
		for(int i=0, len=modelList.size();
				i<len;
				i++){
			model = modelList.get(i);
			// Matches when the stored id contains the argument anywhere, not only when the two are
			// equal. For ids ["a1","b12"], "12" gives 1, while "1" gives 0 because "a1" contains
			// it first. An empty argument also gives 0.
			if(model.getCourseWareId().indexOf(courseWareId)>=0){
				index = i;
				break;
			}
		}
		return index;
	}
	
	public List<CourseWareModel> getCourseWarePlayList() {
		if(null == courseWarePlayList)
			courseWarePlayList = new ArrayList<CourseWareModel>();
		return courseWarePlayList;
	}

	/**
	 * A null field becomes an empty string and is stored, and getPlatformCourseId below works the
	 * same way.
	 */
	public String getLastPlayCourseWareId() {
		if (lastPlayCourseWareId == null) lastPlayCourseWareId = "";
		return lastPlayCourseWareId;
	}

	public int getLastPlayProgress() {
		return lastPlayProgress;
	}
	public String getPlatformCourseId() {
		if (null == platformCourseId) platformCourseId = "";
		return platformCourseId;
	}

	public Boolean getTest() {
		return test;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public void setCourseWarePlayList(List<CourseWareModel> courseWarePlayList) {
		this.courseWarePlayList = null == courseWarePlayList ? new ArrayList<CourseWareModel>() : courseWarePlayList;
	}
	public void setLastPlayCourseWareId(String lastPlayCourseWareId) {
		this.lastPlayCourseWareId = lastPlayCourseWareId;
	}

	public void setLastPlayProgress(int lastPlayProgress) {
		this.lastPlayProgress = lastPlayProgress;
	}
	public void setPlatformCourseId(String platformCourseId) {
		this.platformCourseId = platformCourseId;
	}

	public void setTest(Boolean test) {
		this.test = test;
	}
}
