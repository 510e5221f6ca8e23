package oblabex.hpp.loot.bean;

/**
 * What a one-key recycle would take back: the number of products and their total amount.
 */
public class RecycleInfoNBean {
    private String size;
    private String amount;

    public String getSize() {
        return size;
    }

    public String getAmount() {
        return amount;
    }
}
