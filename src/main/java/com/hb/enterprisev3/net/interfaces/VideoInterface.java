/*
 * Builds positional argument arrays for video playback, progress, platform-info, courseware and
 * homework requests. Each array is queued through the HttpTaskManager singleton with a task
 * number, the caller's Handler, the VideoNetwork class name and a method name given as a string. A
 * few string arguments are changed from null to an empty string before packing. All other values,
 * nulls included, go in exactly as given.
 */
package com.hb.enterprisev3.net.interfaces;

import android.os.Handler;

import com.hb.enterprisev3.net.http.HttpTaskManager;
import com.hb.enterprisev3.net.interfaces.impl.VideoNetwork;
import com.hb.enterprisev3.net.model.video.ParamCoreModel;
import com.hb.enterprisev3.net.model.video.ParamExtendModel;

public class VideoInterface {
    /**
     * 预加待播视频初始化,初始化播放器
     * noticeUrl 是否需要通知日志服务器
     * totPlaySecond 视频总时长
     * playSecond 播放进度，为空时传 ""
     * studyPlanId 面授学习计划，离线培训项目ID
     * courseId 课程ID
     * activityId 定向培训项目ID
     * appId 大赛ID
     * clientType 前端标识，为空时传 ""
     */
    public static void playInit(Handler handler, boolean noticeUrl, String platformId, String platformVersionId,
                                String courseId, String projectId, String subProjectId, String unitId,
                                String organizationId, String videoUrl, String videoName, String totPlaySecond,
                                String playSecond, String studyPlanId, String courseCenterId, String activityId,
                                String appId, Object clientType, String sectionName) {
        // Only clientType and playSecond are normalised here: a null becomes "". Any other null
        // argument is stored as null.
        if (clientType == null) {
            clientType = "";
        }
        if (playSecond == null) {
            playSecond = "";
        }
        Object[] params = new Object[18];

        // The boolean is stored as the text "true" or "false", not as a Boolean. The other 17
        // slots follow the parameter order after the handler, so courseId lands at index 3 and
        // sectionName at index 17.
        params[0] = String.valueOf(noticeUrl);
        params[1] = platformId;
        params[2] = platformVersionId;
        params[3] = courseId;
        params[4] = projectId;
        params[5] = subProjectId;
        params[6] = unitId;
        params[7] = organizationId;
        params[8] = videoUrl;
        params[9] = videoName;
        params[10] = totPlaySecond;
        params[11] = playSecond;
        params[12] = studyPlanId;
        params[13] = courseCenterId;
        params[14] = activityId;
        params[15] = appId;
        params[16] = clientType;
        params[17] = sectionName;
        HttpTaskManager.getInstance().setTask(1795, handler, VideoNetwork.class.getName(), "playInit", params);
    }

    /**
     * 提交播放日志
     * studyCourseQuery   查询课件层数据
     * studySectionQuery  查询小节层数据
     */
    public static void submitPlayProgress(Handler handler, String moduleId, ParamCoreModel studyCourseQuery,
                                          ParamExtendModel studySectionQuery, String undefined, String serange) {
        // serange is the only argument of this call that is changed from null to "".
        if (serange == null) {
            serange = "";
        }
        Object[] params = new Object[5];

        params[0] = moduleId;
        // The two query models go into the array as objects, not as serialised strings.
        params[1] = studyCourseQuery;
        params[2] = studySectionQuery;
        params[3] = undefined;
        params[4] = serange;
        HttpTaskManager.getInstance().setTask(1796, handler, VideoNetwork.class.getName(), "submitPlayProgress", params);
    }

    /**
     * 获取平台信息
     */
    public static void getPlatformInfo(Handler handler) {
        Object[] params = new Object[1];

        // This request has no inputs, yet the array still holds one empty-string element.
        params[0] = "";
        HttpTaskManager.getInstance().setTask(1793, handler, VideoNetwork.class.getName(), "getPlatformInfo", params);
    }

    /**
     * 获取课程课件信息
     * moduleId 模块ID
     * studyObject  学习对象（面授）
     * isOnline  是否online
     */
    public static void getCourseWareList(Handler handler, String moduleId, String studyObject, Boolean isOnline) {
        Object[] params = new Object[3];

        params[0] = moduleId;
        params[1] = studyObject;
        // isOnline is a boxed Boolean, so a null passes straight into slot 2.
        params[2] = isOnline;
        HttpTaskManager.getInstance().setTask(1794, handler, VideoNetwork.class.getName(), "getCourseWareList", params);
    }

    /**
     * 获取课件的作业题（播放中按时间点出现的防伪题）
     * courseId 课程ID
     * courseWareId 课件ID
     */
    public static void getHomeWorkContentList(Handler handler, String courseId, String courseWareId) {
        Object[] params = new Object[2];

        params[0] = courseId;
        params[1] = courseWareId;
        HttpTaskManager.getInstance().setTask(2050, handler, VideoNetwork.class.getName(), "getHomeWorkContentList", params);
    }
}
