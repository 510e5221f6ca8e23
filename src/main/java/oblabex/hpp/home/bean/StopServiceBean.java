package oblabex.hpp.home.bean;

/**
 * The service notice file: for Android, isUpgrade 1 means the service is stopped and tip says why.
 */
public class StopServiceBean {
    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public static class AndroidBean {
        private int isUpgrade;
        private String tip;

        public int getIsUpgrade() {
            return isUpgrade;
        }

        public String getTip() {
            return tip;
        }
    }
}
