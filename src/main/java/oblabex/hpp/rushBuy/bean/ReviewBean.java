package oblabex.hpp.rushBuy.bean;

import java.util.List;

/**
 * One page of a rush-buy product's past rounds from /api/rob-product/back: {total, records}. The
 * participants of one round (/api/rob-product/backDetail) come as a bare array of RecordsBean.
 */
public class ReviewBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String termNo;
        private String phone;
        private String statusStr;

        public String getTermNo() {
            return termNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatusStr() {
            return statusStr;
        }
    }
}
