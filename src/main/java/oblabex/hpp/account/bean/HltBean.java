/*
 * Holds five string values, price, hlt, feeRate, perMax and perDayMax, behind plain getters and
 * setters. Nothing is parsed, checked or derived here, and every field starts null. Any arithmetic
 * on the rate or the limits needs the caller to convert the strings first.
 */
package oblabex.hpp.account.bean;

public class HltBean {
    private String price;
    private String hlt;
    private String feeRate;
    private String perMax;
    private String perDayMax;

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getPerDayMax() {
        return perDayMax;
    }

    public void setPerDayMax(String perDayMax) {
        this.perDayMax = perDayMax;
    }

    public String getPerMax() {
        return perMax;
    }

    public void setPerMax(String perMax) {
        this.perMax = perMax;
    }

    public String getHlt() {
        return hlt;
    }

    public void setHlt(String hlt) {
        this.hlt = hlt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
