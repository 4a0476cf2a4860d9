// Stands in for the app backend's account endpoints (see BackendServer): device numbers, tourist
// login, SMS codes and code login, one-key login, member info and checks, login records, account
// cancelling, equity codes and desktop shortcuts. Nothing is paid here: only a test makes a member.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

/** The /index/login/... and /index/member... endpoints. */
final class Accounts {

    private static final long SMS_INTERVAL_MS = 60_000;
    private static final long SMS_VALID_MS = 5 * 60_000;

    private Accounts() {
    }

    static String normalizeMobile(String mobile) {
        String m = mobile == null ? "" : mobile.replace(" ", "").replace("-", "");
        if (m.startsWith("86") && m.length() == 13) m = "+" + m;
        if (!m.startsWith("+") && !m.isEmpty()) m = "+86" + m;
        return m;
    }

    private static String checkedMobile(Call call) throws BackendServer.ApiError {
        String raw = call.param("mobile");
        String bare = raw.startsWith("+86") ? raw.substring(3) : raw;
        if (bare.isEmpty()) throw new BackendServer.ApiError(0, "请输入手机号");
        if (!bare.matches("1\\d{10}")) throw new BackendServer.ApiError(0, "手机号格式不正确");
        return normalizeMobile(bare);
    }

    static void register(BackendServer b) {
        Store store = b.store;

        // The device number: the one the client already holds, else one per device known by the
        // ids in its headers; a client that sends no id at all is a new install and gets a new one.
        b.on("/index/login/getDeviceNo", call -> {
            String known = call.header("deviceno");
            if (!known.isEmpty() && store.isDeviceNumber(known)) return known;
            String ids = String.join("|", call.header("androidid"), call.header("oaid"), call.header("imei"),
                    call.header("mac"));
            if (ids.replace("|", "").isEmpty()) return store.deviceNumber(null);
            return store.deviceNumber(ids + "|" + call.header("brandmodel"));
        });

        // Tourist login: the tourist account of the device, made on its first login.
        b.on("/index/login/touristlogin", call -> {
            String device = call.param("tourist_device");
            if (device.isEmpty()) device = call.header("deviceno");
            if (device.isEmpty()) throw new BackendServer.ApiError(0, "设备号为空");
            Store.User user = store.tourist(device, call.header("channel"));
            store.login(user);
            return user.bean();
        });

        // A device's activation (sent once per install), recorded.
        b.on("/index/login/active", call -> {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("event", "active");
            event.put("device", call.device());
            event.put("time", System.currentTimeMillis());
            synchronized (store) {
                store.loginEvents.add(event);
            }
            return "";
        });

        b.on("/index/login/get_captcha_v2", call -> {
            String mobile = checkedMobile(call);
            Store.Sms last = store.lastSms(mobile);
            long now = System.currentTimeMillis();
            if (last != null && now - last.sentAt < SMS_INTERVAL_MS) {
                throw new BackendServer.ApiError(0, "验证码发送过于频繁，请" + ((SMS_INTERVAL_MS - (now - last.sentAt)) / 1000 + 1) + "秒后再试");
            }
            Store.Sms sms = store.sendSms(mobile);
            System.out.println("backend: SMS code " + sms.code + " sent to " + mobile);
            return "验证码已发送";
        });

        // Code login: the last code sent to the number, unused and under five minutes old.
        b.on("/index/login/login", call -> {
            String mobile = checkedMobile(call);
            String code = call.param("code");
            if (code.isEmpty()) throw new BackendServer.ApiError(0, "请输入验证码");
            Store.Sms sms = store.lastSms(mobile);
            synchronized (store) {
                if (sms == null || sms.used || !sms.code.equals(code)) throw new BackendServer.ApiError(0, "验证码错误");
                if (System.currentTimeMillis() - sms.sentAt > SMS_VALID_MS) throw new BackendServer.ApiError(0, "验证码已过期，请重新获取");
                sms.used = true;
            }
            String device = call.param("tourist_device");
            if (device.isEmpty()) device = call.header("deviceno");
            Store.User user = store.mobileUser(mobile, device, call.header("channel"));
            store.login(user);
            return user.bean();
        });

        // One-key login needs the carrier's verification service, which can't be had here: no
        // login token can be checked, so every one is refused.
        b.on("/index/login/oneClickLogin", call -> {
            if (call.param("logintoken").isEmpty()) throw new BackendServer.ApiError(0, "一键登录失败，请使用验证码登录");
            throw new BackendServer.ApiError(0, "本机号码校验失败，请使用验证码登录");
        });

        b.on("/index/member/getMember", call -> call.requireUser().bean());

        b.on("/index/member/checkMember", call -> {
            Store.User user = call.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isMember", user.member ? 1 : 0);
            m.put("share_member", 0);
            m.put("recall_member", 0);
            m.put("content", b.data.member("member_config", "content").getAsString());
            // The made video's page counts these waits in milliseconds (the task's wait_time is in seconds).
            m.put("face_wait_time", 1000L * b.data.intMember("member_config", "face_wait_time", 0));
            m.put("free_wait_time", 1000L * b.data.intMember("member_config", "free_wait_time", 0));
            return m;
        });

        b.on("/index/member/logLoginTime", call -> {
            Store.User user = call.requireUser();
            synchronized (store) {
                user.lastLogin = System.currentTimeMillis();
            }
            return "";
        });

        // Login failures the client reports (type, error_code, error_content).
        b.on("/index/memberconfig/addLoginCount", call -> {
            Map<String, Object> event = new LinkedHashMap<>(call.params);
            event.put("event", "login_count");
            event.put("device", call.device());
            synchronized (store) {
                store.loginEvents.add(event);
            }
            return "";
        });

        b.on("/index/member/cancelAccount", call -> {
            Store.User user = call.requireUser();
            if (user.tourist) throw new BackendServer.ApiError(0, "游客账号无需注销");
            store.remove(user);
            return "注销成功";
        });

        // Equity codes grant membership; the data file lists none, so every code is refused.
        b.on("/index/member/uesEquityCode", call -> {
            call.requireUser();
            String code = call.param("code");
            if (code.isEmpty()) throw new BackendServer.ApiError(0, "请输入权益码");
            JsonArray valid = b.data.array("equity_codes");
            for (JsonElement e : valid) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                    throw new BackendServer.ApiError(0, "权益码已被使用");
                }
            }
            throw new BackendServer.ApiError(0, "权益码无效");
        });

        b.on("/index/Member/getShortcuts", call -> b.data.array("shortcuts"));

        b.on("/index/Member/shortcutsUpUserStatus", call -> {
            Store.User user = call.requireUser();
            if (call.param("id").isEmpty()) throw new BackendServer.ApiError(0, "参数错误");
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("event", "shortcut");
            event.put("id", call.param("id"));
            event.put("user", user.id);
            synchronized (store) {
                store.loginEvents.add(event);
            }
            return "";
        });

        // The shortcuts again, after an equity code changed what the user may use.
        b.on("/index/Member/updateShortcuts", call -> b.data.array("shortcuts"));
    }
}
