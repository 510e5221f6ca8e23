/*
 * One page of 文联通 withdrawals as read-only data. There are no setters, so a parser that writes
 * fields directly fills total, records and each RecordsBean row.
 */
package oblabex.hpp.account.bean;

import java.util.List;

/**
 * One page of withdrawals to 文联通.
 */
public class WltRecordBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String createTime;
        private String withdrawAmount;
        private String fees;
        private String exchangeAmount;
        private String price;
        private String amount;
        private String note;
        /**
         * status is the only numeric field of a row. Every amount, price and fee is a string that
         * must be parsed before any arithmetic, and what each status value means is decided
         * outside this class.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public String getFees() {
            return fees;
        }

        public String getExchangeAmount() {
            return exchangeAmount;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getNote() {
            return note;
        }

        public int getStatus() {
            return status;
        }
    }
}
