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
    /** Coin records added at run time, by user. */
    private final Map<String, List<JsonObject>> coinLogs = new ConcurrentHashMap<>();
    /** Merchant applications, by user. */
    private final Map<String, JsonObject> applications = new ConcurrentHashMap<>();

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
            users.checkCode(u.get("mobile").getAsString(), req.required("code", "请输入验证码"));
            BigDecimal fee = amount.multiply(coin.get("rate").getAsBigDecimal()).movePointLeft(2).add(coin.get("fixed").getAsBigDecimal());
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

    /** The coin records of the user (for tests: what a withdrawal left). */
    public List<JsonObject> coinRecords(String user) {
        return coins(user);
    }
}
