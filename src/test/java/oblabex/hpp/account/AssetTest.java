package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static oblabex.hpp.account.TransferTest.open;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: my assets by kind, and the funds / transfer records. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest {
    @Test
    public void showsTheAssetAndItsRecords() {
        Screen.login("100001");
        TransferComPointActivity t = Screen.launch(TransferComPointActivity.class);
        type(t, R.id.et_points, "12");
        type(t, R.id.et_user_id, "100002");
        type(t, R.id.et_pass, "123456");
        submit(t, R.id.bt_confirm);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), AssetDetailActivity.class);
        i.putExtra("type", 2);
        i.putExtra("logType", "8");
        AssetDetailActivity d = Robolectric.buildActivity(AssetDetailActivity.class, i).setup().get();
        Screen.settle();
        String text = Screen.text(d);
        assertTrue(text, text.contains("置换分转移记录") && text.contains("转出给100002") && text.contains("已用：-12.00"));

        MyAssertActivity a = open(MyAssertActivity.class, "position", 2);
        text = Screen.text(a);
        assertTrue(text, text.contains(api().fig("100001", "money").toPlainString()) && text.contains("转出给100002"));
        a.findViewById(R.id.rb_lock).performClick();
        Screen.settle();
        text = Screen.text(a);
        assertTrue(text, text.contains(api().fig("100001", "mgPoints").setScale(2).toPlainString()));
    }
}
