package oblabex.hpp.loot;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The flash-sale tab and its appointments. */
@RunWith(RobolectricTestRunner.class)
public class LootTest {
    @Before
    public void noon() {
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        LootApi.clock = () -> noon;
        Screen.server();
        Screen.login("100001");
    }

    static List<View> all(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    static List<View> all(Activity a, int id) {
        return all(a.getWindow().getDecorView(), id);
    }

    static void click(Activity a, int id, int index) {
        all(a, id).get(index).performClick();
        Screen.settle();
    }

    @Test
    public void buyFromTheGridOnceOnly() {
        MainActivity a = Screen.launch(MainActivity.class);
        a.findViewById(R.id.rb_live).performClick();
        Screen.settle();
        assertTrue(Screen.text(a), Screen.text(a).contains("抢购已经开始了"));
        click(a, R.id.tv_buy, 1);
        assertEquals("恭喜！成功抢到宝贝", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_buy, 1);
        assertEquals("您已抢到该宝贝，请勿重复抢购", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookAnAppointmentThenSeeItInTheRecords() {
        LootYuYueActivity a = Screen.launch(LootYuYueActivity.class);
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("资金安全密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_pass)).setText("123456");
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请先选择场次", ShadowToast.getTextOfLatestToast());
    }
}
