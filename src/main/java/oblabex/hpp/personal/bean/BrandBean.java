/*
 * Brand record that travels between Android components as a Parcelable. writeToParcel flattens
 * eight strings and then the int version. The protected constructor reads them back in the same
 * order, and CREATOR calls that constructor to rebuild an instance. The setters change fields only
 * on the object in hand; a parcel written earlier keeps its old values.
 */
package oblabex.hpp.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandBean implements Parcelable {

	private String authImg;
	private String brandName;
	private String brandRegImg;
	private String createTime;
	private String id;
	private String qualityReportImg;
	private String sellerId;
	private String updateTime;
	private int version;

	/**
	 * Reads must follow writeToParcel's exact order, because a Parcel holds bare values with no
	 * field names. Swapping two lines, or adding a field on one side only, shifts every later
	 * value. For example, reading brandName before authImg would put the image string into the
	 * name.
	 */
	protected BrandBean(Parcel in) {
		authImg = in.readString();
		brandName = in.readString();
		brandRegImg = in.readString();
		createTime = in.readString();
		id = in.readString();
		qualityReportImg = in.readString();
		sellerId = in.readString();
		updateTime = in.readString();
		version = in.readInt();
	}

	/**
	 * Parcel and Intent extras use CREATOR to rebuild instances, so it must stay public, static
	 * and named CREATOR. newArray returns an array of the given size with every slot null.
	 */
	public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
		@Override
		public BrandBean createFromParcel(Parcel in) {
			return new BrandBean(in);
		}

		@Override
		public BrandBean[] newArray(int size) {
			return new BrandBean[size];
		}
	};

	public String getAuthImg() {
		return authImg;
	}

	public void setAuthImg(String authImg) {
		this.authImg = authImg;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getBrandRegImg() {
		return brandRegImg;
	}

	public void setBrandRegImg(String brandRegImg) {
		this.brandRegImg = brandRegImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQualityReportImg() {
		return qualityReportImg;
	}

	public void setQualityReportImg(String qualityReportImg) {
		this.qualityReportImg = qualityReportImg;
	}

	public String getSellerId() {
		return sellerId;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Returning 0 states that the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored. A null string field is written as null and read back as null, so nulls
	 * survive a round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(authImg);
		dest.writeString(brandName);
		dest.writeString(brandRegImg);
		dest.writeString(createTime);
		dest.writeString(id);
		dest.writeString(qualityReportImg);
		dest.writeString(sellerId);
		dest.writeString(updateTime);
		dest.writeInt(version);
	}


}
