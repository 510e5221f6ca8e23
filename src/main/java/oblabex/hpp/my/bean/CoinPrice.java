/*
 * An immutable id-and-price pair that can travel in an Intent as a Parcelable.
 */
package oblabex.hpp.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coin's id and price, handed to the wallet screen.
 */
public class CoinPrice implements Parcelable {

    private final int id;
    /**
     * price is a double, unlike the BigDecimal in CoinListBean, so converting to it can lose
     * decimal precision.
     */
    private final double price;

    public CoinPrice(int id, double price) {
        this.id = id;
        this.price = price;
    }

    /**
     * Reads the int and then the double, matching writeToParcel's order. Because the fields are
     * final, this and the public constructor are the only places they are set.
     */
    protected CoinPrice(Parcel in) {
        id = in.readInt();
        price = in.readDouble();
    }

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CoinPrice> CREATOR = new Creator<CoinPrice>() {
        @Override
        public CoinPrice createFromParcel(Parcel in) {
            return new CoinPrice(in);
        }

        @Override
        public CoinPrice[] newArray(int size) {
            return new CoinPrice[size];
        }
    };
}
