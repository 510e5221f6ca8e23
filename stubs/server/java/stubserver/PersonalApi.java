/*
 * Stand-in for the backend's personal-centre paths (part of the stand-in API server, see
 * ApiServer): friends, level records, pending rewards and lock points, the points release log,
 * HPP coin deposit/withdraw with its records, referred merchants and branches, agent areas, and
 * the merchant application. Seeded from data/personal.json, per user id.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in server's paths of the personal-centre area. */
public class PersonalApi implements Api {

    private final JsonObject seed = ApiServer.seedObject("personal");
    /** Merchant applications, by user. */
    private final Map<String, JsonObject> applications = new ConcurrentHashMap<>();
    /** Paths of the contract pages uploaded. */
    private final java.util.Set<String> uploads = ConcurrentHashMap.newKeySet();
    /** Coin records added at run time, by user. */
    private final Map<String, List<JsonObject>> coinLogs = new ConcurrentHashMap<>();

    @Override
    public void register(ApiServer s) {
        s.get("/api/union-contribution/mine", req -> {
            List<JsonObject> all = list("friends", req.requireUser());
            String times = req.param("times", "");
            all.removeIf(f -> !times.isEmpty() && !times.equals(f.get("times").getAsString()));
            return ApiServer.page(all, req);
        });
        s.get("/api/union-contribution/mineUnion", req -> ApiServer.page(list("friends", req.requireUser()), req));
        s.get("/api/rob-params-user-level/robLevelList", req -> ApiServer.page(list("levels", req.requireUser()), req));
        s.get("/api/wallet/getSpreadOrder", req -> {
            List<JsonObject> all = list("spreadOrders", req.requireUser());
            all.removeIf(o -> !o.get("level").getAsString().equals(req.param("level", "1"))
                    || !o.get("type").getAsString().equals(req.param("type", "1")));
            return ApiServer.page(all, req).get("records");
        });
        s.get("/api/wallet/getSpreadData", req -> {
            // the pending awards of the user's spread orders, summed by level (1 direct, 2 "sec") and type (2 HPP orders)
            JsonObject sums = new JsonObject();
            for (String level : new String[]{"1", "2"}) {
                for (String type : new String[]{"1", "2"}) {
                    String name = ("2".equals(type) ? "Hpp" : "") + ("2".equals(level) ? "Sec" : "") + "SpreadOrder";
                    name = name.substring(0, 1).toLowerCase() + name.substring(1);
                    BigDecimal money = BigDecimal.ZERO, points = BigDecimal.ZERO;
                    for (JsonObject o : list("spreadOrders", req.requireUser())) {
                        if (!o.get("level").getAsString().equals(level) || !o.get("type").getAsString().equals(type)) continue;
                        money = money.add(o.get("awardMoney").getAsBigDecimal());
                        points = points.add(o.get("awardPoints").getAsBigDecimal());
                    }
                    sums.addProperty(name + "Money", money.toPlainString());
                    sums.addProperty(name + "Points", points.toPlainString());
                }
            }
            return sums;
        });
        s.get("/api/wallet/getWaitSpeedOrder", req -> ApiServer.page(list("spreadOrders", req.requireUser()), req));
        s.get("/api/wallet/getWaitLockOrder", req -> waitLock(req, false));
        s.get("/api/wallet/getOoWaitLockOrder", req -> waitLock(req, true));
        s.get("/api/release-log/get", req -> ApiServer.page(list("releaseLog", req.requireUser()), req));
        s.get("/api/seller/mine", req -> ApiServer.page(list("merchants", req.requireUser()), req));
        s.get("/api/oo-seller/mine", req -> ApiServer.page(list("ooMerchants", req.requireUser()), req));
        s.get("/api/oo-branch-office/getMySpreadCompany", req -> ApiServer.page(list("branches", req.requireUser()), req));
        s.get("/api/proxy/listAll", req -> ApiServer.page(proxies(null, null), req));
        s.get("/api/proxy/listMine", req -> ApiServer.page(proxies("owner", req.requireUser()), req));
        s.get("/api/proxy/listMySpread", req -> ApiServer.page(proxies("referrer", req.requireUser()), req));

        JsonObject coin = seed.getAsJsonObject("coin");
        s.get("/api/coin/withdrawParams", req -> {
            JsonObject p = new JsonObject();
            p.addProperty("usable", AccountApi.of(s).fig(req.requireUser(), "coin"));
            p.addProperty("fee", coin.get("rate").getAsString() + "+" + coin.get("fixed").getAsString());
            p.add("min", coin.get("min"));
            return p;
        });
        s.get("/api/coin/depositAddress", req -> {
            req.requireUser();
            return coin.get("depositAddress").getAsString();
        });
        s.post("/api/coin/withdraw", req -> {
            String user = req.requireUser();
            UserApi users = s.api(UserApi.class);
            JsonObject u = users.user(user);
            String address = req.required("address", "请输入提币地址");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.required("amount", "请输入提币数量"));
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiException("提币数量格式错误");
            }
            if (amount.compareTo(coin.get("min").getAsBigDecimal()) < 0) {
                throw new ApiServer.ApiException("提币数量不能小于" + coin.get("min").getAsString());
            }
            if (!"2".equals(u.get("kycStatus").getAsString())) throw new ApiServer.ApiException("您还未进行身份认证frgrhfahf");
            if (users.safeWord(user) == null) throw new ApiServer.ApiException("您未设置资金安全密码-2jfajf");
            if (!users.safeWord(user).equals(req.required("safeWord", "请输入资金密码"))) throw new ApiServer.ApiException("资金密码错误");
            users.checkInnerCode(s, u, req.required("code", "请输入验证码"));
            BigDecimal fee = amount.multiply(coin.get("rate").getAsBigDecimal()).movePointLeft(2).add(coin.get("fixed").getAsBigDecimal())
                    .setScale(2, java.math.RoundingMode.UP);
            AccountApi.of(s).debit(user, "coin", amount.add(fee));
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(System.nanoTime()));
            r.addProperty("kind", "withdraw");
            r.addProperty("amount", amount);
            r.addProperty("address", address);
            r.addProperty("fee", fee);
            r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.addProperty("status", 0);
            coins(user).add(0, r);
            return null;
        });
        s.post("/api/coin/cancelWithdraw", req -> {
            String user = req.requireUser();
            String id = req.required("id", "记录ID为空");
            synchronized (this) {
                for (JsonObject r : coins(user)) {
                    if (!id.equals(r.get("id").getAsString()) || !"withdraw".equals(r.get("kind").getAsString())) continue;
                    if (r.get("status").getAsInt() != 0) throw new ApiServer.ApiException("该记录已处理，不能撤销");
                    r.addProperty("status", 3);
                    AccountApi.of(s).debit(user, "coin", r.get("amount").getAsBigDecimal().add(r.get("fee").getAsBigDecimal()).negate());
                    return null;
                }
            }
            throw new ApiServer.ApiException("记录不存在");
        });
        s.get("/api/seller/applyInfo", req -> applications.get(req.requireUser()));
        s.post("/api/seller/apply", req -> {
            String user = req.requireUser();
            JsonObject old = applications.get(user);
            if (old != null && ("1".equals(old.get("status").getAsString()) || "2".equals(old.get("status").getAsString()))) {
                throw new ApiServer.ApiException("申请正在审核或已通过");
            }
            JsonObject a = new JsonObject();
            a.addProperty("companyName", req.required("companyName", "请输入企业名称"));
            a.addProperty("licenseNo", req.required("licenseNo", "请输入营业执照号"));
            a.addProperty("contactName", req.required("contactName", "请输入联系人"));
            a.addProperty("contactPhone", req.required("contactPhone", "请输入联系电话"));
            a.addProperty("brandName", req.required("brandName", "请输入品牌名称"));
            a.addProperty("agreementImg", old == null ? "" : old.get("agreementImg").getAsString());
            a.addProperty("status", "0");
            applications.put(user, a);
            return null;
        });
        s.post("/api/seller/uploadSellerImg", req -> {
            req.requireUser();
            List<String> paths = new ArrayList<>();
            for (byte[] f : req.files) {
                if (f.length == 0) continue;
                String path = "/seller/" + java.util.UUID.randomUUID().toString().replace("-", "") + ".jpg";
                uploads.add(path);
                paths.add(path);
            }
            if (paths.isEmpty()) throw new ApiServer.ApiException("请选择图片");
            return paths;
        });
        s.post("/api/seller/addAgreement", req -> {
            JsonObject a = applications.get(req.requireUser());
            if (a == null || !"0".equals(a.get("status").getAsString())) throw new ApiServer.ApiException("请先填写入驻资料");
            List<String> pages = new ArrayList<>();
            for (String p : req.required("agreements", "请上传合同").split(",")) if (!p.isEmpty()) pages.add(p);
            if (pages.size() != 9) throw new ApiServer.ApiException("合同须为9页");
            for (String p : pages) if (!uploads.contains(p)) throw new ApiServer.ApiException("合同图片不存在");
            a.addProperty("agreementImg", String.join(",", pages));
            a.addProperty("status", "1");
            return null;
        });
        s.get("/api/coin-log/deposit/history", req -> ApiServer.page(coinLog(req.requireUser(), "deposit"), req));
        s.get("/api/coin-log/withdraw/log", req -> ApiServer.page(coinLog(req.requireUser(), "withdraw"), req));
    }

    /** A copy of the user's records of a section of the data file. */
    private List<JsonObject> list(String section, String user) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.getAsJsonObject(section).get(user);
        if (e != null) for (JsonElement r : e.getAsJsonArray()) out.add(r.getAsJsonObject());
        return out;
    }

    private Object waitLock(ApiServer.Req req, boolean oo) {
        List<JsonObject> all = list("waitLock", req.requireUser());
        all.removeIf(o -> o.get("oo").getAsBoolean() != oo);
        return ApiServer.page(all, req);
    }

    private List<JsonObject> proxies(String key, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("proxies")) {
            if (key == null || e.getAsJsonObject().get(key).getAsString().equals(user)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private synchronized List<JsonObject> coins(String user) {
        return coinLogs.computeIfAbsent(user, u -> list("coinLogs", u));
    }

    private synchronized List<JsonObject> coinLog(String user, String kind) {
        List<JsonObject> out = new ArrayList<>(coins(user));
        out.removeIf(r -> !kind.equals(r.get("kind").getAsString()));
        return out;
    }

    /** The user's merchant application, or null (for tests). */
    public JsonObject application(String user) {
        return applications.get(user);
    }

    /** The coin records of the user (for tests: what a withdrawal left). */
    public List<JsonObject> coinRecords(String user) {
        return coins(user);
    }
}
