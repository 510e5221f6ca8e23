package oblabex.hpp.account.bean;

/**
 * Limits of a balance withdrawal to the bank card: least amount, fee rate and the usable balance.
 */
public class WithdrawParamBean {
    private String min;
    private String fee;
    private String money;

    public String getMin() {
        return min;
    }

    public String getFee() {
        return fee;
    }

    public String getMoney() {
        return money;
    }
}
