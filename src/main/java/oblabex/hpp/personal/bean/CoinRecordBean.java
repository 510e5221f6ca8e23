/*
 * Holds one page of coin deposit or withdrawal records: an int total beside a list of RecordsBean.
 * Their amount, fee, address and time are kept as text, so any arithmetic needs parsing first.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of HPP coin deposits or withdrawals; status by kind (see RechargeWithdrawRecordList).
 */
public class CoinRecordBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Serializable, so a whole record can be put into a Bundle or an Intent extra.
     */
    public static class RecordsBean implements java.io.Serializable {
        private String id;
        private String amount;
        private String address;
        private String fee;
        private String createTime;
        /**
         * A primitive int, so a missing status reads as 0 and cannot be told apart from a real
         * status 0.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getAddress() {
            return address;
        }

        public String getFee() {
            return fee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
