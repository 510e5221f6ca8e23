/*
 * Screen routed at /mall/HppUserDetailActivity that shows a user's name, id and nick name. id and
 * type come from the launching Intent. initView styles the toolbar, sets the title from type and
 * calls getData. getData's Geter sends id to /api/hpp-order/viewBuyer and, on success, parses the
 * reply into an HppUserBean for fillData.
 */
package oblabex.hpp.help_area;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.help_area.bean.HppUserBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/HppUserDetailActivity")
public class HppUserDetailActivity extends BaseAppCompatActivity {
    @Autowired
    String id;
    @Autowired
    int type;//0卖1买
    @BindView(R.id.tv_sn2)
    TextView tv_sn2;
    @BindView(R.id.tv_time_create)
    TextView tv_time_create;
    @BindView(R.id.tv_time_update)
    TextView tv_time_update;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hpp_user_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        // Type 0 selects the sell title and any other value the buy title, so an Intent without
        // the type extra shows the sell title.
        setTitle((type == 0 ? "出售" : "购买") + "用户信息");
        getData();
    }

    /**
     * The three bound views show the name, the id and the nick name, in that order.
     */
    private void fillData(HppUserBean dataBean) {
        tv_sn2.setText(dataBean.getName());
        tv_time_create.setText(dataBean.getId());
        tv_time_update.setText(dataBean.getNickName());
    }

    private void getData() {
        new Geter(this, false, true) {
            @Override
            protected String fillUrl() {

                return "/api/hpp-order/viewBuyer";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                // Only id is sent; type changes the title but not the request.
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                // The base handling runs first, then the reply is parsed and shown.
                super.disposeSuccess(result);
                HppUserBean dataBean = GsonUtil.GsonToBean(result, HppUserBean.class);
                fillData(dataBean);
            }
        };
    }
}
