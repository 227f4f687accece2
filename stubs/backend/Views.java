/*
 * Part of the stand-in for the app's own backend, which can't be had: turns stored users, rooms
 * and messages into the JSON objects of the app's response classes, under their field names.
 */
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builders of reply objects from the store's state. Every string field is filled, "" at least. */
final class Views {

    static final int PER_PAGE = 10;

    private Views() {
    }

    /** An object of key/value pairs, in order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    /** One page of a paged list (BaseEntityListResponse): total, per_page, current_page, last_page, data. */
    static Map<String, Object> page(List<?> items, int page, int perPage) {
        int per = perPage > 0 ? perPage : PER_PAGE;
        int last = Math.max(1, (items.size() + per - 1) / per);
        int from = Math.min(items.size(), (page - 1) * per);
        int to = Math.min(items.size(), from + per);
        return map("total", items.size(), "per_page", per, "current_page", page, "last_page", last,
                "data", new ArrayList<>(items.subList(from, to)));
    }

    /** An unpaged list (BaseListResponse): list. */
    static Map<String, Object> list(Collection<?> items) {
        return map("list", new ArrayList<>(items));
    }

    static long seconds(long millis) {
        return millis / 1000;
    }

    /** A time as the lists show it, "yyyy-MM-dd HH:mm". */
    static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(millis));
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.2f", v);
    }

    /** The current user's full info (UserInfoResponse). */
    static Map<String, Object> userInfo(Store s, Store.User u) {
        Map<String, Object> voice = map("url", u.voiceUrl, "duration", u.voiceDuration,
                "title", voiceTitle(s, u.voiceSignId), "content", "", "sign", String.valueOf(u.voiceSignId));
        return map("user_id", u.id, "user_number", u.number, "user_nickname", u.nickname,
                "user_avatar", u.avatar, "create_time", seconds(u.createTime), "user_gender", u.gender,
                "user_birth", u.birth, "user_constellation", u.constellation, "user_city", u.city,
                "user_province", u.province, "user_intro", u.intro, "anchor_label", u.anchorLabel,
                "images", urls(u.images), "video", urls(u.videos), "level", u.level(),
                "user_enter_room_id", u.roomId, "user_weight", u.weight, "user_height", u.height,
                "anchor_certification_flg", u.anchorFlg, "user_certification_flg", u.certFlg,
                "coin", String.valueOf(u.coin), "total_coin", u.coin, "live_dot", money(u.liveDot),
                "live_lock_dot", "0", "live_total_dot", money(u.liveDot), "invite_dot", money(u.inviteDot),
                "invite_lock_dot", "0", "invite_total_dot", money(u.inviteDot), "guild_id", 0,
                "invite_user_id", u.inviterId, "invite_agent_id", 0, "user_phone", u.phone,
                "user_wx_openid", u.wxOpenid, "user_wx_unid", u.wxUnid, "user_qq_openid", u.qqOpenid,
                "friend", s.friends(u).size(), "fans", s.fans(u).size(), "attention", u.follows.size(),
                "lead_room_id", ownRoomId(s, u),
                "camera", map("anchor_coin", u.cameraCoin, "status", u.cameraStatus),
                "voice_sign", map("is_published_voice_sign", u.voiceUrl.isEmpty() ? 0 : 1, "voice_sign", voice),
                "share_url", LiveServer.start() + "h5/invite?invite_code=" + u.number, "is_new_user", u.newUser ? 1 : 0,
                "headwear", headwear(s, u), "is_need_bind_phone", u.phone.isEmpty() ? 1 : 0,
                "car", car(s, u),
                "total_unread", s.unreadChats(u, 0) + s.unreadNotices(u),
                "user_label", new ArrayList<>());
    }

    static int ownRoomId(Store s, Store.User u) {
        for (Store.Room r : s.rooms.values()) {
            if (r.hostId == u.id) {
                return r.id;
            }
        }
        return 0;
    }

    static String urls(List<Map<String, String>> files) {
        List<String> list = new ArrayList<>();
        for (Map<String, String> f : files) {
            list.add(f.get("url"));
        }
        return String.join(",", list);
    }

    static String voiceTitle(Store s, int signId) {
        for (com.google.gson.JsonElement group : s.array("voice_options")) {
            for (com.google.gson.JsonElement o : group.getAsJsonObject().getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("id").getAsInt() == signId) {
                    return o.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        return "";
    }

    /** The goods catalog entry of this kind and id, or null. */
    static com.google.gson.JsonObject goods(Store s, String kind, int id) {
        for (com.google.gson.JsonElement e : s.array("goods")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (kind.equals(o.get("type").getAsString()) && o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    static Map<String, Object> headwear(Store s, Store.User u) {
        com.google.gson.JsonObject g = goods(s, "headwear", u.headwearOn);
        Long due = u.headwears.get(u.headwearOn);
        return map("headwear_id", g == null ? 0 : u.headwearOn, "image", g == null ? "" : g.get("image").getAsString(),
                "title", g == null ? "" : g.get("name").getAsString(), "svga", g == null ? "" : g.get("svga").getAsString(),
                "is_dress_up", g == null ? 0 : 1, "due_time", due == null ? 0 : seconds(due), "get_time", 0, "user_id", u.id);
    }

    static Map<String, Object> car(Store s, Store.User u) {
        com.google.gson.JsonObject g = goods(s, "car", u.carOn);
        Long due = u.cars.get(u.carOn);
        return map("due_time", due == null ? 0 : seconds(due), "name", g == null ? "" : g.get("name").getAsString(),
                "image", g == null ? "" : g.get("image").getAsString(), "svga", g == null ? "" : g.get("svga").getAsString(),
                "dueday", due == null ? "" : String.valueOf(Math.max(0, (due - System.currentTimeMillis()) / 86400000L)));
    }

    /** LoginResponse: token and a short user. */
    static Map<String, Object> login(String token, Store.User u) {
        return map("token", token, "user", map("user_id", String.valueOf(u.id), "user_number", u.number,
                "user_nickname", u.nickname, "user_avatar", u.avatar));
    }

    /** A short user row (SearchUserResponse, ContactResponse, BlackResponse, OnlineBean...). */
    static Map<String, Object> userRow(Store s, Store.User me, Store.User u) {
        return map("user_id", String.valueOf(u.id), "user_number", u.number, "user_nickname", u.nickname,
                "user_avatar", u.avatar, "user_gender", u.gender, "user_intro", u.intro,
                "level", String.valueOf(u.level()), "camera_enter_room_id", String.valueOf(u.roomId),
                "status", me == null ? 0 : s.relation(me, u), "user_status", u.roomId == 0 ? 0 : 1,
                "affinity", "0", "anchor_coin", u.cameraCoin, "camera_status", u.cameraStatus);
    }

    /** Identity of a user in a room: house_admin (its host), admin, or user. */
    static String identity(Store.Room r, Store.User u) {
        return r.hostId == u.id ? "house_admin" : r.admins.contains(u.id) ? "admin" : "user";
    }

    /** A room of the home lists (HomeRoomResponse). */
    static Map<String, Object> homeRoom(Store s, Store.Room r) {
        Store.User host = s.users.get(r.hostId);
        List<String> anchors = new ArrayList<>();
        for (Store.Seat seat : r.seats) {
            if (seat.userId != 0) {
                anchors.add(s.users.get(seat.userId).avatar);
            }
        }
        return map("room_id", String.valueOf(r.id), "room_name", r.name, "room_cover", r.cover,
                "room_type", r.type, "room_category", r.category, "room_online_count", String.valueOf(r.online.size()),
                "room_robot_count", "0", "room_host_user_id", String.valueOf(r.hostId),
                "room_host_user_avatar", host.avatar, "room_host_user_nickname", host.nickname,
                "anchor", anchors, "microphone", anchors, "room_label_colors", labelColors(s, r.label),
                "room_label_text", labelName(s, r.label), "room_auth_flg", "Y".equals(r.authFlg) ? 0 : 1,
                "gift_num", String.valueOf(roomGiftCoins(s, r)), "user_nickname", host.nickname,
                "room_label", r.label, "room_label_bg_colors", labelColors(s, r.label), "room_bg_color", "",
                "room_icon", "", "user_avatar", host.avatar, "room_background", r.background);
    }

    static String labelName(Store s, String id) {
        for (com.google.gson.JsonElement e : s.array("labels")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    static List<String> labelColors(Store s, String id) {
        List<String> colors = new ArrayList<>();
        for (com.google.gson.JsonElement e : s.array("labels")) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id) && o.has("colors")) {
                for (com.google.gson.JsonElement c : o.getAsJsonArray("colors")) {
                    colors.add(c.getAsString());
                }
            }
        }
        return colors;
    }

    /** Coins of all gifts sent in the room. */
    static long roomGiftCoins(Store s, Store.Room r) {
        long sum = 0;
        for (Store.GiftLog g : s.giftLogs) {
            if (g.roomId == r.id) {
                sum += g.coin;
            }
        }
        return sum;
    }

    /** Coins of the gifts this user received in the room. */
    static long receivedIn(Store s, Store.Room r, int userId) {
        long sum = 0;
        for (Store.GiftLog g : s.giftLogs) {
            if (g.roomId == r.id && g.to == userId) {
                sum += g.coin;
            }
        }
        return sum;
    }

    /** Rooms open now, the busiest first. */
    static List<Store.Room> openRooms(Store s) {
        List<Store.Room> list = new ArrayList<>();
        for (Store.Room r : s.rooms.values()) {
            if (r.open) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingInt((Store.Room r) -> r.online.size()).reversed());
        return list;
    }

    /** The reply of entering a room (EnterRoomResponse), seen by this user. */
    static Map<String, Object> enterRoom(Store s, Store.Room r, Store.User me) {
        Store.User host = s.users.get(r.hostId);
        // The user on the host seat, or none; a video room has no host seat: its owner hosts it.
        Store.User seated = s.users.get("video".equals(r.category) ? r.hostId : r.hostSeat);
        List<Object> anchors = new ArrayList<>();
        List<Object> seatList = new ArrayList<>();
        List<Object> mics = new ArrayList<>();
        for (int i = 0; i < Store.SEATS; i++) {
            Store.Seat seat = r.seats[i];
            seatList.add(map("seat", i + 1, "countDown", seat.countDown, "lock", String.valueOf(seat.locked)));
            if (seat.userId != 0) {
                Store.User u = s.users.get(seat.userId);
                Map<String, Object> anchor = map("user_nickname", u.nickname, "user_avatar", u.avatar,
                        "user_rich_level", u.level(), "gift_num", (int) seat.gifts, "user_id", u.id,
                        "microphone_status", seat.micOn ? 1 : 0,
                        "hat", map("is_exist_hat", 0, "hat_level", 0, "hat_gender", u.gender, "svga", ""),
                        "seat_num", i + 1);
                if (u.headwearOn != 0) {
                    anchor.put("headwear", headwear(s, u));
                }
                anchors.add(anchor);
                mics.add(map("user_nickname", u.nickname, "user_avatar", u.avatar, "user_rich_level", u.level(),
                        "user_id", String.valueOf(u.id), "microphone_status", seat.micOn ? 1 : 0));
            }
        }
        Map<String, Object> detail = map("cp_extra", map("step", r.step, "period", 0, "queue_count", r.applies.size(),
                        "cur_queue_position", r.applies.indexOf(me.id) + 1, "rest_second", 0),
                "room_name", r.name, "room_cover", r.cover, "room_background", r.background, "room_type", r.type,
                "room_category", r.category, "room_welcome_word", r.welcome, "room_notice_word", r.notice,
                "room_label", r.label, "room_online_count", r.online.size(),
                "room_host_user_id", seated == null ? "" : String.valueOf(seated.id),
                "user_id", String.valueOf(r.hostId), "user_avatar", host.avatar, "room_id", String.valueOf(r.id),
                "is_collection", me.collections.contains(r.id) ? "1" : "0", "room_auth_flg", r.authFlg,
                "rtmp_url", "", "gift_num", String.valueOf(roomGiftCoins(s, r)), "stream_id", "room_" + r.id,
                "is_attention", me.follows.contains(r.hostId) ? 1 : 0);
        Map<String, Object> hostUser = seated == null ? map() : map("gift_num", String.valueOf(receivedIn(s, r, seated.id)),
                "user_nickname", seated.nickname, "user_avatar", seated.avatar);
        if (seated != null && seated.headwearOn != 0) {
            hostUser.put("headwear", headwear(s, seated));
        }
        return map("egg", egg(s), "egg_risk", egg(s), "identity", identity(r, me), "room_detail", detail,
                "room_host_user", hostUser,
                "anchor", anchors, "anchorList", seatList, "microphone", mics,
                "user", map("user_id", me.id, "user_nickname", me.nickname, "user_avatar", me.avatar, "user_gender", me.gender,
                        "level", me.level(), "user_number", Integer.parseInt(me.number), "identity", identity(r, me),
                        "num", r.online.size(), "car", car(s, me), "stream_id", me.id));
    }

    /** The smash-egg settings (EggBean) from the seed's config. */
    static Map<String, Object> egg(Store s) {
        com.google.gson.JsonObject c = s.config("egg");
        return map("coin", c.has("coin") ? c.get("coin").getAsString() : "0", "rule_url", "", "props_city_url", "",
                "fault_day", 0, "hundred_max", 100, "new_user_hammer", 0, "on_max", 1, "ten_max", 10,
                "user_level", 0, "open", c.has("open") ? c.get("open").getAsInt() : 0);
    }

    /** A private message (MessageSessionResponse). */
    static Map<String, Object> chat(Store.Chat c) {
        long t = seconds(c.time);
        Map<String, Object> extra = c.gift == null ? map() : map("gift_name", c.gift.name,
                "gift_coin", String.valueOf(c.gift.coin), "gift_logo", c.gift.logo, "gift_id", Integer.parseInt(c.gift.id),
                "gift_num", String.valueOf(c.giftNum));
        if (c.packetId != 0) {
            extra.put("redbag_id", String.valueOf(c.packetId));
            extra.put("bag_status", MessageApi.packet(String.valueOf(c.packetId)).received ? "1" : "0");
        }
        return map("type", c.type, "content", c.content, "id", String.valueOf(c.id), "create_time", t, "date", t,
                "bag_status", "", "redbag_id", c.packetId == 0 ? "" : String.valueOf(c.packetId),
                "send_user_id", String.valueOf(c.from), "receive_user_id", String.valueOf(c.to), "extra", extra);
    }

    /** A row of a ranking (CloseResponse, BillBoardBean). */
    static Map<String, Object> rank(Store.User u, long value) {
        return map("user_id", String.valueOf(u.id), "relevance_user_id", String.valueOf(u.id), "user_nickname", u.nickname,
                "user_avatar", u.avatar, "level", String.valueOf(u.level()), "value", String.valueOf(value));
    }

    /** A wallet log row (WalletDetailResponse, InviteDetailResponse). */
    static Map<String, Object> entry(Store s, Store.Entry e) {
        Store.User other = s.users.get(e.otherId == 0 ? e.userId : e.otherId);
        return map("user_nickname", other.nickname, "user_avatar", other.avatar, "create_time", seconds(e.time),
                "action_remark", e.remark, "value", (e.value > 0 ? "+" : "") + money(e.value));
    }
}
