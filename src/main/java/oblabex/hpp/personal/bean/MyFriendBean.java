/*
 * Holds one page of friends: an int total beside a list of RecordsBean, each with a name, a
 * mobile, an id and award and pay figures. Every figure is a String, including counts such as
 * times and todayPayTimes, so they must be parsed before any sum or comparison.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of the user's friends (team members) with their flash-buy figures.
 */
public class MyFriendBean {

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
        private String realName;
        private String mobile;
        private String id;
        private String totalAward;
        private String times;
        private String todayPayTimes;
        private String todayPayMoney;

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId() {
            return id;
        }

        public String getTotalAward() {
            return totalAward;
        }

        public String getTimes() {
            return times;
        }

        public String getTodayPayTimes() {
            return todayPayTimes;
        }

        public String getTodayPayMoney() {
            return todayPayMoney;
        }
    }
}
