/*
 * Part of the stand-in for the app's own backend, which can't be had: login by verification code
 * or platform account, the user's info and its edits, follows, blacklists, wallet and settings.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.LiveServer.on;
import static backend.LiveServer.open;
import static backend.Views.map;

/** Routes of accounts, profiles, relations and wallets. */
final class AccountApi {

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    private static Store s() {
        return LiveServer.store();
    }

    static void register() {
        open("/api/live_login/send_msg", AccountApi::sendCode);
        on("/api/live_user/send_sms", AccountApi::sendCode);
        open("/api/live_login/login", AccountApi::login);
        open("/api/live_login/auto_login", AccountApi::autoLogin);
        // The login agreement is shown as plain text (a TextView), so its HTML tags are dropped.
        open("/api/live_login/agreement", req -> map("content",
                agreement("用户注册协议").replaceAll("</(h\\d|p)>", "\n").replaceAll("<[^>]+>", "").trim()));
        open("/api/index/agreement", req -> map("content", agreement(req.str("title"))));
        open("/api/index/version", req -> s().seed.get("version"));
        open("/api/index/get_config", req -> s().config(req.str("group")));
        on("/api/live_login/bind_verify", AccountApi::bindPhone);
        on("/api/live_user/sms_verify", AccountApi::verifyPhone);
        on("/api/live_user/logout", req -> {
            s().tokens.values().removeIf(id -> id == req.me().id);
            return null;
        });
        on("/api/live_user/cancel_account", req -> {
            Store.User me = req.me();
            s().tokens.values().removeIf(id -> id == me.id);
            me.phone = "";
            me.wxOpenid = "";
            me.qqOpenid = "";
            me.weiboUid = "";
            return null;
        });
        on("/api/live_user/bind_account", AccountApi::bindAccount);
        on("/api/live_user/get_user_info", req -> Views.userInfo(s(), req.me()));
        on("/api/live_user/user_status", AccountApi::userStatus);
        on("/api/live_user/get_im_config", req -> map("user_sig", "sig_" + req.me().id,
                "app_id", s().config("im").get("app_id").getAsInt()));
        on("/api/ze_go/get_config", req -> s().config("zego"));
        on("/api/ze_go/config", req -> map("app_id", s().config("zego").get("appid").getAsLong(),
                "AppSign", s().config("zego").get("AppSign_Android").getAsString(),
                "room_id", req.me().roomId == 0 ? "" : String.valueOf(req.me().roomId),
                "stream_id", "user_" + req.me().id, "user_id", String.valueOf(req.me().id),
                "user_nickname", req.me().nickname));
        on("/api/ze_go/access_token", req -> map("token", "zego_" + req.me().id + "_" + System.currentTimeMillis() / 1000));
        on("/api/anchor/get_anchor_info", AccountApi::editInfo);
        on("/api/anchor/update_anchor_info", AccountApi::edit);
        on("/api/anchor/get_anchor_label", req -> map("label", s().array("anchor_labels")));
        on("/api/live_user/add_certify", AccountApi::certify);
        on("/api/live_user/get_certify_info", AccountApi::certifyInfo);
        on("/api/live_user/sub_identity", AccountApi::submitIdentity);
        on("/api/live_user/get_identity", req -> {
            Map<String, String> id = req.me().identity;
            return id == null ? map("realname", "", "id_card", "", "status", "N", "remark", "") : id;
        });
        on("/api/anchor/upload_video_img", AccountApi::uploadFile);
        on("/api/anchor/delete_video_img", AccountApi::deleteFile);
        on("/api/anchor/rank_video_img", AccountApi::rankFiles);
        on("/api/live_user/getBeforeUrl", req -> map("url", "cos://" + req.me().id + "/" + req.str("file_name")));
        on("/api/live_user/getTempCredentials", req -> map("tmpSecretId", "tmp_" + req.me().id,
                "tmpSecretKey", "key_" + req.me().id, "sessionToken", "session_" + req.me().id,
                "startTime", System.currentTimeMillis() / 1000, "expiredTime", System.currentTimeMillis() / 1000 + 1800));
        on("/api/live_user/get_cos_config", req -> s().config("cos"));
        on("/api/live_user/attention", req -> follow(req, true));
        on("/api/live_user/cancel_attention", req -> follow(req, false));
        on("/api/live_user/operate_user_black", AccountApi::blacklist);
        on("/api/live_user/black_list", AccountApi::blackList);
        on("/api/live_user/address_list", AccountApi::contacts);
        on("/api/live_user/user_search", AccountApi::search);
        on("/api/live_user/get_platform_user", AccountApi::platformUsers);
        on("/api/anchor/anchorList", AccountApi::anchors);
        on("/api/anchor/homepage", AccountApi::homepage);
        on("/api/anchor/affinity", AccountApi::affinity);
        on("/api/anchor/anchor_skill", req -> map("anchor_coin", String.valueOf(s().user(req.str("user_id")).cameraCoin)));
        on("/api/live_user/report", req -> {
            Map<String, String> r = new HashMap<>(req.fields);
            r.put("from", String.valueOf(req.me().id));
            s().reports.add(r);
            return null;
        });
        on("/api/live_user/feedback", req -> {
            if (req.str("content").isEmpty()) {
                throw ApiError.fail("请填写反馈内容");
            }
            Map<String, String> r = new HashMap<>(req.fields);
            r.put("from", String.valueOf(req.me().id));
            s().reports.add(r);
            return null;
        });
        on("/api/live_user/get_burse", AccountApi::wallet);
        on("/api/live_user/get_coin_dot", req -> map("coin", String.valueOf(req.me().coin),
                "live_dot", Views.money(req.me().liveDot), "invite_dot", Views.money(req.me().inviteDot)));
        on("/api/live_user/get_pay_config", req -> s().config("pay"));
        on("/api/live_user/get_pay_combo", req -> Views.list(jsonList(s().array("pay_combos"))));
        on("/api/live_user/ali_pay", req -> map("sign", order(req, "alipay")));
        on("/api/live_user/wx_pay", req -> {
            String order = order(req, "wxpay");
            JsonObject pay = s().config("pay");
            String nonce = Long.toHexString(RANDOM.nextLong());
            // The sign here is a Java string hash of order and nonce, unlike WeChat Pay, whose
            // app-pay sign is an MD5 or HMAC-SHA256 digest of the sorted parameters with the
            // merchant key.
            return map("data", map("appid", pay.get("wx_appid").getAsString(), "partnerid", pay.get("wx_partnerid").getAsString(),
                    "prepayid", order, "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((order + nonce).hashCode()), "package", "Sign=WXPay"));
        });
        on("/api/live_user/web_pay", req -> {
            order(req, req.str("type"));
            return null;
        });
        on("/api/live_user/detail", AccountApi::walletDetail);
        on("/api/live_user/invite_dot", req -> map("live_dot", Views.money(req.me().liveDot),
                "invite_dot", Views.money(req.me().inviteDot), "rule", s().array("invite_rules")));
        on("/api/live_user/invite_dot_detail", req -> Views.page(entries(req.me(), "invite_dot"), req.page(), 0));
        on("/api/live_user/dot_to_coin_combo", req -> Views.list(jsonList(s().array("dot_combos"))));
        on("/api/live_user/dot_to_coin", AccountApi::dotToCoin);
        on("/api/live_user/dot_to_coin_log", AccountApi::dotToCoinLog);
        on("/api/live_user/get_bag", AccountApi::bag);
        on("/api/live_user/user_level", AccountApi::level);
        on("/api/camera/save_config", req -> {
            if (req.has("status")) {
                req.me().cameraStatus = req.str("status");
            }
            if (req.has("coin")) {
                req.me().cameraCoin = req.num("coin", req.me().cameraCoin);
            }
            return null;
        });
        on("/api/camera/get_config", req -> map("anchor_coin", req.me().cameraCoin, "anchor_min_coin",
                s().config("camera").get("min_coin").getAsInt(), "anchor_max_coin", s().config("camera").get("max_coin").getAsInt(),
                "enter_room_id", String.valueOf(req.me().roomId), "status", req.me().cameraStatus));
        on("/api/Withdraw/getAccount", AccountApi::payAccount);
        on("/api/Withdraw/payOut", AccountApi::withdraw);
        on("/api/Withdraw/payOutLog", AccountApi::withdrawLog);
        on("/api/live_user/collection", AccountApi::collection);
    }

    // ---- login ----

    /** Issues a verification code to the phone and keeps it until used. */
    static Object sendCode(Req req) {
        String phone = req.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        s().codes.put(phone, code);
        return null;
    }

    /** Checks and uses up the code sent to this phone. */
    static void useCode(String phone, String code) {
        if (phone.isEmpty()) {
            throw ApiError.fail("请输入手机号");
        }
        String sent = s().codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw ApiError.fail("验证码错误");
        }
        s().codes.remove(phone);
    }

    /** Login by phone and code (the code comes in the field type); a new phone gets a new user. */
    static Object login(Req req) {
        String phone = req.str("phone");
        useCode(phone, req.str("type"));
        Store.User u = s().userByPhone(phone);
        if (u == null) {
            u = s().newUser();
            u.phone = phone;
            invitedBy(u, req.str("invite_code"));
        }
        return Views.login(s().login(u), u);
    }

    /** Login with a platform account (type wx, qq or wb, value its openid); new ones get a user. */
    static Object autoLogin(Req req) {
        String type = req.str("type");
        String value = req.str("value");
        if (value.isEmpty()) {
            throw ApiError.fail("登录失败，请重试");
        }
        Store.User u = null;
        for (Store.User o : s().users.values()) {
            if (value.equals(platformId(o, type))) {
                u = o;
            }
        }
        if (u == null) {
            u = s().newUser();
            setPlatformId(u, type, value);
            if ("wx".equals(type)) {
                u.wxUnid = req.str("unid");
            }
            if (req.has("user_nickname")) {
                u.nickname = req.str("user_nickname");
            }
            u.avatar = req.str("user_avatar");
            invitedBy(u, req.str("invite_code"));
        }
        return Views.login(s().login(u), u);
    }

    static String platformId(Store.User u, String type) {
        switch (type) {
            case "wx":
                return u.wxOpenid;
            case "qq":
                return u.qqOpenid;
            default:
                return u.weiboUid;
        }
    }

    static void setPlatformId(Store.User u, String type, String value) {
        switch (type) {
            case "wx":
                u.wxOpenid = value;
                break;
            case "qq":
                u.qqOpenid = value;
                break;
            default:
                u.weiboUid = value;
        }
    }

    private static void invitedBy(Store.User u, String code) {
        for (Store.User o : s().users.values()) {
            if (o != u && o.number.equals(code)) {
                u.inviterId = o.id;
                s().log(o, "invite_dot", 0, "邀请好友注册", u);
            }
        }
    }

    static Object bindAccount(Req req) {
        String type = req.str("type");
        String value = req.str("value");
        for (Store.User o : s().users.values()) {
            if (o != req.me() && !value.isEmpty() && value.equals(platformId(o, type))) {
                throw ApiError.fail("该账号已被其他用户绑定");
            }
        }
        setPlatformId(req.me(), type, value);
        if ("wx".equals(type)) {
            req.me().wxUnid = req.str("unid");
        }
        return null;
    }

    static Object bindPhone(Req req) {
        String phone = req.str("phone");
        Store.User other = s().userByPhone(phone);
        if (other != null && other != req.me()) {
            throw ApiError.fail("该手机号已被绑定");
        }
        useCode(phone, req.str("value"));
        req.me().phone = phone;
        return null;
    }

    /** change_before checks the code of the user's own phone; change_bind moves him to a new one. */
    static Object verifyPhone(Req req) {
        String phone = req.str("phone");
        if ("change_before".equals(req.str("type")) && !phone.equals(req.me().phone)) {
            throw ApiError.fail("不是当前绑定的手机号");
        }
        Store.User other = s().userByPhone(phone);
        if (other != null && other != req.me()) {
            throw ApiError.fail("该手机号已被绑定");
        }
        useCode(phone, req.str("value"));
        if (!"change_before".equals(req.str("type"))) {
            req.me().phone = phone;
        }
        return null;
    }

    static String agreement(String title) {
        JsonObject all = s().seed.getAsJsonObject("agreements");
        if (!all.has(title)) {
            throw ApiError.fail("没有找到该协议");
        }
        return all.get(title).getAsString();
    }

    // ---- profile ----

    static Object userStatus(Req req) {
        Store.User u = req.me();
        return map("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar, "user_gender", u.gender,
                "user_enter_room_id", u.roomId, "user_status", u.roomId == 0 ? 0 : 1,
                "combo", jsonList(s().array("first_charge")));
    }

    static Object editInfo(Req req) {
        Store.User u = req.me();
        return map("user_nickname", u.nickname, "user_avatar", u.avatar, "user_gender", u.gender,
                "user_birth", u.birth, "user_constellation", u.constellation, "user_city", u.city,
                "user_intro", u.intro, "user_phone", u.phone, "anchor_label", u.anchorLabel,
                "user_height", String.valueOf(u.height), "user_weight", String.valueOf(u.weight),
                "images", u.images, "video", u.videos, "is_published_voice_sign", u.voiceUrl.isEmpty() ? 0 : 1,
                "voice_sign", map("url", u.voiceUrl, "duration", u.voiceDuration));
    }

    /** Changes the fields sent; empty ones keep their value, but an empty nickname is refused. */
    static Object edit(Req req) {
        Store.User u = req.me();
        if (req.fields.containsKey("user_nickname") && !req.has("user_nickname")) {
            throw ApiError.fail("昵称不能为空");
        }
        if (req.has("user_nickname")) {
            for (Store.User o : s().users.values()) {
                if (o != u && o.nickname.equals(req.str("user_nickname"))) {
                    throw ApiError.fail("昵称已被使用");
                }
            }
            u.nickname = req.str("user_nickname");
        }
        if (req.has("user_avatar")) {
            u.avatar = req.str("user_avatar");
        }
        if (req.has("user_gender")) {
            u.gender = req.str("user_gender");
        }
        if (req.has("user_birth")) {
            u.birth = req.str("user_birth");
        }
        if (req.has("user_constellation")) {
            u.constellation = req.str("user_constellation");
        }
        if (req.has("user_city")) {
            u.city = req.str("user_city");
        }
        if (req.has("user_province")) {
            u.province = req.str("user_province");
        }
        if (req.has("user_intro")) {
            u.intro = req.str("user_intro");
        }
        if (req.has("anchor_label")) {
            u.anchorLabel = req.str("anchor_label");
        }
        if (req.has("user_height")) {
            u.height = req.num("user_height", u.height);
        }
        if (req.has("user_weight")) {
            u.weight = req.num("user_weight", u.weight);
        }
        u.newUser = false;
        return null;
    }

    static Object certify(Req req) {
        Store.User u = req.me();
        if ("Y".equals(u.anchorFlg)) {
            throw ApiError.fail("您已是认证主播");
        }
        Map<String, String> form = new HashMap<>(req.fields);
        form.remove("sign");
        form.remove("t");
        form.remove("r");
        form.put("status", "C");
        u.certify = form;
        return null;
    }

    static Object certifyInfo(Req req) {
        Store.User u = req.me();
        Map<String, String> f = u.certify == null ? new HashMap<>() : u.certify;
        String status = "Y".equals(u.anchorFlg) ? "Y" : f.getOrDefault("status", "N");
        return map("user_nickname", f.getOrDefault("user_nickname", u.nickname), "user_gender", f.getOrDefault("user_gender", u.gender),
                "user_birth", f.getOrDefault("user_birth", u.birth), "user_constellation", f.getOrDefault("user_constellation", u.constellation),
                "user_province", f.getOrDefault("user_province", u.province), "user_city", f.getOrDefault("user_city", u.city),
                "user_intro", f.getOrDefault("user_intro", u.intro), "anchor_label", f.getOrDefault("anchor_label", u.anchorLabel),
                "user_phone", f.getOrDefault("phone", u.phone), "user_weight", f.getOrDefault("user_weight", String.valueOf(u.weight)),
                "user_height", f.getOrDefault("user_height", String.valueOf(u.height)), "images", f.getOrDefault("images", ""),
                "video", f.getOrDefault("video", ""), "card", f.getOrDefault("card", ""), "status", status);
    }

    static Object submitIdentity(Req req) {
        if (req.str("realname").isEmpty() || req.str("id_card").isEmpty()) {
            throw ApiError.fail("请填写姓名和身份证号");
        }
        Map<String, String> id = new HashMap<>();
        id.put("realname", req.str("realname"));
        id.put("id_card", req.str("id_card"));
        id.put("status", "C");
        id.put("remark", "");
        id.put("top_file", req.str("top_file"));
        id.put("after_file", req.str("after_file"));
        id.put("hard_file", req.str("hard_file"));
        req.me().identity = id;
        req.me().certFlg = "C";
        return null;
    }

    /** Adds a picture (type 0) or a video (type 1) to the profile; returns its id. */
    static Object uploadFile(Req req) {
        if (req.str("url").isEmpty()) {
            throw ApiError.fail("请先选择文件");
        }
        Map<String, String> f = new HashMap<>();
        f.put("id", String.valueOf(s().nextId()));
        f.put("url", req.str("url"));
        f.put("status", "Y");
        ("1".equals(req.str("type")) ? req.me().videos : req.me().images).add(f);
        return map("id", f.get("id"));
    }

    static Object deleteFile(Req req) {
        String id = req.str("id");
        boolean gone = req.me().images.removeIf(f -> id.equals(f.get("id")))
                | req.me().videos.removeIf(f -> id.equals(f.get("id")));
        if (!gone) {
            throw ApiError.fail("文件不存在");
        }
        return null;
    }

    /** Orders the pictures by the comma-separated ids in up. */
    static Object rankFiles(Req req) {
        List<String> order = List.of(req.str("up").split(","));
        req.me().images.sort(Comparator.comparingInt(f -> {
            int at = order.indexOf(f.get("id"));
            return at < 0 ? Integer.MAX_VALUE : at;
        }));
        return null;
    }

    // ---- relations ----

    static Object follow(Req req, boolean on) {
        Store.User other = s().user(req.str("user_id"));
        if (other == req.me()) {
            throw ApiError.fail("不能关注自己");
        }
        if (on) {
            if (req.me().follows.add(other.id)) {
                if (req.me().roomId != 0 && s().rooms.containsKey(req.me().roomId)
                        && s().rooms.get(req.me().roomId).hostId == other.id) {
                    s().rooms.get(req.me().roomId).newFans++;
                }
                s().notify(other, req.me().nickname + " 关注了你");
            }
        } else {
            req.me().follows.remove(other.id);
        }
        return null;
    }

    static Object blacklist(Req req) {
        Store.User other = s().user(req.str("user_id"));
        if ("add".equals(req.str("type"))) {
            if (other == req.me()) {
                throw ApiError.fail("不能拉黑自己");
            }
            req.me().blacklist.add(other.id);
            req.me().follows.remove(other.id);
        } else {
            req.me().blacklist.remove(other.id);
        }
        return null;
    }

    static Object blackList(Req req) {
        List<Object> rows = new ArrayList<>();
        for (int id : req.me().blacklist) {
            rows.add(Views.userRow(s(), req.me(), s().users.get(id)));
        }
        return Views.page(rows, req.page(), 0);
    }

    /** Friends, followed users or fans, filtered by nickname. */
    static Object contacts(Req req) {
        Store.User me = req.me();
        List<Store.User> users;
        switch (req.str("type")) {
            case "attention":
                users = new ArrayList<>();
                for (int id : me.follows) {
                    users.add(s().users.get(id));
                }
                break;
            case "fans":
                users = s().fans(me);
                break;
            default:
                users = s().friends(me);
        }
        List<Object> rows = new ArrayList<>();
        for (Store.User u : users) {
            if (u.nickname.contains(req.str("user_nickname"))) {
                rows.add(Views.userRow(s(), me, u));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    /** Users whose nickname or number holds value; search_type anchor or user narrows them. */
    static Object search(Req req) {
        Store.User me = req.me();
        String value = req.str("value");
        String type = req.str("search_type");
        List<Object> rows = new ArrayList<>();
        for (Store.User u : s().users.values()) {
            boolean match = value.isEmpty() || u.nickname.contains(value) || u.number.equals(value);
            boolean kind = type.isEmpty() || ("anchor".equals(type) == "Y".equals(u.anchorFlg));
            boolean followed = req.num("follow", 0) == 0 || me.follows.contains(u.id);
            if (u != me && match && kind && followed && (!value.isEmpty() || !type.isEmpty())) {
                rows.add(Views.userRow(s(), me, u));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    /** Other users of a gender (type all, male or female), those in a room first. */
    static Object platformUsers(Req req) {
        String type = req.str("type");
        List<Store.User> users = new ArrayList<>();
        for (Store.User u : s().users.values()) {
            if (u != req.me() && ("all".equals(type) || type.isEmpty() || type.equals(u.gender))) {
                users.add(u);
            }
        }
        users.sort(Comparator.comparingInt((Store.User u) -> u.roomId == 0 ? 1 : 0));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : users) {
            Store.Room r = s().rooms.get(u.roomId);
            rows.add(map("user_level", u.level(), "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "user_gender", u.gender, "user_intro", u.intro, "is_new_user", u.newUser,
                    "new_user", map("sign_image", ""), "user_enter_room_id", u.roomId,
                    "room_label", map("in_room_image", "", "in_room_text", r == null ? "" : r.name, "in_room_bg_color", "")));
        }
        return Views.page(rows, req.page(), req.num("num", 0));
    }

    /** Certified hosts: is_new the newest first, otherwise those earning most. */
    static Object anchors(Req req) {
        List<Store.User> users = new ArrayList<>();
        for (Store.User u : s().users.values()) {
            if ("Y".equals(u.anchorFlg) && (u.nickname.contains(req.str("value")) || u.number.equals(req.str("value")))) {
                users.add(u);
            }
        }
        if ("is_new".equals(req.str("type"))) {
            users.sort(Comparator.comparingLong((Store.User u) -> u.createTime).thenComparingInt(u -> u.id).reversed());
        } else {
            users.sort(Comparator.comparingDouble((Store.User u) -> u.liveDot).reversed());
        }
        List<Object> rows = new ArrayList<>();
        for (Store.User u : users) {
            rows.add(Views.userRow(s(), req.me(), u));
        }
        return Views.page(rows, req.page(), 0);
    }

    /** A user's page (PersonalResponse): details, close friends, gift wall and room. */
    static Object homepage(Req req) {
        Store.User me = req.me();
        Store.User u = s().user(req.str("user_id"));
        List<Object> affinity = new ArrayList<>();
        for (Map.Entry<Store.User, Long> e : givers(u, 0)) {
            affinity.add(map("value", String.valueOf(e.getValue()), "user_nickname", e.getKey().nickname,
                    "user_avatar", e.getKey().avatar));
        }
        Map<String, Map<String, Object>> wall = new java.util.LinkedHashMap<>();
        int total = 0;
        for (Store.GiftLog g : s().giftLogs) {
            if (g.to == u.id) {
                Map<String, Object> row = wall.computeIfAbsent(g.gift.id, k -> map("gift_logo", g.gift.logo,
                        "gift_name", g.gift.name, "gift_number", 0));
                row.put("gift_number", (Integer) row.get("gift_number") + g.num);
                total += g.num;
            }
        }
        Store.Room own = s().rooms.get(u.roomId);
        List<String> images = new ArrayList<>();
        for (Map<String, String> f : u.images) {
            images.add(f.get("url"));
        }
        Map<String, Object> voice = map("voice_sign", map("url", u.voiceUrl, "duration", u.voiceDuration,
                "title", Views.voiceTitle(s(), u.voiceSignId), "content", "", "sign", String.valueOf(u.voiceSignId)),
                "is_published_voice_sign", u.voiceUrl.isEmpty() ? 0 : 1);
        Map<String, Object> detail = map("user_number", u.number, "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user_status", s().relation(me, u), "user_intro", u.intro, "level", String.valueOf(u.level()),
                "user_gender", u.gender, "consume", String.valueOf(u.consume),
                "user_enter_room_id", String.valueOf(u.roomId), "anchor_label", u.anchorLabel,
                "user_birth", u.birth, "user_constellation", u.constellation, "user_city", u.city,
                "fans", String.valueOf(s().fans(u).size()), "attention", String.valueOf(u.follows.size()),
                "status", s().relation(me, u), "is_self", u == me ? 1 : 0, "anchor_certification_flg", u.anchorFlg,
                "images", images);
        Map<String, Object> below = map("affinity", affinity,
                "anchor_label", u.anchorLabel.isEmpty() ? new ArrayList<>() : List.of(u.anchorLabel.split(",")),
                "voice_sign", voice, "gift_wall", map("total_number", total, "list", new ArrayList<>(wall.values())),
                "enter_room", own == null ? map("id", "", "room_name", "", "room_cover", "", "room_notice_title", "", "room_user_id", "")
                        : map("id", String.valueOf(own.id), "room_name", own.name, "room_cover", own.cover,
                        "room_notice_title", own.notice, "room_user_id", String.valueOf(own.hostId)));
        return map("camera", map("anchor_coin", u.cameraCoin), "detail", detail, "below_detail", below);
    }

    /** Who gave this user most coins in gifts since the time given (0 for always). */
    static List<Map.Entry<Store.User, Long>> givers(Store.User u, long since) {
        Map<Store.User, Long> sums = new HashMap<>();
        for (Store.GiftLog g : s().giftLogs) {
            if (g.to == u.id && g.time >= since) {
                sums.merge(s().users.get(g.from), g.coin, Long::sum);
            }
        }
        List<Map.Entry<Store.User, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort(Map.Entry.<Store.User, Long>comparingByValue().reversed());
        return list;
    }

    /** Start of the period of a ranking type (day, week, month, total, this). */
    static long since(String type) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        java.time.ZonedDateTime day = now.toLocalDate().atStartOfDay(now.getZone());
        switch (type) {
            case "day":
                return day.toInstant().toEpochMilli();
            case "week":
                return day.with(java.time.DayOfWeek.MONDAY).toInstant().toEpochMilli();
            case "month":
                return day.withDayOfMonth(1).toInstant().toEpochMilli();
            default:
                return 0;
        }
    }

    static Object affinity(Req req) {
        Store.User u = s().user(req.str("user_id"));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Store.User, Long> e : givers(u, since(req.str("type")))) {
            rows.add(Views.rank(e.getKey(), e.getValue()));
        }
        return Views.list(rows);
    }

    // ---- wallet ----

    static Object wallet(Req req) {
        Store.User u = req.me();
        return map("user_id", String.valueOf(u.id), "coin", String.valueOf(u.coin), "live_dot", u.liveDot,
                "invite_dot", u.inviteDot, "live_lock_dot", 0, "invite_lock_dot", 0,
                "invite_total_dot", Views.money(u.inviteDot), "total_coin", String.valueOf(u.coin));
    }

    static List<Object> entries(Store.User u, String kind) {
        List<Object> rows = new ArrayList<>();
        for (int i = s().entries.size() - 1; i >= 0; i--) {
            Store.Entry e = s().entries.get(i);
            if (e.userId == u.id && e.kind.equals(kind)) {
                rows.add(Views.entry(s(), e));
            }
        }
        return rows;
    }

    /** The coin log (type coin), the diamond log (dot) or the bag's gifts received (bag). */
    static Object walletDetail(Req req) {
        String type = req.str("type");
        if ("bag".equals(type)) {
            return Views.page(entries(req.me(), "bag"), req.page(), 0);
        }
        return Views.page(entries(req.me(), "dot".equals(type) ? "live_dot" : "coin"), req.page(), 0);
    }

    /** An unpaid recharge order of a pay combo; payment itself is not taken here. */
    static String order(Req req, String way) {
        JsonObject combo = find(s().array("pay_combos"), req.str("id"));
        if (combo == null) {
            throw ApiError.fail("请选择充值金额");
        }
        String id = way + "_" + s().nextId();
        Map<String, Object> o = map("id", id, "user_id", req.me().id, "combo", req.str("id"), "room_id", req.str("room_id"),
                "status", "unpaid");
        s().orders.add(o);
        return id;
    }

    static JsonObject find(Iterable<JsonElement> items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<Object> jsonList(Iterable<JsonElement> items) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e);
        }
        return list;
    }

    /** Exchanges diamonds (earned first, then invite ones) for coins by a combo. */
    static Object dotToCoin(Req req) {
        Store.User u = req.me();
        JsonObject combo = find(s().array("dot_combos"), req.str("id"));
        if (combo == null) {
            throw ApiError.fail("请选择兑换数量");
        }
        double dot = combo.get("dot").getAsDouble();
        long coin = combo.get("coin").getAsLong();
        if (u.liveDot + u.inviteDot < dot) {
            throw ApiError.fail("钻石不足");
        }
        double fromLive = Math.min(u.liveDot, dot);
        u.liveDot -= fromLive;
        u.inviteDot -= dot - fromLive;
        u.coin += coin;
        s().log(u, "live_dot", -dot, "兑换金币", null);
        s().log(u, "coin", coin, "钻石兑换", null);
        s().log(u, "exchange", coin, Views.money(dot), null);
        return map("coin", String.valueOf(u.coin), "invite_dot", u.inviteDot, "live_dot", u.liveDot);
    }

    static Object dotToCoinLog(Req req) {
        List<Object> rows = new ArrayList<>();
        for (int i = s().entries.size() - 1; i >= 0; i--) {
            Store.Entry e = s().entries.get(i);
            if (e.userId == req.me().id && "exchange".equals(e.kind)) {
                rows.add(map("id", String.valueOf(e.id), "coin", Views.money(e.value), "dot", e.remark,
                        "create_time", Views.seconds(e.time)));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    static Object bag(Req req) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : req.me().bag.entrySet()) {
            Store.Gift g = s().gifts.get(e.getKey());
            if (g != null && e.getValue() > 0) {
                rows.add(map("id", g.id, "name", g.name, "logo", g.logo, "gift_num", e.getValue()));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    static Object level(Req req) {
        Store.User u = req.me();
        int level = u.level();
        List<Object> levels = new ArrayList<>();
        for (int i = 1; i <= Math.max(10, level + 1); i++) {
            levels.add(map("level_name", "LV" + i, "level_value", i, "level_exp", (i - 1) * 1000));
        }
        // A coin spent is one point of experience (experience); level_exp and next_exp are where
        // this level and the next one start, exp the points so far.
        return map("user", map("user_avatar", u.avatar, "next_level", level + 1, "next_exp", level * 1000,
                "experience", 1, "level_exp", (level - 1) * 1000, "level", level, "exp", u.consume), "level", levels);
    }

    /** The account the user last took money out to by this way (PayAccount). */
    static Object payAccount(Req req) {
        for (int i = s().withdrawals.size() - 1; i >= 0; i--) {
            Map<String, Object> w = s().withdrawals.get(i);
            if (Integer.valueOf(req.me().id).equals(w.get("user_id")) && req.str("way").equals(String.valueOf(w.get("way")))) {
                return map("id", String.valueOf(w.get("id")), "user_id", String.valueOf(req.me().id), "account", w.get("account"),
                        "category", w.get("category"), "create_time", w.get("time"), "update_time", w.get("time"),
                        "realname", w.get("user_realname"));
            }
        }
        return map("id", "", "user_id", String.valueOf(req.me().id), "account", "", "category", "", "create_time", 0,
                "update_time", 0, "realname", "");
    }

    /** Takes diamonds (liveDot or inviteDot) out for cash, after the code sent to the user's phone. */
    static Object withdraw(Req req) {
        Store.User u = req.me();
        boolean invite = req.has("inviteDot");
        double amount;
        try {
            amount = Double.parseDouble(req.str(invite ? "inviteDot" : "liveDot"));
        } catch (NumberFormatException e) {
            throw ApiError.fail("请输入提现数量");
        }
        if (req.str("account").isEmpty() || req.str("realname").isEmpty()) {
            throw ApiError.fail("请填写提现账号和姓名");
        }
        useCode(u.phone, req.str("code_value"));
        double left = invite ? u.inviteDot : u.liveDot;
        if (amount <= 0 || amount > left) {
            throw ApiError.fail("可提现数量不足");
        }
        if (invite) {
            u.inviteDot -= amount;
        } else {
            u.liveDot -= amount;
        }
        s().log(u, invite ? "invite_dot" : "live_dot", -amount, "提现", null);
        double scale = Double.parseDouble(s().config("withdraw").get("money_scale_dot").getAsString());
        long now = System.currentTimeMillis();
        int id = s().nextId();
        s().withdrawals.add(map("id", id, "account", req.str("account"), "admin_id", 0, "amount", amount,
                "cash", Views.money(amount / scale), "category", req.str("category"), "check_status", "0",
                "check_status_name", "审核中", "create_time", Views.formatTime(now), "last_amount", left - amount,
                "order", "W" + id, "remark", "", "service_charge", "0", "status", "0", "type", req.str("type"),
                "update_time", Views.seconds(now), "user_avatar", u.avatar, "user_dot", Views.money(amount),
                "user_id", u.id, "user_nickname", u.nickname, "user_realname", req.str("realname"),
                "way", req.num("way", 0), "withdraw_ratio", (int) scale, "ym", new java.text.SimpleDateFormat("yyyy-MM").format(now),
                "fail_content", "", "time", Views.seconds(now)));
        return null;
    }

    static Object withdrawLog(Req req) {
        List<Object> rows = new ArrayList<>();
        for (int i = s().withdrawals.size() - 1; i >= 0; i--) {
            Map<String, Object> w = s().withdrawals.get(i);
            if (Integer.valueOf(req.me().id).equals(w.get("user_id"))) {
                rows.add(w);
            }
        }
        Map<String, Object> page = Views.page(rows, req.page(), 0);
        return map("current_page", page.get("current_page"), "last_page", page.get("last_page"), "data", page.get("data"));
    }

    /** Adds the room to the user's collection, or takes it out when it is there. */
    static Object collection(Req req) {
        Store.Room r = s().room(req.str("dataid"));
        Iterator<Integer> it = req.me().collections.iterator();
        boolean had = false;
        while (it.hasNext()) {
            if (it.next() == r.id) {
                it.remove();
                had = true;
            }
        }
        if (!had) {
            req.me().collections.add(r.id);
        }
        return null;
    }
}
