/*
 * Holds one page of income records as total plus records, where records holds only this page's
 * rows. Each RecordsBean keeps money, rate and times as strings. status is the one int field.
 * Nothing in either class sets a field, so a value that never arrives stays null, or 0 for the int
 * fields.
 */
package oblabex.hpp.financial.bean;

import java.util.List;

/**
 * One page of wealth-management income records from /api/finance/logs: {total, records}; a record
 * alone is the reply of /api/finance/report.
 */
public class FinancialRecordBean {
    /**
     * The count across all pages, not the size of records.
     */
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
        private String name;
        /**
         * amount, rate and gainAmount stay strings, so parse them, for example with BigDecimal,
         * before any arithmetic.
         */
        private String amount;
        private String rate;
        private String startTime;
        private String endTime;
        private String gainAmount;
        /** 0 holding, anything else settled. */
        private int status;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getRate() {
            return rate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getName() {
            return name;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGainAmount() {
            return gainAmount;
        }

        public int getStatus() {
            return status;
        }
    }
}
