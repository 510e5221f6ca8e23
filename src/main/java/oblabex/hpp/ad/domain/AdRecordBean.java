/*
 * Read-only data with no setters. total and records, and each row's note, time and award, are
 * filled by a parser that writes fields directly; award stays a string.
 */
package oblabex.hpp.ad.domain;

import java.util.List;

/** One page of my ad rewards (/api/ad/listMine). */
public class AdRecordBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String note;
        private String createTime;
        private String award;

        public String getNote() {
            return note;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAward() {
            return award;
        }
    }
}
