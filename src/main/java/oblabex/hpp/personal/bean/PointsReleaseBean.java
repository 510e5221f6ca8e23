/*
 * Holds one page of daily points-release entries: an int total plus records. Each record splits
 * one day's release into static, spread, indirect, same-level, union, big static and community
 * amounts, with a total and an update time. All amounts are strings, so any sum must parse them
 * first.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of the daily points release log, amount by kind.
 */
public class PointsReleaseBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String staticAmount;
        private String spreadAmount;
        private String indirectAmount;
        private String sameLevelAmount;
        private String unionAmount;
        /**
         * Stored as its own field, not computed here. Nothing in this class checks that it equals
         * the sum of the kind amounts.
         */
        private String totalAmount;
        private String updateTime;
        private String bigStaticAmount;
        private String communityAmount;

        public String getStaticAmount() {
            return staticAmount;
        }

        public String getSpreadAmount() {
            return spreadAmount;
        }

        public String getIndirectAmount() {
            return indirectAmount;
        }

        public String getSameLevelAmount() {
            return sameLevelAmount;
        }

        public String getUnionAmount() {
            return unionAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getBigStaticAmount() {
            return bigStaticAmount;
        }

        public String getCommunityAmount() {
            return communityAmount;
        }
    }
}
