/*
 * Holds one order as Gson reads it from the order endpoints, mostly with money and times as
 * strings, and lets screens pass it in extras as a Parcelable. Parceling does not write fields one
 * by one: writeToParcel stores the whole bean as a single JSON string and CREATOR parses that
 * string back, so a field added here travels between screens with no parceling change.
 */
package oblabex.hpp.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One order as /api/order/detail and the order lists send it. status: 0 unpaid, 1 to ship,
 * 2 to receive, 3 done, 4 closed; refundStatus: 0 none, 1 returning goods, 2 refunding,
 * 3 refunded. Passed between screens as a Parcelable (its JSON form).
 */
public class OrderDetailBean implements Parcelable {
    /**
     * An int left out of the JSON stays 0, which for status reads as unpaid and for refundStatus
     * as no refund.
     */
    private int id, status, refundStatus, payType, productType, sellerId, productNum;
    /**
     * faceToFace hides the logistics button in OrderTabList; service decides whether a to-ship
     * order offers a refund there.
     */
    private boolean faceToFace, service;
    /**
     * The points figures are doubles, while the money amounts below are Strings shown as received.
     */
    private double pointsMoney, pointsLimitMoney;
    private String productId, sellerName, productName, productSpecs, productImg, perPrice, totalMoney,
            payMoney, shippingMoney, orderNum, createTime, payTime, sellerSendGoodsTime, settlementTime,
            cancelTime, closeReason, refundReason, logisticMsg, shippingOrderNum, receiverIdCardNo,
            hash, hashLink, addressName, addressPhone, address, contribution, sellPrice, logisticsPrice;

    /**
     * Gson builds instances through this no-argument constructor; fields absent from the JSON keep
     * Java defaults.
     */
    public OrderDetailBean() {
    }

    /**
     * Sets only the id; every other field keeps its default, status 0 included.
     */
    public OrderDetailBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getPayType() {
        return payType;
    }

    public int getProductType() {
        return productType;
    }

    public int getSellerId() {
        return sellerId;
    }

    public int getProductNum() {
        return productNum;
    }

    public boolean isFaceToFace() {
        return faceToFace;
    }

    public boolean isService() {
        return service;
    }

    public double getPointsMoney() {
        return pointsMoney;
    }

    public double getPointsLimitMoney() {
        return pointsLimitMoney;
    }

    public String getProductId() {
        return productId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getPerPrice() {
        return perPrice;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getShippingMoney() {
        return shippingMoney;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getSellerSendGoodsTime() {
        return sellerSendGoodsTime;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getLogisticMsg() {
        return logisticMsg;
    }

    public String getShippingOrderNum() {
        return shippingOrderNum;
    }

    public String getReceiverIdCardNo() {
        return receiverIdCardNo;
    }

    public String getHash() {
        return hash;
    }

    public String getHashLink() {
        return hashLink;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getContribution() {
        return contribution;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getLogisticsPrice() {
        return logisticsPrice;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole bean becomes one JSON string such as {"id":57,"status":2,...}; flags are
        // ignored, and Gson by default omits null fields, so they come back null.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Reverses writeToParcel: the parcel must hold exactly the one string it wrote, at the same
     * position.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            // Both directions use a new default Gson, so field names match on write and read.
            return new Gson().fromJson(source.readString(), OrderDetailBean.class);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };
}
