/*
 * Carries the branch-office application state as two strings and passes between components as a
 * Parcelable. writeToParcel writes status and then info, and the protected constructor, reached
 * through CREATOR, reads them in that order. Status is a String, so its codes are text, not ints.
 */
package oblabex.hpp.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's branch-office application: status "0" none, "1" under review, "2" approved,
 * "3" refused; info is the reviewer's note.
 */
public class CompanyBean implements Parcelable {
    private String status;
    private String info;

    /**
     * The order must mirror writeToParcel: status first, then info.
     */
    protected CompanyBean(Parcel in) {
        status = in.readString();
        info = in.readString();
    }

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(info);
    }

    public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
        @Override
        public CompanyBean createFromParcel(Parcel in) {
            return new CompanyBean(in);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    };
}
