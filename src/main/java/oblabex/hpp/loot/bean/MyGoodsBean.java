/*
 * Models a paged list of goods. The outer bean holds a leader flag, a total count and a list of
 * RecordsBean rows. Each row carries the goods' names, prices and status as strings, plus five
 * boolean flags and a string list. Only RecordsBean can travel in a Parcel; the outer bean does no
 * parcelling. A row is written by writeToParcel and rebuilt by the Parcel constructor, which
 * handle the same seventeen fields in the same order.
 */
package oblabex.hpp.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyGoodsBean {

    /**
     * The accessors are isLeader() and setLeader(boolean), so by JavaBeans naming the property
     * they expose is leader, not isLeader.
     */
    private boolean isLeader;
    /**
     * Stored as set. The shown code never checks it against records.size() or derives one from the
     * other.
     */
    private int total;
    /**
     * Null until setRecords is called. getRecords returns this same list object, so changes made
     * through it show up in this bean.
     */
    private List<RecordsBean> records;

    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One goods row. Unlike its outer class it implements Parcelable, so single rows or lists of
     * rows can be passed in a Parcel.
     */
    public static class RecordsBean implements Parcelable{

        private boolean exchangeMoney;
        private boolean exchangeShop;
        private String id;
        private String masterPicUrl;
        private String name;
        private boolean pickup;
        private String price;
        private String productNum;
        private boolean replace;
        private boolean split;
        private String splitNum;
        private String status;
        private String statusStr;
        private String appreciationRate;
        private String  shopMoney;
        private String priceDiff;
        /**
         * Declared as List<String>. In the parcel it appears as a length followed by each string,
         * and it is the last value written.
         */
        private List<String> splitPrice;

        /**
         * Each boolean comes back from a single byte, and any nonzero byte means true. For
         * example, exchangeMoney=true is written as 1, and 1 != 0 reads back as true, while 0
         * reads back as false. If one side gains, loses or reorders a field, every later read
         * lands on the wrong data.
         */
        protected RecordsBean(Parcel in) {
            exchangeMoney = in.readByte() != 0;
            exchangeShop = in.readByte() != 0;
            id = in.readString();
            masterPicUrl = in.readString();
            name = in.readString();
            pickup = in.readByte() != 0;
            price = in.readString();
            productNum = in.readString();
            replace = in.readByte() != 0;
            split = in.readByte() != 0;
            splitNum = in.readString();
            status = in.readString();
            statusStr = in.readString();
            appreciationRate = in.readString();
            shopMoney = in.readString();
            priceDiff = in.readString();
            // Pairs with writeStringList. A list written as null, with length -1, comes back as
            // null, and an empty list comes back empty.
            splitPrice = in.createStringArrayList();
        }

        /**
         * Android finds this field by its exact name CREATOR when it rebuilds rows, including rows
         * inside parcelled lists.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        public boolean isExchangeMoney() {
            return exchangeMoney;
        }

        public void setExchangeMoney(boolean exchangeMoney) {
            this.exchangeMoney = exchangeMoney;
        }

        public boolean isExchangeShop() {
            return exchangeShop;
        }

        public void setExchangeShop(boolean exchangeShop) {
            this.exchangeShop = exchangeShop;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public void setMasterPicUrl(String masterPicUrl) {
            this.masterPicUrl = masterPicUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isPickup() {
            return pickup;
        }

        public void setPickup(boolean pickup) {
            this.pickup = pickup;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public boolean isReplace() {
            return replace;
        }

        public void setReplace(boolean replace) {
            this.replace = replace;
        }

        public boolean isSplit() {
            return split;
        }

        public void setSplit(boolean split) {
            this.split = split;
        }

        public String getSplitNum() {
            return splitNum;
        }

        public void setSplitNum(String splitNum) {
            this.splitNum = splitNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getAppreciationRate() {
            return appreciationRate;
        }

        public void setAppreciationRate(String appreciationRate) {
            this.appreciationRate = appreciationRate;
        }

        public String getShopMoney() {
            return shopMoney;
        }

        public void setShopMoney(String shopMoney) {
            this.shopMoney = shopMoney;
        }

        public String getPriceDiff() {
            return priceDiff;
        }

        public void setPriceDiff(String priceDiff) {
            this.priceDiff = priceDiff;
        }

        public List<String> getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(List<String> splitPrice) {
            this.splitPrice = splitPrice;
        }

        /**
         * Returns 0 because none of the values this row writes is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the wire format: strings and 1/0 boolean bytes interleaved, with
         * splitPrice last. Keep it matched to the Parcel constructor field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (exchangeMoney ? 1 : 0));
            dest.writeByte((byte) (exchangeShop ? 1 : 0));
            dest.writeString(id);
            dest.writeString(masterPicUrl);
            dest.writeString(name);
            dest.writeByte((byte) (pickup ? 1 : 0));
            dest.writeString(price);
            dest.writeString(productNum);
            dest.writeByte((byte) (replace ? 1 : 0));
            dest.writeByte((byte) (split ? 1 : 0));
            dest.writeString(splitNum);
            dest.writeString(status);
            dest.writeString(statusStr);
            dest.writeString(appreciationRate);
            dest.writeString(shopMoney);
            dest.writeString(priceDiff);
            dest.writeStringList(splitPrice);
        }
    }
}
