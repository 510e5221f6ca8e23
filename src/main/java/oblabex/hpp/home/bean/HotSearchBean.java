package oblabex.hpp.home.bean;

import java.util.List;

/**
 * One page of hot search words from /api/hot-search/list: {total, records}.
 */
public class HotSearchBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
