/*
 * Holds one page of product videos; each video record can cross screens in a Parcel by being
 * written as one Gson JSON string and rebuilt from it, and its playAuth string is itself JSON that
 * must be parsed again before the player can use it.
 */
package oblabex.hpp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * One page of product videos from /api/product-video/list: {total, records}.
 */
public class VideoProductBean {
    private int total;
    /**
     * Has no initializer, so it stays null unless the reply fills it.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A seller's product video. playAuth is the player's JSON text (VideoParamBean); image paths
     * are relative to the image host.
     */
    public static class RecordsBean implements Parcelable {
        /**
         * The numeric id is distinct from the text videoId; neither is derived from the other
         * here.
         */
        private int id;
        private String videoId;
        private String videoName;
        private String videoCoverUrl;
        private String sellerName;
        private String sellerLogo;
        private String playAuth;

        public int getId() {
            return id;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerLogo() {
            return sellerLogo;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Written as the bean's JSON text, so every field travels whole.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // playAuth stays a string inside this JSON, so it is escaped once more on write and
            // comes back as the same text on read.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), RecordsBean.class);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
