/*
 * Holds one page of shipping addresses as an int total and a list of RecordsBean, and lets one
 * address travel between Android components as a Parcelable. The outer class has getters only.
 * RecordsBean is rebuilt through CREATOR: writeToParcel emits seven strings and one byte, and the
 * protected constructor reads them back in the same order.
 */
package oblabex.hpp.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the user's shipping addresses: {total, records}.
 */
public class AddressBean {
    private int total;
    /**
     * Stays null, not empty, when never set, so callers must check it before iterating.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One address; also the whole reply of /api/ship-address/getDefaultAddress.
     */
    public static class RecordsBean implements Parcelable {
        private String id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        private boolean isDefault;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Reordering or adding a
         * field on one side only would shift every later value into the wrong field.
         */
        protected RecordsBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            phone = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            detailAddress = in.readString();
            // Any nonzero byte counts as true, and writeToParcel writes only 1 or 0.
            isDefault = in.readByte() != 0;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(detailAddress);
            // The flag is sent as a byte: true becomes 1 and false becomes 0, matching the read in
            // the constructor.
            dest.writeByte((byte) (isDefault ? 1 : 0));
        }

        /**
         * Android finds this static field by name to rebuild a single RecordsBean or an array of
         * them.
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
    }
}
