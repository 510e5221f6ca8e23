package oblabex.hpp.order.bean;

/**
 * One way a refund can be paid back: name is shown, code is sent as refundBackWay.
 */
public class RefundWayBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
