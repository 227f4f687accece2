/*
 * Part of the stand-in for the app's own backend, which can't be had: the server's state, kept in
 * memory and changed by the requests, first filled from seed.json beside this file.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users, login codes and tokens, rooms with their seats, gifts, wallets, follows, private messages,
 * notices and calls. Catalogs that requests only read (room categories, banners, pay combos, voice
 * sign topics...) stay as the seed's JSON. The server handles each request synchronized on the
 * store; a test reading it while requests run synchronizes on it too.
 */
public final class Store {

    /** Seats of a multi-player room. */
    public static final int SEATS = 8;

    final JsonObject seed;
    /** Verification codes sent and not yet used, by phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Logged-in sessions: token to user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    public final List<Chat> chats = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    final List<Entry> entries = new ArrayList<>();
    public final List<GiftLog> giftLogs = new ArrayList<>();
    final List<Call> calls = new ArrayList<>();
    final List<Packet> packets = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Recharge orders; they stay unpaid, as no payment is taken. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> eggLog = new ArrayList<>();
    /** WeChat, Weibo and QQ accounts the platform stand-ins have signed in, by openid / uid. */
    final Map<String, Map<String, String>> platformAccounts = new HashMap<>();
    /** WeChat, Weibo and QQ access tokens to their account's key. */
    final Map<String, String> platformTokens = new HashMap<>();
    private int nextUser = 1001;
    private int nextRoom = 5001;
    private int nextId = 1;

    /** A user of the app. */
    public static final class User {
        public int id;
        public String number;
        public String nickname = "";
        public String avatar = "";
        public String gender = "";
        public String phone = "";
        public String birth = "";
        public String constellation = "";
        public String province = "";
        public String city = "";
        public String intro = "";
        public String anchorLabel = "";
        public int height;
        public int weight;
        /** Coins to spend on gifts. */
        public long coin;
        /** Diamonds earned from gifts received, and from invites. */
        public double liveDot;
        public double inviteDot;
        /** Coins spent in all; the level grows with it. */
        public long consume;
        /** "Y" for a certified host. */
        public String anchorFlg = "N";
        public String certFlg = "N";
        /** Whether video calls are taken ("D" on, "N" off) and their price per minute. */
        public String cameraStatus = "N";
        public int cameraCoin;
        /** Which room types this user may open: codes 1 to 4 joined by "|". */
        public String power = "3";
        public String wxOpenid = "";
        public String wxUnid = "";
        public String qqOpenid = "";
        public String weiboUid = "";
        public boolean newUser = true;
        public long createTime;
        public int inviterId;
        /** The room the user is in, 0 for none. */
        public int roomId;
        public final Set<Integer> follows = new LinkedHashSet<>();
        public final Set<Integer> blacklist = new LinkedHashSet<>();
        public final Set<Integer> collections = new LinkedHashSet<>();
        /** Gifts in the bag by gift id. */
        public final Map<String, Integer> bag = new LinkedHashMap<>();
        public final List<Map<String, String>> images = new ArrayList<>();
        public final List<Map<String, String>> videos = new ArrayList<>();
        public String voiceUrl = "";
        public int voiceDuration;
        public int voiceSignId;
        public final Set<Integer> voiceLikes = new HashSet<>();
        /** Hammers of the normal egg (mode 0) and of the adventure egg (mode 1). */
        public int hammers;
        public int riskHammers;
        public int eggConfig;
        /** Submitted host certification and real-name forms, null until sent. */
        public Map<String, String> certify;
        public Map<String, String> identity;
        /** Owned goods: id to due time (ms), and the ones worn. */
        public final Map<Integer, Long> headwears = new LinkedHashMap<>();
        public final Map<Integer, Long> cars = new LinkedHashMap<>();
        public int headwearOn;
        public int carOn;

        public int level() {
            return 1 + (int) (consume / 1000);
        }
    }

