/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The course area: courses: course centre, my courses, course detail, comments, enjoy, boutique, study archives.
 * Written from CourseCenterNetwork, CousreNetwork, CourseCommentNetwork, JobCourseNetwork,
 * EnjoyCourseNetwork, StudyArchivesNetwork and the models the app parses (CourseCenterModel,
 * CourseTypeModel, GetCourseChapterListResultData, CourseCommentModel, ChildCommentModel,
 * PraiseModel, EnjoyCoursePackageModel, ...).
 *
 * <p>Tables (seed-course.json): {@code courseTypes} {courseTypeId, courseTypeName, parentId ("" =
 * top)}; {@code courses} {courseId, companyId, courseName, courseTypeId (a leaf), courseCredit,
 * courseCreateTime, courseAbouts, coursePicPath, praiseCount, teachers[names], optional};
 * {@code chapters} {chapterId, courseId, chapterName}; {@code coursewares} {coursewareId,
 * courseId, chapterId, coursewareName, coursewareLength, type}; {@code courseProgress} {userId,
 * courseId, coursewareId, schedule, lastStudyTime}; {@code coursePraises} {userId, courseId};
 * {@code enjoyPackages} {packageId, companyId, packageName, courseIds[]}; {@code courseDiscuss}
 * {discussObjectId, courseId, trainingId, publishUserId, publishUserName, discussContent,
 * createTime, chiefDiscussObjectId ("" = main comment), targetId}; {@code discussPraises}
 * {userId, discussObjectId, createTime, praiseObjectIndexId}; {@code discussReports}. The user's
 * courses are seed.json's {@code userCourses} (kind 0 job, 1 training class, 2 optional).
 *
 * <p>Progress: a course's schedule for a user is the mean of its coursewares' schedules in
 * courseProgress (a courseware without a row counts 0); with no courseProgress row for the course
 * it is the best schedule of the user's job and optional userCourses rows (a training-class row
 * holds the progress within its class, the train area's). In a list of the user's courses of one
 * kind (job courses, my optional courses, their archives) it is that kind's userCourses row, as
 * the account area counts. The study area records progress with
 * {@link #recordProgress}, which also brings the user's userCourses rows of that course up to the
 * new schedule (the account area counts from them).
 */
public final class CourseRoutes implements RouteArea {
    /** Longest comment (characters), as the screens check. */
    static final int MAX_COMMENT = 200;

    private final ReplacementServer server;

    public CourseRoutes(ReplacementServer server) {
        this.server = server;
        server.state().addSeed("/stubserver/seed-course.json");
    }

    private State state() {
        return server.state();
    }

    @Override
    public void register(Router r) {
        r.add("user/mobileChooseCourseCenter/getChooseCourseCourseCategory", this::categories);
        r.add("user/mobileChooseCourseCenter/findChooseCourseCenterListByQuery", this::centreList);
        r.add("user/mobileChooseCourseCenter/findMySelectCourseListByQuery", this::myOptionalList);
        r.add("user/mobileChooseCourseCenter/operateCourseByTypeAndCourseId", this::addOrRemoveOptional);
        r.add("Course/GetCourseById", this::courseById);
        r.add("Course/UpdateCoursePraise", this::praiseCourse);
        r.add("Course/GetCourseOutLine", this::outline);
        r.add("user/mobileMyObligatory/findJobCoursePageByQuery", this::jobCourses);
        r.add("user/mobileMyObligatory/findCoursePackageIncludeCourseStatisticList", this::enjoyPackages);
        r.add("user/mobileMyObligatory/findCoursePackageCourseInfoList", this::enjoyCourses);
        r.add("user/mobileStudySummary/findLearningAchieve", this::archives);
        r.add("user/mobileStudySummary/getLearningAchieveByType", this::archiveStatistics);
        r.add("CourseDiscuss/CourseDiscussList", this::commentList);
        r.add("CourseDiscuss/CourseDiscussChildList", this::replyList);
        r.add("CourseDiscuss/CourseDiscussInfo", this::commentInfo);
        r.add("CourseDiscuss/MyDiscussList", this::myComments);
        r.add("CourseDiscuss/MyPraiseList", this::myPraises);
        r.add("CourseDiscuss/Praise", this::praiseComment);
        r.add("CourseDiscuss/Add", this::addComment);
        r.add("CourseDiscuss/Reply", this::reply);
        r.add("CourseDiscuss/Delete", this::deleteComment);
        r.add("CourseDiscuss/Report", this::report);
    }

    // ---- categories and lists -----------------------------------------------------------------

    /** {courseTypeList[{courseTypeId, courseTypeName, hasChildren}], parentId}: the children of parentId ("" = top). */
    private Object categories(Call c) {
        c.session();
        String parentId = c.text("parentId");
        JSONArray list = new JSONArray();
        for (JSONObject t : state().rows("courseTypes")) {
            if (parentId.equals(AccountRoutes.text(t.getString("parentId"), ""))) {
                JSONObject m = new JSONObject(true);
                m.put("courseTypeId", t.getString("courseTypeId"));
                m.put("courseTypeName", t.getString("courseTypeName"));
                m.put("hasChildren", !state().findAll("courseTypes", "parentId", t.getString("courseTypeId")).isEmpty());
                list.add(m);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("courseTypeList", list);
        d.put("parentId", parentId);
        return d;
    }

    /**
     * The course centre: the company's optional courses the user has not chosen yet, filtered by
     * category (any level) and keyword, ordered by orderColumn (1 praise count, otherwise creation
     * time) and orderType (1 ascending, otherwise descending), one page.
     */
    private Object centreList(Call c) {
        Session s = c.session();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject course : companyCourses(s.companyId())) {
            if (course.getBooleanValue("optional")
                    && userCourse(s.userId(), course.getString("courseId"), AccountRoutes.KIND_OPTIONAL) == null) {
                list.add(course);
            }
        }
        return coursePage(c, s.userId(), -1, filter(list, c.text("courseTypeId"), c.text("keyWord")), "courseList", "pageNo");
    }

    /** My optional courses (userCourses kind 2), with the course centre's filters; orderColumn 2 orders by last study time. */
    private Object myOptionalList(Call c) {
        Session s = c.session();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject uc : state().findAll("userCourses", "userId", s.userId())) {
            JSONObject course = course(s.companyId(), uc.getString("courseId"));
            if (uc.getIntValue("kind") == AccountRoutes.KIND_OPTIONAL && course != null && !list.contains(course)) {
                list.add(course);
            }
        }
        return coursePage(c, s.userId(), AccountRoutes.KIND_OPTIONAL, filter(list, c.text("courseTypeId"), c.text("keyWord")), "courseList", "pageNo");
    }

    /** type 0 adds the course to my optional courses, 1 removes it: {status}. */
    private Object addOrRemoveOptional(Call c) {
        Session s = c.session();
        String courseId = c.required("courseId", "课程编号不能为空");
        JSONObject course = course(s.companyId(), courseId);
        if (course == null || !course.getBooleanValue("optional")) {
            throw ApiException.fail("课程不存在或不可选");
        }
        JSONObject row = userCourse(s.userId(), courseId, AccountRoutes.KIND_OPTIONAL);
        int type = c.integer("type", -1);
        if (type == 0) {
            if (row != null) {
                throw ApiException.fail("该课程已在我的选修课中");
            }
            row = new JSONObject(true);
            row.put("userId", s.userId());
            row.put("courseId", courseId);
            row.put("kind", AccountRoutes.KIND_OPTIONAL);
            row.put("schedule", schedule(s.userId(), courseId));
            state().table("userCourses").add(row);
        } else if (type == 1) {
            if (row == null) {
                throw ApiException.fail("该课程不在我的选修课中");
            }
            state().table("userCourses").remove(row);
        } else {
            throw ApiException.fail("操作类型错误");
        }
        JSONObject d = new JSONObject(true);
        d.put("status", true);
        return d;
    }

    /** My job courses (userCourses kind 0) by studyState: "0" not started, "1" studying, "2" finished. */
    private Object jobCourses(Call c) {
        Session s = c.session();
        String state = c.text("studyState");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject uc : state().findAll("userCourses", "userId", s.userId())) {
            JSONObject course = course(s.companyId(), uc.getString("courseId"));
            if (uc.getIntValue("kind") == AccountRoutes.KIND_JOB && course != null && !list.contains(course)
                    && (state.isEmpty() || state.equals(String.valueOf(studyState(uc.getDoubleValue("schedule")))))) {
                list.add(course);
            }
        }
        list.sort(byText("courseCreateTime").reversed());
        return page(c, s.userId(), AccountRoutes.KIND_JOB, list, "jobGradeCourseList", "pageNo");
    }

    // ---- course detail ------------------------------------------------------------------------

    /** CourseCenterModel of one course; objectType "1" names the training class in objectValue. */
    private Object courseById(Call c) {
        Session s = c.session();
        JSONObject course = existingCourse(s, c.text("courseId"));
        JSONObject m = courseModel(course, s.userId(), -1);
        if ("1".equals(c.text("objectType"))) {
            m.put("classId", c.text("objectValue"));
        }
        return m;
    }

    /** isPraise "true" praises the course, "false" takes the praise back: {praiseCount, praiseStatus}. */
    private Object praiseCourse(Call c) {
        Session s = c.session();
        JSONObject course = existingCourse(s, c.text("courseId"));
        String courseId = course.getString("courseId");
        boolean praise = Boolean.parseBoolean(c.text("isPraise"));
        JSONObject row = coursePraise(s.userId(), courseId);
        if (praise && row == null) {
            row = new JSONObject(true);
            row.put("userId", s.userId());
            row.put("courseId", courseId);
            state().table("coursePraises").add(row);
            course.put("praiseCount", course.getIntValue("praiseCount") + 1);
        } else if (!praise && row != null) {
            state().table("coursePraises").remove(row);
            course.put("praiseCount", Math.max(0, course.getIntValue("praiseCount") - 1));
        }
        JSONObject d = new JSONObject(true);
        d.put("praiseCount", course.getIntValue("praiseCount"));
        d.put("praiseStatus", praise);
        return d;
    }

    /** chapterList[{chapterId, chapterName, coursewareList[{coursewareId, coursewareName, coursewareLength, schedule}]}]. */
    private Object outline(Call c) {
        Session s = c.session();
        JSONObject course = existingCourse(s, c.text("courseId"));
        String courseId = course.getString("courseId");
        JSONArray chapters = new JSONArray();
        for (JSONObject ch : state().findAll("chapters", "courseId", courseId)) {
            JSONArray items = new JSONArray();
            for (JSONObject cw : state().findAll("coursewares", "chapterId", ch.getString("chapterId"))) {
                JSONObject m = new JSONObject(true);
                m.put("coursewareId", cw.getString("coursewareId"));
                m.put("coursewareName", cw.getString("coursewareName"));
                m.put("coursewareLength", cw.getIntValue("coursewareLength"));
                m.put("schedule", coursewareSchedule(s.userId(), cw.getString("coursewareId")));
                items.add(m);
            }
            JSONObject m = new JSONObject(true);
            m.put("chapterId", ch.getString("chapterId"));
            m.put("chapterName", ch.getString("chapterName"));
            m.put("coursewareList", items);
            chapters.add(m);
        }
        JSONObject d = new JSONObject(true);
        d.put("chapterList", chapters);
        return d;
    }

    // ---- enjoy courses ------------------------------------------------------------------------

    /** packageList[{packageId, packageName, courseAll, courseStudied, courseStudying, courseToStudy}], totalSize. */
    private Object enjoyPackages(Call c) {
        Session s = c.session();
        JSONArray list = new JSONArray();
        for (JSONObject p : state().findAll("enjoyPackages", "companyId", s.companyId())) {
            int[] n = new int[3];
            List<JSONObject> courses = packageCourses(s.companyId(), p);
            for (JSONObject course : courses) {
                n[studyState(schedule(s.userId(), course.getString("courseId")))]++;
            }
            JSONObject m = new JSONObject(true);
            m.put("packageId", p.getString("packageId"));
            m.put("packageName", p.getString("packageName"));
            m.put("courseAll", courses.size());
            m.put("courseStudied", n[2]);
            m.put("courseStudying", n[1]);
            m.put("courseToStudy", n[0]);
            list.add(m);
        }
        JSONObject d = new JSONObject(true);
        d.put("packageList", list);
        d.put("totalSize", list.size());
        return d;
    }

    /**
     * The courses of a package (packageId "-1" or "": every package), by courseStudyStatus (-1
     * all, 0 studied, 1 studying, 2 not started) and keyword.
     */
    private Object enjoyCourses(Call c) {
        Session s = c.session();
        String packageId = c.text("packageId");
        int status = c.integer("courseStudyStatus", -1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : state().findAll("enjoyPackages", "companyId", s.companyId())) {
            if (packageId.isEmpty() || "-1".equals(packageId) || packageId.equals(p.getString("packageId"))) {
                for (JSONObject course : packageCourses(s.companyId(), p)) {
                    int st = studyState(schedule(s.userId(), course.getString("courseId")));
                    if (!list.contains(course) && (status == -1 || (status == 0 && st == 2)
                            || (status == 1 && st == 1) || (status == 2 && st == 0))) {
                        list.add(course);
                    }
                }
            }
        }
        return page(c, s.userId(), -1, filter(list, "", c.text("keyWord")), "enjoyCourseList", "pageNO");
    }

    /**
     * {to study, studying, studied} of the enjoy-package courses (each course once) a user of a
     * company has: the study summary's enjoy row (type 1 in StudyConditionAdapter).
     */
    public static int[] enjoyCounts(State state, String userId, String companyId) {
        int[] n = new int[3];
        Set<String> seen = new LinkedHashSet<>();
        for (JSONObject p : state.findAll("enjoyPackages", "companyId", companyId)) {
            for (JSONObject course : packageCourses(state, companyId, p)) {
                if (seen.add(course.getString("courseId"))) {
                    n[studyState(schedule(state, userId, course.getString("courseId")))]++;
                }
            }
        }
        return n;
    }

    // ---- study archives -----------------------------------------------------------------------

    /** Finished courses of a source: type "1" job courses, "2" enjoy packages, "3" optional courses; latest first. */
    private Object archives(Call c) {
        Session s = c.session();
        List<JSONObject> list = filter(finishedCourses(s, c.text("type")), "", c.text("keyWord"));
        final String userId = s.userId();
        list.sort(Comparator.comparing((JSONObject o) -> lastStudyTime(userId, o.getString("courseId"))).reversed());
        return page(c, userId, archiveKind(c.text("type")), list, "studyArchivesList", "pageNO");
    }

    /** {courseCount, courseCreditTotal} of the finished courses of a source. */
    private Object archiveStatistics(Call c) {
        Session s = c.session();
        int credits = 0;
        List<JSONObject> list = finishedCourses(s, c.text("type"));
        for (JSONObject course : list) {
            credits += course.getIntValue("courseCredit");
        }
        JSONObject d = new JSONObject(true);
        d.put("courseCount", list.size());
        d.put("courseCreditTotal", credits);
        return d;
    }

    /** The userCourses kind of an archive source ("1" job, "3" optional), -1 for the enjoy packages. */
    private static int archiveKind(String type) {
        return "1".equals(type) ? AccountRoutes.KIND_JOB : "3".equals(type) ? AccountRoutes.KIND_OPTIONAL : -1;
    }

    private List<JSONObject> finishedCourses(Session s, String type) {
        List<JSONObject> source = new ArrayList<>();
        if ("2".equals(type)) {
            for (JSONObject p : state().findAll("enjoyPackages", "companyId", s.companyId())) {
                for (JSONObject course : packageCourses(s.companyId(), p)) {
                    if (!source.contains(course)) {
                        source.add(course);
                    }
                }
            }
        } else if ("1".equals(type) || "3".equals(type)) {
            int kind = "1".equals(type) ? AccountRoutes.KIND_JOB : AccountRoutes.KIND_OPTIONAL;
            for (JSONObject uc : state().findAll("userCourses", "userId", s.userId())) {
                JSONObject course = course(s.companyId(), uc.getString("courseId"));
                if (uc.getIntValue("kind") == kind && course != null && !source.contains(course)) {
                    source.add(course);
                }
            }
        } else {
            throw ApiException.fail("档案类型错误");
        }
        List<JSONObject> done = new ArrayList<>();
        for (JSONObject course : source) {
            if (schedule(s.userId(), course.getString("courseId"), archiveKind(type)) >= 100) {
                done.add(course);
            }
        }
        return done;
    }

    // ---- comments -----------------------------------------------------------------------------

    /** Main comments of a course (and training class), newest first, paged by index: {courseDiscussList, direct}. */
    private Object commentList(Call c) {
        Session s = c.session();
        String courseId = c.text("courseId");
        String trainingId = c.text("trainingId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : state().findAll("courseDiscuss", "courseId", courseId)) {
            if (isMain(d) && trainingId.equals(AccountRoutes.text(d.getString("trainingId"), ""))) {
                rows.add(d);
            }
        }
        return commentPage(c, rows, "discussObjectIndexId", "courseDiscussList", s.userId());
    }

    /** The replies of a main comment, newest first, paged by index: {courseDiscussChildList, direct}. */
    private Object replyList(Call c) {
        Session s = c.session();
        JSONObject main = existingComment(c.text("discussObjectId"));
        List<JSONObject> rows = state().findAll("courseDiscuss", "chiefDiscussObjectId", main.getString("discussObjectId"));
        return commentPage(c, rows, "discussObjectIndexId", "courseDiscussChildList", s.userId());
    }

    private Object commentInfo(Call c) {
        Session s = c.session();
        return commentModel(existingComment(c.text("discussObjectId")), s.userId());
    }

    /** My comments and the replies others made to them, newest first: {discussList, direct}. */
    private Object myComments(Call c) {
        Session s = c.session();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : state().rows("courseDiscuss")) {
            JSONObject target = target(d);
            if (s.userId().equals(d.getString("publishUserId"))
                    || (target != null && s.userId().equals(target.getString("publishUserId")))) {
                rows.add(d);
            }
        }
        return commentPage(c, rows, "discussObjectIndexId", "discussList", s.userId());
    }

    /** Praises others gave to my comments, newest first, paged by praiseObjectIndexId: {praiseList, direct}. */
    private Object myPraises(Call c) {
        Session s = c.session();
        List<JSONObject> praises = new ArrayList<>();
        for (JSONObject p : state().rows("discussPraises")) {
            JSONObject d = state().find("courseDiscuss", "discussObjectId", p.getString("discussObjectId"));
            if (d != null && s.userId().equals(d.getString("publishUserId")) && !s.userId().equals(p.getString("userId"))) {
                praises.add(p);
            }
        }
        List<JSONObject> pageRows = indexPage(c, praises, "praiseObjectIndexId", "praiseObjectIndexId");
        JSONArray list = new JSONArray();
        for (JSONObject p : pageRows) {
            JSONObject d = state().find("courseDiscuss", "discussObjectId", p.getString("discussObjectId"));
            JSONObject user = state().userById(p.getString("userId"));
            JSONObject m = new JSONObject(true);
            m.put("praiseObjectIndexId", p.getString("praiseObjectIndexId"));
            m.put("praiseObjectId", d.getString("discussObjectId"));
            m.put("praiseType", isMain(d) ? 0 : 1);
            m.put("chiefDiscussObjectId", isMain(d) ? d.getString("discussObjectId") : d.getString("chiefDiscussObjectId"));
            m.put("praiseUserId", p.getString("userId"));
            m.put("praiseUserName", userName(user));
            m.put("praiseUserHeadPhotoPath", user == null ? "" : AccountRoutes.text(user.getString("displayPhotoUrl"), ""));
            m.put("createTime", p.getString("createTime"));
            m.put("praiseObject", parentModel(d));
            list.add(m);
        }
        JSONObject d = new JSONObject(true);
        d.put("praiseList", list);
        d.put("direct", c.integer("direct", 1));
        return d;
    }

    /** increaseOrDecrease true praises the comment, false takes the praise back; answers the PraiseModel. */
    private Object praiseComment(Call c) {
        Session s = c.session();
        JSONObject d = existingComment(c.text("discussObjectId"));
        String id = d.getString("discussObjectId");
        boolean increase = Boolean.parseBoolean(c.text("increaseOrDecrease"));
        JSONObject row = discussPraise(s.userId(), id);
        if (increase && row == null) {
            row = new JSONObject(true);
            row.put("userId", s.userId());
            row.put("discussObjectId", id);
            row.put("createTime", AccountRoutes.now());
            row.put("praiseObjectIndexId", state().nextId("discussPraises", "praiseObjectIndexId", 1));
            state().table("discussPraises").add(row);
        } else if (!increase && row != null) {
            state().table("discussPraises").remove(row);
        }
        JSONObject m = new JSONObject(true);
        m.put("praiseObjectId", id);
        m.put("praiseType", isMain(d) ? 0 : 1);
        m.put("praiseStatu", increase);
        m.put("praiseUserId", s.userId());
        m.put("createTime", AccountRoutes.now());
        return m;
    }

    /** A new main comment on a course: the CourseCommentModel. */
    private Object addComment(Call c) {
        Session s = c.session();
        String content = content(c);
        JSONObject course = existingCourse(s, c.text("courseId"));
        JSONObject row = newComment(s, course.getString("courseId"), c.text("trainingId"), content, "", "");
        return commentModel(row, s.userId());
    }

    /** A reply to a main comment or to one of its replies (targetId): the ChildCommentModel. */
    private Object reply(Call c) {
        Session s = c.session();
        String content = content(c);
        JSONObject main = existingComment(c.text("discussObjectId"));
        if (!isMain(main)) {
            throw ApiException.fail("评论不存在或已删除");
        }
        JSONObject target = existingComment(c.text("targetId"));
        String mainId = main.getString("discussObjectId");
        if (!target.getString("discussObjectId").equals(mainId) && !mainId.equals(target.getString("chiefDiscussObjectId"))) {
            throw ApiException.fail("回复的评论不属于该主评论");
        }
        JSONObject row = newComment(s, main.getString("courseId"), AccountRoutes.text(main.getString("trainingId"), ""),
                content, mainId, target.getString("discussObjectId"));
        return commentModel(row, s.userId());
    }

    /** Deletes one of my comments; a main comment goes with its replies. */
    private Object deleteComment(Call c) {
        Session s = c.session();
        JSONObject d = existingComment(c.text("discussObjectId"));
        if (!s.userId().equals(d.getString("publishUserId"))) {
            throw ApiException.fail("只能删除自己的评论");
        }
        Set<String> gone = new LinkedHashSet<>();
        gone.add(d.getString("discussObjectId"));
        if (isMain(d)) {
            for (JSONObject r : state().findAll("courseDiscuss", "chiefDiscussObjectId", d.getString("discussObjectId"))) {
                gone.add(r.getString("discussObjectId"));
            }
        }
        removeWhere("courseDiscuss", "discussObjectId", gone);
        removeWhere("discussPraises", "discussObjectId", gone);
        return null;
    }

    /** Records a report (reportType 1..5) of someone else's comment, once per user. */
    private Object report(Call c) {
        Session s = c.session();
        JSONObject d = existingComment(c.text("discussObjectId"));
        if (s.userId().equals(d.getString("publishUserId"))) {
            throw ApiException.fail("不能举报自己的评论");
        }
        int type = c.integer("reportType", 0);
        if (type < 1 || type > 5) {
            throw ApiException.fail("请选择举报原因");
        }
        for (JSONObject r : state().findAll("discussReports", "discussObjectId", d.getString("discussObjectId"))) {
            if (s.userId().equals(r.getString("userId"))) {
                throw ApiException.fail("您已经举报过该评论");
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", s.userId());
        row.put("discussObjectId", d.getString("discussObjectId"));
        row.put("reportType", type);
        row.put("reportContent", c.text("reportContent"));
        row.put("createTime", AccountRoutes.now());
        state().table("discussReports").add(row);
        return null;
    }

    private String content(Call c) {
        String content = c.text("discussContent");
        if (content.isEmpty()) {
            throw ApiException.fail("评论内容不能为空");
        }
        if (content.length() > MAX_COMMENT) {
            throw ApiException.fail("评论内容不能超过" + MAX_COMMENT + "字");
        }
        return content;
    }

    private JSONObject newComment(Session s, String courseId, String trainingId, String content, String chiefId, String targetId) {
        JSONObject row = new JSONObject(true);
        row.put("discussObjectId", state().nextId("courseDiscuss", "discussObjectId", 50001));
        row.put("courseId", courseId);
        row.put("trainingId", trainingId);
        row.put("publishUserId", s.userId());
        row.put("publishUserName", userName(state().userById(s.userId())));
        row.put("discussContent", content);
        row.put("createTime", AccountRoutes.now());
        row.put("chiefDiscussObjectId", chiefId);
        row.put("targetId", targetId);
        state().table("courseDiscuss").add(row);
        return row;
    }

    /** One page of comments by index (see {@link #indexPage}): {listKey[..], direct}. */
    private Object commentPage(Call c, List<JSONObject> rows, String indexField, String listKey, String userId) {
        JSONArray list = new JSONArray();
        for (JSONObject d : indexPage(c, rows, indexField, "discussObjectId")) {
            list.add(commentModel(d, userId));
        }
        JSONObject out = new JSONObject(true);
        out.put(listKey, list);
        out.put("direct", c.integer("direct", 1));
        return out;
    }

    /**
     * Index paging, newest first: without an index the newest {@code limit} rows; direct -1 the
     * rows older than the index, direct 1 the rows newer than it.
     */
    private List<JSONObject> indexPage(Call c, List<JSONObject> rows, String indexField, String idField) {
        String index = c.text(indexField);
        int direct = c.integer("direct", 1);
        int limit = Math.max(1, c.integer("limit", 10));
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JSONObject o) -> number(o.getString(idField))).reversed());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : sorted) {
            long id = number(d.getString(idField));
            if (index.isEmpty() || (direct < 0 ? id < number(index) : id > number(index))) {
                out.add(d);
            }
        }
        return out.size() > limit ? out.subList(0, limit) : out;
    }

    /** CourseCommentModel (and ChildCommentModel's parentObject for a reply to a reply). */
    private JSONObject commentModel(JSONObject d, String userId) {
        String id = d.getString("discussObjectId");
        JSONObject m = new JSONObject(true);
        m.put("discussObjectId", id);
        m.put("discussObjectIndexId", id);
        m.put("chiefDiscussObjectId", AccountRoutes.text(d.getString("chiefDiscussObjectId"), ""));
        m.put("courseId", d.getString("courseId"));
        m.put("trainingId", AccountRoutes.text(d.getString("trainingId"), ""));
        m.put("publishUserId", d.getString("publishUserId"));
        m.put("publishUserName", d.getString("publishUserName"));
        JSONObject user = state().userById(d.getString("publishUserId"));
        m.put("publishUserHeadPhotoPath", user == null ? "" : AccountRoutes.text(user.getString("displayPhotoUrl"), ""));
        m.put("discussContent", d.getString("discussContent"));
        m.put("createTime", d.getString("createTime"));
        m.put("discussCount", isMain(d) ? state().findAll("courseDiscuss", "chiefDiscussObjectId", id).size() : 0);
        m.put("praiseCount", state().findAll("discussPraises", "discussObjectId", id).size());
        m.put("praise", discussPraise(userId, id) != null ? 1 : 0);
        JSONObject target = target(d);
        if (target != null && !isMain(target)) {
            m.put("parentObject", parentModel(target));
        }
        return m;
    }

    private static JSONObject parentModel(JSONObject d) {
        JSONObject p = new JSONObject(true);
        p.put("discussObjectId", d.getString("discussObjectId"));
        p.put("publishUserId", d.getString("publishUserId"));
        p.put("publishUserName", d.getString("publishUserName"));
        p.put("discussContent", d.getString("discussContent"));
        return p;
    }

    /** The comment a reply answers (null for a main comment or a deleted target). */
    private JSONObject target(JSONObject d) {
        String targetId = AccountRoutes.text(d.getString("targetId"), "");
        return targetId.isEmpty() ? null : state().find("courseDiscuss", "discussObjectId", targetId);
    }

    private JSONObject existingComment(String id) {
        JSONObject d = id.isEmpty() ? null : state().find("courseDiscuss", "discussObjectId", id);
        if (d == null) {
            throw ApiException.fail("评论不存在或已删除");
        }
        return d;
    }

    private JSONObject discussPraise(String userId, String discussObjectId) {
        for (JSONObject p : state().findAll("discussPraises", "discussObjectId", discussObjectId)) {
            if (userId.equals(p.getString("userId"))) {
                return p;
            }
        }
        return null;
    }

    private static boolean isMain(JSONObject d) {
        return AccountRoutes.text(d.getString("chiefDiscussObjectId"), "").isEmpty();
    }

    private void removeWhere(String table, String key, Set<String> values) {
        for (Iterator<Object> it = state().table(table).iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof JSONObject && values.contains(((JSONObject) o).getString(key))) {
                it.remove();
            }
        }
    }

    // ---- progress (shared with the study area) ------------------------------------------------

    /**
     * Records a user's schedule (0..100) on one courseware (never lower than before) and brings
     * the user's userCourses rows of the course to the course's new schedule and study time.
     */
    public static void recordProgress(State state, String userId, String courseId, String coursewareId, double schedule) {
        synchronized (state) {
            String now = AccountRoutes.now();
            JSONObject row = null;
            for (JSONObject p : state.findAll("courseProgress", "userId", userId)) {
                if (coursewareId.equals(p.getString("coursewareId"))) {
                    row = p;
                }
            }
            if (row == null) {
                row = new JSONObject(true);
                row.put("userId", userId);
                row.put("courseId", courseId);
                row.put("coursewareId", coursewareId);
                row.put("schedule", 0);
                state.table("courseProgress").add(row);
            }
            row.put("schedule", Math.max(row.getDoubleValue("schedule"), Math.min(100, Math.max(0, schedule))));
            row.put("lastStudyTime", now);
            double courseSchedule = courseSchedule(state, userId, courseId);
            for (JSONObject uc : state.findAll("userCourses", "userId", userId)) {
                if (courseId.equals(uc.getString("courseId"))) {
                    uc.put("schedule", courseSchedule);
                    uc.put("lastStudyTime", now);
                }
            }
        }
    }

    /** The mean schedule over a course's coursewares, or -1 when the user has no courseProgress row for it. */
    static double courseSchedule(State state, String userId, String courseId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : state.findAll("courseProgress", "userId", userId)) {
            if (courseId.equals(p.getString("courseId"))) {
                rows.add(p);
            }
        }
        if (rows.isEmpty()) {
            return -1;
        }
        List<JSONObject> coursewares = state.findAll("coursewares", "courseId", courseId);
        double sum = 0;
        for (JSONObject cw : coursewares) {
            for (JSONObject p : rows) {
                if (cw.getString("coursewareId").equals(p.getString("coursewareId"))) {
                    sum += p.getDoubleValue("schedule");
                }
            }
        }
        return coursewares.isEmpty() ? 0 : Math.round(sum / coursewares.size() * 10) / 10.0;
    }

    /**
     * A user's schedule on a course as one of the user's courses of a kind: that userCourses
     * row's schedule (the account area counts from it); kind -1 or no such row: see below.
     */
    private double schedule(String userId, String courseId, int kind) {
        if (kind >= 0) {
            JSONObject row = userCourse(userId, courseId, kind);
            if (row != null) {
                return row.getDoubleValue("schedule");
            }
        }
        return schedule(userId, courseId);
    }

    /** A user's schedule on a course (see the class comment). */
    private double schedule(String userId, String courseId) {
        return schedule(state(), userId, courseId);
    }

    static double schedule(State state, String userId, String courseId) {
        double s = courseSchedule(state, userId, courseId);
        if (s >= 0) {
            return s;
        }
        double best = 0;
        for (JSONObject uc : state.findAll("userCourses", "userId", userId)) {
            if (courseId.equals(uc.getString("courseId")) && uc.getIntValue("kind") != AccountRoutes.KIND_TRAIN) {
                best = Math.max(best, uc.getDoubleValue("schedule"));
            }
        }
        return best;
    }

    private double coursewareSchedule(String userId, String coursewareId) {
        for (JSONObject p : state().findAll("courseProgress", "userId", userId)) {
            if (coursewareId.equals(p.getString("coursewareId"))) {
                return p.getDoubleValue("schedule");
            }
        }
        return 0;
    }

    /** The latest study time of a user on a course ("" when never). */
    private String lastStudyTime(String userId, String courseId) {
        String last = "";
        for (String table : new String[]{"courseProgress", "userCourses"}) {
            for (JSONObject r : state().findAll(table, "userId", userId)) {
                String t = r.getString("lastStudyTime");
                if (courseId.equals(r.getString("courseId")) && t != null && t.compareTo(last) > 0) {
                    last = t;
                }
            }
        }
        return last;
    }

    /** 0 not started, 1 studying, 2 finished. */
    private static int studyState(double schedule) {
        return schedule <= 0 ? 0 : schedule >= 100 ? 2 : 1;
    }

    // ---- courses ------------------------------------------------------------------------------

    private List<JSONObject> companyCourses(String companyId) {
        return state().findAll("courses", "companyId", companyId);
    }

    private JSONObject course(String companyId, String courseId) {
        JSONObject course = courseId == null ? null : state().find("courses", "courseId", courseId);
        return course != null && companyId.equals(course.getString("companyId")) ? course : null;
    }

    private JSONObject existingCourse(Session s, String courseId) {
        JSONObject course = course(s.companyId(), courseId);
        if (course == null) {
            throw ApiException.fail("课程不存在");
        }
        return course;
    }

    private List<JSONObject> packageCourses(String companyId, JSONObject p) {
        return packageCourses(state(), companyId, p);
    }

    static List<JSONObject> packageCourses(State state, String companyId, JSONObject p) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray ids = p.getJSONArray("courseIds");
        if (ids != null) {
            for (Object id : ids) {
                JSONObject course = state.find("courses", "courseId", String.valueOf(id));
                course = course != null && companyId.equals(course.getString("companyId")) ? course : null;
                if (course != null) {
                    out.add(course);
                }
            }
        }
        return out;
    }

    private JSONObject userCourse(String userId, String courseId, int kind) {
        for (JSONObject uc : state().findAll("userCourses", "userId", userId)) {
            if (courseId.equals(uc.getString("courseId")) && uc.getIntValue("kind") == kind) {
                return uc;
            }
        }
        return null;
    }

    private JSONObject coursePraise(String userId, String courseId) {
        for (JSONObject p : state().findAll("coursePraises", "userId", userId)) {
            if (courseId.equals(p.getString("courseId"))) {
                return p;
            }
        }
        return null;
    }

    /** Keeps the courses under a category (at any level; "" = all) whose name holds the keyword. */
    private List<JSONObject> filter(List<JSONObject> courses, String typeId, String keyword) {
        String key = keyword.toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject course : courses) {
            if ((typeId.isEmpty() || "-1".equals(typeId) || isUnder(course.getString("courseTypeId"), typeId))
                    && course.getString("courseName").toLowerCase(Locale.ROOT).contains(key)) {
                out.add(course);
            }
        }
        return out;
    }

    private boolean isUnder(String courseTypeId, String typeId) {
        String id = courseTypeId;
        for (int depth = 0; id != null && !id.isEmpty() && depth < 10; depth++) {
            if (id.equals(typeId)) {
                return true;
            }
            JSONObject t = state().find("courseTypes", "courseTypeId", id);
            id = t == null ? null : t.getString("parentId");
        }
        return false;
    }

    /** Orders by orderColumn (1 praise count, 2 the user's last study time, otherwise creation time) and orderType (1 ascending), then pages. */
    private Object coursePage(Call c, final String userId, int kind, List<JSONObject> list, String listKey, String pageKey) {
        int column = c.integer("orderColumn", -1);
        Comparator<JSONObject> order;
        if (column == 1) {
            order = Comparator.comparingInt((JSONObject o) -> o.getIntValue("praiseCount"));
        } else if (column == 2) {
            order = Comparator.comparing((JSONObject o) -> lastStudyTime(userId, o.getString("courseId")));
        } else {
            order = byText("courseCreateTime");
        }
        list.sort(c.integer("orderType", -1) == 1 ? order : order.reversed());
        return page(c, userId, kind, list, listKey, pageKey);
    }

    /** {listKey[CourseCenterModel], totalSize, pageKey}: page pageNo (from 1) of pageSize (default 10); kind as in {@link #courseModel}. */
    private Object page(Call c, String userId, int kind, List<JSONObject> list, String listKey, String pageKey) {
        int pageNo = Math.max(1, c.integer("pageNo", 1));
        int size = Math.max(1, c.integer("pageSize", 10));
        JSONArray out = new JSONArray();
        for (int i = (pageNo - 1) * size; i < list.size() && i < pageNo * size; i++) {
            out.add(courseModel(list.get(i), userId, kind));
        }
        JSONObject d = new JSONObject(true);
        d.put(listKey, out);
        d.put("totalSize", list.size());
        d.put(pageKey, pageNo);
        return d;
    }

    /** CourseCenterModel of a course as a user sees it (kind: the list it is shown in, -1 any). */
    private JSONObject courseModel(JSONObject course, String userId, int kind) {
        String courseId = course.getString("courseId");
        double schedule = schedule(userId, courseId, kind);
        String last = lastStudyTime(userId, courseId);
        JSONObject type = state().find("courseTypes", "courseTypeId", course.getString("courseTypeId"));
        Set<String> students = new LinkedHashSet<>();
        for (JSONObject uc : state().findAll("userCourses", "courseId", courseId)) {
            students.add(uc.getString("userId"));
        }
        JSONArray teachers = new JSONArray();
        JSONArray names = course.getJSONArray("teachers");
        if (names != null) {
            for (Object n : names) {
                JSONObject t = new JSONObject(true);
                t.put("teacherName", String.valueOf(n));
                teachers.add(t);
            }
        }
        JSONObject m = new JSONObject(true);
        m.put("classId", "");
        m.put("courseId", courseId);
        m.put("courseName", course.getString("courseName"));
        m.put("courseAbouts", AccountRoutes.text(course.getString("courseAbouts"), ""));
        m.put("courseCreateTime", course.getString("courseCreateTime"));
        m.put("courseCredit", course.getIntValue("courseCredit"));
        m.put("coursePicPath", AccountRoutes.text(course.getString("coursePicPath"), ""));
        m.put("courseTypeName", type == null ? "" : type.getString("courseTypeName"));
        m.put("lastStudyTime", last);
        m.put("praiseCount", course.getIntValue("praiseCount"));
        m.put("praiseStatus", coursePraise(userId, courseId) != null ? 1 : -1);
        m.put("schedule", schedule);
        m.put("students", students.size());
        m.put("studyCompleteTime", schedule >= 100 ? last : "");
        m.put("teacherList", teachers);
        return m;
    }

    private static Comparator<JSONObject> byText(String key) {
        return Comparator.comparing((JSONObject o) -> AccountRoutes.text(o.getString(key), ""));
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String userName(JSONObject user) {
        if (user == null) {
            return "";
        }
        String name = AccountRoutes.text(user.getString("name"), "");
        return name.isEmpty() ? AccountRoutes.text(user.getString("telNumber"), "") : name;
    }
}
