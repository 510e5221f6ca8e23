package oblabex.hpp.account.bean;

/**
 * Branch-company withdrawal parameters: fee rate and the usable balance.
 */
public class ParamWithdrawBean {
    private double fee;
    private String money;

    public double getFee() {
        return fee;
    }

    public String getMoney() {
        return money;
    }
}
