/*
 * Holds a registration result with the same token, flag and user-info fields as LoginBean but no
 * red amount, each exposed through a plain getter and setter.
 */
package oblabex.hpp.login.bean;

public class RegisterSuccessBean {

    private String csrfToken;
    /**
     * Reads false until it is set.
     */
    private boolean isNeedSecValid;
    private String loginSmsToken;
    /**
     * Null until it is set.
     */
    private UserInfo userInfo;

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public boolean isIsNeedSecValid() {
        return isNeedSecValid;
    }

    public void setIsNeedSecValid(boolean isNeedSecValid) {
        this.isNeedSecValid = isNeedSecValid;
    }

    public String getLoginSmsToken() {
        return loginSmsToken;
    }

    public void setLoginSmsToken(String loginSmsToken) {
        this.loginSmsToken = loginSmsToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


}
