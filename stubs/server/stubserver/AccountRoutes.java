/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The account area: CAS-style sign-in, user info, app context, company list, SMS codes,
 * registration, password and phone changes, profile and avatar, logout, feedback, platform info
 * and the study summary. Written from AccountNetwork, UpdateMyUserInfoNetwork,
 * VideoNetwork.getPlatformInfo and the response models the app parses (AccountLoginResultData,
 * UserModel, CompanyModel, PlanModel, CurrentStudyModel, GetApplicationContextResultData, ...).
 *
 * <p>Records in the seed: a user is {userId, telNumber, password, name, email, postId, postName,
 * unit, department, job, displayPhotoUrl, companyIds[..], companyProfile{companyName,
 * listingState, securityCode, securityShort}}; a company (tenant) is {companyId, companyName,
 * companyLogoUrl, acceptanceCode, listingState, securityCode, securityShort, enabled, default,
 * platform{orgId, plmId, prmId, pvmId, subPrmId, unitId, trainSourceId}}. The UserModel's
 * companyInfo is the session's company with the user's own companyProfile laid over it.
 */
public final class AccountRoutes implements RouteArea {
    /**
     * Mobile numbers as the routes accept them: a 1 followed by exactly ten more digits, with
     * nothing before or after. Used for the phone fields and as one of the two allowed forms of a
     * feedback contact.
     */
    static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /**
     * Six to eighteen characters, none of them whitespace, so a password containing a space is
     * rejected whatever its length.
     */
    static final Pattern PASSWORD = Pattern.compile("^\\S{6,18}$");
    /**
     * Loose email check: one @, no whitespace, and at least one dot after the @ with text on both
     * sides of it.
     */
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /**
     * Shared by now(), which stamps new records, and isPast(), which reads exam and evaluation end
     * times, so stored times must use this layout to be compared.
     */
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** SMS code purposes (requestType). */
    public static final int SMS_OLD_PHONE = 1, SMS_FIND_PASSWORD = 2, SMS_NEW_PHONE = 3, SMS_REGISTER = 4;
    /** userCourses.kind values: job, training class, optional. */
    public static final int KIND_JOB = 0, KIND_TRAIN = 1, KIND_OPTIONAL = 2;

    /**
     * Source of the shared State, of the domain written into URLs and company models, and of the
     * SMS log.
     */
    private final ReplacementServer server;

    public AccountRoutes(ReplacementServer server) {
        this.server = server;
    }

    /**
     * Handlers read the State through the server on every use rather than keeping their own
     * reference.
     */
    private State state() {
        return server.state();
    }

    /**
     * Binds each request path to its handler. The avatar route is a prefix because the user id and
     * extension are part of the path itself.
     */
    @Override
    public void register(Router r) {
        // Sign-in is two steps: cas/login checks the credentials and hands out a ticket, and
        // Logining trades that ticket for a session.
        r.add("cas/login", this::casLogin);
        r.add("mobile/UserInfo/Logining", this::logining);
        r.add("UserInfo/GetUserInfo", this::getUserInfo);
        r.add("UserInfo/GetServeContext", this::getServeContext);
        r.add("home/mobileHome/findAccountOwnedUnitList", this::companyList);
        r.add("ValidateCode/SendPhoneValidateCode", this::sendCode);
        r.add("ValidateCode/ValidatePhoneCode", this::validateCode);
        r.add("UserInfo/FindUserPassword", this::findPassword);
        r.add("UserInfo/RegisterUserAccount", this::registerAccount);
        r.add("UserInfo/UpdateUserInfoTelNumber", this::changePhone);
        r.add("user/mobileUser/updatePhoneNumber", this::updatePhoneNumber);
        r.add("UserInfo/GetPostList", this::postList);
        r.add("UserInfo/GetCompleteInfoBySecurityCode", this::completeInfo);
        r.add("UserInfo/UpdateUserInfo", this::updateUserInfo);
        r.add("user/mobileUser/updateUserMaterial", this::updateMaterial);
        r.add("UserInfo/UpdateUserHeadImg", this::updateHeadImage);
        // Matches any path under files/avatar; avatarFile takes the id from the last path segment.
        r.addPrefix("files/avatar", this::avatarFile);
        r.add("UserInfo/UpdateUserPassWord", this::modifyPassword);
        r.add("UserInfo/LoginOut", this::logout);
        r.add("message/0/submitFeedback", this::feedback);
        r.add("playLesson/0/initPlayContextInfo", this::platformInfo);
        r.add("user/mobileStudySummary/findStudySummaryInfoList", this::studySummary);
    }

    // ---- sign-in ----------------------------------------------------------------------------

