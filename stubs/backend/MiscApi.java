/*
 * Part of the stand-in for the app's own backend, which can't be had: the shop of headwear and
 * cars, and the WeChat, Weibo and QQ token and user-info calls, which the app sends here too.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.LiveServer.on;
import static backend.LiveServer.raw;
import static backend.Views.map;

/** Routes of the shop and of the third-party sign-in platforms. */
final class MiscApi {

    private MiscApi() {
    }

    private static Store s() {
        return LiveServer.store();
    }

    static void register() {
        on("/api/goods/getGoods", MiscApi::goods);
        on("/api/goods/buyHeadwear", req -> buy(req, "headwear"));
        on("/api/goods/buyCar", req -> buy(req, "car"));
        on("/api/live_user/getHeadwear", req -> owned(req.me(), "headwear"));
        on("/api/live_user/getCar", req -> owned(req.me(), "car"));
        on("/api/live_user/useGodos", MiscApi::use);
        raw("/sns/oauth2/access_token", MiscApi::wxToken);
        raw("/sns/userinfo", MiscApi::wxUser);
        raw("/weibo/2/users/show.json", MiscApi::weiboUser);
        raw("/qq/user/get_user_info", MiscApi::qqUser);
    }

    // ---- shop ----

    /** The goods of a type (headwear or car) with their prices. */
    static Object goods(Req req) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : s().array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("type").getAsString().equals(req.str("type"))) {
                rows.add(map("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(),
                        "img", g.get("image").getAsString(), "svga", g.get("svga").getAsString(), "price", g.get("price")));
            }
        }
        return map("data", rows, "svga", "");
    }

    /** Buys num times a price (days for coins) of the goods; the days add to any left. */
    static Object buy(Req req, String kind) {
        Store.User me = req.me();
        JsonObject g = Views.goods(s(), kind, req.num("id", 0));
        if (g == null) {
            throw ApiError.fail("商品不存在");
        }
        JsonObject price = null;
        for (JsonElement p : g.getAsJsonArray("price")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(req.str("priceid"))) {
                price = p.getAsJsonObject();
            }
        }
        if (price == null) {
            throw ApiError.fail("请选择购买时长");
        }
        int num = Math.max(1, req.num("num", 1));
        s().spend(me, price.get("coin").getAsLong() * num, "购买" + g.get("name").getAsString(), null);
        Map<Integer, Long> owned = "car".equals(kind) ? me.cars : me.headwears;
        int id = g.get("id").getAsInt();
        long from = Math.max(System.currentTimeMillis(), owned.getOrDefault(id, 0L));
        owned.put(id, from + price.get("day").getAsLong() * num * 86400000L);
        return map("coin", me.coin);
    }

    static Object owned(Store.User u, String kind) {
        Map<Integer, Long> owned = "car".equals(kind) ? u.cars : u.headwears;
        List<Object> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<Integer, Long> e : owned.entrySet()) {
            if (e.getValue() > now) {
                JsonObject g = Views.goods(s(), kind, e.getKey());
                String days = String.valueOf((e.getValue() - now + 86399999L) / 86400000L);
                rows.add(map("id", e.getKey(), "headwear_id", e.getKey(), "name", g.get("name").getAsString(),
                        "svga", g.get("svga").getAsString(), "dueday", days,
                        "is_use", ("car".equals(kind) ? u.carOn : u.headwearOn) == e.getKey() ? 1 : 0));
            }
        }
        return map("list", rows);
    }

    /** Wears (any action) or takes off (cancel) owned goods of a type. */
    static Object use(Req req) {
        Store.User me = req.me();
        String kind = req.str("type");
        int id = req.num("id", 0);
        Map<Integer, Long> owned = "car".equals(kind) ? me.cars : me.headwears;
        boolean wear = !"cancel".equals(req.str("action"));
        if (wear && owned.getOrDefault(id, 0L) <= System.currentTimeMillis()) {
            throw ApiError.fail("未拥有该商品或已过期");
        }
        if ("car".equals(kind)) {
            me.carOn = wear ? id : 0;
        } else {
            me.headwearOn = wear ? id : 0;
        }
        return null;
    }

    // ---- WeChat, Weibo and QQ ----

    /**
     * Trades a sign-in code for a token: each code names one WeChat account, made the first time
     * it is seen.
     */
    static Object wxToken(Req req) {
        String code = req.str("code");
        if (code.isEmpty()) {
            throw new ApiError("40029", "invalid code");
        }
        String openid = "o" + Integer.toHexString(code.hashCode());
        Map<String, String> account = s().platformAccounts.computeIfAbsent("wx:" + openid, k -> {
            Map<String, String> a = new HashMap<>();
            a.put("openid", openid);
            a.put("unionid", "u" + openid.substring(1));
            a.put("nickname", "微信用户" + openid.substring(1, Math.min(5, openid.length())));
            a.put("headimgurl", "");
            return a;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        s().platformTokens.put(token, "wx:" + openid);
        return map("access_token", token, "expires_in", 7200, "refresh_token", token, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", account.get("unionid"));
    }

    static Object wxUser(Req req) {
        String key = s().platformTokens.get(req.str("access_token"));
        if (key == null || !key.equals("wx:" + req.str("openid"))) {
            throw new ApiError("40001", "invalid credential, access_token is invalid");
        }
        Map<String, String> a = s().platformAccounts.get(key);
        return map("openid", a.get("openid"), "nickname", a.get("nickname"), "sex", 0, "province", "", "city", "",
                "country", "", "headimgurl", a.get("headimgurl"), "unionid", a.get("unionid"));
    }

    /** A Weibo user's profile; a token is bound to the first uid it is used for. */
    static Object weiboUser(Req req) {
        String token = req.str("access_token");
        String uid = req.str("uid");
        if (token.isEmpty() || uid.isEmpty()) {
            throw new ApiError("21332", "invalid_access_token");
        }
        String bound = s().platformTokens.putIfAbsent(token, "wb:" + uid);
        if (bound != null && !bound.equals("wb:" + uid)) {
            throw new ApiError("21332", "invalid_access_token");
        }
        Map<String, String> a = s().platformAccounts.computeIfAbsent("wb:" + uid, k -> {
            Map<String, String> m = new HashMap<>();
            m.put("screen_name", "微博用户" + uid.substring(0, Math.min(4, uid.length())));
            m.put("profile_image_url", "");
            return m;
        });
        return map("id", uid, "idstr", uid, "screen_name", a.get("screen_name"), "name", a.get("screen_name"),
                "profile_image_url", a.get("profile_image_url"), "avatar_large", a.get("profile_image_url"), "gender", "n");
    }

    /**
     * A QQ user's profile; a token is bound to the first openid it is used for. QQ answers with
     * ret 0, or an error code in ret and its msg.
     */
    static Object qqUser(Req req) {
        String token = req.str("access_token");
        String openid = req.str("openid");
        if (token.isEmpty() || openid.isEmpty()) {
            return map("ret", 100016, "msg", "access token check failed");
        }
        String bound = s().platformTokens.putIfAbsent(token, "qq:" + openid);
        if (bound != null && !bound.equals("qq:" + openid)) {
            return map("ret", 100016, "msg", "access token check failed");
        }
        Map<String, String> a = s().platformAccounts.computeIfAbsent("qq:" + openid, k -> {
            Map<String, String> m = new HashMap<>();
            m.put("nickname", "QQ用户" + openid.substring(0, Math.min(4, openid.length())));
            m.put("figureurl_qq", "");
            return m;
        });
        return map("ret", 0, "msg", "", "nickname", a.get("nickname"), "figureurl_qq", a.get("figureurl_qq"));
    }
}
