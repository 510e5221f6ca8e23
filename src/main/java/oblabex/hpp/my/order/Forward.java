package oblabex.hpp.my.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * The wallet-tab screens that are the same as a screen of the personal centre: each opens that
 * screen (target(), with what it needs from this screen's extras) and closes itself.
 */
abstract class Forward extends AppCompatActivity {

    abstract Postcard target();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        target().navigation(this);
        finish();
    }
}
