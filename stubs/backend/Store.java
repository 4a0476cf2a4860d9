// Stands in for the app backend's database (see BackendServer): what earlier requests stored -
// device numbers, users and their tokens, SMS codes, free-use counts, collections, feedback,
// identify records, orders and uploaded files - kept in memory for the server's life.
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** The server's state; every method is synchronized on the store. */
final class Store {

    /** A user account: a tourist bound to a device, or a user with a mobile number. */
    static final class User {
        final long id;
        String mobile = "";
        String device = "";
        String channel = "";
        boolean tourist;
        final long createtime = System.currentTimeMillis() / 1000;
        long lastLogin;
        final List<String> tokens = new ArrayList<>();
        /** Set only by a test (BackendServer.memberByTest). */
        boolean member;

        User(long id) {
            this.id = id;
        }

        /** The user as UserInfoBean reads it: a member only when a test made it one. */
        Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", tokens.isEmpty() ? "" : tokens.get(tokens.size() - 1));
            m.put("id", id);
            m.put("mobile", mobile);
            m.put("avatar", "");
            m.put("username", tourist ? "游客" + id : maskMobile(mobile));
            m.put("register_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createtime * 1000)));
            m.put("createtime", createtime);
            m.put("start_date", "");
            m.put("end_date", "");
            m.put("channel", channel);
            m.put("is_tourist", tourist ? 1 : 0);
            m.put("isMember", member ? 1 : 0);
            m.put("share_member", 0);
            m.put("recall_member", 0);
            m.put("is_partner_text", "");
            m.put("lifelongFlag", false);
            m.put("cover", "");
            m.put("default_video", "");
            m.put("template_url", "");
            return m;
        }
    }

    /** An SMS code sent to a number. */
    static final class Sms {
        final String code;
        final long sentAt;
        boolean used;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);
    private final AtomicLong uploadCount = new AtomicLong();
    private final File uploads;
    private final Map<String, String> deviceNumbers = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> touristsByDevice = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Integer> uses = new HashMap<>();
    private final Map<Long, Map<String, Long>> collections = new HashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> identifyRecords = new ArrayList<>();
    final List<Map<String, Object>> loginEvents = new ArrayList<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    Store(File uploads) {
        this.uploads = uploads;
    }

    // ---- devices and users ----

    /** The device number of a device key, given once and kept; a null key gets a fresh one. */
    synchronized String deviceNumber(String key) {
        String fresh = "DN" + (100000 + deviceNumbers.size() + 1);
        if (key == null) {
            deviceNumbers.put("#" + fresh, fresh);
            return fresh;
        }
        return deviceNumbers.computeIfAbsent(key, k -> fresh);
    }

    synchronized boolean isDeviceNumber(String number) {
        return deviceNumbers.containsValue(number);
    }

    synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    synchronized User userByMobile(String mobile) {
        return usersByMobile.get(mobile);
    }

    synchronized User touristOf(String device) {
        return touristsByDevice.get(device);
    }

    /** The tourist of [device], made on its first login. */
    synchronized User tourist(String device, String channel) {
        User user = touristsByDevice.get(device);
        if (user == null) {
            user = new User(ids.incrementAndGet());
            user.tourist = true;
            user.device = device;
            user.channel = channel;
            touristsByDevice.put(device, user);
        }
        return user;
    }

    /** The user with [mobile]: the existing one, else the device's tourist bound to it, else a new one. */
    synchronized User mobileUser(String mobile, String device, String channel) {
        User user = usersByMobile.get(mobile);
        if (user != null) return user;
        User tourist = device.isEmpty() ? null : touristsByDevice.get(device);
        if (tourist != null && tourist.mobile.isEmpty()) {
            user = tourist;
            touristsByDevice.remove(device);
        } else {
            user = new User(ids.incrementAndGet());
            user.device = device;
            user.channel = channel;
        }
        user.tourist = false;
        user.mobile = mobile;
        usersByMobile.put(mobile, user);
        return user;
    }

