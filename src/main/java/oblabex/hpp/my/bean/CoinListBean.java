package oblabex.hpp.my.bean;

import java.math.BigDecimal;

/**
 * A coin with its current price (pushed over the price socket).
 */
public class CoinListBean {

    private int id;
    private BigDecimal price;

    public int getId() {
        return id;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
