/*
 * Holds one page of orders whose points wait to be locked: an int total plus records. Each record
 * has an order number, award points and a time, all as text.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of the orders whose points wait to be locked.
 */
public class WaitLockBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String orderNum;
        /**
         * Points held as a String; parse before summing.
         */
        private String awardPoints;
        private String time;

        public String getOrderNum() {
            return orderNum;
        }

        public String getAwardPoints() {
            return awardPoints;
        }

        public String getTime() {
            return time;
        }
    }
}
