/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The study area: the study player. Written from CousreNetwork.getCourseResourceInfo, VideoNetwork
 * (playInit, submitPlayProgress, getCourseWareList, getHomeWorkContentList) and the models the
 * player parses (GetCourseResourceInfoResultData, CourseWareModel, ResourceModel, HandOutModel,
 * PlayInitResultData, CoreModel, GetHomeWorkContentListResultData, GetCourseWareListResultData).
 *
 * <p>Paths: {@code Course/GetCoursePlay} (a course's play list), {@code /api/Learning/Initing}
 * (opens or finds the user's learning record of a courseware: schedule, last position, the Timing
 * interval), {@code /api/Learning/Timing} (records a position: the schedule is the position over
 * the courseware's length, seconds for a video, pages for a document; kept as the best so far,
 * not kept in test mode), {@code Course/GetCoursewareHomeWork} (the questions shown during a
 * courseware), {@code playLesson/0/getPlayInfo} (the older play-list form) and the courseware
 * files under {@code files/courseware/<coursewareId>/} (video header, PDF, web pages, handouts),
 * made from the data. The chapter list ({@code Course/GetCourseOutLine}) is the course area's and
 * shows the schedules recorded here.
 *
 * <p>Tables: seed-course.json's {@code courses}, {@code chapters}, {@code coursewares}
 * {coursewareId, courseId, chapterId, coursewareName, coursewareLength (s), type} and
 * {@code courseProgress} (written through {@link CourseRoutes#recordProgress}); seed-study.json's
 * {@code coursewareMedia}, {@code learningRecords}, {@code homework} and {@code learningPolicy}.
 */
public final class StudyRoutes implements RouteArea {
    /** Courseware types of the play list: document, video, web page, video with handouts, other (flash). */
    static final int TYPE_DOCUMENT = 1, TYPE_VIDEO = 2, TYPE_WEB = 3, TYPE_VIDEO_HANDOUT = 4, TYPE_FLASH = 5;
    /** Pages of a document courseware without a media row. */
    static final int DEFAULT_PAGES = 3;
    static final String FILES = "files/courseware";

    private final ReplacementServer server;

    public StudyRoutes(ReplacementServer server) {
        this.server = server;
        server.state().addSeed("/stubserver/seed-study.json");
    }

    private State state() {
        return server.state();
    }

    @Override
    public void register(Router r) {
        r.add("Course/GetCoursePlay", this::coursePlay);
        r.add("/api/Learning/Initing", this::initing);
        r.add("/api/Learning/Timing", this::timing);
        r.add("Course/GetCoursewareHomeWork", this::homework);
        r.add("playLesson/0/getPlayInfo", this::playInfo);
        r.addPrefix(FILES, this::file);
    }

    // ---- play list --------------------------------------------------------------------------

    /**
     * {courseId, coursewareId, playType}: {courseId, lastPlayCoursewareId (the courseware studied
     * last, else the given one, else the first), coursewarePlayList[{coursewareId, coursewareName,
     * coursewareLength, type, multimediaId, resList[{resUrl, resLevelName, md5Url}],
     * sheetList[{playUrl, sheetText, timePoint}]}]} in chapter order.
     */
    private Object coursePlay(Call c) {
        Session s = c.session();
        JSONObject course = course(s, c.text("courseId"));
        String courseId = course.getString("courseId");
        JSONArray list = new JSONArray();
        for (JSONObject cw : coursewaresOf(courseId)) {
            list.add(playItem(c, cw));
        }
        if (list.isEmpty()) {
            throw ApiException.fail("该课程暂无课件");
        }
        String last = lastStudied(s.userId(), courseId);
        if (last == null) {
            String wanted = c.text("coursewareId");
            last = courseware(courseId, wanted) != null ? wanted : list.getJSONObject(0).getString("coursewareId");
        }
        JSONObject d = new JSONObject(true);
        d.put("courseId", courseId);
        d.put("lastPlayCoursewareId", last);
        d.put("coursewarePlayList", list);
        return d;
    }

    private JSONObject playItem(Call c, JSONObject cw) {
        String id = cw.getString("coursewareId");
        JSONObject media = media(id);
        int type = typeOf(cw);
        JSONObject m = new JSONObject(true);
        m.put("coursewareId", id);
        m.put("coursewareName", cw.getString("coursewareName"));
        m.put("coursewareLength", type == TYPE_DOCUMENT ? 0 : cw.getIntValue("coursewareLength"));
        m.put("type", type);
        m.put("multimediaId", "MM" + id);
        JSONArray res = new JSONArray();
        if (type == TYPE_VIDEO || type == TYPE_VIDEO_HANDOUT) {
            List<String> levels = levels(media);
            for (int i = 0; i < levels.size(); i++) {
                res.add(resource(c, id + "/video-" + i + ".mp4", levels.get(i)));
            }
        } else if (type == TYPE_DOCUMENT) {
            res.add(resource(c, id + "/" + id + ".pdf", "文档"));
        } else if (type == TYPE_WEB) {
            res.add(resource(c, id + "/index.html", "网页"));
        } else {
            res.add(resource(c, id + "/" + id + ".swf", "动画"));
        }
        m.put("resList", res);
        JSONArray sheets = new JSONArray();
        JSONArray given = media == null ? null : media.getJSONArray("sheets");
        for (int i = 0; given != null && i < given.size(); i++) {
            JSONObject sheet = given.getJSONObject(i);
            JSONObject h = new JSONObject(true);
            h.put("playUrl", fileUrl(c, id + "/handout-" + i + "." + suffix(sheet.getString("kind"))));
            h.put("sheetText", sheet.getString("sheetText"));
            h.put("timePoint", sheet.getIntValue("timePoint"));
            sheets.add(h);
        }
        m.put("sheetList", sheets);
        return m;
    }

    private JSONObject resource(Call c, String file, String level) {
        JSONObject r = new JSONObject(true);
        r.put("resUrl", fileUrl(c, file));
        r.put("resLevelName", level);
        r.put("md5Url", "");
        return r;
    }

    private static String fileUrl(Call c, String file) {
        return "http://" + c.domain() + "/" + FILES + "/" + file;
    }

    private static String suffix(String kind) {
        if ("document".equals(kind)) {
            return "pdf";
        }
        if ("audio".equals(kind)) {
            return "mp3";
        }
        return "html";
    }

    /**
     * {courseId, courseWareId}: the older play-list form {courseId, courseWareId, platformCourseId,
     * lastPlayCourseWareId, lastPlayProgress, courseWarePlayList[{courseType, courseWareId,
     * courseWareName, playList[{url, typeName, md5Url}]}]}.
     */
    private Object playInfo(Call c) {
        Session s = c.session();
        JSONObject course = course(s, c.text("courseId"));
        String courseId = course.getString("courseId");
        JSONArray list = new JSONArray();
        for (JSONObject cw : coursewaresOf(courseId)) {
            JSONObject item = playItem(c, cw);
            JSONObject m = new JSONObject(true);
            m.put("courseType", item.getIntValue("type"));
            m.put("courseWareId", item.getString("coursewareId"));
            m.put("courseWareName", item.getString("coursewareName"));
            JSONArray plays = new JSONArray();
            JSONArray res = item.getJSONArray("resList");
            for (int i = 0; i < res.size(); i++) {
                JSONObject p = new JSONObject(true);
                p.put("url", res.getJSONObject(i).getString("resUrl"));
                p.put("typeName", res.getJSONObject(i).getString("resLevelName"));
                p.put("md5Url", "");
                plays.add(p);
            }
            m.put("playList", plays);
            list.add(m);
        }
        String last = lastStudied(s.userId(), courseId);
        JSONObject d = new JSONObject(true);
        d.put("courseId", courseId);
        d.put("courseWareId", c.text("courseWareId"));
        d.put("platformCourseId", courseId);
        d.put("lastPlayCourseWareId", last == null ? "" : last);
        d.put("lastPlayProgress", last == null ? 0 : (int) schedule(s.userId(), last));
        d.put("courseWarePlayList", list);
        return d;
    }

    // ---- learning records -------------------------------------------------------------------

    /**
     * {test, plmId.., usrId, usrName, objectId, courseId, courseWareId, chapterId?, type,
     * originalAbilityId}: the user's learning record of the courseware (opened on first study) as
     * {core, objectives{mode, modifyPolicy, policy{intervalTime}}, pattern}.
     */
    private Object initing(Call c) {
        Session s = c.session();
        JSONObject user = c.user();
        JSONObject cw = courseware(c.text("courseId"), c.required("courseWareId", "请指定课件"));
        if (cw == null || course(s, cw.getString("courseId")) == null) {
            throw ApiException.fail("课件不存在");
        }
        JSONObject record = record(s.userId(), cw);
        return learning(user, cw, record);
    }

    /**
     * {studytype, core{primaryKey, studyCurrentScale, studyLastScale, ...}, extend{test, ...}}: the
     * position reached; the schedule is position / length, kept when higher (not in test mode).
     */
    private Object timing(Call c) {
        Session s = c.session();
        JSONObject user = c.user();
        JSONObject core = c.object("core");
        if (core == null) {
            throw ApiException.fail("缺少学习记录");
        }
        JSONObject record = state().find("learningRecords", "primaryKey", core.getString("primaryKey"));
        if (record == null || !s.userId().equals(record.getString("userId"))) {
            throw ApiException.fail("学习记录不存在");
        }
        JSONObject cw = courseware(record.getString("courseId"), record.getString("coursewareId"));
        if (cw == null) {
            throw ApiException.fail("课件不存在");
        }
        JSONObject extend = c.object("extend");
        boolean test = extend != null && extend.getBooleanValue("test");
        int length = lengthOf(cw);
        int position = Math.min(Math.max(0, core.getIntValue("studyCurrentScale")), length);
        double schedule = length <= 0 ? 0 : Math.round(position * 1000.0 / length) / 10.0;
        if (test) {
            // 测试模式：不保存，只返回这次的结果
            JSONObject trial = new JSONObject(true);
            trial.putAll(record);
            trial.put("lastScale", position);
            JSONObject d = learning(user, cw, trial);
            JSONObject trialCore = d.getJSONObject("core");
            trialCore.put("studySchedule", Math.max(schedule, trialCore.getDoubleValue("studySchedule")));
            return d;
        }
        record.put("lastScale", Math.min(Math.max(0, core.getIntValue("studyLastScale")), length));
        record.put("studyTime", AccountRoutes.now());
        CourseRoutes.recordProgress(state(), s.userId(), cw.getString("courseId"), cw.getString("coursewareId"), schedule);
        return learning(user, cw, record);
    }

    private JSONObject record(String userId, JSONObject cw) {
        String id = cw.getString("coursewareId");
        for (JSONObject r : state().findAll("learningRecords", "userId", userId)) {
            if (id.equals(r.getString("coursewareId"))) {
                return r;
            }
        }
        JSONObject r = new JSONObject(true);
        String recordId = state().nextId("learningRecords", "recordId", 1);
        r.put("recordId", recordId);
        r.put("primaryKey", "LR-" + recordId);
        r.put("userId", userId);
        r.put("courseId", cw.getString("courseId"));
        r.put("coursewareId", id);
        // 没有学习位置时按已学进度推算
        r.put("lastScale", (int) (schedule(userId, id) * lengthOf(cw) / 100));
        r.put("studyTime", "");
        state().table("learningRecords").add(r);
        return r;
    }

    private JSONObject learning(JSONObject user, JSONObject cw, JSONObject record) {
        String userId = user.getString("userId");
        double schedule = schedule(userId, cw.getString("coursewareId"));
        int last = record.getIntValue("lastScale");
        JSONObject core = new JSONObject(true);
        core.put("chapterId", cw.getString("chapterId"));
        core.put("lessonId", cw.getString("courseId"));
        core.put("lessonLocation", String.valueOf(last));
        core.put("lessonStatus", schedule >= 100 ? "completed" : schedule > 0 ? "incomplete" : "not attempted");
        core.put("primaryKey", record.getString("primaryKey"));
        core.put("studentId", userId);
        core.put("studentName", user.getString("name"));
        core.put("studyCurrentScale", last);
        core.put("studyLastScale", last);
        core.put("studyMode", 1);
        core.put("studySchedule", schedule);
        core.put("studyStatus", schedule >= 100 ? 2 : schedule > 0 ? 1 : 0);
        core.put("timingMode", "1");
        JSONObject policy = new JSONObject(true);
        policy.put("intervalTime", intervalTime());
        JSONObject objectives = new JSONObject(true);
        objectives.put("mode", "1");
        objectives.put("modifyPolicy", false);
        objectives.put("policy", policy);
        JSONObject d = new JSONObject(true);
        d.put("core", core);
        d.put("objectives", objectives);
        d.put("pattern", "1");
        return d;
    }

    private int intervalTime() {
        Object v = state().value("learningPolicy");
        if (v instanceof JSONObject && ((JSONObject) v).getIntValue("intervalTime") > 0) {
            return ((JSONObject) v).getIntValue("intervalTime");
        }
        return 60;
    }

    /** The user's schedule of a courseware (courseProgress), 0 without a row. */
    private double schedule(String userId, String coursewareId) {
        for (JSONObject p : state().findAll("courseProgress", "userId", userId)) {
            if (coursewareId.equals(p.getString("coursewareId"))) {
                return p.getDoubleValue("schedule");
            }
        }
        return 0;
    }

    /** The courseware of a course the user studied last (learning record, else courseProgress), or null. */
    private String lastStudied(String userId, String courseId) {
        String best = null;
        String bestTime = "";
        for (String table : new String[]{"learningRecords", "courseProgress"}) {
            String key = "learningRecords".equals(table) ? "studyTime" : "lastStudyTime";
            for (JSONObject r : state().findAll(table, "userId", userId)) {
                String t = r.getString(key);
                if (courseId.equals(r.getString("courseId")) && t != null && t.compareTo(bestTime) > 0) {
                    bestTime = t;
                    best = r.getString("coursewareId");
                }
            }
        }
        return best;
    }

    // ---- questions --------------------------------------------------------------------------

    /** {courseId, coursewareId}: {workContent[{fakeIntervalTime, questionContent{...}}]} by play position. */
    private Object homework(Call c) {
        c.session();
        String coursewareId = c.required("coursewareId", "请指定课件");
        List<JSONObject> rows = new ArrayList<>(state().findAll("homework", "coursewareId", coursewareId));
        rows.sort((a, b) -> Integer.compare(a.getIntValue("fakeIntervalTime"), b.getIntValue("fakeIntervalTime")));
        JSONArray list = new JSONArray();
        for (JSONObject h : rows) {
            JSONObject m = new JSONObject(true);
            m.put("fakeIntervalTime", h.getIntValue("fakeIntervalTime"));
            m.put("questionContent", h.getJSONObject("questionContent"));
            list.add(m);
        }
        JSONObject d = new JSONObject(true);
        d.put("workContent", list);
        return d;
    }

    // ---- files ------------------------------------------------------------------------------

    /**
     * files/courseware/&lt;coursewareId&gt;/&lt;file&gt;: video-&lt;n&gt;.mp4 (an MP4 header whose
     * duration is the courseware's length), &lt;id&gt;.pdf (a PDF of its pages), index.html (the
     * web courseware), handout-&lt;n&gt;.pdf|html|mp3 (the handouts), &lt;id&gt;.swf.
     */
    private Object file(Call c) {
        String rest = c.path().substring(Math.min(c.path().length(), FILES.length() + 1));
        int slash = rest.indexOf('/');
        String id = slash < 0 ? rest : rest.substring(0, slash);
        String name = slash < 0 ? "" : rest.substring(slash + 1);
        JSONObject cw = courseware("", id);
        if (cw == null) {
            return notFound();
        }
        String title = cw.getString("coursewareName");
        int type = typeOf(cw);
        JSONObject media = media(id);
        if (name.startsWith("video-") && name.endsWith(".mp4") && (type == TYPE_VIDEO || type == TYPE_VIDEO_HANDOUT)) {
            return Reply.raw(200, "video/mp4", mp4(cw.getIntValue("coursewareLength")));
        }
        if (name.equals(id + ".pdf") && type == TYPE_DOCUMENT) {
            return Reply.raw(200, "application/pdf", pdf("Courseware " + id, lengthOf(cw)));
        }
        if (name.equals("index.html") && type == TYPE_WEB) {
            return Reply.raw(200, "text/html; charset=utf-8", html(title, "本课件为网页课件。"));
        }
        if (name.equals(id + ".swf") && type == TYPE_FLASH) {
            // Only the three signature bytes of an uncompressed SWF are returned. A real Flash
            // file goes on after them with a version byte, the file length, the frame size and
            // rate, and the tag data, so no Flash player can play this body.
            return Reply.raw(200, "application/x-shockwave-flash", "FWS".getBytes(StandardCharsets.ISO_8859_1));
        }
        if (name.startsWith("handout-") && media != null && media.getJSONArray("sheets") != null) {
            JSONArray sheets = media.getJSONArray("sheets");
            String n = name.substring("handout-".length(), name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.'));
            int i;
            try {
                i = Integer.parseInt(n);
            } catch (NumberFormatException e) {
                return notFound();
            }
            if (i < 0 || i >= sheets.size() || !name.endsWith("." + suffix(sheets.getJSONObject(i).getString("kind")))) {
                return notFound();
            }
            String text = sheets.getJSONObject(i).getString("sheetText");
            switch (sheets.getJSONObject(i).getString("kind")) {
                case "document":
                    return Reply.raw(200, "application/pdf", pdf("Handout " + id + "-" + i, 2));
                case "audio":
                    // Only the three-byte marker that begins an ID3 tag is sent. The rest of the
                    // ID3 header and any MPEG audio frames are missing, so an audio player gets no
                    // playable sound from this handout.
                    return Reply.raw(200, "audio/mpeg", "ID3".getBytes(StandardCharsets.ISO_8859_1));
                default:
                    return Reply.raw(200, "text/html; charset=utf-8", html(text, title));
            }
        }
        return notFound();
    }

    private static Reply notFound() {
        return Reply.raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** An MP4 header: ftyp, moov with an mvhd of the given duration (timescale 1000), an empty mdat. */
    static byte[] mp4(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", concat(ascii("isom"), int32(0x200), ascii("isomiso2mp41")));
        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        write(mvhd, int32(0));                      // version 0, flags
        write(mvhd, int32(0));                      // creation time
        write(mvhd, int32(0));                      // modification time
        write(mvhd, int32(1000));                   // timescale
        write(mvhd, int32(seconds * 1000));         // duration
        write(mvhd, int32(0x00010000));             // rate 1.0
        write(mvhd, new byte[]{0x01, 0x00});        // volume 1.0
        write(mvhd, new byte[10]);                  // reserved
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : matrix) {
            write(mvhd, int32(v));
        }
        write(mvhd, new byte[24]);                  // pre-defined
        write(mvhd, int32(2));                      // next track id
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd.toByteArray());
        box(out, "moov", moov.toByteArray());
        // The mdat box is empty, and the moov holds only an mvhd with no trak boxes. A player can
        // read the duration from this header but finds no track or samples to play, unlike a real
        // MP4 video.
        box(out, "mdat", new byte[0]);
        return out.toByteArray();
    }

    /** A PDF of {@code pages} pages, each showing "{title} - Page n/N". */
    static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + i * 2).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            String text = (title + " - Page " + (i + 1) + "/" + pages).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            String content = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + i * 2) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        write(out, int32(8 + body.length));
        write(out, ascii(type));
        write(out, body);
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            write(out, p);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }

    // ---- data -------------------------------------------------------------------------------

    /** A course of the caller's company; 500 when there is none. */
    private JSONObject course(Session s, String courseId) {
        JSONObject course = state().find("courses", "courseId", courseId);
        if (course == null || (course.getString("companyId") != null && !s.companyId().equals(course.getString("companyId")))) {
            throw ApiException.fail("课程不存在");
        }
        return course;
    }

    /** A courseware by id (of the course when courseId is given), or null. */
    private JSONObject courseware(String courseId, String coursewareId) {
        JSONObject cw = state().find("coursewares", "coursewareId", coursewareId);
        if (cw == null || (!courseId.isEmpty() && !courseId.equals(cw.getString("courseId")))) {
            return null;
        }
        return cw;
    }

    /** A course's coursewares in chapter order. */
    private List<JSONObject> coursewaresOf(String courseId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject ch : state().findAll("chapters", "courseId", courseId)) {
            list.addAll(state().findAll("coursewares", "chapterId", ch.getString("chapterId")));
        }
        return list;
    }

    private JSONObject media(String coursewareId) {
        return state().find("coursewareMedia", "coursewareId", coursewareId);
    }

    /** The type the player gets: from the courseware's media, else the courseware's own type. */
    private int typeOf(JSONObject cw) {
        JSONObject media = media(cw.getString("coursewareId"));
        if (media == null) {
            return cw.getIntValue("type") == TYPE_DOCUMENT ? TYPE_DOCUMENT : TYPE_VIDEO;
        }
        switch (String.valueOf(media.getString("kind"))) {
            case "document":
                return TYPE_DOCUMENT;
            case "web":
                return TYPE_WEB;
            case "flash":
                return TYPE_FLASH;
            default:
                JSONArray sheets = media.getJSONArray("sheets");
                return sheets != null && !sheets.isEmpty() ? TYPE_VIDEO_HANDOUT : TYPE_VIDEO;
        }
    }

    /** The length progress is measured against: pages of a document, seconds of anything else. */
    private int lengthOf(JSONObject cw) {
        if (typeOf(cw) == TYPE_DOCUMENT) {
            JSONObject media = media(cw.getString("coursewareId"));
            int pages = media == null ? 0 : media.getIntValue("pages");
            return pages > 0 ? pages : DEFAULT_PAGES;
        }
        return cw.getIntValue("coursewareLength");
    }

    private static List<String> levels(JSONObject media) {
        List<String> levels = new ArrayList<>();
        JSONArray given = media == null ? null : media.getJSONArray("levels");
        if (given != null) {
            for (int i = 0; i < given.size(); i++) {
                levels.add(given.getString(i));
            }
        }
        if (levels.isEmpty()) {
            levels.add("标清");
            levels.add("高清");
        }
        return levels;
    }
}
