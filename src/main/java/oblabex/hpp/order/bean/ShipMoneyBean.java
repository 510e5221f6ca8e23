package oblabex.hpp.order.bean;

/**
 * Freight of one seller's part of an order, from /api/order/getLogistic.
 */
public class ShipMoneyBean {
    private String sellerId;
    private String freight;

    public String getSellerId() {
        return sellerId;
    }

    public String getFreight() {
        return freight;
    }
}
