/*
 * Plain holder for three string values, pointsRate, limitRate and ticketsUsable, with getters and
 * setters; nothing is parsed or checked, so callers convert the strings and handle null
 * themselves.
 */
package oblabex.hpp.account.bean;

public class ChangeCouponParam {
    private String pointsRate;
    private String limitRate;
    private String ticketsUsable;

    public String getPointsRate() {
        return pointsRate;
    }

    public void setPointsRate(String pointsRate) {
        this.pointsRate = pointsRate;
    }

    public String getLimitRate() {
        return limitRate;
    }

    public void setLimitRate(String limitRate) {
        this.limitRate = limitRate;
    }

    public String getTicketsUsable() {
        return ticketsUsable;
    }

    public void setTicketsUsable(String ticketsUsable) {
        this.ticketsUsable = ticketsUsable;
    }
}
