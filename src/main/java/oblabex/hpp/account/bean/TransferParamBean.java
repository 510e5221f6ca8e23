/*
 * Holds seven string values, among them scale, min, feeRate and fee, with plain getters and
 * setters. Nothing is parsed or derived here, and fee is stored as given rather than computed from
 * points and feeRate. Callers must set fee themselves and convert every string before doing
 * arithmetic with it.
 */
package oblabex.hpp.account.bean;

public class TransferParamBean {
    private String scale;//保留小数点几位

    private String points;
    private String min;
    private String feeRate;
    private String fee;
    private String usable;
    private String shopUsable;

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getShopUsable() {
        return shopUsable;
    }

    public void setShopUsable(String shopUsable) {
        this.shopUsable = shopUsable;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
