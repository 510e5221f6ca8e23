/*
 * Holds one page of pending referral rewards: an int total plus records. Each record names a user
 * by nickname, id and avatar, and gives an order number, a time and three award figures. All
 * values are strings.
 */
package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * One page of pending referral rewards (the spread-order path answers a bare list of records).
 */
public class WaitSpeedBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String nickName;
        private String userId;
        private String orderNum;
        private String time;
        /**
         * An image address kept as text; null if never set.
         */
        private String headImg;
        private String awardPoints;
        private String awardMoney;
        /**
         * Kept apart from awardPoints and awardMoney; nothing in this class relates the three.
         */
        private String speedAward;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getTime() {
            return time;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getAwardPoints() {
            return awardPoints;
        }

        public String getAwardMoney() {
            return awardMoney;
        }

        public String getSpeedAward() {
            return speedAward;
        }
    }
}
