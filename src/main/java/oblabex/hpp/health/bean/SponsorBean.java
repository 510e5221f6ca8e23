/*
 * Holds one page of my sponsors as total plus this page's records. Each record is a name, a join
 * time string and a head picture reference, all read through getters and never set by the class.
 */
package oblabex.hpp.health.bean;

import java.util.List;

/** One page of my sponsors (/api/jk-meet/MySponsorList). */
public class SponsorBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String name;
        private String createTime;
        private String headImg;

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
