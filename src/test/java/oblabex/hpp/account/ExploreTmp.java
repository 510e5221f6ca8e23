package oblabex.hpp.account;

import android.app.Activity;
import android.content.Intent;
import oblabex.hpp.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreTmp {
    @Test
    public void explore() {
        Screen.server();
        Screen.login("100001");
        Class<?>[] cs = {ContributionActivity.class, AWLActivity.class, PointsActivity.class, RemainingActivity.class, FtCouponActivity.class,
                MyDiscountCoupon.class, TransferActivity.class, TransferPointActivity.class, TransferPointG2BActivity.class, ExchangeLockActivity.class,
                CouponToPoOrIntActivity.class, RechargeLogActivity.class, WithdrawRemainingActivity.class, WithdrawRecordListActivity.class,
                WithdrawCompanyActivity.class, BindPublicCardActivity.class, BankManageActivity.class, WithdrawWlRecordListActivity.class,
                ScanCodePayActivity.class, ScanCodePayRecordActivity.class};
        for (Class<?> c : cs) {
            try {
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                i.putExtra("type", 3);
                Activity a = (Activity) Robolectric.buildActivity((Class) c, i).setup().get();
                Screen.settle();
                System.out.println("===== " + c.getSimpleName() + "\n" + Screen.text(a));
            } catch (Throwable t) {
                System.out.println("===== " + c.getSimpleName() + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
