/*
 * Holds one deserialised page of records with an int total. Each row keeps its range, counts and
 * money figures as strings.
 */
package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * One page of the user's appointment records.
 */
public class YuyueRecordBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String mgTimeStr;
        /**
         * minVal and maxVal come as separate strings, like the pair in YuYueListBean.ListBean,
         * whose toString joins them with "~".
         */
        private String minVal;
        private String maxVal;
        private String number;
        /**
         * pledgeMoney, useMoney and returnMoney are three independent strings; nothing here checks
         * how they relate to one another.
         */
        private String pledgeMoney;
        private String useMoney;
        private String returnMoney;
        private String productTypeName;
        /**
         * "0" = in force, anything else = lapsed.
         */
        private String status;

        public String getMgTimeStr() {
            return mgTimeStr;
        }

        public String getMinVal() {
            return minVal;
        }

        public String getMaxVal() {
            return maxVal;
        }

        public String getNumber() {
            return number;
        }

        public String getPledgeMoney() {
            return pledgeMoney;
        }

        public String getUseMoney() {
            return useMoney;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public String getStatus() {
            return status;
        }
    }
}
