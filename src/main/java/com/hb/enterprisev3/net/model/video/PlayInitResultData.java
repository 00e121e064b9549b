/*
 * Holds the result of a play initialisation: a CoreModel study record, an ObjectiveModel with its
 * policy, course and courseware ids, a pattern string, an untyped tag, a test flag, a type string
 * and a play URL. SubmitPlayProgressResultData reuses this shape by extending it. No defaults are
 * applied, and test reads false until set.
 */
package com.hb.enterprisev3.net.model.video;

/**
 * 播放初始化-数据模型
 *
 */
public class PlayInitResultData {
	private CoreModel core;
	/**
	 * 智能课件播放地址时构建课程Id
	 */
	private String courseId;
	/**
	 * 课件Id
	 */
	private String courseWareId;
	/**
	 * 课节信息
	 */
	private ObjectiveModel objectives;
	
	/**
	 * 平台Version
	 */
	private String pattern;
	
	/**
	 * 平台集合
	 */
	private Object tag;
	/**
	 * true:测试模式，参数不被存储
	 */
	private boolean test;
	
	/**
	 * 标记类型
	 * 例如：CS
	 */
	private String type;
	
	/**
	 * 播放地址
	 */
	private String url;

	/**
	 * All getters return fields unchanged, so core, objectives and every string may be null.
	 */
	public CoreModel getCore() {
		return core;
	}
	public String getCourseId() {
		return courseId;
	}
	public String getCourseWareId() {
		return courseWareId;
	}
	public ObjectiveModel getObjectives() {
		return objectives;
	}
	public String getPattern() {
		return pattern;
	}
	/**
	 * The tag is typed as Object, so callers must check or cast whatever was stored.
	 */
	public Object getTag() {
		return tag;
	}
	public boolean getTest() {
		return test;
	}
	public String getType() {
		return type;
	}
	public String getUrl() {
		return url;
	}
	public void setCore(CoreModel core) {
		this.core = core;
	}
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}
	public void setObjectives(ObjectiveModel objectives) {
		this.objectives = objectives;
	}
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
	public void setTag(Object tag) {
		this.tag = tag;
	}
	public void setTest(boolean test) {
		this.test = test;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	

}
