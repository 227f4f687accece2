/*
 * Part of the stand-in for the app's own backend, which can't be had: private messages and their
 * sessions, unread counts, system notices, red packets and one-to-one calls.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.LiveServer.on;
import static backend.Views.map;

/** Routes of messages, notices, red packets and calls. */
final class MessageApi {

    private MessageApi() {
    }

    private static Store s() {
        return LiveServer.store();
    }

    static void register() {
        on("/api/live_user/message_list", MessageApi::sessions);
        on("/api/live_user/message_detail", MessageApi::sessionDetail);
        on("/api/live_user/clear_unread", req -> {
            Store.User other = s().user(req.str("user_id"));
            for (Store.Chat c : s().chats) {
                if (c.to == req.me().id && c.from == other.id) {
                    c.read = true;
                }
            }
            return unread(req.me());
        });
        on("/api/live_user/clear_system_unread", req -> {
            for (Store.Notice n : s().notices) {
                if (n.userId == req.me().id) {
                    n.read = true;
                }
            }
            return unread(req.me());
        });
        on("/api/live_user/system_message_detail", MessageApi::notices);
        on("/api/live_login/send_system_msg", req -> {
            s().notify(req.me(), req.str("msg"));
            return null;
        });
        on("/api/live_send_msg/send_msg", MessageApi::send);
        on("/api/live_send_msg/anchor_send_msg", req -> {
            if (!"Y".equals(req.me().anchorFlg)) {
                throw new ApiError(LiveServer.NO_PERMISSION, "只有主播可以打招呼");
            }
            JsonObject greeting = first("auto_msgs");
            deliver(chat(req.me(), s().user(req.str("user_id")), "text", greeting.get("content").getAsString(), ""));
            return null;
        });
        on("/api/live_send_msg/delete_dialog", req -> {
            int other = s().user(req.str("id")).id;
            for (Store.Chat c : s().chats) {
                if ((c.from == other && c.to == req.me().id) || (c.to == other && c.from == req.me().id)) {
                    c.deletedFor.add(req.me().id);
                }
            }
            return null;
        });
        on("/api/live_send_msg/service_list", req -> AccountApi.jsonList(s().array("services")));
        on("/api/live_user/gift_log", MessageApi::giftsReceived);
        on("/api/red_bag/send_check", req -> packetLimits(req.me()));
        on("/api/red_bag/send_redbag", MessageApi::sendPacket);
        on("/api/red_bag/redBagInfo", req -> packetInfo(packet(req.str("redbag_id"))));
        on("/api/red_bag/receive_redbag", MessageApi::receivePacket);
        on("/api/camera/apply", MessageApi::callApply);
        on("/api/camera/refuse", req -> endCall(req, "refused", false));
        on("/api/camera/cancel", req -> endCall(req, "cancelled", true));
        on("/api/camera/timeout", req -> endCall(req, "timeout", true));
        on("/api/camera/finish", MessageApi::finishCall);
        on("/api/camera/receive", req -> {
            Store.Call c = call(req.str("camera_id"));
            if (c.to != req.me().id || !"apply".equals(c.status)) {
                throw ApiError.fail("通话已结束");
            }
            c.status = "talking";
            c.start = System.currentTimeMillis();
            Object data = map("camera_id", c.id, "room_id", String.valueOf(c.roomId),
                    "heartbeat", s().config("camera").get("heartbeat").getAsInt());
            signal(s().users.get(c.from), req.me(), "receive_camera", "对方已接听", data);
            signal(req.me(), s().users.get(c.from), "receive_camera", "对方已接听", data);
            return map("room_id", String.valueOf(c.roomId));
        });
        on("/api/camera/enter", req -> {
            Store.Call c = callInRoom(req.str("room_id"));
            if (c == null || (c.from != req.me().id && c.to != req.me().id)) {
                throw ApiError.fail("通话已结束");
            }
            return map("room_id", String.valueOf(c.roomId), "camera_id", String.valueOf(c.id), "status", c.status);
        });
        on("/api/camera/heartbeat", req -> {
            Store.Call c = callInRoom(req.str("room_id"));
            if (c == null || !"talking".equals(c.status)) {
                throw ApiError.fail("通话已结束");
            }
            if (c.entered.add(req.me().id) && c.entered.size() == 2) {
                Store.User caller = s().users.get(c.from);
                Store.User host = s().users.get(c.to);
                Object data = map("camera_id", c.id, "room_id", String.valueOf(c.roomId), "from_account", account(caller),
                        "to_account", account(host), "user_config", map("coin", caller.coin, "level", caller.level()),
                        "author_config", map("anchor_coin", host.cameraCoin, "is_show_coin", 1));
                signal(caller, host, "enter_camera", "", data);
                signal(host, caller, "enter_camera", "", data);
            }
            return null;
        });
        on("/api/camera/call_list", MessageApi::callList);
        on("/api/camera/del_call", req -> {
            call(req.str("id")).deletedFor.add(req.me().id);
            return null;
        });
        on("/api/voice_sign/get_option", req -> AccountApi.jsonList(s().array("voice_options")));
        on("/api/voice_sign/found", MessageApi::voices);
        on("/api/voice_sign/like", req -> {
            Store.User u = s().user(req.str("to_user_id"));
            if (u.voiceUrl.isEmpty()) {
                throw ApiError.fail("对方没有发布声音");
            }
            if ("cancel".equals(req.str("type")) || "dislike".equals(req.str("type"))) {
                u.voiceLikes.remove(req.me().id);
            } else {
                u.voiceLikes.add(req.me().id);
            }
            return map("like", u.voiceLikes.size());
        });
        on("/api/voice_sign/publish", req -> {
            if (req.str("url").isEmpty() || Views.voiceTitle(s(), req.num("sign_id", 0)).isEmpty()) {
                throw ApiError.fail("请先录制声音并选择话题");
            }
            req.me().voiceUrl = req.str("url");
            req.me().voiceDuration = req.num("duration", 0);
            req.me().voiceSignId = req.num("sign_id", 0);
            return map("url", req.me().voiceUrl);
        });
    }

