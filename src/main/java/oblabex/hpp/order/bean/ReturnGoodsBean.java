package oblabex.hpp.order.bean;

/**
 * Where the seller wants returned goods sent, and the return's status text.
 */
public class ReturnGoodsBean {
    private String refundName;
    private String refundAddress;
    private String refundPhone;
    private String statusName;

    public String getRefundName() {
        return refundName;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public String getRefundPhone() {
        return refundPhone;
    }

    public String getStatusName() {
        return statusName;
    }
}
