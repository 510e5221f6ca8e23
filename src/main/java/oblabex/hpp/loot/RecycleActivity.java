/*
 * Shows a summary of goods available for one-key recycling and submits the recycle. initView
 * requests the item count and total amount, and the success callback writes them into tv_num and
 * tv_money. The confirm button posts an empty request and closes the screen when it succeeds. The
 * submit does not depend on the summary having loaded.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.loot.bean.RecycleInfoNBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/RecycleActivity")
public class RecycleActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Holds the most recently parsed summary; it is set only in the load callback and read right
     * after it is set.
     */
    private RecycleInfoNBean recycleInfoNBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_one_key;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("一键回收");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        getData();
    }

    private void getData() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                // The summary request carries no parameters.
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/recycleInfo";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                recycleInfoNBean = GsonUtil.GsonToBean(result, RecycleInfoNBean.class);
                tv_num.setText("回收商品数量：" + recycleInfoNBean.getSize());
                tv_money.setText("回收商品总金额：¥" + recycleInfoNBean.getAmount());
            }
        };
    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                // The recycle request also sends no parameters.
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/recycle";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The screen closes only after a successful recycle response.
                finish();
            }
        };
    }
}
