/*
 * Shows where the user's merchant application stands and routes the single button to the right
 * step. initData fetches the application info, keeps it in bean, and sets the status text and
 * button from its status string. The click handler opens the contract upload for status "0", and
 * the company-info step otherwise, passing bean along. A MerchantEnterApplySuccessEvent triggers a
 * new fetch.
 */
package oblabex.hpp.personal.activity;

import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.personal.bean.EnterMerchantBean;
import oblabex.hpp.personal.event.MerchantEnterApplySuccessEvent;
import oblabex.hpp.tools.Geter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家入驻: the state of the user's application; starts (or resumes, or redoes) it, step by step:
 * company, brand, contract.
 */
@Route(path = "/main/MerchantApplyActivity")
public class MerchantApplyActivity extends BaseAppCompatActivity {

    private TextView tv_status;
    private Button bt_confirm;
    /**
     * The last fetched application. It is null before the reply arrives, or when the reply parses
     * to nothing; in that case the company step receives a null bean.
     */
    private EnterMerchantBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_apply;
    }

    @Override
    protected void initView() {
        setTitle("商家入驻");
        tv_status = findViewById(R.id.tv_status);
        bt_confirm = findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(v -> {
            // Only status "0" goes straight to the contract upload. No application, a rejection or
            // any other status starts again at the company step. While the status is "1" or "2"
            // the button is disabled.
            if (bean != null && "0".equals(bean.getStatus())) {
                baseStartActivityWith("/main/MerchantApplyContractUploadActivity").withParcelable("enterMerchantBean", bean).navigation();
            } else {
                baseStartActivityWith("/main/MerchantApplyCompanyInfoActivity").withParcelable("enterMerchantBean", bean).navigation();
            }
        });
    }

    @Override
    protected void initData() {
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                bean = RequestUtils.getGson().fromJson(s, EnterMerchantBean.class);
                String status = bean == null ? null : bean.getStatus();
                // The button stays usable except while the application is under review ("1") or
                // already accepted ("2"). A null status leaves it enabled.
                bt_confirm.setEnabled(!"1".equals(status) && !"2".equals(status));
                if (status == null) {
                    tv_status.setText("尚未申请");
                    bt_confirm.setText("立即申请");
                } else if ("0".equals(status)) {
                    tv_status.setText("资料已提交，请上传合同");
                    bt_confirm.setText("上传合同");
                } else if ("1".equals(status)) {
                    tv_status.setText("正在审核");
                } else if ("2".equals(status)) {
                    tv_status.setText("已入驻：" + bean.getCompanyName());
                } else {
                    tv_status.setText("审核未通过：" + bean.getReason());
                    bt_confirm.setText("重新申请");
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/seller/applyInfo";
            }
        };
    }

    /**
     * Delivered on the main thread. It fetches again so the status reflects the new submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applied(MerchantEnterApplySuccessEvent event) {
        initData();
    }
}
