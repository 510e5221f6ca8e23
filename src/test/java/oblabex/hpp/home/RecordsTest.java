/*
 * Exercises the logged-in user's record flows: joining a group buy, binding an account with an SMS
 * code, listing and cancelling transfer proofs, consultations, and uploading a proof. It reuses
 * HomeListsTest's open, tap and type, and reaches into the stub server through Screen.server().api
 * to read codes and user records directly. Each test checks the server side afterwards by
 * reopening a list, reading adapter data or reading a server object, so the order of steps within
 * a test matters.
 */
package oblabex.hpp.home;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.home.activity.BigConsultActivity;
import oblabex.hpp.home.activity.BindWlActivity;
import oblabex.hpp.home.activity.ConsultRecordListActivity;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.home.activity.ProofDetailActivity;
import oblabex.hpp.home.activity.ProofListActivity;
import oblabex.hpp.home.bean.ProofBean;
import oblabex.hpp.home.activity.PtIngActivity;
import oblabex.hpp.home.activity.UploadProofActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.order.FillOrderActivity3;
import oblabex.hpp.order.OrderPayTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.UserApi;

import static oblabex.hpp.home.HomeListsTest.open;
import static oblabex.hpp.home.HomeListsTest.tap;
import static oblabex.hpp.home.HomeListsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The logged-in user's flows of the area: group buys, 文联通 binding, transfer proofs and consultations. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void login() {
        Screen.login("100001");
    }

    @Test
    public void joiningAGroupBuyPaysTheDepositAndTakesAPlace() {
        open(ProductDetailActivity.class, new Intent().putExtra("id", "104"));
        PtIngActivity list = open(PtIngActivity.class, new Intent().putExtra("productId", "104"));
        // Before joining, the group still lacks two people.
        assertTrue(Screen.text(list).contains("差2人接团成功"));
        // Joining finishes the list screen and starts FillOrderActivity3 to pay for the place.
        tap(list, R.id.tv_go_to_pt);
        assertTrue(list.isFinishing());
        FillOrderActivity3 pay = Screen.next(FillOrderActivity3.class);
        // Ticks the points checkbox, then pays through OrderPayTest's password helper.
        pay.findViewById(R.id.cb_points).performClick();
        OrderPayTest.payWithPassword(pay, "123456");
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您,已支付成功"));
        // Reopening the list shows one fewer place needed, 差2人 down to 差1人, so the join was
        // recorded.
        assertTrue(Screen.text(open(PtIngActivity.class, new Intent().putExtra("productId", "104"))).contains("差1人接团成功"));
    }

    @Test
    public void bindWltChecksFieldsThenBindsWithTheSentCode() {
        BindWlActivity a = open(BindWlActivity.class, new Intent());
        // With every field empty, confirm must fail on the account check first.
        tap(a, R.id.bt_confirm);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.bt_send);
        // The user record is held through the binding and read again at the end, so the final
        // check depends on the server changing this same object.
        JsonObject user = Screen.server().api(UserApi.class).user("100001");
        String code = Screen.server().api(AccountApi.class).innerCode("100001");
        // The sent code is looked up as an inner code for 100001 first, then, if there is none, as
        // the last SMS code for 13800000001.
        if (code == null) code = Screen.server().api(UserApi.class).lastCode("13800000001");
        type(a, R.id.et_account, "wl100001");
        // Picks a code sure to differ from the real one, 111111 if the real one is 000000 and
        // 000000 otherwise, so the wrong-code toast is certain.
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
    public void proofListAndDetailCancelAWaitingProof() {
        ProofListActivity a = open(ProofListActivity.class, new Intent());
        String shown = Screen.text(a);
        assertTrue(shown, shown.contains("审核通过") && shown.contains("待审核") && shown.contains("张三"));
        // The adapter is kept to find proofs by id now and to see its reloaded data after the
        // cancel.
        BaseQuickAdapter rows = (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_public_recyclerview)).getAdapter();
        ProofBean.RecordsBean waiting = proof(rows, "102");
        // The waiting proof 102 is handed whole to the detail in the proof extra.
        ProofDetailActivity detail = open(ProofDetailActivity.class, new Intent().putExtra("proof", waiting));
        assertTrue(Screen.text(detail).contains("#tv_status \"待审核\""));
        tap(detail, R.id.bt_confirm);
        assertTrue(detail.isFinishing());
        // the list reloads from the server
        assertEquals("4", proof(rows, "102").getStatus());
        assertTrue(Screen.text(a).contains("已撤销"));
    }

    /**
     * Linear search over the adapter rows by id; returns null when none matches, so a caller's
     * getStatus would then throw NullPointerException.
     */
    static ProofBean.RecordsBean proof(BaseQuickAdapter rows, String id) {
        for (Object o : rows.getData()) if (((ProofBean.RecordsBean) o).getId().equals(id)) return (ProofBean.RecordsBean) o;
        return null;
    }

    @Test
    public void consultationIsCheckedThenListed() {
        // Builds a product from JSON with just an id and a name, which with sellerName is all the
        // consult screen is given.
        ProductHomeBean.RecordsBean product = new com.google.gson.Gson().fromJson("{\"id\":\"105\",\"name\":\"麦饭石不粘炒锅 32cm\"}", ProductHomeBean.RecordsBean.class);
        BigConsultActivity a = open(BigConsultActivity.class, new Intent().putExtra("product", product).putExtra("sellerName", "暖居家纺"));
        type(a, R.id.et_name, "王小明");
        tap(a, R.id.tv_confirm);
        // A name alone is not enough; the phone check refuses next.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_note, "有32cm以上的吗");
        tap(a, R.id.tv_confirm);
        assertTrue(a.isFinishing());
        String shown = Screen.text(open(ConsultRecordListActivity.class, new Intent()));
        // The list must show the new note next to one already on the server.
        assertTrue(shown, shown.contains("备注：有32cm以上的吗") && shown.contains("备注：能否定制尺寸"));
    }

    @Test
    public void uploadProofFromARushProductNeedsAPictureThenAwaitsAudit() throws Exception {
        // Rush product 302, opened with type 2, offers the upload button that leads to
        // UploadProofActivity.
        tap(open(ProductDetailActivity.class, new Intent().putExtra("id", "302").putExtra("type", 2)), R.id.tv_upload);
        UploadProofActivity a = Screen.next(UploadProofActivity.class);
        type(a, R.id.et_name, "李四");
        type(a, R.id.et_phone, "13900000002");
        type(a, R.id.et_user_id, "100002");
        tap(a, R.id.tv_confirm);
        // The text fields are filled but no picture is chosen, so the upload is refused.
        assertEquals("请先上传转账凭证", ShadowToast.getTextOfLatestToast());
        // the picture the user picked comes back from the picture selector
        java.io.File pic = java.io.File.createTempFile("proof", ".jpg");
        // A real file exists at the path handed back as the selected picture.
        java.nio.file.Files.write(pic.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(pic.getPath());
        // Calls onActivityResult directly with the picture library's request code and selection
        // extra, the shape of result the selector returns.
        a.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new java.util.ArrayList<>(java.util.List.of(media))));
        Screen.settle();
        tap(a, R.id.tv_confirm);
        assertTrue(a.isFinishing());
        String shown = Screen.text(open(ProofListActivity.class, new Intent()));
        // The new proof is listed with the trader's name, the rush product and the waiting status.
        assertTrue(shown, shown.contains("交易人姓名：李四") && shown.contains("蓝牙耳机") && shown.contains("待审核"));
    }
}