    /** A fresh token for [user]; its earlier tokens stay valid. */
    synchronized String login(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        user.tokens.add(token);
        user.lastLogin = System.currentTimeMillis();
        usersByToken.put(token, user);
        return token;
    }

    synchronized void remove(User user) {
        for (String token : user.tokens) usersByToken.remove(token);
        usersByMobile.remove(user.mobile);
        touristsByDevice.values().remove(user);
        collections.remove(user.id);
    }

    // ---- SMS ----

    synchronized Sms lastSms(String mobile) {
        return sms.get(mobile);
    }

    synchronized String lastSmsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    synchronized Sms sendSms(String mobile) {
        Sms s = new Sms(String.format("%06d", random.nextInt(1000000)), System.currentTimeMillis());
        sms.put(mobile, s);
        return s;
    }

    // ---- free uses ----

    synchronized int used(String owner, String feature) {
        return uses.getOrDefault(owner + "|" + feature, 0);
    }

    synchronized void use(String owner, String feature) {
        uses.merge(owner + "|" + feature, 1, Integer::sum);
    }

    // ---- collections: template id -> type, per user, in the order added ----

    synchronized boolean addCollection(long user, long tempId, long type) {
        Map<String, Long> mine = collections.computeIfAbsent(user, k -> new LinkedHashMap<>());
        return mine.put(String.valueOf(tempId), type) == null;
    }

    synchronized boolean delCollection(long user, long tempId) {
        Map<String, Long> mine = collections.get(user);
        return mine != null && mine.remove(String.valueOf(tempId)) != null;
    }

    /** The template ids [user] collected of [type] (any type when type is 0), newest first. */
    synchronized List<Long> collected(long user, long type) {
        List<Long> out = new ArrayList<>();
        Map<String, Long> mine = collections.get(user);
        if (mine == null) return out;
        for (Map.Entry<String, Long> e : mine.entrySet()) {
            if (type == 0 || e.getValue() == type) out.add(0, Long.parseLong(e.getKey()));
        }
        return out;
    }

    // ---- orders ----

    synchronized Map<String, Object> newOrder(User user, String kind, Map<String, Object> detail) {
        String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (orders.size() + 1);
        Map<String, Object> order = new LinkedHashMap<>(detail);
        order.put("order_no", number);
        order.put("user_id", user.id);
        order.put("kind", kind);
        order.put("paid", false);
        orders.put(number, order);
        return order;
    }

    synchronized void memberByTest(String mobile) {
        usersByMobile.get(mobile).member = true;
    }

    /** A paid purchase of one face video, set only by a test (BackendServer.boughtByTest). */
    synchronized void boughtByTest(String mobile, String videoId) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("video_id", videoId);
        newOrder(usersByMobile.get(mobile), "test", detail).put("paid", true);
    }

    synchronized boolean hasPaid(User user) {
        for (Map<String, Object> order : orders.values()) {
            if (Long.valueOf(user.id).equals(order.get("user_id")) && Boolean.TRUE.equals(order.get("paid"))) return true;
        }
        return false;
    }

    synchronized boolean paid(User user, String key, String value) {
        for (Map<String, Object> order : orders.values()) {
            if (Long.valueOf(user.id).equals(order.get("user_id")) && value.equals(String.valueOf(order.get(key)))
                    && Boolean.TRUE.equals(order.get("paid"))) return true;
        }
        return false;
    }

    // ---- uploads ----

    synchronized File saveUpload(String name, byte[] bytes) throws IOException {
        uploads.mkdirs();
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(uploads, uploadCount.incrementAndGet() + "_" + safe);
        Files.write(file.toPath(), bytes);
        return file;
    }

    File upload(String name) {
        if (name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        return new File(uploads, name);
    }

    static String maskMobile(String mobile) {
        String bare = mobile.startsWith("+86") ? mobile.substring(3) : mobile;
        if (bare.length() < 7) return bare;
        return bare.substring(0, 3) + "****" + bare.substring(bare.length() - 4);
    }
}
