/*
 * Carries one bank-transfer recharge between screens as a Parcelable. Values come in only through
 * parsing or the Parcel constructor, because there are no setters.
 */
package oblabex.hpp.loot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An offline bank-transfer recharge: the amount to pay, the receiving account and the order number.
 */
public class RechargeVo implements Parcelable {
    private String payMoney;
    private String bank;
    private String branch;
    private String accountNum;
    private String accountName;
    private String selfOrderNum;

    public String getPayMoney() {
        return payMoney;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSelfOrderNum() {
        return selfOrderNum;
    }

    /**
     * The six fields are read in the same order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other would shift every value after it.
     */
    protected RechargeVo(Parcel in) {
        payMoney = in.readString();
        bank = in.readString();
        branch = in.readString();
        accountNum = in.readString();
        accountName = in.readString();
        selfOrderNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payMoney);
        dest.writeString(bank);
        dest.writeString(branch);
        dest.writeString(accountNum);
        dest.writeString(accountName);
        dest.writeString(selfOrderNum);
    }

    /**
     * 0 means none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild instances,
     * for example from an Intent extra.
     */
    public static final Creator<RechargeVo> CREATOR = new Creator<RechargeVo>() {
        @Override
        public RechargeVo createFromParcel(Parcel in) {
            return new RechargeVo(in);
        }

        @Override
        public RechargeVo[] newArray(int size) {
            return new RechargeVo[size];
        }
    };
}
