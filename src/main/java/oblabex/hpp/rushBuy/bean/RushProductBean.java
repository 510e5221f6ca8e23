/*
 * Holds one page of rush-buy products: an int total plus records. Each record has an id, name,
 * price, status, three picture addresses, sales and stock figures, an introduction, times, a
 * version and share text. Every value is a String, including robMoney, salesVolume and remainNum,
 * so they must be parsed before any arithmetic or comparison.
 */
package oblabex.hpp.rushBuy.bean;

import java.util.List;

/**
 * One page of rush-buy products from /api/rob-product/list: {total, records}.
 */
public class RushProductBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A rush-buy product. robMoney is its price; numbers arrive as text.
     */
    public static class RecordsBean {
        private String id;
        private String name;
        private String robMoney;
        private String status;
        /**
         * coverUrl, masterPicUrl and detailPicUrl are three separate image addresses, and each may
         * be null on its own.
         */
        private String coverUrl;
        private String masterPicUrl;
        private String detailPicUrl;
        private String salesVolume;
        /**
         * A stock count as text. As strings "10" sorts before "9", so compare the parsed numbers.
         */
        private String remainNum;
        private String introduction;
        private String createTime;
        private String updateTime;
        /**
         * Kept as text and returned unchanged; this class does not compare versions.
         */
        private String version;
        private String shareContent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRobMoney() {
            return robMoney;
        }

        public String getStatus() {
            return status;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getRemainNum() {
            return remainNum;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public String getShareContent() {
            return shareContent;
        }
    }
}
