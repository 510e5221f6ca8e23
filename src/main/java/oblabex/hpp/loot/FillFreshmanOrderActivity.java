/*
 * Shows the order confirmation for a single newbie product and places that order. The product
 * arrives as the routed "item" extra, and fillData copies its price, picture, name and number into
 * the views. Tapping either address panel opens GoodAddressActivity with request code 100, and
 * onActivityResult shows the address it returns. The pay button posts the product id to the
 * create-order endpoint. The reply either opens payment for a new order or offers the user's
 * existing unpaid newbie order, while two error suffixes lead to identity-verification or
 * payment-password setup prompts.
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
import oblabex.hpp.loot.bean.FreshmanIsNewBean;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.order.bean.ShipMoneyBean;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other screens open this activity through this route path; the injector reads their "item" and
 * "id" extras into the fields below.
 */
@Route(path = "/mall/FillFreshmanOrderActivity")
public class FillFreshmanOrderActivity extends BaseAppCompatActivity {


    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_total_contribute)
    TextView tv_total_contribute;
    @BindView(R.id.tv_ship_address)
    TextView tv_ship_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_product_sn)
    TextView tv_product_sn;
    @BindView(R.id.tv_ship_address_other)
    TextView tv_ship_address_other;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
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
     * Filled from the String extra "id"; the pay request does not use it and sends item.getId()
     * instead.
     */
    @Autowired
    String id;
    /**
     * Filled from the Parcelable extra "item"; it is null when the extra is absent, and initView
     * then leaves the product views as the layout defines them.
     */
    @Autowired
    SKProductBean.RecordsBean item;

    private List<ShipMoneyBean> shipMoneyBeans;//运输方式
    /**
     * Address last returned by the picker; it stays null until a result arrives, and each later
     * result replaces it whole.
     */
    private AddressBean.RecordsBean address;
    String addressId;
    /**
     * Starts empty; only its first entry is read, for its nation code, both when showing an
     * address and when opening the picker.
     */
    List<ProductHomeBean.RecordsBean> products = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_order_info5;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 from onClick with result code 10 is handled. The result must carry the
        // Parcelable "address"; a result without it leaves the current address untouched.
        if (requestCode == 100 && resultCode == 10) {
            AddressBean.RecordsBean addressData = data.getParcelableExtra("address");
            if (addressData != null) {
                address = addressData;
                rl_address.setVisibility(View.VISIBLE);
                rl_address_empty.setVisibility(View.GONE);
                tv_ship_address.setText(address.getDetailAddress());
                tv_name.setText(address.getName() + " " + address.getPhone());
                // Example: with no products, or with a first product of nation 0, an address with
                // province A, city B, district C and detail D shows "ABCD" on the extra line. A
                // non-zero nation hides that line and leaves only the detail address.
                if (products.size() > 0 && products.get(0).getNation() != 0) {
                    tv_ship_address_other.setVisibility(View.GONE);
                } else {
                    tv_ship_address_other.setVisibility(View.VISIBLE);
                    tv_ship_address_other.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetailAddress());
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        // item is checked first because fillData dereferences it without any checks.
        if (item != null) {
            fillData();
        }
    }

    private void getData() {
        new Geter(this, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", id);
                return hashMap;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/productDetail";
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                item = GsonUtil.GsonToBean(response, SKProductBean.RecordsBean.class);
                fillData();
            }
        };
    }


    /**
     * Needs item non-null. Both price views show the same value after a yuan sign, so price "9.9"
     * becomes "¥9.9". The image URL is the fixed host followed by masterPicUrl, loaded as a
     * rounded image with 10 as the rounding argument, and the name fills both content views.
     */
    private void fillData() {
        tv_total.setText("¥" + item.getPrice());
        tv_price_loot.setText("¥" + item.getPrice());
        GlideUtils.getInstance().loadRoundImage(FillFreshmanOrderActivity.this,
                "https://shop-images.example"+ item.getMasterPicUrl(), iv_pic, 10);
        tv_content.setText(item.getName());
        tv_content2.setText(item.getName());
        tv_product_sn.setText("商品编号：" + item.getProductNum());
    }


    private void toPutAway(MyGoodsBean.RecordsBean item) {
        if (address == null) {
            showToast("请先填写收货地址");
            return;
        }
        addressId = address.getId() + "";
        if (TextUtils.isEmpty(addressId)) {
            showToast("请先填写收货地址");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            showToast("商品ID为空");
            return;
        }
        baseStartActivityWith("/mall/PutAwayActivity")
                .withString("id", id)
                .withString("addressId", addressId).navigation();
    }

    private void getShipAddress() {
        new Geter(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                if (products != null && products.size() > 0) {
                    stringStringHashMap.put("nation", products.get(0).getNation() + "");
                }
                return stringStringHashMap;
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                rl_address_empty.setVisibility(View.VISIBLE);
                rl_address.setVisibility(View.GONE);
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                address = RequestUtils.getGson().fromJson(response, AddressBean.RecordsBean.class);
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

            @Override
            protected String fillUrl() {
                return "/api/ship-address/getDefaultAddress";
            }
        };
    }

    @OnClick({R.id.tv_go_to_pay, R.id.rl_address, R.id.rl_address_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
            case R.id.rl_address_empty:
                //编辑地址
                Intent in = new Intent(this, GoodAddressActivity.class);
                // type is always 1 here; nation is added only when products has an entry, so an
                // empty list sends the picker no nation extra.
                in.putExtra("type", 1);
                if (products.size() > 0) {
                    in.putExtra("nation", products.get(0).getNation());
                }
                // Request code 100 must stay in step with the check in onActivityResult, or the
                // returned address is ignored.
                startActivityForResult(in, 100);
                break;
            case R.id.tv_go_to_pay:
                addOrder();
                break;
        }
    }

    //去支付
    private void addOrder() {
        // Only builds an anonymous Poster, whose overrides supply the parameter map, the endpoint
        // and the handling of both outcomes. item must be set, since fillParams reads its id and
        // the success path reads its price.
        new Poster(this, true, false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("id", item.getId());
                return stringStringMap;
            }

            @Override
            protected void disposeSuccess(final String response) {
                super.disposeSuccess(response);
                final FreshmanIsNewBean fb = GsonUtil.GsonToBean(response, FreshmanIsNewBean.class);
                // A new order opens the payment screen with the returned id as orderIds and the
                // item price as priceDiff, then closes this screen. Otherwise the returned id is
                // an unpaid order: this screen closes only if the user accepts the dialog, and
                // that order's detail opens with myType 1.
                if (fb.isNewOrder()) {
                    baseStartActivityWith("/mall/PayLootFreshmanOrderActivity")
                            .withString("orderIds", fb.getId())
                            .withString("priceDiff", item.getPrice()).navigation();
                    finish();
                } else {
                    AlertUtils.dialog(FillFreshmanOrderActivity.this, "温馨提示", "您有一笔未支付的新手订单，是否现在去支付？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            baseStartActivityWith("/mall/QGOrderDetailActivity")
                                    .withString("id", fb.getId())
                                    .withInt("myType", 1).navigation();
                            finish();
                        }
                    });
                }
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                // Error text is matched by its suffix. The empty check comes first, so a null or
                // empty message skips both dialogs and reaches the toast. Each dialog navigates
                // only when confirmed and leaves this screen open.
                if (!TextUtils.isEmpty(error) && error.endsWith("frgrhfahf")) {
                    AlertUtils.dialog(FillFreshmanOrderActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            baseStartActivity("/safe/LowAuthActivity");
                        }
                    });
                } else if (!TextUtils.isEmpty(error) && error.endsWith("-2jfajf")) {
                    AlertUtils.dialog(FillFreshmanOrderActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            baseStartActivity("/confirm/SetPayPwdActivity");
                        }
                    });
                } else {
                    showToast(error);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/newbie/createOrder";
            }
        };

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
