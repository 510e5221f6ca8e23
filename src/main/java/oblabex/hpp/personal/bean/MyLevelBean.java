/*
 * Holds one page of level records: an int total plus records. Each record has a level, a target
 * count, an update time and a rule name, all kept as text.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of the level records: level, target count, time and the rule name.
 */
public class MyLevelBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String robLevel;
        /**
         * A count held as a String. Parse it before comparing, since as text "10" sorts before
         * "9".
         */
        private String robTargetTimes;
        private String updateTime;
        private String robParamsName;

        public String getRobLevel() {
            return robLevel;
        }

        public String getRobTargetTimes() {
            return robTargetTimes;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRobParamsName() {
            return robParamsName;
        }
    }
}
