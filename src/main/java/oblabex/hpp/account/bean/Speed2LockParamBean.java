/*
 * Holds two strings, speedPoints and rate, with plain accessors; both start null and nothing here
 * parses or checks them.
 */
package oblabex.hpp.account.bean;

public class Speed2LockParamBean {

    private String speedPoints;
    private String rate;

    public String getSpeedPoints() {
        return speedPoints;
    }

    public void setSpeedPoints(String speedPoints) {
        this.speedPoints = speedPoints;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
