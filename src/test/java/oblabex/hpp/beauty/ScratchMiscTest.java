package oblabex.hpp.beauty;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import oblabex.hpp.Screen;

@RunWith(RobolectricTestRunner.class)
public class ScratchMiscTest {
    void show(Class<? extends Activity> c, Intent i) {
        try {
            Screen.server(); Screen.login("100001");
            Activity a = i == null ? Screen.launch(c) : Robolectric.buildActivity(c, i).setup().get();
            Screen.settle();
            System.out.println("=== " + c.getSimpleName() + "\n" + Screen.text(a) + "\nTOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } catch (Throwable t) { System.out.println("=== " + c.getSimpleName() + " FAILED"); t.printStackTrace(System.out); }
    }
    @Test public void a() {
        Screen.server(); Screen.login("100001");
        Activity a = Robolectric.buildActivity(oblabex.hpp.health.MeetingDetailActivity.class, new Intent().putExtra("id", "1")).setup().get();
        Screen.settle();
        a.findViewById(oblabex.hpp.R.id.tv_buy_course).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : Screen.dump(d.getWindow().getDecorView())));
        d.findViewById(oblabex.hpp.R.id.bt_confirm).performClick();
        Screen.settle();
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        System.out.println("ORDERS " + Screen.server().api(stubserver.MiscApi.class).meetOrders);
    }
}
