/*
 * Stand-in for the backend (not the real server): the flash-sale ("秒购") paths. A daily sale window
 * with its products and their stock, the users' purchases, the appointments, the goods store (goods
 * converted or recycled are credited to the wallet's shopUsable), and the space/team dashboards; all
 * in memory, seeded from data/loot.json. A purchase (sale or newbie) is also one of
 * the user's rush-buy orders, which OrderApi keeps (and takes their transfer proofs).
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
    /** Owned goods by user (the goods store), and what left it: id -> how ("pickup", "exchangeMoney", "replace"...). */
    private final Map<String, List<JsonObject>> goods = new HashMap<>();
    public final Map<String, String> gone = new HashMap<>();
    /** Per user: space name, open time, newbie order ids (unpaid), branch-office applications. */
    private final Map<String, String> spaceNames = new HashMap<>(), newbieOrders = new HashMap<>();
    public final Map<String, String> openTimes = new HashMap<>();
    public final Map<String, Map<String, String>> applications = new HashMap<>();
    /** Proofs of payment sent: order id (or recharge order number) -> picture. */
    public final Map<String, String> proofs = new HashMap<>();
    private int nextId = 5000;
    /** Unpaid amounts: a relisted item's price difference, a newbie order's price (by id). */
    public final Map<String, BigDecimal> unpaid = new HashMap<>();
    private final Map<String, String> payer = new HashMap<>();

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
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            Map<String, String> o = new HashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> o.put(en.getKey(), en.getValue().getAsString()));
            orders.add(o);
        }
        seed.getAsJsonObject("goods").entrySet().forEach(en -> {
            List<JsonObject> l = new ArrayList<>();
            en.getValue().getAsJsonArray().forEach(g -> l.add(g.getAsJsonObject().deepCopy()));
            goods.put(en.getKey(), l);
        });
        // the seeded branch office is approved (AccountApi's getStatus reads the applications)
        applications.put(seed.getAsJsonObject("branchOffice").get("userId").getAsString(), Map.of("status", "2"));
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
        // a newbie product bought from its detail page (type 4) makes the user's newbie order
        s.post("/api/mg/buy", req -> {
            String user = req.requireUser(), id = req.required("id", "商品ID为空");
            return products.containsKey(id) ? buy(s, user, id) : newbie(s, user, id);
        });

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
            checkSafeWord(s, req, user);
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
            m.addProperty("waitPayNum", String.valueOf(orders.stream().filter(o -> o.get("userId").equals(user) && waiting(s, o)).count()));
            m.addProperty("time", now());
            if (spaceNames.containsKey(user)) m.addProperty("spaceName", spaceNames.get(user));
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

        s.get("/api/mg/myProducts", req -> {
            String user = req.requireUser();
            Map<String, Object> m = ApiServer.page(mine(user), req);
            m.put("isLeader", seed.getAsJsonArray("leaders").contains(new JsonPrimitive(user)));
            return m;
        });
        // the personal tab's flash-sale row: the orders under the order list's tabs, and the goods store
        s.get("/api/mg/getNum", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String[] k : new String[][]{{"payNum", "2"}, {"receiveNum", "3"}, {"mgNum", "1"}, {"replaceNum", "0"}})
                m.put(k[0], listed(s, req, k[1]));
            m.put("productNum", mine(req.requireUser()).size());
            return m;
        });
        s.get("/api/mg/productDetail", req -> owned(req.requireUser(), req.required("id", "商品ID为空"), null));
        // what a replacement is picked from: the sale's products (type 1) or the exchange goods (type 2),
        // not the item's own product, and none below the price asked
        s.post("/api/mg/replaceProducts", req -> {
            String user = req.requireUser(), id = req.param("id", ""), price = req.param("price", "0");
            String own = mine(user).stream().filter(g -> g.get("id").getAsString().equals(id))
                    .map(g -> g.get("productNum").getAsString()).findFirst().orElse("");
            List<JsonObject> l = new ArrayList<>();
            if ("2".equals(req.param("type"))) seed.getAsJsonArray("exchangeGoods").forEach(e -> l.add(e.getAsJsonObject()));
            else l.addAll(products.values());
            l.removeIf(p -> p.get("productNum").getAsString().equals(own) || price(p).compareTo(new BigDecimal(price)) < 0);
            return ApiServer.page(l, req).get("records");
        });
        s.post("/api/mg/pickup", req -> {
            String user = req.requireUser();
            String address = req.required("addressId", "请先添加地址");
            leave(user, owned(user, req.required("id", "商品ID为空"), "pickup"), "pickup:" + address);
            return null;
        });
        s.post("/api/mg/exchangeMoney", req -> {
            String user = req.requireUser();
            JsonObject g = owned(user, req.required("id", "商品ID为空"), "exchangeMoney");
            leave(user, g, "exchangeMoney");
            AccountApi.of(s).debit(user, "shopUsable", new BigDecimal(g.get("shopMoney").getAsString()).negate());
            return null;
        });
        s.get("/api/mg/replaceInfo", req -> {
            JsonObject g = owned(req.requireUser(), req.required("id", "商品ID为空"), "split");
            JsonArray price = g.getAsJsonArray("splitPrice");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : price) total = total.add(new BigDecimal(e.getAsString()));
            return Map.of("num", String.valueOf(price.size()), "total", money(total), "price", price);
        });
        s.post("/api/mg/replace", req -> {
            String user = req.requireUser();
            String type = req.required("type", "请选择上架方式");
            JsonObject g = owned(user, req.required("id", "商品ID为空"), "1".equals(type) ? "split" : "5".equals(type) ? "exchangeShop" : "replace");
            BigDecimal base = price(g), picked = BigDecimal.ZERO;
            if (type.equals("1") || type.equals("2") || type.equals("5")) {
                String ids = req.param("productId", "");
                if (ids.isEmpty()) throw new ApiServer.ApiException("请先选择商品");
                for (String pid : ids.split(",")) picked = picked.add(price(type.equals("5") ? seedById("exchangeGoods", pid) : product(pid)));
                if (!type.equals("5")) base = base.multiply(new BigDecimal(g.get("appreciationRate").getAsString()));
            } else if (!type.equals("3") && !type.equals("4")) throw new ApiServer.ApiException("请选择上架方式");
            leave(user, g, "replace:" + type);
            // what the screen showed: a relist (2) the item's priceDiff; a split (1) the picks less the raised
            // price plus that priceDiff, an exchange (5) the picks less the price, both to one decimal
            BigDecimal own = new BigDecimal(g.get("priceDiff").getAsString()), diff = type.equals("2") ? own
                    : picked.subtract(base).add(type.equals("1") ? own : BigDecimal.ZERO).setScale(1, RoundingMode.HALF_UP).max(BigDecimal.ZERO);
            // what goes on to the pay screen is owed, nothing included, so paying ends it
            if (!type.equals("3") && !type.equals("4")) owe(user, g.get("id").getAsString(), diff);
            return Map.of("priceDiff", money(diff), "couponsPrice", "0.00", "realPay", money(diff));
        });
        s.get("/api/mg/recycleInfo", req -> {
            List<JsonObject> l = mine(req.requireUser());
            return Map.of("size", String.valueOf(l.size()), "amount", money(worth(l)));
        });
        s.post("/api/mg/recycle", req -> {
            String user = req.requireUser();
            if (mine(user).isEmpty()) throw new ApiServer.ApiException("没有可回收的商品");
            AccountApi.of(s).debit(user, "shopUsable", worth(mine(user)).negate());
            for (JsonObject g : new ArrayList<>(mine(user))) leave(user, g, "recycle");
            return null;
        });
        s.post("/api/union-contribution/setSpaceName", req -> {
            spaceNames.put(req.requireUser(), req.param("spaceName", ""));
            return null;
        });
        s.get("/api/mg/getOpenTime", req -> openTimes.getOrDefault(req.requireUser(), "12:00:00"));
        s.post("/api/mg/setOpenTime", req -> {
            String user = req.requireUser(), time = req.required("time", "请选择开抢时间");
            if (!time.matches("12:\\d\\d:\\d\\d|13:00:00")) throw new ApiServer.ApiException("开抢时间须在12:00至13:00之间");
            openTimes.put(user, time);
            return null;
        });
        s.get("/api/newbie/list", req -> {
            List<JsonElement> l = new ArrayList<>();
            seed.getAsJsonArray("newbie").forEach(l::add);
            return ApiServer.page(l, req);
        });
        s.post("/api/newbie/createOrder", req -> {
            String user = req.requireUser(), id = req.required("id", "商品ID为空");
            synchronized (this) {
                boolean made = !newbieOrders.containsKey(user);
                return Map.of("newOrder", made, "id", newbie(s, user, id));
            }
        });
        s.post("/api/mg/payDiff", req -> pay(s, req));
        s.post("/api/newbie/pay", req -> pay(s, req));
        // the proof of a seeded purchase; OrderApi answers its rush-buy orders first
        s.post("/api/mg/havePaid", req -> {
            String user = req.requireUser(), id = req.required("id", "订单ID为空");
            if (orders.stream().noneMatch(o -> o.get("orderId").equals(id) && o.get("userId").equals(user)))
                throw new ApiServer.ApiException("订单不存在");
            proofs.put(id, req.required("pic", "请先上传付款凭证"));
            return null;
        });
        s.post("/api/user_recharge_balance_order/putScreenShot", req -> {
            req.requireUser();
            String order = req.required("selfOrderNum", "订单号为空");
            req.required("payMoney", "金额为空");
            proofs.put(order, req.required("screenshot", "请先上传付款凭证"));
            return null;
        });
        s.post("/api/oo-branch-office/apply", req -> {
            String user = req.requireUser();
            String phone = req.required("phone", "请输入手机号码"), location = req.required("location", "请选择区域");
            String level = req.required("level", "请选择代理级别");
            if (!phone.matches("1\\d{10}")) throw new ApiServer.ApiException("手机号码格式不正确");
            if (!level.equals("0") && !level.equals("1")) throw new ApiServer.ApiException("请选择代理级别");
            if (applications.containsKey(user)) throw new ApiServer.ApiException("您已提交过申请，请等待审核");
            applications.put(user, Map.of("phone", phone, "location", location, "level", level, "status", "1"));
            return null;
        });
        s.get("/api/oo-branch-office/getRecord", req -> {
            String user = req.requireUser();
            JsonObject c = seed.getAsJsonObject("branchOffice");
            if (!c.get("userId").getAsString().equals(user)) throw new ApiServer.ApiException("您还不是分公司");
            Map<String, Object> m = new LinkedHashMap<>();
            c.entrySet().stream().filter(en -> !en.getKey().equals("records") && !en.getKey().equals("userId"))
                    .forEach(en -> m.put(en.getKey(), en.getValue()));
            List<JsonElement> l = new ArrayList<>();
            c.getAsJsonArray("records").forEach(l::add);
            m.put("orderDetailPage", ApiServer.page(l, req));
            return m;
        });
    }

    private JsonObject seedById(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiServer.ApiException("商品不存在");
    }

    /** The user's one newbie order: made unpaid on the first purchase, the same while unpaid, refused once paid. */
    private synchronized String newbie(ApiServer s, String user, String id) {
        JsonObject p = seedById("newbie", id);
        if (newbieOrders.getOrDefault(user, "").startsWith("paid:")) throw new ApiServer.ApiException("新手专区仅限购买一次");
        if (!newbieOrders.containsKey(user)) {
            newbieOrders.put(user, "N" + (nextId++));
            owe(user, newbieOrders.get(user), new BigDecimal(p.get("price").getAsString()));
            listOrder(s, user, newbieOrders.get(user), p).addProperty("type", "5");
        }
        return newbieOrders.get(user);
    }

    /** Puts a purchase among the user's rush-buy orders (OrderApi's) as one to pay. */
    private static JsonObject listOrder(ApiServer s, String user, String id, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String[] k : new String[][]{{"orderType", "0"}, {"status", "1"}, {"tab", "2"}, {"productTypeStr", ""}, {"payPic", ""},
                {"orderNum", "MG" + now().replaceAll("\\D", "") + id}, {"createTime", now()}, {"updateTime", now()}})
            o.addProperty(k[0], k[1]);
        for (String[] k : new String[][]{{"productName", "name"}, {"productImg", "masterPicUrl"}, {"buyPrice", "price"}, {"productNum", "productNum"}})
            o.addProperty(k[0], p.get(k[1]).getAsString());
        s.api(OrderApi.class).addMgOrder(o, user);
        return o;
    }

    private synchronized void owe(String user, String id, BigDecimal amount) {
        unpaid.put(id, amount);
        payer.put(id, user);
    }

    /** Pays an unpaid amount from the balance (pay way 0) after the fund password. */
    private synchronized Object pay(ApiServer s, ApiServer.Req req) {
        String user = req.requireUser(), id = req.required("orderIds", "订单ID为空");
        if (!unpaid.containsKey(id) || !user.equals(payer.get(id))) throw new ApiServer.ApiException("订单不存在或已支付");
        if (!"0".equals(req.required("payWay", "请选择支付方式"))) throw new ApiServer.ApiException("不支持的支付方式");
        checkSafeWord(s, req, user);
        AccountApi.of(s).debit(user, "usable", unpaid.get(id));
        unpaid.remove(id);
        if (id.equals(newbieOrders.get(user))) newbieOrders.put(user, "paid:" + id);
        s.api(OrderApi.class).mgOrders(user).stream().filter(o -> o.get("id").getAsString().equals(id)).forEach(o -> {
            o.addProperty("status", "3");
            o.addProperty("tab", "0");
            o.addProperty("payMethodStr", "余额");
            o.addProperty("payTime", now());
        });
        return null;
    }

    /** A payment's fund password check: the user must have set one, and give it. */
    private static void checkSafeWord(ApiServer s, ApiServer.Req req, String user) {
        JsonObject u = s.api(UserApi.class).user(user);
        if (u == null || !u.has("hasSafeWord") || !u.get("hasSafeWord").getAsBoolean())
            throw new ApiServer.ApiException("您未设置资金安全密码-2jfajf");
        String word = AccountApi.of(s).safeWord(user);
        if (word != null && !word.equals(req.required("safeWord", "资金安全密码不能为空")))
            throw new ApiServer.ApiException("资金密码错误");
    }

    /** A purchase still to pay: no proof sent for it, and its rush-buy order (if OrderApi has it) unpaid. */
    private boolean waiting(ApiServer s, Map<String, String> o) {
        return !proofs.containsKey(o.get("orderId")) && s.api(OrderApi.class).mgOrders(o.get("userId")).stream()
                .noneMatch(r -> r.get("id").getAsString().equals(o.get("orderId")) && !"1".equals(r.get("status").getAsString()));
    }

    /** How many of the user's rush-buy orders /api/mg/myOrders (OrderApi's) lists under that tab. */
    private static Object listed(ApiServer s, ApiServer.Req req, String tab) throws Exception {
        ApiServer.Req r = s.new Req("GET", "/api/mg/myOrders");
        r.headers.putAll(req.headers);
        r.params.put("type", tab);
        return s.total(r.path, r);
    }

    private static BigDecimal price(JsonObject p) {
        return new BigDecimal(p.get("price").getAsString());
    }

    private static BigDecimal worth(List<JsonObject> l) {
        return l.stream().map(LootApi::price).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private List<JsonObject> mine(String user) {
        return goods.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** The user's owned item id, refused when it is not theirs or the action (a flag) is not open to it. */
    private JsonObject owned(String user, String id, String flag) {
        for (JsonObject g : mine(user))
            if (g.get("id").getAsString().equals(id)) {
                if (flag != null && !(g.has(flag) && g.get(flag).getAsBoolean())) throw new ApiServer.ApiException("该商品不支持此操作");
                return g;
            }
        throw new ApiServer.ApiException("商品不存在或已处理");
    }

    private synchronized void leave(String user, JsonObject g, String how) {
        mine(user).remove(g);
        gone.put(g.get("id").getAsString(), how);
    }

    private synchronized String buy(ApiServer s, String user, String id) {
        JsonObject p = product(id);
        long now = clock.getAsLong();
        if (now < at(now, "beginAt")) throw new ApiServer.ApiException("抢购还未开始");
        if (now >= at(now, "endAt")) throw new ApiServer.ApiException("本次抢购已结束");
        for (Map<String, String> o : orders)
            if (o.get("userId").equals(user) && o.get("productId").equals(id) && o.get("day").equals(today()))
                throw new ApiServer.ApiException("您已抢到该宝贝，请勿重复抢购");
        if (stock.get(id) <= 0) throw new ApiServer.ApiException("手慢了，宝贝已被抢光");
        stock.merge(id, -1, Integer::sum);
        String orderId = String.valueOf(nextId++);
        orders.add(new HashMap<>(Map.of("orderId", orderId, "userId", user, "productId", id, "day", today(),
                "price", p.get("price").getAsString())));
        listOrder(s, user, orderId, p);
        JsonObject g = p.deepCopy();
        g.addProperty("id", "G" + (nextId++));
        for (String f : new String[]{"replace", "pickup", "exchangeMoney"}) g.addProperty(f, true);
        g.addProperty("appreciationRate", "1.05");
        g.addProperty("priceDiff", "0.00");
        g.addProperty("shopMoney", money(new BigDecimal(p.get("price").getAsString())));
        goods.computeIfAbsent(user, k -> new ArrayList<>()).add(g);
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
