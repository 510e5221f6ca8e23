package oblabex.hpp.personal.bean;

/**
 * The exchange price and the balances an exchange may use.
 */
public class PointPriceBean {

    private double price;
    private String usable;
    private String awl;
    private String points;

    public double getPrice() {
        return price;
    }

    public String getUsable() {
        return usable;
    }

    public String getAwl() {
        return awl;
    }

    public String getPoints() {
        return points;
    }
}
