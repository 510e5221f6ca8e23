/*
 * Stand-in for the backend (not the real server): the account paths the personal centre and the
 * checkout use. Each user's wallet, shipping addresses, branch-office application and O2O-seller
 * record live in memory, seeded from data/account.json (a user the file does not list starts with
 * an empty wallet and no addresses). OrderApi debits the wallet and reads addresses through of(s).
 * The wallet screens' paths (second half) move figures between fields and between users, keep a
 * log per user, bank cards, withdrawals and recharge orders; money moves only after the checks
 * the real server makes (identity, fund password, code, balance, minimum). Online payment stays unpaid.
 * Wealth management: balance turns into a per-user account ("finance" in the wallet), products are
 * bought from it and become holdings, which the income records and return reports show.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

/** The stand-in server's paths of the account area. */
public class AccountApi implements Api {
    private static final Map<ApiServer, AccountApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[] WALLET_NUMBERS = {"usable", "limitUsable", "points", "frozen", "lock"};
    private static final String[] WALLET_TEXTS = {"money", "shopUsable", "coupon", "couponLock", "mgPoints"};

    private final JsonObject seed = ApiServer.seedObject("account");
    private final Map<String, JsonObject> wallets = new HashMap<>();
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private long nextAddressId = 1000;

    /** The account area of that server. */
    static AccountApi of(ApiServer s) {
        return BY_SERVER.get(s);
    }

    @Override
    public void register(ApiServer s) {
        BY_SERVER.put(s, this);
        s.get("/api/wallet/money", req -> wallet(req.requireUser()));
        registerWallet(s);
        s.get("/api/oo-branch-office/getStatus", req -> {
            // an application made in this run (LootApi takes them) shows until it is reviewed
            Map<String, String> applied = s.api(LootApi.class).applications.get(req.requireUser());
            if (applied != null) return Map.of("status", applied.get("status"), "info", "");
            return mine("branchOffices", req.userId(), "{\"status\":\"0\",\"info\":\"\"}");
        });
        s.get("/api/oo-seller/ooSellerInfo", req -> mine("ooSellers", req.requireUser(), "null"));
        s.get("/api/ship-address/list", req -> {
            String nation = req.param("nation", "0");
            return ApiServer.page(addresses(req.requireUser()).stream()
                    .filter(a -> a.get("nation").getAsString().equals(nation)).collect(Collectors.toList()), req);
        });
        s.get("/api/ship-address/getDefaultAddress", req -> {
            String nation = req.param("nation", "0");
            return addresses(req.requireUser()).stream()
                    .filter(a -> a.get("nation").getAsString().equals(nation) && a.get("isDefault").getAsBoolean())
                    .findFirst().orElse(null);
        });
        s.post("/api/ship-address/saveOrUpdate", req -> {
            List<JsonObject> list = addresses(req.requireUser());
            String id = req.param("id", "");
            JsonObject a = id.isEmpty() ? new JsonObject() : address(list, id);
            String nation = req.param("nation", "0");
            a.addProperty("name", req.required("name", "请输入收货人姓名"));
            a.addProperty("phone", req.required("phone", "请输入手机号码"));
            a.addProperty("nation", Integer.parseInt(nation));
            for (String k : new String[]{"province", "city", "district"}) {
                a.addProperty(k, "0".equals(nation) ? req.required(k, "请选择所在地区") : req.param(k, ""));
            }
            String town = req.param("town", "");
            a.addProperty("detailAddress", (town.isEmpty() ? "" : town + " ") + req.required("detailAddress", "请输入详细地址"));
            boolean isDefault = "true".equals(req.param("isDefault")) || "1".equals(req.param("isDefault"));
            if (isDefault) {
                list.stream().filter(o -> o.get("nation").getAsString().equals(nation)).forEach(o -> o.addProperty("isDefault", false));
            }
            a.addProperty("isDefault", isDefault);
            if (id.isEmpty()) {
                a.addProperty("id", String.valueOf(nextAddressId++));
                list.add(a);
            }
            return null;
        });
        s.post("/api/ship-address/del", req -> {
            List<JsonObject> list = addresses(req.requireUser());
            list.remove(address(list, req.required("id", "地址ID为空")));
            return null;
        });
        // the wallet page's total: the user's figures of the five kinds the wallet screen shows
        s.get("/api/index/asset", req -> {
            String u = req.requireUser();
            return ASSET_TYPE.keySet().stream().map(k -> fig(u, k)).reduce(BigDecimal.ZERO, BigDecimal::add);
        });
    }

