/*
 * Describes one courseware item and its list of PlayModel entries, one per clarity level and
 * matched by typeName. Two lookups take a level string and return either the matching entry or its
 * position. Equality and hashing use courseWareId alone. The list getter and setter keep playList
 * non-null once either has run.
 */
package com.hb.enterprisev3.net.model.video;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课件-数据模型
 */
public class CourseWareModel implements Serializable{
	/**
	 * 课程类型
	 */
	private int courseType = 0;
	/**
	 * 课件Id
	 */
	private String courseWareId;
	/**
	 * 课程名称
	 */
	private String courseWareName;
	/**
	 * 播放节点索引
	 */
	@JSONField(serialize = false)
	private int playIndex = 0;
	/**
	 * 课件对应的播放列表
	 */
	private List<PlayModel> playList;
	
	/**
	 * Two instances with the same courseWareId are equal even if their names, types or play lists
	 * differ, which matches hashCode below.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(null != obj && obj instanceof CourseWareModel){
			CourseWareModel temp = (CourseWareModel)obj;
			result = getCourseWareId().equals(temp.getCourseWareId());
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		return getCourseWareId() == null ? 0 : getCourseWareId().hashCode();
	}
	
	public int getCourseType() {
		return courseType;
	}
	public String getCourseWareId() {
		return courseWareId;
	}
	public String getCourseWareName() {
		return courseWareName;
	}
	public int getPlayIndex() {
		return playIndex;
	}
	public List<PlayModel> getPlayList() {
		if(null == playList)
			playList = new ArrayList<PlayModel>();
		return playList;
	}
	
	/**
	 * 根据指定的清晰度获取节点
	 * @param level
	 * @return
	 */
	public PlayModel getPlayModelByLevel(String level){
		PlayModel item = null;
		// For a null or empty level the first entry is returned, or null if the list is empty.
		// Otherwise the first exact typeName match is returned, or null when nothing matches.
		if(null == level || "".equals(level)) {//为空，直接制动第一个节点
			if(getPlayList().size() > 0){
				// playList can be read directly here because the getPlayList call just above has
				// already made it non-null.
				item = playList.get(0);
			}
		}else{
			for(PlayModel model : getPlayList()){
				if(model.getTypeName().equals(level)){
					item = model;
					break;
				}
			}
		}
		return item;
	}
	
	/**
	 * 根据播放清晰度返回清晰度对应的下载列表索引
	 * @param level
	 * @return
	 */
	public int getPlayModelIndex(String level){
		// A result of 0 means a match at the first position, an empty level or no match, and these
		// cases look the same. For typeNames ["SD","HD"], "HD" gives 1 and "4K" gives 0.
		int result = 0;
		if(null != level && !"".equals(level)){
			List<PlayModel> list = getPlayList();
			int length = list.size();
			for(int i=0;i<length;i++){
				PlayModel item = list.get(i);
				if(item.getTypeName().equals(level)){
					result = i;
					break;
				}
			}
		}
		return result;
	}
	
	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public void setCourseWareName(String courseWareName) {
		this.courseWareName = courseWareName;
	}
	public void setPlayIndex(int playIndex) {
		this.playIndex = playIndex;
	}
	public void setPlayList(List<PlayModel> playList) {
		this.playList = null == playList ? new ArrayList<PlayModel>() : playList;
	}
}
