package oblabex.hpp.home.bean;

/**
 * The terms of a withdrawal to 文联通: fee rate, minimum and daily maximum, the usable balance
 * (and mg points), and the current price. All are numbers as text.
 */
public class WlParamBean {
    private String fee;
    private String min;
    private String max;
    private String usable;
    private String mgPoints;
    private String currentPrice;

    public String getFee() {
        return fee;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getUsable() {
        return usable;
    }

    public String getMgPoints() {
        return mgPoints;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }
}
