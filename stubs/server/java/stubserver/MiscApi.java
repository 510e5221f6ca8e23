/*
 * Stand-in for the backend (not the real server): the paths of the health zone (meetings and
 * their sign-up orders; a paid meeting's sign-up is paid through OrderApi's pay path), the help
 * area (trading sessions, listed products, buying; a sale is kept among both parties' rush-buy
 * orders in OrderApi), the beauty zone (bonus, products, bonus log),
 * the ad task page and the promotion ranking. State lives in memory, seeded from data/misc.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;
import java.util.stream.Collectors;

/** The stand-in server's paths of the misc area. */
public class MiscApi implements Api {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MEET = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The server's clock in ms (tests may set it). */
    public static LongSupplier clock = System::currentTimeMillis;

    private final JsonObject seed = ApiServer.seedObject("misc");
    public final List<JsonObject> meetings = list("meetings"), meetOrders = list("meetOrders");
    public final List<JsonObject> hppProducts = list("hppProducts");
    private int nextId = 1000;

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    @Override
    public void register(ApiServer s) {
        healthPaths(s);
        helpPaths(s);
        s.get("/api/spread-log/getSpreadProductLink", req -> {
            String user = req.requireUser(), id = req.required("id", "ID为空");
            JsonObject m = find(meetings, "id", id);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("link", "/share/detail.html?id=" + id + "&inviter=" + user);
            r.put("imgUrl", m == null ? "" : m.get("mainPic").getAsString().split(",")[0]);
            r.put("title", m == null ? "好物分享" : m.get("name").getAsString());
            r.put("content", m == null ? "" : m.get("startTime").getAsString() + " " + m.get("address").getAsString());
            return r;
        });
        s.get("/api/my-product/getMyData", req -> of("beauty", req.requireUser()));
        s.get("/api/my-product/list", req -> {
            String area = req.param("area", "0");
            List<JsonObject> all = list("beautyProducts").stream().filter(p -> area.equals(str(p, "area")))
                    .collect(Collectors.toList());
            return ApiServer.page(all, req).get("records");
        });
        s.get("/api/my-data/get", req -> of("awards", req.requireUser()));
        s.get("/api/my-data/listLogs", req -> ApiServer.page(logs("awardLogs", req.requireUser()), req));
        s.get("/api/ad/getParams", req -> adParams(req.requireUser()));
        s.get("/api/ad/listMine", req -> ApiServer.page(logs("adRecords", req.requireUser()), req));
        s.post("/api/user/rank", req -> rank(s, req.requireUser()));
    }

