/*
 * Read-only holder of one page of bank-card withdrawals, filled by a parser that writes fields
 * directly since there are no setters. Amounts and fees are strings. status is an int whose values
 * get no meaning in this class.
 */
package oblabex.hpp.account.bean;

import java.util.List;

/**
 * One page of withdrawals to the bank card.
 */
public class WithdrawRecordBean {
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
        private String fees;
        private String amount;
        private int status;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFees() {
            return fees;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
