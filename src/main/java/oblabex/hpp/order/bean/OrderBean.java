/*
 * Gson fills one page of order records plus total, the count the tab lists copy into totalCount.
 */
package oblabex.hpp.order.bean;

import java.util.List;

/**
 * One page of orders: {total, records}.
 */
public class OrderBean {
    private int total;
    private List<OrderDetailBean> records;

    public int getTotal() {
        return total;
    }

    public List<OrderDetailBean> getRecords() {
        return records;
    }
}