    /** A seat of a room. */
    public static final class Seat {
        public int userId;
        public boolean micOn = true;
        public boolean locked;
        public int countDown;
        /** Coins of the gifts received on this seat (its "heart" value). */
        public long gifts;
    }

    /** A live room. */
    public static final class Room {
        public int id;
        public int hostId;
        public String name = "";
        public String cover = "";
        public String background = "";
        /** audio, video or audio_cp. */
        public String category = "audio";
        /** multi or solo. */
        public String type = "multi";
        public String label = "";
        public String notice = "";
        public String welcome = "";
        public String authFlg = "N";
        public String authKey = "";
        public boolean open;
        public boolean recommend;
        public int isOpenSweet;
        public long openTime;
        public int newFans;
        public int peak;
        /** The user on the host seat, 0 for none. */
        public int hostSeat;
        public final LinkedHashSet<Integer> online = new LinkedHashSet<>();
        public final Seat[] seats = new Seat[SEATS];
        public final Set<Integer> admins = new LinkedHashSet<>();
        public final Set<Integer> banned = new LinkedHashSet<>();
        public final Set<Integer> blacklist = new LinkedHashSet<>();
        /** Users waiting for a seat (speed-dating rooms). */
        public final List<Integer> applies = new ArrayList<>();
        public final List<Map<String, Object>> msgLog = new ArrayList<>();
        /** The speed-dating step (1 preparation, 2 heart choice, 3 result) and the pick of each user. */
        public int step = 1;
        public final Map<Integer, Integer> picks = new HashMap<>();

        Room() {
            for (int i = 0; i < SEATS; i++) {
                seats[i] = new Seat();
            }
        }

        /** The 1-based seat of this user, 0 when not seated. */
        public int seatOf(int userId) {
            for (int i = 0; i < SEATS; i++) {
                if (seats[i].userId == userId) {
                    return i + 1;
                }
            }
            return 0;
        }
    }

    /** A gift of the catalog. */
    public static final class Gift {
        public String id;
        public String name;
        public long coin;
        public String logo = "";
        public String svga = "";
    }

    /** A private message. */
    public static final class Chat {
        public int id;
        public int from;
        public int to;
        public String type = "text";
        public String content = "";
        public String module = "";
        public long time;
        public boolean read;
        public final Set<Integer> deletedFor = new HashSet<>();
        /** For gift and red packet messages. */
        public Gift gift;
        public int giftNum;
        public int packetId;
    }

    /** A system notice to one user. */
    public static final class Notice {
        public int id;
        public int userId;
        public String type = "system";
        public String content = "";
        public String linkType = "";
        public String url = "";
        public long time;
        public boolean read;
    }

    /** A change of one wallet balance: kind is coin, live_dot or invite_dot. */
    public static final class Entry {
        public int id;
        public int userId;
        public int otherId;
        public String kind;
        public double value;
        public String remark;
        public long time;
    }

    /** A gift sent. */
    public static final class GiftLog {
        public int id;
        public int roomId;
        public int from;
        public int to;
        public Gift gift;
        public int num;
        public long coin;
        public long time;
    }

    /** A one-to-one call. */
    public static final class Call {
        public int id;
        public int from;
        public int to;
        public int roomId;
        public String category = "video";
        /** apply, talking, refused, cancelled, timeout, finished. */
        public String status = "apply";
        public long time;
        public long start;
        public long callsec;
        /** Coins of the gifts sent in the call. */
        public long giftCoin;
        /** The parties whose heartbeat reached the server; the call begins when both have. */
        public final Set<Integer> entered = new HashSet<>();
        public final Set<Integer> deletedFor = new HashSet<>();
    }

    /** A red packet of coins sent in a private chat. */
    public static final class Packet {
        public int id;
        public int from;
        public int to;
        public long coin;
        public boolean received;
        public long time;
    }

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    /** Builds the state from seed.json (class path, or stubs/backend/ under the working dir). */
    static Store load() {
        Store s = new Store(readSeed());
        s.fill();
        return s;
    }

