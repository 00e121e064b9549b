/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The practice area: the after-course practice: enter, submit, complete, history. Written from
 * com.hb.practice's ExamNetwork (request fields), its exam models (GetPaperResultData, QuizModel,
 * OptionModel, ReplyDto) and the enterprisev3 CourseTestInfoModel that the course detail reads from
 * Course/GetCoursePractise.
 *
 * <p>The practice client posts to {@code http://<examServeDomain>/mobile/} + its paths, so the
 * practice paths are served under "mobile/". Tables (seed-practice.json): {@code practiseExams},
 * one test per course, and {@code practiseAnswerPapers}, one row per attempt (see the seed's
 * comment). An attempt counts against the test's {@code maxTimes} once it is completed; an attempt
 * still being answered is continued by the next enterPractise.
 */
public final class PracticeRoutes implements RouteArea {
    static final String ANSWERING = "answering", COMPLETED = "completed";
    /** answersResultState values. */
    static final int NOT_ANSWERED = 0, RIGHT = 1, WRONG = 2, PARTLY = 3;

    private final ReplacementServer server;

    public PracticeRoutes(ReplacementServer server) {
        this.server = server;
        server.state().addSeed("/stubserver/seed-practice.json");
    }

    private State state() {
        return server.state();
    }

    @Override
    public void register(Router r) {
        r.add("Course/GetCoursePractise", this::courseTestInfo);
        // The exam paper client signs in to the same exam service on this path; one handler serves both.
        if (r.find("mobile/mobileLogin/login") == null) {
            r.add("mobile/mobileLogin/login", this::examLogin);
        }
        r.add("mobile/mobileOnlinePractise/enterPractise", this::enterPractise);
        r.add("mobile/mobileOnlinePractise/submitQuestion", this::submitQuestion);
        r.add("mobile/mobileOnlinePractise/completeExam", this::completeExam);
        r.add("mobile/mobileOnlinePractise/viewPractiseAnswerExamPaperHistoryAnswerInfo", this::viewHistory);
    }

    // ---- course detail ----------------------------------------------------------------------

    /** {courseId, trainingClassId} -> CourseTestInfoModel of the caller for the course's test. */
    private Object courseTestInfo(Call c) {
        String userId = c.user().getString("userId");
        String courseId = c.text("courseId");
        JSONObject d = new JSONObject(true);
        d.put("courseCompletedPercent", schedule(userId, courseId));
        JSONObject exam = state().find("practiseExams", "courseId", courseId);
        if (exam == null) {
            d.put("questionAmount", 0);
            d.put("leftPractise", 0);
            d.put("havePractiseHistory", false);
            d.put("preCondition", false);
            d.put("startPractiseExam", false);
            return d;
        }
        List<JSONObject> done = attempts(userId, exam.getString("practiseExamId"), COMPLETED);
        JSONObject last = done.isEmpty() ? null : done.get(done.size() - 1);
        d.put("havePractiseHistory", last != null);
        d.put("historyAnswerInfoId", last == null ? "" : last.getString("historyAnswerInfoId"));
        d.put("leftPractise", leftTimes(exam, done.size()));
        d.put("practiseAnswerExamPaperId", last == null ? "" : last.getString("answerExamPaperId"));
        d.put("practiseExamId", exam.getString("practiseExamId"));
        d.put("practiseExamName", exam.getString("name"));
        d.put("preCondition", Boolean.TRUE.equals(exam.getBoolean("preCondition")));
        d.put("questionAmount", exam.getJSONArray("questions").size());
        d.put("score", last == null ? 0 : last.getDoubleValue("score"));
        d.put("startPractiseExam", !attempts(userId, exam.getString("practiseExamId"), ANSWERING).isEmpty());
        return d;
    }

    /**
     * The caller's progress in a course, as the course area computes it: the mean of its
     * coursewares' progress, else the userCourses schedule, 0 when not enrolled.
     */
    private int schedule(String userId, String courseId) {
        double byCoursewares = CourseRoutes.courseSchedule(state(), userId, courseId);
        if (byCoursewares >= 0) {
            return (int) byCoursewares;
        }
        for (JSONObject row : state().findAll("userCourses", "userId", userId)) {
            if (courseId.equals(row.getString("courseId"))) {
                return row.getIntValue("schedule");
            }
        }
        return 0;
    }

    /** -1 for an unlimited test, else the attempts not used yet (never below 0). */
    private static int leftTimes(JSONObject exam, int used) {
        int max = exam.getIntValue("maxTimes");
        return max < 0 ? -1 : Math.max(0, max - used);
    }

    /** The caller's attempts at a test in the given status, oldest first. */
    private List<JSONObject> attempts(String userId, String practiseExamId, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : state().findAll("practiseAnswerPapers", "userId", userId)) {
            if (practiseExamId.equals(row.getString("practiseExamId")) && status.equals(row.getString("status"))) {
                out.add(row);
            }
        }
        return out;
    }

    // ---- practice service -------------------------------------------------------------------

    /** Sign-in to the exam service with the platform info: the caller's session must be the user named. */
    private Object examLogin(Call c) {
        String userId = c.user().getString("userId");
        String named = c.text("userId");
        if (!named.isEmpty() && !named.equals(userId)) {
            throw ApiException.fail("用户信息不一致");
        }
        JSONObject d = new JSONObject(true);
        d.put("userId", userId);
        return Reply.ok(d).message("登录成功");
    }

    /**
     * {practiseExamId, examObjectDtos:[{objectId: courseId, type "1"}]}: continues the caller's open
     * attempt or opens a new one (attempts left and, with the precondition, a finished course
     * required); the paper without keys, with the answers saved so far.
     */
    private Object enterPractise(Call c) {
        String userId = c.user().getString("userId");
        JSONObject exam = state().find("practiseExams", "practiseExamId", c.text("practiseExamId"));
        if (exam == null) {
            throw ApiException.fail("课后测验不存在");
        }
        String courseId = exam.getString("courseId");
        JSONArray objects = c.array("examObjectDtos");
        if (objects != null) {
            for (int i = 0; i < objects.size(); i++) {
                JSONObject o = objects.getJSONObject(i);
                if ("1".equals(o.getString("type")) && !courseId.equals(o.getString("objectId"))) {
                    throw ApiException.fail("课后测验不属于该课程");
                }
            }
        }
        String examId = exam.getString("practiseExamId");
        List<JSONObject> open = attempts(userId, examId, ANSWERING);
        JSONObject paper;
        if (!open.isEmpty()) {
            paper = open.get(0);
        } else {
            if (leftTimes(exam, attempts(userId, examId, COMPLETED).size()) == 0) {
                throw ApiException.fail("您的答题次数已用完");
            }
            if (Boolean.TRUE.equals(exam.getBoolean("preCondition")) && schedule(userId, courseId) < 100) {
                throw ApiException.fail("该课程学习进度需达到100%！");
            }
            paper = new JSONObject(true);
            paper.put("answerExamPaperId", state().nextId("practiseAnswerPapers", "answerExamPaperId", 9001));
            paper.put("historyAnswerInfoId", state().nextId("practiseAnswerPapers", "historyAnswerInfoId", 9501));
            paper.put("userId", userId);
            paper.put("practiseExamId", examId);
            paper.put("courseId", courseId);
            paper.put("status", ANSWERING);
            paper.put("answers", new JSONObject(true));
            paper.put("states", new JSONObject(true));
            paper.put("score", 0);
            paper.put("totalScore", totalScore(exam));
            paper.put("completeTime", "");
            state().table("practiseAnswerPapers").add(paper);
        }
        return paperData(exam, paper, false);
    }

    /** {answersResult, answerExamPaperId, index, subQuestionIndex, submitType}: saves one answer. */
    private Object submitQuestion(Call c) {
        String userId = c.user().getString("userId");
        JSONObject paper = openPaper(userId, c.text("answerExamPaperId"));
        JSONArray questions = examOf(paper).getJSONArray("questions");
        int index = c.integer("index", -1);
        if (index < 0 || index >= questions.size()) {
            throw ApiException.fail("试题不存在");
        }
        String questionId = questions.getJSONObject(index).getString("questionId");
        paper.getJSONObject("answers").put(questionId, answerList(c.array("answersResult")));
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", paper.getString("answerExamPaperId"));
        d.put("questionId", questionId);
        return d;
    }

    /**
     * {replyDto:{answerExamPaperId, questions:[{questionId, answersResult}]}, end}: saves the
     * answers; with end "true" scores the attempt against the keys and completes it (one attempt
     * fewer left).
     */
    private Object completeExam(Call c) {
        String userId = c.user().getString("userId");
        JSONObject reply = c.object("replyDto");
        if (reply == null) {
            throw ApiException.fail("答卷数据为空");
        }
        JSONObject paper = openPaper(userId, reply.getString("answerExamPaperId"));
        JSONObject exam = examOf(paper);
        JSONObject answers = paper.getJSONObject("answers");
        JSONArray replied = reply.getJSONArray("questions");
        if (replied != null) {
            for (int i = 0; i < replied.size(); i++) {
                JSONObject q = replied.getJSONObject(i);
                if (question(exam, q.getString("questionId")) != null) {
                    answers.put(q.getString("questionId"), answerList(q.getJSONArray("answersResult")));
                }
            }
        }
        if ("true".equalsIgnoreCase(c.text("end"))) {
            double score = 0;
            JSONObject states = new JSONObject(true);
            JSONArray questions = exam.getJSONArray("questions");
            for (int i = 0; i < questions.size(); i++) {
                JSONObject q = questions.getJSONObject(i);
                int st = judge(q, answerList(answers.getJSONArray(q.getString("questionId"))));
                states.put(q.getString("questionId"), st);
                if (st == RIGHT) {
                    score += q.getDoubleValue("score");
                }
            }
            paper.put("states", states);
            paper.put("score", score);
            paper.put("status", COMPLETED);
            paper.put("completeTime", new SimpleDateFormat(AccountRoutes.TIME_FORMAT, Locale.CHINA).format(new Date()));
        }
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", paper.getString("answerExamPaperId"));
        d.put("historyAnswerInfoId", paper.getString("historyAnswerInfoId"));
        d.put("score", paper.getDoubleValue("score"));
        d.put("totalScore", paper.getDoubleValue("totalScore"));
        return d;
    }

    /**
     * {practiseAnswerExamPaperId, historyAnswerInfoId}: a completed attempt of the caller with its
     * keys, answers, results and score (the info id picks the attempt; without it the paper id).
     */
    private Object viewHistory(Call c) {
        String userId = c.user().getString("userId");
        String infoId = c.text("historyAnswerInfoId");
        String paperId = c.text("practiseAnswerExamPaperId");
        JSONObject paper = infoId.isEmpty()
                ? state().find("practiseAnswerPapers", "answerExamPaperId", paperId)
                : state().find("practiseAnswerPapers", "historyAnswerInfoId", infoId);
        if (paper == null || !userId.equals(paper.getString("userId")) || !COMPLETED.equals(paper.getString("status"))
                || (!paperId.isEmpty() && !paperId.equals(paper.getString("answerExamPaperId")))) {
            throw ApiException.fail("没有找到作答记录");
        }
        return paperData(examOf(paper), paper, true);
    }

    // ---- papers -----------------------------------------------------------------------------

    /** The caller's attempt still being answered, else 500. */
    private JSONObject openPaper(String userId, String answerExamPaperId) {
        JSONObject paper = state().find("practiseAnswerPapers", "answerExamPaperId", answerExamPaperId);
        if (paper == null || !userId.equals(paper.getString("userId"))) {
            throw ApiException.fail("答卷不存在");
        }
        if (!ANSWERING.equals(paper.getString("status"))) {
            throw ApiException.fail("本次测验已交卷");
        }
        return paper;
    }

    private JSONObject examOf(JSONObject paper) {
        JSONObject exam = state().find("practiseExams", "practiseExamId", paper.getString("practiseExamId"));
        if (exam == null) {
            throw ApiException.fail("课后测验不存在");
        }
        return exam;
    }

    private static JSONObject question(JSONObject exam, String questionId) {
        JSONArray questions = exam.getJSONArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            if (questions.getJSONObject(i).getString("questionId").equals(questionId)) {
                return questions.getJSONObject(i);
            }
        }
        return null;
    }

    private static double totalScore(JSONObject exam) {
        double total = 0;
        JSONArray questions = exam.getJSONArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            total += questions.getJSONObject(i).getDoubleValue("score");
        }
        return total;
    }

    /** GetPaperResultData: in review the keys, analysis and results, else only the saved answers. */
    private static JSONObject paperData(JSONObject exam, JSONObject paper, boolean review) {
        JSONObject answers = paper.getJSONObject("answers");
        JSONObject states = paper.getJSONObject("states");
        JSONArray quizzes = new JSONArray();
        JSONArray questions = exam.getJSONArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = questions.getJSONObject(i);
            String id = q.getString("questionId");
            List<String> answer = answerList(answers.getJSONArray(id));
            boolean answered = hasAnswer(answer);
            JSONObject quiz = new JSONObject(true);
            quiz.put("questionId", id);
            quiz.put("questionType", q.getIntValue("questionType"));
            quiz.put("subQuestionType", q.getIntValue("subQuestionType"));
            quiz.put("topic", q.getString("topic"));
            quiz.put("relationExamMotifTopic", q.getString("relationExamMotifTopic"));
            quiz.put("fillNum", q.getIntValue("fillNum"));
            JSONArray options = new JSONArray();
            JSONArray items = q.getJSONArray("configurationItems");
            for (int k = 0; items != null && k < items.size(); k++) {
                JSONObject item = items.getJSONObject(k);
                JSONObject o = new JSONObject(true);
                o.put("optionId", item.getString("optionId"));
                o.put("content", item.getString("content"));
                o.put("user", answer.contains(item.getString("optionId")));
                options.add(o);
            }
            quiz.put("configurationItems", options);
            quiz.put("answersResult", answer);
            quiz.put("answered", answered);
            quiz.put("anwerHistory", answered);
            if (review) {
                quiz.put("correctAnswer", q.getJSONArray("correctAnswer"));
                quiz.put("description", q.getString("description"));
                quiz.put("answersResultState", states == null ? NOT_ANSWERED : states.getIntValue(id));
            }
            quizzes.add(quiz);
        }
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", paper.getString("answerExamPaperId"));
        d.put("currentPractiseAnswerInfoId", paper.getString("historyAnswerInfoId"));
        d.put("completeTime", paper.getString("completeTime"));
        d.put("score", paper.getDoubleValue("score"));
        d.put("totalScore", paper.getDoubleValue("totalScore"));
        d.put("answerQuestionDtos", quizzes);
        return d;
    }

    // ---- scoring ----------------------------------------------------------------------------

    private static List<String> answerList(JSONArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                Object v = array.get(i);
                out.add(v == null ? "" : v.toString());
            }
        }
        return out;
    }

    private static boolean hasAnswer(List<String> answer) {
        for (String a : answer) {
            if (!a.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * One question against its key, by its answer form: judge and single choice must match;
     * multiple choice must pick exactly the keyed options (some of them and no wrong one: partly);
     * fill-in compares each blank (trimmed, case ignored); subjective must contain every key point.
     */
    static int judge(JSONObject q, List<String> answer) {
        if (!hasAnswer(answer)) {
            return NOT_ANSWERED;
        }
        List<String> key = answerList(q.getJSONArray("correctAnswer"));
        int form = q.getIntValue("questionType");
        if (form == 6) {
            form = q.getIntValue("subQuestionType");
        }
        switch (form) {
            case 3: {
                List<String> picked = new ArrayList<>();
                for (String a : answer) {
                    if (!a.trim().isEmpty() && !picked.contains(a.trim())) {
                        picked.add(a.trim());
                    }
                }
                if (!key.containsAll(picked)) {
                    return WRONG;
                }
                return picked.containsAll(key) ? RIGHT : PARTLY;
            }
            case 4: {
                int right = 0;
                for (int i = 0; i < key.size(); i++) {
                    if (i < answer.size() && key.get(i).trim().equalsIgnoreCase(answer.get(i).trim())) {
                        right++;
                    }
                }
                return right == key.size() ? RIGHT : right > 0 ? PARTLY : WRONG;
            }
            case 5: {
                String text = String.join("", answer).replaceAll("\\s", "");
                for (String point : key) {
                    if (!text.contains(point.replaceAll("\\s", ""))) {
                        return WRONG;
                    }
                }
                return RIGHT;
            }
            default:
                return answer.size() == 1 && key.size() == 1 && key.get(0).equals(answer.get(0).trim()) ? RIGHT : WRONG;
        }
    }
}
