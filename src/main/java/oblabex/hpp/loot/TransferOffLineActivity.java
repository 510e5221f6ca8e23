/*
 * Shows the bank details of an offline transfer from the injected RechargeVo and lets the user
 * upload a payment screenshot through the inherited image-upload flow. Tapping the picture opens
 * the upload popup, and the upload result arrives in childDoWork, which previews it. confirm then
 * posts the amount, the inherited backImgUrl and the order number, and closes the screen on
 * success.
 */
package oblabex.hpp.loot;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.activity.UploadImgActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.loot.bean.RechargeVo;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/TransferOffLineActivity")
public class TransferOffLineActivity extends UploadImgActivity {

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_bank)
    TextView tv_bank;

    @BindView(R.id.tv_bank_branch)
    TextView tv_bank_branch;

    @BindView(R.id.tv_bank_account)
    TextView tv_bank_account;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.bt_confirm)
    TextView bt_confirm;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    /**
     * ARouter's injector fills this from the intent, and initView reads it without a null check,
     * so the route must carry it.
     */
    @Autowired
    RechargeVo rechargeVo;


    @Override
    protected void initView() {
        setTitle("线下转账");
        tv_money.setText(rechargeVo.getPayMoney());
        tv_bank.setText(rechargeVo.getBank());
        tv_bank_branch.setText(rechargeVo.getBranch());
        tv_bank_account.setText(rechargeVo.getAccountNum());
        tv_name.setText(rechargeVo.getAccountName());
        // Dims the window to 60% and shows the inherited popupWindow anchored at the bottom.
        iv_pic.setOnClickListener(view -> {
            backgroundAlpha(0.6f);
            popupWindow.showAtLocation(R.layout.activity_transfer_off_line, Gravity.BOTTOM, 0, 0);
        });
        bt_confirm.setOnClickListener(view -> confirm());
        // Each detail field is passed to copeClipSuccess when tapped.
        tv_money.setOnClickListener(view -> copeClipSuccess(tv_money));
        tv_bank.setOnClickListener(view -> copeClipSuccess(tv_bank));
        tv_bank_branch.setOnClickListener(view -> copeClipSuccess(tv_bank_branch));
        tv_bank_account.setOnClickListener(view -> copeClipSuccess(tv_bank_account));
        tv_name.setOnClickListener(view -> copeClipSuccess(tv_name));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void childDoWork(String resultPath) {
        super.childDoWork(resultPath);
        // An empty result path means the upload failed, so no preview is loaded.
        if (TextUtils.isEmpty(resultPath)) {
            showToast("上传失败");
            return;
        }
        // The relative path is appended to the image host before it is loaded into iv_pic.
        GlideUtils.getInstance().loadRoundImageCard(TransferOffLineActivity.this, "https://img.shop.example" + resultPath, iv_pic, 3);
    }

    @Override
    protected String fillUrl() {
        return "/api/user/upload";
    }

    private void confirm() {
        // Submitting needs a non-empty inherited backImgUrl; without it, a toast asks for the
        // payment proof first.
        if (TextUtils.isEmpty(backImgUrl)) {
            showToast("请先上传付款凭证");
            return;
        }
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("payMoney", rechargeVo.getPayMoney());
                params.put("screenshot", backImgUrl);
                params.put("selfOrderNum", rechargeVo.getSelfOrderNum());
                return params;
            }

            @Override
            protected void disposeSuccess(String resultStr) {
                // Runs the default success handling first, then closes the screen.
                super.disposeSuccess(resultStr);
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user_recharge_balance_order/putScreenShot";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_off_line;
    }
}
