package oblabex.hpp.rushBuy.bean;

import java.util.List;

/**
 * An asset's change log: DetailBean is one page of it, {total, records}.
 */
public class AssertBean {

    public static class DetailBean {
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
            private String updateTime;
            /** Signed amount: positive added, negative used. */
            private String usable;

            public String getNote() {
                return note;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUsable() {
                return usable;
            }
        }
    }
}
