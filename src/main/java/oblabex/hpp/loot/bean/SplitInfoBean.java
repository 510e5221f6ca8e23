package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * How an owned item splits into orders: the number of orders, their total and each one's price.
 */
public class SplitInfoBean {
    private String num;
    private String total;
    private List<String> price;

    public String getNum() {
        return num;
    }

    public String getTotal() {
        return total;
    }

    public List<String> getPrice() {
        return price;
    }
}
