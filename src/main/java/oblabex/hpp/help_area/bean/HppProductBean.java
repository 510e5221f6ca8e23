/*
 * Holds one page of help-area products as total plus records. Each RecordsBean carries product
 * fields and trading session fields side by side, all strings, and any field a given reply lacks
 * stays null.
 */
package oblabex.hpp.help_area.bean;

import java.util.List;

/** One page of help-area products; RecordsBean also holds a trading session (id, url, begin and end time stamps in ms). */
public class HppProductBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String productNum;
        private String name;
        private String masterPicUrl;
        /**
         * price and fee are strings. Parse them with BigDecimal for exact sums: "10.50" plus
         * "0.50" gives 11.00.
         */
        private String price;
        private String fee;
        private String beginTime;
        private String endTime;
        private String sellerId;
        private String url;
        /**
         * Millisecond stamps as strings. Comparing Long.parseLong of each with
         * System.currentTimeMillis() tells whether a session has begun or ended.
         */
        private String beginTimeStamp;
        private String endTimeStamp;

        public String getId() {
            return id;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getName() {
            return name;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getFee() {
            return fee;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getUrl() {
            return url;
        }

        public String getBeginTimeStamp() {
            return beginTimeStamp;
        }

        public String getEndTimeStamp() {
            return endTimeStamp;
        }
    }
}
