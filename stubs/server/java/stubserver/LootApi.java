/*
 * Stand-in for the backend (not the real server): the flash-sale ("秒购") paths. A daily sale window
 * with its products and their stock, the users' purchases, the appointments, and the space/team
 * dashboards; all in memory, seeded from data/loot.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;
import java.util.stream.Collectors;

/** The stand-in server's paths of the loot area. */
public class LootApi implements Api {
    /** The clock (ms) the sale window is judged by; a test may set another. */
    public static LongSupplier clock = System::currentTimeMillis;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final long DAY = 86_400_000L;

    private final JsonObject seed = ApiServer.seedObject("loot");
    private final JsonObject config = seed.getAsJsonObject("appointment");
    /** Sale products by id (without their stock). */
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, Integer> stock = new HashMap<>();
    /** Purchases: orderId, userId, productId, day, price. */
    private final List<Map<String, String>> orders = new ArrayList<>();
    /** Appointments of everyone: userId, day, typeId, rangeId, number. */
    private final List<Map<String, String>> appointments = new ArrayList<>();

    public LootApi() {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            stock.put(p.get("id").getAsString(), p.remove("stock").getAsInt());
            products.put(p.get("id").getAsString(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("teamAppointments")) {
            Map<String, String> a = new HashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> a.put(en.getKey(), en.getValue().getAsString()));
            a.put("day", today());
            appointments.add(a);
        }
    }

    @Override
    public void register(ApiServer s) {
        s.get("/api/mg/list", req -> {
            long now = clock.getAsLong(), begin = at(now, "beginAt"), end = at(now, "endAt");
            long next = now < begin ? begin : now < end ? end : begin + DAY;
            Map<String, Object> m = ApiServer.page(new ArrayList<>(products.values()), req);
            m.put("currentTime", now / 1000);
            m.put("beginTime", begin / 1000);
            m.put("endTime", end / 1000);
            m.put("countdown", Math.max(1000, next - now));
            return m;
        });
        s.get("/api/mg/detail", req -> product(req.required("id", "商品ID为空")));
        s.post("/api/mg/buy", req -> buy(req.requireUser(), req.required("id", "商品ID为空")));

        s.get("/api/appointment-record/configList", req -> {
            JsonObject m = config.deepCopy();
            m.addProperty("today", today());
            if (req.userId() != null && booked(req.userId())) m.addProperty("msg", "您今日已预约秒购，可在预约记录中查看");
            return m;
        });
        s.get("/api/appointment-record/isAppointment", req -> Map.of("status", booked(req.requireUser()) ? "0" : "1"));
        s.post("/api/appointment-record/appointment", req -> {
            String user = req.requireUser();
            String range = find("list", req.param("id"), "请选择商品区间").get("id").getAsString();
            String type = find("typeList", req.param("productTypeId"), "请先选择场次").get("id").getAsString();
            String number = req.required("number", "请选择预约数量");
            if (!config.getAsJsonArray("numbers").contains(new JsonPrimitive(number)))
                throw new ApiServer.ApiException("请选择预约数量");
            req.required("safeWord", "资金安全密码不能为空");
            synchronized (this) {
                if (booked(user)) throw new ApiServer.ApiException("您今日已经预约过了");
                appointments.add(new HashMap<>(Map.of("userId", user, "day", today(), "typeId", type,
                        "rangeId", range, "number", number)));
            }
            return null;
        });
        s.get("/api/appointment-record/list", req -> {
            String user = req.requireUser();
            List<Map<String, String>> out = new ArrayList<>();
            for (int i = appointments.size() - 1; i >= 0; i--) {
                Map<String, String> a = appointments.get(i);
                if (!a.get("userId").equals(user)) continue;
                JsonObject range = find("list", a.get("rangeId"), "");
                BigDecimal pledge = new BigDecimal(range.get("maxVal").getAsString()).multiply(new BigDecimal(a.get("number")));
                BigDecimal used = spent(user, a.get("day")).min(pledge);
                boolean live = a.get("day").equals(today());
                Map<String, String> r = new LinkedHashMap<>();
                r.put("mgTimeStr", a.get("day") + " " + seed.get("beginAt").getAsString());
                r.put("minVal", range.get("minVal").getAsString());
                r.put("maxVal", range.get("maxVal").getAsString());
                r.put("number", a.get("number"));
                r.put("pledgeMoney", money(pledge));
                r.put("useMoney", money(used));
                r.put("returnMoney", money(live ? BigDecimal.ZERO : pledge.subtract(used)));
                r.put("productTypeName", find("typeList", a.get("typeId"), "").get("name").getAsString());
                r.put("status", live ? "0" : "1");
                out.add(r);
            }
            return ApiServer.page(out, req);
        });

        s.get("/api/union-contribution/mineContribution", req -> {
            String user = req.requireUser();
            JsonObject m = seed.getAsJsonObject("statistics").deepCopy();
            m.addProperty("todayBuyMoney", money(spent(user, today())));
            m.addProperty("waitPayNum", String.valueOf(orders.stream().filter(o -> o.get("userId").equals(user)).count()));
            m.addProperty("time", now());
            return m;
        });
        s.get("/api/union-contribution/mineUnionData", req -> {
            req.requireUser();
            return Map.of("spaceNum", seed.get("spaceNum").getAsString(),
                    "peopleNum", String.valueOf(seed.getAsJsonArray("friends").size()), "updateTime", now());
        });
        s.get("/api/union-contribution/mineUnionFriend", req -> {
            req.requireUser();
            List<JsonElement> all = new ArrayList<>();
            seed.getAsJsonArray("friends").forEach(all::add);
            return ApiServer.page(all, req);
        });
        s.get("/api/mg/getOrderData", req -> {
            req.requireUser();
            String[] keys = {"waitMgCount", "waitPayAmount", "successPayAmount", "waitToBeDeterminedCount",
                    "waitReplaceCount", "todaySellCount", "todayFlowCount", "todayPickUpCount", "todayExchangeAmount"};
            Map<String, String> m = new LinkedHashMap<>();
            for (int t = 0; t < keys.length; t++) {
                List<JsonObject> os = teamOrders(t);
                // types 1 and 2 are sums of money, the others numbers of orders
                m.put(keys[t], t == 1 || t == 2 ? money(os.stream().map(o -> new BigDecimal(o.get("price").getAsString()))
                        .reduce(BigDecimal.ZERO, BigDecimal::add)) : String.valueOf(os.size()));
            }
            return m;
        });
        s.get("/api/mg/myTeamOrders", req -> {
            req.requireUser();
            return ApiServer.page(teamOrders(req.intParam("teamType", -1)), req);
        });
        s.get("/api/union-contribution/appointmentData", req -> {
            req.requireUser();
            JsonArray types = config.getAsJsonArray("typeList");
            String type = find("typeList", req.param("id", types.get(0).getAsJsonObject().get("id").getAsString()),
                    "场次不存在").get("id").getAsString();
            List<Map<String, String>> day = appointments.stream()
                    .filter(a -> a.get("day").equals(today()) && a.get("typeId").equals(type)).collect(Collectors.toList());
            List<Map<String, String>> arr3 = new ArrayList<>(), arr4 = new ArrayList<>();
            for (JsonElement e : config.getAsJsonArray("list")) {
                JsonObject r = e.getAsJsonObject();
                String title = r.get("minVal").getAsString() + "~" + r.get("maxVal").getAsString();
                List<Map<String, String>> in = day.stream().filter(a -> a.get("rangeId").equals(r.get("id").getAsString()))
                        .collect(Collectors.toList());
                arr3.add(Map.of("title", title, "userCount", users(in), "number", String.valueOf(number(in))));
                arr4.add(Map.of("title", title, "number",
                        money(new BigDecimal(r.get("maxVal").getAsString()).multiply(BigDecimal.valueOf(number(in))))));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", today());
            m.put("number", String.valueOf(number(day)));
            m.put("userCount", users(day));
            m.put("arr3", arr3);
            m.put("arr4", arr4);
            m.put("types", types);
            return m;
        });
    }

    private synchronized String buy(String user, String id) {
        JsonObject p = product(id);
        long now = clock.getAsLong();
        if (now < at(now, "beginAt")) throw new ApiServer.ApiException("抢购还未开始");
        if (now >= at(now, "endAt")) throw new ApiServer.ApiException("本次抢购已结束");
        for (Map<String, String> o : orders)
            if (o.get("userId").equals(user) && o.get("productId").equals(id) && o.get("day").equals(today()))
                throw new ApiServer.ApiException("您已抢到该宝贝，请勿重复抢购");
        if (stock.get(id) <= 0) throw new ApiServer.ApiException("手慢了，宝贝已被抢光");
        stock.merge(id, -1, Integer::sum);
        String orderId = String.valueOf(orders.size() + 1);
        orders.add(new HashMap<>(Map.of("orderId", orderId, "userId", user, "productId", id, "day", today(),
                "price", p.get("price").getAsString())));
        return orderId;
    }

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new ApiServer.ApiException("商品不存在");
        return p;
    }