    private static JsonObject first(String key) {
        for (JsonElement e : s().array(key)) {
            return e.getAsJsonObject();
        }
        throw ApiError.fail("暂无内容");
    }

    /** The unread count left (ClearSystemUnreadBean). */
    static Map<String, Object> unread(Store.User u) {
        return map("msgnum", s().unreadChats(u, 0) + s().unreadNotices(u));
    }

    // ---- private messages ----

    static Store.Chat chat(Store.User from, Store.User to, String type, String content, String module) {
        if (to == from) {
            throw ApiError.fail("不能给自己发消息");
        }
        if (to.blacklist.contains(from.id)) {
            throw ApiError.fail("对方已将你拉黑");
        }
        Store.Chat c = new Store.Chat();
        c.id = s().nextId();
        c.from = from.id;
        c.to = to.id;
        c.type = type.isEmpty() ? "text" : type;
        c.content = content;
        c.module = module;
        c.time = System.currentTimeMillis();
        s().chats.add(c);
        return c;
    }

    /** A text (content), a file message (type and content) or a preset greeting (auto_id). */
    static Object send(Req req) {
        Store.User to = s().user(req.str("user_id"));
        String content = req.str("content");
        if (req.has("auto_id")) {
            JsonObject auto = AccountApi.find(s().array("auto_msgs"), req.str("auto_id"));
            if (auto == null) {
                throw ApiError.fail("消息不存在");
            }
            content = auto.get("content").getAsString();
        }
        if (content.isEmpty()) {
            throw ApiError.fail("请输入内容");
        }
        Store.Chat c = chat(req.me(), to, req.str("type"), content, req.str("module"));
        if ("camera".equals(req.str("module"))) {
            Object data = map("type", "word", "from_account", account(req.me()), "to_account", account(to));
            signal(to, req.me(), "send_chat", content, data);
            signal(req.me(), to, "send_chat", content, data);
        } else {
            deliver(c);
        }
        return null;
    }

    /**
     * Pushes a message to its receiver through IM, as a "send_chat" text message in the
     * conversation with the sender; the IM client of this process gets it when the receiver is
     * the user logged in there.
     */
    static void deliver(Store.Chat c) {
        push(c.to, c.from, map("type", "send_chat", "msg", c.content, "data", map("type", c.type,
                "from_account", account(s().users.get(c.from)), "to_account", account(s().users.get(c.to)),
                "extra", c.gift == null ? map() : map("gift_id", Integer.parseInt(c.gift.id), "gift_name", c.gift.name,
                        "gift_logo", c.gift.logo, "gift_num", String.valueOf(c.giftNum)))));
    }

    static Map<String, Object> account(Store.User u) {
        return map("user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user_enter_room_id", u.roomId);
    }

