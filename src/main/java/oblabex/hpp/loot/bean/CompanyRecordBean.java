/*
 * Holds a parsed reply through getters only, with no setters or constructor, so its values come
 * from deserialising rather than from code. Every money and count figure is a string and must be
 * parsed before any arithmetic.
 */
package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * A branch office's summary (area and today's/total figures) with one page of its order records.
 */
public class CompanyRecordBean {
    private String area;
    private String todayOrderCount;
    private String todayAgencyMoney;
    private String todayOrderPayMoney;
    private String totalAgencyMoney;
    /**
     * Paging is nested: the records and their total sit in OrderDetailPageBean, not on the outer
     * object.
     */
    private OrderDetailPageBean orderDetailPage;

    public String getArea() {
        return area;
    }

    public String getTodayOrderCount() {
        return todayOrderCount;
    }

    public String getTodayAgencyMoney() {
        return todayAgencyMoney;
    }

    public String getTodayOrderPayMoney() {
        return todayOrderPayMoney;
    }

    public String getTotalAgencyMoney() {
        return totalAgencyMoney;
    }

    public OrderDetailPageBean getOrderDetailPage() {
        return orderDetailPage;
    }

    public static class OrderDetailPageBean {
        /**
         * total is an int, while every other figure in this file is a string.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One order row. userId is a string, and price and award are kept as received, with
         * nothing here checking or formatting them.
         */
        public static class RecordsBean {
            private String orderNum;
            private String userId;
            private String price;
            private String award;
            private String createTime;

            public String getOrderNum() {
                return orderNum;
            }

            public String getUserId() {
                return userId;
            }

            public String getPrice() {
                return price;
            }

            public String getAward() {
                return award;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
