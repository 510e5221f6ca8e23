package oblabex.hpp.order.bean;

import java.util.List;

/**
 * What the pay screen offers: the allowed pay-way codes ("0" balance, "1" Alipay, "2" WeChat,
 * "3"/"4" points) and the amounts available for each.
 */
public class PayMsgPageBean {
    private List<String> payWay;
    private String points;
    private String limitPoints;
    private String usable;
    private String coupon;
    private String payMoney;

    public List<String> getPayWay() {
        return payWay;
    }

    public String getPoints() {
        return points;
    }

    public String getLimitPoints() {
        return limitPoints;
    }

    public String getUsable() {
        return usable;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getPayMoney() {
        return payMoney;
    }
}
