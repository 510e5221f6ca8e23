/*
 * Holds one deserialised page: an int total plus the member rows, each with identity fields and
 * today's two figures as strings.
 */
package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * One page of the members of the user's space.
 */
public class SpaceDataListBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One member row. todayFillPrice and todayPayMoney stay strings and must be parsed before they
     * are summed across rows.
     */
    public static class RecordsBean {
        private String spaceName;
        private String id;
        private String mobile;
        private String realName;
        private String todayFillPrice;
        private String todayPayMoney;

        public String getSpaceName() {
            return spaceName;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getTodayFillPrice() {
            return todayFillPrice;
        }

        public String getTodayPayMoney() {
            return todayPayMoney;
        }
    }
}
