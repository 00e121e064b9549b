/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The train area: training classes, train plans, study map, messages. Written from TrainNetwork,
 * TrainPlanNetwork, StudyMapNetwork, MessageNetwork and the models the app parses (TrainModel,
 * GetTrainListResultData, CourseCatagolueModel, ResumePlayModel, OfficalTrainingClassModel,
 * TrainingDynamicModel, JobStudyStatusModel, StudyPointModel, CourseModel, MessageModel,
 * DetailDemo).
 *
 * <p>Tables (seed-train.json): {@code trainClasses} {trainingClassId, companyId, name, dates,
 * signupType, boutique, maxPersons, courseIds[], examRoundIds[], ...}; {@code trainMembers}
 * {trainingClassId, userId, signupTime, progress{courseId: schedule}, lastCourseId?};
 * {@code officalClasses}, {@code trainingCampaigns}; {@code mapJobs} {id, companyId, name,
 * pointIds[]}, {@code mapPoints} {id, name, courseIds[]}, {@code mapOpenedJobs} /
 * {@code mapOpenedPoints} (what a user opened); {@code notices}, {@code noticeReads},
 * {@code noticeDeletes} ({userId, noticeId}).
 *
 * <p>A class's state comes from its dates (0 not started, 1 in training, 2 ended). The progress of
 * a member on a class course is the {@code userCourses} row (userId, courseId, kind 1,
 * trainingClassId), the table the account area counts; rows missing for a membership are added
 * from {@code trainMembers.progress} (else 0) at start and again before each train-area reply
 * (after a reset of the state). A course's progress
 * on the study map is the best schedule the user has on that course in {@code userCourses}.
 */
public final class TrainRoutes implements RouteArea {
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    static final int DEFAULT_PAGE_SIZE = 10;
    /** Class states and the list filters of Train/GetTrainPageList. */
    static final int STATE_ALL = -1, STATE_NOT_STARTED = 0, STATE_TRAINING = 1, STATE_ENDED = 2,
            FILTER_PASSED = 4, FILTER_NOT_PASSED = 5;
    static final int DEFAULT_PASS_SCORE = 60;

    private final ReplacementServer server;

    public TrainRoutes(ReplacementServer server) {
        this.server = server;
        server.state().addSeed("/stubserver/seed-train.json");
        synchronized (server.state()) {
            ensureProgressRows();
        }
    }

    private State state() {
        return server.state();
    }

    @Override
    public void register(Router r) {
        r.add("Train/GetTrainPageList", this::trainList);
        r.add("Train/GetBoutiqueTrainPageList", this::boutiqueList);
        r.add("Train/GetTrainById", this::trainById);
        r.add("Train/GetCourseByTrnId", this::trainCourses);
        r.add("Train/GetBoutiqueTrainingCourseByTrnId", this::boutiqueCourses);
        r.add("user/mobileMyTrainingAction/registerTraining", this::registerTraining);
        r.add("Train/GetLearnByTrnId", this::resumePlay);
        r.add("TrainPlan/GetTrainingDynamicList", this::trainingDynamics);
        r.add("TrainPlan/GetOfficalTrainPageList", this::officalList);
        r.add("TrainPlan/GetOfficalTrainDetail", this::officalDetail);
        r.addPrefix("TrainPlan/OfficalClassPage", this::officalPage);
        r.add("learnMap/0/index", this::studyMap);
        r.add("learnMap/0/findCheckpoints", this::jobPoints);
        r.add("learnMap/0/findCheckpointsLesson", this::pointLessons);
        r.add("learnMap/0/openJobGrade", this::openJob);
        r.add("learnMap/0/openAbility", this::openPoint);
        r.add("News/GetNewsPageList", this::noticeList);
        r.add("News/GetNewsById", this::noticeById);
        r.add("message/0/delete", this::deleteNotice);
    }

    // ---- training classes -------------------------------------------------------------------

