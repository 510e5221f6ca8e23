package oblabex.hpp.login.bean;

/**
 * The logged-in user as the server sends it (log-in reply, user info) and as it is kept in the
 * preference USERINFO_JSON. kycStatus: "0" not verified, "1" in review, "2" verified, "3" refused.
 */
public class UserInfo {

    private String id;
    private String mobile;
    private String nickName;
    private String headImg;
    private String realName;
    private String kycStatus;
    private String kycCancelReason;
    private boolean hasSafeWord;
    private boolean login;
    private boolean bindWlt;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRealName() {
        return realName;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public String getKycCancelReason() {
        return kycCancelReason;
    }

    public boolean isHasSafeWord() {
        return hasSafeWord;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isBindWlt() {
        return bindWlt;
    }
}
