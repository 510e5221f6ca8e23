package oblabex.hpp.home.bean;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.util.List;

/**
 * One page of announcements from /api/announce/list: {total, records}.
 */
public class NewsBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * An announcement; its page is RetrofitConfig.newsUrl + id. The marquee shows its title.
     */
    public static class RecordsBean implements IMarqueeItem {
        private String id;
        private String title;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        @Override
        public CharSequence marqueeMessage() {
            return title;
        }
    }
}
