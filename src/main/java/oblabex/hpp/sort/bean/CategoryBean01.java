package oblabex.hpp.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A product category; child holds the next level down. check is the list's selection, set on the
 * phone.
 */
public class CategoryBean01 implements Parcelable {
    private String id;
    private String name;
    private String imgUrl;
    private List<CategoryBean01> child;
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<CategoryBean01> getChild() {
        return child;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as the bean's JSON text, so every field, nested ones included, travels whole.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<CategoryBean01> CREATOR = new Creator<CategoryBean01>() {
        @Override
        public CategoryBean01 createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), CategoryBean01.class);
        }

        @Override
        public CategoryBean01[] newArray(int size) {
            return new CategoryBean01[size];
        }
    };
}
