/*
 * Holds one page of consultation replies as plain read-only data: the page wrapper keeps a count
 * and a list, and each record carries an inquiry's seller, product, contact and state as text,
 * with getters only and nothing here to change them.
 */
package oblabex.hpp.home.bean;

import java.util.List;

/**
 * One page of the user's consultations from /api/consult/list: {total, records}.
 */
public class ConsultRecordBean {
    private int total;
    /**
     * Has no initializer, so it stays null unless the reply fills it.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A consultation about a product; status "0" waiting, "1" done.
     */
    public static class RecordsBean {
        private String sellerName;
        private String productName;
        private String productImg;
        private String name;
        private String phone;
        private String note;
        private String status;

        public String getSellerName() {
            return sellerName;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getNote() {
            return note;
        }

        public String getStatus() {
            return status;
        }
    }
}
