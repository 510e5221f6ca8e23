/*
 * Stand-in for the backend (not the real server): the home-page paths. Banners, ads, home icons,
 * announcements, sellers, products and their group buys ("拼团", joined by OrderApi's deposits),
 * all in memory, seeded from data/home.json. Product lists are filtered by category, seller, keyword and the request's isXxx flags.
 * Also the users' transfer proofs and consultations, product videos, and binding a 文联通 account.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The stand-in server's paths of the home area. */
public class HomeApi implements Api {
    private final JsonObject seed = ApiServer.seedObject("home");
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> sellers = new LinkedHashMap<>();
    /** Group buys by order number, each with its closing moment (ms) under "endAt". */
    private final Map<String, JsonObject> ptLogs = new LinkedHashMap<>();
    /** Transfer proofs and consultations, each with its owner under "userId". */
    private final List<JsonObject> proofs = list(seed.getAsJsonArray("proofs")), consults = list(seed.getAsJsonArray("consults"));
    private ApiServer server;

    public HomeApi() {
        for (JsonElement e : seed.getAsJsonArray("products"))
            products.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("sellers"))
            sellers.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("ptLogs")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("endAt", now + p.remove("hoursLeft").getAsLong() * 3_600_000L);
            ptLogs.put(p.get("orderNum").getAsString(), p);
        }
    }

    @Override
    public void register(ApiServer s) {
        server = s;
        registerRecords(s);
        s.get("/api/banner/list", req -> ApiServer.page(list(seed.getAsJsonArray("banners")), req));
        s.get("/api/advertise/list", req -> seed.getAsJsonObject("advertise"));
        s.get("/api/home-icon/list", req -> {
            String advice = req.param("isAdvice");
            return ApiServer.page(filter(seed.getAsJsonArray("icons"),
                    i -> advice == null || advice.equals(i.get("isAdvice").getAsString())), req);
        });
        s.get("/api/announce/list", req -> {
            int type = req.intParam("type", 0);
            List<JsonObject> news = filter(seed.getAsJsonArray("announces"), n -> type <= 0 || n.get("type").getAsInt() == type);
            news.sort(Comparator.comparing((JsonObject n) -> n.get("createTime").getAsString()).reversed());
            return ApiServer.page(news, req);
        });
        s.get("/api/product/list", req -> ApiServer.page(productList(req), req));
        s.get("/api/product/get", req -> detail(product(req.required("id", "商品ID为空")), null));
        s.get("/api/seller/list", req -> {
            String key = req.param("keywords", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : sellers.values())
                if (m.get("name").getAsString().contains(key)) list.add(seller(m.get("id").getAsString()));
            return ApiServer.page(list, req);
        });
        s.get("/api/seller/get", req -> {
            JsonObject m = seller(req.required("id", "商家ID为空"));
            if (m == null) throw new ApiServer.ApiException("商家不存在");
            return m;
        });
        // The newbie goods live in the loot area's data; the detail page (type 4) reads one.
        s.get("/api/newbie/detail", req -> {
            String id = req.required("id", "商品ID为空");
            for (JsonObject n : list(ApiServer.seedObject("loot").getAsJsonArray("newbie")))
                if (n.get("id").getAsString().equals(id)) return n;
            throw new ApiServer.ApiException("商品不存在");
        });
        s.get("/api/pt-master-log/get", req -> {
            String productId = req.param("productId", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : ptLogs.values())
                if (open(p) && (productId.isEmpty() || productId.equals(p.get("productId").getAsString()))) list.add(ptLog(p));
            return ApiServer.page(list, req);
        });
        s.get("/api/pt-master-log/getByOrderNum", req -> {
            JsonObject p = ptLogs.get(req.required("orderNum", "拼团单号为空"));
            if (p == null) throw new ApiServer.ApiException("拼团不存在");
            return detail(product(p.get("productId").getAsString()), p);
        });
    }

    /** Proofs, consultations, videos and the 文联通 binding. */
    private void registerRecords(ApiServer s) {
        s.get("/api/product-video/list", req -> ApiServer.page(list(seed.getAsJsonArray("videos")), req));
        // The index feed pages by pageNum: the recommended products first, then the others.
        s.get("/api/index/getIndexProductList", req -> {
            List<JsonObject> all = filter(new ArrayList<>(products.values()), p -> flag(p, "isRecommend"));
            all.addAll(filter(new ArrayList<>(products.values()), p -> !flag(p, "isRecommend")));
            req.params.put("currentPage", req.param("pageNum", "1"));
            return ApiServer.page(all, req);
        });
        // Hot search words: the names of the best-selling products.
        s.get("/api/hot-search/list", req -> {
            List<JsonObject> hot = new ArrayList<>(products.values());
            hot.sort(Comparator.comparingInt((JsonObject p) -> p.get("salesVolume").getAsInt()).reversed());
            List<Map<String, String>> words = new ArrayList<>();
            for (JsonObject p : hot) words.add(Map.of("keywords", p.get("name").getAsString().split(" ")[0]));
            return ApiServer.page(words, req);
        });
        s.get("/api/proof/list", req -> ApiServer.page(mine(proofs, req.requireUser()), req));
        s.post("/api/proof/add", req -> {
            JsonObject p = record(req, "productId", "商品ID为空", "name", "交易人姓名不能为空", "phone", "联系手机号不能为空",
                    "targetUserId", "用户ID不能为空", "imgUrl", "请先上传转账凭证");
            if (!p.get("phone").getAsString().matches("1\\d{10}")) throw new ApiServer.ApiException("手机号格式不正确");
            p.addProperty("id", String.valueOf(100 + proofs.size() + 1));
            p.addProperty("status", "0");
            synchronized (proofs) {
                proofs.add(p);
            }
            return null;
        });
        s.post("/api/proof/cancel", req -> {
            String id = req.required("id", "凭证ID为空");
            JsonObject p = mine(proofs, req.requireUser()).stream().filter(o -> id.equals(o.get("id").getAsString()))
                    .findFirst().orElseThrow(() -> new ApiServer.ApiException("凭证不存在"));
            if (!"0".equals(p.get("status").getAsString())) throw new ApiServer.ApiException("凭证已审核，不能撤销");
            p.addProperty("status", "4");
            return null;
        });
        s.get("/api/consult/list", req -> ApiServer.page(mine(consults, req.requireUser()), req));
        s.post("/api/consult/add", req -> {
            JsonObject c = record(req, "productId", "商品ID为空", "name", "姓名不能为空", "phone", "手机号不能为空");
            c.addProperty("note", req.param("note", ""));
            c.addProperty("sellerName", product(c.get("productId").getAsString()).get("sellerName").getAsString());
            c.addProperty("status", "0");
            synchronized (consults) {
                consults.add(c);
            }
            return null;
        });
        s.post("/api/user/bindWltAccount", req -> {
            String u = req.requireUser();
            String account = req.required("account", "账号不能为空"), code = req.required("code", "短信码不能为空");
            req.required("name", "姓名不能为空");
            JsonObject user = server.api(UserApi.class).user(u);
            if (user.get("bindWlt").getAsBoolean()) throw new ApiServer.ApiException("已绑定文联通账号");
            // the inner code went to the user's own phone (whichever area answered sendInnerCode)
            if (!code.equals(server.api(AccountApi.class).innerCode(u))
                    && !code.equals(server.api(UserApi.class).lastCode(user.get("mobile").getAsString())))
                throw new ApiServer.ApiException("短信码错误");
            user.addProperty("bindWlt", true);
            user.addProperty("wltAccount", account);
            return null;
        });
    }

    /** A new record of the logged-in user from the required fields (name, message pairs), with its product's name and picture. */
    private JsonObject record(ApiServer.Req req, String... fieldsAndMessages) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", req.requireUser());
        for (int i = 0; i < fieldsAndMessages.length; i += 2)
            r.addProperty(fieldsAndMessages[i], req.required(fieldsAndMessages[i], fieldsAndMessages[i + 1]));
        JsonObject p = good(r.get("productId").getAsString());
        r.addProperty("productName", p.get("name").getAsString());
        r.addProperty("productImg", p.get("coverUrl").getAsString());
        r.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return r;
    }

    /** The user's records, newest first. */
    private static List<JsonObject> mine(List<JsonObject> records, String user) {
        synchronized (records) {
            List<JsonObject> r = filter(records, o -> user.equals(o.get("userId").getAsString()));
            java.util.Collections.reverse(r);
            return r;
        }
    }

    /** Products matching the request's category ids, seller, keywords and isXxx flags, sorted as asked. */
    private List<JsonObject> productList(ApiServer.Req req) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        for (String key : new String[]{"oneCategoryId", "twoCategoryId", "threeCategoryId", "sellerId"}) {
            String v = req.param(key, "");
            if (!v.isEmpty()) tests.add(p -> p.has(key) && v.equals(p.get(key).getAsString()));
        }
        String words = req.param("keywords", "");
        tests.add(p -> p.get("name").getAsString().contains(words));
        // isXxx=true keeps the products flagged so (as "isXxx" or "xxx"), isXxx=false the others.
        req.params.forEach((k, v) -> {
            if (!k.startsWith("is") || k.length() < 3 || !(v.equals("true") || v.equals("false"))) return;
            String plain = Character.toLowerCase(k.charAt(2)) + k.substring(3);
            tests.add(p -> flag(p, k, plain) == Boolean.parseBoolean(v));
        });
        List<JsonObject> list = filter(new ArrayList<>(products.values()), p -> tests.stream().allMatch(t -> t.test(p)));
        if ("1".equals(req.param("saleVolSort")))
            list.sort(Comparator.comparingInt((JsonObject p) -> p.get("salesVolume").getAsInt()).reversed());
        String priceSort = req.param("priceSort", "");
        if (!priceSort.isEmpty()) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
            list.sort("1".equals(priceSort) ? byPrice.reversed() : byPrice);
        }
        return list;
    }

    private static boolean flag(JsonObject p, String... names) {
        for (String n : names)
            if (p.has(n) && p.get(n).getAsBoolean()) return true;
        return false;
    }

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) throw new ApiServer.ApiException("商品不存在");
        return p;
    }

    /** A product of this area, else a rush product (the order area's robProducts, whose detail takes proofs too). */
    private JsonObject good(String id) {
        if (products.containsKey(id)) return products.get(id);
        for (JsonObject p : list(ApiServer.seedObject("order").getAsJsonArray("robProducts")))
            if (id.equals(p.get("id").getAsString())) return p;
        throw new ApiServer.ApiException("商品不存在");
    }

    /** The group buy with this order number, or null when none has it; a refusal once it has closed. */
    public JsonObject openPt(String orderNum) {
        JsonObject pt = ptLogs.get(orderNum);
        if (pt != null && !open(pt)) throw new ApiServer.ApiException("该拼团已结束");
        return pt;
    }

    /** The buyer takes one of the group buy's missing places and is kept among its buyers. */
    public synchronized void join(JsonObject pt, String user) {
        pt.addProperty("attendNum", String.valueOf(pt.get("attendNum").getAsInt() + 1));
        pt.addProperty("unAttendNum", String.valueOf(pt.get("unAttendNum").getAsInt() - 1));
        if (!pt.has("buyers")) pt.add("buyers", new JsonArray());
        pt.getAsJsonArray("buyers").add(user);
    }

    /** The seller with its count of products on sale, or null. */
    private JsonObject seller(String id) {
        JsonObject m = sellers.get(id);
        if (m == null) return null;
        m = m.deepCopy();
        m.addProperty("productNum", String.valueOf(filter(new ArrayList<>(products.values()),
                p -> id.equals(p.get("sellerId").getAsString())).size()));
        return m;
    }

    private static boolean open(JsonObject pt) {
        return pt.get("endAt").getAsLong() > System.currentTimeMillis()
                && Integer.parseInt(pt.get("unAttendNum").getAsString()) > 0;
    }

    /** A group buy as the app reads it: the stored fields plus the time left and the product's names. */
    private JsonObject ptLog(JsonObject pt) {
        JsonObject r = pt.deepCopy();
        r.remove("endAt");
        r.addProperty("remainTime", String.valueOf(Math.max(0, pt.get("endAt").getAsLong() - System.currentTimeMillis())));
        JsonObject p = product(pt.get("productId").getAsString());
        r.addProperty("productName", p.get("name").getAsString());
        r.addProperty("productImg", p.get("coverUrl").getAsString());
        r.addProperty("sellerName", p.get("sellerName").getAsString());
        return r;
    }

    /** The product detail: product, seller, its open group buys and, for one group buy, that one's terms. */
    private Map<String, Object> detail(JsonObject product, JsonObject pt) {
        Map<String, Object> d = new LinkedHashMap<>();
        String id = product.get("id").getAsString();
        d.put("product", product);
        d.put("seller", seller(product.get("sellerId").getAsString()));
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject p : ptLogs.values())
            if (open(p) && id.equals(p.get("productId").getAsString())) logs.add(ptLog(p));
        d.put("masterLogs", logs);
        if (pt != null) {
            JsonObject log = ptLog(pt);
            d.put("ptMasterLog", log);
            d.put("isOver", !open(pt));
            for (String k : new String[]{"specs", "unAttendNum", "payMoney", "successAwardMoney", "successAwardTickets"})
                d.put(k, log.get(k).getAsString());
            d.put("time", log.get("remainTime").getAsString());
        }
        return d;
    }

    private static List<JsonObject> list(JsonArray a) {
        return filter(a, o -> true);
    }

    private static List<JsonObject> filter(Iterable<?> items, Predicate<JsonObject> keep) {
        List<JsonObject> r = new ArrayList<>();
        for (Object o : items) {
            JsonObject j = o instanceof JsonElement ? ((JsonElement) o).getAsJsonObject() : (JsonObject) o;
            if (keep.test(j)) r.add(j);
        }
        return r;
    }
}
