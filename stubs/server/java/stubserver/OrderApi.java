/*
 * Stand-in for the backend (not the real server): the order paths. Mall orders (/api/order/...),
 * beauty orders (/api/my-order/..., same rules) and team-buy deposit orders (/api/rob-order/...)
 * live in memory, seeded from data/order.json; products and sellers are looked up in the home,
 * sort and cart data files. One order holds one product line. Paying from the wallet (pay ways
 * 0, 3, 4, 9) needs the fund password (the user's own, as UserApi keeps it) and settles at once;
 * Alipay and WeChat only hand back payment parameters, so those orders stay unpaid. The same pay
 * path takes a health-zone meeting's sign-up (MiscApi), named by the meeting's id, and a team-buy
 * deposit that names a group buy (HomeApi) joins it. It also keeps the rush-buy ("秒购") orders,
 * to which the loot area (sale and newbie purchases) and the help area (sales between two users)
 * add theirs (the buyer pays one with mg points or sends a transfer proof, the seller confirms),
 * and serves the rush products (robProducts) with their past rounds; the detail of a rush product
 * also finds the mall products the beauty zone offers under their own ids.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The stand-in server's paths of the order area. */
public class OrderApi implements Api {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Text fields the app reads without a null check; absent ones are sent as "". */
    private static final String[] TEXTS = {"orderNum", "productImg", "productSpecs", "createTime", "payTime",
            "sellerSendGoodsTime", "settlementTime", "cancelTime", "closeReason", "refundReason", "logisticMsg",
            "shippingOrderNum", "company", "receiverIdCardNo", "hash", "hashLink", "addressName", "addressPhone", "address"};
    /** Wallet figure each wallet pay way takes from. */
    private static final Map<String, String> WALLET_FIELD = Map.of("0", "usable", "3", "points", "4", "limitUsable", "9", "coupon");

    private final JsonObject seed = ApiServer.seedObject("order");
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextId = 1;
    /** Rush-buy orders by user; a sale between two users is the same row under both. */
    private final JsonObject qg = seed.getAsJsonObject("qgOrders").deepCopy();
    /** Team-buy orders the users joined (pt-slave-log), by user. */
    private final JsonObject ptSlaves = seed.getAsJsonObject("ptSlaveOrders").deepCopy();

