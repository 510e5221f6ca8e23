/*
 * Read-only holder of one page of payment-code payments. The fields have no setters, so a parser
 * that writes fields directly fills them. Each RecordsBean row keeps its amounts, time and hash as
 * strings, so any sum or comparison must parse them first.
 */
package oblabex.hpp.account.bean;

import java.util.List;

/**
 * One page of payments made by scanning a payment code.
 */
public class PayCodeRecoder {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String cny;
        private String hlt;
        private String fee;
        private String createTime;
        private String hash;
        private String hashLink;

        public String getCny() {
            return cny;
        }

        public String getHlt() {
            return hlt;
        }

        public String getFee() {
            return fee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHash() {
            return hash;
        }

        public String getHashLink() {
            return hashLink;
        }
    }
}
