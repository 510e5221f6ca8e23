/*
 * Stand-in for the backend's user area (part of the stand-in API server, see ApiServer): log-in
 * by mobile and password, the second step by a code sent to the mobile (for users the data file
 * marks needSecValid), log-out and the logged-in user's info. Users come from data/users.json;
 * other areas reach them with user(id).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in server's paths of the user area. */
public class UserApi implements Api {

    /** By id; each holds the fields the app shows plus password and needSecValid. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Mobiles whose password was right and that still owe the code. */
    private final Set<String> awaitingCode = ConcurrentHashMap.newKeySet();
    /** The last code sent, by mobile. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public UserApi() {
        for (JsonElement e : ApiServer.seedObject("users").getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            users.put(user.get("id").getAsString(), user);
        }
    }

    @Override
    public void register(ApiServer s) {
        s.post("/api/user/login", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            String pwd = req.required("pwd", "请输入密码");
            JsonObject user = byMobile(mobile);
            if (user == null) throw new ApiServer.ApiException("用户不存在");
            if (!user.get("password").getAsString().equals(pwd)) throw new ApiServer.ApiException("密码错误");
            if (user.get("needSecValid").getAsBoolean()) {
                awaitingCode.add(mobile);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("isNeedSecValid", true);
                return reply;
            }
            return loginReply(s, user);
        });
        s.post("/api/user/sendLoginCode", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            if (byMobile(mobile) == null) throw new ApiServer.ApiException("用户不存在");
            if (!awaitingCode.contains(mobile)) throw new ApiServer.ApiException("请先输入密码登录");
            codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        s.post("/api/user/secLogin", req -> {
            String code = req.required("code", "请输入验证码");
            for (String mobile : awaitingCode) {
                if (code.equals(codes.get(mobile))) {
                    awaitingCode.remove(mobile);
                    codes.remove(mobile);
                    return loginReply(s, byMobile(mobile));
                }
            }
            throw new ApiServer.ApiException("验证码错误");
        });
        s.post("/api/user/logout", req -> {
            s.logout(req.headers.get(ApiServer.TOKEN_HEADER));
            return null;
        });
        s.get("/api/user/info", req -> userInfo(users.get(req.requireUser())));
    }

    /** The user with this id (its fields can be changed in place), or null. */
    public JsonObject user(String id) {
        return users.get(id);
    }

    /** The last log-in code sent to this mobile, or null (for tests: the code a user would read). */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (user.get("mobile").getAsString().equals(mobile)) return user;
        }
        return null;
    }

    /** A successful log-in: a new session's token and the user (as LoginBean reads it). */
    private Map<String, Object> loginReply(ApiServer s, JsonObject user) {
        String token = s.login(user.get("id").getAsString());
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isNeedSecValid", false);
        reply.put("csrfToken", token);
        reply.put("loginSmsToken", UUID.randomUUID().toString().replace("-", ""));
        reply.put("userInfo", userInfo(user));
        return reply;
    }

    /** The user as the app sees it: no password, and marked logged in. */
    private JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("needSecValid");
        info.addProperty("login", true);
        return info;
    }
}
