/*
 * One page of bonus log rows as read-only data, filled by a parser that writes fields directly.
 * usable is kept as a string, so its sign stays in the text.
 */
package oblabex.hpp.beauty.bean;

import java.util.List;

/** One page of my bonus log (/api/my-data/listLogs); usable is signed. */
public class LogsBean {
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
        private String usable;
        private String createTime;

        public String getNote() {
            return note;
        }

        public String getUsable() {
            return usable;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
