// Stand-in for the app's server: the member/* routes of http.ServiceApi that the login and account
// screens call (captcha, register, login, password, profile, certificates, WeChat bind, withdraw,
// uploads, earnings and team), answered from the Store. Field names are those of the app's beans
// (paramBean, entityBean). Seed account 170 (13800170000 / 123456) has the operator's approval of
// its vehicle certificate (store.json "certApprovals").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

/**
 * Registers each member route on the StubServer in the constructor, so the routes exist once it
 * returns. Handlers behind memberRoute get the signed-in account's JsonObject and change it in
 * place, which is how edits, certificate states, uploads and withdrawals show up in later info
 * replies. Captchas are made, checked and spent through the Store, and one is spent only after a
 * register, password reset or mobile change succeeds. Team sizes are worked out again on each call
 * from invitedBy and inviteCode, one level at a time from the caller down.
 */
final class MemberRoutes {

    static final int FAIL = 4001;
    static final int NO_WX_ACCOUNT = 4022;
    static final int NO_BALANCE = 4030;
    static final int WITHDRAW_PENDING = 4035;
    static final int MOBILE_HAS_OTHER_WX = 4037;

    /** The UserInfoBean fields kept on an account as they are (the ...Str ones are computed). */
    private static final String[] INFO_FIELDS = {"id", "realName", "mobile", "gender", "balanceDeposit",
            "balanceProceeds", "proceedsCnt", "avatar", "memberType", "expireFreight", "expireFreightStr",
            "expirePassenger", "expirePassengerStr", "authStatusMember", "authStatusCom", "authStatusCar",
            "inviteCode", "carType", "applyType"};

    private final StubServer server;
    private final Store store;

    MemberRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        server.route("POST", "member/captcha", this::captcha);
        server.route("POST", "member/register", this::register);
        server.route("POST", "member/login", this::login);
        server.route("POST", "member/resetpwd", this::resetPassword);
        server.route("GET", "member/isExist", req ->
                new StubServer.Reply(200, "操作成功", store.accountOf(req.query.get("token")) != null));
        server.route("GET", "member/refreshToken", this::refreshToken);
        server.memberRoute("GET", "member/info", (req, me) -> ok(info(me)));
        server.memberRoute("POST", "member/editMember", this::editMember);
        server.memberRoute("POST", "member/modifypwd", this::modifyPassword);
        server.memberRoute("POST", "member/unbind", this::bindOrUnbind);
        server.memberRoute("POST", "member/withdraw", this::withdraw);
        server.memberRoute("GET", "member/myTrading", this::trading);
        // earnings, promotions and team: the members who registered with my invite code (level 1),
        // with theirs (level 2), and with those (level 3)
        server.memberRoute("GET", "member/myProceeds", (req, me) -> {
            JsonObject earnings = info(me);
            earnings.addProperty("popuCnt", team(me, 1).size());
            earnings.addProperty("teamCnt", team(me, 1).size() + team(me, 2).size() + team(me, 3).size());
            JsonObject inner = new JsonObject(); // MyEarningsBean: an envelope inside the envelope
            inner.addProperty("code", StubServer.OK);
            inner.add("result", earnings);
            return ok(inner);
        });
        server.memberRoute("GET", "member/myPopu", (req, me) -> people(req, team(me, 1)));
        server.memberRoute("GET", "member/myTeam", (req, me) -> people(req, team(me, req.queryInt("level", 1))));
        server.memberRoute("GET", "member/myTeamCnt", (req, me) -> {
            JsonObject cnt = new JsonObject();
            cnt.addProperty("firstCnt", team(me, 1).size());
            cnt.addProperty("secondCnt", team(me, 2).size());
            cnt.addProperty("thirdCnt", team(me, 3).size());
            cnt.addProperty("totalCnt", num(cnt, "firstCnt") + num(cnt, "secondCnt") + num(cnt, "thirdCnt"));
            return ok(cnt);
        });
        // certificates: GET gives what was stored, PUT stores what is sent and sets the state to 1 (认证中),
        // or to 3 (已认证) when the operator's approval of it is in store.json "certApprovals" ({mobile, kind})
        certificate("profile", "authStatusMember");
        certificate("car", "authStatusCar");
        certificate("com", "authStatusCom");
        // uploads: the file is kept and its URL stored in the field that the certificate screens read
        upload("upAvatar", null, "avatar");
        upload("upDrivingPic", "profile", "drivingPic");
        upload("upIdcardPicFront", "profile", "idcardPicFront");
        upload("upIdcardPicReverse", "profile", "idcardPicReverse");
        upload("upCarDrivePic", "car", "drivingPic");
        upload("upCarLicensePic", "car", "licensePic");
        upload("upCarPolicyPic", "car", "policyPic");
        upload("upComIdcardPic", "com", "idcardPic");
        upload("upZizhi1Pic", "com", "zizhi1Pic");
        upload("upZizhi2Pic", "com", "zizhi2Pic");
        server.route("POST", "member/upRegisterAvatar", this::keepFile);
        server.route("POST", "travel/upTravelPic", this::keepFile);
        // the latest app version (HomeActivity on wifi), an operator record
        server.route("GET", "wltruck/findLastApp", req -> ok(store.record("lastApp")));
        // Tinker's patch info (TinkerService, its own envelope with code 200), an operator record
        server.route("GET", "tinker/patch", req -> new StubServer.Reply(200, "操作成功", store.record("patch")));
    }

    // ---- captcha, register, login ----

    /** SendCodeParam: type 1 register (also a new phone number), 2 reset password, 4 WeChat bind. */
    private StubServer.Reply captcha(StubServer.Request req) {
        JsonObject p = req.json();
        String mobile = str(p, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            return fail(FAIL, "请输入手机号");
        }
        JsonObject account = store.find("accounts", "mobile", mobile);
        int type = num(p, "type");
        if (type == 1 && account != null) {
            return fail(FAIL, "该手机号已注册");
        }
        if (type == 2 && account == null) {
            return fail(FAIL, "帐号信息不存在");
        }
        store.newCaptcha(mobile);
        return ok(null);
    }

    /** RegisterParam: a new account, or with a unionid (WeChat bind) the phone's account bound to it. */
    private StubServer.Reply register(StubServer.Request req) {
        JsonObject p = req.json();
        String mobile = str(p, "mobile");
        if (!store.captchaMatches(mobile, str(p, "captcha"))) {
            return fail(FAIL, "验证码错误");
        }
        String unionid = str(p, "unionid");
        JsonObject account = store.find("accounts", "mobile", mobile);
        if (account != null && unionid == null) {
            return fail(FAIL, "该手机号已注册");
        }
        if (account != null) {
            String bound = str(account, "unionid");
            if (bound != null && !bound.equals(unionid) && num(p, "bind") != 1) {
                return fail(MOBILE_HAS_OTHER_WX, "该手机号已与其他微信号绑定");
            }
            JsonObject other = store.find("accounts", "unionid", unionid);
            if (other != null && other != account) {
                other.remove("unionid");
            }
            account.addProperty("unionid", unionid);
        } else {
            account = new JsonObject();
            account.addProperty("mobile", mobile);
            account.addProperty("password", str(p, "password"));
            if (unionid != null) {
                account.addProperty("unionid", unionid);
            }
            account.addProperty("realName", str(p, "realName"));
            account.addProperty("avatar", str(p, "avatar"));
            account.addProperty("invitedBy", str(p, "inviteCode"));
            store.add("accounts", account);
            account.addProperty("inviteCode", String.format("%06d", account.get("id").getAsLong()));
        }
        account.addProperty("pushId", str(p, "pushId"));
        store.useCaptcha(mobile);
        return ok(store.login(account));
    }

    /** LoginParam: type 1 mobile + password, type 3 WeChat unionid (4022 when no account has it). */
    private StubServer.Reply login(StubServer.Request req) {
        JsonObject p = req.json();
        int type = num(p, "type");
        JsonObject account;
        if (type == 1) {
            account = store.find("accounts", "mobile", str(p, "mobile"));
            if (account == null) {
                return fail(FAIL, "帐号信息不存在");
            }
            if (!String.valueOf(str(p, "password")).equals(str(account, "password"))) {
                return fail(FAIL, "密码错误");
            }
        } else if (type == 3) {
            account = store.find("accounts", "unionid", str(p, "unionid"));
            if (account == null) {
                return fail(NO_WX_ACCOUNT, "用户不存在");
            }
        } else {
            return fail(FAIL, "不支持的登录方式");
        }
        account.addProperty("pushId", str(p, "pushId"));
        return ok(store.login(account));
    }

    /** ResetPasswordParam: mobile, captcha, password. */
    private StubServer.Reply resetPassword(StubServer.Request req) {
        JsonObject p = req.json();
        String mobile = str(p, "mobile");
        if (!store.captchaMatches(mobile, str(p, "captcha"))) {
            return fail(FAIL, "验证码错误");
        }
        JsonObject account = store.find("accounts", "mobile", mobile);
        if (account == null) {
            return fail(FAIL, "帐号信息不存在");
        }
        account.addProperty("password", str(p, "password"));
        store.useCaptcha(mobile);
        return ok(null);
    }

    private StubServer.Reply refreshToken(StubServer.Request req) {
        JsonObject login = store.refresh(req.query.get("refreshToken"));
        return login == null ? fail(StubServer.NO_TOKEN, "token不可用") : ok(login);
    }

    // ---- the signed-in member ----

    /** UserInfoBean of the account. Amounts are kept in fen; the ...Str fields are yuan. */
    private JsonObject info(JsonObject me) {
        JsonObject info = new JsonObject();
        for (String f : INFO_FIELDS) {
            if (me.has(f)) {
                info.add(f, me.get(f));
            }
        }
        info.addProperty("balanceDepositStr", yuan(num(me, "balanceDeposit")));
        info.addProperty("balanceProceedsStr", yuan(num(me, "balanceProceeds")));
        info.addProperty("proceedsCntStr", yuan(num(me, "proceedsCnt")));
        info.addProperty("isBind", str(me, "unionid") != null ? 1 : 0);
        int certified = 0;
        for (String f : new String[]{"authStatusMember", "authStatusCar", "authStatusCom"}) {
            certified += num(me, f) == 3 ? 1 : 0;
        }
        info.addProperty("authIntegrity", certified * 100 / 3);
        return info;
    }

    /** UserInfoParam: avatar and realName, each only when sent. */
    private StubServer.Reply editMember(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        for (String f : new String[]{"avatar", "realName"}) {
            if (str(p, f) != null) {
                me.addProperty(f, str(p, f));
            }
        }
        return ok(null);
    }

    /** UpdatePassword: oldPassword, newPassword. */
    private StubServer.Reply modifyPassword(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        if (!String.valueOf(str(p, "oldPassword")).equals(str(me, "password"))) {
            return fail(FAIL, "原密码错误");
        }
        me.addProperty("password", str(p, "newPassword"));
        return ok(null);
    }

    /**
     * BindOrUnbindParam: type 1 changes the mobile to account (captcha of that number and the
     * account's password); type 3 binds the WeChat unionid in account, or unbinds when none is sent.
     */
    private StubServer.Reply bindOrUnbind(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        String account = str(p, "account");
        int type = num(p, "type");
        if (type == 1) {
            if (!store.captchaMatches(account, str(p, "captcha"))) {
                return fail(FAIL, "验证码错误");
            }
            if (!String.valueOf(str(p, "password")).equals(str(me, "password"))) {
                return fail(FAIL, "密码错误");
            }
            if (store.find("accounts", "mobile", account) != null) {
                return fail(FAIL, "该手机号已注册");
            }
            me.addProperty("mobile", account);
            store.useCaptcha(account);
        } else if (type == 3 && account == null) {
            me.remove("unionid");
        } else if (type == 3) {
            JsonObject other = store.find("accounts", "unionid", account);
            if (other != null && other != me) {
                return fail(FAIL, "该微信号已绑定其他账号");
            }
            me.addProperty("unionid", account);
        } else {
            return fail(FAIL, "不支持的绑定类型");
        }
        return ok(null);
    }

    /** MyApplyWithdraw (money in fen, type, number, name): kept pending, taken off the balance. */
    private StubServer.Reply withdraw(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        int money = num(p, "money");
        int balance = num(me, "balanceDeposit");
        if (money <= 0) {
            return fail(FAIL, "请输入有效金额");
        }
        if (money > balance) {
            return fail(NO_BALANCE, "账户余额不足");
        }
        for (JsonElement e : store.list("withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (str(me, "id").equals(str(w, "memberId")) && num(w, "status") == 0) {
                return fail(WITHDRAW_PENDING, "您已有一笔提现申请正在处理中");
            }
        }
        JsonObject w = p.deepCopy();
        w.addProperty("memberId", str(me, "id"));
        w.addProperty("status", 0);
        w.addProperty("time", System.currentTimeMillis());
        store.add("withdrawals", w);
        me.addProperty("balanceDeposit", balance - money);
        JsonObject t = new JsonObject();
        t.addProperty("memberId", str(me, "id"));
        t.addProperty("title", "提现");
        t.addProperty("money", -money);
        t.addProperty("balance", balance - money);
        t.addProperty("time", System.currentTimeMillis());
        store.add("trading", t);
        JsonObject result = new JsonObject();
        result.addProperty("balance", yuan(balance - money));
        return ok(result);
    }

    /** MyExpenseRecordBean: the member's money records, newest first, paged (page from 1). */
    private StubServer.Reply trading(StubServer.Request req, JsonObject me) {
        JsonArray mine = new JsonArray();
        JsonArray all = store.list("trading");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (str(me, "id").equals(str(t, "memberId"))) {
                mine.add(t);
            }
        }
        JsonArray rows = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (JsonElement e : mine) {
            JsonObject t = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("title", str(t, "title"));
            d.addProperty("money", num(t, "money"));
            d.addProperty("moneyStr", yuan(num(t, "money")));
            d.addProperty("balanceStr", yuan(num(t, "balance")));
            d.addProperty("timeStr", format.format(new Date(t.get("time").getAsLong())));
            rows.add(d);
        }
        return StubServer.page(rows, req);
    }

    /** The members at that level below me, newest first. */
    private JsonArray team(JsonObject me, int level) {
        JsonArray above = new JsonArray();
        above.add(me);
        for (int l = 1; l <= level; l++) {
            JsonArray below = new JsonArray();
            JsonArray all = store.list("accounts");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject a = all.get(i).getAsJsonObject();
                for (JsonElement up : above) {
                    if (str(a, "invitedBy") != null && str(a, "invitedBy").equals(str(up.getAsJsonObject(), "inviteCode"))) {
                        below.add(a);
                    }
                }
            }
            above = below;
        }
        return above;
    }

    /** MyPopuBean / MyRenmaiBean: a page of members (avatar, realName, mobile) and their total. */
    private static StubServer.Reply people(StubServer.Request req, JsonArray members) {
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, members.size()); i++) {
            JsonObject m = members.get(i).getAsJsonObject();
            JsonObject d = new JsonObject();
            for (String f : new String[]{"avatar", "realName", "mobile"}) {
                d.addProperty(f, str(m, f));
            }
            data.add(d);
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无数据");
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", members.size());
        result.add("data", data);
        return ok(result);
    }

    private void certificate(String name, String status) {
        server.memberRoute("GET", "member/" + name, (req, me) -> ok(part(me, name)));
        server.memberRoute("PUT", "member/" + name, (req, me) -> {
            JsonObject part = part(me, name);
            JsonObject sent = req.json();
            for (String f : sent.keySet()) {
                part.add(f, sent.get(f));
            }
            me.addProperty(status, approved(str(me, "mobile"), name) ? 3 : 1);
            return ok(part);
        });
    }

    /** The operator's approval of this kind of certificate (profile, car, com) for the mobile. */
    private boolean approved(String mobile, String kind) {
        for (JsonElement e : store.list("certApprovals")) {
            if (String.valueOf(mobile).equals(str(e.getAsJsonObject(), "mobile")) && kind.equals(str(e.getAsJsonObject(), "kind"))) {
                return true;
            }
        }
        return false;
    }

    private void upload(String path, String record, String field) {
        server.memberRoute("POST", "member/" + path, (req, me) -> {
            String url = server.keepUpload(req);
            if (url == null) {
                return fail(FAIL, "请选择图片");
            }
            (record == null ? me : part(me, record)).addProperty(field, url);
            return ok(url);
        });
    }

    private StubServer.Reply keepFile(StubServer.Request req) throws java.io.IOException {
        String url = server.keepUpload(req);
        return url == null ? fail(FAIL, "请选择图片") : ok(url);
    }

    /** The account's certificate record (profile, car or com), created empty when missing. */
    private static JsonObject part(JsonObject me, String name) {
        if (!me.has(name)) {
            me.add(name, new JsonObject());
        }
        return me.getAsJsonObject(name);
    }

    private static String yuan(int fen) {
        return String.format("%.2f", fen / 100.0);
    }
}
