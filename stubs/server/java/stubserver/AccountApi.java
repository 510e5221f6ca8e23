/*
 * Stand-in for the backend (not the real server): the account paths the personal centre and the
 * checkout use. Each user's wallet, shipping addresses, branch-office application and O2O-seller
 * record live in memory, seeded from data/account.json (a user the file does not list starts with
 * an empty wallet and no addresses). OrderApi debits the wallet and reads addresses through of(s).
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
        s.get("/api/oo-branch-office/getStatus", req -> mine("branchOffices", req.requireUser(), "{\"status\":\"0\",\"info\":\"\"}"));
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
    }

    /** The user's wallet (changed in place by payments). */
    synchronized JsonObject wallet(String user) {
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
}