    public OrderApi() {
        JsonObject account = ApiServer.seedObject("account").getAsJsonObject("addresses");
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonObject p = product(o.get("productId").getAsString());
            JsonObject address = null;
            if (account.has(o.get("userId").getAsString())) {
                address = account.getAsJsonArray(o.get("userId").getAsString()).get(0).getAsJsonObject();
            }
            fill(o, p, o.get("productNum").getAsInt(), money(o, "shippingMoney"), address);
            orders.add(o);
            nextId = Math.max(nextId, o.get("id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("qgSales")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            addMgOrder(o, o.get("buyerId").getAsString(), o.get("sellerId").getAsString());
        }
    }

    /** Adds a rush-buy order under each user given (a sale: its buyer and its seller). */
    public synchronized void addMgOrder(JsonObject o, String... users) {
        for (String u : users) {
            if (!qg.has(u)) qg.add(u, new JsonArray());
            qg.getAsJsonArray(u).add(o);
        }
    }

    /** The user's rush-buy orders (the rows themselves). */
    public synchronized List<JsonObject> mgOrders(String user) {
        List<JsonObject> l = new ArrayList<>();
        if (qg.has(user)) qg.getAsJsonArray(user).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** A sale (a row with buyerId and sellerId) as user sees it: bought (orderType 0, tab 2, once done 0) or sold (1, tab 3, then 4). */
    private static JsonObject seen(JsonObject o, String user) {
        if (!o.has("sellerId")) return o;
        JsonObject r = o.deepCopy();
        boolean bought = user.equals(r.get("buyerId").getAsString()), done = "3".equals(r.get("status").getAsString());
        r.addProperty("orderType", bought ? "0" : "1");
        r.addProperty("tab", bought ? (done ? "0" : "2") : (done ? "4" : "3"));
        return r;
    }

    @Override
    public void register(ApiServer s) {
        // the beauty zone's order counts
        s.get("/api/my-order/getNum", req -> {
            String user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payNum", count(user, "my", o -> status(o) == 0));
            m.put("sendNum", count(user, "my", o -> status(o) == 1 && refund(o) == 0));
            m.put("receiveNum", count(user, "my", o -> status(o) == 2 && refund(o) == 0));
            return m;
        });
        s.get("/api/order/getNum", req -> {
            String user = req.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payNum", count(user, "order", o -> status(o) == 0));
            m.put("sendNum", count(user, "order", o -> status(o) == 1 && refund(o) == 0));
            m.put("receiveNum", count(user, "order", o -> status(o) == 2 && refund(o) == 0));
            // the friends and proofs the user's lists show, the lines of the cart and the tickets of the wallet
            m.put("friendNum", String.valueOf(s.total("/api/union-contribution/mine", req)));
            m.put("ticketNum", AccountApi.of(s).fig(user, "tickets").stripTrailingZeros().toPlainString());
            m.put("shopNum", String.valueOf(s.api(CartApi.class).lines(user)));
            m.put("proofNum", String.valueOf(s.total("/api/proof/list", req)));
            JsonObject profile = seed.getAsJsonObject("profiles").getAsJsonObject(user);
            m.put("showAll", profile != null && profile.get("showAll").getAsBoolean());
            return m;
        });
        s.get("/api/order/getCancelReason", req -> seed.get("cancelReasons"));
        s.get("/api/order/getRefundReason", req -> seed.get("refundReasons"));
        s.get("/api/order/getLogisticsCompanyList", req -> seed.get("logisticsCompanies"));
        s.any("/api/order/getLogistic", req -> freight(req));
        s.any("/api/order/getLogistics", req -> {
            String id = req.required("id", "订单ID为空");
            // type 1: a team-buy order the user joined
            JsonObject o = "1".equals(req.param("type")) ? ptSlave(req.requireUser(), id) : order(req.requireUser(), null, id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("number", o.get("shippingOrderNum").getAsString());
            m.put("company", o.get("company").getAsString());
            m.put("logisticStackVos", o.has("trace") ? o.get("trace") : new JsonArray());
            return m;
        });
        orderPaths(s, "/api/order", "order");
        orderPaths(s, "/api/my-order", "my");
        s.any("/api/order/add", req -> {
            String user = req.requireUser();
            boolean face = "true".equals(req.param("isFaceToFace"));
            JsonObject address = face ? null : AccountApi.of(s).address(user, req.required("addressId", "请先添加收货地址"));
            List<JsonObject> lines = lines(req);
            String idCardNo = req.param("idCardNo", "");
            for (JsonObject l : lines) {
                if (bool(l.getAsJsonObject("product"), "pointsCollectArea") && idCardNo.isEmpty()) {
                    throw new ApiServer.ApiException("请填写收货人身份证号");
                }
            }
            Map<String, BigDecimal> freight = face ? new HashMap<>() : freightBySeller(lines);
            List<Integer> ids = new ArrayList<>();
            for (JsonObject l : lines) {
                JsonObject p = l.getAsJsonObject("product");
                BigDecimal ship = freight.remove(p.get("sellerId").getAsString());
                JsonObject o = create(user, "order", p, l.get("specs").getAsString(), l.get("num").getAsInt(), ship, address);
                o.addProperty("faceToFace", face);
                o.addProperty("receiverIdCardNo", idCardNo);
                ids.add(o.get("id").getAsInt());
            }
            return ids;
        });
        s.any("/api/my-order/add", req -> {
            String user = req.requireUser();
            String addressId = req.param("addressId", "");
            JsonObject p = product(req.required("productId", "商品ID为空"));
            return create(user, "my", p, "", 1, null, addressId.isEmpty() ? null : AccountApi.of(s).address(user, addressId)).get("id");
        });
        s.any("/api/order/getPayMsg", req -> payMsg(s, req.requireUser(), unpaid(req.requireUser(), null, req.required("ids", "订单ID为空"))));
        s.any("/api/my-order/getPayMsg", req -> payMsg(s, req.requireUser(), unpaid(req.requireUser(), "my", req.required("id", "订单ID为空"))));
        s.any("/api/order/getOrderInfo", req -> {
            String user = req.requireUser(), ids = req.required("ids", "订单ID为空");
            // the meeting's pay screen sends the meeting's id: the user's unpaid sign-up for it
            JsonObject meet = s.api(MiscApi.class).unpaidSignUp(user, ids);
            if (meet != null) return pay(s, user, req.required("payWay", "请选择支付方式"), req.param("safeWord", ""),
                    new BigDecimal(meet.get("payMoney").getAsString()), meet.get("orderNum").getAsString(), () -> s.api(MiscApi.class).signUpPaid(meet));
            List<JsonObject> list = unpaid(user, null, ids);
            String payWay = req.required("payWay", "请选择支付方式");
            String no = list.stream().map(o -> o.get("orderNum").getAsString()).collect(Collectors.joining(","));
            return pay(s, user, payWay, req.param("safeWord", ""), sum(list, "payMoney"), no, () -> list.forEach(o -> {
                o.addProperty("status", 1);
                o.addProperty("payType", Integer.parseInt(payWay));
                o.addProperty("payTime", now());
            }));
        });
        robPaths(s);
        robProductPaths(s);
        mgPaths(s);
        ptSlavePaths(s);
    }

    /** The paths mall and beauty orders share; kind keeps the two apart. */
    private void orderPaths(ApiServer s, String p, String kind) {
        s.any(p + "/list", req -> {
            String user = req.requireUser();
            String status = req.param("status");
            boolean service = "true".equals(req.param("isService"));
            List<JsonObject> list = orders.stream().filter(o -> mine(o, user, kind)
                    && (status == null || status.equals(o.get("status").getAsString()))
                    && (!service || bool(o, "service") && status(o) >= 1 && status(o) <= 3)
                    && flags(o, req))
                    .sorted(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed())
                    .collect(Collectors.toList());
            return ApiServer.page(list, req);
        });
        s.any(p + "/detail", req -> order(req.requireUser(), kind, req.required("id", "订单ID为空")));
        s.any(p + "/cancel", req -> {
            JsonObject o = order(req.requireUser(), kind, req.required("id", "订单ID为空"));
            String reason = req.required("closeReason", "请选择取消原因");
            expect(status(o) == 0);
            o.addProperty("status", 4);
            o.addProperty("closeReason", reason);
            o.addProperty("cancelTime", now());
            return null;
        });
        s.any(p + "/confirm", req -> {
            JsonObject o = order(req.requireUser(), kind, req.required("id", "订单ID为空"));
            expect(status(o) == 2 && refund(o) == 0);
            o.addProperty("status", 3);
            o.addProperty("settlementTime", now());
            return null;
        });
        s.any(p + "/refundWay", req -> {
            JsonObject o = order(req.requireUser(), kind, req.required("id", "订单ID为空"));
            expect(status(o) == 2 && refund(o) == 0);
            return seed.get("refundWays");
        });
        s.any(p + "/refund", req -> {
            JsonObject o = order(req.requireUser(), kind, req.required("id", "订单ID为空"));
            String reason = req.required("refundReason", "请选择退款原因");
            boolean back = "2".equals(req.param("type"));
            expect(refund(o) == 0 && (status(o) == 2 || status(o) == 1 && !back));
            if (back) o.addProperty("refundBackWay", req.required("refundBackWay", "请选择退货方式"));
            o.addProperty("refundStatus", back ? 1 : 2);
            o.addProperty("refundReason", reason);
            return null;
        });
        s.any(p + "/getSellerRefundMsg", req -> {
            JsonObject o = order(req.requireUser(), kind, req.required("id", "订单ID为空"));
            Map<String, Object> m = new LinkedHashMap<>();
            JsonObject seller = seller(o.get("sellerId").getAsString());
            if (refund(o) == 1 && seller != null) {
                m.put("refundName", seller.get("name").getAsString());
                m.put("refundAddress", seller.get("detailAddress").getAsString());
                m.put("refundPhone", seller.get("refundPhone").getAsString());
                m.put("statusName", "待退货");
            } else {
                m.put("statusName", refund(o) == 1 ? "等待商家提供退货地址" : refund(o) == 2 ? "退款处理中" : "无退货申请");
            }
            return m;
        });
        s.any(p + "/refundGoods", req -> {
            JsonObject o = order(req.requireUser(), kind, req.required("id", "订单ID为空"));
            String company = req.required("company", "您还未选择物流公司");
            expect(refund(o) == 1);
            o.addProperty("returnCompany", company);
            o.addProperty("returnNo", req.param("orderNum", ""));
            o.addProperty("refundStatus", 2);
            return null;
        });
    }

    /** My rush-buy ("秒购") orders; "tab" is the list tab (the type param, 0-6) each one is under. */
    private void mgPaths(ApiServer s) {
        s.get("/api/mg/myOrders", req -> {
            String type = req.param("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : mgOrders(req.requireUser())) {
                JsonObject e = seen(o, req.userId());
                if (type == null || type.equals(e.get("tab").getAsString())) list.add(e);
            }
            return ApiServer.page(list, req);
        });
        java.util.function.Function<ApiServer.Req, JsonObject> mg = req -> {
            String id = req.required("id", "订单ID为空");
            for (JsonObject o : mgOrders(req.requireUser()))
                if (o.get("id").getAsString().equals(id)) return o;
            throw new ApiServer.ApiException("订单不存在");
        };
        s.post("/api/mg/confirm", req -> {
            JsonObject o = mg.apply(req);
            // only the selling side confirms, once the buyer has paid
            expect("2".equals(o.get("status").getAsString()) && !"0".equals(seen(o, req.userId()).get("orderType").getAsString()));
            o.addProperty("status", "3");
            o.addProperty("tab", "4");
            o.addProperty("updateTime", now());
            return null;
        });
        ApiServer.Handler detail = req -> {
            JsonObject o = seen(mg.apply(req), req.userId()).deepCopy();
            o.addProperty("mgPoints", AccountApi.of(s).fig(req.userId(), "mgPoints").toPlainString());
            return o;
        };
        s.get("/api/mg/getProductDetail", detail);
        // the newbie order (type 5, made by LootApi) has its own detail path
        s.get("/api/newbie/getOrderDetail", req -> {
            JsonObject o = mg.apply(req);
            if (!o.has("type") || !"5".equals(o.get("type").getAsString())) throw new ApiServer.ApiException("订单不存在");
            return detail.handle(req);
        });
        // the buyer of an unpaid order pays it with mg points, or sends a transfer proof (a picture),
        // which the seller sees before confirming; a proof for a flash-sale purchase of the seed is LootApi's
        ApiServer.Handler proof = s.handler("POST", "/api/mg/havePaid");
        s.post("/api/mg/havePaid", req -> {
            String pic = req.param("pic");
            if (pic != null && mgOrders(req.requireUser()).stream().noneMatch(o -> o.get("id").getAsString().equals(req.param("id"))))
                return proof.handle(req);
            JsonObject o = mg.apply(req);
            expect("1".equals(o.get("status").getAsString()) && "0".equals(seen(o, req.userId()).get("orderType").getAsString()));
            if (pic == null) {
                checkSafeWord(s, req.userId(), req.param("safeWord", ""));
                AccountApi.of(s).debit(req.userId(), "mgPoints", new BigDecimal(o.get("buyPrice").getAsString()));
            } else {
                o.addProperty("payPic", pic);
                o.addProperty("buyerPayPic", pic);
            }
            o.addProperty("status", "2");
            o.addProperty("payTime", now());
            o.addProperty("updateTime", now());
            return null;
        });
    }

    /** Team-buy orders the user joined (pt-slave-log) and started (pt-master-log); status 6 待中标, 4 已中标, 1 待发货, 2 待收货, 3 已完成. */
    private void ptSlavePaths(ApiServer s) {
        JsonObject all = ptSlaves;
        JsonObject started = seed.getAsJsonObject("ptMasterOrders");
        s.get("/api/pt-master-log/list", req -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : started.has(req.requireUser()) ? started.getAsJsonArray(req.userId()) : new JsonArray())
                if (e.getAsJsonObject().get("status").getAsString().equals(req.param("status"))) list.add(e);
            return ApiServer.page(list, req);
        });
        all.entrySet().forEach(u -> u.getValue().getAsJsonArray().forEach(e -> {
            for (String k : TEXTS) if (!e.getAsJsonObject().has(k)) e.getAsJsonObject().addProperty(k, "");
        }));
        s.get("/api/pt-slave-log/list", req -> {
            String status = req.param("status");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : all.has(req.requireUser()) ? all.getAsJsonArray(req.userId()) : new JsonArray())
                if (status == null || status.equals(e.getAsJsonObject().get("status").getAsString())) list.add(e);
            return ApiServer.page(list, req);
        });
        s.post("/api/pt-slave-log/confirm", req -> {
            JsonObject o = ptSlave(req.requireUser(), req.required("id", "订单ID为空"));
            expect(status(o) == 2);
            o.addProperty("status", 3);
            o.addProperty("settlementTime", now());
            return null;
        });
    }

