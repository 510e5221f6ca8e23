// Stand-in for the unserved UMeng share SDK: the activity a share app returns to. Nothing is ever
// shared here, so it has nothing to pass on and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class ShareCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
