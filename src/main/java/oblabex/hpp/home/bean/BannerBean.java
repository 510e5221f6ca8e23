package oblabex.hpp.home.bean;

import java.util.List;

/**
 * The top banner list from /api/banner/list. The advertise list reuses its records.
 */
public class BannerBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * picUrl is a path on the image host. jumpUrl is a web address, "sellerId=N", an area key or a
     * product id; location ("1".."4") places a fixed ad slot.
     */
    public static class RecordsBean {
        private String picUrl;
        private String jumpUrl;
        private String remark;
        private String location;

        public String getPicUrl() {
            return picUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getRemark() {
            return remark;
        }

        public String getLocation() {
            return location;
        }
    }
}
