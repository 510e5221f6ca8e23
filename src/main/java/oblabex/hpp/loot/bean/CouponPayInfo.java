package oblabex.hpp.loot.bean;

/**
 * A recharge quote: the amount recharged, the coupon taken off and what is left to pay.
 */
public class CouponPayInfo {
    private String rechargeAmount;
    private String couponAmount;
    private String payAmount;

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