    private static JsonObject readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            Path file = Paths.get("stubs", "backend", "seed.json");
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend seed.json not found", e);
        }
    }

    private void fill() {
        for (JsonElement e : array("gifts")) {
            Gift g = LiveServer.GSON.fromJson(e, Gift.class);
            gifts.put(g.id, g);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : array("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser();
            u.nickname = text(o, "nickname");
            u.avatar = text(o, "avatar");
            u.gender = text(o, "gender");
            u.phone = text(o, "phone");
            u.intro = text(o, "intro");
            u.city = text(o, "city");
            u.province = text(o, "province");
            u.birth = text(o, "birth");
            u.constellation = text(o, "constellation");
            u.anchorLabel = text(o, "anchor_label");
            u.anchorFlg = o.has("anchor") ? text(o, "anchor") : "N";
            u.power = o.has("power") ? text(o, "power") : u.power;
            u.coin = o.has("coin") ? o.get("coin").getAsLong() : 0;
            u.liveDot = o.has("live_dot") ? o.get("live_dot").getAsDouble() : 0;
            u.consume = o.has("consume") ? o.get("consume").getAsLong() : 0;
            u.cameraStatus = o.has("camera_status") ? text(o, "camera_status") : u.cameraStatus;
            u.cameraCoin = o.has("camera_coin") ? o.get("camera_coin").getAsInt() : 0;
            u.newUser = false;
            if (o.has("voice_url")) {
                u.voiceUrl = text(o, "voice_url");
                u.voiceDuration = o.get("voice_duration").getAsInt();
                u.voiceSignId = o.get("voice_sign_id").getAsInt();
            }
        }
        List<User> seeded = new ArrayList<>(users.values());
        for (JsonElement e : array("rooms")) {
            JsonObject o = e.getAsJsonObject();
            User host = seeded.get(o.get("host").getAsInt());
            Room r = newRoom(host);
            r.name = text(o, "name");
            r.cover = text(o, "cover");
            r.background = text(o, "background");
            r.category = text(o, "category");
            r.type = text(o, "type");
            r.label = text(o, "label");
            r.notice = text(o, "notice");
            r.welcome = text(o, "welcome");
            r.recommend = o.has("recommend") && o.get("recommend").getAsBoolean();
            r.open = true;
            r.openTime = now;
            enter(r, host);
            r.hostSeat = host.id;
            if (o.has("seated")) {
                int seat = 1;
                for (JsonElement i : o.getAsJsonArray("seated")) {
                    User guest = seeded.get(i.getAsInt());
                    enter(r, guest);
                    r.seats[seat++ - 1].userId = guest.id;
                }
            }
        }
        for (JsonElement e : array("follows")) {
            JsonArray pair = e.getAsJsonArray();
            seeded.get(pair.get(0).getAsInt()).follows.add(seeded.get(pair.get(1).getAsInt()).id);
        }
    }

    /** The version the version check answers; a test may change its fields. */
    public JsonObject version() {
        return seed.getAsJsonObject("version");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A catalog of the seed, empty when the seed has none. */
    JsonArray array(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    /** An object of the seed's config, empty when missing. */
    JsonObject config(String key) {
        JsonObject config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        return config.has(key) ? config.getAsJsonObject(key) : new JsonObject();
    }

    int nextId() {
        return nextId++;
    }

    public User newUser() {
        User u = new User();
        u.id = nextUser++;
        u.number = String.valueOf(100000 + u.id);
        u.nickname = "用户" + u.number;
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    Room newRoom(User host) {
        Room r = new Room();
        r.id = nextRoom++;
        r.hostId = host.id;
        rooms.put(r.id, r);
        return r;
    }

    /** Opens a session for the user and returns its token. */
    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** The user of this id or number, or a refusal. */
    public User user(String idOrNumber) {
        for (User u : users.values()) {
            if (String.valueOf(u.id).equals(idOrNumber) || u.number.equals(idOrNumber)) {
                return u;
            }
        }
        throw ApiError.fail("用户不存在");
    }

    /** The room of this id, or a refusal. */
    public Room room(String id) {
        try {
            Room r = rooms.get(Integer.parseInt(id.trim()));
            if (r != null) {
                return r;
            }
        } catch (NumberFormatException ignored) {
            // not a room id
        }
        throw ApiError.fail("房间不存在");
    }

    Gift gift(String id) {
        Gift g = gifts.get(id);
        if (g == null) {
            throw ApiError.fail("礼物不存在");
        }
        return g;
    }

    /** 0 none, 1 me following him, 2 him following me, 3 both (friends). */
    int relation(User me, User other) {
        boolean mine = me.follows.contains(other.id);
        boolean his = other.follows.contains(me.id);
        return mine && his ? 3 : mine ? 1 : his ? 2 : 0;
    }

    List<User> fans(User u) {
        List<User> list = new ArrayList<>();
        for (User o : users.values()) {
            if (o.follows.contains(u.id)) {
                list.add(o);
            }
        }
        return list;
    }

    List<User> friends(User u) {
        List<User> list = new ArrayList<>();
        for (User o : fans(u)) {
            if (u.follows.contains(o.id)) {
                list.add(o);
            }
        }
        return list;
    }

    /** Records a change of a balance (already applied) in the wallet log. */
    void log(User u, String kind, double value, String remark, User other) {
        Entry e = new Entry();
        e.id = nextId();
        e.userId = u.id;
        e.otherId = other == null ? 0 : other.id;
        e.kind = kind;
        e.value = value;
        e.remark = remark;
        e.time = System.currentTimeMillis();
        entries.add(e);
    }

    /** Takes coins from the user, or refuses when he has too few. */
    void spend(User u, long coins, String remark, User other) {
        if (coins <= 0) {
            throw ApiError.fail("数量不正确");
        }
        if (u.coin < coins) {
            throw ApiError.fail("金币不足，请先充值");
        }
        u.coin -= coins;
        u.consume += coins;
        log(u, "coin", -coins, remark, other);
    }

    Notice notify(User u, String content) {
        Notice n = new Notice();
        n.id = nextId();
        n.userId = u.id;
        n.content = content;
        n.time = System.currentTimeMillis();
        notices.add(n);
        return n;
    }

    /** Puts the user in the room (leaving any other room first). */
    void enter(Room r, User u) {
        if (u.roomId != 0 && u.roomId != r.id && rooms.containsKey(u.roomId)) {
            leave(rooms.get(u.roomId), u);
        }
        u.roomId = r.id;
        r.online.add(u.id);
        r.peak = Math.max(r.peak, r.online.size());
    }

    /** Takes the user out of the room, off its seats and its queue. */
    void leave(Room r, User u) {
        r.online.remove(u.id);
        for (Seat s : r.seats) {
            if (s.userId == u.id) {
                s.userId = 0;
                s.micOn = true;
                s.countDown = 0;
            }
        }
        if (r.hostSeat == u.id) {
            r.hostSeat = 0;
        }
        r.applies.remove((Integer) u.id);
        if (u.roomId == r.id) {
            u.roomId = 0;
        }
    }

    /** Unread private messages to the user, from this sender (0 for all). */
    int unreadChats(User u, int from) {
        int n = 0;
        for (Chat c : chats) {
            if (c.to == u.id && !c.read && !c.deletedFor.contains(u.id) && (from == 0 || c.from == from)) {
                n++;
            }
        }
        return n;
    }

    int unreadNotices(User u) {
        int n = 0;
        for (Notice x : notices) {
            if (x.userId == u.id && !x.read) {
                n++;
            }
        }
        return n;
    }
}
