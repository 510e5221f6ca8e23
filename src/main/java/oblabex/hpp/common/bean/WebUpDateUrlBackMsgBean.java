package oblabex.hpp.common.bean;

/**
 * The update page's answer: the download address, and whether to update.
 */
public class WebUpDateUrlBackMsgBean {

    private String url;
    private boolean isUpdate;

    public WebUpDateUrlBackMsgBean(String url, boolean isUpdate) {
        this.url = url;
        this.isUpdate = isUpdate;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
