/*
 * Stand-in for the backend's user area (part of the stand-in API server, see ApiServer): log-in
 * by mobile and password, the second step by a code sent to the mobile (for users the data file
 * marks needSecValid), log-out and the logged-in user's info; registering and recovering a
 * password by a code sent to the mobile; the logged-in user's settings (password, bound mobile,
 * pay password, nickname, avatar, identity). Users come from data/users.json; other areas reach
 * them with user(id).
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
        // those of the data file and those registered since
        s.get("/api/user/getRegNum", req -> String.valueOf(users.size()));

        s.post("/api/user/sendRegCode", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            if (byMobile(mobile) != null) throw new ApiServer.ApiException("该手机号已注册");
            return sendCode(mobile);
        });
        s.post("/api/user/register", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            checkCode(mobile, req.required("code", "请输入验证码"));
            String pwd = req.required("pwd", "请输入密码");
            if (byMobile(mobile) != null) throw new ApiServer.ApiException("该手机号已注册");
            String invite = req.param("inviteCode", "");
            if (!invite.isEmpty() && !users.containsKey(invite)) throw new ApiServer.ApiException("邀请码不存在");
            JsonObject user = users.values().iterator().next().deepCopy();
            String id = String.valueOf(100001 + users.size());
            for (String k : new String[]{"nickName", "headImg", "realName", "kycCancelReason"}) user.addProperty(k, "");
            user.addProperty("id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", pwd);
            user.addProperty("kycStatus", "0");
            user.addProperty("hasSafeWord", false);
            user.remove("safeWord");
            user.addProperty("needSecValid", false);
            user.addProperty("inviter", invite);
            user.addProperty("areaCode", req.param("areaCode", "+86"));
            users.put(id, user);
            return loginReply(s, user);
        });
        s.post("/api/user/sendForgetCode", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            if (byMobile(mobile) == null) throw new ApiServer.ApiException("用户不存在");
            return sendCode(mobile);
        });
        s.post("/api/user/forgetPwd", req -> {
            String mobile = req.required("mobile", "请输入手机号");
            checkCode(mobile, req.required("code", "请输入验证码"));
            byMobile(mobile).addProperty("password", req.required("pwd", "请输入密码"));
            return null;
        });
        // Settings of the logged-in user; "inner" codes go to the user's bound mobile.
        s.post("/api/user/sendInnerCode", req -> sendCode(me(req).get("mobile").getAsString()));
        s.post("/api/user/changePwd", req -> {
            JsonObject user = me(req);
            String newPwd = req.required("newPwd", "请输入新密码");
            if (!user.get("password").getAsString().equals(req.required("pwd", "请输入原密码"))) {
                throw new ApiServer.ApiException("原密码错误");
            }
            user.addProperty("password", newPwd);
            return null;
        });
        s.post("/api/user/unBindMobile", req -> {
            JsonObject user = me(req);
            checkInnerCode(s, user, req.required("code", "请输入验证码"));
            unbinding.add(user.get("id").getAsString());
            return null;
        });
        s.post("/api/user/sendBindCode", req -> {
            if (!unbinding.contains(me(req).get("id").getAsString())) throw new ApiServer.ApiException("请先验证原手机");
            String mobile = req.required("mobile", "请输入手机号");
            if (byMobile(mobile) != null) throw new ApiServer.ApiException("该手机号已注册");
            return sendCode(mobile);
        });
        s.post("/api/user/bindMobile", req -> {
            JsonObject user = me(req);
            if (!unbinding.contains(user.get("id").getAsString())) throw new ApiServer.ApiException("请先验证原手机");
            String mobile = req.required("mobile", "请输入手机号");
            checkCode(mobile, req.required("code", "请输入验证码"));
            if (byMobile(mobile) != null) throw new ApiServer.ApiException("该手机号已注册");
            user.addProperty("mobile", mobile);
            unbinding.remove(user.get("id").getAsString());
            return null;
        });
        s.post("/api/user/changeSafeWord", req -> {
            JsonObject user = me(req);
            String pwd = req.required("pwd", "请输入支付密码");
            if (!pwd.matches("\\d{6}")) throw new ApiServer.ApiException("支付密码须为6位数字");
            checkInnerCode(s, user, req.required("code", "请输入验证码"));
            user.addProperty("safeWord", pwd);
            user.addProperty("hasSafeWord", true);
            return null;
        });
        s.post("/api/user/changeNickName", req -> {
            String nick = req.required("nickName", "昵称不能为空");
            if (nick.length() > 16) throw new ApiServer.ApiException("昵称不能超过16个字");
            me(req).addProperty("nickName", nick);
            return null;
        });
        s.post("/api/user/uploadHeadImg", req -> store(req, "head"));
        s.post("/api/user/upload", req -> store(req, "idcard"));
        s.post("/api/user/changeHeadImg", req -> {
            String url = req.required("url", "请上传头像");
            if (!uploads.contains(url)) throw new ApiServer.ApiException("图片不存在");
            me(req).addProperty("headImg", url);
            return null;
        });
        s.post("/api/user/kyc", req -> {
            JsonObject user = me(req);
            String no = req.required("idCardNo", "身份证件号为空");
            String name = req.required("name", "姓名不能为空");
            if (!no.matches("\\d{17}[\\dXx]")) throw new ApiServer.ApiException("身份证号格式错误");
            if ("1".equals(user.get("kycStatus").getAsString()) || "2".equals(user.get("kycStatus").getAsString())) {
                throw new ApiServer.ApiException("已提交认证");
            }
            user.addProperty("realName", name);
            user.addProperty("idCardNo", no);
            user.addProperty("kycStatus", "1");
            user.addProperty("kycCancelReason", "");
            return null;
        });
        s.post("/api/user/auth", req -> {
            JsonObject user = me(req);
            for (String k : new String[]{"idCardFront", "idCardBackend"}) {
                if (!uploads.contains(req.required(k, "请上传身份证照片"))) throw new ApiServer.ApiException("图片不存在");
            }
            user.addProperty("realName", req.required("name", "姓名不能为空"));
            user.addProperty("idCardNo", req.required("idCardNo", "身份证件号为空"));
            user.addProperty("kycStatus", "1");
            return null;
        });
    }

    /** Ids of users whose old mobile was confirmed and who may bind a new one. */
    private final Set<String> unbinding = ConcurrentHashMap.newKeySet();
    /** Paths of the pictures uploaded. */
    private final Set<String> uploads = ConcurrentHashMap.newKeySet();

    private JsonObject me(ApiServer.Req req) {
        return users.get(req.requireUser());
    }

    private Object sendCode(String mobile) {
        codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    /** The user's pay password, or null when none is set. */
    public String safeWord(String id) {
        JsonElement w = users.get(id).get("safeWord");
        return w == null ? null : w.getAsString();
    }

    /** A code sent to this mobile is used up once it matches. */
    void checkCode(String mobile, String code) {
        if (!code.equals(codes.get(mobile))) throw new ApiServer.ApiException("验证码错误");
        codes.remove(mobile);
    }

    /** A code sent by sendInnerCode to the user's own mobile (AccountApi answers that path too). */
    void checkInnerCode(ApiServer s, JsonObject user, String code) {
        if (code.equals(AccountApi.of(s).innerCode(user.get("id").getAsString()))) return;
        checkCode(user.get("mobile").getAsString(), code);
    }

    /** Keeps the uploaded picture (logged in only) and answers its stored path. */
    private Object store(ApiServer.Req req, String dir) {
        req.requireUser();
        if (req.files.isEmpty() || req.files.get(0).length == 0) throw new ApiServer.ApiException("请选择图片");
        String path = "/" + dir + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        uploads.add(path);
        return path;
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
        info.remove("safeWord");
        info.remove("needSecValid");
        info.addProperty("login", true);
        return info;
    }
}
