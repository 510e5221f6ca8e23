/*
 * Carries a set of point balances and settings across Android component boundaries as a
 * Parcelable: fifteen doubles, two boolean flags and five strings. The Parcel constructor and
 * writeToParcel share one fixed order: ten doubles, the two flags as bytes, five more doubles,
 * then the five strings. CREATOR calls the constructor to rebuild an object. Accessors only store
 * and return values, and the two total fields are not computed from the others, so they hold
 * whatever was set or read.
 */
package oblabex.hpp.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PointsBean implements Parcelable {

    private double usable;// 可用积分
    private double frozen;// 冻结积分
    private double limitUsable;

    private double lock;
    private double speedPoints;
    private double waitLockPoints;

    private double waitSpeedPoints;
    private double waitSpeedPointsSec;
    private double waitSpeedPointsTotal;

    private double bigPoints;// 大积分数量
    /**
     * Each flag travels as one byte in the Parcel. The accessors are isOpenWlt and setOpenWlt, so
     * the field's "is" prefix appears only on the getter.
     */
    private boolean isOpenWlt;
    private boolean isOpenPointsTransfer;// 是否开启积分转让

    private double ooWaitLockPoints;
    private double ooWaitSpeedPoints;
    private double ooWaitSpeedPointsSec;
    private double waitLockPointsTotal;
    private double ooPoints;

    /**
     * These five values are strings rather than doubles. They pass through unparsed, may be null,
     * and are written after all the numeric fields.
     */
    private String money;
    private String shopUsable;
    private String coupon;// 抵用券
    private String couponLock;// 锁定券
    private String mgPoints;
    /**
     * Reads must mirror writeToParcel call for call, since the Parcel holds only a sequence of
     * values. Moving the two readByte calls ahead of the bigPoints read would give wrong values to
     * those fields and to every field read after them.
     */
    protected PointsBean(Parcel in) {
        usable = in.readDouble();
        frozen = in.readDouble();
        limitUsable = in.readDouble();
        lock = in.readDouble();
        speedPoints = in.readDouble();
        waitLockPoints = in.readDouble();
        waitSpeedPoints = in.readDouble();
        waitSpeedPointsSec = in.readDouble();
        waitSpeedPointsTotal = in.readDouble();
        bigPoints = in.readDouble();
        // Any non-zero byte counts as true. writeToParcel writes only 1 or 0, so true comes back
        // true and false comes back false.
        isOpenWlt = in.readByte() != 0;
        isOpenPointsTransfer = in.readByte() != 0;
        ooWaitLockPoints = in.readDouble();
        ooWaitSpeedPoints = in.readDouble();
        ooWaitSpeedPointsSec = in.readDouble();
        // waitLockPointsTotal is read here, among the oo fields rather than next to
        // waitLockPoints, because that is where writeToParcel puts it.
        waitLockPointsTotal = in.readDouble();
        ooPoints = in.readDouble();
        money = in.readString();
        shopUsable = in.readString();
        coupon = in.readString();
        couponLock = in.readString();
        mgPoints = in.readString();
    }

    public String getMgPoints() {
        return mgPoints;
    }

    public void setMgPoints(String mgPoints) {
        this.mgPoints = mgPoints;
    }

    public String getCouponLock() {
        return couponLock;
    }

    public void setCouponLock(String couponLock) {
        this.couponLock = couponLock;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    public String getShopUsable() {
        return shopUsable;
    }

    public void setShopUsable(String shopUsable) {
        this.shopUsable = shopUsable;

    }

    /**
     * Returns the stored value as is; no code in this class adds up other point fields to produce
     * it.
     */
    public double getWaitLockPointsTotal() {
        return waitLockPointsTotal;
    }

    public void setWaitLockPointsTotal(double waitLockPointsTotal) {
        this.waitLockPointsTotal = waitLockPointsTotal;
    }

    public double getUsable() {
        return usable;
    }

    public void setUsable(double usable) {
        this.usable = usable;
    }

    public double getFrozen() {
        return frozen;
    }

    public void setFrozen(double frozen) {
        this.frozen = frozen;
    }

    public double getLimitUsable() {
        return limitUsable;
    }

    public void setLimitUsable(double limitUsable) {
        this.limitUsable = limitUsable;
    }

    public double getLock() {
        return lock;
    }

    public void setLock(double lock) {
        this.lock = lock;
    }

    public double getSpeedPoints() {
        return speedPoints;
    }

    public void setSpeedPoints(double speedPoints) {
        this.speedPoints = speedPoints;
    }

    public double getWaitLockPoints() {
        return waitLockPoints;
    }

    public void setWaitLockPoints(double waitLockPoints) {
        this.waitLockPoints = waitLockPoints;
    }

    public double getWaitSpeedPoints() {
        return waitSpeedPoints;
    }

    public void setWaitSpeedPoints(double waitSpeedPoints) {
        this.waitSpeedPoints = waitSpeedPoints;
    }

    public double getWaitSpeedPointsSec() {
        return waitSpeedPointsSec;
    }

    public void setWaitSpeedPointsSec(double waitSpeedPointsSec) {
        this.waitSpeedPointsSec = waitSpeedPointsSec;
    }

    public double getWaitSpeedPointsTotal() {
        return waitSpeedPointsTotal;
    }

    public void setWaitSpeedPointsTotal(double waitSpeedPointsTotal) {
        this.waitSpeedPointsTotal = waitSpeedPointsTotal;
    }

    public double getBigPoints() {
        return bigPoints;
    }

    public void setBigPoints(double bigPoints) {
        this.bigPoints = bigPoints;
    }

    public boolean isOpenWlt() {
        return isOpenWlt;
    }

    public void setOpenWlt(boolean openWlt) {
        isOpenWlt = openWlt;
    }

    public boolean isOpenPointsTransfer() {
        return isOpenPointsTransfer;
    }

    public void setOpenPointsTransfer(boolean openPointsTransfer) {
        isOpenPointsTransfer = openPointsTransfer;
    }

    public double getOoWaitLockPoints() {
        return ooWaitLockPoints;
    }

    public void setOoWaitLockPoints(double ooWaitLockPoints) {
        this.ooWaitLockPoints = ooWaitLockPoints;
    }

    public double getOoWaitSpeedPoints() {
        return ooWaitSpeedPoints;
    }

    public void setOoWaitSpeedPoints(double ooWaitSpeedPoints) {
        this.ooWaitSpeedPoints = ooWaitSpeedPoints;
    }

    public double getOoWaitSpeedPointsSec() {
        return ooWaitSpeedPointsSec;
    }

    public void setOoWaitSpeedPointsSec(double ooWaitSpeedPointsSec) {
        this.ooWaitSpeedPointsSec = ooWaitSpeedPointsSec;
    }

    public double getOoPoints() {
        return ooPoints;
    }

    public void setOoPoints(double ooPoints) {
        this.ooPoints = ooPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(usable);
        dest.writeDouble(frozen);
        dest.writeDouble(limitUsable);
        dest.writeDouble(lock);
        dest.writeDouble(speedPoints);
        dest.writeDouble(waitLockPoints);
        dest.writeDouble(waitSpeedPoints);
        dest.writeDouble(waitSpeedPointsSec);
        dest.writeDouble(waitSpeedPointsTotal);
        dest.writeDouble(bigPoints);
        // Each boolean becomes 1 or 0 so the constructor can restore it with a != 0 test.
        dest.writeByte((byte) (isOpenWlt ? 1 : 0));
        dest.writeByte((byte) (isOpenPointsTransfer ? 1 : 0));
        dest.writeDouble(ooWaitLockPoints);
        dest.writeDouble(ooWaitSpeedPoints);
        dest.writeDouble(ooWaitSpeedPointsSec);
        dest.writeDouble(waitLockPointsTotal);
        dest.writeDouble(ooPoints);
        // Parcel.writeString accepts null, so a null string field is read back as null.
        dest.writeString(money);
        dest.writeString(shopUsable);
        dest.writeString(coupon);
        dest.writeString(couponLock);
        dest.writeString(mgPoints);
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static final field by its exact name to rebuild PointsBean
     * objects from a Parcel.
     */
    public static final Creator<PointsBean> CREATOR = new Creator<PointsBean>() {
        @Override
        public PointsBean createFromParcel(Parcel in) {
            return new PointsBean(in);
        }

        @Override
        public PointsBean[] newArray(int size) {
            return new PointsBean[size];
        }
    };
}
