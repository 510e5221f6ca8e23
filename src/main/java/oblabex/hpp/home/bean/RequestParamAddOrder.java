package oblabex.hpp.home.bean;

/**
 * One order line as the order APIs take it (sent as JSON in their data field). points and
 * limitPoints are the offsets chosen on the order page.
 */
public class RequestParamAddOrder {
    private String productId;
    private String productSpecs;
    private int productNum;
    private String cartId;
    private double points;
    private double limitPoints;

    public RequestParamAddOrder(String productId, String productSpecs, int productNum) {
        this.productId = productId;
        this.productSpecs = productSpecs;
        this.productNum = productNum;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public double getLimitPoints() {
        return limitPoints;
    }

    public void setLimitPoints(double limitPoints) {
        this.limitPoints = limitPoints;
    }
}
