/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The exam area: exams and evaluations: exam lists, exam info, papers, answers, scores, pop-up questions.
 * Written from enterprisev3 ExamNetwork / EvaluationNetwork, the exam-paper module's ExamNetwork and
 * QuestionNetwork, and the models they parse (ExamModel, GetExamPreviewResultData,
 * AnsweredHistoryListModel, GetPaperResultData, QuizTopTypeModel, QuizModel, EvaluationModel, ...).
 *
 * <p>Tables: seed.json's {@code exams} ({examRoundId, companyId, name, endTime}) with this area's
 * {@code examRounds} (settings and paper of a round), seed.json's {@code evaluations} with
 * {@code evaluationRounds}, {@code examPapers} (questions and keys), {@code answerPapers} (one row
 * per attempt: {answerExamPaperId, userId, examRoundId, kind exam|evaluation, state 1 answering / 2
 * handed in, startTime, completeTime, score, answers{questionId: [..]}}), {@code popQuestions},
 * {@code popAnswers}. Handing in a paper adds a row to seed.json's {@code examRecords} ({userId,
 * examRoundId, score, answerExamPaperId, submitTime}) or {@code evaluationRecords} ({userId, id,
 * roundId, score}), which the account and train areas count.
 *
 * <p>The exam-paper module reaches the "exam host" ({@code mobileLogin/login},
 * {@code mobileOnlineExam/*}): UserInfo/GetServeContext names this same server as that host.
 */
public final class ExamRoutes implements RouteArea {
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** answerPapers.state */
    static final int ANSWERING = 1, HANDED_IN = 2;
    /** The exam list's types: all, to take, taken, missed, in progress. */
    static final int TYPE_ALL = -1, TYPE_TO_TAKE = 0, TYPE_TAKEN = 1, TYPE_MISSED = 2, TYPE_ANSWERING = 3;
    static final int EVALUATION_PAGE_SIZE = 10;

    private final ReplacementServer server;

    public ExamRoutes(ReplacementServer server) {
        this.server = server;
        server.state().addSeed("/stubserver/seed-exam.json");
    }

    private State state() {
        return server.state();
    }

    @Override
    public void register(Router r) {
        r.add("user/exam/getExamPaperType", this::examTypes);
        r.add("Exam/GetExamPaper", this::examList);
        r.add("Exam/GetExamPaperPreview", this::examPreview);
        r.add("Exam/GetPrebuiltAnswerExamPaper", this::prebuiltPaper);
        r.add("Exam/GetHistoryExamPaper", this::answerHistory);
        r.add("mobileLogin/login", this::examLogin);
        r.add("mobileOnlineExam/enterExamRound", this::enterExamRound);
        r.add("mobileOnlineExam/submitQuestion", this::submitQuestion);
        r.add("mobileOnlineExam/completeExam", this::completeExam);
        r.add("mobileOnlineExam/viewExamPaper", this::viewExamPaper);
        r.add("evaluation/0/index", this::evaluationList);
        r.add("evaluation/0/detail", this::evaluationDetail);
        r.add("evaluation/0/submitEvaluation", this::submitEvaluation);
        r.add("mobilePopQuestion/getQuestionById", this::popQuestions);
        r.add("mobilePopQuestion/submitSingleQuestionAnswer", this::submitPopAnswer);
    }

    // ---- rounds -----------------------------------------------------------------------------

    /**
     * One exam or evaluation round as the routes see it: the seed.json record joined with this
     * area's settings.
     */
    private final class Round {
        final String roundId;
        final String kind;          // "exam" or "evaluation"
        final JSONObject base;      // exams / evaluations row
        final JSONObject settings;  // examRounds / evaluationRounds row

        Round(String roundId, String kind, JSONObject base, JSONObject settings) {
            this.roundId = roundId;
            this.kind = kind;
            this.base = base;
            this.settings = settings;
        }

        boolean isEvaluation() {
            return "evaluation".equals(kind);
        }

        String name() {
            return base.getString("name");
        }

        String beginTime() {
            String t = settings.getString(isEvaluation() ? "openTime" : "beginTime");
            return t == null ? "" : t;
        }

        String endTime() {
            String t = base.getString("endTime");
            return t == null ? "" : t;
        }

        int timeLength() {
            return settings.getIntValue("examTimeLength");
        }

        /** -1: unlimited. */
        int maxAttempts() {
            if (isEvaluation()) {
                return 1;
            }
            return settings.containsKey("maxAttempts") ? settings.getIntValue("maxAttempts") : -1;
        }

        JSONObject paper() {
            JSONObject p = state().find("examPapers", "paperId", settings.getString("paperId"));
            if (p == null) {
                throw ApiException.fail("试卷不存在");
            }
            return p;
        }

        boolean notBegun() {
            return after(beginTime(), now());
        }

        boolean ended() {
            return !endTime().isEmpty() && after(now(), endTime());
        }
    }

    /** The exam or evaluation round of an id, visible to the caller's company, or 500. */
    private Round round(Call c, String roundId) {
        Session s = c.session();
        JSONObject settings = state().find("examRounds", "examRoundId", roundId);
        if (settings != null) {
            JSONObject exam = state().find("exams", "examRoundId", roundId);
            if (exam != null && s.companyId().equals(exam.getString("companyId"))) {
                return new Round(roundId, "exam", exam, settings);
            }
        }
        settings = state().find("evaluationRounds", "roundId", roundId);
        if (settings != null) {
            JSONObject ev = state().find("evaluations", "id", settings.getString("id"));
            if (ev != null && s.companyId().equals(ev.getString("companyId"))) {
                return new Round(roundId, "evaluation", ev, settings);
            }
        }
        throw ApiException.fail("考试不存在");
    }

    /** The company's exams (seed.json order) that have settings here. */
    private List<Round> companyExams(Call c) {
        Session s = c.session();
        List<Round> out = new ArrayList<>();
        for (JSONObject exam : state().findAll("exams", "companyId", s.companyId())) {
            JSONObject settings = state().find("examRounds", "examRoundId", exam.getString("examRoundId"));
            if (settings != null) {
                out.add(new Round(exam.getString("examRoundId"), "exam", exam, settings));
            }
        }
        return out;
    }

    // ---- attempts ---------------------------------------------------------------------------

    /** The user's attempts of a round, oldest first. */
    private List<JSONObject> attempts(String userId, String roundId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : state().findAll("answerPapers", "userId", userId)) {
            if (roundId.equals(a.getString("examRoundId"))) {
                out.add(a);
            }
        }
        return out;
    }

    private List<JSONObject> handedIn(String userId, String roundId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : attempts(userId, roundId)) {
            if (a.getIntValue("state") == HANDED_IN) {
                out.add(a);
            }
        }
        return out;
    }

    private JSONObject answering(String userId, String roundId) {
        for (JSONObject a : attempts(userId, roundId)) {
            if (a.getIntValue("state") == ANSWERING) {
                return a;
            }
        }
        return null;
    }

    /** The best handed-in attempt (the latest of equal scores), or null. */
    private JSONObject best(String userId, String roundId) {
        JSONObject best = null;
        for (JSONObject a : handedIn(userId, roundId)) {
            if (best == null || a.getDoubleValue("score") >= best.getDoubleValue("score")) {
                best = a;
            }
        }
        return best;
    }

    private JSONObject latestHandedIn(String userId, String roundId) {
        List<JSONObject> list = handedIn(userId, roundId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Attempts left: -1 unlimited. */
    private int attemptsLeft(Round round, String userId) {
        int max = round.maxAttempts();
        return max < 0 ? -1 : Math.max(0, max - handedIn(userId, round.roundId).size());
    }

    /** Milliseconds left to answer: the exam length from the start, and never past the round's end. */
    private long surplusMillis(Round round, JSONObject attempt) {
        long now = System.currentTimeMillis();
        long left = parse(attempt.getString("startTime")) + round.timeLength() * 60000L - now;
        if (!round.endTime().isEmpty()) {
            left = Math.min(left, parse(round.endTime()) - now);
        }
        return Math.max(0, left);
    }

    /**
     * The attempt being answered, or a new one when the round is open and attempts are left
     * (500 with the reason otherwise).
     */
    private JSONObject openAttempt(Call c, Round round) {
        String userId = c.session().userId();
        JSONObject current = answering(userId, round.roundId);
        if (current != null) {
            return current;
        }
        if (round.notBegun()) {
            throw ApiException.fail(round.isEvaluation() ? "测评尚未开始" : "考试尚未开始");
        }
        if (round.ended()) {
            throw ApiException.fail(round.isEvaluation() ? "测评已结束" : "考试已结束");
        }
        if (attemptsLeft(round, userId) == 0) {
            throw ApiException.fail(round.isEvaluation() ? "您已完成该测评" : "考试次数已用完");
        }
        JSONObject a = new JSONObject(true);
        a.put("answerExamPaperId", state().nextId("answerPapers", "answerExamPaperId", 90001));
        a.put("userId", userId);
        a.put("examRoundId", round.roundId);
        a.put("kind", round.kind);
        a.put("state", ANSWERING);
        a.put("startTime", now());
        a.put("completeTime", "");
        a.put("score", 0);
        a.put("answers", new JSONObject(true));
        state().table("answerPapers").add(a);
        return a;
    }

    /** The caller's attempt with this id, or 500. */
    private JSONObject ownAttempt(Call c, String answerExamPaperId) {
        JSONObject a = state().find("answerPapers", "answerExamPaperId", answerExamPaperId);
        if (a == null || !c.session().userId().equals(a.getString("userId"))) {
            throw ApiException.fail("答卷不存在");
        }
        return a;
    }

    // ---- exam lists and info (main host) ----------------------------------------------------

    /** Which list type an exam falls in for a user: taken, missed, in progress or to take. */
    private int typeOf(Round round, String userId) {
        if (!handedIn(userId, round.roundId).isEmpty()) {
            return TYPE_TAKEN;
        }
        if (round.ended()) {
            return TYPE_MISSED;
        }
        JSONObject a = answering(userId, round.roundId);
        if (a != null && surplusMillis(round, a) > 0) {
            return TYPE_ANSWERING;
        }
        return TYPE_TO_TAKE;
    }

    /** GetExamPaperTypeResultData: examTypeList[{examType, examNumber}] for -1 (all) and 0..3. */
    private Object examTypes(Call c) {
        String userId = c.session().userId();
        int[] counts = new int[4];
        List<Round> exams = companyExams(c);
        for (Round r : exams) {
            counts[typeOf(r, userId)]++;
        }
        JSONArray list = new JSONArray();
        list.add(typeModel(TYPE_ALL, exams.size()));
        for (int t = TYPE_TO_TAKE; t <= TYPE_ANSWERING; t++) {
            list.add(typeModel(t, counts[t]));
        }
        JSONObject d = new JSONObject(true);
        d.put("examTypeList", list);
        return d;
    }

    private static JSONObject typeModel(int type, int number) {
        JSONObject m = new JSONObject(true);
        m.put("examType", type);
        m.put("examNumber", number);
        return m;
    }

    /**
     * GetExamPaperResultData of the caller's exams: those of a training class when
     * trainingClassId is given (the class's examRoundIds), else all of the company; examType -1 or
     * one list type. Not paged: every exam in one page.
     */
    private Object examList(Call c) {
        String userId = c.session().userId();
        String classId = c.text("trainingClassId");
        int type = c.integer("examType", TYPE_ALL);
        Set<String> classExams = null;
        if (!classId.isEmpty()) {
            JSONObject cls = state().find("trainClasses", "trainingClassId", classId);
            if (cls == null) {
                throw ApiException.fail("培训班不存在");
            }
            classExams = new HashSet<>();
            JSONArray ids = cls.getJSONArray("examRoundIds");
            if (ids != null) {
                for (Object id : ids) {
                    classExams.add(String.valueOf(id));
                }
            }
        }
        JSONArray page = new JSONArray();
        for (Round r : companyExams(c)) {
            if (classExams != null && !classExams.contains(r.roundId)) {
                continue;
            }
            if (type != TYPE_ALL && typeOf(r, userId) != type) {
                continue;
            }
            page.add(examModel(r, userId));
        }
        JSONObject d = new JSONObject(true);
        d.put("currentPageData", page);
        d.put("totalSize", page.size());
        d.put("totalPageSize", 1);
        return d;
    }

    /** ExamModel: state 0 to take / 1 taken / 2 ended without taking; score the best (-1 none). */
    private JSONObject examModel(Round r, String userId) {
        JSONObject best = best(userId, r.roundId);
        JSONObject latest = latestHandedIn(userId, r.roundId);
        List<JSONObject> all = attempts(userId, r.roundId);
        JSONObject m = new JSONObject(true);
        m.put("examRoundId", r.roundId);
        m.put("name", r.name());
        m.put("enterTime", all.isEmpty() ? "" : all.get(all.size() - 1).getString("startTime"));
        m.put("examTimeLength", r.timeLength());
        m.put("state", best != null ? 1 : r.ended() ? 2 : 0);
        m.put("answersId", latest == null ? "" : latest.getString("answerExamPaperId"));
        m.put("completeTime", latest == null ? "" : latest.getString("completeTime"));
        m.put("beginTime", r.beginTime());
        m.put("endTime", r.endTime());
        m.put("showLimitPublishScore", scoreShown(r));
        m.put("score", best == null ? -1 : best.getDoubleValue("score"));
        m.put("totalScore", (int) Math.round(totalScore(r.paper())));
        m.put("passScore", r.settings.getDoubleValue("passScore"));
        m.put("examModeType", r.settings.getIntValue("examModeType"));
        m.put("restExamCount", attemptsLeft(r, userId));
        m.put("questionNumber", leafCount(r.paper()));
        m.put("publishType", r.settings.getIntValue("publishType"));
        m.put("begin", !r.notBegun());
        m.put("end", r.ended());
        m.put("miss", best == null && r.ended());
        return m;
    }

    /** Publish type 2 shows the score once its publish time has come. */
    private static boolean scoreShown(Round r) {
        return r.settings.getIntValue("publishType") == 2
                && !after(r.settings.getString("scorePublishTime"), now());
    }

    /**
     * GetExamPreviewResultData. examState: 0 not begun (restTime = seconds to the start), 1 can
     * start, 3 an attempt is being answered, 4 handed in with no attempt left (or ended), 5 ended
     * without being taken.
     */
    private Object examPreview(Call c) {
        Round r = round(c, c.required("examRoundId", "考试批次不能为空"));
        String userId = c.session().userId();
        JSONObject best = best(userId, r.roundId);
        int left = attemptsLeft(r, userId);
        int examState;
        long restTime = 0;
        if (r.notBegun()) {
            examState = 0;
            restTime = Math.max(0, (parse(r.beginTime()) - System.currentTimeMillis()) / 1000);
        } else if (answering(userId, r.roundId) != null && !r.ended()) {
            examState = 3;
        } else if (best != null && (left == 0 || r.ended())) {
            examState = 4;
        } else if (r.ended()) {
            examState = 5;
        } else {
            examState = 1;
        }
        JSONObject d = new JSONObject(true);
        d.put("examRoundId", r.roundId);
        d.put("answerExamPaperId", best == null ? "" : best.getString("answerExamPaperId"));
        d.put("historyAnswerExamPaperId", best == null ? "" : best.getString("answerExamPaperId"));
        d.put("examModeType", r.settings.getIntValue("examModeType"));
        d.put("examTimeLength", r.timeLength());
        d.put("name", r.name());
        d.put("beginTime", r.beginTime());
        d.put("endTime", r.endTime());
        d.put("examEndTime", r.endTime());
        d.put("restTime", restTime);
        d.put("passScore", r.settings.getDoubleValue("passScore"));
        d.put("examState", examState);
        d.put("totalScore", totalScore(r.paper()));
        d.put("restExamCount", left);
        d.put("cannotHandExamTime", r.settings.getDoubleValue("cannotHandExamTime"));
        d.put("cannotExamTime", r.settings.getDoubleValue("cannotExamTime"));
        d.put("maxGrade", best == null ? -1 : best.getDoubleValue("score"));
        d.put("scorePublishTime", AccountRoutes.text(r.settings.getString("scorePublishTime"), ""));
        d.put("showLimitPublishScore", scoreShown(r));
        d.put("publishType", r.settings.getIntValue("publishType"));
        return d;
    }

    /** Opens (or continues) the caller's attempt of a round: {answerExamPaperId, examRoundId, surplusTime}. */
    private Object prebuiltPaper(Call c) {
        Round r = round(c, c.required("examRoundId", "考试批次不能为空"));
        JSONObject a = openAttempt(c, r);
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", a.getString("answerExamPaperId"));
        d.put("examRoundId", r.roundId);
        d.put("surplusTime", surplusMillis(r, a));
        return d;
    }

    /** GetAnsweredHistoryListResultData: the caller's attempts of a round, newest first (state 1 answering, 2 handed in). */
    private Object answerHistory(Call c) {
        Round r = round(c, c.required("examRoundId", "考试批次不能为空"));
        List<JSONObject> all = attempts(c.session().userId(), r.roundId);
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject a = all.get(i);
            boolean in = a.getIntValue("state") == HANDED_IN;
            JSONObject m = new JSONObject(true);
            m.put("answerPaperId", a.getString("answerExamPaperId"));
            m.put("historyAnswerExamPaperId", a.getString("answerExamPaperId"));
            m.put("score", in ? a.getDoubleValue("score") : 0);
            m.put("state", in ? HANDED_IN : ANSWERING);
            m.put("submitPaperTime", in ? a.getString("completeTime") : a.getString("startTime"));
            m.put("showLimitPublishScore", scoreShown(r));
            list.add(m);
        }
        JSONObject d = new JSONObject(true);
        d.put("answerHistoryList", list);
        d.put("pageNo", 1);
        return d;
    }

    // ---- exam host --------------------------------------------------------------------------

    /** Sign-in to the exam service: the app's session is the exam session; a userId must be the caller's. */
    private Object examLogin(Call c) {
        Session s = c.session();
        String userId = c.text("userId");
        if (!userId.isEmpty() && !userId.equals(s.userId())) {
            throw ApiException.fail("考试服务登录失败");
        }
        JSONObject d = new JSONObject(true);
        d.put("userId", s.userId());
        d.put("examServeDomain", server.domain());
        return d;
    }

    /** GetPaperResultData of the attempt being answered (opened if none): questions without keys, saved answers, surplusTime in ms. */
    private Object enterExamRound(Call c) {
        Round r = round(c, c.required("examRoundId", "考试批次不能为空"));
        JSONObject a = openAttempt(c, r);
        JSONObject d = paperData(r, a, false);
        d.put("surplusTime", surplusMillis(r, a));
        return d;
    }

    /** Saves one answer of the attempt being answered, found by section, question and sub-question index. */
    private Object submitQuestion(Call c) {
        JSONObject a = ownAttempt(c, c.required("answerExamPaperId", "答卷不能为空"));
        if (a.getIntValue("state") != ANSWERING) {
            throw ApiException.fail("试卷已交卷");
        }
        Round r = round(c, a.getString("examRoundId"));
        if (surplusMillis(r, a) <= 0) {
            throw ApiException.fail("考试时间已到");
        }
        JSONArray sections = r.paper().getJSONArray("sections");
        int index = c.integer("index", -1);
        int subIndex = c.integer("subIndex", -1);
        if (index < 0 || index >= sections.size()) {
            throw ApiException.fail("题目位置错误");
        }
        JSONObject section = sections.getJSONObject(index);
        JSONArray questions = section.getJSONArray("questions");
        if (subIndex < 0 || subIndex >= questions.size()) {
            throw ApiException.fail("题目位置错误");
        }
        JSONObject q = questions.getJSONObject(subIndex);
        if (section.getIntValue("type") == 6) {
            JSONArray subs = q.getJSONArray("subQuestions");
            int k = c.integer("subQuestionIndex", -1);
            if (k < 0 || k >= subs.size()) {
                throw ApiException.fail("题目位置错误");
            }
            q = subs.getJSONObject(k);
            if (c.integer("submitType", 0) != 10 + q.getIntValue("questionType")) {
                throw ApiException.fail("题目类型错误");
            }
        }
        a.getJSONObject("answers").put(q.getString("questionId"), strings(c.array("answersResult")));
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", a.getString("answerExamPaperId"));
        d.put("questionId", q.getString("questionId"));
        return d;
    }

    /**
     * Takes the answers of replyDto (by question id; a composite's sub-answers in replyDtos) and,
     * with end "true", scores the attempt against the keys and hands it in: {answerExamPaperId,
     * score, totalScore}.
     */
    private Object completeExam(Call c) {
        JSONObject reply = c.object("replyDto");
        if (reply == null) {
            throw ApiException.fail("答卷内容不能为空");
        }
        JSONObject a = ownAttempt(c, reply.getString("answerExamPaperId"));
        if (a.getIntValue("state") != ANSWERING) {
            throw ApiException.fail("试卷已交卷");
        }
        Round r = round(c, a.getString("examRoundId"));
        JSONObject paper = r.paper();
        Set<String> leaves = new HashSet<>();
        for (Leaf leaf : leafQuestions(paper)) {
            leaves.add(leaf.id());
        }
        JSONObject answers = a.getJSONObject("answers");
        JSONArray items = reply.getJSONArray("questionItems");
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                JSONArray qs = items.getJSONObject(i).getJSONArray("questions");
                for (int j = 0; qs != null && j < qs.size(); j++) {
                    JSONObject q = qs.getJSONObject(j);
                    takeAnswer(answers, leaves, q);
                    JSONArray subs = q.getJSONArray("replyDtos");
                    for (int k = 0; subs != null && k < subs.size(); k++) {
                        takeAnswer(answers, leaves, subs.getJSONObject(k));
                    }
                }
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", a.getString("answerExamPaperId"));
        if ("true".equalsIgnoreCase(c.text("end"))) {
            double score = score(paper, answers);
            a.put("score", score);
            a.put("state", HANDED_IN);
            a.put("completeTime", now());
            JSONObject rec = new JSONObject(true);
            rec.put("userId", a.getString("userId"));
            if (r.isEvaluation()) {
                rec.put("id", r.settings.getString("id"));
                rec.put("roundId", r.roundId);
                rec.put("score", score);
                state().table("evaluationRecords").add(rec);
            } else {
                rec.put("examRoundId", r.roundId);
                rec.put("score", score);
                rec.put("answerExamPaperId", a.getString("answerExamPaperId"));
                rec.put("submitTime", a.getString("completeTime"));
                state().table("examRecords").add(rec);
            }
            d.put("score", score);
        }
        d.put("totalScore", totalScore(paper));
        return d;
    }

    private static void takeAnswer(JSONObject answers, Set<String> leaves, JSONObject q) {
        String id = q.getString("questionId");
        JSONArray given = q.getJSONArray("answersResult");
        if (id != null && leaves.contains(id) && given != null) {
            answers.put(id, strings(given));
        }
    }

    /**
     * A handed-in attempt of the caller with answers, keys, analysis and score: the one named by
     * historyAnswerExamPaperId when viewLastOne is false, else the latest handed-in attempt of the
     * round of answerExamPaperId.
     */
    private Object viewExamPaper(Call c) {
        boolean lastOne = !"false".equalsIgnoreCase(c.text("viewLastOne"));
        String paperId = c.text("answerExamPaperId");
        String historyId = c.text("historyAnswerExamPaperId");
        JSONObject a;
        if (!lastOne && !historyId.isEmpty()) {
            a = ownAttempt(c, historyId);
        } else if (!paperId.isEmpty()) {
            a = ownAttempt(c, paperId);
            JSONObject latest = latestHandedIn(a.getString("userId"), a.getString("examRoundId"));
            if (lastOne && latest != null) {
                a = latest;
            }
        } else {
            a = ownAttempt(c, historyId);
        }
        if (a.getIntValue("state") != HANDED_IN) {
            throw ApiException.fail("试卷尚未交卷");
        }
        Round r = round(c, a.getString("examRoundId"));
        JSONObject d = paperData(r, a, true);
        d.put("surplusTime", 0);
        return d;
    }

    // ---- papers and scoring -----------------------------------------------------------------

    /**
     * GetPaperResultData of an attempt: sections (QuizTopTypeModel) with their questions
     * (QuizModel). With {@code review} the keys, analysis, states and score are included.
     */
    private JSONObject paperData(Round r, JSONObject attempt, boolean review) {
        JSONObject paper = r.paper();
        JSONObject answers = attempt.getJSONObject("answers");
        JSONArray sections = new JSONArray();
        JSONArray src = paper.getJSONArray("sections");
        for (int i = 0; i < src.size(); i++) {
            JSONObject s = src.getJSONObject(i);
            JSONArray questions = s.getJSONArray("questions");
            JSONArray quizzes = new JSONArray();
            for (int j = 0; j < questions.size(); j++) {
                JSONObject q = questions.getJSONObject(j);
                JSONObject quiz = quiz(q, s.getIntValue("type"), answers, review);
                if (s.getIntValue("type") == 6) {
                    JSONArray subs = q.getJSONArray("subQuestions");
                    JSONArray subQuizzes = new JSONArray();
                    int full = 0, none = 0, answered = 0;
                    for (int k = 0; k < subs.size(); k++) {
                        JSONObject sub = subs.getJSONObject(k);
                        JSONObject subQuiz = quiz(sub, sub.getIntValue("questionType"), answers, review);
                        subQuiz.put("relationExamMotifTopic", q.getString("topic"));
                        subQuizzes.add(subQuiz);
                        int st = subQuiz.getIntValue("answersResultState");
                        if (st == 1) {
                            full++;
                        } else if (st == 0) {
                            none++;
                        }
                        if (subQuiz.getBooleanValue("anwerHistory")) {
                            answered++;
                        }
                    }
                    quiz.put("subQuestionBase", subQuizzes);
                    quiz.put("anwerHistory", answered == subs.size() && answered > 0);
                    quiz.put("answered", answered == subs.size() && answered > 0);
                    if (review) {
                        quiz.put("answersResultState", none == subs.size() ? 0 : full == subs.size() ? 1
                                : full == 0 && subScore(q, answers) == 0 ? 2 : 3);
                    }
                }
                quizzes.add(quiz);
            }
            JSONObject section = new JSONObject(true);
            section.put("itemId", s.getString("itemId"));
            section.put("name", s.getString("name"));
            section.put("count", questions.size());
            section.put("type", s.getIntValue("type"));
            section.put("score", sectionScore(s));
            section.put("answerQuestionDtos", quizzes);
            sections.add(section);
        }
        JSONObject d = new JSONObject(true);
        d.put("answerExamPaperId", attempt.getString("answerExamPaperId"));
        d.put("name", r.name());
        d.put("completeTime", AccountRoutes.text(attempt.getString("completeTime"), ""));
        d.put("score", review ? attempt.getDoubleValue("score") : 0);
        d.put("totalScore", totalScore(paper));
        d.put("questionItemDtos", sections);
        return d;
    }

    /** QuizModel of one question (leaf or composite parent). */
    private JSONObject quiz(JSONObject q, int type, JSONObject answers, boolean review) {
        JSONObject m = new JSONObject(true);
        String id = q.getString("questionId");
        m.put("questionId", id);
        m.put("questionType", type);
        m.put("topic", AccountRoutes.text(q.getString("topic"), ""));
        m.put("fillNum", type == 4 ? q.getIntValue("fillNum") : 0);
        JSONArray options = new JSONArray();
        JSONArray src = q.getJSONArray("options");
        for (int i = 0; src != null && i < src.size(); i++) {
            JSONObject o = new JSONObject(true);
            o.put("optionId", src.getJSONObject(i).getString("optionId"));
            o.put("content", src.getJSONObject(i).getString("content"));
            options.add(o);
        }
        m.put("configurationItems", options);
        if (type != 6) {
            List<String> given = strings(answers.getJSONArray(id));
            boolean answered = hasAnswer(given);
            m.put("answersResult", given);
            m.put("anwerHistory", answered);
            m.put("answered", answered);
            if (review) {
                double[] scored = scoreLeaf(q, type, given);
                m.put("answersResultState", (int) scored[1]);
            }
        }
        if (review) {
            m.put("correctAnswer", strings(q.getJSONArray("correctAnswer")));
            m.put("description", AccountRoutes.text(q.getString("description"), ""));
        }
        return m;
    }

    /** A question that takes an answer: a plain question or a composite's sub-question, with its type. */
    private static final class Leaf {
        final JSONObject q;
        final int type;

        Leaf(JSONObject q, int type) {
            this.q = q;
            this.type = type;
        }

        String id() {
            return q.getString("questionId");
        }
    }

    /** Every question of a paper that takes an answer (composites give their sub-questions). */
    private static List<Leaf> leafQuestions(JSONObject paper) {
        List<Leaf> out = new ArrayList<>();
        JSONArray sections = paper.getJSONArray("sections");
        for (int i = 0; i < sections.size(); i++) {
            JSONObject s = sections.getJSONObject(i);
            JSONArray questions = s.getJSONArray("questions");
            for (int j = 0; j < questions.size(); j++) {
                JSONObject q = questions.getJSONObject(j);
                if (s.getIntValue("type") == 6) {
                    JSONArray subs = q.getJSONArray("subQuestions");
                    for (int k = 0; k < subs.size(); k++) {
                        out.add(new Leaf(subs.getJSONObject(k), subs.getJSONObject(k).getIntValue("questionType")));
                    }
                } else {
                    out.add(new Leaf(q, s.getIntValue("type")));
                }
            }
        }
        return out;
    }

    private static int leafCount(JSONObject paper) {
        return leafQuestions(paper).size();
    }

    /** The score of an attempt's answers. */
    private static double score(JSONObject paper, JSONObject answers) {
        double total = 0;
        for (Leaf leaf : leafQuestions(paper)) {
            total += scoreLeaf(leaf.q, leaf.type, strings(answers.getJSONArray(leaf.id())))[0];
        }
        return round1(total);
    }

    private static double subScore(JSONObject composite, JSONObject answers) {
        double total = 0;
        JSONArray subs = composite.getJSONArray("subQuestions");
        for (int k = 0; k < subs.size(); k++) {
            JSONObject sub = subs.getJSONObject(k);
            total += scoreLeaf(sub, sub.getIntValue("questionType"),
                    strings(answers.getJSONArray(sub.getString("questionId"))))[0];
        }
        return total;
    }

    /**
     * {score, state} of one answer. State: 0 unanswered, 1 right, 2 wrong, 3 partly right.
     * Judge / single: exact. Multiple: exact, or a correct subset for half. Fill-in: per blank.
     * Subjective: per keyword found. Rating (options with a value, no key): the chosen values.
     */
    static double[] scoreLeaf(JSONObject q, int type, List<String> given) {
        double full = q.getDoubleValue("score");
        if (!hasAnswer(given)) {
            return new double[]{0, 0};
        }
        List<String> key = strings(q.getJSONArray("correctAnswer"));
        if (key.isEmpty()) {
            double value = 0;
            JSONArray options = q.getJSONArray("options");
            for (int i = 0; options != null && i < options.size(); i++) {
                if (given.contains(options.getJSONObject(i).getString("optionId"))) {
                    value += options.getJSONObject(i).getDoubleValue("value");
                }
            }
            return new double[]{value, 1};
        }
        switch (type) {
            case 3: {
                Set<String> g = new HashSet<>(clean(given));
                Set<String> k = new HashSet<>(key);
                if (g.equals(k)) {
                    return new double[]{full, 1};
                }
                if (!g.isEmpty() && k.containsAll(g)) {
                    return new double[]{round1(full / 2), 3};
                }
                return new double[]{0, 2};
            }
            case 4: {
                int right = 0;
                for (int i = 0; i < key.size(); i++) {
                    if (i < given.size() && given.get(i) != null
                            && given.get(i).trim().equalsIgnoreCase(key.get(i).trim())) {
                        right++;
                    }
                }
                return partial(full, right, key.size());
            }
            case 5: {
                List<String> words = strings(q.getJSONArray("keywords"));
                String text = String.join(" ", clean(given));
                if (words.isEmpty()) {
                    return text.trim().equalsIgnoreCase(key.get(0).trim()) ? new double[]{full, 1} : new double[]{0, 2};
                }
                int found = 0;
                for (String w : words) {
                    if (text.contains(w)) {
                        found++;
                    }
                }
                return partial(full, found, words.size());
            }
            default:
                return clean(given).equals(key) ? new double[]{full, 1} : new double[]{0, 2};
        }
    }

    private static double[] partial(double full, int right, int of) {
        if (right == of) {
            return new double[]{full, 1};
        }
        if (right == 0) {
            return new double[]{0, 2};
        }
        return new double[]{round1(full * right / of), 3};
    }

    /** A section's total: its questions' scores (a rating question counts its best option). */
    private static double sectionScore(JSONObject section) {
        double total = 0;
        JSONArray questions = section.getJSONArray("questions");
        for (int j = 0; j < questions.size(); j++) {
            JSONObject q = questions.getJSONObject(j);
            if (section.getIntValue("type") == 6) {
                JSONArray subs = q.getJSONArray("subQuestions");
                for (int k = 0; k < subs.size(); k++) {
                    total += questionScore(subs.getJSONObject(k));
                }
            } else {
                total += questionScore(q);
            }
        }
        return round1(total);
    }

    private static double questionScore(JSONObject q) {
        if (q.containsKey("score") && q.getDoubleValue("score") > 0) {
            return q.getDoubleValue("score");
        }
        double best = 0;
        JSONArray options = q.getJSONArray("options");
        for (int i = 0; options != null && i < options.size(); i++) {
            best = Math.max(best, options.getJSONObject(i).getDoubleValue("value"));
        }
        return best;
    }

    private static double totalScore(JSONObject paper) {
        double total = 0;
        JSONArray sections = paper.getJSONArray("sections");
        for (int i = 0; i < sections.size(); i++) {
            total += sectionScore(sections.getJSONObject(i));
        }
        return round1(total);
    }

    // ---- evaluations ------------------------------------------------------------------------

    /**
     * EvaluationModel of one evaluation for a user: status "1" open / "2" not open yet / "3"
     * ended; completeStatus "1" once the user handed it in.
     */
    private JSONObject evaluationModel(JSONObject ev, JSONObject settings, String userId) {
        JSONObject m = new JSONObject(true);
        m.put("id", ev.getString("id"));
        m.put("roundId", settings.getString("roundId"));
        m.put("name", ev.getString("name"));
        m.put("photo", AccountRoutes.text(settings.getString("photo"), ""));
        m.put("openTime", AccountRoutes.text(settings.getString("openTime"), ""));
        m.put("endTime", AccountRoutes.text(ev.getString("endTime"), ""));
        String open = settings.getString("openTime");
        String end = ev.getString("endTime");
        m.put("status", after(open, now()) ? "2" : (end != null && !end.isEmpty() && after(now(), end)) ? "3" : "1");
        m.put("completeStatus", evaluated(userId, ev.getString("id")) ? "1" : "0");
        m.put("teamName", AccountRoutes.text(settings.getString("teamName"), ""));
        return m;
    }

    private boolean evaluated(String userId, String id) {
        for (JSONObject r : state().findAll("evaluationRecords", "userId", userId)) {
            if (id.equals(r.getString("id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * GetEvaluationListResultData: status "0" to evaluate (not handed in, not ended), "1" history
     * (handed in or ended); searchKeyWord in the name; pages of ten from page 1.
     */
    private Object evaluationList(Call c) {
        Session s = c.session();
        String status = c.text("status");
        String keyword = c.text("searchKeyWord");
        int page = Math.max(1, c.integer("page", 1));
        List<JSONObject> matched = new ArrayList<>();
        for (JSONObject ev : state().findAll("evaluations", "companyId", s.companyId())) {
            JSONObject settings = state().find("evaluationRounds", "id", ev.getString("id"));
            if (settings == null) {
                continue;
            }
            JSONObject m = evaluationModel(ev, settings, s.userId());
            boolean history = "1".equals(m.getString("completeStatus")) || "3".equals(m.getString("status"));
            if ("1".equals(status) != history) {
                continue;
            }
            if (!keyword.isEmpty() && !m.getString("name").contains(keyword)) {
                continue;
            }
            matched.add(m);
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * EVALUATION_PAGE_SIZE; i < matched.size() && i < page * EVALUATION_PAGE_SIZE; i++) {
            list.add(matched.get(i));
        }
        JSONObject d = new JSONObject(true);
        d.put("evaluationList", list);
        d.put("totalSize", matched.size());
        return d;
    }

    /** One evaluation: its EvaluationModel fields plus the paper's question count and total. */
    private Object evaluationDetail(Call c) {
        Session s = c.session();
        JSONObject ev = state().find("evaluations", "id", c.text("id"));
        JSONObject settings = ev == null ? null : state().find("evaluationRounds", "id", ev.getString("id"));
        if (ev == null || settings == null || !s.companyId().equals(ev.getString("companyId"))) {
            throw ApiException.fail("测评不存在");
        }
        String roundId = c.text("roundId");
        if (!roundId.isEmpty() && !roundId.equals(settings.getString("roundId"))) {
            throw ApiException.fail("测评批次不存在");
        }
        JSONObject m = evaluationModel(ev, settings, s.userId());
        Round r = round(c, settings.getString("roundId"));
        m.put("questionNumber", leafCount(r.paper()));
        m.put("totalScore", totalScore(r.paper()));
        return m;
    }

    /**
     * Hands in an evaluation in one go: quizAnswer is a list of {questionId, answersResult}; the
     * answers are scored like a paper and recorded with the team role. Returns {roundId}.
     */
    private Object submitEvaluation(Call c) {
        Session s = c.session();
        JSONObject settings = state().find("evaluationRounds", "id", c.text("id"));
        if (settings == null) {
            throw ApiException.fail("测评不存在");
        }
        Round r = round(c, settings.getString("roundId"));
        if (evaluated(s.userId(), settings.getString("id"))) {
            throw ApiException.fail("您已完成该测评");
        }
        JSONObject a = openAttempt(c, r);
        Set<String> leaves = new HashSet<>();
        for (Leaf leaf : leafQuestions(r.paper())) {
            leaves.add(leaf.id());
        }
        JSONArray given = c.array("quizAnswer");
        for (int i = 0; given != null && i < given.size(); i++) {
            if (given.get(i) instanceof JSONObject) {
                takeAnswer(a.getJSONObject("answers"), leaves, given.getJSONObject(i));
            }
        }
        double score = score(r.paper(), a.getJSONObject("answers"));
        a.put("score", score);
        a.put("state", HANDED_IN);
        a.put("completeTime", now());
        a.put("teamRole", c.text("teamRole"));
        JSONObject rec = new JSONObject(true);
        rec.put("userId", s.userId());
        rec.put("id", settings.getString("id"));
        rec.put("roundId", r.roundId);
        rec.put("score", score);
        rec.put("teamRole", c.text("teamRole"));
        state().table("evaluationRecords").add(rec);
        JSONObject d = new JSONObject(true);
        d.put("roundId", r.roundId);
        return d;
    }

    // ---- pop-up questions -------------------------------------------------------------------

    /** GetQuestionByIdResultData: questionList[{answerQuestionDtos: QuizModel with items}] in the order asked; unknown ids left out. */
    private Object popQuestions(Call c) {
        c.session();
        JSONArray list = new JSONArray();
        for (String id : strings(c.array("questionIds"))) {
            JSONObject q = state().find("popQuestions", "questionId", id);
            if (q == null) {
                continue;
            }
            JSONObject quiz = new JSONObject(true);
            quiz.put("questionId", id);
            quiz.put("questionType", q.getIntValue("questionType"));
            quiz.put("topic", q.getString("topic"));
            JSONArray items = new JSONArray();
            for (Object o : q.getJSONArray("items")) {
                JSONObject item = new JSONObject(true);
                item.put("optionId", ((JSONObject) o).getString("optionId"));
                item.put("content", ((JSONObject) o).getString("content"));
                items.add(item);
            }
            quiz.put("items", items);
            JSONObject page = new JSONObject(true);
            page.put("answerQuestionDtos", quiz);
            page.put("type", q.getIntValue("questionType"));
            list.add(page);
        }
        JSONObject d = new JSONObject(true);
        d.put("questionList", list);
        return d;
    }

    /**
     * Checks a pop-up answer against the key and records it; a repeated answer (answerQuestionId
     * of an earlier one) counts one more attempt on the same record. Returns {answeredQuestionId,
     * answerResult}.
     */
    private Object submitPopAnswer(Call c) {
        Session s = c.session();
        JSONObject q = state().find("popQuestions", "questionId", c.text("questionId"));
        if (q == null) {
            throw ApiException.fail("题目不存在");
        }
        List<String> given = clean(strings(c.array("answer")));
        if (given.isEmpty()) {
            throw ApiException.fail("请选择答案");
        }
        boolean correct = new HashSet<>(given).equals(new HashSet<>(strings(q.getJSONArray("correctAnswer"))));
        JSONObject rec = null;
        String answerId = c.text("answerQuestionId");
        if (!answerId.isEmpty()) {
            rec = state().find("popAnswers", "answeredQuestionId", answerId);
            if (rec != null && !s.userId().equals(rec.getString("userId"))) {
                rec = null;
            }
        }
        if (rec == null) {
            rec = new JSONObject(true);
            rec.put("answeredQuestionId", state().nextId("popAnswers", "answeredQuestionId", 1));
            rec.put("userId", s.userId());
            rec.put("questionId", q.getString("questionId"));
            rec.put("courseId", c.text("courseId"));
            rec.put("courseWareId", c.text("courseWareId"));
            rec.put("attempts", 0);
            state().table("popAnswers").add(rec);
        }
        rec.put("answer", given);
        rec.put("correct", correct);
        rec.put("attempts", rec.getIntValue("attempts") + 1);
        rec.put("time", now());
        JSONObject d = new JSONObject(true);
        d.put("answeredQuestionId", rec.getString("answeredQuestionId"));
        d.put("answerResult", correct);
        return d;
    }

    // ---- helpers ----------------------------------------------------------------------------

    static List<String> strings(JSONArray arr) {
        List<String> out = new ArrayList<>();
        if (arr != null) {
            for (Object o : arr) {
                out.add(o == null ? "" : o.toString());
            }
        }
        return out;
    }

    private static List<String> clean(List<String> given) {
        List<String> out = new ArrayList<>();
        for (String g : given) {
            if (g != null && !g.trim().isEmpty() && !"null".equals(g)) {
                out.add(g.trim());
            }
        }
        return out;
    }

    private static boolean hasAnswer(List<String> given) {
        return !clean(given).isEmpty();
    }

    private static double round1(double v) {
        return new BigDecimal(v).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    static String now() {
        return new SimpleDateFormat(TIME_FORMAT, Locale.ROOT).format(new Date());
    }

    static long parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.ROOT).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** True when time a is later than time b (both "yyyy-MM-dd HH:mm:ss"; an empty one is never later). */
    static boolean after(String a, String b) {
        if (a == null || a.trim().isEmpty() || b == null || b.trim().isEmpty()) {
            return false;
        }
        return parse(a) > parse(b);
    }
}
