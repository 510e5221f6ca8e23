/*
 * Extends the picker library's LocalMedia with one extra string, netUrl, kept next to all the
 * inherited media data.
 */
package oblabex.hpp.personal.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaMy extends LocalMedia{

    private String netUrl;

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }
}
