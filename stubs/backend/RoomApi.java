/*
 * Part of the stand-in for the app's own backend, which can't be had: the home lists, live rooms
 * (create, enter, seats and mics, admins, leave, close), gifts, rankings and the smash-egg game.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.LiveServer.on;
import static backend.Views.map;

/** Routes of the home screen and the rooms. */
final class RoomApi {

    private static final Random RANDOM = new Random();
    /** Seconds the guests of a speed-dating room have to pick. */
    private static final int CHOOSE_SECONDS = 60;

    private RoomApi() {
    }

    private static Store s() {
        return LiveServer.store();
    }

    static void register() {
        on("/api/index/room_label", req -> AccountApi.jsonList(s().array("labels")));
        on("/api/index/slide_show", RoomApi::banners);
        on("/api/index/room_list", RoomApi::roomList);
        on("/api/index/person_room_recommend", RoomApi::personRooms);
        on("/api/index/room_recommend", req -> {
            List<Store.Room> open = Views.openRooms(s());
            return map("room_id", open.isEmpty() ? "" : String.valueOf(open.get(0).id));
        });
        on("/api/live_room/secret_friend_circle", RoomApi::friendRooms);
        on("/api/live_room/joinchat", RoomApi::joinChat);
        on("/api/live_room/check_open_room", RoomApi::checkOpen);
        on("/api/live_room/create_room", RoomApi::create);
        on("/api/live_room/enter_room", RoomApi::enter);
        on("/api/live_room/reconnect", RoomApi::enter);
        on("/api/live_room/leave_room", req -> {
            Store.Room r = s().room(req.str("room_id"));
            int seat = r.seatOf(req.me().id);
            s().leave(r, req.me());
            leaveEvent(r, req.me(), seat);
            return null;
        });
        on("/api/live_room/room_microphone", req -> {
            Store.Room r = inRoom(req);
            if (r.seatOf(req.me().id) == 0 && r.hostSeat != req.me().id) {
                throw ApiError.fail("您不在麦上");
            }
            return null;
        });
        on("/api/live_room/room_detail", req -> {
            Store.Room r = s().room(req.str("room_id"));
            return map("room", map("room_id", String.valueOf(r.id), "user_id", String.valueOf(r.hostId),
                    "room_name", r.name, "room_notice_word", r.notice, "room_welcome_word", r.welcome,
                    "room_background", r.background, "room_auth_flg", r.authFlg, "is_open_sweet", r.isOpenSweet));
        });
        on("/api/live_room/set_room", RoomApi::setRoom);
        on("/api/live_room/close_room", RoomApi::close);
        on("/api/live_room/gift_list", req -> Views.list(giftRows(null)));
        on("/api/live_room/gift_bag_list", req -> Views.list(giftRows(req.me())));
        on("/api/live_room/send_gift", req -> sendGifts(req, false, List.of(req.str("user_id")), req.str("gift_id")));
        on("/api/live_room/batch_send_gift", req -> sendGifts(req, false, ids(req.str("user_ids")), req.str("gift_id")));
        on("/api/live_room/send_bag_gift", req -> sendGifts(req, true, List.of(req.str("user_id")), req.str("bag_id")));
        on("/api/live_room/batch_send_bag_gift", req -> sendGifts(req, true, ids(req.str("user_ids")), req.str("bag_id")));
        on("/api/live_room/send_all_bag_gift", RoomApi::sendAllBag);
        on("/api/live_room/send_msg", RoomApi::sendMsg);
        on("/api/live_room/getMsgLog", req -> map("list", new ArrayList<>(s().room(req.str("room_id")).msgLog)));
        on("/api/live_room/apply_microphone", RoomApi::applySeat);
        on("/api/live_room_voice_cp/apply_seat_up", req -> {
            Object reply = applySeat(req);
            Store.Room r = s().room(req.str("room_id"));
            seatEvent(r, "voice_cp_action_apply", "申请上麦", req.me(), null, "queue_count", String.valueOf(r.applies.size()),
                    "cur_queue_position", String.valueOf(r.applies.indexOf(req.me().id) + 1));
            return reply;
        });
        on("/api/live_room_voice_cp/cancel_apply", req -> {
            Store.Room r = inRoom(req);
            r.applies.remove((Integer) req.me().id);
            seatEvent(r, "voice_cp_action_apply_cancel", "取消排麦", req.me(), null);
            queueChange(r);
            return null;
        });
        on("/api/live_room_voice_cp/get_apply_list", RoomApi::applyList);
        on("/api/live_room_voice_cp/pull_seat", req -> {
            Store.Room r = managed(req);
            Store.User u = s().user(req.str("user_id"));
            if (!r.applies.remove((Integer) u.id)) {
                throw ApiError.fail("该用户没有申请上麦");
            }
            seat(r, u, freeSeat(r));
            seatEvent(r, "up_seat", "上麦了", u, null);
            queueChange(r);
            return null;
        });
        on("/api/live_room_voice_cp/step_checkout", req -> {
            Store.Room r = managed(req);
            r.step = req.num("step", r.step);
            String id = String.valueOf(r.id);
            if (r.step == 1) {
                r.picks.clear();
                push(r, map("type", "room_voice_cp_ready", "room_id", id, "data", map("room_id", id)));
            } else if (r.step == 2) {
                push(r, map("type", "room_voice_cp_choose", "room_id", id, "data", map("room_id", id,
                        "rest_second", String.valueOf(CHOOSE_SECONDS))));
            } else if (r.step == 3) {
                List<Object> pairs = new ArrayList<>();
                for (Map.Entry<Integer, Integer> pick : r.picks.entrySet()) {
                    int other = pick.getValue();
                    if (pick.getKey() < other && pick.getKey().equals(r.picks.get(other))) {
                        pairs.add(map("first_user_account", account(r, s().users.get(pick.getKey())),
                                "second_user_account", account(r, s().users.get(other))));
                    }
                }
                push(r, map("type", "room_voice_cp_result", "room_id", id, "data", map("room_id", id,
                        "cp_handinhand", pairs)));
            }
            return map("step", r.step);
        });
        on("/api/live_room_voice_cp/select", req -> {
            Store.Room r = inRoom(req);
            Store.User u = s().user(req.str("user_id"));
            if (r.seatOf(req.me().id) == 0 || r.seatOf(u.id) == 0) {
                throw ApiError.fail("只能选择麦上的嘉宾");
            }
            r.picks.put(req.me().id, u.id);
            Map<String, Object> from = account(r, req.me());
            from.put("self_seat_num", r.seatOf(req.me().id));
            from.put("select_seat_num", r.seatOf(u.id));
            push(r, map("type", "room_voice_cp_action_select", "room_id", String.valueOf(r.id),
                    "data", map("room_id", String.valueOf(r.id), "from_account", from)));
            return map("user_id", u.id);
        });
        on("/api/live_room/room_user_kick_host", req -> {
            Store.Room r = inRoom(req);
            if (r.hostSeat == 0) {
                throw ApiError.fail("主持位没有人");
            }
            if (r.hostId != req.me().id && !r.admins.contains(req.me().id)) {
                throw new ApiError(LiveServer.NO_PERMISSION, "没有权限");
            }
            Store.User host = s().users.get(r.hostSeat);
            r.hostSeat = 0;
            seatEvent(r, "host_be_down_seat", "被抱下主持位", req.me(), host);
            return null;
        });
        on("/api/live_room/user_microphone", req -> {
            Store.Room r = inRoom(req);
            int seat = r.seatOf(req.me().id);
            if (seat == 0) {
                throw ApiError.fail("您不在麦上");
            }
            r.seats[seat - 1].micOn = "open".equals(req.str("type"));
            return null;
        });
        on("/api/live_room/admin_microphone", req -> {
            Store.Room r = managed(req);
            int seat = r.seatOf(s().user(req.str("user_id")).id);
            if (seat == 0) {
                throw ApiError.fail("该用户不在麦上");
            }
            r.seats[seat - 1].micOn = "open".equals(req.str("type"));
            return null;
        });
        on("/api/live_room/user_card", RoomApi::userCard);
        on("/api/live_room/operate_room_banned_msg", req -> toggle(managed(req).banned, req));
        on("/api/live_room/operate_room_admin", req -> {
            Store.Room r = s().room(req.str("room_id"));
            if (r.hostId != req.me().id) {
                throw new ApiError(LiveServer.NO_PERMISSION, "只有房主可以设置管理员");
            }
            return toggle(r.admins, req);
        });
        on("/api/live_room/operate_room_black", req -> {
            Store.Room r = managed(req);
            toggle(r.blacklist, req);
            if ("add".equals(req.str("type"))) {
                s().leave(r, s().user(req.str("user_id")));
            }
            return null;
        });
        on("/api/live_room/kick", RoomApi::kick);
        on("/api/live_room/room_black_list", req -> userPage(req, s().room(req.str("room_id")).blacklist));
        on("/api/live_room/room_admin_list", req -> userPage(req, s().room(req.str("room_id")).admins));
        on("/api/live_room/room_detail_list", RoomApi::detailList);
        on("/api/live_room/up_seat", req -> {
            Store.Room r = inRoom(req);
            seat(r, req.me(), req.num("seat_num", 0));
            seatEvent(r, "up_seat", "上麦了", req.me(), null);
            return null;
        });
        on("/api/live_room/invite_up_seat", req -> {
            Store.Room r = managed(req);
            Store.User u = s().user(req.str("user_id"));
            if (!r.online.contains(u.id)) {
                throw ApiError.fail("该用户不在房间");
            }
            // The invited user takes the seat himself (up_seat) once he accepts.
            seatEvent(r, "invite_up_seat", "邀请你上麦", req.me(), u, "seat_num", req.num("seat_num", 0));
            return null;
        });
        on("/api/live_room/down_seat", req -> {
            Store.Room r = inRoom(req);
            int seat = req.num("seat_num", r.seatOf(req.me().id));
            if (seat < 1 || seat > Store.SEATS || r.seats[seat - 1].userId == 0) {
                throw ApiError.fail("麦位上没有人");
            }
            if (r.seats[seat - 1].userId != req.me().id) {
                managed(req);
            }
            Store.User down = s().users.get(r.seats[seat - 1].userId);
            seatEvent(r, "down_seat", "下麦了", down, null);
            r.seats[seat - 1].userId = 0;
            r.seats[seat - 1].micOn = true;
            return null;
        });
        on("/api/live_room/up_host_seat", req -> {
            Store.Room r = inRoom(req);
            if (r.hostId != req.me().id && !r.admins.contains(req.me().id)) {
                throw new ApiError(LiveServer.NO_PERMISSION, "只有房主和管理员可以上主持位");
            }
            if (r.hostSeat != 0 && r.hostSeat != req.me().id) {
                throw ApiError.fail("主持位已有人");
            }
            int seat = r.seatOf(req.me().id);
            if (seat != 0) {
                r.seats[seat - 1].userId = 0;
            }
            r.hostSeat = req.me().id;
            seatEvent(r, "up_seat_host", "上了主持位", req.me(), null);
            return null;
        });
        on("/api/live_room/down_host_seat", req -> {
            Store.Room r = s().room(req.str("room_id"));
            int who = req.has("user_id") ? s().user(req.str("user_id")).id : req.me().id;
            if (who != req.me().id) {
                managed(req);
            }
            if (r.hostSeat != who) {
                throw ApiError.fail("不在主持位上");
            }
            r.hostSeat = 0;
            seatEvent(r, "down_seat_host", "下了主持位", s().users.get(who), null);
            return null;
        });
        on("/api/live_room/lock_seat", req -> {
            Store.Room r = managed(req);
            Store.Seat seat = seatAt(r, req.num("seat", 0));
            seat.locked = "add".equals(req.str("action"));
            if (seat.locked) {
                seat.userId = 0;
            }
            push(r, map("type", "lock_seat", "room_id", String.valueOf(r.id), "data", map("room_id", String.valueOf(r.id),
                    "seat", req.num("seat", 0), "lock", seat.locked)));
            return null;
        });
        on("/api/live_room/countDown", req -> {
            Store.Room r = managed(req);
            Store.Seat seat = seatAt(r, req.num("seat", 0));
            seat.countDown = "delete".equals(req.str("action")) ? 0 : req.num("time", 0);
            push(r, map("type", seat.countDown == 0 ? "cancel_countdown" : "countdown", "room_id", String.valueOf(r.id),
                    "data", map("room_id", String.valueOf(r.id), "seat", req.num("seat", 0), "time", String.valueOf(seat.countDown))));
            return null;
        });
        on("/api/live_room/clearSweet", req -> {
            Store.Room r = managed(req);
            if (req.has("user_id")) {
                int seat = r.seatOf(s().user(req.str("user_id")).id);
                if (seat != 0) {
                    r.seats[seat - 1].gifts = 0;
                }
                seatEvent(r, "clear_sweet", "清除了心动值", req.me(), s().user(req.str("user_id")));
            } else {
                for (Store.Seat seat : r.seats) {
                    seat.gifts = 0;
                }
            }
            return null;
        });
        on("/api/live_room/on_line_user", RoomApi::online);
        on("/api/live_room/contribute", req -> roomRank(req, true));
        on("/api/live_room/contributionRanking", req -> roomRank(req, true));
        on("/api/live_room/richRanking", req -> roomRank(req, false));
        on("/api/live_list/rich_list", req -> globalRank(req, false));
        on("/api/live_list/contribution_list", req -> globalRank(req, true));
        on("/api/live_room/gift_flow", RoomApi::giftFlow);
        on("/api/live_room/interaction_list", req -> map("data", AccountApi.jsonList(s().array("interactions"))));
        on("/api/live_room/interaction", req -> {
            inRoom(req);
            JsonObject item = AccountApi.find(s().array("interactions"), req.str("id"));
            if (item == null) {
                throw ApiError.fail("互动不存在");
            }
            return map("id", item.get("id").getAsInt(), "name", item.get("name").getAsString(),
                    "logo", item.get("logo").getAsString(), "result", RANDOM.nextInt(6) + 1);
        });
        on("/api/live_room/get_room_seat_gift_log", RoomApi::seatGifts);
        on("/api/live_room/get_room_user_label", req -> {
            Store.Room r = s().room(req.str("room_id"));
            List<Object> labels = new ArrayList<>();
            String identity = Views.identity(r, req.me());
            if (!"user".equals(identity)) {
                labels.add(map("sign", identity, "sign_text", "house_admin".equals(identity) ? "房主" : "管理", "sign_image", ""));
            }
            return labels;
        });
        on("/api/live_room/room_background", req -> req.fields.containsKey("tree") ? labelBackgrounds()
                : map("background", s().array("room_backgrounds")));
        on("/api/live_room/share_background", req -> map("background", s().array("share_backgrounds")));
        on("/api/live_room/egg_detail", req -> map("user", map("egg_config", req.me().eggConfig, "egg_num", req.me().hammers,
                "egg_num_risk", req.me().riskHammers), "egg", Views.egg(s()), "egg_risk", Views.egg(s())));
        on("/api/live_room/set_egg_config", req -> {
            req.me().eggConfig = req.num("egg_config", 0);
            return null;
        });
        on("/api/live_room/buy_egg_num", req -> {
            int num = req.num("num", 0);
            s().spend(req.me(), num * Long.parseLong(Views.egg(s()).get("coin").toString()), "购买锤子", null);
            if (req.num("mode", 0) == 1) {
                req.me().riskHammers += num;
            } else {
                req.me().hammers += num;
            }
            return null;
        });
        on("/api/live_room/break_up_egg", RoomApi::smashEgg);
        on("/api/live_room/egg_winning_log", req -> {
            List<Object> rows = new ArrayList<>();
            for (int i = s().eggLog.size() - 1; i >= 0; i--) {
                Map<String, Object> e = s().eggLog.get(i);
                if (e.get("user_id").equals(req.me().id) && e.get("mode").equals(req.num("mode", 0))) {
                    rows.add(map("mode", e.get("mode"), "egg_pond_type", e.get("num"), "create_time", e.get("create_time"),
                            "gift", e.get("gift")));
                }
            }
            return Views.page(rows, req.page(), 0);
        });
        on("/api/live_room/latest_winning", req -> {
            List<Object> rows = new ArrayList<>();
            for (int i = s().eggLog.size() - 1; i >= 0 && rows.size() < 20; i--) {
                Map<String, Object> e = s().eggLog.get(i);
                Store.User u = s().users.get((Integer) e.get("user_id"));
                for (Object g : (List<?>) e.get("gift")) {
                    Map<?, ?> gift = (Map<?, ?>) g;
                    rows.add(map("user_nickname", u.nickname, "gift_num", gift.get("gift_num"), "gift_name", gift.get("gift_name")));
                }
            }
            return map("rows", rows);
        });
    }

