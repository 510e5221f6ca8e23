// Stand-in for the unserved UMeng share SDK: a picture (by address) attached to a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
