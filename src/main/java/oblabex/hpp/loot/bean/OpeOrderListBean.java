/*
 * Holds one deserialised page: an int total and a list of RecordsBean rows. There are only
 * getters, so all values come from parsing the reply.
 */
package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * One page of the team's flash-sale orders of one kind (teamType).
 */
public class OpeOrderListBean {
    private int total;
    /**
     * No default list is assigned, so this stays null if the reply omits it.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String createTime;
        private String orderNum;
        private String productName;
        private String price;
        private String name;
        private String phone;
        /**
         * status is the raw string from the reply; this class gives it no meaning and does no
         * mapping to display text.
         */
        private String status;
        private String productTypeStr;

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public String getProductTypeStr() {
            return productTypeStr;
        }
    }
}
