/*
 * Wraps the course-discussion server calls as static methods that build a request, send it, and
 * hand back the parsed reply. Each method puts its arguments into a map, sets that map as the data
 * of a new RequestObject, and posts the object's string form to the configured server host under a
 * "CourseDiscuss/..." path. It then parses the reply string into a ResultObject with fastjson. The
 * paged list methods and the praise method also replace the reply's data with a typed model when
 * the head code equals STATUS_SUCCESS. No state is kept between calls, and every exception is
 * logged and swallowed, so callers must check the returned value for null.
 */
package com.hb.enterprisev3.net.interfaces.impl;

import com.alibaba.fastjson.JSON;
import com.hb.common.android.util.LogUtil;
import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.http.HttpUtils;
import com.hb.enterprisev3.net.interfaces.HttpsConstants;
import com.hb.enterprisev3.net.model.RequestObject;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.train.ChildCommentModel;
import com.hb.enterprisev3.net.model.train.CourseCommentModel;
import com.hb.enterprisev3.net.model.train.GetChildCommentListResultData;
import com.hb.enterprisev3.net.model.train.GetCourseCommentListResultData;
import com.hb.enterprisev3.net.model.train.GetMyByCommentListResultData;
import com.hb.enterprisev3.net.model.train.GetMyByPraiseListResultData;
import com.hb.enterprisev3.net.model.train.PraiseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 培训课程评论网络请求类
 */
public class CourseCommentNetwork {
	/**
	 * 删除评论
	 * 
	 * @param discussObjectId
	 *            评论ID
	 */
	public static ResultObject deleteComment(String discussObjectId) {
		// Stays null if the post or the JSON parse throws, so the caller receives null in that
		// case.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("discussObjectId", discussObjectId);
		requestEntity.setData(data);

		try {

			// The server receives requestEntity.toString(), so the data map must be set on the
			// RequestObject before this call or it is not part of the body.
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/Delete", requestEntity.toString());

			// The parsed reply is returned as-is; this method does not check the head code, so
			// callers read success and any data from the ResultObject themselves.
			rtV = JSON.parseObject(response, ResultObject.class);
		} catch (Exception e) {
			// The exception is only logged, so a caller holding a null result cannot tell a send
			// failure from a parse failure.
			LogUtil.e("Network", "deleteComment error:", e);
		}

		return rtV;
	}