    private void healthPaths(ApiServer s) {
        s.get("/api/jk-meet/myData", req -> {
            JsonObject h = of("health", req.requireUser()).deepCopy();
            JsonArray sponsors = h.has("sponsors") ? h.remove("sponsors").getAsJsonArray() : new JsonArray();
            h.addProperty("sponsor", sponsors.size() == 0 ? "" : sponsors.get(0).getAsString());
            return h;
        });
        s.get("/api/jk-meet/list", req -> {
            String type = req.param("type", ""), key = req.param("keywords", "");
            return ApiServer.page(meetings.stream().filter(m -> (type.isEmpty() || type.equals(str(m, "type")))
                    && str(m, "name").contains(key)).collect(Collectors.toList()), req);
        });
        s.get("/api/jk-meet/get", req -> {
            JsonObject m = meeting(req.required("id", "会务ID为空")).deepCopy();
            long start = LocalDateTime.parse(str(m, "startTime"), MEET).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            m.addProperty("remainTime", String.valueOf(Math.max(0, start - clock.getAsLong())));
            return m;
        });
        s.post("/api/jk-meet/attend", req -> {
            String user = req.requireUser();
            JsonObject m = meeting(req.required("id", "会务ID为空"));
            for (JsonObject o : meetOrders) {
                if (user.equals(str(o, "userId")) && str(m, "id").equals(str(o, "meetId")) && o.get("status").getAsInt() == 1) {
                    throw new ApiServer.ApiException("您已报名该会务");
                }
            }
            if (m.get("hasParticipateNumber").getAsInt() >= m.get("participateNumber").getAsInt()) {
                throw new ApiServer.ApiException("报名人数已满");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            boolean pay = new BigDecimal(str(m, "payMoney")).signum() > 0
                    && !sponsors(user).contains("\"" + str(m, "sponsorName") + "\"");
            r.put("isNeedPay", pay);
            r.put("payMoney", str(m, "payMoney"));
            // a paid meeting's sign-up waits unpaid (status 0) until the pay screen pays it
            if (pay && unpaidSignUp(user, str(m, "id")) != null) return r;
            JsonObject o = new JsonObject();
            String id = String.valueOf(nextId++);
            o.addProperty("id", id);
            o.addProperty("userId", user);
            o.addProperty("meetId", str(m, "id"));
            o.addProperty("status", 0);
            o.addProperty("payMoney", pay ? str(m, "payMoney") : "0.00");
            o.addProperty("reportCode", "RC" + id);
            o.addProperty("orderNum", "HM" + clock.getAsLong() + id);
            o.addProperty("createTime", now());
            meetOrders.add(o);
            if (!pay) signUpPaid(o);
            return r;
        });
        s.get("/api/jk-meet/getPayWay", req -> {
            JsonObject w = AccountApi.of(s).wallet(req.requireUser());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("payWay", List.of("1", "2"));
            for (String[] k : new String[][]{{"points", "points"}, {"limitPoints", "limitUsable"}, {"usable", "usable"}, {"coupon", "coupon"}}) {
                r.put(k[0], w.get(k[1]).getAsString());
            }
            r.put("payMoney", str(meeting(req.required("id", "会务ID为空")), "payMoney"));
            return r;
        });
        s.get("/api/jk-meet/myList", req -> {
            String user = req.requireUser(), status = req.param("status", "");
            return ApiServer.page(meetOrders.stream().filter(o -> user.equals(str(o, "userId")) && o.get("status").getAsInt() > 0
                    && (status.isEmpty() || status.equals(str(o, "status")))).map(this::meetOrder).collect(Collectors.toList()), req);
        });
        s.get("/api/jk-meet/myMeetDetail", req -> meetOrder(myMeetOrder(req)));
        s.post("/api/jk-meet/cancel", req -> {
            JsonObject o = myMeetOrder(req);
            if (o.get("status").getAsInt() != 1) throw new ApiServer.ApiException("该会务不可取消");
            o.addProperty("status", 3);
            JsonObject m = meeting(str(o, "meetId"));
            m.addProperty("hasParticipateNumber", m.get("hasParticipateNumber").getAsInt() - 1);
            return null;
        });
        s.get("/api/jk-meet/MySponsorList", req -> {
            String mine = sponsors(req.requireUser());
            return ApiServer.page(list("sponsors").stream().filter(p -> mine.contains("\"" + str(p, "name") + "\""))
                    .collect(Collectors.toList()), req);
        });
    }

    private void helpPaths(ApiServer s) {
        s.get("/api/hpp-order/getProductType", req -> seed.get("hppCategories"));
        s.get("/api/hpp-order/isNewUser", req -> isNew(s, req.requireUser()));
        s.get("/api/hpp-order/getType", req -> {
            String type = req.required("productType", "分类为空");
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonObject t : list("hppSessions")) {
                if (!type.equals(str(t, "productType"))) continue;
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", str(t, "id"));
                m.put("url", str(t, "url"));
                m.put("beginTimeStamp", String.valueOf(today(str(t, "begin"))));
                m.put("endTimeStamp", String.valueOf(today(str(t, "end"))));
                out.add(m);
            }
            return ApiServer.page(out, req).get("records");
        });
        s.get("/api/hpp-order/list", req -> {
            req.requireUser();
            String key = req.param("keyWords", "");
            return ApiServer.page(onSale(req).stream().filter(p -> str(p, "name").contains(key)).map(this::product)
                    .collect(Collectors.toList()), req);
        });
        s.get("/api/hpp-order/match", req -> {
            String user = req.requireUser();
            BigDecimal fee;
            try {
                fee = new BigDecimal(req.required("fee", "持仓积分不能为空"));
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiException("持仓积分格式不正确");
            }
            for (JsonObject p : onSale(req)) {
                if (!user.equals(str(p, "sellerId")) && new BigDecimal(str(p, "fee")).compareTo(fee) <= 0) return product(p);
            }
            throw new ApiServer.ApiException("暂无可匹配的商品");
        });
        s.post("/api/hpp-order/buy", req -> {
            String user = req.requireUser();
            JsonObject p = find(hppProducts, "productNum", req.required("productId", "产品ID不能为空"));
            if (p == null || p.has("buyerId")) throw new ApiServer.ApiException("商品已售出或不存在");
            JsonObject u = s.api(UserApi.class).user(user);
            if (!"2".equals(str(u, "kycStatus"))) throw new ApiServer.ApiException("请先进行身份认证frgrhfahf");
            if (!u.get("hasSafeWord").getAsBoolean()) throw new ApiServer.ApiException("您未设置资金安全密码-2jfajf");
            if (req.param("safeWord", "").isEmpty()) throw new ApiServer.ApiException("交易密码不能为空");
            String word = AccountApi.of(s).safeWord(user);
            if (word != null && !word.equals(req.param("safeWord"))) throw new ApiServer.ApiException("交易密码错误");
            if (user.equals(str(p, "sellerId"))) throw new ApiServer.ApiException("不能购买自己出售的商品");
            if ("0".equals(str(p, "area")) && !isNew(s, user)) throw new ApiServer.ApiException("新人专区仅限新用户");
            JsonObject t = find(list("hppSessions"), "id", str(p, "sessionId"));
            long now = clock.getAsLong();
            if (now < today(str(t, "begin")) || now > today(str(t, "end"))) throw new ApiServer.ApiException("当前场次未开放");
            p.addProperty("buyerId", user);
            JsonObject o = new JsonObject();
            String id = String.valueOf(nextId++);
            o.addProperty("id", id);
            o.addProperty("productNum", str(p, "productNum"));
            o.addProperty("buyerId", user);
            o.addProperty("sellerId", str(p, "sellerId"));
            // the buyer pays the seller, who then confirms (OrderApi's rush-buy order paths)
            o.addProperty("status", "1");
            for (String[] k : new String[][]{{"productName", "name"}, {"productImg", "masterPicUrl"}, {"buyPrice", "price"}})
                o.addProperty(k[0], str(p, k[1]));
            o.addProperty("orderNum", "HP" + now().replaceAll("\\D", "") + id);
            o.addProperty("productTypeStr", str(t, "begin") + "~" + str(t, "end"));
            o.addProperty("createTime", now());
            o.addProperty("updateTime", now());
            o.addProperty("payPic", "");
            for (String side : new String[]{"seller", "buyer"}) {
                JsonObject party = s.api(UserApi.class).user(str(o, side + "Id"));
                o.addProperty(side + "Name", str(party, "realName"));
                o.addProperty(side + "Phone", str(party, "mobile"));
            }
            s.api(OrderApi.class).addMgOrder(o, user, str(p, "sellerId"));
            return id;
        });
        s.get("/api/hpp-order/viewBuyer", req -> {
            String user = req.requireUser();
            JsonObject o = find(s.api(OrderApi.class).mgOrders(user), "id", req.required("id", "订单ID为空"));
            if (o == null || !user.equals(str(o, "buyerId")) && !user.equals(str(o, "sellerId"))) {
                throw new ApiServer.ApiException("订单不存在");
            }
            JsonObject other = s.api(UserApi.class).user(str(o, user.equals(str(o, "buyerId")) ? "sellerId" : "buyerId"));
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", str(other, "id"));
            m.put("name", str(other, "realName"));
            m.put("nickName", str(other, "nickName"));
            return m;
        });
    }

