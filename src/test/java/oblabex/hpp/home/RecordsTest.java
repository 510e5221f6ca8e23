package oblabex.hpp.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.home.activity.BigConsultActivity;
import oblabex.hpp.home.activity.BindWlActivity;
import oblabex.hpp.home.activity.ConsultRecordListActivity;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.home.activity.ProofListActivity;
import oblabex.hpp.home.activity.PtIngActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.order.FillOrderActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.UserApi;

import static oblabex.hpp.home.HomeListsTest.open;
import static oblabex.hpp.home.HomeListsTest.tap;
import static oblabex.hpp.home.HomeListsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The logged-in user's flows of the area: group buys, 文联通 binding, transfer proofs and consultations. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void login() {
        Screen.login("100001");
    }

    @Test
    public void joiningAGroupBuyOpensItsPrepayOrder() {
        open(ProductDetailActivity.class, new Intent().putExtra("id", "104"));
        PtIngActivity list = open(PtIngActivity.class, new Intent().putExtra("productId", "104"));
        assertTrue(Screen.text(list).contains("差2人接团成功"));
        tap(list, R.id.tv_go_to_pt);
        assertTrue(list.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FillOrderActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals("PT1001", next.getStringExtra("orderNum"));
    }

    @Test
    public void bindWltChecksFieldsThenBindsWithTheSentCode() {
        BindWlActivity a = open(BindWlActivity.class, new Intent());
        tap(a, R.id.bt_confirm);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.bt_send);
        JsonObject user = Screen.server().api(UserApi.class).user("100001");
        String code = Screen.server().api(AccountApi.class).innerCode("100001");
        if (code == null) code = Screen.server().api(UserApi.class).lastCode("13800000001");
        type(a, R.id.et_account, "wl100001");
        type(a, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        type(a, R.id.et_name, "王小明");
        tap(a, R.id.bt_confirm);
        assertEquals("短信码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_code, code);
        tap(a, R.id.bt_confirm);
        assertTrue(a.isFinishing());
        assertTrue(user.get("bindWlt").getAsBoolean());
    }

    @Test
    public void proofListCancelsOnlyAWaitingProof() {
        ProofListActivity a = open(ProofListActivity.class, new Intent());
        String shown = Screen.text(a);
        assertTrue(shown, shown.contains("审核通过") && shown.contains("待审核") && shown.contains("张三"));
        RecyclerView rv = a.findViewById(R.id.rv_public_recyclerview);
        View waiting = rv.findViewHolderForAdapterPosition(0).itemView;
        waiting.findViewById(R.id.tv_cancel).performClick();
        Screen.settle();
        shown = Screen.text(a);
        assertTrue(shown, shown.contains("已撤销") && !shown.contains("待审核"));
    }

    @Test
    public void consultationIsCheckedThenListed() {
        ProductHomeBean.RecordsBean product = new com.google.gson.Gson().fromJson("{\"id\":\"105\",\"name\":\"麦饭石不粘炒锅 32cm\"}", ProductHomeBean.RecordsBean.class);
        BigConsultActivity a = open(BigConsultActivity.class, new Intent().putExtra("product", product).putExtra("sellerName", "暖居家纺"));
        type(a, R.id.et_name, "王小明");
        tap(a, R.id.tv_confirm);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_note, "有32cm以上的吗");
        tap(a, R.id.tv_confirm);
        assertTrue(a.isFinishing());
        String shown = Screen.text(open(ConsultRecordListActivity.class, new Intent()));
        assertTrue(shown, shown.contains("备注：有32cm以上的吗") && shown.contains("备注：能否定制尺寸"));
    }
}
