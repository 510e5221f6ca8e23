/*
 * Holds one page of sellers; each seller record can ride in a Parcel, for example an Intent extra,
 * by turning itself into one Gson JSON string on write and parsing that string back on read, so
 * writeToParcel and CREATOR must stay paired, one string written and one read.
 */
package oblabex.hpp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * One page of sellers from /api/seller/list: {total, records}.
 */
public class MerchantBean {
    private int total;
    /**
     * Has no initializer, so it stays null unless the reply fills it.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A seller (shop). Image paths are relative to the image host.
     */
    public static class RecordsBean implements Parcelable {
        private int id;
        private String name;
        private String headImg;
        private String corporateName;
        private String brief;
        private String refundPhone;
        private String masterImg;
        private String detailAddress;
        /**
         * productNum and the two contribution fields below are text, so parse them before any sum
         * or comparison.
         */
        private String productNum;
        private String todayContribution;
        private String totalContribution;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public String getBrief() {
            return brief;
        }

        public String getRefundPhone() {
            return refundPhone;
        }

        public String getMasterImg() {
            return masterImg;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getTodayContribution() {
            return todayContribution;
        }

        public String getTotalContribution() {
            return totalContribution;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Written as the bean's JSON text, so every field, nested ones included, travels whole.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Gson maps by field name, so renaming a field here changes both the JSON written and
            // what the reader fills; fields absent from the string come back as null or 0.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                // Reads the one string written above; a null string makes Gson return null, so the
                // record itself may be null.
                return new Gson().fromJson(in.readString(), RecordsBean.class);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