    /**
     * CAS step 1, form-encoded {username, password, service}: checks the password and the
     * company, issues a one-time ticket. An optional {@code companyId} field picks one of the
     * user's companies; without it the first enabled one is used.
     */
    private Object casLogin(Call c) {
        // The phone comes from username, or from account when username is empty.
        String phone = c.text("username");
        if (phone.isEmpty()) {
            phone = c.text("account");
        }
        // Read with str, not text, so an absent password is null and fails below.
        String password = c.str("password");
        JSONObject user = state().userByPhone(phone);
        // An unknown phone and a wrong password give the same failure. Passwords are compared
        // exactly as stored.
        if (user == null || password == null || !password.equals(user.getString("password"))) {
            throw ApiException.fail("账号或密码错误");
        }
        // The company is settled here, and the ticket records it together with the user and the
        // service, so step 2 opens the session for that same company.
        String companyId = pickCompany(user, c.text("companyId"));
        State.Ticket t = state().issueTicket(user.getString("userId"), companyId, c.text("service"));
        JSONObject data = new JSONObject(true);
        data.put("ticket", t.ticket);
        return Reply.ok(data).account(phone).message("登录成功");
    }

    /**
     * With a wanted id, it must be one of the user's companyIds and enabled, otherwise 501.
     * Without one, the first enabled company in companyIds order is taken. If none is enabled,
     * also 501.
     */
    private String pickCompany(JSONObject user, String wanted) {
        List<String> ids = companyIdsOf(user);
        if (!wanted.isEmpty()) {
            if (!ids.contains(wanted) || !isEnabled(state().company(wanted))) {
                throw new ApiException(501, "企业信息错误", user.getString("telNumber"));
            }
            return wanted;
        }
        for (String id : ids) {
            if (isEnabled(state().company(id))) {
                return id;
            }
        }
        throw new ApiException(501, "企业信息错误", user.getString("telNumber"));
    }

    private static boolean isEnabled(JSONObject company) {
        // A missing company is never enabled. A company with no enabled field counts as enabled;
        // only an explicit false disables it.
        return company != null && !Boolean.FALSE.equals(company.getBoolean("enabled"));
    }

    /** CAS step 2, GET service url ?ticket=: takes the ticket, opens the session, sets the cookie. */
    private Object logining(Call c) {
        // A ticket the State does not give back (takeTicket returns null) ends here with a
        // failure, before any user lookup.
        State.Ticket t = state().takeTicket(c.text("ticket"));
        if (t == null) {
            throw ApiException.fail("登录票据无效或已使用");
        }
        JSONObject user = state().userById(t.userId);
        if (user == null) {
            throw ApiException.fail("账号不存在");
        }
        // The company is checked again because it may have been disabled between the ticket being
        // issued and being redeemed.
        if (!isEnabled(state().company(t.companyId))) {
            throw new ApiException(501, "企业信息错误", user.getString("telNumber"));
        }
        // The session keeps the user's current phone, which becomes the reply's account. Its id
        // goes into the session cookie with Path=/ so that every route sees it.
        Session s = state().newSession(t.userId, user.getString("telNumber"), t.companyId);
        JSONObject data = new JSONObject(true);
        data.put("userId", t.userId);
        return Reply.ok(data)
                .account(s.phone())
                .message("登录成功")
                .cookie(State.SESSION_COOKIE + "=" + s.id() + "; Path=/");
    }

    private Object getUserInfo(Call c) {
        // Called to require a signed-in caller; only the session's company is used from it.
        Session s = c.session();
        return loginResult(c.user(), s.companyId());
    }

    /**
     * Both service domains point at this server, so exam and study calls come back here. A
     * platform without asyncExaminePaper reports false.
     */
    private Object getServeContext(Call c) {
        Session s = c.session();
        JSONObject p = platformOf(s.companyId());
        JSONObject d = new JSONObject(true);
        d.put("asyncExaminePaper", Boolean.TRUE.equals(p.getBoolean("asyncExaminePaper")));
        d.put("examServeDomain", server.domain());
        d.put("studyServeDomain", server.domain());
        d.put("organizationId", p.getString("orgId"));
        d.put("platformId", p.getString("plmId"));
        d.put("platformVersionId", p.getString("pvmId"));
        d.put("projectId", p.getString("prmId"));
        d.put("subProjectId", p.getString("subPrmId"));
        d.put("trainSourceId", p.getString("trainSourceId"));
        d.put("unitId", p.getString("unitId"));
        d.put("userId", s.userId());
        return d;
    }

