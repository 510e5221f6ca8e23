package oblabex.hpp.home.bean;

import java.util.List;

/**
 * One page of open group buys from /api/pt-master-log/get: {total, records}.
 */
public class PtListBean {
    private int total;
    private List<PtLogBean> records;

    public int getTotal() {
        return total;
    }

    public List<PtLogBean> getRecords() {
        return records;
    }
}