    /** Train/GetTrainPageList {trainingState, keyWord, pageNo, pageSize}: the caller's classes. */
    private Object trainList(Call c) {
        Session s = c.session();
        ensureProgressRows();
        int filter = c.integer("trainingState", STATE_ALL);
        String key = c.text("keyWord");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cls : companyClasses(s.companyId())) {
            String id = cls.getString("trainingClassId");
            if (member(id, s.userId()) == null) {
                continue;
            }
            if (!key.isEmpty() && !cls.getString("trainingClassName").contains(key)) {
                continue;
            }
            int st = classState(cls);
            boolean keep;
            switch (filter) {
                case STATE_ALL:
                    keep = true;
                    break;
                case FILTER_PASSED:
                    keep = st == STATE_ENDED && passed(cls, s.userId());
                    break;
                case FILTER_NOT_PASSED:
                    keep = st == STATE_ENDED && !passed(cls, s.userId());
                    break;
                default:
                    keep = st == filter;
                    break;
            }
            if (keep) {
                out.add(trainModel(cls, s.userId()));
            }
        }
        return trainPage(c, out);
    }

    /** Train/GetBoutiqueTrainPageList {trainingState, pageNo, pageSize}: the company's boutique classes. */
    private Object boutiqueList(Call c) {
        Session s = c.session();
        ensureProgressRows();
        int filter = c.integer("trainingState", STATE_ALL);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cls : companyClasses(s.companyId())) {
            if (!cls.getBooleanValue("boutique")) {
                continue;
            }
            if (filter != STATE_ALL && classState(cls) != filter) {
                continue;
            }
            out.add(trainModel(cls, s.userId()));
        }
        return trainPage(c, out);
    }

    /** Classes newest first by start time, one page of TrainModel: {trainingClassList, totalSize, pageNO}. */
    private Object trainPage(Call c, List<JSONObject> models) {
        models.sort(Comparator.comparing((JSONObject m) -> m.getString("trainingStartTime")).reversed());
        int pageNo = Math.max(1, c.integer("pageNo", 1));
        int pageSize = pageSize(c, "pageSize");
        JSONObject d = new JSONObject(true);
        d.put("trainingClassList", page(models, pageNo, pageSize));
        d.put("totalSize", models.size());
        d.put("pageNO", pageNo);
        return d;
    }

    /** Train/GetTrainById {trainingClassId}: one TrainModel (a class of the caller, or a boutique class). */
    private Object trainById(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject cls = visibleClass(c.text("trainingClassId"), s);
        return trainModel(cls, s.userId());
    }

    /** Train/GetCourseByTrnId {trainingClassId, sort, ascOrDesc, pageNo, pageSize}: a member's catalogue. */
    private Object trainCourses(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject cls = visibleClass(c.text("trainingClassId"), s);
        if (member(cls.getString("trainingClassId"), s.userId()) == null) {
            throw ApiException.fail("您尚未报名该培训班");
        }
        return catalogue(c, cls, s.userId());
    }

    /** Train/GetBoutiqueTrainingCourseByTrnId: the same catalogue for a boutique class, open to anyone of the company. */
    private Object boutiqueCourses(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject cls = visibleClass(c.text("trainingClassId"), s);
        return catalogue(c, cls, s.userId());
    }

    /** {courseList[{courseId, courseName, schedule}], pageNO, totalSize}; sort 1 orders by schedule (ascOrDesc 1 = descending). */
    private Object catalogue(Call c, JSONObject cls, String userId) {
        String classId = cls.getString("trainingClassId");
        List<JSONObject> rows = new ArrayList<>();
        for (String courseId : strings(cls.getJSONArray("courseIds"))) {
            JSONObject row = new JSONObject(true);
            row.put("courseId", courseId);
            row.put("courseName", courseName(courseId));
            row.put("schedule", classSchedule(userId, classId, courseId));
            rows.add(row);
        }
        if (c.integer("sort", 0) == 1) {
            Comparator<JSONObject> bySchedule = Comparator.comparingDouble(r -> r.getDoubleValue("schedule"));
            rows.sort(c.integer("ascOrDesc", 0) == 1 ? bySchedule.reversed() : bySchedule);
        }
        int pageNo = Math.max(1, c.integer("pageNo", 1));
        JSONObject d = new JSONObject(true);
        d.put("courseList", page(rows, pageNo, pageSize(c, "pageSize")));
        d.put("pageNO", pageNo);
        d.put("totalSize", rows.size());
        return d;
    }

    /**
     * user/mobileMyTrainingAction/registerTraining {trainingClassId}: signs the caller up while
     * the sign-up window is open and places are left; the class courses start at 0.
     */
    private Object registerTraining(Call c) {
        Session s = c.session();
        JSONObject cls = visibleClass(c.text("trainingClassId"), s);
        String classId = cls.getString("trainingClassId");
        if (member(classId, s.userId()) != null) {
            throw ApiException.fail("您已报名该培训班");
        }
        if (cls.getIntValue("signupType") == 0) {
            throw ApiException.fail("该培训班由单位统一安排，无需报名");
        }
        long now = System.currentTimeMillis();
        if (now < time(cls.getString("signupStartTime")) || now > time(cls.getString("signupEndTime"))) {
            throw ApiException.fail("不在报名时间内");
        }
        if (placesLeft(cls) <= 0) {
            throw ApiException.fail("报名人数已满");
        }
        JSONObject m = new JSONObject(true);
        m.put("trainingClassId", classId);
        m.put("userId", s.userId());
        m.put("signupTime", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
        m.put("progress", new JSONObject());
        state().table("trainMembers").add(m);
        ensureProgressRows();
        return null;
    }

    /**
     * Train/GetLearnByTrnId {trainingClassId, type}: the course and courseware to play. Type 2
     * (continue) gives the class course studied last (the course area's courseProgress), else the
     * one last resumed, else the first one not finished; type 1 (start) gives the first course not
     * finished, or the first course when all are done. The courseware is the one of that course
     * studied last, else its first.
     */
    private Object resumePlay(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject cls = visibleClass(c.text("trainingClassId"), s);
        String classId = cls.getString("trainingClassId");
        JSONObject m = member(classId, s.userId());
        if (m == null) {
            throw ApiException.fail("您尚未报名该培训班");
        }
        List<String> courses = strings(cls.getJSONArray("courseIds"));
        if (courses.isEmpty()) {
            throw ApiException.fail("该培训班暂无课程");
        }
        String pick = null;
        if (c.integer("type", 1) == 2) {
            String latest = "";
            for (String id : courses) {
                String t = lastStudyTime(s.userId(), id);
                if (t.compareTo(latest) > 0) {
                    latest = t;
                    pick = id;
                }
            }
            String last = m.getString("lastCourseId");
            if (pick == null && last != null && courses.contains(last)) {
                pick = last;
            }
        }
        if (pick == null) {
            for (String id : courses) {
                if (classSchedule(s.userId(), classId, id) < 100) {
                    pick = id;
                    break;
                }
            }
        }
        if (pick == null) {
            pick = courses.get(0);
        }
        m.put("lastCourseId", pick);
        JSONObject d = new JSONObject(true);
        d.put("courseId", pick);
        d.put("coursewareId", resumeCourseware(s.userId(), pick));
        return d;
    }

    /** TrainModel of a class for a user (progress and counts are that user's). */
    private JSONObject trainModel(JSONObject cls, String userId) {
        String classId = cls.getString("trainingClassId");
        List<String> courses = strings(cls.getJSONArray("courseIds"));
        List<String> exams = strings(cls.getJSONArray("examRoundIds"));
        int done = 0, learning = 0, notStarted = 0;
        double sum = 0;
        for (String id : courses) {
            double sch = classSchedule(userId, classId, id);
            sum += sch;
            if (sch >= 100) {
                done++;
            } else if (sch > 0) {
                learning++;
            } else {
                notStarted++;
            }
        }
        int tested = 0;
        for (String id : exams) {
            if (examRecord(userId, id) != null) {
                tested++;
            }
        }
        boolean isMember = member(classId, userId) != null;
        JSONObject t = new JSONObject(true);
        t.put("trainingClassId", classId);
        t.put("trainingClassName", cls.getString("trainingClassName"));
        t.put("trainingClassImg", cls.getString("trainingClassImg"));
        t.put("trainingState", classState(cls));
        t.put("signupType", cls.getIntValue("signupType"));
        t.put("signupStartTime", cls.getString("signupStartTime"));
        t.put("signupEndTime", cls.getString("signupEndTime"));
        t.put("trainingStartTime", cls.getString("trainingStartTime"));
        t.put("trainingEndTime", cls.getString("trainingEndTime"));
        t.put("trainingPrice", cls.getDoubleValue("trainingPrice"));
        t.put("totalPersons", members(classId).size());
        t.put("toSignupStudent", placesLeft(cls));
        t.put("signup", isMember);
        t.put("completePercent", isMember && !courses.isEmpty() ? Math.round(sum / courses.size() * 10) / 10.0 : 0);
        t.put("learningCourseNum", isMember ? learning : 0);
        t.put("completedNum", isMember ? done : 0);
        t.put("unStudyNum", isMember ? notStarted : courses.size());
        t.put("unCompleteNum", courses.size() - (isMember ? done : 0));
        t.put("trainingCourseNum", courses.size());
        t.put("needStudyNum", courses.size());
        t.put("needPassNum", exams.size());
        t.put("needStudyOrPass", !courses.isEmpty() || !exams.isEmpty());
        t.put("testedNum", tested);
        t.put("unTestNum", exams.size() - tested);
        t.put("remanentDays", remainingDays(cls));
        t.put("purposeOfTraining", text(cls.getString("purposeOfTraining")));
        t.put("trainClassIntroduce", text(cls.getString("trainClassIntroduce")));
        return t;
    }

    /** A class of the caller's company the caller may see: one they belong to, or a boutique class. */
    private JSONObject visibleClass(String classId, Session s) {
        if (classId.isEmpty()) {
            throw ApiException.fail("培训班编号不能为空");
        }
        JSONObject cls = state().find("trainClasses", "trainingClassId", classId);
        if (cls == null || !s.companyId().equals(cls.getString("companyId"))
                || (member(classId, s.userId()) == null && !cls.getBooleanValue("boutique"))) {
            throw ApiException.fail("培训班不存在");
        }
        return cls;
    }

    private List<JSONObject> companyClasses(String companyId) {
        return state().findAll("trainClasses", "companyId", companyId);
    }

    private List<JSONObject> members(String classId) {
        return state().findAll("trainMembers", "trainingClassId", classId);
    }

    private JSONObject member(String classId, String userId) {
        for (JSONObject m : members(classId)) {
            if (userId.equals(m.getString("userId"))) {
                return m;
            }
        }
        return null;
    }

    private int placesLeft(JSONObject cls) {
        return Math.max(0, cls.getIntValue("maxPersons") - members(cls.getString("trainingClassId")).size());
    }

    /** 0 before the start, 1 from start to end, 2 after the end. */
    static int classState(JSONObject cls) {
        long now = System.currentTimeMillis();
        if (now < time(cls.getString("trainingStartTime"))) {
            return STATE_NOT_STARTED;
        }
        return now <= time(cls.getString("trainingEndTime")) ? STATE_TRAINING : STATE_ENDED;
    }

    /** Whole days from now (or the start, if later) to the end; 0 once ended. */
    static int remainingDays(JSONObject cls) {
        long from = Math.max(System.currentTimeMillis(), time(cls.getString("trainingStartTime")));
        long end = time(cls.getString("trainingEndTime"));
        if (end <= from) {
            return 0;
        }
        return (int) ((end - from + 86399999L) / 86400000L);
    }

    /** Passed: every class course at 100 and every class exam scored at least its pass score. */
    private boolean passed(JSONObject cls, String userId) {
        String classId = cls.getString("trainingClassId");
        for (String id : strings(cls.getJSONArray("courseIds"))) {
            if (classSchedule(userId, classId, id) < 100) {
                return false;
            }
        }
        for (String id : strings(cls.getJSONArray("examRoundIds"))) {
            JSONObject rec = examRecord(userId, id);
            JSONObject exam = state().find("exams", "examRoundId", id);
            int pass = exam != null && exam.containsKey("passScore") ? exam.getIntValue("passScore") : DEFAULT_PASS_SCORE;
            if (rec == null || rec.getDoubleValue("score") < pass) {
                return false;
            }
        }
        return true;
    }

    private JSONObject examRecord(String userId, String examRoundId) {
        JSONObject best = null;
        for (JSONObject r : state().findAll("examRecords", "userId", userId)) {
            if (examRoundId.equals(r.getString("examRoundId"))
                    && (best == null || r.getDoubleValue("score") > best.getDoubleValue("score"))) {
                best = r;
            }
        }
        return best;
    }

    // ---- course progress --------------------------------------------------------------------

    /** Adds the missing userCourses rows (kind 1) of every membership, from trainMembers.progress. */
    private void ensureProgressRows() {
        JSONArray userCourses = state().table("userCourses");
        for (JSONObject m : state().rows("trainMembers")) {
            String classId = m.getString("trainingClassId");
            String userId = m.getString("userId");
            JSONObject cls = state().find("trainClasses", "trainingClassId", classId);
            if (cls == null) {
                continue;
            }
            JSONObject seeded = m.getJSONObject("progress");
            for (String courseId : strings(cls.getJSONArray("courseIds"))) {
                if (classCourseRow(userId, classId, courseId) == null) {
                    JSONObject row = new JSONObject(true);
                    row.put("userId", userId);
                    row.put("courseId", courseId);
                    row.put("kind", AccountRoutes.KIND_TRAIN);
                    row.put("trainingClassId", classId);
                    row.put("schedule", seeded != null && seeded.containsKey(courseId) ? seeded.getDoubleValue(courseId) : 0);
                    userCourses.add(row);
                }
            }
        }
    }

    private JSONObject classCourseRow(String userId, String classId, String courseId) {
        for (JSONObject row : state().findAll("userCourses", "userId", userId)) {
            if (courseId.equals(row.getString("courseId")) && classId.equals(row.getString("trainingClassId"))
                    && row.getIntValue("kind") == AccountRoutes.KIND_TRAIN) {
                return row;
            }
        }
        return null;
    }

    private double classSchedule(String userId, String classId, String courseId) {
        JSONObject row = classCourseRow(userId, classId, courseId);
        return row == null ? 0 : row.getDoubleValue("schedule");
    }

    /** The best schedule of a user on a course in any userCourses row (0 when none). */
    private double bestSchedule(String userId, String courseId) {
        double best = 0;
        for (JSONObject row : state().findAll("userCourses", "userId", userId)) {
            if (courseId.equals(row.getString("courseId"))) {
                best = Math.max(best, row.getDoubleValue("schedule"));
            }
        }
        return best;
    }

    /** The last study time of a user on a course in userCourses or the course area's courseProgress ("" when never). */
    private String lastStudyTime(String userId, String courseId) {
        String last = "";
        for (String table : new String[]{"userCourses", "courseProgress"}) {
            for (JSONObject row : state().findAll(table, "userId", userId)) {
                String t = row.getString("lastStudyTime");
                if (courseId.equals(row.getString("courseId")) && t != null && t.compareTo(last) > 0) {
                    last = t;
                }
            }
        }
        return last;
    }

    private String courseName(String courseId) {
        JSONObject course = state().find("courses", "courseId", courseId);
        return course == null ? courseId : text(course.getString("courseName"));
    }

    /** The courseware of a course the user studied last (courseProgress), else the course's first in the course area's coursewares, else "". */
    private String resumeCourseware(String userId, String courseId) {
        String pick = "";
        String latest = "";
        for (JSONObject row : state().findAll("courseProgress", "userId", userId)) {
            String t = row.getString("lastStudyTime");
            if (courseId.equals(row.getString("courseId")) && t != null && t.compareTo(latest) > 0) {
                latest = t;
                pick = text(row.getString("coursewareId"));
            }
        }
        if (pick.isEmpty()) {
            JSONObject cw = state().find("coursewares", "courseId", courseId);
            if (cw != null) {
                pick = text(cw.getString("coursewareId"));
            }
        }
        return pick;
    }

    // ---- train plans ------------------------------------------------------------------------

    /** TrainPlan/GetTrainingDynamicList: the company's campaign news, newest first. */
    private Object trainingDynamics(Call c) {
        Session s = c.session();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : state().findAll("trainingCampaigns", "companyId", s.companyId())) {
            JSONObject m = new JSONObject(true);
            m.putAll(row);
            m.remove("companyId");
            m.put("trainingCampaignDetailUrl", "http://" + c.domain() + "/TrainPlan/OfficalClassPage?campaignId="
                    + row.getString("trainingCampaignId"));
            list.add(m);
        }
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("trainingCetailTime")).reversed());
        JSONObject d = new JSONObject(true);
        d.put("trainingCampaignList", list);
        return d;
    }

    /** TrainPlan/GetOfficalTrainPageList {pageNo, pageSize}: official classes, latest start first. */
    private Object officalList(Call c) {
        c.session();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : state().rows("officalClasses")) {
            list.add(officalModel(c, row));
        }
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("officalTrainingStartTime")).reversed());
        int pageNo = Math.max(1, c.integer("pageNo", 1));
        JSONObject d = new JSONObject(true);
        d.put("officalTrainingClassList", page(list, pageNo, pageSize(c, "pageSize")));
        d.put("pageNo", pageNo);
        d.put("totalSize", list.size());
        return d;
    }

    private JSONObject officalModel(Call c, JSONObject row) {
        JSONObject m = new JSONObject(true);
        m.put("officalTrainingClassId", row.getString("officalTrainingClassId"));
        m.put("officalTrainingClassName", row.getString("officalTrainingClassName"));
        m.put("officalTrainingStartTime", row.getString("officalTrainingStartTime"));
        m.put("signupEndTime", row.getString("signupEndTime"));
        m.put("officalTrainingState", row.getIntValue("officalTrainingState"));
        m.put("signUpPersons", row.getIntValue("signUpPersons"));
        m.put("remainderPersons", Math.max(0, row.getIntValue("maxPersons") - row.getIntValue("signUpPersons")));
        m.put("officalDetailLinkUrl", officalLink(c, row.getString("officalTrainingClassId")));
        return m;
    }

    private static String officalLink(Call c, String id) {
        return "http://" + c.domain() + "/TrainPlan/OfficalClassPage?id=" + id;
    }

    /**
     * TrainPlan/GetOfficalTrainDetail {officalDetailLinkUrl}: checks the link names an official
     * class and gives the page to show, for the caller.
     */
    private Object officalDetail(Call c) {
        Session s = c.session();
        String url = c.text("officalDetailLinkUrl");
        JSONObject row = null;
        int at = url.indexOf("?id=");
        if (at >= 0) {
            row = state().find("officalClasses", "officalTrainingClassId", url.substring(at + 4));
        }
        if (row == null) {
            throw ApiException.fail("官方培训班不存在");
        }
        JSONObject d = new JSONObject(true);
        d.put("officalDetailLinkUrl", officalLink(c, row.getString("officalTrainingClassId")) + "&userId=" + s.userId());
        return d;
    }

    /** The page an official class (?id=) or campaign (?campaignId=) link opens: plain HTML. */
    private Object officalPage(Call c) {
        String title;
        String body;
        JSONObject row = state().find("officalClasses", "officalTrainingClassId", c.text("id"));
        if (row != null) {
            title = row.getString("officalTrainingClassName");
            body = "开课时间：" + row.getString("officalTrainingStartTime") + "<br/>报名截止：" + row.getString("signupEndTime")
                    + "<br/>" + text(row.getString("content"));
        } else {
            row = state().find("trainingCampaigns", "trainingCampaignId", c.text("campaignId"));
            if (row == null) {
                return Reply.raw(404, "text/html; charset=utf-8", "<html><body>页面不存在</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            title = row.getString("trainingCampaignTitle");
            body = text(row.getString("trainingDetailInformation"));
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>";
        return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- study map --------------------------------------------------------------------------

    /** learnMap/0/index: the company's jobs with the caller's status and progress, and the average progress. */
    private Object studyMap(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONArray jobs = new JSONArray();
        double sum = 0;
        List<JSONObject> rows = state().findAll("mapJobs", "companyId", s.companyId());
        for (JSONObject job : rows) {
            double progress = jobProgress(job, s.userId());
            sum += progress;
            int passed = 0;
            List<String> points = strings(job.getJSONArray("pointIds"));
            for (String p : points) {
                if (pointPassed(p, s.userId())) {
                    passed++;
                }
            }
            JSONObject m = new JSONObject(true);
            m.put("id", job.getString("id"));
            m.put("name", job.getString("name"));
            m.put("progress", progress);
            m.put("status", !jobOpened(job.getString("id"), s.userId()) ? 0 : progress >= 100 ? 2 : 1);
            m.put("finishNum", passed);
            m.put("totalNum", points.size());
            jobs.add(m);
        }
        JSONObject d = new JSONObject(true);
        d.put("jobs", jobs);
        d.put("allProgress", rows.isEmpty() ? 0 : round1(sum / rows.size()));
        return d;
    }

    /** learnMap/0/findCheckpoints {id}: the points of an opened job with their status, and the job's counts. */
    private Object jobPoints(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject job = companyJob(c.text("id"), s);
        if (!jobOpened(job.getString("id"), s.userId())) {
            throw ApiException.fail("该岗位尚未开启");
        }
        JSONArray points = new JSONArray();
        int passed = 0, lessonsDone = 0;
        Set<String> lessons = new LinkedHashSet<>();
        for (String pointId : strings(job.getJSONArray("pointIds"))) {
            JSONObject p = state().find("mapPoints", "id", pointId);
            if (p == null) {
                continue;
            }
            boolean ok = pointPassed(pointId, s.userId());
            if (ok) {
                passed++;
            }
            lessons.addAll(strings(p.getJSONArray("courseIds")));
            JSONObject m = new JSONObject(true);
            m.put("id", pointId);
            m.put("name", p.getString("name"));
            m.put("status", !pointOpened(pointId, s.userId()) ? 0 : ok ? 2 : 1);
            points.add(m);
        }
        for (String courseId : lessons) {
            if (bestSchedule(s.userId(), courseId) >= 100) {
                lessonsDone++;
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("points", points);
        d.put("progress", jobProgress(job, s.userId()));
        d.put("finishNum", passed);
        d.put("totalNum", points.size());
        d.put("finishLessonNum", lessonsDone);
        d.put("totalLessonNum", lessons.size());
        return d;
    }

    /**
     * learnMap/0/findCheckpointsLesson {id, jobGradesId, sortProgress?, sortTime?, default?, page}:
     * the courses of an opened point, 10 a page; sortProgress / sortTime 1 ascending, 2
     * descending (by progress / last study time), else the point's own order.
     */
    private Object pointLessons(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject job = companyJob(c.text("jobGradesId"), s);
        String pointId = c.text("id");
        if (!strings(job.getJSONArray("pointIds")).contains(pointId)) {
            throw ApiException.fail("学习点不存在");
        }
        if (!pointOpened(pointId, s.userId())) {
            throw ApiException.fail("该学习点尚未开启");
        }
        JSONObject p = state().find("mapPoints", "id", pointId);
        List<JSONObject> lessons = new ArrayList<>();
        for (String courseId : strings(p.getJSONArray("courseIds"))) {
            JSONObject course = state().find("courses", "courseId", courseId);
            double progress = bestSchedule(s.userId(), courseId);
            JSONObject m = new JSONObject(true);
            m.put("lessonId", courseId);
            m.put("lessonType", "1");
            m.put("name", courseName(courseId));
            m.put("photo", course == null ? "" : text(course.getString("coursePicPath")));
            m.put("intro", course == null ? "" : text(course.getString("courseAbouts")));
            m.put("createTime", course == null ? "" : text(course.getString("courseCreateTime")));
            m.put("completeTime", "");
            m.put("progress", progress);
            m.put("learnTime", lastStudyTime(s.userId(), courseId));
            m.put("isLiked", false);
            m.put("likeNum", course == null ? 0 : course.getIntValue("praiseCount"));
            lessons.add(m);
        }
        int sortProgress = c.integer("sortProgress", 0);
        int sortTime = c.integer("sortTime", 0);
        if (sortProgress == 1 || sortProgress == 2) {
            Comparator<JSONObject> cmp = Comparator.comparingDouble(m -> m.getDoubleValue("progress"));
            lessons.sort(sortProgress == 2 ? cmp.reversed() : cmp);
        } else if (sortTime == 1 || sortTime == 2) {
            Comparator<JSONObject> cmp = Comparator.comparing(m -> m.getString("learnTime"));
            lessons.sort(sortTime == 2 ? cmp.reversed() : cmp);
        }
        int pageNo = Math.max(1, c.integer("page", 1));
        JSONObject d = new JSONObject(true);
        d.put("lessonList", page(lessons, pageNo, DEFAULT_PAGE_SIZE));
        d.put("throghProgress", pointProgress(pointId, s.userId()));
        d.put("totalSize", lessons.size());
        return d;
    }

    /** learnMap/0/openJobGrade {id}: opens a job of the company for the caller. */
    private Object openJob(Call c) {
        Session s = c.session();
        JSONObject job = companyJob(c.text("id"), s);
        String jobId = job.getString("id");
        if (!jobOpened(jobId, s.userId())) {
            JSONObject row = new JSONObject(true);
            row.put("userId", s.userId());
            row.put("jobId", jobId);
            row.put("openTime", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
            state().table("mapOpenedJobs").add(row);
        }
        JSONObject d = new JSONObject(true);
        d.put("id", jobId);
        return d;
    }

    /**
     * learnMap/0/openAbility {curAbilityId, priorAbilityId, jobGradesId}: opens a point of an
     * opened job once the point before it (priorAbilityId, "" for the first) is passed.
     */
    private Object openPoint(Call c) {
        Session s = c.session();
        ensureProgressRows();
        JSONObject job = companyJob(c.text("jobGradesId"), s);
        String jobId = job.getString("id");
        if (!jobOpened(jobId, s.userId())) {
            throw ApiException.fail("该岗位尚未开启");
        }
        List<String> points = strings(job.getJSONArray("pointIds"));
        String pointId = c.text("curAbilityId");
        int at = points.indexOf(pointId);
        if (at < 0) {
            throw ApiException.fail("学习点不存在");
        }
        String prior = c.text("priorAbilityId");
        String expected = at == 0 ? "" : points.get(at - 1);
        if (!prior.equals(expected)) {
            throw ApiException.fail("学习点顺序错误");
        }
        if (!prior.isEmpty() && !pointPassed(prior, s.userId())) {
            throw ApiException.fail("请先完成上一个学习点");
        }
        if (!pointOpened(pointId, s.userId())) {
            JSONObject row = new JSONObject(true);
            row.put("userId", s.userId());
            row.put("jobId", jobId);
            row.put("pointId", pointId);
            row.put("openTime", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
            state().table("mapOpenedPoints").add(row);
        }
        JSONObject d = new JSONObject(true);
        d.put("id", pointId);
        return d;
    }

    private JSONObject companyJob(String jobId, Session s) {
        JSONObject job = state().find("mapJobs", "id", jobId);
        if (job == null || !s.companyId().equals(job.getString("companyId"))) {
            throw ApiException.fail("岗位不存在");
        }
        return job;
    }

    private boolean jobOpened(String jobId, String userId) {
        for (JSONObject row : state().findAll("mapOpenedJobs", "userId", userId)) {
            if (jobId.equals(row.getString("jobId"))) {
                return true;
            }
        }
        return false;
    }

    private boolean pointOpened(String pointId, String userId) {
        for (JSONObject row : state().findAll("mapOpenedPoints", "userId", userId)) {
            if (pointId.equals(row.getString("pointId"))) {
                return true;
            }
        }
        return false;
    }

    private double pointProgress(String pointId, String userId) {
        JSONObject p = state().find("mapPoints", "id", pointId);
        List<String> courses = p == null ? new ArrayList<>() : strings(p.getJSONArray("courseIds"));
        if (courses.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (String id : courses) {
            sum += bestSchedule(userId, id);
        }
        return round1(sum / courses.size());
    }

    private boolean pointPassed(String pointId, String userId) {
        return pointProgress(pointId, userId) >= 100;
    }

    private double jobProgress(JSONObject job, String userId) {
        List<String> points = strings(job.getJSONArray("pointIds"));
        if (points.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (String p : points) {
            sum += pointProgress(p, userId);
        }
        return round1(sum / points.size());
    }

    // ---- notices ----------------------------------------------------------------------------

    /** News/GetNewsPageList {pageNo, pageSize}: the company's notices the caller has not deleted, newest first, with read flags. */
    private Object noticeList(Call c) {
        Session s = c.session();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : state().findAll("notices", "companyId", s.companyId())) {
            String id = n.getString("noticeId");
            if (marked("noticeDeletes", s.userId(), id)) {
                continue;
            }
            JSONObject m = new JSONObject(true);
            m.put("noticeId", id);
            m.put("noticeTitle", n.getString("noticeTitle"));
            m.put("noticeType", n.getString("noticeType"));
            m.put("publicTime", n.getString("publicTime"));
            m.put("read", marked("noticeReads", s.userId(), id) ? 1 : 0);
            list.add(m);
        }
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("publicTime")).reversed());
        int pageNo = Math.max(1, c.integer("pageNo", 1));
        JSONObject d = new JSONObject(true);
        d.put("noticeList", page(list, pageNo, pageSize(c, "pageSize")));
        d.put("pageNO", pageNo);
        d.put("totalSize", list.size());
        return d;
    }

    /** News/GetNewsById {noticeId}: the notice, recorded as read by the caller. */
    private Object noticeById(Call c) {
        Session s = c.session();
        JSONObject n = companyNotice(c.text("noticeId"), s);
        String id = n.getString("noticeId");
        mark("noticeReads", s.userId(), id);
        JSONObject info = new JSONObject(true);
        info.put("noticeId", id);
        info.put("noticeTitle", n.getString("noticeTitle"));
        info.put("noticeType", n.getIntValue("noticeType"));
        info.put("publicTime", n.getString("publicTime"));
        info.put("createUserName", n.getString("createUserName"));
        info.put("content", n.getString("content"));
        JSONObject d = new JSONObject(true);
        d.put("noticeInfo", info);
        return d;
    }

    /** message/0/delete {messageId}: the notice no longer appears in the caller's list. */
    private Object deleteNotice(Call c) {
        Session s = c.session();
        JSONObject n = companyNotice(c.text("messageId"), s);
        mark("noticeDeletes", s.userId(), n.getString("noticeId"));
        return null;
    }

    private JSONObject companyNotice(String noticeId, Session s) {
        JSONObject n = state().find("notices", "noticeId", noticeId);
        if (n == null || !s.companyId().equals(n.getString("companyId")) || marked("noticeDeletes", s.userId(), noticeId)) {
            throw ApiException.fail("通知不存在或已删除");
        }
        return n;
    }

    private boolean marked(String table, String userId, String noticeId) {
        for (JSONObject row : state().findAll(table, "userId", userId)) {
            if (noticeId.equals(row.getString("noticeId"))) {
                return true;
            }
        }
        return false;
    }

    private void mark(String table, String userId, String noticeId) {
        if (!marked(table, userId, noticeId)) {
            JSONObject row = new JSONObject(true);
            row.put("userId", userId);
            row.put("noticeId", noticeId);
            row.put("time", new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date()));
            state().table(table).add(row);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = (pageNo - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static int pageSize(Call c, String key) {
        int n = c.integer(key, DEFAULT_PAGE_SIZE);
        return n > 0 ? n : DEFAULT_PAGE_SIZE;
    }

    static List<String> strings(JSONArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            for (int i = 0; i < a.size(); i++) {
                out.add(a.getString(i));
            }
        }
        return out;
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            throw ApiException.fail("时间格式错误: " + text);
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
