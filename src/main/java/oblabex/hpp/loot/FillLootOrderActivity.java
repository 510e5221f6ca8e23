/*
 * Shows an order-confirmation screen for one goods record and passes the chosen shipping address
 * on to the put-away screen. The goods arrive either as the "item" extra or, when that extra is
 * absent, from a /api/mg/productDetail request keyed by the "id" extra. In both cases initView
 * also requests the default shipping address. The address field is shared state. It is set by that
 * request and replaced by the result from GoodAddressActivity, and whether it is set decides which
 * of rl_address and rl_address_empty is visible. Tapping tv_go_to_pay checks the address and id,
 * then routes to /mall/PutAwayActivity.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.order.bean.ShipMoneyBean;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写订单
 */
@Route(path = "/mall/FillLootOrderActivity")
public class FillLootOrderActivity extends BaseAppCompatActivity {
    /**
     * Injected from the "item" extra. When it is null, getData fills it from the network response
     * before fillData runs.
     */
    @Autowired
    MyGoodsBean.RecordsBean item;
    /**
     * Used for both the detail request and the put-away navigation, even when item came from the
     * extra.
     */
    @Autowired
    String id;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_total_contribute)
    TextView tv_total_contribute;
    @BindView(R.id.tv_ship_address)
    TextView tv_ship_address;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_ship_address_other)
    TextView tv_ship_address_other;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_loot)
    TextView tv_price_loot;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_ship_money)
    TextView tv_ship_money;
    @BindView(R.id.tv_pay_money_p)
    TextView tv_pay_money_p;
    @BindView(R.id.rl_address_empty)
            RelativeLayout rl_address_empty;
    @BindView(R.id.rl_address)
            RelativeLayout rl_address;
    @BindView(R.id.ll_p_info)
            LinearLayout ll_p_info;
    @BindView(R.id.ll_top)
            LinearLayout ll_top;

    /**
     * The current delivery address. It is null until the default-address request succeeds or the
     * picker returns one, and toPutAway refuses to continue while it is null.
     */
    private AddressBean.RecordsBean address;
    /**
     * Starts empty. Every read checks its size first. While it is empty, no nation is sent to the
     * address API or the picker, and the full address line is shown.
     */
    List<ProductHomeBean.RecordsBean> products = new ArrayList<ProductHomeBean.RecordsBean>();
    private List<ShipMoneyBean> shipMoneyBeans;
    @Override
    protected void initData() {

    }



    /**
     * Handles the picker started from onClick with request code 100. Only result code 10 carries
     * an address; any other result leaves the current address as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 10) {
            // A result without an "address" extra changes nothing on screen.
            AddressBean.RecordsBean address = data.getParcelableExtra("address");
            if (address != null) {
                this.address = address;
                rl_address.setVisibility(View.VISIBLE);
                rl_address_empty.setVisibility(View.GONE);
                tv_ship_address.setText(this.address.getDetailAddress());
                tv_name.setText(this.address.getName() + " " + this.address.getPhone());
                // A nonzero nation on the first product hides the second address line. Otherwise
                // that line shows province, city, district and detail joined with no separator,
                // e.g. "A", "B", "C", "D" become "ABCD". The same rule appears in getShipAddress,
                // so the two must change together.
                if (products.size() > 0 && products.get(0).getNation() != 0) {
                    tv_ship_address_other.setVisibility(View.GONE);
                } else {
                    tv_ship_address_other.setVisibility(View.VISIBLE);
                    tv_ship_address_other.setText(this.address.getProvince() + this.address.getCity() + this.address.getDistrict() + this.address.getDetailAddress());
                }
            }
        }
    }
    @Override
    protected void initView() {
        setTitle("确认订单");
        // An item passed in the Intent skips the detail request entirely.
        if (item != null) {
            fillData();
        } else {
            getData();
        }
        // Runs whichever path loads the goods, so the address request and the detail request can
        // be pending at the same time.
        getShipAddress();
    }
    private void getData() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/productDetail";
            }

            @Override
            protected void disposeSuccess(String t) {
                super.disposeSuccess(t);
                // The response body is parsed straight into the item field, and fillData then
                // renders it.
                item = GsonUtil.GsonToBean(t, MyGoodsBean.RecordsBean.class);
                fillData();
            }
        };
    }
    /**
     * Requires item to be non-null. The total and the loot price both show the same item price
     * with a ¥ prefix, e.g. price 59.9 is shown as "¥59.9" in both views.
     */
    private void fillData() {
        tv_total.setText("¥"+item.getPrice());
        tv_price_loot.setText("¥"+item.getPrice());
        // The picture URL is a fixed host followed by the item's master picture path, drawn with a
        // corner radius of 10.
        GlideUtils.getInstance().loadRoundImage(this, "https://img-bucket.example" + item.getMasterPicUrl(), iv_pic, 10);
        tv_content.setText(item.getName());
    }
    /**
     * The checks run in order: address, then addressId, then id. The first one that fails shows a
     * toast and stops without navigating.
     */
    private void toPutAway(MyGoodsBean.RecordsBean bean){
        if(null==address){
            showToast("请先填写收货地址");
            return;
        }

        addressId = address.getId()+"";
        if(TextUtils.isEmpty(addressId)){
            showToast("请先填写收货地址");
            return;
        }
        if(TextUtils.isEmpty(id)){
            showToast("商品ID为空");
            return;
        }
        // Only id and addressId are passed to PutAwayActivity; the item itself is not.
        baseStartActivityWith("/mall/PutAwayActivity")
                .withString("id",id)
                .withString("addressId",addressId)
                .navigation();
    }
    /**
     * Set by toPutAway just before it navigates.
     */
    String addressId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_order_info4;
    }
    private void getShipAddress() {
        new Geter(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                if (products != null && products.size() > 0) {
                    // The nation of the first product is sent only when products is non-empty.
                    // Otherwise the request carries no parameters.
                    params.put("nation", products.get(0).getNation() + "");
                }
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/ship-address/getDefaultAddress";
            }

            // On failure the empty-address row is shown so the user can tap it to pick an address.
            @Override
            protected void disposeError(String data) {
                super.disposeError(data);
                rl_address_empty.setVisibility(View.VISIBLE);
                rl_address.setVisibility(View.GONE);
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);

                // A body that parses to null takes the else branch below and gives the same screen
                // state as the error path.
                address = RequestUtils.getGson().fromJson(json, AddressBean.RecordsBean.class);
                if (address != null) {
                    rl_address_empty.setVisibility(View.GONE);
                    rl_address.setVisibility(View.VISIBLE);
                    tv_ship_address.setText(address.getDetailAddress());
                    tv_name.setText(address.getName() + " " + address.getPhone());
                    if (products.size() > 0 && products.get(0).getNation() != 0) {
                        tv_ship_address_other.setVisibility(View.GONE);
                    } else {
                        tv_ship_address_other.setVisibility(View.VISIBLE);
                        tv_ship_address_other.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetailAddress());
                    }
                } else {
                    rl_address_empty.setVisibility(View.VISIBLE);
                    rl_address.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Both address rows open GoodAddressActivity with request code 100, which onActivityResult
     * matches to read the chosen address.
     */
    @OnClick({R.id.tv_go_to_pay, R.id.rl_address, R.id.rl_address_empty})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_go_to_pay:
                toPutAway(item);
                break;
            case R.id.rl_address:
            case R.id.rl_address_empty:
                Intent intent = new Intent(this, GoodAddressActivity.class);
                intent.putExtra("type", 1);
                if (products.size() > 0) {
                    // The picker receives nation only when a first product exists, which matches
                    // the rule used by the address request.
                    intent.putExtra("nation", products.get(0).getNation());
                }
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
