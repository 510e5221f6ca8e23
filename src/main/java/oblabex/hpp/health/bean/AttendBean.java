package oblabex.hpp.health.bean;

/** The answer to a sign-up: whether it must be paid first, and how much. */
public class AttendBean {
    private boolean isNeedPay;
    private String payMoney;

    public boolean isIsNeedPay() {
        return isNeedPay;
    }

    public String getPayMoney() {
        return payMoney;
    }
}