    /** Sends the message as JSON text to the user "to" in the conversation with "from". */
    static void push(int to, int from, Map<String, Object> message) {
        if (!String.valueOf(to).equals(TIMManager.getInstance().getLoginUser())) {
            return;
        }
        TIMTextElem text = new TIMTextElem();
        text.setText(LiveServer.GSON.toJson(message));
        TIMMessage msg = new TIMMessage();
        msg.addElement(text);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, String.valueOf(from)).sendMessage(msg, null);
    }

    /** The user's sessions, the latest first, with the notices row and all unread. */
    static Object sessions(Req req) {
        Store.User me = req.me();
        Map<Integer, Store.Chat> last = new LinkedHashMap<>();
        for (Store.Chat c : s().chats) {
            if ((c.from == me.id || c.to == me.id) && !c.deletedFor.contains(me.id)) {
                int other = c.from == me.id ? c.to : c.from;
                last.remove(other);
                last.put(other, c);
            }
        }
        List<Object> rows = new ArrayList<>();
        List<Map.Entry<Integer, Store.Chat>> list = new ArrayList<>(last.entrySet());
        for (int i = list.size() - 1; i >= 0; i--) {
            Store.User other = s().users.get(list.get(i).getKey());
            Store.Chat c = list.get(i).getValue();
            rows.add(map("id", other.id, "receive_user_id", String.valueOf(other.id), "user_nickname", other.nickname,
                    "user_avatar", other.avatar, "user_group_flg", s().config("service").get("user_id").getAsInt() == other.id ? "K" : "N",
                    "anchor_certification_flg", other.anchorFlg, "type", c.type, "content", c.content,
                    "unread", s().unreadChats(me, other.id), "last_send_time", Views.seconds(c.time),
                    "update_time", Views.seconds(c.time)));
        }
        Store.Notice latest = null;
        for (Store.Notice n : s().notices) {
            if (n.userId == me.id) {
                latest = n;
            }
        }
        Map<String, Object> reply = Views.page(rows, req.page(), 0);
        reply.put("total_unread", s().unreadChats(me, 0) + s().unreadNotices(me));
        reply.put("notificationResponse", map("message_content", latest == null ? "" : latest.content,
                "unread", s().unreadNotices(me), "create_time", latest == null ? 0 : Views.seconds(latest.time)));
        return reply;
    }

    /** Messages between the user and user_id, the newest first. */
    static Object sessionDetail(Req req) {
        Store.User me = req.me();
        Store.User other = s().user(req.str("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = s().chats.size() - 1; i >= 0; i--) {
            Store.Chat c = s().chats.get(i);
            boolean between = (c.from == me.id && c.to == other.id) || (c.from == other.id && c.to == me.id);
            if (between && !c.deletedFor.contains(me.id)) {
                rows.add(Views.chat(c));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    static Object notices(Req req) {
        List<Object> rows = new ArrayList<>();
        for (int i = s().notices.size() - 1; i >= 0; i--) {
            Store.Notice n = s().notices.get(i);
            if (n.userId == req.me().id) {
                long t = Views.seconds(n.time);
                rows.add(map("send_user_id", "0", "create_time", t, "message_type", n.type, "message_content", n.content,
                        "link_type", n.linkType, "message_url", n.url, "date", t));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    static Object giftsReceived(Req req) {
        List<Object> rows = new ArrayList<>();
        for (int i = s().giftLogs.size() - 1; i >= 0; i--) {
            Store.GiftLog g = s().giftLogs.get(i);
            if (g.to == req.me().id) {
                Store.User from = s().users.get(g.from);
                rows.add(map("gift_name", g.gift.name, "gift_number", String.valueOf(g.num), "gift_logo", g.gift.logo,
                        "user_nickname", from.nickname, "user_avatar", from.avatar, "create_time", Views.seconds(g.time)));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    // ---- red packets ----

    static Map<String, Object> packetLimits(Store.User me) {
        JsonObject c = s().config("red_packet");
        int maxNum = c.get("day_max_num").getAsInt();
        long maxCoin = c.get("day_max_coin").getAsLong();
        long today = AccountApi.since("day");
        int num = 0;
        long coin = 0;
        for (Store.Packet p : s().packets) {
            if (p.from == me.id && p.time >= today) {
                num++;
                coin += p.coin;
            }
        }
        return map("coin", String.valueOf(me.coin), "day_max_num", String.valueOf(maxNum), "day_max_coin", String.valueOf(maxCoin),
                "day_rest_num", String.valueOf(Math.max(0, maxNum - num)), "day_rest_coin", String.valueOf(Math.max(0, maxCoin - coin)));
    }

    static Object sendPacket(Req req) {
        Store.User me = req.me();
        Store.User to = s().user(req.str("user_id"));
        long coin = req.num("coin", 0);
        Map<String, Object> limits = packetLimits(me);
        if (Integer.parseInt((String) limits.get("day_rest_num")) <= 0 || coin > Long.parseLong((String) limits.get("day_rest_coin"))) {
            throw ApiError.fail("超出今日红包限额");
        }
        s().spend(me, coin, "发红包", to);
        Store.Packet p = new Store.Packet();
        p.id = s().nextId();
        p.from = me.id;
        p.to = to.id;
        p.coin = coin;
        p.time = System.currentTimeMillis();
        s().packets.add(p);
        Store.Chat c = chat(me, to, "redbag", String.valueOf(coin), "");
        c.packetId = p.id;
        return map("coin", String.valueOf(me.coin), "redbag_id", String.valueOf(p.id));
    }

    static Store.Packet packet(String id) {
        for (Store.Packet p : s().packets) {
            if (String.valueOf(p.id).equals(id)) {
                return p;
            }
        }
        throw ApiError.fail("红包不存在");
    }

    static Map<String, Object> packetInfo(Store.Packet p) {
        Store.User from = s().users.get(p.from);
        return map("redbag_id", String.valueOf(p.id), "coin", String.valueOf(p.coin), "status", p.received ? "Y" : "N",
                "user_id", String.valueOf(p.from), "user_nickname", from.nickname, "user_avatar", from.avatar,
                "create_time", Views.seconds(p.time));
    }

    static Object receivePacket(Req req) {
        Store.Packet p = packet(req.str("redbag_id"));
        if (p.to != req.me().id) {
            throw ApiError.fail("这不是给你的红包");
        }
        if (p.received) {
            throw ApiError.fail("红包已领取");
        }
        p.received = true;
        req.me().coin += p.coin;
        s().log(req.me(), "coin", p.coin, "领取红包", s().users.get(p.from));
        return packetInfo(p);
    }

    // ---- one-to-one calls ----

    static Store.Call call(String id) {
        for (Store.Call c : s().calls) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw ApiError.fail("通话不存在");
    }

    static Store.Call callInRoom(String roomId) {
        for (int i = s().calls.size() - 1; i >= 0; i--) {
            if (String.valueOf(s().calls.get(i).roomId).equals(roomId)) {
                return s().calls.get(i);
            }
        }
        return null;
    }

    static boolean busy(Store.User u) {
        for (Store.Call c : s().calls) {
            if ((c.from == u.id || c.to == u.id) && ("apply".equals(c.status) || "talking".equals(c.status))) {
                return true;
            }
        }
        return false;
    }

    /** Calls a host who takes calls ("D"); a busy one gets the busy code. */
    static Object callApply(Req req) {
        Store.User me = req.me();
        Store.User to = s().user(req.str("to_user_id"));
        if (to == me) {
            throw ApiError.fail("不能呼叫自己");
        }
        if (!"D".equals(to.cameraStatus)) {
            throw ApiError.fail("对方暂未开启接听");
        }
        if (busy(to) || busy(me)) {
            throw new ApiError("40007", "对方正忙");
        }
        if (me.coin < to.cameraCoin) {
            throw ApiError.fail("金币不足，请先充值");
        }
        Store.Call c = new Store.Call();
        c.id = s().nextId();
        c.from = me.id;
        c.to = to.id;
        c.roomId = 900000 + c.id;
        c.category = req.has("room_category") ? req.str("room_category") : "video";
        c.time = System.currentTimeMillis();
        s().calls.add(c);
        Object data = map("camera_id", c.id, "timeout", s().config("camera").get("timeout").getAsInt(),
                "from_account", account(me), "to_account", account(to));
        signal(me, to, "apply_camera", "", data);
        signal(to, me, "apply_camera", "", data);
        return map("camera_id", String.valueOf(c.id), "room_id", String.valueOf(c.roomId), "to_user_id", String.valueOf(to.id));
    }

    static Object endCall(Req req, String status, boolean byCaller) {
        Store.Call c = call(req.str("camera_id"));
        if ((byCaller ? c.from : c.to) != req.me().id && !"timeout".equals(status)) {
            throw ApiError.fail("没有权限");
        }
        if (!"apply".equals(c.status)) {
            throw ApiError.fail("通话已结束");
        }
        c.status = status;
        if (!"timeout".equals(status)) {
            signal(s().users.get(byCaller ? c.to : c.from), req.me(), byCaller ? "cancel_camera" : "refuse_camera", "", map("camera_id", c.id));
        }
        return null;
    }

    /** Ends a call; the caller pays the host's price for each started minute. */
    static Object finishCall(Req req) {
        Store.Call c = call(req.str("camera_id"));
        if (c.from != req.me().id && c.to != req.me().id) {
            throw ApiError.fail("没有权限");
        }
        if (!"talking".equals(c.status)) {
            c.status = "finished";
            return null;
        }
        c.status = "finished";
        c.callsec = (System.currentTimeMillis() - c.start) / 1000;
        Store.User caller = s().users.get(c.from);
        Store.User host = s().users.get(c.to);
        long minutes = Math.max(1, (c.callsec + 59) / 60);
        long cost = Math.min(caller.coin, minutes * host.cameraCoin);
        if (cost > 0) {
            s().spend(caller, cost, "视频通话", host);
            double dots = cost * s().config("gift").get("dot_rate").getAsDouble();
            host.liveDot += dots;
            s().log(host, "live_dot", dots, "视频通话收入", caller);
        }
        double rate = s().config("gift").get("dot_rate").getAsDouble();
        for (Store.User to : new Store.User[] {caller, host}) {
            Store.User other = to == caller ? host : caller;
            int follows = to.follows.contains(other.id) ? 0 : 1;
            Object data = map("callsec", String.valueOf(c.callsec),
                    "userInfo", map("user_id", caller.id, "user_nickname", caller.nickname, "user_avatar", caller.avatar,
                            "total_coin", cost, "gift_coin", c.giftCoin, "follower_status", follows),
                    "anchorInfo", map("user_id", host.id, "user_nickname", host.nickname, "user_avatar", host.avatar,
                            "total_live_dot", cost * rate, "gift_dot", c.giftCoin * rate, "follower_status", follows));
            signal(to, other, "finish_camera", "通话已结束", data);
        }
        return null;
    }

    /** A gift sent in a call: the caller's to the host count in the call's summary; both parties see it. */
    static void callGift(Store.Call c, Store.User from, Store.User to, Store.Gift gift, int num) {
        if (from.id == c.from && to.id == c.to) {
            c.giftCoin += gift.coin * num;
        }
        Object data = map("type", "gift", "from_account", account(from), "to_account", account(to), "extra",
                map("gift_id", gift.id, "gift_name", gift.name, "gift_logo", gift.logo, "gift_num", String.valueOf(num)));
        signal(to, from, "send_chat", "赠送了" + gift.name + "x" + num, data);
        signal(from, to, "send_chat", "赠送了" + gift.name + "x" + num, data);
    }

    /** Sends an IM message {type, msg, data} from the user from to the user to (see push). */
    static void signal(Store.User to, Store.User from, String type, String msg, Object data) {
        push(to.id, from.id, map("type", type, "msg", msg, "data", data));
    }

    static Object callList(Req req) {
        List<Object> rows = new ArrayList<>();
        for (int i = s().calls.size() - 1; i >= 0; i--) {
            Store.Call c = s().calls.get(i);
            if ((c.from == req.me().id || c.to == req.me().id) && !c.deletedFor.contains(req.me().id)) {
                Store.User other = s().users.get(c.from == req.me().id ? c.to : c.from);
                rows.add(map("id", String.valueOf(c.id), "to_user_id", String.valueOf(other.id), "user_nickname", other.nickname,
                        "user_avatar", other.avatar, "create_time", Views.formatTime(c.time), "callsec", c.callsec));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    // ---- voice signs ----

    /** Up to limit other users with a published voice, the most liked first. */
    static Object voices(Req req) {
        List<Store.User> users = new ArrayList<>();
        for (Store.User u : s().users.values()) {
            if (u != req.me() && !u.voiceUrl.isEmpty() && !req.me().blacklist.contains(u.id)) {
                users.add(u);
            }
        }
        users.sort((a, b) -> b.voiceLikes.size() - a.voiceLikes.size());
        List<Object> rows = new ArrayList<>();
        for (Store.User u : users.subList(0, Math.min(users.size(), req.num("limit", 10)))) {
            rows.add(map("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar, "user_gender", u.gender,
                    "user_constellation", u.constellation, "user_province", u.province, "user_enter_room_id", u.roomId,
                    "title", Views.voiceTitle(s(), u.voiceSignId), "tag", u.anchorLabel, "url", u.voiceUrl,
                    "duration", u.voiceDuration, "like", u.voiceLikes.size(), "is_like", u.voiceLikes.contains(req.me().id) ? 1 : 0));
        }
        return rows;
    }
}
