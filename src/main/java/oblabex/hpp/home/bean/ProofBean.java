/*
 * Holds one page of transfer proofs; each proof is read-only text from the reply and can cross
 * screens in a Parcel by being written as one Gson JSON string and parsed back, so writeToParcel
 * and CREATOR must write and read the same single string.
 */
package oblabex.hpp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * One page of the user's transfer proofs from /api/proof/list: {total, records}.
 */
public class ProofBean {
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
     * A transfer proof; status "0" waiting, "1" in hand, "2" passed, "3" refused, "4" cancelled.
     * imgUrl is a comma list of the uploaded pictures.
     */
    public static class RecordsBean implements Parcelable {
        private String id;
        private String productName;
        private String name;
        private String phone;
        private String targetUserId;
        private String createTime;
        private String checkTime;
        /**
         * status is text, so branch on string equality; a value outside "0" to "4" matches none of
         * the listed states.
         */
        private String status;
        private String successNote;
        private String cancelNote;
        /**
         * Splitting on commas gives one address per picture, e.g. "a.jpg,b.jpg" yields two; an
         * empty string yields one empty piece with String.split.
         */
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getStatus() {
            return status;
        }

        public String getSuccessNote() {
            return successNote;
        }

        public String getCancelNote() {
            return cancelNote;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Written as the bean's JSON text, so every field travels whole.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                // Gson maps by field name, so a renamed field is not filled back and stays null; a
                // null string gives a null record.
                return new Gson().fromJson(in.readString(), RecordsBean.class);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
