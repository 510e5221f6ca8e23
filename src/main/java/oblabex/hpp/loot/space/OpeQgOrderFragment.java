/*
 * Shows operations order figures in nine text views and opens a detail screen for each of nine
 * tiles. loadData and pull-to-refresh both go through getData. getData requests
 * /api/mg/getOrderData with no parameters, parses the response into opeOrderDataBean and has
 * fillData copy nine values into the views. Each tile click opens the same route with a different
 * teamType value.
 */
package oblabex.hpp.loot.space;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.loot.bean.OpeOrderDataBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

/**
 * describe:运营订单数据
 */
public class OpeQgOrderFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener{



    /**
     * Package-private so the binder can assign these directly; they are null before binding and
     * after unbind, so fillData must only run while the view is bound.
     */
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout  sw_refresh;
    @BindView(R.id.tv_wait_mg_product_num)
    TextView tv_wait_mg_product_num;
    @BindView(R.id.tv_wait_pay_buyer_money)
    TextView tv_wait_pay_buyer_money;
    @BindView(R.id.tv_pay_buyer_money)
    TextView tv_pay_buyer_money;
    @BindView(R.id.tv_wait_pay_seller_money)
    TextView tv_wait_pay_seller_money;
    @BindView(R.id.tv_buyer_wait_replace)
    TextView tv_buyer_wait_replace;
    @BindView(R.id.tv_sell_order_num)
    TextView tv_sell_order_num;
    @BindView(R.id.tv_off_auction_num)
    TextView tv_off_auction_num;
    @BindView(R.id.tv_take_goods_num)
    TextView tv_take_goods_num;
    @BindView(R.id.tv_gouwujin)
    TextView tv_gouwujin;

    /**
     * Null until the first successful response; each later response replaces it whole.
     */
    private OpeOrderDataBean opeOrderDataBean;


    /**
     * Copies each bean value straight into its view with no formatting, so the text shown is
     * exactly what the getter returns; needs a non-null bean and bound views.
     */
    private void fillData(){
        tv_wait_mg_product_num.setText(opeOrderDataBean.getWaitMgCount());
        tv_wait_pay_buyer_money.setText(opeOrderDataBean.getWaitPayAmount());
        tv_pay_buyer_money.setText(opeOrderDataBean.getSuccessPayAmount());
        tv_wait_pay_seller_money.setText(opeOrderDataBean.getWaitToBeDeterminedCount());
        tv_buyer_wait_replace.setText(opeOrderDataBean.getWaitReplaceCount());
        tv_sell_order_num.setText(opeOrderDataBean.getTodaySellCount());
        tv_off_auction_num.setText(opeOrderDataBean.getTodayFlowCount());
        tv_take_goods_num.setText(opeOrderDataBean.getTodayPickUpCount());
        tv_gouwujin.setText(opeOrderDataBean.getTodayExchangeAmount());
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the binder looks up, or binding fails.
        return R.layout.fragmen_ope_qg_order;
    }
    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        getData();
    }

    private void getData() {
        // mContext is cast to BaseAppCompatActivity, so the fragment must be hosted by such an
        // activity or this throws ClassCastException.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                // Empty map: this endpoint is called with no query parameters.
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                // The base handling runs before the response is parsed and shown.
                super.disposeSuccess(response);
                // The whole response body is parsed as one OpeOrderDataBean, then shown at once.
                opeOrderDataBean = GsonUtil.GsonToBean(response, OpeOrderDataBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/getOrderData";
            }
        };
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        sw_refresh.setOnRefreshListener(this);
    }



    @OnClick({R.id.rl_1,R.id.rl_2,R.id.rl_3,R.id.rl_4,R.id.rl_5,R.id.rl_6,R.id.rl_7,R.id.rl_8,R.id.rl_9})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_1:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",0)
                        .navigation();
                break;
            case R.id.rl_2:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",1)
                        .navigation();
                break;
            case R.id.rl_3:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",2)
                        .navigation();
                break;
            case R.id.rl_4:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",3)
                        .navigation();
                break;
            case R.id.rl_5:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",4)
                        .navigation();
                break;
            case R.id.rl_6:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",5)
                        .navigation();
                break;
            case R.id.rl_7:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",6)
                        .navigation();
                break;
            case R.id.rl_8:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",7)
                        .navigation();
                break;
            case R.id.rl_9:
                baseStartActivityWith("/mall/OpeOrderDataActivity")
                        .withInt("teamType",8)
                        .navigation();
                break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
        sw_refresh.setRefreshing(false);
    }
}
