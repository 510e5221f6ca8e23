/*
 * Plain data holder for one video request: a request id, a nested metadata object and a play-auth
 * string. Each field has a matching getter and setter that assigns the argument directly, with no
 * checks. Field names keep their leading capitals.
 */
package oblabex.hpp.home.bean;

public class VideoParamBean {

    private String RequestId;
    private VideoMetaBean VideoMeta;
    private String PlayAuth;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public VideoMetaBean getVideoMeta() {
        return VideoMeta;
    }

    public void setVideoMeta(VideoMetaBean videoMeta) {
        VideoMeta = videoMeta;
    }

    public String getPlayAuth() {
        return PlayAuth;
    }

    public void setPlayAuth(String playAuth) {
        PlayAuth = playAuth;
    }

    /**
     * Metadata nested under the outer bean. Its strings stay null and Duration stays 0.0 until
     * set.
     */
    public static class VideoMetaBean {

        private String CoverURL;
        private String Status;
        private String VideoId;
        /**
         * Held as a double so fractional values are kept. The unit is not fixed by this code.
         */
        private double Duration;
        private String Title;

        public String getCoverURL() {
            return CoverURL;
        }

        public void setCoverURL(String coverURL) {
            CoverURL = coverURL;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setVideoId(String videoId) {
            VideoId = videoId;
        }

        public double getDuration() {
            return Duration;
        }

        public void setDuration(double duration) {
            Duration = duration;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
