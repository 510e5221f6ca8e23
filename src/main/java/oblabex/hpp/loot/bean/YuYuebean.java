/*
 * Wraps a single status string and makes it Parcelable so it can be passed in an Intent.
 */
package oblabex.hpp.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the user has booked today's flash sale: status "0" means booked.
 */
public class YuYuebean implements Parcelable {
    /**
     * Kept as a string, so callers compare it as text, not as a number.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * Reads the one string that writeToParcel writes; the two methods must change together.
     */
    protected YuYuebean(Parcel in) {
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the object from a Parcel.
     */
    public static final Creator<YuYuebean> CREATOR = new Creator<YuYuebean>() {
        @Override
        public YuYuebean createFromParcel(Parcel in) {
            return new YuYuebean(in);
        }

        @Override
        public YuYuebean[] newArray(int size) {
            return new YuYuebean[size];
        }
    };
}
