package oblabex.hpp.financial.bean;

import java.util.List;

/**
 * One page of wealth-management products from /api/finance/products: {total, records}; a record
 * alone is the reply of /api/finance/product.
 */
public class FinancialProductBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int id;
        private String name;
        /** Yearly rate as a fraction, e.g. "0.05". */
        private String rate;
        private int days;
        /** The least amount one purchase takes. */
        private String min;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public int getDays() {
            return days;
        }

        public String getMin() {
            return min;
        }
    }
}