    /** Listed, unsold products of the request's area, session and category. */
    private List<JsonObject> onSale(ApiServer.Req req) {
        String area = req.param("area", "1"), session = req.param("timeRangeType", ""), type = req.param("productType", "");
        return hppProducts.stream().filter(p -> !p.has("buyerId") && area.equals(str(p, "area"))
                && session.equals(str(p, "sessionId")) && type.equals(str(p, "productType"))).collect(Collectors.toList());
    }

    private JsonObject product(JsonObject p) {
        JsonObject r = p.deepCopy();
        JsonObject t = find(list("hppSessions"), "id", str(p, "sessionId"));
        r.addProperty("beginTime", str(t, "begin"));
        r.addProperty("endTime", str(t, "end"));
        return r;
    }

    /** No help-area purchase yet (a sale among the user's rush-buy orders with the user as buyer). */
    private boolean isNew(ApiServer s, String user) {
        return s.api(OrderApi.class).mgOrders(user).stream().noneMatch(o -> user.equals(str(o, "buyerId")));
    }

    private Map<String, Object> adParams(String user) {
        JsonObject a = of("ad", user), rule = seed.getAsJsonObject("adRule");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("balance", str(a, "balance"));
        m.put("canSign", !a.get("signedToday").getAsBoolean());
        m.put("richSize", String.valueOf(ranked().indexOf(user) + 1));
        m.put("signDay", str(a, "signDay"));
        m.put("taskAward", str(rule, "taskAward"));
        m.put("taskTimes", str(a, "taskTimes"));
        m.put("signAward", rule.get("signAward"));
        return m;
    }

