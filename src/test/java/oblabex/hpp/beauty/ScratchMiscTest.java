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
    @Test public void a() { show(oblabex.hpp.health.MeetingDetailActivity.class, new Intent().putExtra("id", "1")); }
    @Test public void b() { show(oblabex.hpp.health.MyMeetingActivity.class, new Intent().putExtra("which", 0)); }
    @Test public void c() { show(oblabex.hpp.health.MyMeetingDetailActivity.class, new Intent().putExtra("id", "501")); }
    @Test public void d() { show(oblabex.hpp.help_area.HppProductActivity.class, new Intent().putExtra("timeRangeId", "11").putExtra("area", "1").putExtra("productType", "1")); }
    @Test public void e() { show(oblabex.hpp.help_area.HppUserDetailActivity.class, new Intent().putExtra("id", "901").putExtra("type", 1)); }
    @Test public void f() { show(oblabex.hpp.beauty.order.BOrderTabListActivity.class, new Intent().putExtra("which", 0)); }
    @Test public void g() { show(BOrderDetailActivity.class, new Intent().putExtra("id", 6)); }
}