    // ---- home ----

    static Object banners(Req req) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s().array("banners")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("category_id").getAsInt() == req.num("category_id", 1)) {
                rows.add(map("image", o.get("image").getAsString(), "href", o.get("href").getAsString(),
                        "title", o.get("title").getAsString()));
            }
        }
        return Views.list(rows);
    }

    /**
     * Open rooms of a category (room_label: a label id, recommend, collection or more), or whose
     * name or number holds keyword.
     */
    static Object roomList(Req req) {
        String label = req.str("room_label");
        String keyword = req.str("keyword");
        List<Object> rows = new ArrayList<>();
        for (Store.Room r : Views.openRooms(s())) {
            boolean match;
            if (req.fields.containsKey("keyword")) {
                match = r.name.contains(keyword) || String.valueOf(r.id).equals(keyword);
            } else if ("recommend".equals(label)) {
                match = r.recommend || r.online.size() > 1;
            } else if ("collection".equals(label)) {
                match = req.me().collections.contains(r.id);
            } else {
                match = label.isEmpty() || "more".equals(label) || label.equals(r.label);
            }
            if (match && !r.blacklist.contains(req.me().id)) {
                rows.add(Views.homeRoom(s(), r));
            }
        }
        return Views.page(rows, req.page(), 0);
    }

    /** Open rooms whose host is on his host seat, with their seats. */
    static Object personRooms(Req req) {
        List<Object> rows = new ArrayList<>();
        for (Store.Room r : Views.openRooms(s())) {
            if (r.hostSeat != r.hostId) {
                continue;
            }
            Store.User host = s().users.get(r.hostId);
            List<Object> seats = new ArrayList<>();
            int up = 0;
            for (int i = 0; i < Store.SEATS; i++) {
                Store.Seat seat = r.seats[i];
                Store.User u = seat.userId == 0 ? null : s().users.get(seat.userId);
                up += u == null ? 0 : 1;
                seats.add(map("user_number", u == null ? 0 : Integer.parseInt(u.number), "user_id", u == null ? 0 : u.id,
                        "user_nickname", u == null ? "" : u.nickname, "user_avatar", u == null ? "" : u.avatar,
                        "seat_num", i + 1, "microphone", seat.micOn ? 1 : 0, "admin_microphone_status", seat.micOn ? 1 : 0,
                        "gift_num", (int) seat.gifts));
            }
            rows.add(map("user_id", host.id, "room_id", r.id, "room_sole", r.type, "room_name", r.name,
                    "room_host_user_id", r.hostId, "room_cover", r.cover, "room_label", parse(r.label),
                    "room_online_count", r.online.size(), "room_earnings", String.valueOf(Views.roomGiftCoins(s(), r)),
                    "seat_up_count", up,
                    "user", map("user_number", Integer.parseInt(host.number), "user_nickname", host.nickname,
                            "user_avatar", host.avatar, "user_id", host.id, "guild_id", 0),
                    "in_room_data", map("id", parse(r.label), "in_room_text", Views.labelName(s(), r.label), "in_room_image", "",
                            "colors", "", "bg_colors", "", "in_room_bg_color", "", "circle_color", "", "text_bg", ""),
                    "seat_data", seats));
        }
        return rows;
    }

    static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Open rooms where users the current user follows are. */
    static Object friendRooms(Req req) {
        List<Object> rows = new ArrayList<>();
        for (Store.Room r : Views.openRooms(s())) {
            boolean friend = false;
            for (int id : r.online) {
                friend |= req.me().follows.contains(id);
            }
            if (!friend) {
                continue;
            }
            List<Object> seats = new ArrayList<>();
            for (Store.Seat seat : r.seats) {
                if (seat.userId != 0) {
                    seats.add(map("user_avatar", s().users.get(seat.userId).avatar));
                }
            }
            rows.add(map("room_id", String.valueOf(r.id), "room_name", r.name, "room_online_count", r.online.size(),
                    "user", map("user_avatar", s().users.get(r.hostId).avatar), "seat_data", seats));
        }
        return Views.page(rows, req.page(), 0);
    }

    /** Open rooms with a free seat, for joining a party: each with the first free seat to take. */
    static Object joinChat(Req req) {
        List<Object> rooms = new ArrayList<>();
        List<String> text = new ArrayList<>();
        for (Store.Room r : Views.openRooms(s())) {
            int free = 0;
            for (Store.Seat seat : r.seats) {
                free += seat.userId == 0 && !seat.locked ? 1 : 0;
            }
            if (free > 0 && !"video".equals(r.category)) {
                rooms.add(map("room_id", String.valueOf(r.id), "user_avatar", s().users.get(r.hostId).avatar,
                        "seat", String.valueOf(freeSeat(r))));
                text.add(r.name + " 还有" + free + "个空麦位");
            }
        }
        return map("room_list", rooms, "text", text);
    }

    // ---- rooms ----

    static Store.Room ownRoom(Store.User u) {
        return s().rooms.get(Views.ownRoomId(s(), u));
    }

    /** The user's own room: room_open_flg "N" when he has none yet (he may create one), else "Y". */
    static Object checkOpen(Req req) {
        Store.Room r = ownRoom(req.me());
        return map("room_id", r == null ? "" : String.valueOf(r.id), "room_open_flg", r == null ? "N" : "Y",
                "room_type", r == null ? "" : r.type, "room_category", r == null ? "" : r.category, "power", req.me().power);
    }

    /** The power code a room of this category and type needs. */
    static String powerFor(String category, String type) {
        if ("video".equals(category)) {
            return "solo".equals(type) ? "1" : "2";
        }
        return "audio_cp".equals(category) ? "4" : "3";
    }

    static Object create(Req req) {
        Store.User me = req.me();
        String category = req.str("room_category");
        String type = req.str("room_type");
        if (req.str("room_name").isEmpty()) {
            throw ApiError.fail("请填写房间名称");
        }
        if (!List.of("audio", "video", "audio_cp").contains(category) || !List.of("multi", "solo").contains(type)) {
            throw ApiError.fail("房间类型不正确");
        }
        if (!List.of(me.power.split("\\|")).contains(powerFor(category, type))) {
            throw new ApiError(LiveServer.NO_PERMISSION, "您没有开此类房间的权限");
        }
        if (ownRoom(me) != null) {
            throw ApiError.fail("您已经有房间了");
        }
        Store.Room r = s().newRoom(me);
        r.name = req.str("room_name");
        r.label = req.str("room_label");
        r.cover = req.str("room_cover");
        r.background = req.str("room_background");
        r.category = category;
        r.type = type;
        r.notice = req.str("room_notice_word");
        r.authKey = req.str("room_auth_key");
        r.authFlg = r.authKey.isEmpty() ? "N" : "Y";
        return map("room_id", String.valueOf(r.id));
    }

    /** Enters a room: its host opens it; a locked room wants its password (room_auth_key). */
    static Object enter(Req req) {
        Store.User me = req.me();
        Store.Room r = s().room(req.str("room_id"));
        boolean host = r.hostId == me.id;
        if (r.blacklist.contains(me.id)) {
            throw ApiError.fail("您已被移出该房间");
        }
        if (!r.open && !host) {
            throw ApiError.fail("房间已关闭");
        }
        boolean inside = r.online.contains(me.id);
        if ("Y".equals(r.authFlg) && !host && !r.admins.contains(me.id) && !inside
                && !r.authKey.equals(req.str("room_auth_key"))) {
            throw new ApiError(LiveServer.ROOM_LOCKED, req.has("room_auth_key") ? "房间密码错误" : "房间已上锁");
        }
        if (host && !r.open) {
            r.open = true;
            r.openTime = System.currentTimeMillis();
            r.newFans = 0;
            r.peak = 0;
        }
        s().enter(r, me);
        return Views.enterRoom(s(), r, me);
    }

    /** The room the request names, which the user must be in. */
    static Store.Room inRoom(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        if (!r.online.contains(req.me().id)) {
            throw ApiError.fail("您不在该房间");
        }
        return r;
    }

    /** The room the request names, which the user must host or manage. */
    static Store.Room managed(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        if (r.hostId != req.me().id && !r.admins.contains(req.me().id)) {
            throw new ApiError(LiveServer.NO_PERMISSION, "没有权限");
        }
        return r;
    }

    static Store.Seat seatAt(Store.Room r, int seat) {
        if (seat < 1 || seat > Store.SEATS) {
            throw ApiError.fail("麦位不存在");
        }
        return r.seats[seat - 1];
    }

    static int freeSeat(Store.Room r) {
        for (int i = 0; i < Store.SEATS; i++) {
            if (r.seats[i].userId == 0 && !r.seats[i].locked) {
                return i + 1;
            }
        }
        throw ApiError.fail("麦位已满");
    }

    /** Puts the user on the seat (0 for the first free one), moving him from another seat. */
    static void seat(Store.Room r, Store.User u, int seatNum) {
        int num = seatNum == 0 ? freeSeat(r) : seatNum;
        Store.Seat seat = seatAt(r, num);
        if (seat.locked) {
            throw ApiError.fail("该麦位已锁定");
        }
        if (seat.userId != 0 && seat.userId != u.id) {
            throw ApiError.fail("该麦位已有人");
        }
        int old = r.seatOf(u.id);
        if (old != 0) {
            r.seats[old - 1].userId = 0;
        }
        if (r.hostSeat == u.id) {
            r.hostSeat = 0;
        }
        seat.userId = u.id;
        seat.micOn = true;
        r.applies.remove((Integer) u.id);
    }

    static Object applySeat(Req req) {
        Store.Room r = inRoom(req);
        if (r.seatOf(req.me().id) != 0) {
            throw ApiError.fail("您已在麦上");
        }
        if (!r.applies.contains(req.me().id)) {
            r.applies.add(req.me().id);
        }
        return map("count", r.applies.size(), "cur_queue_position", String.valueOf(r.applies.indexOf(req.me().id) + 1));
    }

    static Object applyList(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        List<Object> rows = new ArrayList<>();
        for (int id : r.applies) {
            Store.User u = s().users.get(id);
            rows.add(map("user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "user_gender", u.gender, "level", String.valueOf(u.level())));
        }
        @SuppressWarnings("unchecked")
        List<Object> page = (List<Object>) Views.page(rows, req.page(), 0).get("data");
        return map("count", r.applies.size(), "cur_queue_position", String.valueOf(r.applies.indexOf(req.me().id) + 1),
                "list", page);
    }

    /** Tells each user still in the queue his new place in it. */
    static void queueChange(Store.Room r) {
        for (int id : r.applies) {
            seatEvent(r, "voice_cp_action_queue_change", "排队更新", s().users.get(id), null, "queue_count",
                    String.valueOf(r.applies.size()), "receiver_user_id", String.valueOf(id),
                    "cur_queue_position", String.valueOf(r.applies.indexOf(id) + 1));
        }
    }

    static Object setRoom(Req req) {
        Store.Room r = managed(req);
        if (req.fields.containsKey("room_name")) {
            if (req.str("room_name").isEmpty()) {
                throw ApiError.fail("请填写房间名称");
            }
            r.name = req.str("room_name");
        }
        if (req.has("room_label")) {
            r.label = req.str("room_label");
        }
        if (req.has("room_cover")) {
            r.cover = req.str("room_cover");
        }
        if (req.has("room_background")) {
            r.background = req.str("room_background");
        }
        if (req.has("is_open_sweet")) {
            r.isOpenSweet = req.num("is_open_sweet", r.isOpenSweet);
        }
        if (req.fields.containsKey("room_welcome_word")) {
            r.welcome = req.str("room_welcome_word");
        }
        if (req.fields.containsKey("room_notice_word")) {
            r.notice = req.str("room_notice_word");
        }
        if (req.has("room_auth_flg")) {
            r.authFlg = "Y".equals(req.str("room_auth_flg")) ? "Y" : "N";
            r.authKey = "Y".equals(r.authFlg) ? req.str("room_auth_key") : "";
            if ("Y".equals(r.authFlg) && r.authKey.isEmpty()) {
                throw ApiError.fail("请设置房间密码");
            }
        }
        return null;
    }

    /** The host closes his room: everyone leaves; the reply sums up the live. */
    static Object close(Req req) {
        // The app sends an empty room_id: the room closed is the user's own.
        Store.Room r = req.str("room_id").isEmpty() && ownRoom(req.me()) != null ? ownRoom(req.me()) : s().room(req.str("room_id"));
        if (r.hostId != req.me().id) {
            throw new ApiError(LiveServer.NO_PERMISSION, "只有房主可以关闭房间");
        }
        long coins = 0;
        for (Store.GiftLog g : s().giftLogs) {
            if (g.roomId == r.id && g.time >= r.openTime) {
                coins += g.coin;
            }
        }
        long secs = (System.currentTimeMillis() - r.openTime) / 1000;
        Map<String, Object> reply = map("user", map("user_nickname", req.me().nickname, "user_avatar", req.me().avatar),
                "live", map("time", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
                        "room_online_count", r.peak, "new_fans", r.newFans, "gift_coin", String.valueOf(coins)));
        push(r, map("type", "close_room", "msg", "直播间已关闭", "room_id", String.valueOf(r.id), "data", map("room_id", String.valueOf(r.id))));
        for (int id : new ArrayList<>(r.online)) {
            s().leave(r, s().users.get(id));
        }
        r.open = false;
        return reply;
    }

    static Object kick(Req req) {
        Store.Room r = managed(req);
        Store.User u = s().user(req.str("user_id"));
        if (u.id == r.hostId) {
            throw ApiError.fail("不能踢出房主");
        }
        if ("seat".equals(req.str("action"))) {
            int seat = r.seatOf(u.id);
            if (seat == 0) {
                throw ApiError.fail("该用户不在麦上");
            }
            seatEvent(r, "down_seat", "被抱下麦", u, null);
            r.seats[seat - 1].userId = 0;
        } else {
            seatEvent(r, "kick", "被踢出房间", req.me(), u);
            int seat = r.seatOf(u.id);
            s().leave(r, u);
            leaveEvent(r, u, seat);
        }
        return null;
    }

    /** Tells the room that the user left it, and the seat he left (0 for none). */
    static void leaveEvent(Store.Room r, Store.User u, int seat) {
        push(r, map("type", "leave", "room_id", String.valueOf(r.id), "data", map("room_id", String.valueOf(r.id),
                "user_id", u.id, "user_nickname", u.nickname, "seat_num", seat)));
    }

    /** A user as a room's IM messages name him (from_account, to_account), with his seat. */
    static Map<String, Object> account(Store.Room r, Store.User u) {
        return map("user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user_gender", u.gender, "level", String.valueOf(u.level()), "identity", Views.identity(r, u),
                "room_id", String.valueOf(r.id), "headwear", Views.headwear(s(), u),
                "seat_num", String.valueOf(r.seatOf(u.id)), "gift_num", (int) (r.seatOf(u.id) == 0 ? 0 : r.seats[r.seatOf(u.id) - 1].gifts),
                "hat", map("is_exist_hat", 0, "hat_level", 0, "hat_gender", u.gender, "svga", ""));
    }

    /** Tells the room of a seat change: from (and to) with their seats, and extra data fields. */
    static void seatEvent(Store.Room r, String type, String msg, Store.User from, Store.User to, Object... extra) {
        String id = String.valueOf(r.id);
        Map<String, Object> data = map("room_id", id, "from_account", account(r, from));
        if (to != null) {
            data.put("to_account", account(r, to));
        }
        data.putAll(map(extra));
        push(r, map("type", type, "msg", msg, "room_id", id, "data", data));
    }

    /** Adds (type add) or removes the user_id to or from the set. */
    static Object toggle(java.util.Set<Integer> set, Req req) {
        Store.User u = s().user(req.str("user_id"));
        if ("add".equals(req.str("type"))) {
            set.add(u.id);
        } else {
            set.remove(u.id);
        }
        return null;
    }

    static Object userPage(Req req, Iterable<Integer> ids) {
        List<Object> rows = new ArrayList<>();
        for (int id : ids) {
            rows.add(Views.userRow(s(), req.me(), s().users.get(id)));
        }
        return Views.page(rows, req.page(), 0);
    }

    /**
     * Users of a room to pick from on its admin, black or banned screen (type): those in the room
     * and those already on that list, filtered by value.
     */
    static Object detailList(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        java.util.Set<Integer> ids = new java.util.LinkedHashSet<>(r.online);
        switch (req.str("type")) {
            case "admin":
                ids.addAll(r.admins);
                break;
            case "black":
                ids.addAll(r.blacklist);
                break;
            case "banned":
                ids.addAll(r.banned);
                break;
            default:
        }
        List<Integer> match = new ArrayList<>();
        for (int id : ids) {
            Store.User u = s().users.get(id);
            if (u.nickname.contains(req.str("value")) || u.number.equals(req.str("value"))) {
                match.add(id);
            }
        }
        return userPage(req, match);
    }

    static Object userCard(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        Store.User me = req.me();
        Store.User u = s().user(req.str("user_id"));
        int seat = r.seatOf(u.id);
        Map<String, Object> hw = Views.headwear(s(), u);
        return map("headwear", map("headwear_id", hw.get("headwear_id"), "is_dress_up", hw.get("is_dress_up"),
                        "due_time", hw.get("due_time"), "get_time", 0, "image", hw.get("image"), "title", hw.get("title"),
                        "svga", hw.get("svga")),
                "label", new ArrayList<>(), "index", seat,
                "user", map("user_number", u.number, "user_id", String.valueOf(u.id), "user_avatar", u.avatar,
                        "user_nickname", u.nickname, "level", String.valueOf(u.level()), "user_gender", u.gender,
                        "user_intro", u.intro, "user_city", u.city, "anchor_label", u.anchorLabel,
                        "consume", String.valueOf(u.consume), "anchor_seat", String.valueOf(seat),
                        "identity", Views.identity(r, u), "fans", String.valueOf(s().fans(u).size()),
                        "attention", String.valueOf(u.follows.size()), "is_room_host", r.hostSeat == u.id ? 1 : 0),
                "self_user", map("is_self", u == me ? 1 : 0, "anchor_seat", r.seatOf(me.id), "identity", Views.identity(r, me)),
                "status", map("admin", r.admins.contains(u.id) ? 1 : 0, "attention", me.follows.contains(u.id) ? 1 : 0,
                        "black", r.blacklist.contains(u.id) ? 1 : 0,
                        "microphone", seat == 0 ? 0 : r.seats[seat - 1].micOn ? 1 : 0,
                        "forbidden", r.banned.contains(u.id) ? 1 : 0));
    }

    static Object online(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        List<Object> rows = new ArrayList<>();
        for (int id : r.online) {
            Store.User u = s().users.get(id);
            int seat = r.seatOf(id);
            rows.add(map("user_status", s().relation(req.me(), u), "user_id", u.id, "user_nickname", u.nickname,
                    "user_number", Integer.parseInt(u.number), "level", u.level(), "user_gender", u.gender,
                    "identity", Views.identity(r, u), "microphone_status", seat == 0 ? 0 : r.seats[seat - 1].micOn ? 1 : 0,
                    "seat_status", seat == 0 && r.hostSeat != id ? 0 : 1, "user_avatar", u.avatar));
        }
        return Views.page(rows, req.page(), 0);
    }

    static Map<String, Object> roomMsg(Store.Room r, Store.User u, String content) {
        return map("user_id", String.valueOf(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user_rich_level", u.level(), "identity", Views.identity(r, u), "user_label", new ArrayList<>(),
                "content", content, "sendtime", Views.seconds(System.currentTimeMillis()));
    }

    static Object sendMsg(Req req) {
        Store.Room r = inRoom(req);
        if (r.banned.contains(req.me().id)) {
            throw ApiError.fail("您已被禁言");
        }
        if (req.str("msg").isEmpty()) {
            throw ApiError.fail("请输入内容");
        }
        r.msgLog.add(roomMsg(r, req.me(), req.str("msg")));
        String id = String.valueOf(r.id);
        push(r, map("type", "send_room_chat", "msg", req.str("msg"), "room_id", id, "data", map("room_id", id,
                "from_account", map("user_id", String.valueOf(req.me().id), "user_nickname", req.me().nickname,
                        "user_avatar", req.me().avatar, "level", String.valueOf(req.me().level()),
                        "identity", Views.identity(r, req.me()), "room_id", id, "user_label", new ArrayList<>()))));
        return null;
    }

    /** Sends a message to the room's IM group: the member signed in to the IM stand-in gets it. */
    static void push(Store.Room r, Map<String, Object> message) {
        String member = com.tencent.imsdk.TIMManager.getInstance().getLoginUser();
        if (member != null && !member.isEmpty() && r.online.contains(Integer.parseInt(member))) {
            com.tencent.imsdk.TIMManager.getInstance().receive(com.tencent.imsdk.TIMConversationType.Group,
                    String.valueOf(r.id), LiveServer.GSON.toJson(message));
        }
    }

    // ---- gifts ----

    static List<String> ids(String commaList) {
        List<String> list = new ArrayList<>();
        for (String id : commaList.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    /** The catalog, or the gifts in this user's bag with their counts. */
    static List<Object> giftRows(Store.User bagOf) {
        List<Object> rows = new ArrayList<>();
        for (Store.Gift g : s().gifts.values()) {
            int inBag = bagOf == null ? 0 : bagOf.bag.getOrDefault(g.id, 0);
            if (bagOf == null || inBag > 0) {
                rows.add(map("id", g.id, "name", g.name, "coin", String.valueOf(g.coin), "logo", g.logo, "svga", g.svga,
                        "gift_num", bagOf == null ? "" : String.valueOf(inBag), "tags", new ArrayList<>()));
            }
        }
        return rows;
    }

    /**
     * Sends num of the gift to each receiver, paying coins (or taking them from the bag). Each
     * receiver earns diamonds at the seed's rate; outside a room the gift also shows in the private
     * chat. Replies the sender's coins left, or from the bag the count of the gift left there.
     */
    static Object sendGifts(Req req, boolean fromBag, List<String> to, String giftId) {
        Store.User me = req.me();
        Store.Gift gift = s().gift(giftId);
        int num = req.num("num", 1);
        if (num <= 0 || to.isEmpty()) {
            throw ApiError.fail("请选择赠送对象和数量");
        }
        List<Store.User> receivers = new ArrayList<>();
        for (String id : to) {
            Store.User u = s().user(id);
            if (u.blacklist.contains(me.id)) {
                throw ApiError.fail("对方已将你拉黑");
            }
            receivers.add(u);
        }
        Store.Call call = req.has("room_id") ? MessageApi.callInRoom(req.str("room_id")) : null;
        Store.Room room = req.has("room_id") && call == null ? s().room(req.str("room_id")) : null;
        int total = num * receivers.size();
        if (fromBag) {
            int have = me.bag.getOrDefault(gift.id, 0);
            if (have < total) {
                throw ApiError.fail("背包礼物数量不足");
            }
            me.bag.put(gift.id, have - total);
            s().log(me, "bag", -total, "赠送" + gift.name, receivers.size() == 1 ? receivers.get(0) : null);
        } else {
            s().spend(me, gift.coin * total, "赠送" + gift.name, receivers.size() == 1 ? receivers.get(0) : null);
        }
        for (Store.User u : receivers) {
            give(me, u, room, gift, num);
            if (call != null) {
                MessageApi.callGift(call, me, u, gift, num);
            } else if (room == null && u != me) {
                Store.Chat c = MessageApi.chat(me, u, "gift", gift.name, "");
                c.gift = gift;
                c.giftNum = num;
                MessageApi.deliver(c);
            }
        }
        if (room != null) {
            pushGift(room, me, receivers, gift, num);
        }
        return map("value", String.valueOf(fromBag ? me.bag.get(gift.id) : me.coin));
    }

    /** Tells the room's members of a gift (send_gift): each receiver's charm and the room's total after it. */
    static void pushGift(Store.Room room, Store.User from, List<Store.User> receivers, Store.Gift gift, int num) {
        List<Object> to = new ArrayList<>();
        for (Store.User u : receivers) {
            int seat = room.seatOf(u.id);
            to.add(map("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "seat_num", seat == 0 ? "" : String.valueOf(seat),
                    "gift_num", seat == 0 ? (int) Views.receivedIn(s(), room, u.id) : (int) room.seats[seat - 1].gifts));
        }
        String id = String.valueOf(room.id);
        push(room, map("type", "send_gift", "msg", "赠送了" + gift.name + "x" + num, "data", map("room_id", id,
                "from_account", map("user_id", from.id, "user_nickname", from.nickname, "user_avatar", from.avatar),
                "to_account", to, "gift", map("name", gift.name, "logo", gift.logo, "svga", gift.svga,
                        "num", String.valueOf(num)),
                "room", map("room_id", id, "room_category", room.category,
                        "gift_num", (int) Views.roomGiftCoins(s(), room)))));
    }

    /** Records one gift and credits the receiver. */
    static void give(Store.User from, Store.User to, Store.Room room, Store.Gift gift, int num) {
        Store.GiftLog log = new Store.GiftLog();
        log.id = s().nextId();
        log.roomId = room == null ? 0 : room.id;
        log.from = from.id;
        log.to = to.id;
        log.gift = gift;
        log.num = num;
        log.coin = gift.coin * num;
        log.time = System.currentTimeMillis();
        s().giftLogs.add(log);
        double rate = s().config("gift").get("dot_rate").getAsDouble();
        double dots = log.coin * rate;
        to.liveDot += dots;
        s().log(to, "live_dot", dots, "收到" + gift.name + "x" + num, from);
        if (room != null) {
            int seat = room.seatOf(to.id);
            if (seat != 0) {
                room.seats[seat - 1].gifts += log.coin;
            }
        }
    }

    static Object sendAllBag(Req req) {
        Store.User me = req.me();
        Store.User to = s().user(req.str("user_id"));
        Store.Room room = req.has("room_id") ? s().room(req.str("room_id")) : null;
        boolean any = false;
        for (Map.Entry<String, Integer> e : new LinkedHashMap<>(me.bag).entrySet()) {
            Store.Gift g = s().gifts.get(e.getKey());
            if (g != null && e.getValue() > 0) {
                give(me, to, room, g, e.getValue());
                if (room != null) {
                    pushGift(room, me, List.of(to), g, e.getValue());
                }
                me.bag.put(g.id, 0);
                any = true;
            }
        }
        if (!any) {
            throw ApiError.fail("背包里没有礼物");
        }
        return map("value", String.valueOf(me.coin));
    }

    // ---- rankings ----

    /** Senders (contribution) or receivers (charm) of gifts in a room over a period. */
    static Object roomRank(Req req, boolean senders) {
        Store.Room r = s().room(req.str("room_id"));
        return rank(req.str("type"), senders, r.id);
    }

    static Object globalRank(Req req, boolean senders) {
        return rank(req.str("type"), senders, 0);
    }

    static Object rank(String type, boolean senders, int roomId) {
        long since = AccountApi.since(type);
        Map<Integer, Long> sums = new HashMap<>();
        for (Store.GiftLog g : s().giftLogs) {
            if ((roomId == 0 || g.roomId == roomId) && g.time >= since) {
                sums.merge(senders ? g.from : g.to, g.coin, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(sums.entrySet());
        list.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : list) {
            rows.add(Views.rank(s().users.get(e.getKey()), e.getValue()));
        }
        return Views.list(rows);
    }

    /**
     * Gift income of the room: totals by period and the gifts from the day start_time to the end
     * of the day end_time (yyyy-MM-dd).
     */
    static Object giftFlow(Req req) {
        Store.Room r = managed(req);
        long day = AccountApi.since("day");
        long week = AccountApi.since("week");
        long from = req.has("start_time") ? dayStart(req.str("start_time")) : 0;
        long to = req.has("end_time") ? dayStart(req.str("end_time")) + 86400000L - 1 : Long.MAX_VALUE;
        long today = 0;
        long yesterday = 0;
        long thisWeek = 0;
        long lastWeek = 0;
        List<Object> rows = new ArrayList<>();
        for (int i = s().giftLogs.size() - 1; i >= 0; i--) {
            Store.GiftLog g = s().giftLogs.get(i);
            if (g.roomId != r.id) {
                continue;
            }
            today += g.time >= day ? g.coin : 0;
            yesterday += g.time >= day - 86400000L && g.time < day ? g.coin : 0;
            thisWeek += g.time >= week ? g.coin : 0;
            lastWeek += g.time >= week - 7 * 86400000L && g.time < week ? g.coin : 0;
            if (g.time >= from && g.time <= to) {
                Store.User u = s().users.get(g.from);
                rows.add(map("userInfo", map("user_nickname", u.nickname, "user_avatar", u.avatar),
                        "create_time", Views.formatTime(g.time), "gift_name", g.gift.name + "x" + g.num,
                        "gift_coin", String.valueOf(g.coin)));
            }
        }
        Map<String, Object> page = Views.page(rows, req.page(), 0);
        return map("today_coin", (int) today, "yesterday_coin", (int) yesterday, "week_coin", (int) thisWeek,
                "prev_week_coin", (int) lastWeek,
                "detail", map("current_page", page.get("current_page"), "last_page", page.get("last_page"), "data", page.get("data")));
    }

    static long dayStart(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw ApiError.fail("日期格式不正确");
        }
    }

    static Object seatGifts(Req req) {
        Store.Room r = s().room(req.str("room_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < Store.SEATS; i++) {
            Store.Seat seat = r.seats[i];
            if (seat.userId != 0) {
                rows.add(map("user", map("user_avatar", s().users.get(seat.userId).avatar), "seat_num", i + 1,
                        "gift_num", (int) seat.gifts));
            }
        }
        return rows;
    }

    static Object labelBackgrounds() {
        List<Object> labels = new ArrayList<>();
        List<Object> covers = new ArrayList<>();
        for (JsonElement c : s().array("room_covers")) {
            covers.add(map("img", c.getAsString(), "isCheck", false));
        }
        int position = 0;
        for (JsonElement e : s().array("labels")) {
            JsonObject o = e.getAsJsonObject();
            labels.add(map("id", o.get("id").getAsInt(), "name", o.get("name").getAsString(),
                    "colors", Views.labelColors(s(), o.get("id").getAsString()), "cover", covers,
                    "checked", false, "position", position++));
        }
        List<Object> backgrounds = new ArrayList<>();
        for (JsonElement b : s().array("room_backgrounds")) {
            backgrounds.add(map("img", b.getAsString(), "check", false));
        }
        return map("labels", labels, "cp_labels", labels, "background", backgrounds, "cpBackground", backgrounds);
    }

    // ---- smash egg ----

    /** Uses num hammers of the mode; each draws a prize of the seed's pool (mode 0 normal, 1 adventure) into the bag. */
    static Object smashEgg(Req req) {
        Store.User me = req.me();
        int num = req.num("num", 1);
        int mode = req.num("mode", 0);
        if (num <= 0) {
            throw ApiError.fail("数量不正确");
        }
        if ((mode == 1 ? me.riskHammers : me.hammers) < num) {
            throw ApiError.fail("锤子不足，请先购买");
        }
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement e : s().array("egg_prizes")) {
            if (e.getAsJsonObject().get("mode").getAsInt() == mode) {
                pool.add(e.getAsJsonObject());
            }
        }
        if (pool.isEmpty()) {
            throw ApiError.fail("奖池未开放");
        }
        if (mode == 1) {
            me.riskHammers -= num;
        } else {
            me.hammers -= num;
        }
        Map<String, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < num; i++) {
            int total = 0;
            for (JsonObject p : pool) {
                total += p.get("weight").getAsInt();
            }
            int pick = RANDOM.nextInt(total);
            for (JsonObject p : pool) {
                pick -= p.get("weight").getAsInt();
                if (pick < 0) {
                    won.merge(p.get("gift_id").getAsString(), 1, Integer::sum);
                    break;
                }
            }
        }
        List<Object> gifts = new ArrayList<>();
        for (Map.Entry<String, Integer> e : won.entrySet()) {
            Store.Gift g = s().gift(e.getKey());
            me.bag.merge(g.id, e.getValue(), Integer::sum);
            s().log(me, "bag", e.getValue(), "砸蛋获得" + g.name, null);
            gifts.add(map("gift_name", g.name, "gift_coin", String.valueOf(g.coin), "gift_num", e.getValue(),
                    "gift_logo", g.logo, "egg_award_type", "gift"));
        }
        s().eggLog.add(map("user_id", me.id, "mode", mode, "num", num, "create_time", Views.seconds(System.currentTimeMillis()), "gift", gifts));
        return map("gift", gifts);
    }
}
