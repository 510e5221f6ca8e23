/*
 * Holds one page of agent areas: an int total plus records. Each record has an address, a mobile,
 * the locked and freed amounts and the new and total contributions, all as strings.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of agent areas with their pledge, release and contribution figures.
 */
public class ProxyAreabean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String address;
        /**
         * lockedWarehouse and freed are separate text values. The class keeps no remaining
         * balance, so one would have to be worked out by parsing both.
         */
        private String lockedWarehouse;
        private String freed;
        private String newContribution;
        private String totalContribution;
        private String mobile;

        public String getAddress() {
            return address;
        }

        public String getLockedWarehouse() {
            return lockedWarehouse;
        }

        public String getFreed() {
            return freed;
        }

        public String getNewContribution() {
            return newContribution;
        }

        public String getTotalContribution() {
            return totalContribution;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
