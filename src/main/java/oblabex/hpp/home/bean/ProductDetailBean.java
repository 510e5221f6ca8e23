/*
 * Bundles the data for one product detail view: the product record, its seller, a list of
 * PtLogBean entries plus one separate PtLogBean, a finished flag and several values held as text.
 * The product and seller reuse the nested RecordsBean types of ProductHomeBean and MerchantBean.
 * Every member is a plain field with a getter and setter, and none of them is filled, checked or
 * derived here.
 */
package oblabex.hpp.home.bean;

import java.util.List;

/**
 * 商品详情
 */

public class ProductDetailBean {
    /**
     * The four object fields are protected, so subclasses and classes in this package can read
     * them without the accessors; each is null until set.
     */
    protected List<PtLogBean> masterLogs;
    protected ProductHomeBean.RecordsBean product;
    protected MerchantBean.RecordsBean seller;
    protected PtLogBean ptMasterLog;

    /**
     * Read through isOver() and written through setOver(), the same pattern ProductBean uses for
     * its boolean.
     */
    private boolean isOver;
    /**
     * Money, award, time and count values are all kept as strings, so parsing and formatting rest
     * with whoever reads them, and each is null when unset.
     */
    private String payMoney,specs,successAwardMoney,successAwardTickets,time,unAttendNum;

    public List<PtLogBean> getMasterLogs() {
        return masterLogs;
    }

    public void setMasterLogs(List<PtLogBean> masterLogs) {
        this.masterLogs = masterLogs;
    }

    public ProductHomeBean.RecordsBean getProduct() {
        return product;
    }

    public void setProduct(ProductHomeBean.RecordsBean product) {
        this.product = product;
    }

    public MerchantBean.RecordsBean getSeller() {
        return seller;
    }

    public void setSeller(MerchantBean.RecordsBean seller) {
        this.seller = seller;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getSuccessAwardMoney() {
        return successAwardMoney;
    }

    public void setSuccessAwardMoney(String successAwardMoney) {
        this.successAwardMoney = successAwardMoney;
    }

    public String getSuccessAwardTickets() {
        return successAwardTickets;
    }

    public void setSuccessAwardTickets(String successAwardTickets) {
        this.successAwardTickets = successAwardTickets;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUnAttendNum() {
        return unAttendNum;
    }

    public void setUnAttendNum(String unAttendNum) {
        this.unAttendNum = unAttendNum;
    }

    /**
     * Held apart from masterLogs; nothing here requires this entry to appear in that list.
     */
    public PtLogBean getPtMasterLog() {
        return ptMasterLog;
    }

    public void setPtMasterLog(PtLogBean ptMasterLog) {
        this.ptMasterLog = ptMasterLog;
    }
}