    /** The user's wallet (changed in place by payments). */
    public synchronized JsonObject wallet(String user) {
        return wallets.computeIfAbsent(user, u -> {
            JsonObject w = seed.getAsJsonObject("wallets").has(u) ? seed.getAsJsonObject("wallets").getAsJsonObject(u).deepCopy() : new JsonObject();
            for (String k : WALLET_NUMBERS) if (!w.has(k)) w.addProperty(k, 0);
            for (String k : WALLET_TEXTS) if (!w.has(k)) w.addProperty(k, "0.00");
            return w;
        });
    }

    /** Takes amount from the wallet figure field; refuses when it is short. */
    synchronized void debit(String user, String field, BigDecimal amount) {
        JsonObject w = wallet(user);
        BigDecimal left = new BigDecimal(w.get(field).getAsString()).subtract(amount);
        if (left.signum() < 0) throw new ApiServer.ApiException("余额不足");
        w.addProperty(field, left);
    }

    /** One of the user's addresses, or a refusal. */
    JsonObject address(String user, String id) {
        return address(addresses(user), id);
    }

    private static JsonObject address(List<JsonObject> list, String id) {
        return list.stream().filter(a -> a.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiServer.ApiException("收货地址不存在"));
    }

    private synchronized List<JsonObject> addresses(String user) {
        return addresses.computeIfAbsent(user, u -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject all = seed.getAsJsonObject("addresses");
            if (all.has(u)) for (JsonElement e : all.getAsJsonArray(u)) list.add(e.getAsJsonObject().deepCopy());
            return list;
        });
    }

    private JsonElement mine(String section, String user, String otherwise) {
        JsonObject all = seed.getAsJsonObject(section);
        return all.has(user) ? all.get(user) : com.google.gson.JsonParser.parseString(otherwise);
    }

    // ---------------- wallet screens ----------------
    /** Wallet field -> the "type" the asset log is asked for with. */
    private static final Map<String, String> ASSET_TYPE = Map.of("shopUsable", "0", "usable", "1", "money", "2", "coupon", "3", "mgPoints", "4");
    /** logType of an exchange records menu -> the asset type whose exchanges it lists. */
    private static final Map<String, String> EXCHANGE_MENUS = Map.of("3", "0", "4", "1");
    private ApiServer server;
    private final List<JsonObject> logs = new ArrayList<>(), withdrawals = new ArrayList<>(), wlts = new ArrayList<>(),
            recharges = new ArrayList<>(), scans = new ArrayList<>(), holdings = new ArrayList<>();
    /** "user-bank", "user-oo-bank", "public-bank" -> user -> card. */
    private final Map<String, Map<String, JsonObject>> cards = new HashMap<>();
    private final Map<String, String> innerCodes = new HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    private long nextId = 5000;

    private void registerWallet(ApiServer s) {
        server = s;
        JsonObject r = seed.getAsJsonObject("rates");
        seed.getAsJsonArray("rechargeLog").forEach(e -> recharges.add(e.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("wltLog").forEach(e -> wlts.add(e.getAsJsonObject().deepCopy()));
        financePaths(s);
        s.get("/api/wallet/contribution", req -> wallet(req.requireUser()));
        s.get("/api/wallet/v2/points", req -> wallet(req.requireUser()));
        s.get("/api/wallet/coin", req -> obj("usable", fig(req.requireUser(), "coin"), "lock", fig(req.userId(), "coinLock"), "isOpenWlt", true));
        s.get("/api/user-coupon-log/getCoupon", req -> obj("usable", fig(req.requireUser(), "discountCoupon")));
        s.get("/api/pt-user-asset/v2/getTickets", req -> obj("usable", fig(req.requireUser(), "tickets"), "total", fig(req.userId(), "ticketsTotal")));
        s.get("/api/pt-user-asset/v2/getPoints", req -> obj("total", fig(req.requireUser(), "ptPoints").toPlainString(), "old", fig(req.userId(), "ptOld").toPlainString()));
        s.get("/api/pt-user-asset/beSharer", req -> {
            String u = req.requireUser();
            if (wallet(u).has("sharer")) throw new ApiServer.ApiException("您已加入全球分红");
            if (fig(u, "ptPoints").compareTo(new BigDecimal(60000)) <= 0) throw new ApiServer.ApiException("发团积分不足");
            move(u, "ptPoints", new BigDecimal(45000).negate(), "3", "加入全球分红");
            wallet(u).addProperty("sharer", true);
            return null;
        });
        s.get("/api/wallet/isOpenCouponExchange", req -> true);
        s.get("/api/params/getParam", req -> seed.getAsJsonObject("params").get(req.param("key", "")));
        s.get("/api/wallet/getMoneyLogType", req -> seed.get("moneyLogTypes"));
        s.get("/api/wallet/getDetailLog", req -> {
            // the two exchange screens' records menus ask type 3 with logType 3 (购物分) or 4 (补贴分): that asset's exchanges
            String type = req.param("type", "0"), logType = req.param("logType", "");
            if ("3".equals(type) && EXCHANGE_MENUS.containsKey(logType)) return ApiServer.page(logs(req, EXCHANGE_MENUS.get(logType), "3"), req);
            return ApiServer.page(logs(req, type, logType), req);
        });
        s.get("/api/wallet/transferCouponLog", req -> ApiServer.page(logs(req, "3", "8"), req));
        // send to another user
        s.get("/api/wallet/getTransferPointsParam", req -> transferParam(req, "money", r));
        s.get("/api/wallet/getTransferMgPointsParam", req -> transferParam(req, "mgPoints", r));
        s.get("/api/wallet/getTransferCouponParam", req -> transferParam(req, "coupon", r));
        s.get("/api/user-coupon-log/getTransferParam", req -> transferParam(req, "discountCoupon", r));
        s.post("/api/wallet/transferPoints", req -> transfer(req, "money", r.get("transferFee").getAsBigDecimal(), true));
        s.post("/api/wallet/transferMgPoints", req -> transfer(req, "mgPoints", BigDecimal.ZERO, true));
        s.post("/api/wallet/transferCoupon", req -> transfer(req, "coupon", BigDecimal.ZERO, true));
        s.post("/api/user-coupon-log/transfer", req -> transfer(req, "discountCoupon", BigDecimal.ZERO, false));
        // exchange own assets
        s.get("/api/wallet/getExchangeParam", req -> obj("usable", fig(req.requireUser(), "usable"), "fee", r.get("exchangeFee"),
                "price", r.get("price"), "awl", fig(req.userId(), "coin"), "points", fig(req.userId(), "usable")));
        s.get("/api/wallet/getShopExchangeParam", req -> obj("shopUsable", fig(req.requireUser(), "shopUsable"), "scale", r.get("shopFee")));
        s.get("/api/wallet/speedTransferParams", req -> obj("speedPoints", fig(req.requireUser(), "speedPoints"), "rate", r.get("speedRate")));
        s.get("/api/pt-user-asset/getTicketsExchangeParams", req -> obj("ticketsUsable", fig(req.requireUser(), "tickets"),
                "pointsRate", r.get("ticketPointsRate"), "limitRate", r.get("ticketLimitRate")));
        s.post("/api/wallet/exchange", req -> exchange(req, "usable", "money", BigDecimal.ONE.subtract(r.get("exchangeFee").getAsBigDecimal())));
        s.post("/api/wallet/exchangeMoney", req -> exchange(req, "usable", "points", BigDecimal.ONE));
        s.post("/api/wallet/shopExchange", req -> {
            checkPay(req.requireUser(), req);
            return exchange(req, "shopUsable", "money", BigDecimal.ONE.subtract(r.get("shopFee").getAsBigDecimal()));
        });
        s.post("/api/wallet/speedTransfer", req -> exchange(req, "speedPoints", "lock", r.get("speedRate").getAsBigDecimal()));
        s.post("/api/wallet/exchangeBack", req -> exchange(req, "coin", "usable", r.get("price").getAsBigDecimal()));
        s.post("/api/wallet/exchangePoints", req -> exchange(req, "coin", "money", r.get("price").getAsBigDecimal()));
        s.post("/api/pt-user-asset/exchangePoints", req -> "2".equals(req.param("type"))
                ? exchange(req, "tickets", "limitUsable", r.get("ticketLimitRate").getAsBigDecimal())
                : exchange(req, "tickets", "ptPoints", r.get("ticketPointsRate").getAsBigDecimal()));
        // bank cards
        for (String kind : new String[]{"user-bank", "user-oo-bank", "public-bank"}) {
            s.get("/api/" + kind + "/get", req -> cards(kind).get(req.requireUser()));
            s.post("/api/" + kind + "/save", req -> {
                String u = req.requireUser();
                JsonObject c = new JsonObject();
                c.addProperty("userName", req.required("userName", "开户名不能为空"));
                c.addProperty("branch", req.required("branch", "开户支行名不能为空"));
                c.addProperty("number", req.required("number", "卡号不能为空"));
                if (!req.required("number", "").matches("\\d{12,19}")) throw new ApiServer.ApiException("卡号格式错误");
                if (!kind.equals("public-bank")) {
                    c.addProperty("name", req.required("name", "请选择银行卡"));
                    c.addProperty("phone", req.required("phone", "开户手机号码不能为空"));
                    c.addProperty("province", req.required("province", "请选择地区"));
                    c.addProperty("city", req.param("city", ""));
                    req.required("idCardNo", "开户人身份证号码不能为空");
                    checkPay(u, req);
                }
                if (cards(kind).containsKey(u)) throw new ApiServer.ApiException("已绑定银行卡，请先解绑");
                cards(kind).put(u, c);
                return null;
            });
        }
        s.post("/api/user/sendInnerCode", req -> {
            innerCodes.put(req.requireUser(), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        s.post("/api/user-bank/del", req -> {
            String u = req.requireUser();
            code(u, req);
            if (cards("user-bank").remove(u) == null) throw new ApiServer.ApiException("未绑定银行卡");
            return null;
        });
        s.get("/api/brief-list/list", req -> seed.get("banks"));
        // withdrawals to the card: type 1 is 秒购分, listed with the O2O withdrawals (type 2) where its screen opens them
        s.get("/api/withdraw-log/params", req -> obj("min", r.get("withdrawMin"), "fee", r.get("withdrawFee"),
                "money", fig(req.requireUser(), "1".equals(req.param("type")) ? "mgPoints" : "usable")));
        s.get("/api/withdraw-log/isWithdrawDay", req -> obj("isWithdraw", true, "content", seed.get("withdrawTips")));
        s.get("/api/oo-branch-office/params", req -> obj("fee", r.get("withdrawFee"), "money", fig(req.requireUser(), "branchMoney")));
        s.post("/api/withdraw-log/submitWithBank", req -> "1".equals(req.param("type"))
                ? withdraw(req, "user-bank", "mgPoints", "2", r) : withdraw(req, "user-bank", "usable", "0", r));
        s.post("/api/oo-branch-office/submitWithBank", req -> withdraw(req, "public-bank", "branchMoney", "2", r));
        s.get("/api/withdraw-log/log", req -> ApiServer.page(mine(withdrawals, req.requireUser(), "kind", req.param("type", "0")), req));
        s.post("/api/withdraw-log/cancel", req -> cancel(withdrawals, req, "amount"));
        s.post("/api/user-bank/cancel", req -> cancel(withdrawals, req, "amount"));
        // to 文联通
        s.get("/api/wallet/getExchangeCoinParam", req -> obj("fee", r.get("wlFee"), "min", r.get("wlMin"), "max", r.get("wlMax"),
                "usable", fig(req.requireUser(), "usable"), "mgPoints", fig(req.userId(), "mgPoints"), "currentPrice", r.get("coinPrice")));
        s.get("/api/coin-handle-log/withdrawParams", req -> obj("fee", r.get("wlFee"), "min", r.get("wlMin"), "max", r.get("wlMax"),
                "usable", fig(req.requireUser(), "coin"), "currentPrice", r.get("coinPrice")));
        s.post("/api/wallet/exchangeCoin", req -> toWl(req, "1".equals(req.param("type")) ? "usable" : "mgPoints", req.param("type", "0"), r));
        s.post("/api/coin-handle-log/withdraw", req -> toWl(req, "coin", "0", r));
        s.get("/api/wallet/get", req -> ApiServer.page(mine(wlts, req.requireUser(), "type", req.param("type", "0")), req));
        s.post("/api/wallet/cancelWithdraw", req -> cancel(wlts, req, "withdrawAmount"));
        // recharge
        s.get("/api/user_recharge_balance_order/getPayMsg", req -> seed.get("recharge"));
        s.get("/api/user_recharge_balance_order/isOpenRechargeMgPoints", req -> "1");
        s.post("/api/user_recharge_balance_order/getOrderInfo", req -> {
            String u = req.requireUser(), way = req.required("payWay", "请选择充值方式");
            BigDecimal money = amount(req.required("money", "请先选择充值金额"), BigDecimal.ONE);
            JsonObject o = record(u, "note", ("4".equals(req.param("type")) ? "充值秒购分" : "充值置换分") + ("3".equals(way) ? "（线下转账，待审核）" : "（待支付）"),
                    "usable", "0", "latestUsable", money.toPlainString());
            recharges.add(0, o);
            if ("3".equals(way)) {
                JsonObject vo = seed.getAsJsonObject("offlineBank").deepCopy();
                vo.addProperty("payMoney", money.toPlainString());
                vo.addProperty("selfOrderNum", o.get("id").getAsString());
                return obj("rechargeVo", vo);
            }
            if (!"1".equals(way) && !"2".equals(way)) throw new ApiServer.ApiException("不支持的支付方式");
            // The order info and the app-payment fields are fixed or made-up values, and sign is
            // never computed. A payment SDK handed this reply cannot complete a real payment, and
            // the recharge record keeps its pending note.
            return obj("orderInfo", "out_trade_no=" + o.get("id").getAsString() + "&total_amount=" + money, "appid", "stand-in",
                    "partnerid", "stand-in", "prepayid", "prepay-" + o.get("id").getAsString(), "nonceStr", "n" + nextId,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
        });
        s.get("/api/user_recharge_balance_order/getRechargeList", req -> ApiServer.page(mine(recharges, req.requireUser(), null, null), req));
        // payment codes
        s.post("/api/pay/canScan", req -> {
            req.requireUser();
            return true;
        });
        s.get("/api/pay/getExchangeParam", req -> obj("price", r.get("price"), "hlt", fig(req.requireUser(), "coin"), "feeRate", r.get("scanFee")));
        s.post("/api/pay/scan", req -> {
            String u = req.requireUser(), content = req.required("content", "无效的付款码");
            BigDecimal cny = amount(req.required("cny", "请输入金额"), new BigDecimal("0.01"));
            checkPay(u, req);
            BigDecimal hlt = cny.divide(r.get("price").getAsBigDecimal(), 2, java.math.RoundingMode.UP);
            BigDecimal fee = hlt.multiply(r.get("scanFee").getAsBigDecimal()).setScale(2, java.math.RoundingMode.UP);
            move(u, "coin", hlt.add(fee).negate(), "8", "扫码付款 " + content);
            scans.add(0, record(u, "cny", cny.toPlainString(), "hlt", hlt.toPlainString(), "fee", fee.toPlainString(),
                    "hash", "", "hashLink", ""));
            return null;
        });
        s.get("/api/pay/myLogs", req -> ApiServer.page(mine(scans, req.requireUser(), null, null), req));
    }

    /** The user's fund password (UserApi keeps it, where the user sets it), or null. */
    public String safeWord(String user) {
        return server.api(UserApi.class).safeWord(user);
    }

    /** The last code sent by sendInnerCode to this user (what the user reads on the phone). */
    public String innerCode(String user) {
        return innerCodes.get(user);
    }

    /** A figure of the user's wallet; 0 when the wallet has no such field. */
    public synchronized BigDecimal fig(String user, String field) {
        JsonElement e = wallet(user).get(field);
        return e == null ? BigDecimal.ZERO : new BigDecimal(e.getAsString());
    }

    private synchronized void move(String user, String field, BigDecimal by, String logType, String note) {
        if (by.signum() < 0) {
            if (fig(user, field).add(by).signum() < 0) throw new ApiServer.ApiException("余额不足");
        }
        wallet(user).addProperty(field, fig(user, field).add(by).setScale(2, java.math.RoundingMode.DOWN).toPlainString());
        logs.add(0, record(user, "type", ASSET_TYPE.getOrDefault(field, field), "logType", logType, "note", note,
                "updateTime", now(), "usable", by.setScale(2, java.math.RoundingMode.DOWN).toPlainString()));
    }

    private Object transferParam(ApiServer.Req req, String field, JsonObject r) {
        return obj("points", fig(req.requireUser(), field).toPlainString(), "min", r.get("transferMin"), "feeRate", r.get("transferFee"),
                "fee", r.get("transferFee"), "usable", fig(req.userId(), field).toPlainString());
    }

    private Object transfer(ApiServer.Req req, String field, BigDecimal feeRate, boolean password) {
        String from = req.requireUser();
        BigDecimal amount = amount(req.required("amount", "请输入数量"), seed.getAsJsonObject("rates").get("transferMin").getAsBigDecimal());
        String to = req.required("userId", "请输入用户ID");
        if (server.api(UserApi.class).user(to) == null) throw new ApiServer.ApiException("用户不存在");
        if (to.equals(from)) throw new ApiServer.ApiException("不能转移给自己");
        if (password) checkPay(from, req);
        move(from, field, amount.negate(), "8", "转出给" + to);
        move(to, field, amount.subtract(amount.multiply(feeRate)), "8", "来自" + from + "的转入");
        return null;
    }

    private Object exchange(ApiServer.Req req, String from, String to, BigDecimal rate) {
        String u = req.requireUser();
        BigDecimal amount = amount(req.required("amount", "请输入数量"), new BigDecimal("0.01"));
        move(u, from, amount.negate(), "3", "兑换支出");
        move(u, to, amount.multiply(rate), "3", "兑换所得");
        return null;
    }

    private Object withdraw(ApiServer.Req req, String card, String field, String kind, JsonObject r) {
        String u = req.requireUser();
        BigDecimal amount = amount(req.required("amount", "请输入提现金额"), r.get("withdrawMin").getAsBigDecimal());
        if (!cards(card).containsKey(u)) throw new ApiServer.ApiException("请先绑定银行卡");
        checkPay(u, req);
        move(u, field, amount.negate(), "2", "提现");
        withdrawals.add(0, record(u, "kind", kind, "field", field, "createTime", now(), "amount", amount.toPlainString(),
                "fees", amount.multiply(r.get("withdrawFee").getAsBigDecimal()).setScale(2, java.math.RoundingMode.UP).toPlainString(), "status", 0));
        return null;
    }

    private Object toWl(ApiServer.Req req, String field, String type, JsonObject r) {
        String u = req.requireUser();
        BigDecimal amount = amount(req.required("amount", "数量不能为空"), r.get("wlMin").getAsBigDecimal());
        if (amount.compareTo(r.get("wlMax").getAsBigDecimal()) > 0) throw new ApiServer.ApiException("超出单次最大数量" + r.get("wlMax").getAsString());
        code(u, req);
        checkPay(u, req);
        move(u, field, amount.negate(), "5", "提文联通");
        BigDecimal fee = "mgPoints".equals(field) ? BigDecimal.ZERO : amount.multiply(r.get("wlFee").getAsBigDecimal()).setScale(2, java.math.RoundingMode.UP);
        BigDecimal price = r.get("coinPrice").getAsBigDecimal();
        wlts.add(0, record(u, "type", type, "field", field, "createTime", now(), "withdrawAmount", amount.toPlainString(), "fees", fee.toPlainString(),
                "exchangeAmount", amount.subtract(fee).toPlainString(), "price", price.toPlainString(),
                "amount", amount.subtract(fee).divide(price, 2, java.math.RoundingMode.DOWN).toPlainString(), "note", "", "status", 0));
        return null;
    }

    /** Cancels the user's own waiting record (status 0) and gives amountKey back to its field. */
    private synchronized Object cancel(List<JsonObject> list, ApiServer.Req req, String amountKey) {
        String u = req.requireUser(), id = req.required("id", "记录ID为空");
        JsonObject o = ownRecord(list, u, id);
        if (o.get("status").getAsInt() != 0) throw new ApiServer.ApiException("该记录已处理，不能撤销");
        o.addProperty("status", 3);
        o.addProperty("note", "用户撤销");
        move(u, o.get("field").getAsString(), o.get(amountKey).getAsBigDecimal(), "2", "撤销提现退回");
        return null;
    }

    private void checkPay(String user, ApiServer.Req req) {
        JsonObject u = server.api(UserApi.class).user(user);
        if (!"2".equals(u.get("kycStatus").getAsString())) throw new ApiServer.ApiException("您还未进行身份认证frgrhfahf");
        if (!u.get("hasSafeWord").getAsBoolean()) throw new ApiServer.ApiException("您未设置资金安全密码-2jfajf");
        String given = req.required("safeWord", "请输入资金密码");
        if (safeWord(user) != null && !safeWord(user).equals(given)) throw new ApiServer.ApiException("资金密码错误");
    }

    private void code(String user, ApiServer.Req req) {
        String code = req.required("code", "请输入验证码");
        if (code.equals(innerCodes.get(user))) {
            innerCodes.remove(user);
            return;
        }
        UserApi users = server.api(UserApi.class);
        users.checkCode(users.user(user).get("mobile").getAsString(), code);
    }

    private static BigDecimal amount(String text, BigDecimal min) {
        BigDecimal a;
        try {
            a = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiException("数量格式错误");
        }
        if (a.signum() <= 0) throw new ApiServer.ApiException("数量必须大于0");
        if (a.compareTo(min) < 0) throw new ApiServer.ApiException("最少" + min.toPlainString());
        return a;
    }

    private synchronized List<JsonObject> logs(ApiServer.Req req, String type, String logType) {
        String u = req.requireUser();
        return mine(logs, u, "type", type).stream()
                .filter(o -> logType.isEmpty() || o.get("logType").getAsString().equals(logType)).collect(Collectors.toList());
    }

    private synchronized List<JsonObject> mine(List<JsonObject> list, String user, String key, String value) {
        return list.stream().filter(o -> o.get("user").getAsString().equals(user)
                && (key == null || o.get(key).getAsString().equals(value))).collect(Collectors.toList());
    }

    /** The user's own record of that id, or a refusal. */
    private JsonObject ownRecord(List<JsonObject> list, String user, String id) {
        return mine(list, user, "id", id).stream().findFirst().orElseThrow(() -> new ApiServer.ApiException("记录不存在"));
    }

    private synchronized Map<String, JsonObject> cards(String kind) {
        return cards.computeIfAbsent(kind, k -> {
            Map<String, JsonObject> m = new HashMap<>();
            JsonObject seeded = seed.getAsJsonObject("cards").getAsJsonObject(k);
            if (seeded != null) seeded.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy()));
            return m;
        });
    }

    private void financePaths(ApiServer s) {
        JsonObject f = seed.getAsJsonObject("finance");
        List<JsonObject> products = new ArrayList<>();
        f.getAsJsonArray("products").forEach(e -> products.add(e.getAsJsonObject()));
        f.getAsJsonArray("holdings").forEach(e -> holdings.add(e.getAsJsonObject().deepCopy()));
        s.get("/api/finance/account", req -> {
            String u = req.requireUser();
            BigDecimal held = BigDecimal.ZERO, gain = BigDecimal.ZERO;
            for (JsonObject h : mine(holdings, u, null, null)) {
                if (h.get("status").getAsInt() == 0) held = held.add(h.get("amount").getAsBigDecimal());
                gain = gain.add(h.get("gainAmount").getAsBigDecimal());
            }
            return obj("id", u, "usable", fig(u, "finance").toPlainString(), "holding", held.toPlainString(), "gainAmount", gain.toPlainString());
        });
        s.post("/api/finance/turnIn", req -> {
            String u = req.requireUser();
            BigDecimal amount = amount(req.required("amount", "请输入金额"), new BigDecimal("0.01"));
            checkPay(u, req);
            move(u, "usable", amount.negate(), "9", "转入理财");
            move(u, "finance", amount, "9", "余额转入");
            return null;
        });
        s.post("/api/finance/turnOut", req -> {
            String u = req.requireUser();
            if (!u.equals(req.required("id", "账户ID为空"))) throw new ApiServer.ApiException("理财账户不存在");
            BigDecimal amount = amount(req.required("amount", "请输入金额"), new BigDecimal("0.01"));
            checkPay(u, req);
            move(u, "finance", amount.negate(), "9", "转出到余额");
            move(u, "usable", amount, "9", "理财转出");
            return null;
        });
        s.get("/api/finance/products", req -> ApiServer.page(products, req));
        s.get("/api/finance/product", req -> product(products, req));
        s.post("/api/finance/buy", req -> {
            String u = req.requireUser();
            JsonObject p = product(products, req);
            BigDecimal amount = amount(req.required("amount", "请输入金额"), p.get("min").getAsBigDecimal());
            checkPay(u, req);
            move(u, "finance", amount.negate(), "9", "购买" + p.get("name").getAsString());
            int days = p.get("days").getAsInt();
            BigDecimal gain = amount.multiply(p.get("rate").getAsBigDecimal()).multiply(BigDecimal.valueOf(days))
                    .divide(BigDecimal.valueOf(365), 2, java.math.RoundingMode.DOWN);
            String end = time(System.currentTimeMillis() + days * 86_400_000L);
            synchronized (this) {
                holdings.add(0, record(u, "name", p.get("name"), "amount", amount.toPlainString(), "rate", p.get("rate"),
                        "startTime", now(), "endTime", end, "gainAmount", gain.toPlainString(), "status", 0));
            }
            return null;
        });
        s.get("/api/finance/logs", req -> ApiServer.page(mine(holdings, req.requireUser(), null, null), req));
        s.get("/api/finance/report", req -> ownRecord(holdings, req.requireUser(), req.required("financeId", "记录ID为空")));
    }

    private static JsonObject product(List<JsonObject> products, ApiServer.Req req) {
        String id = req.required("id", "产品ID为空");
        return products.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiServer.ApiException("产品不存在"));
    }

    private synchronized JsonObject record(String user, Object... kv) {
        JsonObject o = (JsonObject) obj(kv);
        o.addProperty("id", String.valueOf(nextId++));
        o.addProperty("user", user);
        if (!o.has("createTime")) o.addProperty("createTime", now());
        return o;
    }

    private JsonElement obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], server.gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }
}
