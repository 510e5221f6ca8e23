/*
 * Collects a merchant application across input steps and carries it between them as a Parcelable.
 * A step creates it with the public no-arg constructor and fills the company, licence, contact and
 * brand fields through setters. agreementImg, status and reason have getters only, so in this
 * class only the parcel constructor assigns them. Parcelling writes eight strings in a fixed
 * order, and CREATOR rebuilds the bean by reading them in the same order, so null fields come back
 * as null.
 */
package oblabex.hpp.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A merchant application, handed from step to step: company, contact, brand, the nine contract
 * pages (agreementImg, comma-joined paths) and its state ("0" contract missing, "1" in review,
 * "2" approved, "3" refused with reason).
 */
public class EnterMerchantBean implements Parcelable {

    private String companyName;
    private String licenseNo;
    private String contactName;
    private String contactPhone;
    private String brandName;
    private String agreementImg;
    private String status;
    private String reason;

    /**
     * Starts with every field null; the setters fill it step by step.
     */
    public EnterMerchantBean() {
    }

    /**
     * The field order here and in writeToParcel must stay identical. A new field has to go at the
     * same position in both.
     */
    protected EnterMerchantBean(Parcel in) {
        companyName = in.readString();
        licenseNo = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        brandName = in.readString();
        agreementImg = in.readString();
        status = in.readString();
        reason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(licenseNo);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(brandName);
        dest.writeString(agreementImg);
        dest.writeString(status);
        dest.writeString(reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnterMerchantBean> CREATOR = new Creator<EnterMerchantBean>() {
        @Override
        public EnterMerchantBean createFromParcel(Parcel in) {
            return new EnterMerchantBean(in);
        }

        @Override
        public EnterMerchantBean[] newArray(int size) {
            return new EnterMerchantBean[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Has no setter, so on a bean made with the no-arg constructor this stays null.
     */
    public String getAgreementImg() {
        return agreementImg;
    }

    /**
     * As with agreementImg, only the parcel constructor assigns status, so a fresh bean reports
     * null, not "0".
     */
    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
