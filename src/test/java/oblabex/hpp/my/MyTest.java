/*
 * Logs in as 100001, opens the page through the ARouter path "/mall/MyActivity", checks the name,
 * login account and total on it, then taps the wallet row and expects MyWalletActivity to start
 * next.
 */
package oblabex.hpp.my;

import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.my.fragment.MyActivity;
import oblabex.hpp.my.order.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The wallet page, by its route: the logged-in user, the total of the wallet, and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MyTest {
    @Test
    public void theLoggedInUsersTotalAndWallet() {
        Screen.login("100001");
        // The page is started by route rather than by class, and Screen.next then picks up the
        // activity that was started.
        ARouter.getInstance().build("/mall/MyActivity").navigation();
        MyActivity a = Screen.next(MyActivity.class);
        String s = Screen.text(a);
        assertTrue(s, s.contains("姓名：王小明") && s.contains("登录账号：13800000001") && s.contains("1941.300000"));
        a.findViewById(R.id.rl_wallet).performClick();
        Screen.next(MyWalletActivity.class);
    }
}
