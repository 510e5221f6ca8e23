/*
 * Holds three string amounts, priceDiff, couponsPrice and realPay, and lets Android pass them
 * between components in a Parcel. The Parcel constructor and writeToParcel must handle the fields
 * in the same order.
 */
package oblabex.hpp.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiffPriceBean implements Parcelable {

    private String priceDiff;
    private String couponsPrice;
    private String realPay;

    /**
     * Rebuilds an instance by reading the three strings in the order writeToParcel wrote them. A
     * field written as null reads back as null.
     */
    protected DiffPriceBean(Parcel in) {
        priceDiff = in.readString();
        couponsPrice = in.readString();
        realPay = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when it unparcels. newArray makes a typed
     * array of the requested size.
     */
    public static final Creator<DiffPriceBean> CREATOR = new Creator<DiffPriceBean>() {
        @Override
        public DiffPriceBean createFromParcel(Parcel in) {
            return new DiffPriceBean(in);
        }

        @Override
        public DiffPriceBean[] newArray(int size) {
            return new DiffPriceBean[size];
        }
    };

    public String getCouponsPrice() {
        return couponsPrice;
    }

    public void setCouponsPrice(String couponsPrice) {
        this.couponsPrice = couponsPrice;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getPriceDiff() {
        return priceDiff;
    }

    public void setPriceDiff(String priceDiff) {
        this.priceDiff = priceDiff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceDiff);
        dest.writeString(couponsPrice);
        dest.writeString(realPay);
    }
}