    /** Users by promotion count, most first: the seeded others and those with ad figures. */
    private List<String> ranked() {
        return rows().stream().map(r -> str(r, "userId")).collect(Collectors.toList());
    }

    private List<JsonObject> rows() {
        List<JsonObject> rows = list("rank");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("ad").entrySet()) {
            if (e.getKey().equals("default")) continue;
            JsonObject r = new JsonObject();
            r.addProperty("userId", e.getKey());
            r.addProperty("nickName", "");
            r.addProperty("headImg", "");
            r.add("spreadNum", e.getValue().getAsJsonObject().get("spreadNum"));
            rows.add(r);
        }
        rows.sort((x, y) -> y.get("spreadNum").getAsInt() - x.get("spreadNum").getAsInt());
        return rows;
    }

    private Map<String, Object> rank(ApiServer s, String user) {
        List<JsonObject> rows = rows();
        JsonObject u = s.api(UserApi.class).user(user);
        for (JsonObject r : rows) {
            JsonObject ru = s.api(UserApi.class).user(str(r, "userId"));
            if (ru != null) {
                r.addProperty("nickName", str(ru, "nickName"));
                r.addProperty("headImg", str(ru, "headImg"));
            }
        }
        int i = ranked().indexOf(user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("exchangePoints", str(seed.getAsJsonObject("adRule"), "exchangePoints"));
        m.put("headImg", u == null ? "" : str(u, "headImg"));
        m.put("rankIndex", i < 0 ? "未上榜" : String.valueOf(i + 1));
        m.put("spreadNum", i < 0 ? "0" : str(rows.get(i), "spreadNum"));
        m.put("rankDtoList", rows.subList(0, Math.min(10, rows.size())));
        return m;
    }

    /** The user's unpaid sign-up for this meeting, or null. */
    public JsonObject unpaidSignUp(String user, String meetId) {
        for (JsonObject o : meetOrders)
            if (user.equals(str(o, "userId")) && meetId.equals(str(o, "meetId")) && o.get("status").getAsInt() == 0) return o;
        return null;
    }

    /** A paid sign-up: the user takes a place at the meeting. */
    public void signUpPaid(JsonObject o) {
        o.addProperty("status", 1);
        JsonObject m = meeting(str(o, "meetId"));
        m.addProperty("hasParticipateNumber", m.get("hasParticipateNumber").getAsInt() + 1);
    }

    private JsonObject meetOrder(JsonObject o) {
        JsonObject m = meeting(str(o, "meetId")), r = o.deepCopy();
        r.addProperty("meetName", str(m, "name"));
        r.addProperty("beginTime", str(m, "startTime"));
        r.addProperty("endTime", str(m, "endTime"));
        r.addProperty("expireTime", str(m, "endTime"));
        for (String k : new String[]{"sponsorName", "mainPic", "teacherName", "phone"}) r.addProperty(k, str(m, k));
        r.addProperty("location", str(m, "address"));
        return r;
    }

    private JsonObject myMeetOrder(ApiServer.Req req) {
        String user = req.requireUser();
        JsonObject o = find(meetOrders, "id", req.required("id", "订单ID为空"));
        if (o == null || !user.equals(str(o, "userId"))) throw new ApiServer.ApiException("订单不存在");
        return o;
    }

    private JsonObject meeting(String id) {
        JsonObject m = find(meetings, "id", id);
        if (m == null) throw new ApiServer.ApiException("会务不存在");
        return m;
    }

    /** The names of the sponsors the user is bound to, as a JSON list. */
    private String sponsors(String user) {
        JsonElement a = of("health", user).get("sponsors");
        return a == null ? "[]" : a.toString();
    }

    /** The user's entry of a per-user section, else the section's default entry, else an empty object. */
    private JsonObject of(String section, String user) {
        JsonObject o = seed.getAsJsonObject(section).getAsJsonObject(user);
        if (o == null) o = seed.getAsJsonObject(section).getAsJsonObject("default");
        return o == null ? new JsonObject() : o;
    }

    private List<JsonObject> logs(String section, String user) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonObject(section).getAsJsonArray(user);
        if (a != null) for (JsonElement e : a) out.add(0, e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long today(String hhmm) {
        return LocalDate.now().atTime(LocalTime.parse(hhmm)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
