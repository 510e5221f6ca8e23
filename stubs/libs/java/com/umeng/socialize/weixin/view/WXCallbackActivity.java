// Stand-in for the unserved UMeng share SDK: the activity WeChat returns to after a share. Nothing
// is ever shared here, so it has nothing to pass on and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
