/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data. The tables come from the seed file (class-path resource
 * {@value #SEED_RESOURCE}), one JSON array per table name; routes read and change them in place
 * ({@link #table(String)} creates a missing table empty, so a new area can keep its own tables in
 * the same seed). Besides the tables the state holds what lives only while the server runs:
 * sessions, issued SMS codes, sign-in tickets and uploaded avatars.
 *
 * <p>Every method is synchronized, and the dispatcher runs each route while holding this object's
 * lock, so a route sees and leaves the state consistent. Readers outside a route (tests) get the
 * live records: read them, do not keep them across requests.
 *
 * <p>Tables used by the account area: {@code companies}, {@code users}, {@code posts},
 * {@code listedCompanies}, {@code feedback}; for the study counts: {@code userCourses}
 * ({userId, courseId, kind 0 job / 1 train / 2 optional, schedule 0..100}), {@code exams}
 * ({examRoundId, companyId, name, endTime?}), {@code examRecords} ({userId, examRoundId, ...}),
 * {@code evaluations} ({id, companyId, endTime?}), {@code evaluationRecords} ({userId, id}).
 */
public final class State {
    public static final String SEED_RESOURCE = "/stubserver/seed.json";
    public static final String SESSION_COOKIE = "JSESSIONID";
    /** How long an issued SMS code stays valid. */
    public static final long SMS_CODE_TTL_MS = 10 * 60 * 1000L;

    /** An issued SMS code. */
    public static final class SmsCode {
        public final String phone;
        public final int type;
        public final String code;
        public final long issuedAt;

        SmsCode(String phone, int type, String code) {
            this.phone = phone;
            this.type = type;
            this.code = code;
            this.issuedAt = System.currentTimeMillis();
        }

        public boolean isOutdated() {
            return System.currentTimeMillis() - issuedAt > SMS_CODE_TTL_MS;
        }
    }

    /** A one-time sign-in ticket from the CAS step. */
    public static final class Ticket {
        public final String ticket;
        public final String userId;
        public final String companyId;
        public final String service;

        Ticket(String ticket, String userId, String companyId, String service) {
            this.ticket = ticket;
            this.userId = userId;
            this.companyId = companyId;
            this.service = service;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] seedBytes;
    private JSONObject db;
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new LinkedHashMap<>();

    private final List<byte[]> areaSeeds = new ArrayList<>();

    private State(byte[] seedBytes) {
        this.seedBytes = seedBytes;
        reset();
    }

    /** The state loaded from the class-path seed file. */
    public static State fromSeed() {
        try (InputStream in = State.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("seed file not on the class path: " + SEED_RESOURCE);
            }
            return fromSeed(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED_RESOURCE, e);
        }
    }

    /** The state loaded from a seed stream (UTF-8 JSON object of tables). */
    public static State fromSeed(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new State(out.toByteArray());
    }

    /**
     * Adds the tables of an area's own seed file (class-path resource beside seed.json, e.g.
     * "/stubserver/seed-course.json"); they are reloaded with the rest on {@link #reset()}.
     */
    public synchronized void addSeed(String resource) {
        try (InputStream in = State.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("seed file not on the class path: " + resource);
            }
            areaSeeds.add(in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        reset();
    }

    /** Back to the seed: tables reloaded; sessions, codes, tickets and avatars dropped. */
    public synchronized void reset() {
        db = JSON.parseObject(new String(seedBytes, StandardCharsets.UTF_8), Feature.OrderedField);
        for (byte[] area : areaSeeds) {
            db.putAll(JSON.parseObject(new String(area, StandardCharsets.UTF_8), Feature.OrderedField));
        }
        sessions.clear();
        smsCodes.clear();
        tickets.clear();
        avatars.clear();
    }

    // ---- tables -----------------------------------------------------------------------------

    /** The named table (live); created empty if the seed has none. */
    public synchronized JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** A non-table value of the seed (e.g. a setting object), or null. */
    public synchronized Object value(String name) {
        return db.get(name);
    }

    /** The records of a table (live objects). */
    public synchronized List<JSONObject> rows(String table) {
        JSONArray t = table(table);
        List<JSONObject> out = new ArrayList<>(t.size());
        for (int i = 0; i < t.size(); i++) {
            out.add(t.getJSONObject(i));
        }
        return out;
    }

    /** The first record whose {@code key} equals {@code value} as text, or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        if (value == null) {
            return null;
        }
        String v = value.toString();
        for (JSONObject row : rows(table)) {
            Object x = row.get(key);
            if (x != null && x.toString().equals(v)) {
                return row;
            }
        }
        return null;
    }

    /** Every record whose {@code key} equals {@code value} as text. */
    public synchronized List<JSONObject> findAll(String table, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        if (value == null) {
            return out;
        }
        String v = value.toString();
        for (JSONObject row : rows(table)) {
            Object x = row.get(key);
            if (x != null && x.toString().equals(v)) {
                out.add(row);
            }
        }
        return out;
    }

    /** A new numeric id for a table: one more than the largest numeric {@code key}, at least {@code floor}. */
    public synchronized String nextId(String table, String key, long floor) {
        long max = floor - 1;
        for (JSONObject row : rows(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.getString(key)));
            } catch (Exception ignored) {
                // non-numeric ids do not count
            }
        }
        return String.valueOf(max + 1);
    }

    public synchronized JSONArray users() { return table("users"); }
    public synchronized JSONArray companies() { return table("companies"); }
    public synchronized JSONArray posts() { return table("posts"); }
    public synchronized JSONArray listedCompanies() { return table("listedCompanies"); }
    /** Feedback stored by message/0/submitFeedback: {id, userId, phone, type, content, contact, time}. */
    public synchronized JSONArray feedback() { return table("feedback"); }

    public synchronized JSONObject userById(String userId) { return find("users", "userId", userId); }

    public synchronized JSONObject userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        String p = phone.trim();
        for (JSONObject u : rows("users")) {
            if (p.equals(u.getString("telNumber"))) {
                return u;
            }
        }
        return null;
    }

    public synchronized JSONObject company(String companyId) { return find("companies", "companyId", companyId); }

    // ---- sessions ---------------------------------------------------------------------------

    public synchronized Session newSession(String userId, String phone, String companyId) {
        Session s = new Session(token(24), userId, phone, companyId);
        sessions.put(s.id(), s);
        return s;
    }

    /** The session with this id, in any status, or null. */
    public synchronized Session session(String id) { return sessions.get(id); }

    /** Every session (any status) whose phone is {@code phone}. */
    public synchronized List<Session> sessionsOf(String phone) {
        List<Session> out = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.phone() != null && s.phone().equals(phone)) {
                out.add(s);
            }
        }
        return out;
    }

    /** Every session of a user (any status). */
    public synchronized List<Session> sessionsOfUser(String userId) {
        List<Session> out = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.userId().equals(userId)) {
                out.add(s);
            }
        }
        return out;
    }

    public synchronized void setSessionStatus(Session s, Session.Status status) { s.setStatus(status); }

    public synchronized void setSessionPhone(Session s, String phone) { s.setPhone(phone); }

    // ---- SMS codes --------------------------------------------------------------------------

    /** Issues a new random 6-digit code for (phone, type), replacing the previous one. */
    public synchronized SmsCode issueCode(String phone, int type) {
        SmsCode c = new SmsCode(phone, type, digits(6));
        smsCodes.put(phone + "#" + type, c);
        return c;
    }

    /** The last code issued for (phone, type) and not yet used, or null. */
    public synchronized SmsCode code(String phone, int type) { return smsCodes.get(phone + "#" + type); }

    /** Marks the code of (phone, type) as used. */
    public synchronized void consumeCode(String phone, int type) { smsCodes.remove(phone + "#" + type); }

    // ---- tickets ----------------------------------------------------------------------------

    public synchronized Ticket issueTicket(String userId, String companyId, String service) {
        Ticket t = new Ticket("ST-" + token(20), userId, companyId, service);
        tickets.put(t.ticket, t);
        return t;
    }

    /** Takes a ticket (one use): the ticket, or null when unknown or already used. */
    public synchronized Ticket takeTicket(String ticket) {
        return ticket == null ? null : tickets.remove(ticket);
    }

    // ---- files ------------------------------------------------------------------------------

    public synchronized void putAvatar(String userId, byte[] jpeg) { avatars.put(userId, jpeg); }

    /** The avatar bytes a user uploaded, or null. */
    public synchronized byte[] avatar(String userId) { return avatars.get(userId); }

    // ---- randomness -------------------------------------------------------------------------

    public synchronized String digits(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    public synchronized String token(int n) {
        final String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(abc.charAt(random.nextInt(abc.length())));
        }
        return sb.toString();
    }
}
