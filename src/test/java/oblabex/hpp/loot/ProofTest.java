/*
 * Robolectric tests for sending a picture as proof of payment, for a flash-sale order and for an
 * offline recharge. pickPicture writes a small temp file and calls onActivityResult with
 * PictureConfig.CHOOSE_REQUEST and one LocalMedia at that path, so the screen continues as it
 * would after a real pick. Both tests first confirm without a picture and expect a refusal. Proofs
 * are then looked up in LootApi.proofs, keyed by the order id or by the recharge's selfOrderNum.
 */
package oblabex.hpp.loot;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.loot.bean.RechargeVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sending a picture as the proof of a bank transfer. */
@RunWith(RobolectricTestRunner.class)
public class ProofTest {
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    /** Hands the screen a picked picture, as the picture selector does, and lets the upload reply arrive. */
    public static void pickPicture(oblabex.hpp.common.activity.UploadImgActivity a) throws Exception {
        File f = File.createTempFile("proof", ".jpg");
        // Three bytes only make the file non-empty; its content is not checked anywhere here.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // The activity's own result handler is called directly, with the intent PictureSelector
        // builds from the one-item list.
        a.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(m))));
        // Settling lets the upload reply arrive before the caller taps confirm.
        Screen.settle();
    }

    @Test
    public void proofOfAFlashSaleOrder() throws Exception {
        UploadTransferProofActivity a = RelistTest.open(UploadTransferProofActivity.class, new Intent().putExtra("id", "9001"));
        a.findViewById(R.id.tv_confirm).performClick();
        // The refusal is expected right after the click, without settling, since no picture has
        // been picked yet.
        assertEquals("请先上传付款凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(a);
        a.findViewById(R.id.tv_confirm).performClick();
        Screen.settle();
        // The proof is stored under the id extra 9001 that the screen was opened with.
        assertTrue(Screen.server().api(LootApi.class).proofs.containsKey("9001"));
        assertTrue(a.isFinishing());
        // the purchase is no longer waiting to be paid in the member's statistics
        SpaceActivity s = RelistTest.open(SpaceActivity.class, new Intent().putExtra("isShowAll", true));
        assertEquals("0", ((android.widget.TextView) s.findViewById(R.id.tv_wait_order_num)).getText().toString());
    }

    @Test
    public void offlineRechargeShowsTheAccountAndTakesTheProof() throws Exception {
        // The RechargeVo carries the amount and bank details that the screen is expected to
        // display.
        RechargeVo vo = new Gson().fromJson("{\"payMoney\":\"500.00\",\"bank\":\"工商银行\",\"branch\":\"杭州分行\","
                + "\"accountNum\":\"6222000011112222\",\"accountName\":\"某某公司\",\"selfOrderNum\":\"RC1001\"}", RechargeVo.class);
        TransferOffLineActivity a = RelistTest.open(TransferOffLineActivity.class, new Intent().putExtra("rechargeVo", vo));
        SpaceTest.sees(a, "500.00", "工商银行", "6222000011112222");
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请先上传付款凭证", ShadowToast.getTextOfLatestToast());
        pickPicture(a);
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        // A recharge proof is keyed by selfOrderNum RC1001, not by an order id extra.
        assertTrue(Screen.server().api(LootApi.class).proofs.containsKey("RC1001"));
    }
}
