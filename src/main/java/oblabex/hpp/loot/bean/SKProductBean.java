/*
 * Models a time-bounded product listing: six long time values (currentTime, countdown, beginTime,
 * endTime, recycleBeginTime, recycleEndTime), a total count and a list of RecordsBean rows. Each
 * row holds product data as strings, five boolean flags and a list of Integer split prices. The
 * row is the only part that implements Parcelable. writeToParcel and the Parcel constructor
 * together define the row's wire format: eighteen single fields followed by the list. The outer
 * bean does no arithmetic on its times, and the shown code does not fix their unit.
 */
package oblabex.hpp.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SKProductBean {

    /**
     * The time fields are primitive longs, so an unset value reads as 0 rather than null. The
     * shown code cannot tell an unset 0 from a real zero.
     */
    private long currentTime;
    private long countdown;
    private long beginTime;
    private long endTime;
    private long recycleBeginTime;
    private long recycleEndTime;
    /**
     * Stored as set, and never compared with records.size().
     */
    private int total;
    /**
     * Null until setRecords is called. getRecords returns this same list object.
     */
    private List<RecordsBean> records;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getRecycleBeginTime() {
        return recycleBeginTime;
    }

    public void setRecycleBeginTime(long recycleBeginTime) {
        this.recycleBeginTime = recycleBeginTime;
    }

    public long getRecycleEndTime() {
        return recycleEndTime;
    }

    public void setRecycleEndTime(long recycleEndTime) {
        this.recycleEndTime = recycleEndTime;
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
     * One product row. Its fields, and their parcel order, differ from MyGoodsBean.RecordsBean
     * (here appreciationRate comes first and orderType and type are added). A parcel written by
     * one class therefore cannot be read by the other.
     */
    public static class RecordsBean implements Parcelable {

        private String appreciationRate;
        private boolean exchangeMoney;
        private boolean exchangeShop;
        private String id;
        private String masterPicUrl;
        private String name;
        private String orderType;
        private boolean pickup;
        private String price;
        private String priceDiff;
        private String productNum;
        private boolean replace;
        private String shopMoney;
        private boolean split;
        private String splitNum;
        private String status;
        private String statusStr;
        private String type;

        /**
         * Holds Integers, unlike the String list in MyGoodsBean's rows. It is written with
         * writeList, which tags each element with its type, and read back with readArrayList.
         */
        private List<Integer> splitPrice;

        /**
         * Reads follow writeToParcel exactly: appreciationRate first, splitPrice last. Moving one read
         * shifts every later field.
         */
        protected RecordsBean(Parcel in) {
            appreciationRate = in.readString();
            // Each boolean travels as one byte. true is written as 1, and any nonzero byte reads
            // back as true.
            exchangeMoney = in.readByte() != 0;
            exchangeShop = in.readByte() != 0;
            id = in.readString();
            masterPicUrl = in.readString();
            name = in.readString();
            orderType = in.readString();
            pickup = in.readByte() != 0;
            price = in.readString();
            priceDiff = in.readString();
            productNum = in.readString();
            replace = in.readByte() != 0;
            shopMoney = in.readString();
            split = in.readByte() != 0;
            splitNum = in.readString();
            status = in.readString();
            statusStr = in.readString();
            type = in.readString();
            // The element types come from the tags that writeList wrote, not from the
            // List<Integer> declaration. A list written as null comes back null. The Integer class
            // loader only has to resolve boxed Integer values.
            splitPrice = in.readArrayList(Integer.class.getClassLoader());
        }

        /**
         * Android finds this field by its exact name CREATOR. createFromParcel delegates to the
         * Parcel constructor, and newArray makes an empty typed array of the given size.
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

        public String getAppreciationRate() {
            return appreciationRate;
        }

        public void setAppreciationRate(String appreciationRate) {
            this.appreciationRate = appreciationRate;
        }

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

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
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

        public String getPriceDiff() {
            return priceDiff;
        }

        public void setPriceDiff(String priceDiff) {
            this.priceDiff = priceDiff;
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

        public String getShopMoney() {
            return shopMoney;
        }

        public void setShopMoney(String shopMoney) {
            this.shopMoney = shopMoney;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Integer> getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(List<Integer> splitPrice) {
            this.splitPrice = splitPrice;
        }

        /**
         * Returns 0 because none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the order the Parcel constructor reads them. Strings go through
         * writeString, where null is allowed, and booleans are written as 1 or 0. A new field must
         * be added at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appreciationRate);
            dest.writeByte((byte) (exchangeMoney ? 1 : 0));
            dest.writeByte((byte) (exchangeShop ? 1 : 0));
            dest.writeString(id);
            dest.writeString(masterPicUrl);
            dest.writeString(name);
            dest.writeString(orderType);
            dest.writeByte((byte) (pickup ? 1 : 0));
            dest.writeString(price);
            dest.writeString(priceDiff);
            dest.writeString(productNum);
            dest.writeByte((byte) (replace ? 1 : 0));
            dest.writeString(shopMoney);
            dest.writeByte((byte) (split ? 1 : 0));
            dest.writeString(splitNum);
            dest.writeString(status);
            dest.writeString(statusStr);
            dest.writeString(type);
            // The last value in the parcel. Each Integer is written with its type tag, and a null
            // list is written as length -1.
            dest.writeList(splitPrice);

        }
    }
}