	/**
	 * 获取子评论列表
	 * 
	 * @param discussObjectIndexId
	 *            最后1条子评论ID
	 * @param discussObjectId
	 *            主评论ID
	 * @param direct
	 *            加载方向
	 * @param limit
	 *            获取数量
	 */
	public static ResultObject getChildCommentList(
			String discussObjectIndexId, String discussObjectId,
			Integer direct, Integer limit) {
		// Four paging keys are sent: the last child comment's ID, the parent comment's ID, the
		// load direction and the page size. Null Integers go into the map as null values.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("discussObjectIndexId", discussObjectIndexId);
		data.put("discussObjectId", discussObjectId);
		data.put("direct", direct);
		data.put("limit", limit);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/CourseDiscussChildList",
					requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
			// Only a reply whose head code equals STATUS_SUCCESS is converted; for any other code
			// the untyped data from the parse is returned unchanged. If the conversion below
			// throws, the catch logs it and rtV is still returned with its original data, not
			// null.
			if (rtV != null
					&& rtV.getHead().getCode() == HttpsConstants.STATUS_SUCCESS) {
				// 返回成功，解析data
				GetChildCommentListResultData modelData = ResultObject.getData(
						rtV, GetChildCommentListResultData.class);
				// 已赞的重新赋值赞状态
				for (ChildCommentModel model : modelData
						.getCourseDiscussChildList()) {
					// An item reporting isPraised() gets praise set to 1, so both fields agree for
					// praised items. Items that are not praised keep whatever praise value they
					// were parsed with.
					if (model.isPraised()) {
						model.setPraise(1);
					}
				}
				// Copies the requested direct onto the result, so code receiving only the reply
				// still knows which direction this page was loaded in.
				modelData.setDirect(direct);
				// The typed model replaces the reply's data, so callers get a
				// GetChildCommentListResultData back from the ResultObject instead of the raw
				// parsed form.
				rtV.setData(modelData);
			}
		} catch (Exception e) {
			LogUtil.e("Network", "getCourseCommentList error:", e);
		}
		return rtV;
	}

	/**
	 * 获取评论列表
	 * 
	 * @param discussObjectIndexId
	 *            最后1条评论ID
	 * @param direct
	 *            加载方向
	 * @param limit
	 *            获取数量
	 */
	public static ResultObject getCourseCommentList(String trainingId,
			String courseId, String discussObjectIndexId, Integer direct,
			Integer limit) {
		// Same paging scheme as the child list, scoped by training and course IDs instead of a
		// parent comment ID.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("trainingId", trainingId);
		data.put("courseId", courseId);
		data.put("discussObjectIndexId", discussObjectIndexId);
		data.put("direct", direct);
		data.put("limit", limit);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/CourseDiscussList",
					requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
			if (rtV != null
					&& rtV.getHead().getCode() == HttpsConstants.STATUS_SUCCESS) {
				// 返回成功，解析data
				GetCourseCommentListResultData modelData = ResultObject
						.getData(rtV, GetCourseCommentListResultData.class);
				// 已赞的重新赋值赞状态
				for (CourseCommentModel model : modelData.getCourseDiscussList()) {
					// Same praise normalisation as the child list, applied to main comments: a
					// praised item gets praise 1.
					if (model.isPraised()) {
						model.setPraise(1);
					}
				}
				// The load direction is echoed so the caller can merge this page on the correct
				// side of what it already shows.
				modelData.setDirect(direct);
				rtV.setData(modelData);
			}
		} catch (Exception e) {
			LogUtil.e("Network", "getCourseCommentList error:", e);
		}

		return rtV;
	}

	/**
	 * Fetches one main comment by its ID. Like deleteComment, it returns the parsed reply without
	 * converting its data.
	 */
	public static ResultObject getMainCommentDetail(String discussObjectId,
			String trainingId) {
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("discussObjectId", discussObjectId);
		// The trainingId argument is sent under the key trainingId.
		data.put("trainingId", trainingId);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/CourseDiscussInfo",
					requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("Network", "getMainCommentDetail error:", e);
		}

		return rtV;
	}

	/**
	 * 获取我的留言列表
	 * 
	 * @param discussObjectIndexId
	 *            最后1条分页ID
	 * @param direct
	 *            加载方向
	 * @param limit
	 *            获取数量
	 */
	public static ResultObject getMyByCommentList(String discussObjectIndexId,
			Integer direct, Integer limit) {
		// Lists the current user's own comments. No user ID is sent, so the server must work out
		// the user from the request itself.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("discussObjectIndexId", discussObjectIndexId);
		data.put("direct", direct);
		data.put("limit", limit);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/MyDiscussList",
					requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
			if (rtV != null
					&& rtV.getHead().getCode() == HttpsConstants.STATUS_SUCCESS) {
				// 返回成功，解析data
				GetMyByCommentListResultData modelData = ResultObject.getData(
						rtV, GetMyByCommentListResultData.class);
				// 已赞的重新赋值赞状态
				for (ChildCommentModel model : modelData.getDiscussList()) {
					if (model.isPraised()) {
						model.setPraise(1);
					}
				}
				modelData.setDirect(direct);
				rtV.setData(modelData);
			}
		} catch (Exception e) {
			LogUtil.e("Network", "getMyByCommentList error:", e);
		}

		return rtV;
	}

	/**
	 * 获取我的点赞列表
	 * 
	 * @param praiseObjectIndexId
	 *            赞的ID
	 * @param direct
	 *            加载方向
	 * @param limit
	 *            获取数量
	 */
	public static ResultObject getMyByPraiseList(String praiseObjectIndexId,
			Integer direct, Integer limit) {
		// Pages through the user's praises using a praise index ID rather than a discussion index
		// ID.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("praiseObjectIndexId", praiseObjectIndexId);
		data.put("direct", direct);
		data.put("limit", limit);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/MyPraiseList",
					requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
			if (rtV != null
					&& rtV.getHead().getCode() == HttpsConstants.STATUS_SUCCESS) {
				// 返回成功，解析data
				GetMyByPraiseListResultData modelData = ResultObject.getData(
						rtV, GetMyByPraiseListResultData.class);
				// Unlike the other list calls there is no praise loop here; only the load
				// direction is copied onto the result.
				modelData.setDirect(direct);
				rtV.setData(modelData);
			}
		} catch (Exception e) {
			LogUtil.e("Network", "getMyByPraiseList error:", e);
		}

		return rtV;
	}

	/**
	 * 主评论或子评论点赞、取消
	 * 
	 * @param discussObjectId 主评论或子评论ID
	 * @param increaseOrDecrease true：点赞，false：取消赞
	 * @param praiseType 赞的类型
	 */
	public static ResultObject praiseComment(String discussObjectId,
			Boolean increaseOrDecrease, Integer praiseType) {
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("discussObjectId", discussObjectId);
		// Only the comment ID and the true/false flag are put into the request map.
		data.put("increaseOrDecrease", increaseOrDecrease);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/Praise", requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
			if (rtV != null
					&& rtV.getHead().getCode() == HttpsConstants.STATUS_SUCCESS) {
				// 返回成功，解析data
				PraiseModel modelData = ResultObject.getData(rtV,
						PraiseModel.class);
				// The requested status (true for praise, false for cancel) and praiseType are set
				// on the returned PraiseModel. This lets the caller match the reply to the action
				// and type it sent.
				modelData.setPraiseStatu(increaseOrDecrease);
				modelData.setPraiseType(praiseType);
				rtV.setData(modelData);
			}
		} catch (Exception e) {
			LogUtil.e("Network", "praiseComment error:", e);
		}

		return rtV;
	}

	/**
	 * 发表主评论
	 * 
	 * @param courseId
	 *            评论课程的ID
	 * @param trainingId
	 *            课程对应培训的ID
	 * @param discussContent
	 *            发表评论的内容
	 */
	public static ResultObject publicMainComment(String courseId,
			String trainingId, String discussContent) {
		// Publishes a new main comment; the parsed reply is returned unconverted.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("courseId", courseId);
		data.put("trainingId", trainingId);
		data.put("discussContent", discussContent);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/Add", requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("Network", "publicMainComment error:", e);
		}

		return rtV;
	}

	/**
	 * 回复评论（主评论、子评论均使用此接口）
	 * 
	 * @param targetId
	 *            回复的主评论、子评论的ID
	 * @param targetUserId
	 *            主评论、子评论的用户ID
	 * @param discussObjectId
	 *            主评论ID
	 * @param discussContent
	 *            评论内容
	 */
	public static ResultObject replyComment(String targetId,
			String targetUserId, String discussObjectId, String discussContent) {
		// One endpoint serves replies to both main and child comments; which one is targeted
		// depends only on the IDs passed in.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("targetId", targetId);
		data.put("targetUserId", targetUserId);
		data.put("discussObjectId", discussObjectId);
		data.put("discussContent", discussContent);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/Reply", requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("Network", "replyComment error:", e);
		}

		return rtV;
	}

	/**
	 * 举报评论
	 * 
	 * @param discussObjectId
	 *            评论ID
	 * @param reportType
	 *            举报类型
	 * @param reportContent
	 *            举报的内容
	 */
	public static ResultObject reportComment(String discussObjectId,
			Integer reportType, String reportContent) {
		// The report type and free-text content are sent as given; there is no local validation of
		// either.
		ResultObject rtV = null;
		RequestObject requestEntity = new RequestObject();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("discussObjectId", discussObjectId);
		data.put("reportType", reportType);
		data.put("reportContent", reportContent);
		requestEntity.setData(data);

		try {
			String response = HttpUtils.postRequestPortal_hb(AppConfig
					.getInstance().getServerHost(),
					"CourseDiscuss/Report", requestEntity.toString());
			rtV = JSON.parseObject(response, ResultObject.class);
		} catch (Exception e) {
			LogUtil.e("Network", "reportComment error:", e);
		}

		return rtV;
	}
}
