/*
 * Lets the user upload a transfer-proof image and then report payment for the order whose id
 * arrives through ARouter. Tapping the picture opens the inherited upload popup, and childDoWork
 * previews the uploaded path. havePaid posts the id with the inherited backImgUrl. On success it
 * broadcasts a CommonSuccessEvent on the default EventBus and closes the screen, and certain error
 * texts offer a dialog that leads to identity verification or fund-password setup.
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
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/UploadTransferProofActivity")
public class UploadTransferProofActivity extends UploadImgActivity {
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Filled from the intent's id extra and sent unchanged as the id parameter.
     */
    @Autowired
    String id;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @Override
    protected void initView() {
        setTitle("上传转账凭证");
//        设置状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        // Recolours the inherited toolbar and title text to match the white status bar set above,
        // and replaces its navigation icon.
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        tv_confirm.setOnClickListener(view -> havePaid());

        iv_pic.setOnClickListener(view -> {
            backgroundAlpha(0.6f);
            popupWindow.showAtLocation(R.layout.activity_upload_proof_transfer, Gravity.BOTTOM, 0, 0);
        });
    }

    private void havePaid() {
        // Posting needs a non-empty backImgUrl; without it, a toast asks for the payment proof
        // first.
        if (TextUtils.isEmpty(backImgUrl)) {
            showToast("请先上传付款凭证");
            return;
        }
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("pic", backImgUrl);
                // payType is always sent as the string 0.
                params.put("payType", "0");
                return params;
            }

            @Override
            protected void disposeSuccess(String resultStr) {
                super.disposeSuccess(resultStr);
                // Posts a CommonSuccessEvent carrying 2000 on the default bus before closing the
                // screen.
                EventBus.getDefault().post(new CommonSuccessEvent(2000));
                finish();
            }

            @Override
            protected void disposeError(String resultStr) {
                // After the default error handling, the ending of the error text picks a follow-up
                // dialog. One suffix offers to open /safe/LowAuthActivity for identity
                // verification and the other offers /confirm/SetPayPwdActivity to set the fund
                // password. Empty or other text adds nothing.
                super.disposeError(resultStr);
                if (!TextUtils.isEmpty(resultStr)) { //没有实名或者密码的时候
                    if (resultStr.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(UploadTransferProofActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (resultStr.endsWith("-2jfajf")) {
                        AlertUtils.dialog(UploadTransferProofActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/havePaid";
            }
        };
    }

    @Override
    protected void childDoWork(String resultPath) {
        super.childDoWork(resultPath);
        // An empty path means the upload failed, so the preview is left unchanged.
        if (TextUtils.isEmpty(resultPath)) {
            showToast("上传失败");
            return;
        }
        // The relative path is appended to the image host before it is loaded into iv_pic.
        GlideUtils.getInstance().loadRoundImageCard(UploadTransferProofActivity.this, "https://img.shop.example" + resultPath, iv_pic, 3);
    }

    @Override
    protected String fillUrl() {
        return "/api/user/upload";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_proof_transfer;
    }
}
