/*
 * Read-only holder of one page of recharge entries. total and records are filled by a parser that
 * writes fields directly, and each row keeps its four values as strings.
 */
package oblabex.hpp.account.bean;

import java.util.List;

/**
 * One page of the recharge bill.
 */
public class RechargeLogBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String note;
        private String usable;
        private String latestUsable;
        private String createTime;

        public String getNote() {
            return note;
        }

        public String getUsable() {
            return usable;
        }

        public String getLatestUsable() {
            return latestUsable;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
