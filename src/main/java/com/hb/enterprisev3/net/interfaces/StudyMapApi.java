/*
 * Queues study-map requests on HttpTaskManager with task ids 2561 to 2565: the map itself, one
 * point's details, every point of a post, and opening a post or a point. Each names a
 * StudyMapNetwork method as a string and passes the caller's Handler on.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.StudyMapNetwork;

public class StudyMapApi {
  
  /**
   * 获取学习地图信息
   * @param handler
   */
  public static void getStudyMap(Handler handler) {
      // The map request has no inputs, so its array holds a single empty string.
      Object[] params={""};
      HttpTaskManager.getInstance().setTask(2561,
              handler, StudyMapNetwork.class.getName(), "getStudyMap",params);

  }

  /**
   * 获取岗位某个地图某个地点的详细信息
   * @param handler
   * @param postCode
   * @param code
   * @param type
   * @param index
   * @param isReturnCourseNum
   * @param CurrentMapID
   */
  public static void getStudyPointInfo(Handler handler,
      String postCode,String code, Integer type, Integer index, Boolean isReturnCourseNum, Integer CurrentMapID) {
			// The numeric and flag arguments go as boxed objects, so any of them may be null here;
			// nothing is checked or converted.
			Object[] params={postCode,code,type,index,isReturnCourseNum,CurrentMapID};
			HttpTaskManager.getInstance().setTask(2563,
					handler, StudyMapNetwork.class.getName(), "getStudyPointInfo", params);
  }

  /**
   * 获取一个岗位对应的所有学习地点
   * @param handler
   * @param postCode
   */
  public static void getStudyPointForJob(Handler handler, String postCode) {
      Object[] params= {postCode};
      HttpTaskManager.getInstance().setTask(2562,
              handler, StudyMapNetwork.class.getName(), "getStudyPointForJob", params);
  }

  /**
   * 首页-打开岗位详细信息-关联-课程添加到学习计划中
   * @param handler
   * @param postCode
   */
  public static void openMapJob(Handler handler, String postCode) {
      Object[] params={postCode};
      HttpTaskManager.getInstance().setTask(2564,
              handler, StudyMapNetwork.class.getName(), "openMapJob", params);
  }
  
  /**
   * 首页-打开岗位详细信息-关联-课程添加到学习计划中
   * @param handler
   * @param code
   * @param mapCode
   * @param postCode
   */
  public static void openMapPoint(Handler handler,
      String code,String mapCode, String postCode) {
			// The order is point code, map code, post code, whereas getStudyPointInfo puts the
			// post code first.
			Object[] params={code,mapCode,postCode};
			HttpTaskManager.getInstance().setTask(2565,
					handler, StudyMapNetwork.class.getName(), "openMapPoint", params);
  }
}