    /**
     * The same platform ids as getServeContext, under their seed names, but without trainSourceId
     * and the async flag.
     */
    private Object platformInfo(Call c) {
        Session s = c.session();
        JSONObject p = platformOf(s.companyId());
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"orgId", "plmId", "prmId", "pvmId", "subPrmId", "unitId"}) {
            d.put(k, p.getString(k));
        }
        return d;
    }

    /**
     * Fails when the company is unknown or has no platform block, so callers never receive null.
     */
    private JSONObject platformOf(String companyId) {
        JSONObject company = state().company(companyId);
        JSONObject p = company == null ? null : company.getJSONObject("platform");
        if (p == null) {
            throw ApiException.fail("企业平台信息不存在");
        }
        return p;
    }

    /** The companies a phone belongs to (no session needed). */
    private Object companyList(Call c) {
        // The phone is read from phoneNumber, or from telNumber when phoneNumber is empty.
        String phone = c.text("phoneNumber");
        if (phone.isEmpty()) {
            phone = c.text("telNumber");
        }
        JSONArray list = new JSONArray();
        JSONObject user = state().userByPhone(phone);
        // An unregistered phone gets an empty companyList rather than an error. Company ids with
        // no record in the seed are skipped.
        if (user != null) {
            for (String id : companyIdsOf(user)) {
                JSONObject company = state().company(id);
                if (company != null) {
                    list.add(companyModel(company));
                }
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("companyList", list);
        return d;
    }

    // ---- SMS codes --------------------------------------------------------------------------

    private Object sendCode(Call c) {
        // The phone format is checked before anything else, so a malformed number fails whatever
        // the requestType is.
        String phone = phoneField(c, "telNumber");
        // A missing requestType becomes -1 and falls to the default branch.
        int type = c.integer("requestType", -1);
        JSONObject owner = state().userByPhone(phone);
        switch (type) {
            // Old-phone codes go only to the number bound to the signed-in user, as read through
            // c.user().
            case SMS_OLD_PHONE:
                if (!phone.equals(c.user().getString("telNumber"))) {
                    throw ApiException.fail("手机号与当前账号绑定的手机号不一致");
                }
                break;
            case SMS_FIND_PASSWORD:
                if (owner == null) {
                    throw ApiException.fail("该手机号未注册");
                }
                break;
            case SMS_NEW_PHONE:
                // Called only to require a session; the new number itself must not belong to any
                // account.
                c.session();
                if (owner != null) {
                    throw ApiException.fail("该手机号已被其他账号使用");
                }
                break;
            case SMS_REGISTER:
                if (owner != null) {
                    // Registration reports an already-registered phone with 605 here, whereas
                    // registerAccount uses 608 for the same case.
                    throw new ApiException(605, "该手机号已注册");
                }
                break;
            default:
                throw ApiException.fail("验证码类型错误");
        }
        // A code is issued per phone and type, so codes for different purposes on one phone are
        // kept apart. The code is handed to server.logSms.
        State.SmsCode code = state().issueCode(phone, type);
        server.logSms(phone, type, code.code);
        return Reply.ok(null).message("验证码已发送");
    }

    private Object validateCode(Call c) {
        String phone = phoneField(c, "telNumber");
        int type = c.integer("requestType", -1);
        // Only checks the code and does not consume it, so the same code can still be used by the
        // request that follows.
        checkCode(phone, type, c.text("smsCode"));
        return Reply.ok(null).message("验证码正确");
    }

    /** Checks a code issued for (phone, type); 606 when missing, wrong or outdated. */
    private void checkCode(String phone, int type, String code) {
        // Checks run in a fixed order, all with status 606: empty input first, then a missing or
        // different code, then expiry. As a result, an expired code that matches is reported as
        // expired, and a wrong code is reported as wrong even after expiry.
        if (code.isEmpty()) {
            throw new ApiException(606, "请输入验证码");
        }
        State.SmsCode issued = state().code(phone, type);
        if (issued == null || !issued.code.equals(code)) {
            throw new ApiException(606, "验证码错误");
        }
        if (issued.isOutdated()) {
            throw new ApiException(606, "验证码已过期，请重新获取");
        }
    }

    private static String phoneField(Call c, String key) {
        // required supplies the failure for an absent field; the PHONE pattern then rejects any
        // other shape.
        String phone = c.required(key, "请输入手机号码");
        if (!PHONE.matcher(phone).matches()) {
            throw ApiException.fail("手机号码格式不正确");
        }
        return phone;
    }

    private static String passwordField(Call c, String key) {
        // str, not text, so an absent field is null and fails with the same message as a badly
        // formed one.
        String pwd = c.str(key);
        if (pwd == null || !PASSWORD.matcher(pwd).matches()) {
            throw ApiException.fail("密码需为6-18位且不能包含空格");
        }
        return pwd;
    }

    // ---- account changes --------------------------------------------------------------------

    private Object findPassword(Call c) {
        // Validates in order phone, registration, new password and code, and consumes the code
        // last. A bad new password therefore fails before the code is used up.
        String phone = phoneField(c, "telNumber");
        JSONObject user = state().userByPhone(phone);
        if (user == null) {
            throw ApiException.fail("该手机号未注册");
        }
        String pwd = passwordField(c, "newPassword");
        checkCode(phone, SMS_FIND_PASSWORD, c.text("smsCode"));
        // The code is consumed before the password changes, so the same code cannot reset the
        // password twice.
        state().consumeCode(phone, SMS_FIND_PASSWORD);
        user.put("password", pwd);
        return Reply.ok(null).message("密码已重置");
    }

    private Object registerAccount(Call c) {
        String phone = phoneField(c, "telNumber");
        // A taken phone is rejected with 608 before the password or code are looked at.
        if (state().userByPhone(phone) != null) {
            throw new ApiException(608, "该手机号已注册");
        }
        String pwd = passwordField(c, "password");
        checkCode(phone, SMS_REGISTER, c.text("smsCode"));
        // The code is consumed before the record is built; any later failure in this method, such
        // as no company being available, still uses up the code.
        state().consumeCode(phone, SMS_REGISTER);

        JSONObject user = new JSONObject(true);
        // nextId derives the new userId from the existing userId values of the users table, with
        // 10001 as its base.
        user.put("userId", state().nextId("users", "userId", 10001));
        user.put("telNumber", phone);
        user.put("password", pwd);
        // Every profile field starts as an empty string rather than absent, so later reads and
        // isComplete see "" for them.
        user.put("name", "");
        user.put("email", "");
        user.put("postId", "");
        user.put("postName", "");
        user.put("unit", "");
        user.put("department", "");
        user.put("job", "");
        user.put("displayPhotoUrl", "");
        JSONArray companies = new JSONArray();
        // A new account belongs to exactly one company, chosen by defaultCompanyId.
        companies.add(defaultCompanyId());
        user.put("companyIds", companies);
        JSONObject profile = new JSONObject(true);
        profile.put("companyName", "");
        // listingState 0 means unlisted. userModel and updateUserInfo treat 0 as having no
        // security code.
        profile.put("listingState", "0");
        profile.put("securityCode", "");
        profile.put("securityShort", "");
        user.put("companyProfile", profile);
        user.put("registerTime", now());
        state().users().add(user);

        JSONObject d = new JSONObject(true);
        d.put("userId", user.getString("userId"));
        return Reply.ok(d).message("注册成功");
    }

    /**
     * Prefers the first company marked default that is also enabled. Failing that, it takes the
     * first enabled company in table order. If there is none, registration fails.
     */
    private String defaultCompanyId() {
        for (JSONObject company : state().rows("companies")) {
            if (Boolean.TRUE.equals(company.getBoolean("default")) && isEnabled(company)) {
                return company.getString("companyId");
            }
        }
        for (JSONObject company : state().rows("companies")) {
            if (isEnabled(company)) {
                return company.getString("companyId");
            }
        }
        throw ApiException.fail("没有可用的企业");
    }

    /** {newTelNumber, smsCode}: the code (type 3) sent to the new phone; then the session ends. */
    private Object changePhone(Call c) {
        // Required before c.user(); the code checked is type 3, sent to the new number.
        c.session();
        JSONObject user = c.user();
        String newPhone = phoneField(c, "newTelNumber");
        return applyPhoneChange(c, user, newPhone, SMS_NEW_PHONE);
    }

    /** {requestType, smsCode, telNumber, newTelNumber}: the same change, checking the old phone too. */
    private Object updatePhoneNumber(Call c) {
        c.session();
        JSONObject user = c.user();
        String oldPhone = c.text("telNumber");
        // The old number is optional here, but when it is given it must equal the bound one.
        if (!oldPhone.isEmpty() && !oldPhone.equals(user.getString("telNumber"))) {
            throw ApiException.fail("手机号与当前账号绑定的手机号不一致");
        }
        String newPhone = phoneField(c, "newTelNumber");
        // The code type comes from requestType, defaulting to SMS_NEW_PHONE, and is checked
        // against the new phone.
        return applyPhoneChange(c, user, newPhone, c.integer("requestType", SMS_NEW_PHONE));
    }

    private Object applyPhoneChange(Call c, JSONObject user, String newPhone, int codeType) {
        // Order: same number, number already used by another account, code check, then consume.
        // The user record changes only after all of these pass.
        if (newPhone.equals(user.getString("telNumber"))) {
            throw ApiException.fail("新手机号与原手机号相同");
        }
        if (state().userByPhone(newPhone) != null) {
            throw ApiException.fail("该手机号已被其他账号使用");
        }
        checkCode(newPhone, codeType, c.text("smsCode"));
        state().consumeCode(newPhone, codeType);
        user.put("telNumber", newPhone);
        // Every session of the user, the current one included, takes the new phone and is signed
        // out, so the client must sign in again with the new number.
        for (Session s : state().sessionsOfUser(user.getString("userId"))) {
            state().setSessionPhone(s, newPhone);
            state().setSessionStatus(s, Session.Status.SIGNED_OUT);
        }
        return Reply.ok(null).account(newPhone).message("手机号已更换，请重新登录");
    }

    private Object modifyPassword(Call c) {
        c.session();
        JSONObject user = c.user();
        String old = c.str("oldPassword");
        // The old password must match the stored one exactly. Only after that is the new one
        // validated and stored. No SMS code is involved, and the sessions stay open.
        if (old == null || !old.equals(user.getString("password"))) {
            throw ApiException.fail("原密码错误");
        }
        user.put("password", passwordField(c, "newPassword"));
        return Reply.ok(null).message("密码修改成功");
    }

    /** Ends the caller's session (if any); always 200. */
    private Object logout(Call c) {
        // No session is required. A missing cookie or an unknown session id still replies 200,
        // with an empty account.
        String id = c.cookie(State.SESSION_COOKIE);
        Session s = id == null ? null : state().session(id);
        String phone = "";
        if (s != null) {
            phone = s.phone();
            state().setSessionStatus(s, Session.Status.SIGNED_OUT);
        }
        return Reply.ok(null).account(phone).message("已退出登录");
    }

    // ---- profile ----------------------------------------------------------------------------

    private Object postList(Call c) {
        Session s = c.session();
        JSONArray list = new JSONArray();
        for (JSONObject post : state().rows("posts")) {
            String cid = post.getString("companyId");
            // Posts with no companyId are shared by all companies. Any other post is listed only
            // for the session's company.
            if (cid == null || cid.isEmpty() || cid.equals(s.companyId())) {
                JSONObject p = new JSONObject(true);
                p.put("postId", post.getString("postId"));
                p.put("postName", post.getString("postName"));
                list.add(p);
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("postList", list);
        return d;
    }

    private Object completeInfo(Call c) {
        // Needs no session. Looks the security code up in listedCompanies; a row without
        // listingState is reported as listed, 1.
        String code = c.required("securityCode", "请输入证券代码");
        JSONObject listed = state().find("listedCompanies", "securityCode", code);
        if (listed == null) {
            throw ApiException.fail("未查询到该证券代码对应的企业");
        }
        JSONObject d = new JSONObject(true);
        d.put("companyName", listed.getString("companyName"));
        d.put("listingState", text(listed.getString("listingState"), "1"));
        d.put("securityCode", listed.getString("securityCode"));
        d.put("securityShort", listed.getString("securityShort"));
        return d;
    }

    /** {name, telNumber, email, companyInfo{..}, postId, postName} -> AccountLoginResultData. */
    private Object updateUserInfo(Call c) {
        Session s = c.session();
        JSONObject user = c.user();
        // Name, email and post are written first; companyInfo then changes only the user's
        // companyProfile, never the company record.
        applyProfileFields(c, user);
        JSONObject info = c.object("companyInfo");
        if (info != null) {
            JSONObject profile = profileOf(user);
            String state = info.getString("listingState");
            // A blank listingState leaves the stored one. Anything other than 0 or 1 after
            // trimming is rejected.
            if (state != null && !state.trim().isEmpty()) {
                state = state.trim();
                if (!state.equals("0") && !state.equals("1")) {
                    throw ApiException.fail("挂牌状态不正确");
                }
                profile.put("listingState", state);
            }
            if (info.containsKey("companyName") && info.getString("companyName") != null) {
                profile.put("companyName", info.getString("companyName").trim());
            }
            // Decided on the resulting profile state: an unlisted profile always has its security
            // fields cleared, whatever the request sent.
            if ("0".equals(profile.getString("listingState"))) {
                profile.put("securityCode", "");
                profile.put("securityShort", "");
            } else {
                // Listed and securityCode sent: the trimmed code is stored. A blank securityShort
                // is filled from listedCompanies when the code is found there, otherwise it is
                // stored as "". An absent securityCode leaves both fields untouched.
                String code = info.getString("securityCode");
                if (code != null) {
                    code = code.trim();
                    profile.put("securityCode", code);
                    String shortName = info.getString("securityShort");
                    JSONObject listed = code.isEmpty() ? null : state().find("listedCompanies", "securityCode", code);
                    if ((shortName == null || shortName.trim().isEmpty()) && listed != null) {
                        shortName = listed.getString("securityShort");
                    }
                    profile.put("securityShort", shortName == null ? "" : shortName.trim());
                }
            }
        }
        // The reply is the full login result, rebuilt from the updated user for the session's
        // company.
        return Reply.ok(loginResult(user, s.companyId())).message("保存成功");
    }

    /** {name and/or email, postId, postName, unit, department, job} -> head only. */
    private Object updateMaterial(Call c) {
        c.session();
        JSONObject user = c.user();
        applyProfileFields(c, user);
        // Each of these fields is written only when present in the request; an empty value is
        // stored and clears it.
        for (String k : new String[]{"unit", "department", "job"}) {
            if (c.str(k) != null) {
                user.put(k, c.text(k));
            }
        }
        return Reply.ok(null).message("保存成功");
    }

    /** Name, email and post from the request, where present. The phone is never changed here. */
    private void applyProfileFields(Call c, JSONObject user) {
        // Presence is tested with str, so a field that is absent is left unchanged, while one that
        // is present but empty is checked and may fail or clear.
        if (c.str("name") != null) {
            String name = c.text("name");
            if (name.isEmpty()) {
                throw ApiException.fail("姓名不能为空");
            }
            // The limit is twenty chars as String.length counts them.
            if (name.length() > 20) {
                throw ApiException.fail("姓名不能超过20个字");
            }
            user.put("name", name);
        }
        if (c.str("email") != null) {
            String email = c.text("email");
            // An empty email is allowed and clears the stored one.
            if (!email.isEmpty() && !EMAIL.matcher(email).matches()) {
                throw ApiException.fail("邮箱格式不正确");
            }
            user.put("email", email);
        }
        // An empty postId is ignored. A postId of -1 is refused even if the posts table holds it.
        // postName is always copied from the post row, never from the request.
        if (c.str("postId") != null && !c.text("postId").isEmpty()) {
            String postId = c.text("postId");
            JSONObject post = state().find("posts", "postId", postId);
            if (post == null || "-1".equals(postId)) {
                throw ApiException.fail("请选择正确的岗位");
            }
            user.put("postId", postId);
            user.put("postName", post.getString("postName"));
        }
    }

    private Object updateHeadImage(Call c) {
        c.session();
        JSONObject user = c.user();
        String b64 = c.required("headImage", "请选择头像图片");
        byte[] bytes;
        try {
            // The MIME decoder accepts base64 that contains line breaks. Input that is not base64
            // becomes a failure reply, and so does input that decodes to no bytes.
            bytes = Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw ApiException.fail("头像数据格式错误");
        }
        if (bytes.length == 0) {
            throw ApiException.fail("头像数据格式错误");
        }
        String userId = user.getString("userId");
        state().putAvatar(userId, bytes);
        // The URL always ends in .jpg and points back at this server. avatarFile decides the real
        // content type from the bytes.
        user.put("displayPhotoUrl", "http://" + server.domain() + "/files/avatar/" + userId + ".jpg");
        // Asked for again to get the company for the UserModel in the reply.
        Session s = c.session();
        return Reply.ok(userModel(user, s.companyId())).message("头像上传成功");
    }

    /** GET files/avatar/&lt;userId&gt;.jpg: the stored bytes. */
    private Object avatarFile(Call c) {
        String path = c.path();
        // The id is the last path segment up to its first dot: files/avatar/10001.jpg gives 10001,
        // and a segment with no dot is used whole.
        String file = path.substring(path.lastIndexOf('/') + 1);
        int dot = file.indexOf('.');
        String userId = dot < 0 ? file : file.substring(0, dot);
        byte[] bytes = state().avatar(userId);
        if (bytes == null) {
            return Reply.raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
        // Checks the start of the PNG signature: byte 0x89 followed by P and N. All other data is
        // served as JPEG.
        boolean png = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N';
        return Reply.raw(200, png ? "image/png" : "image/jpeg", bytes);
    }

    private Object feedback(Call c) {
        // Feedback works with or without a session. Without one, userId and phone are stored as
        // empty strings.
        Session s = c.optionalSession();
        int type = c.integer("type", 0);
        // A missing type becomes 0 and is rejected; only 1 to 4 pass.
        if (type < 1 || type > 4) {
            throw ApiException.fail("请选择反馈类型");
        }
        String content = c.text("content");
        if (content.isEmpty()) {
            throw ApiException.fail("反馈内容不能为空");
        }
        // Content must be 1 to 200 chars. A contact is optional, but when given it must match
        // either PHONE or EMAIL.
        if (content.length() > 200) {
            throw ApiException.fail("反馈内容不能超过200字");
        }
        String contact = c.text("contact");
        if (!contact.isEmpty() && !PHONE.matcher(contact).matches() && !EMAIL.matcher(contact).matches()) {
            throw ApiException.fail("联系方式需为手机号或邮箱");
        }
        JSONObject f = new JSONObject(true);
        // nextId derives the feedback id from the existing id values of the feedback table, with 1
        // as its base.
        f.put("id", state().nextId("feedback", "id", 1));
        f.put("userId", s == null ? "" : s.userId());
        f.put("phone", s == null ? "" : s.phone());
        f.put("type", String.valueOf(type));
        f.put("content", content);
        f.put("contact", contact);
        f.put("time", now());
        state().feedback().add(f);
        return Reply.ok(null).message("反馈提交成功");
    }

    private Object studySummary(Call c) {
        Session s = c.session();
        JSONArray list = new JSONArray();
        // the app's course types: 0 job, 1 enjoy packages, 2 optional, 3 training classes
        int[][] counts = {lessonCounts(s.userId(), KIND_JOB),
                CourseRoutes.enjoyCounts(state(), s.userId(), s.companyId()),
                lessonCounts(s.userId(), KIND_OPTIONAL), lessonCounts(s.userId(), KIND_TRAIN)};
        // Row index is the app's courseTypeId. Each counts entry is {to study, studying, studied}:
        // for example, a job count of {2,1,3} becomes the row with courseTypeId 0, courseToStudy
        // 2, courseStudying 1 and courseStudied 3. The stored kind values differ from these ids;
        // training is kind 1 but type 3.
        for (int type = 0; type < counts.length; type++) {
            JSONObject row = new JSONObject(true);
            row.put("courseTypeId", type);
            row.put("courseToStudy", counts[type][0]);
            row.put("courseStudying", counts[type][1]);
            row.put("courseStudied", counts[type][2]);
            list.add(row);
        }
        JSONObject d = new JSONObject(true);
        d.put("studySummary", list);
        return d;
    }

    // ---- models (public: other areas build the same shapes) ---------------------------------

    /** AccountLoginResultData for a user signed in to a company. */
    public JSONObject loginResult(JSONObject user, String companyId) {
        JSONObject d = new JSONObject(true);
        d.put("account", user.getString("telNumber"));
        // The password is always sent back empty.
        d.put("password", "");
        // The app receives completeness as an integer, 1 or 0, not a boolean.
        d.put("isCompletionInfo", isComplete(user) ? 1 : 0);
        d.put("userInfo", userModel(user, companyId));
        d.put("planObject", planModel(user, companyId));
        d.put("studyObject", currentStudyModel(user, companyId));
        // The level name is the user's postName, or "" when there is none.
        d.put("studyLevelName", text(user.getString("postName"), ""));
        return d;
    }

    /** 1 when the profile has a name and a post. */
    public static boolean isComplete(JSONObject user) {
        String name = user.getString("name");
        String post = user.getString("postId");
        // A name counts only when it is not blank after trimming. A post counts only when it is
        // not blank and not -1.
        return name != null && !name.trim().isEmpty() && post != null && !post.trim().isEmpty() && !"-1".equals(post);
    }

    /** UserModel: userId, name, telNumber, email, displayPhotoUrl, postId, postName, loginAccount, unit, department, job, companyInfo. */
    public JSONObject userModel(JSONObject user, String companyId) {
        JSONObject m = new JSONObject(true);
        m.put("userId", user.getString("userId"));
        m.put("name", text(user.getString("name"), ""));
        m.put("telNumber", user.getString("telNumber"));
        m.put("email", text(user.getString("email"), ""));
        m.put("displayPhotoUrl", text(user.getString("displayPhotoUrl"), ""));
        m.put("postId", text(user.getString("postId"), ""));
        m.put("postName", text(user.getString("postName"), ""));
        m.put("loginAccount", user.getString("telNumber"));
        m.put("unit", text(user.getString("unit"), ""));
        m.put("department", text(user.getString("department"), ""));
        m.put("job", text(user.getString("job"), ""));
        // An unknown company gives the empty model. The profile overlay then applies either way.
        JSONObject company = state().company(companyId);
        JSONObject info = company == null ? emptyCompanyModel() : companyModel(company);
        // profileOf writes a default profile into the user record if it has none, so building a
        // model can change the stored user.
        JSONObject profile = profileOf(user);
        String profileName = text(profile.getString("companyName"), "");
        // An empty profile companyName keeps the company's own name. The listing fields, however,
        // always come from the profile, replacing the company's values even when they are empty.
        if (!profileName.isEmpty()) {
            info.put("companyName", profileName);
        }
        info.put("listingState", text(profile.getString("listingState"), "0"));
        info.put("securityCode", text(profile.getString("securityCode"), ""));
        info.put("securityShort", text(profile.getString("securityShort"), ""));
        m.put("companyInfo", info);
        return m;
    }

    /** CompanyModel of a tenant company: companyDomain is this server. */
    public JSONObject companyModel(JSONObject company) {
        JSONObject m = new JSONObject(true);
        m.put("companyId", company.getString("companyId"));
        m.put("companyName", text(company.getString("companyName"), ""));
        // companyDomain is always this server, whatever the seed says.
        m.put("companyDomain", server.domain());
        m.put("companyLogoUrl", text(company.getString("companyLogoUrl"), ""));
        m.put("listingState", text(company.getString("listingState"), "0"));
        m.put("securityCode", text(company.getString("securityCode"), ""));
        m.put("securityShort", text(company.getString("securityShort"), ""));
        m.put("acceptanceCode", text(company.getString("acceptanceCode"), ""));
        return m;
    }

    private JSONObject emptyCompanyModel() {
        JSONObject m = new JSONObject(true);
        // Fills every field with "", then sets listingState back to 0 so that it has the same
        // default as companyModel.
        for (String k : new String[]{"companyId", "companyName", "companyLogoUrl", "listingState",
                "securityCode", "securityShort", "acceptanceCode"}) {
            m.put(k, "");
        }
        m.put("companyDomain", server.domain());
        m.put("listingState", "0");
        return m;
    }

    /** PlanModel: examNum (the company's exams), jobLessonNum, optionalLessonNum (the user's courses). */
    public JSONObject planModel(JSONObject user, String companyId) {
        String userId = user.getString("userId");
        JSONObject m = new JSONObject(true);
        // Counts all of the company's exams, whether or not the user has taken them.
        m.put("examNum", state().findAll("exams", "companyId", companyId).size());
        // Each lesson number is the user's total of that kind, across all three progress states.
        m.put("jobLessonNum", sum(lessonCounts(userId, KIND_JOB)));
        m.put("optionalLessonNum", sum(lessonCounts(userId, KIND_OPTIONAL)));
        return m;
    }

    /** CurrentStudyModel from userCourses, exams/examRecords and evaluations/evaluationRecords. */
    public JSONObject currentStudyModel(JSONObject user, String companyId) {
        String userId = user.getString("userId");
        int[] job = lessonCounts(userId, KIND_JOB);
        int[] opt = lessonCounts(userId, KIND_OPTIONAL);
        int[] train = lessonCounts(userId, KIND_TRAIN);
        int total = sum(job) + sum(opt) + sum(train);
        // Only courses that are fully studied count as done. For example, 3 done out of 8 gives
        // 100f*3/8 = 37.5, which Math.round turns into 38. With no courses the progress is 0
        // rather than a division by zero.
        int done = job[2] + opt[2] + train[2];

        int examYet = 0, examMiss = 0, examDone = 0;
        for (JSONObject exam : state().findAll("exams", "companyId", companyId)) {
            // A record for the exam's examRoundId counts as done even after the end time. Without
            // one, a past endTime means missed, and otherwise the exam is still to take.
            if (hasRecord("examRecords", userId, "examRoundId", exam.getString("examRoundId"))) {
                examDone++;
            } else if (isPast(exam.getString("endTime"))) {
                examMiss++;
            } else {
                examYet++;
            }
        }
        int evalDone = 0, evalYet = 0;
        for (JSONObject ev : state().findAll("evaluations", "companyId", companyId)) {
            if (hasRecord("evaluationRecords", userId, "id", ev.getString("id"))) {
                evalDone++;
            } else if (!isPast(ev.getString("endTime"))) {
                evalYet++;
            }
        }

        JSONObject m = new JSONObject(true);
        m.put("studyProgressNum", total == 0 ? 0 : Math.round(100f * done / total));
        m.put("jobLessonNumDone", job[2]);
        m.put("jobLessonNumYet", job[0]);
        m.put("jobLessonNumIng", job[1]);
        m.put("optionLessonNumDone", opt[2]);
        m.put("optionLessonNumYet", opt[0]);
        m.put("optionLessonNumIng", opt[1]);
        m.put("trainLessonNumDone", train[2]);
        m.put("trainLessonNumYet", train[0]);
        m.put("trainLessonNumIng", train[1]);
        m.put("examNumYet", examYet);
        m.put("examMissNum", examMiss);
        m.put("endExamDone", examDone);
        m.put("evaluationDone", evalDone);
        m.put("evaluationNumYet", evalYet);
        return m;
    }

    /** {to study, studying, studied} of a user's courses of one kind (schedule 0 / between / 100). */
    public int[] lessonCounts(String userId, int kind) {
        int[] n = new int[3];
        for (JSONObject uc : state().findAll("userCourses", "userId", userId)) {
            // fastjson's getIntValue gives 0 for a missing kind, so such rows count as job
            // courses.
            if (uc.getIntValue("kind") != kind) {
                continue;
            }
            double schedule = uc.getDoubleValue("schedule");
            // A missing schedule reads as 0, so the course is still to study. For example, 45.5
            // falls in bucket 1, studying, and 100 or more falls in bucket 2, studied.
            n[schedule <= 0 ? 0 : schedule >= 100 ? 2 : 1]++;
        }
        return n;
    }

    private boolean hasRecord(String table, String userId, String key, String value) {
        for (JSONObject r : state().findAll(table, "userId", userId)) {
            // Rows are first narrowed to the user; a null value never matches.
            if (value != null && value.equals(r.getString(key))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPast(String time) {
        // A blank or unparsable time counts as not past, so such exams stay still to take and
        // never become missed.
        if (time == null || time.trim().isEmpty()) {
            return false;
        }
        try {
            // Parsed in the default time zone. A new SimpleDateFormat is created on each call
            // because that class is not thread-safe.
            return new SimpleDateFormat(TIME_FORMAT).parse(time.trim()).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    private static int sum(int[] n) {
        int s = 0;
        for (int x : n) {
            s += x;
        }
        return s;
    }

    /**
     * Returns the user's own profile object, so changes to it are stored on the user.
     */
    private static JSONObject profileOf(JSONObject user) {
        JSONObject p = user.getJSONObject("companyProfile");
        if (p == null) {
            p = new JSONObject(true);
            p.put("companyName", "");
            p.put("listingState", "0");
            p.put("securityCode", "");
            p.put("securityShort", "");
            user.put("companyProfile", p);
        }
        return p;
    }

    /** The ids of the companies a user belongs to. */
    public static List<String> companyIdsOf(JSONObject user) {
        List<String> ids = new ArrayList<>();
        // A missing array gives an empty list. Null entries are skipped, and non-string ids are
        // turned into strings with toString.
        JSONArray arr = user.getJSONArray("companyIds");
        if (arr != null) {
            for (Object o : arr) {
                if (o != null) {
                    ids.add(o.toString());
                }
            }
        }
        return ids;
    }

    static String text(String v, String def) {
        // Only null is replaced; an empty string is returned as it is.
        return v == null ? def : v;
    }

    static String now() {
        // Local time in TIME_FORMAT, as stored in registerTime and in feedback time.
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }
}
