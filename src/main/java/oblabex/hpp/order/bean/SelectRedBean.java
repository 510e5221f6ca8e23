package oblabex.hpp.order.bean;

/**
 * One row of a pick list: a title and an amount shown beside it.
 */
public class SelectRedBean {
    private int type;
    private String title;
    private String amount;

    public SelectRedBean(int type, String title, String amount) {
        this.type = type;
        this.title = title;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }
}