    /** The entry of the appointment config list whose id is given. */
    private JsonObject find(String list, String id, String msg) {
        for (JsonElement e : config.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiServer.ApiException(msg);
    }

    private boolean booked(String user) {
        return appointments.stream().anyMatch(a -> a.get("userId").equals(user) && a.get("day").equals(today()));
    }

    private BigDecimal spent(String user, String day) {
        return orders.stream().filter(o -> o.get("userId").equals(user) && o.get("day").equals(day))
                .map(o -> new BigDecimal(o.get("price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private List<JsonObject> teamOrders(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("teamOrders"))
            if (e.getAsJsonObject().get("teamType").getAsInt() == type) out.add(e.getAsJsonObject());
        return out;
    }

    private static String users(List<Map<String, String>> as) {
        return String.valueOf(as.stream().map(a -> a.get("userId")).distinct().count());
    }

    private static int number(List<Map<String, String>> as) {
        return as.stream().mapToInt(a -> Integer.parseInt(a.get("number"))).sum();
    }

    /** Today's moment (ms) of the time of day seeded under key. */
    private long at(long now, String key) {
        return Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate().atTime(LocalTime.parse(seed.get(key).getAsString()))
                .atZone(ZONE).toInstant().toEpochMilli();
    }

    private static String today() {
        return Instant.ofEpochMilli(clock.getAsLong()).atZone(ZONE).toLocalDate().toString();
    }

    private static String now() {
        return Instant.ofEpochMilli(clock.getAsLong()).atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
