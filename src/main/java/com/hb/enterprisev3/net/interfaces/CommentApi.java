package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.CourseCommentNetwork;

/**
 * 课程评论接口：评论列表、子评论、评论详情、我的评论、我收到的赞、发表、回复、删除、举报、点赞
 */
public class CommentApi {

	/**
	 * 获取课程评论列表
	 * @param handler
	 * @param trainingId 培训班ID
	 * @param courseId 课程ID
	 * @param discussObjectIndexId 最后1条评论的索引ID
	 * @param direct 加载方向
	 * @param limit 获取数量
	 */
	public static void getCourseCommentList(Handler handler, String trainingId, String courseId,
			String discussObjectIndexId, int direct, int limit) {
		Object[] params = { trainingId, courseId, discussObjectIndexId, direct, limit };
		HttpTaskManager.getInstance().setTask(2056,
				handler, CourseCommentNetwork.class.getName(), "getCourseCommentList", params);
	}

	/**
	 * 获取子评论列表
	 * @param handler
	 * @param discussObjectIndexId 最后1条子评论的索引ID
	 * @param discussObjectId 主评论ID
	 * @param direct 加载方向
	 * @param limit 获取数量
	 */
	public static void getChildCommentList(Handler handler, String discussObjectIndexId,
			String discussObjectId, int direct, int limit) {
		Object[] params = { discussObjectIndexId, discussObjectId, direct, limit };
		HttpTaskManager.getInstance().setTask(2057,
				handler, CourseCommentNetwork.class.getName(), "getChildCommentList", params);
	}

	/**
	 * 获取主评论详情
	 * @param handler
	 * @param discussObjectId 主评论ID
	 * @param trainingId 培训班ID
	 */
	public static void getMainCommentDetail(Handler handler, String discussObjectId, String trainingId) {
		Object[] params = { discussObjectId, trainingId };
		HttpTaskManager.getInstance().setTask(2064,
				handler, CourseCommentNetwork.class.getName(), "getMainCommentDetail", params);
	}

	/**
	 * 获取我的评论列表
	 * @param handler
	 * @param discussObjectIndexId 最后1条评论的索引ID
	 * @param direct 加载方向
	 * @param limit 获取数量
	 */
	public static void getMyByCommentList(Handler handler, String discussObjectIndexId, int direct, int limit) {
		Object[] params = { discussObjectIndexId, direct, limit };
		HttpTaskManager.getInstance().setTask(2065,
				handler, CourseCommentNetwork.class.getName(), "getMyByCommentList", params);
	}

	/**
	 * 获取我收到的赞列表
	 * @param handler
	 * @param praiseObjectIndexId 最后1条赞的索引ID
	 * @param direct 加载方向
	 * @param limit 获取数量
	 */
	public static void getMyByPraiseList(Handler handler, String praiseObjectIndexId, int direct, int limit) {
		Object[] params = { praiseObjectIndexId, direct, limit };
		HttpTaskManager.getInstance().setTask(2066,
				handler, CourseCommentNetwork.class.getName(), "getMyByPraiseList", params);
	}

	/**
	 * 发表主评论
	 * @param handler
	 * @param courseId 课程ID
	 * @param trainingId 培训班ID
	 * @param discussContent 评论内容
	 */
	public static void publicMainComment(Handler handler, String courseId, String trainingId, String discussContent) {
		Object[] params = { courseId, trainingId, discussContent };
		HttpTaskManager.getInstance().setTask(2067,
				handler, CourseCommentNetwork.class.getName(), "publicMainComment", params);
	}

	/**
	 * 回复评论
	 * @param handler
	 * @param targetId 被回复的评论ID
	 * @param targetUserId 被回复的用户ID
	 * @param discussObjectId 主评论ID
	 * @param discussContent 回复内容
	 */
	public static void replyComment(Handler handler, String targetId, String targetUserId,
			String discussObjectId, String discussContent) {
		Object[] params = { targetId, targetUserId, discussObjectId, discussContent };
		HttpTaskManager.getInstance().setTask(2068,
				handler, CourseCommentNetwork.class.getName(), "replyComment", params);
	}

	/**
	 * 删除评论
	 * @param handler
	 * @param discussObjectId 评论ID
	 */
	public static void deleteComment(Handler handler, String discussObjectId) {
		Object[] params = { discussObjectId };
		HttpTaskManager.getInstance().setTask(2069,
				handler, CourseCommentNetwork.class.getName(), "deleteComment", params);
	}

	/**
	 * 举报评论
	 * @param handler
	 * @param discussObjectId 评论ID
	 * @param reportType 举报类型 1-5
	 * @param reportContent 举报内容
	 */
	public static void reportComment(Handler handler, String discussObjectId, int reportType, String reportContent) {
		Object[] params = { discussObjectId, reportType, reportContent };
		HttpTaskManager.getInstance().setTask(2070,
				handler, CourseCommentNetwork.class.getName(), "reportComment", params);
	}

	/**
	 * 评论点赞或取消点赞
	 * @param handler
	 * @param discussObjectId 评论ID
	 * @param increaseOrDecrease true 点赞，false 取消
	 * @param praiseType 0 主评论，1 子评论
	 */
	public static void praiseComment(Handler handler, String discussObjectId, boolean increaseOrDecrease, int praiseType) {
		Object[] params = { discussObjectId, increaseOrDecrease, praiseType };
		HttpTaskManager.getInstance().setTask(2071,
				handler, CourseCommentNetwork.class.getName(), "praiseComment", params);
	}
}
