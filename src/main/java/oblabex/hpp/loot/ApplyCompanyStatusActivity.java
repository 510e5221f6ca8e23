/*
 * Shows the review state of a branch-company application, using the companyBean supplied by the
 * router. initView fills the status text, info and image for status "1" (under review, confirm
 * button hidden) and status "3" (rejected, confirm button shown). Any other status, or a missing
 * bean, leaves the layout as inflated. Confirm closes this screen and opens the application screen
 * again.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.CompanyBean;

/**
 * 分公司申请状态
 */
@Route(path = "/mall/ApplyCompanyStatusActivity")
public class ApplyCompanyStatusActivity extends BaseAppCompatActivity {

    @BindView(R.id.bt_confirm)
    TextView bt_confirm;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @Autowired
    CompanyBean companyBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_company_status;
    }

    @Override
    protected void initView() {
        if (companyBean != null) {
            String status = companyBean.getStatus();
            // The constant comes first in each comparison, so a null status falls through without
            // an exception.
            if ("1".equals(status)) {
                tv_status.setText("正在审核");
                tv_info.setText(companyBean.getInfo());
                bt_confirm.setVisibility(View.GONE);
                iv_pic.setImageResource(R.mipmap.ing_company);
            } else if ("3".equals(status)) {
                tv_status.setText("审核不通过");
                tv_info.setText(companyBean.getInfo());
                bt_confirm.setVisibility(View.VISIBLE);
                iv_pic.setImageResource(R.mipmap.company_error);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // This screen is finished before the route is started, so it is not returned to.
                // The path matches the @Route of ApplyCompanyActivity.
                finish();
                baseStartActivity("/mall/ApplyCompanyActivity");
                break;
        }
    }

}
