/*
 * Shows one goods record passed in by route and lets the user exchange it, as the "兑换购物分" title
 * says. ARouter injects item from the Intent and the binder fills the view fields. initView then
 * styles the toolbar, and fillData copies the record's picture, name, price and shop money into
 * the views. Tapping the pay button posts the record id to the exchange endpoint. On success a
 * CommonSuccessEvent is posted over EventBus and the screen closes.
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
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换购物分 界面
 */
@Route(path = "/mall/ExchangeGouWuJInActivity")
public class ExchangeGouWuJInActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @Autowired
    MyGoodsBean.RecordsBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_gouwujin;
    }

    @Override
    protected void initView() {
        setTitle("兑换购物分");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        // Runs after the toolbar setup and reads item directly, so item must already be injected
        // by this point.
        fillData();
    }

    private void fillData() {
        // The record's picture path is appended to a fixed host prefix before the image is loaded
        // into iv_pic.
        GlideUtils.getInstance().loadRoundImage(this, "https://mall-images.example" + item.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());
        tv_price_total.setText(item.getShopMoney());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_address, R.id.tv_go_to_pay})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_to_pay) {
            takeGoods();
        }
    }

    private void takeGoods() {
        // Returns early when no record was injected, so no request is built without an id.
        if (item == null) {
            return;
        }
        new Poster(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", item.getId());
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/exchangeMoney";
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The event is posted before finish, so subscribers hear of the exchange even
                // though this screen is closing.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                ExchangeGouWuJInActivity.this.finish();
            }
        };
    }
}
