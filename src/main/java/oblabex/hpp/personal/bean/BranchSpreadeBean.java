/*
 * Holds one page of referred branch offices: an int total beside a list of records, each with a
 * name, an id and two award figures kept as text. The total is stored apart from the list, so it
 * need not equal records.size().
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of the branch offices the user referred, with their commissions.
 */
public class BranchSpreadeBean {

    private int total;
    /**
     * Stays null, not empty, when never set.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String name;
        private String id;
        private String latestAward;
        private String settleAward;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getLatestAward() {
            return latestAward;
        }

        public String getSettleAward() {
            return settleAward;
        }
    }
}