    /** The team-buy order with this id that the user joined. */
    private JsonObject ptSlave(String user, String id) {
        for (JsonElement e : ptSlaves.has(user) ? ptSlaves.getAsJsonArray(user) : new JsonArray())
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiServer.ApiException("订单不存在");
    }

    /** Rush-buy products and their past rounds (terms): who took part, and who won. */
    private void robProductPaths(ApiServer s) {
        List<JsonElement> products = new ArrayList<>();
        seed.getAsJsonArray("robProducts").forEach(products::add);
        s.get("/api/rob-product/list", req -> ApiServer.page(products, req));
        s.get("/api/rob-product/get", req -> {
            String id = req.required("id", "商品ID为空");
            for (JsonElement e : products) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e;
            // a beauty product (its zone's list and its orders name mall products by id), at its price and stock
            JsonObject p = product(id).deepCopy();
            int left = 0;
            for (JsonElement e : p.getAsJsonObject("specsObj").getAsJsonArray("perSpecsMsg"))
                left += stock(p, e.getAsJsonObject().get("k").getAsString());
            for (String[] k : new String[][]{{"robMoney", p.get("price").getAsString()}, {"remainNum", String.valueOf(left)}, {"status", "1"}, {"version", "0"}})
                p.addProperty(k[0], k[1]);
            return p;
        });
        s.get("/api/rob-product/back", req -> {
            String product = req.required("productId", "商品ID为空");
            List<Map<String, String>> terms = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("robTerms")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("productId").getAsString().equals(product)) continue;
                String winner = "";
                for (JsonElement m : t.getAsJsonArray("members"))
                    if ("已中标".equals(m.getAsJsonObject().get("statusStr").getAsString())) winner = m.getAsJsonObject().get("phone").getAsString();
                terms.add(Map.of("termNo", t.get("termNo").getAsString(), "phone", winner));
            }
            return ApiServer.page(terms, req);
        });
        s.get("/api/rob-product/backDetail", req -> {
            String term = req.required("termNo", "期号为空");
            for (JsonElement e : seed.getAsJsonArray("robTerms"))
                if (e.getAsJsonObject().get("termNo").getAsString().equals(term)) return e.getAsJsonObject().get("members");
            throw new ApiServer.ApiException("期号不存在");
        });
    }

    /** Team-buy: a deposit (robDepositRate of the price) pays for the place, the rest is paid later. */
    private void robPaths(ApiServer s) {
        BigDecimal rate = new BigDecimal(seed.get("robDepositRate").getAsString());
        s.any("/api/rob-order/getPayMsg", req -> {
            JsonObject p = product(req.required("id", "商品ID为空"));
            return payMsg(s, req.requireUser(), scale(new BigDecimal(p.get("price").getAsString()).multiply(rate)));
        });
        s.any("/api/rob-order/getLastPayMsg", req -> {
            JsonObject o = order(req.requireUser(), "rob", req.required("id", "订单ID为空"));
            return payMsg(s, req.requireUser(), rest(o, rate));
        });
        s.any("/api/rob-order/catchUnion", req -> {
            String user = req.requireUser();
            JsonObject address = AccountApi.of(s).address(user, req.required("addressId", "请先添加收货地址"));
            JsonObject p = product(req.required("productId", "商品ID为空"));
            String payWay = req.required("payWay", "请选择支付方式");
            BigDecimal deposit = scale(new BigDecimal(p.get("price").getAsString()).multiply(rate));
            String no = "R" + System.currentTimeMillis();
            // the group buy the deposit joins, when orderNum names one
            JsonObject pt = s.api(HomeApi.class).openPt(req.param("orderNum", ""));
            return pay(s, user, payWay, req.param("safeWord", ""), deposit, no, () -> {
                if (pt != null) s.api(HomeApi.class).join(pt, user);
                JsonObject o = create(user, "rob", p, "", 1, null, address);
                o.addProperty("orderNum", no);
                o.addProperty("status", 1);
                o.addProperty("depositMoney", deposit);
                o.addProperty("payTime", now());
            });
        });
        s.any("/api/rob-order/payLast", req -> {
            String user = req.requireUser();
            JsonObject o = order(user, "rob", req.required("orderId", "订单ID为空"));
            expect(!bool(o, "lastPaid"));
            return pay(s, user, req.required("payWay", "请选择支付方式"), req.param("safeWord", ""), rest(o, rate),
                    o.get("orderNum").getAsString(), () -> o.addProperty("lastPaid", true));
        });
    }

    /**
     * Pays amount: a wallet pay way checks the fund password, debits the wallet and runs paid; Alipay
     * (1) and WeChat (2) hand back payment parameters and leave the order unpaid.
     */
    private Object pay(ApiServer s, String user, String payWay, String safeWord, BigDecimal amount, String tradeNo, Runnable paid) {
        String field = WALLET_FIELD.get(payWay);
        if (field != null) {
            checkSafeWord(s, user, safeWord);
            AccountApi.of(s).debit(user, field, amount);
            paid.run();
            return null;
        }
        if (!"1".equals(payWay) && !"2".equals(payWay)) throw new ApiServer.ApiException("不支持的支付方式");
        Map<String, Object> m = new LinkedHashMap<>();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        m.put("orderInfo", "out_trade_no=" + tradeNo + "&total_amount=" + amount.toPlainString());
        // The appid, partnerid and sign below are fixed texts, not a registered app id or a
        // computed signature. The Alipay and WeChat app SDKs check these values, so a payment
        // started from these parameters fails. Parameters from a live backend would pass those
        // checks.
        m.put("appid", "stand-in");
        m.put("partnerid", "stand-in");
        m.put("prepayid", "prepay-" + nonce);
        m.put("nonceStr", nonce);
        m.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("sign", "unsigned");
        m.put("prePayStr", "mhtOrderNo=" + tradeNo + "&mhtOrderAmt=" + amount.toPlainString());
        m.put("payChannelType", 1);
        return m;
    }

    /** Checks the fund password against the user's live record (UserApi's, where the user sets it). */
    private static void checkSafeWord(ApiServer s, String user, String safeWord) {
        JsonObject u = s.api(UserApi.class).user(user);
        if (u == null || !bool(u, "hasSafeWord")) throw new ApiServer.ApiException("您未设置资金安全密码-2jfajf");
        if (safeWord.trim().isEmpty()) throw new ApiServer.ApiException("资金密码不能为空");
        String word = AccountApi.of(s).safeWord(user);
        if (word != null && !word.equals(safeWord)) {
            throw new ApiServer.ApiException("资金密码错误");
        }
    }

    private Map<String, Object> payMsg(ApiServer s, String user, List<JsonObject> list) {
        return payMsg(s, user, sum(list, "payMoney"));
    }

    private Map<String, Object> payMsg(ApiServer s, String user, BigDecimal payMoney) {
        JsonObject w = AccountApi.of(s).wallet(user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payWay", seed.get("payWays"));
        m.put("points", w.get("points").getAsString());
        m.put("limitPoints", w.get("limitUsable").getAsString());
        m.put("usable", w.get("usable").getAsString());
        m.put("coupon", w.get("coupon").getAsString());
        m.put("payMoney", payMoney.toPlainString());
        return m;
    }

    /** Freight per seller of the lines in data: free from freeFrom up, else the fee. */
    private List<Map<String, String>> freight(ApiServer.Req req) {
        List<Map<String, String>> out = new ArrayList<>();
        freightBySeller(lines(req)).forEach((seller, fee) -> out.add(Map.of("sellerId", seller, "freight", fee.toPlainString())));
        return out;
    }

    private Map<String, BigDecimal> freightBySeller(List<JsonObject> lines) {
        JsonObject f = seed.getAsJsonObject("freight");
        Map<String, BigDecimal> subtotal = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            subtotal.merge(l.getAsJsonObject("product").get("sellerId").getAsString(),
                    price(l.getAsJsonObject("product"), l.get("specs").getAsString()).multiply(BigDecimal.valueOf(l.get("num").getAsInt())), BigDecimal::add);
        }
        Map<String, BigDecimal> fee = new LinkedHashMap<>();
        subtotal.forEach((seller, sum) -> fee.put(seller, sum.compareTo(new BigDecimal(f.get("freeFrom").getAsString())) >= 0
                ? scale(BigDecimal.ZERO) : new BigDecimal(f.get("fee").getAsString())));
        return fee;
    }

    /** The order lines of the data param (RequestParamAddOrder JSON), each checked against its product. */
    private List<JsonObject> lines(ApiServer.Req req) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(req.required("data", "您未选中任何商品")).getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = product(d.get("productId").getAsString());
            String specs = d.has("productSpecs") && !d.get("productSpecs").isJsonNull() ? d.get("productSpecs").getAsString() : "";
            int num = d.get("productNum").getAsInt();
            if (num < 1) throw new ApiServer.ApiException("购买数量有误");
            if (num > stock(p, specs)) throw new ApiServer.ApiException(p.get("name").getAsString() + " 库存不足");
            JsonObject l = new JsonObject();
            l.add("product", p);
            l.addProperty("specs", specs);
            l.addProperty("num", num);
            lines.add(l);
        }
        if (lines.isEmpty()) throw new ApiServer.ApiException("您未选中任何商品");
        return lines;
    }

    private JsonObject create(String user, String kind, JsonObject p, String specs, int num, BigDecimal ship, JsonObject address) {
        JsonObject o = new JsonObject();
        synchronized (orders) {
            o.addProperty("id", nextId++);
            orders.add(o);
        }
        o.addProperty("userId", user);
        o.addProperty("kind", kind);
        o.addProperty("status", 0);
        o.addProperty("productSpecs", specs);
        o.addProperty("createTime", now());
        fill(o, p, num, ship == null ? BigDecimal.ZERO : ship, address);
        return o;
    }

    /** Fills an order's product, money and address fields. */
    private void fill(JsonObject o, JsonObject p, int num, BigDecimal ship, JsonObject a) {
        BigDecimal per = price(p, o.has("productSpecs") ? o.get("productSpecs").getAsString() : "");
        BigDecimal total = scale(per.multiply(BigDecimal.valueOf(num)));
        o.addProperty("productId", p.get("id").getAsString());
        o.addProperty("productName", p.get("name").getAsString());
        o.addProperty("productImg", p.get("masterPicUrl").getAsString().split(",")[0]);
        o.addProperty("sellerId", p.get("sellerId").getAsInt());
        o.addProperty("sellerName", p.get("sellerName").getAsString());
        o.addProperty("productType", p.has("productType") ? p.get("productType").getAsInt() : 0);
        o.addProperty("productNum", num);
        o.addProperty("perPrice", scale(per).toPlainString());
        o.addProperty("totalMoney", total.toPlainString());
        o.addProperty("shippingMoney", scale(ship).toPlainString());
        o.addProperty("payMoney", total.add(ship).setScale(2, RoundingMode.HALF_UP).toPlainString());
        if (!o.has("orderNum")) o.addProperty("orderNum", "O" + o.get("createTime").getAsString().replaceAll("\\D", "") + o.get("id").getAsString());
        if (a != null && !o.has("address")) {
            o.addProperty("addressName", a.get("name").getAsString());
            o.addProperty("addressPhone", a.get("phone").getAsString());
            o.addProperty("address", a.get("province").getAsString() + a.get("city").getAsString() + a.get("district").getAsString()
                    + a.get("detailAddress").getAsString());
        }
        for (String k : TEXTS) if (!o.has(k)) o.addProperty(k, "");
    }

    /** The order with this id (tests read the server's state through it). */
    public JsonObject order(int id) {
        return orders.stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private JsonObject order(String user, String kind, String id) {
        return orders.stream().filter(o -> mine(o, user, kind) && o.get("id").getAsString().equals(id.trim())).findFirst()
                .orElseThrow(() -> new ApiServer.ApiException("订单不存在"));
    }

    /** The unpaid orders named by ids ("[57,58]" or "42"). */
    private List<JsonObject> unpaid(String user, String kind, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (id.isEmpty()) continue;
            JsonObject o = order(user, kind, id);
            expect(status(o) == 0);
            list.add(o);
        }
        if (list.isEmpty()) throw new ApiServer.ApiException("订单ID为空");
        return list;
    }

    private BigDecimal rest(JsonObject o, BigDecimal rate) {
        return scale(new BigDecimal(o.get("payMoney").getAsString()).multiply(BigDecimal.ONE.subtract(rate)));
    }

    private boolean mine(JsonObject o, String user, String kind) {
        return o.get("userId").getAsString().equals(user) && (kind == null ? !"rob".equals(o.get("kind").getAsString())
                : kind.equals(o.get("kind").getAsString()));
    }

    /** The request's isXxxArea flags (e.g. isMgArea=true) keep only orders marked so. */
    private static boolean flags(JsonObject o, ApiServer.Req req) {
        for (String k : req.params.keySet()) {
            if (k.startsWith("is") && k.endsWith("Area") && "true".equals(req.param(k)) && !bool(o, k)) return false;
        }
        return true;
    }

    private long count(String user, String kind, Predicate<JsonObject> p) {
        return orders.stream().filter(o -> mine(o, user, kind) && p.test(o)).count();
    }

    private static void expect(boolean ok) {
        if (!ok) throw new ApiServer.ApiException("订单状态已变更，请刷新");
    }

    private static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    private static int refund(JsonObject o) {
        return o.has("refundStatus") ? o.get("refundStatus").getAsInt() : 0;
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static BigDecimal money(JsonObject o, String k) {
        return o.has(k) ? new BigDecimal(o.get(k).getAsString()) : BigDecimal.ZERO;
    }

    private static BigDecimal sum(List<JsonObject> list, String k) {
        return list.stream().map(o -> money(o, k)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal scale(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Price of the spec ("price_cost_stock" in perSpecsMsg), or the product price when none is named. */
    private static BigDecimal price(JsonObject p, String specs) {
        String v = spec(p, specs);
        return new BigDecimal(v == null ? p.get("price").getAsString() : v.split("_")[0]);
    }

    private static int stock(JsonObject p, String specs) {
        String v = spec(p, specs);
        String[] parts = v == null ? new String[0] : v.split("_");
        return parts.length > 2 ? Integer.parseInt(parts[2]) : Integer.MAX_VALUE;
    }

    private static String spec(JsonObject p, String specs) {
        if (specs.isEmpty() || !p.has("specsObj") || !p.get("specsObj").isJsonObject()) return null;
        JsonArray all = p.getAsJsonObject("specsObj").getAsJsonArray("perSpecsMsg");
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("k").getAsString().equals(specs)) return e.getAsJsonObject().get("v").getAsString();
        }
        if (all.size() > 0) throw new ApiServer.ApiException("请选择商品规格");
        return null;
    }

    /** A product of the home, sort or cart data (the object with this id and a specsObj). */
    private static JsonObject product(String id) {
        JsonObject p = find("home", id, "specsObj");
        if (p == null) p = find("sort", id, "specsObj");
        if (p == null) p = find("cart", id, "specsObj");
        if (p == null) p = find("order", id, "specsObj");
        if (p == null) throw new ApiServer.ApiException("商品不存在");
        return p;
    }

    private static JsonObject seller(String id) {
        return find("home", id, "detailAddress");
    }

    private static JsonObject find(String area, String id, String mark) {
        try {
            return find(ApiServer.seed(area), id, mark);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private static JsonObject find(JsonElement e, String id, String mark) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject f = find(c, id, mark);
                if (f != null) return f;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(mark) && o.has("id") && o.get("id").isJsonPrimitive() && id.equals(o.get("id").getAsString())) return o;
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                JsonObject f = find(en.getValue(), id, mark);
                if (f != null) return f;
            }
        }
        return null;
    }
}
