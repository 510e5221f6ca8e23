package oblabex.hpp.financial.bean;

/**
 * The user's wealth-management account from /api/finance/account: its id, what it holds free to
 * buy with or turn out, what is held in products, and the gain of all holdings.
 */
public class FinancialAccountBean {
    private String id;
    private String usable;
    private String holding;
    private String gainAmount;

    public String getId() {
        return id;
    }

    public String getUsable() {
        return usable;
    }

    public String getHolding() {
        return holding;
    }

    public String getGainAmount() {
        return gainAmount;
    }
}
