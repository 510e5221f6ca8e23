/*
 * Holds one page of referred O2O merchants: an int total plus records. Each record has a name, a
 * logo address and today's and total contribution figures as strings.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of the O2O merchants the user referred.
 */
public class O2OMyMerchantBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * An image address kept as text; null if never set.
         */
        private String logoUrl;
        private String todayContribution;
        private String totalContribution;
        private String name;

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getTodayContribution() {
            return todayContribution;
        }

        public String getTotalContribution() {
            return totalContribution;
        }

        public String getName() {
            return name;
        }
    }
}
