/*
 * Holds eight reward figures as strings and carries them between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR calls that constructor when the framework rebuilds an
 * object. No value is parsed or checked, so each getter returns exactly the string that was set or
 * read, null included.
 */
package oblabex.hpp.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AwardBean implements Parcelable {

    private String hppSecSpreadOrderMoney;
    private String hppSecSpreadOrderPoints;
    private String hppSpreadOrderMoney;
    private String hppSpreadOrderPoints;
    private String secSpreadOrderMoney;
    private String secSpreadOrderPoints;
    private String spreadOrderMoney;
    private String spreadOrderPoints;

    /**
     * No other constructor is declared, so outside subclasses and same-package code the only way
     * to get an instance is through CREATOR, which calls this one. Each readString must sit at the
     * same position as its writeString, because a Parcel holds values without field names.
     * Swapping the reads of hppSecSpreadOrderMoney and hppSecSpreadOrderPoints would put each
     * value in the other field.
     */
    protected AwardBean(Parcel in) {
        hppSecSpreadOrderMoney = in.readString();
        hppSecSpreadOrderPoints = in.readString();
        hppSpreadOrderMoney = in.readString();
        hppSpreadOrderPoints = in.readString();
        secSpreadOrderMoney = in.readString();
        secSpreadOrderPoints = in.readString();
        spreadOrderMoney = in.readString();
        spreadOrderPoints = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. To add a field, append its write here and put its read at
        // the matching spot in the constructor. Parcel.writeString accepts null, so a null field
        // comes back as null.
        dest.writeString(hppSecSpreadOrderMoney);
        dest.writeString(hppSecSpreadOrderPoints);
        dest.writeString(hppSpreadOrderMoney);
        dest.writeString(hppSpreadOrderPoints);
        dest.writeString(secSpreadOrderMoney);
        dest.writeString(secSpreadOrderPoints);
        dest.writeString(spreadOrderMoney);
        dest.writeString(spreadOrderPoints);
    }

    @Override
    public int describeContents() {
        // Zero declares that the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static final field by its exact name when it rebuilds an AwardBean
     * from a Parcel.
     */
    public static final Creator<AwardBean> CREATOR = new Creator<AwardBean>() {
        @Override
        public AwardBean createFromParcel(Parcel in) {
            return new AwardBean(in);
        }

        @Override
        public AwardBean[] newArray(int size) {
            return new AwardBean[size];
        }
    };

    public String getHppSecSpreadOrderMoney() {
        return hppSecSpreadOrderMoney;
    }

    public void setHppSecSpreadOrderMoney(String hppSecSpreadOrderMoney) {
        this.hppSecSpreadOrderMoney = hppSecSpreadOrderMoney;
    }

    public String getHppSecSpreadOrderPoints() {
        return hppSecSpreadOrderPoints;
    }

    public void setHppSecSpreadOrderPoints(String hppSecSpreadOrderPoints) {
        this.hppSecSpreadOrderPoints = hppSecSpreadOrderPoints;
    }

    public String getHppSpreadOrderMoney() {
        return hppSpreadOrderMoney;
    }

    public void setHppSpreadOrderMoney(String hppSpreadOrderMoney) {
        this.hppSpreadOrderMoney = hppSpreadOrderMoney;
    }

    public String getHppSpreadOrderPoints() {
        return hppSpreadOrderPoints;
    }

    public void setHppSpreadOrderPoints(String hppSpreadOrderPoints) {
        this.hppSpreadOrderPoints = hppSpreadOrderPoints;
    }

    public String getSecSpreadOrderMoney() {
        return secSpreadOrderMoney;
    }

    public void setSecSpreadOrderMoney(String secSpreadOrderMoney) {
        this.secSpreadOrderMoney = secSpreadOrderMoney;
    }

    public String getSecSpreadOrderPoints() {
        return secSpreadOrderPoints;
    }

    public void setSecSpreadOrderPoints(String secSpreadOrderPoints) {
        this.secSpreadOrderPoints = secSpreadOrderPoints;
    }

    public String getSpreadOrderMoney() {
        return spreadOrderMoney;
    }

    public void setSpreadOrderMoney(String spreadOrderMoney) {
        this.spreadOrderMoney = spreadOrderMoney;
    }

    public String getSpreadOrderPoints() {
        return spreadOrderPoints;
    }

    public void setSpreadOrderPoints(String spreadOrderPoints) {
        this.spreadOrderPoints = spreadOrderPoints;
    }
}
