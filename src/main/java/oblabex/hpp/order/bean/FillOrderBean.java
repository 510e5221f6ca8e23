/*
 * Holds the figures for an order being filled in: the chosen product record and a points bean,
 * both given through the constructor, plus actual payment amounts, the largest allowed offsets,
 * two flags for whether points are applied, and shipping-fee data. The class computes nothing and
 * checks nothing; it only keeps what callers set. Every amount starts at 0.0, each flag at false
 * and the shipping data at null until its setter runs, so readers must not take a zero as a
 * computed result.
 */
package oblabex.hpp.order.bean;

import oblabex.hpp.home.bean.ProductHomeBean;

public class FillOrderBean {
    private ProductHomeBean.RecordsBean product;
    private PointsBean pointsBean;
    /**
     * 最后实际付款
     */
    private double moneyActual;
    /**
     * Kept apart from moneyActual, and nothing here keeps the two in step, so callers must update
     * both.
     */
    private double totalMoneyActual;
    /**
     * 最多积分抵扣
     */
    private double mostOffsetCost;
    /**
     * 最多金额抵扣
     */
    private double mostOffset;
    /**
     * 是否使用了积分
     */
    private boolean isCheckPoint;

    /**
     * 是否使用了  成本 积分
     */
    private boolean isCheckPointCost;
    /**
     * 运费信息
     */
    private ShipMoneyBean shipMoneyBean;

    public ShipMoneyBean getShipMoneyBean() {
        return shipMoneyBean;
    }

    public void setShipMoneyBean(ShipMoneyBean shipMoneyBean) {
        this.shipMoneyBean = shipMoneyBean;
    }

    public boolean isCheckPoint() {
        return isCheckPoint;
    }

    /**
     * The pair isCheckPoint/setCheckPoint names the JavaBean property checkPoint, while the field
     * keeps its is prefix.
     */
    public void setCheckPoint(boolean checkPoint) {
        isCheckPoint = checkPoint;
    }

    public boolean isCheckPointCost() {
        return isCheckPointCost;
    }

    /**
     * Independent of setCheckPoint, so both flags can be true at once unless callers prevent it.
     */
    public void setCheckPointCost(boolean checkPointCost) {
        isCheckPointCost = checkPointCost;
    }

    public double getTotalMoneyActual() {
        return totalMoneyActual;
    }

    public void setTotalMoneyActual(double totalMoneyActual) {
        this.totalMoneyActual = totalMoneyActual;
    }

    public double getMoneyActual() {
        return moneyActual;
    }

    public void setMoneyActual(double moneyActual) {
        this.moneyActual = moneyActual;
    }

    public double getMostOffsetCost() {
        return mostOffsetCost;
    }

    public void setMostOffsetCost(double mostOffsetCost) {
        this.mostOffsetCost = mostOffsetCost;
    }

    public double getMostOffset() {
        return mostOffset;
    }

    public void setMostOffset(double mostOffset) {
        this.mostOffset = mostOffset;
    }

    /**
     * Neither argument is checked, so a null product or points bean is stored and later returned
     * by the getters.
     */
    public FillOrderBean(ProductHomeBean.RecordsBean product, PointsBean pointsBean) {
        this.product = product;
        this.pointsBean = pointsBean;
    }

    public ProductHomeBean.RecordsBean getProduct() {
        return product;
    }

    public void setProduct(ProductHomeBean.RecordsBean product) {
        this.product = product;
    }

    public PointsBean getPointsBean() {
        return pointsBean;
    }

    public void setPointsBean(PointsBean pointsBean) {
        this.pointsBean = pointsBean;
    }
}
