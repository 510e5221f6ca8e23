// Stand-in for the unserved UMeng share SDK: the share platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), ALIPAY("支付宝"), MORE("更多"), SMS("短信"), EMAIL("邮件"),
    FLICKR("Flickr"), FOURSQUARE("Foursquare"), TUMBLR("Tumblr"), POCKET("Pocket"), PINTEREST("Pinterest"),
    INSTAGRAM("Instagram"), GOOGLEPLUS("Google+"), YNOTE("有道云笔记"), EVERNOTE("印象笔记");

    final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    /** The name shown on the share board. */
    public String getLabel() {
        return label;
    }
}
