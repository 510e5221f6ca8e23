/*
 * Holds a login result: the user info, a CSRF token, a flag for secondary validation, an SMS login
 * token and a red amount, each exposed through a plain getter and setter.
 */
package oblabex.hpp.login.bean;

public class LoginBean {

    private UserInfo userInfo;
    private String csrfToken;
    /**
     * Reads false until it is set.
     */
    private boolean isNeedSecValid;
    private String loginSmsToken;
    /**
     * Reads 0.0 until it is set.
     */
    private double red;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public double getRed() {
        return red;
    }

    public void setRed(double red) {
        this.red = red;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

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
}
