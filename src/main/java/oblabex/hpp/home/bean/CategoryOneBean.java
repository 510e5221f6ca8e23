package oblabex.hpp.home.bean;

import java.util.List;

/**
 * One page of home icons from /api/home-icon/list: {total, records}.
 */
public class CategoryOneBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * type (1..7) tells what params means: a list query, a seller id, an activity query, the
     * category page, a function key, an API path whose reply is a web address, or a web address.
     */
    public static class RecordsBean {
        private int type;
        private String params;
        private String imgUrl;
        private String title;

        public int getType() {
            return type;
        }

        public String getParams() {
            return params;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
