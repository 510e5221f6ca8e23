/*
 * Moves a bound bank card between screens as a Parcelable. writeToParcel writes the four strings
 * and the Parcel constructor reads them back in the same order, so the two lists must change
 * together. CREATOR is what the platform calls to rebuild one instance or an array of them.
 */
package oblabex.hpp.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The bound bank card: bank name, card number, holder name and branch.
 */
public class BankBean implements Parcelable {
    private String name;
    private String number;
    private String userName;
    private String branch;

    protected BankBean(Parcel in) {
        name = in.readString();
        number = in.readString();
        userName = in.readString();
        branch = in.readString();
    }

    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel in) {
            return new BankBean(in);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getUserName() {
        return userName;
    }

    public String getBranch() {
        return branch;
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(userName);
        dest.writeString(branch);
    }
}
