package oblabex.hpp.common.bean;

/**
 * Reply of the version check: status 0 up to date, 1 update offered, 2 update required; link is
 * the page the update comes from.
 */
public class VersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String link;

        public int getStatus() {
            return status;
        }

        public String getLink() {
            return link;
        }
    }
}
