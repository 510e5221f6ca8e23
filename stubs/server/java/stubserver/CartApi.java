/*
 * Stand-in for the backend (not the real server): the shopping-cart paths. Each user's cart lives in
 * memory and starts, on the user's first visit, from the rows in data/cart.json. Listing groups the
 * rows by seller and puts apart, as expired products, the rows that can no longer be bought (product
 * off sale, spec gone, sold out).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in server's paths of the cart area. */
public class CartApi implements Api {
    private final JsonObject seed = ApiServer.seedObject("cart");
    private final Map<String, JsonObject> catalog = new HashMap<>();
    /** user id -> cart rows */
    private final Map<String, List<Row>> carts = new HashMap<>();
    private long nextId = 1;

    private static class Row {
        final long id;
        final JsonObject product;
        final String specs;
        int num;

        Row(long id, JsonObject product, String specs, int num) {
            this.id = id;
            this.product = product;
            this.specs = specs;
            this.num = num;
        }
    }

    public CartApi() {
        for (JsonElement e : seed.getAsJsonArray("products"))
            catalog.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    @Override
    public void register(ApiServer s) {
        s.get("/api/cart/list", req -> list(cart(req.requireUser()), req));
        s.post("/api/cart/add", req -> {
            List<Row> rows = cart(req.requireUser());
            JsonObject p = product(req.required("id", "商品ID为空"));
            if (!onSale(p)) throw new ApiServer.ApiException("商品已下架");
            int num = num(req);
            String specs = req.param("specs", "");
            int stock = stock(p, specs);
            if (stock < 0) throw new ApiServer.ApiException("请选择商品规格");
            Row row = rows.stream().filter(r -> r.product.get("id").getAsString().equals(p.get("id").getAsString())
                    && r.specs.equals(specs)).findFirst().orElse(null);
            int total = num + (row == null ? 0 : row.num);
            if (total > stock) throw new ApiServer.ApiException("库存不足");
            if (row == null) rows.add(new Row(nextId++, p, specs, num));
            else row.num = total;
            return null;
        });
        s.post("/api/cart/setNum", req -> {
            String id = req.required("id", "购物车ID为空");
            Row row = cart(req.requireUser()).stream().filter(r -> String.valueOf(r.id).equals(id)).findFirst()
                    .orElseThrow(() -> new ApiServer.ApiException("购物车商品不存在"));
            int num = num(req);
            if (num > stock(row.product, row.specs)) throw new ApiServer.ApiException("库存不足");
            row.num = num;
            return null;
        });
        s.post("/api/cart/del", req -> {
            List<Row> rows = cart(req.requireUser());
            Set<String> ids = new HashSet<>(Arrays.asList(req.required("ids", "您未选中任何商品").replace(" ", "").split(",")));
            if (!rows.removeIf(r -> ids.contains(String.valueOf(r.id))))
                throw new ApiServer.ApiException("购物车商品不存在");
            return null;
        });
    }

    /** How many lines the user's cart holds (the personal tab's count). */
    public int lines(String user) {
        return cart(user).size();
    }

    private List<Row> cart(String user) {
        return carts.computeIfAbsent(user, u -> {
            List<Row> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("cart")) {
                JsonObject c = e.getAsJsonObject();
                rows.add(new Row(nextId++, catalog.get(c.get("productId").getAsString()), c.get("specs").getAsString(),
                        c.get("num").getAsInt()));
            }
            return rows;
        });
    }

    /** {cartVos: rows grouped by seller, products: expired rows, total + records: the flat rows}. */
    private Map<String, Object> list(List<Row> rows, ApiServer.Req req) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        List<JsonObject> expired = new ArrayList<>();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Row r : rows) {
            JsonObject p = r.product.deepCopy();
            p.remove("onSale");
            p.addProperty("cartId", String.valueOf(r.id));
            int stock = stock(r.product, r.specs);
            String reason = !onSale(r.product) ? "商品已下架" : stock < 0 ? "商品规格已失效" : stock == 0 ? "商品已售罄" : null;
            if (reason != null) {
                p.addProperty("cartSpec", r.specs);
                p.addProperty("expireReason", reason);
                expired.add(p);
                continue;
            }
            Map<String, Object> item = Map.of("product", p, "specs", r.specs, "num", r.num);
            records.add(item);
            Map<String, Object> g = groups.computeIfAbsent(p.get("sellerId").getAsString(), k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("sellerId", p.get("sellerId"));
                n.put("sellerName", p.get("sellerName"));
                n.put("cartProductVos", new ArrayList<Map<String, Object>>());
                return n;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) g.get("cartProductVos");
            items.add(item);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cartVos", ApiServer.page(new ArrayList<>(groups.values()), req).get("records"));
        m.put("products", req.intParam("currentPage", 1) > 1 ? new ArrayList<>() : expired);
        m.putAll(ApiServer.page(records, req));
        return m;
    }

    /** A product of this area's catalog, else one of the home or sort data (where the detail page found it). */
    private JsonObject product(String id) {
        JsonObject p = catalog.get(id);
        for (String area : new String[]{"home", "sort"}) {
            if (p != null) break;
            try {
                p = find(ApiServer.seed(area), id);
            } catch (RuntimeException e) {
                // that area has no data file
            }
        }
        if (p == null) throw new ApiServer.ApiException("商品不存在");
        return p;
    }

    private static JsonObject find(JsonElement e, String id) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject f = find(c, id);
                if (f != null) return f;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("specsObj") && o.get("id") != null && o.get("id").isJsonPrimitive() && id.equals(o.get("id").getAsString()))
                return o;
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                JsonObject f = find(en.getValue(), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean onSale(JsonObject p) {
        return !p.has("onSale") || p.get("onSale").getAsBoolean();
    }

    /** Stock of the spec ("price_cost_stock"), or -1 when the product has no such spec. */
    private static int stock(JsonObject p, String specs) {
        if (!p.has("specsObj") || !p.get("specsObj").isJsonObject()) return -1;
        for (JsonElement e : p.getAsJsonObject("specsObj").getAsJsonArray("perSpecsMsg")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("k").getAsString().equals(specs)) {
                String[] v = m.get("v").getAsString().split("_");
                return v.length > 2 ? Integer.parseInt(v[2]) : Integer.MAX_VALUE;
            }
        }
        return -1;
    }

    private static int num(ApiServer.Req req) {
        int n = req.intParam("num", 0);
        if (n < 1) throw new ApiServer.ApiException("购买数量有误");
        return n;
    }
}
