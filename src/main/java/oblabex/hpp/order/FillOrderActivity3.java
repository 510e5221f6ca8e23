/*
 * Checkout screen for an order paid in two stages. With type 0 it shows product details taken from
 * the intent and pays the first part; with type 1 it pays the remainder of orderId based on the
 * passed totalMoney. initView fills the summary, wires the mutually exclusive payment checkboxes
 * and starts requests for the wallet balance, the default address and the allowed payment methods.
 * Tapping pay posts to an order endpoint with the chosen payWay. Methods 0, 3 and 4 finish in that
 * response, while the others receive a prepay string that is handed to the ipaynow plugin, whose
 * outcome arrives in onIpaynowTransResult, and success leads to the order list.
 */
package oblabex.hpp.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.order.bean.PayMsgPageBean;
import oblabex.hpp.order.bean.PayParamBean;
import oblabex.hpp.order.bean.PayResult;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.PointsBean;
import oblabex.hpp.order.bean.ShipMoneyBean;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.PayDialog;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/FillOrderActivity3")
public class FillOrderActivity3 extends BaseAppCompatActivity implements ReceivePayResult {
    /**
     * Filled by the ARouter injector from the "type" extra: 0 selects the first-payment flow, and
     * 1 selects the remainder flow keyed by orderId.
     */
    @Autowired
    int type;
    /**
     * Used only when type is 1, where it must parse as a BigDecimal or initView throws.
     */
    @Autowired
    String totalMoney;
    /**
     * Identifies the existing order in the type 1 flow, both when loading allowed payment methods
     * and when submitting the payment.
     */
    @Autowired
    String orderId;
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
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_ship_money)
    TextView tv_ship_money;
    @BindView(R.id.tv_pay_money_p)
    TextView tv_pay_money_p;
    @BindView(R.id.tv_remain_money)
    TextView tv_remain_money;
    @BindView(R.id.tv_remain_money_online)
    TextView tv_remain_money_online;
    @BindView(R.id.tv_remain_money_offline)
    TextView tv_remain_money_offline;
    @BindView(R.id.rl_address_empty)
    RelativeLayout rl_address_empty;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    @BindView(R.id.cb_ali)
    CheckBox cb_ali;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_points)
    CheckBox cb_points;
    @BindView(R.id.cb_points_offline)
    CheckBox cb_points_offline;
    @BindView(R.id.cb_points_online)
    CheckBox cb_points_online;
    @BindView(R.id.ll_pay2)
    LinearLayout ll_pay2;
    @BindView(R.id.ll_pay1)
    LinearLayout ll_pay1;
    @BindView(R.id.ll_pay0)
    LinearLayout ll_pay0;
    @BindView(R.id.ll_pay3)
    LinearLayout ll_pay3;
    @BindView(R.id.ll_pay4)
    LinearLayout ll_pay4;
    @BindView(R.id.ll_p_info)
    LinearLayout ll_p_info;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_info_tip)
    LinearLayout ll_info_tip;

    /**
     * Payment method code sent to the server: "0" for cb_points, "1" for cb_ali, "2" for
     * cb_wechat, "3" for cb_points_online and "4" for cb_points_offline, as set by initCheck.
     */
    String payWay = "0";
    private PointsBean pointsBean;
    /**
     * Filled from the "products" intent extra in the type 0 flow; many methods read
     * products.get(0), so that flow needs at least one product.
     */
    List<ProductHomeBean.RecordsBean> products = new ArrayList<>();
    private List<ShipMoneyBean> shipMoneyBeans;
    private AddressBean.RecordsBean address;
    /**
     * Taken from the intent in the type 0 flow and forwarded to the order endpoint; it stays null
     * in the type 1 flow, which never sends it.
     */
    String orderNum;
    /**
     * Holds the last successful order response so the later payment step can read its prepay
     * fields.
     */
    private PayParamBean payParamBean;
    private IWXAPI api;        //微信支付
    /**
     * Message.what tag that ties the Alipay result posted from the worker thread to its case in
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private IpaynowPlugin mIpaynowplugin;
    /**
     * 必须传递该对象
     */
    private IpaynowLoading mLoadingDialog;
    /**
     * Prepay string from the order response, handed from pay2 to the GetMessage task, which passes
     * it to the plugin.
     */
    String needcheckmsg;
    private BroadcastReceiver broadcastReceiver;
    private PayMsgPageBean payMsgPageBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_order_info3;
    }

    @Override
    protected void initData() {
    }

    /**
     * Loads the allowed payment methods and point balances: type 0 queries by the first product's
     * id, any other type by orderId.
     */
    private void getPayMsg() {
        new Geter(this,false) {
            @Override
            protected String fillUrl() {
                if (type == 0) {
                    return "/api/rob-order/getPayMsg";
                }
                return  "/api/rob-order/getLastPayMsg";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                if(type == 0) {
                    // Assumes products is non-empty, which initView guarantees for type 0 by
                    // filling it before calling this method.
                    params.put("id", products.get(0).getId());
                } else {
                    params.put("id", orderId);
                }

                return params;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                // Parses the response and redraws the payment rows; fillData relies on
                // payMsgPageBean being set here first.
                payMsgPageBean = RequestUtils.getGson().fromJson(success,PayMsgPageBean.class);
                fillData();
            }
        };

    }


    /**
     * Each code in the server's payWay list reveals the matching ll_payN row; rows whose code is
     * absent keep whatever visibility the layout gave them.
     */
    private void fillData() {
        List<String> payWays = payMsgPageBean.getPayWay();
        if (payWays.contains("0")) {
            ll_pay0.setVisibility(View.VISIBLE);
        }
        if (payWays.contains("1")) {
            ll_pay1.setVisibility(View.VISIBLE);
        }
        if (payWays.contains("2")) {
            ll_pay2.setVisibility(View.VISIBLE);
        }
        if (payWays.contains("3")) {
            ll_pay3.setVisibility(View.VISIBLE);
        }
        if (payWays.contains("4")) {
            ll_pay4.setVisibility(View.VISIBLE);
        }
        // Online points come from getPoints and offline points from getLimitPoints, each prefixed
        // with the "available" label.
        tv_remain_money_online.setText("可用："+payMsgPageBean.getPoints());
        tv_remain_money_offline.setText("可用："+payMsgPageBean.getLimitPoints());


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening the address picker in onClick, and 10 is the
        // result code that means an address was chosen; any other pair is ignored.
        if (requestCode == 100 && resultCode == 10) {
            AddressBean.RecordsBean reData = data.getParcelableExtra("address");
            if (reData != null) {
                address = reData;
                rl_address.setVisibility(View.VISIBLE);
                rl_address_empty.setVisibility(View.GONE);
                tv_ship_address.setText(address.getDetailAddress());
                tv_name.setText(address.getName() + " " + address.getPhone());
                // A first product with a non-zero nation hides the region line; with nation 0 or
                // no products, the line shows province, city, district and detail joined with no
                // separator.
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
    protected void initView() {
        // Remainder flow: the product, header and tip sections are hidden because no product
        // details are available, only the passed total.
        if (type == 1) {
            ll_p_info.setVisibility(View.GONE);
            ll_top.setVisibility(View.GONE);
            ll_info_tip.setVisibility(View.GONE);
            // Inside this branch type is 1, so the ternary always selects 0.3; totalMoney "100"
            // gives about 30 before MoneyUtils.format.
            tv_total.setText(new StringBuilder().append("¥ ").append(MoneyUtils.format(new BigDecimal(totalMoney).multiply(new BigDecimal(type == 0 ? 0.7 : 0.3)))).append(""));

            setTitle("支付尾款");
        } else {
            Intent intent = getIntent();
            // The "products" extra must be present, otherwise addAll below throws on a null list.
            ArrayList<ProductHomeBean.RecordsBean> extraProducts = intent.getParcelableArrayListExtra("products");
            orderNum = intent.getStringExtra("orderNum");
            products.addAll(extraProducts);
            setTitle("确认订单");
            ProductHomeBean.RecordsBean recordsBean = products.get(0);
            if (recordsBean != null) {
                // Any failure while filling the summary, such as an unparsable price, is printed
                // and leaves the remaining views unfilled.
                try {
                    tv_shop_name.setText(recordsBean.getSellerName());
                    tv_content.setText(recordsBean.getName());
                    tv_price.setText("¥" + MoneyUtils.format(new BigDecimal(recordsBean.getPrice())));
                    tv_num.setText("X " + recordsBean.getGoodsNum());
                    double shipMoney = recordsBean.getLogisticsPrice();
                    tv_ship_money.setText("¥ " + MoneyUtils.format(new BigDecimal(shipMoney)));
                    // Shows 70% of the first product's price, since type is 0 here; a price of
                    // "200" gives about 140.
                    tv_total.setText(new StringBuilder().append("¥ ").append(MoneyUtils.format(new BigDecimal(products.get(0).getPrice()).multiply(new BigDecimal(type == 0 ? 0.7 : 0.3)))).append(""));
                    // Full amount is price plus shipping: price "200" with logistics 10.0 shows
                    // 210 after formatting.
                    tv_pay_money_p.setText("¥ " + MoneyUtils.format(new BigDecimal(products.get(0).getPrice()).add(new BigDecimal(shipMoney))));
                    // Only the first comma-separated picture is shown; a value not starting with
                    // http is treated as a relative path and prefixed with the image host.
                    String pic = recordsBean.getMasterPicUrl().split(",")[0];
                    if (pic.startsWith("http")) {
                        GlideUtils.getInstance().displayCurrencyImage(this, pic, iv_pic);
                    } else {
                        GlideUtils.getInstance().displayCurrencyImage(this, "https://img.example" + pic, iv_pic);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // initCheck must run before the user can tap a checkbox; getPayMsg reads products, which
        // the branch above has already filled, and regToWx prepares the payment handles that pay2
        // and wxPay need later.
        initCheck();
        getUsable();
        getShipAddress();
        getPayMsg();
        regToWx();

    }

    /**
     * Makes the five checkboxes behave like radio buttons: tapping a new method records its code
     * in payWay and unchecks the other four, while tapping the already-selected one re-checks it
     * so the choice cannot be cleared.
     */
    private void initCheck() {
        cb_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payWay != "0") {
                    payWay = "0";
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points_offline.setChecked(false);
                    cb_points_online.setChecked(false);

                } else {
                    cb_points.setChecked(true);
                }
            }
        });
        cb_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payWay != "1") {
                    payWay = "1";
                    cb_points.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points_offline.setChecked(false);
                    cb_points_online.setChecked(false);

                } else {
                    cb_ali.setChecked(true);
                }
            }
        });
        cb_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payWay != "2") {
                    payWay = "2";
                    cb_points.setChecked(false);
                    cb_ali.setChecked(false);
                    cb_points_offline.setChecked(false);
                    cb_points_online.setChecked(false);

                } else {
                    cb_wechat.setChecked(true);
                }
            }
        });
        cb_points_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payWay != "3") {
                    payWay = "3";
                    cb_points.setChecked(false);
                    cb_ali.setChecked(false);
                    cb_points_offline.setChecked(false);
                    cb_wechat.setChecked(false);

                } else {
                    cb_points_online.setChecked(true);
                }
            }
        });
        cb_points_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payWay != "4") {
                    payWay = "4";
                    cb_points.setChecked(false);
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points_online.setChecked(false);

                } else {
                    cb_points_offline.setChecked(true);
                }
            }
        });

    }

    /**
     * Builds the shipping-cost request from every product's order parameters, attaching the cart
     * id when the product has one and the address id once an address is known.
     */
    private void getShipMoney() {
        new Geter(this, false,false) {
            @Override
            protected Map<String, String> fillParams() {
                List<ProductHomeBean.RecordsBean> searchProducts = products;
                Map<String, String> params = new HashMap<>();
                List<RequestParamAddOrder> requestParamAddOrders = new ArrayList<>();
                for (ProductHomeBean.RecordsBean searchProduct : searchProducts) {
                    RequestParamAddOrder requestParamAddOrder = searchProduct.getRequestParamAddOrder();
                    if (!TextUtils.isEmpty(searchProduct.getCartId())) {
                        requestParamAddOrder.setCartId(searchProduct.getCartId());
                    }
                    requestParamAddOrders.add(requestParamAddOrder);
                }

                // The per-product parameters are sent as a single JSON array in the "data" field.
                params.put("data", RequestUtils.getGson().toJson(requestParamAddOrders));
                if (address != null) {
                    params.put("addressId", address.getId() + "");
                }
                return params;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                try {
                    shipMoneyBeans = GsonUtil.jsonToList(success, ShipMoneyBean.class);
                    // Only the first freight entry is used; price "100" with freight "10" sets
                    // both totals to 110, replacing the partial amount set in initView.
                    String shipMoneyStr = shipMoneyBeans.get(0).getFreight();
                    tv_ship_money.setText("¥ " + shipMoneyStr);
                    tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(products.get(0).getPrice()).add(new BigDecimal(shipMoneyStr))));
                    tv_pay_money_p.setText("¥ " + MoneyUtils.format(new BigDecimal(products.get(0).getPrice()).add(new BigDecimal(shipMoneyStr))));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/order/getLogistic";
            }
        };
    }

    /**
     * Fetches the default address for the first product's nation, or with no nation parameter when
     * there are no products, and toggles between the address row and the empty-address prompt.
     */
    private void getShipAddress() {
        new Geter(this, true,true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                if (products != null && products.size() > 0) {
                    params.put("nation", products.get(0).getNation() + "");
                }
                return params;
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                // A failed lookup is treated like having no address, so the user is offered the
                // picker.
                rl_address_empty.setVisibility(View.VISIBLE);
                rl_address.setVisibility(View.GONE);

            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                // A null parse result also falls through to the empty-address state.
                address = RequestUtils.getGson().fromJson(success, AddressBean.RecordsBean.class);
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

    /**
     * One handler serves the pay button and both address rows, as wired by the view binder.
     */
    @OnClick({R.id.tv_go_to_pay, R.id.rl_address_empty, R.id.rl_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_to_pay:
                // At least one method must be checked; only the points method ("0") asks for a
                // password first, and that password is passed to createOrder as safeWord.
                if (!cb_ali.isChecked() && !cb_points.isChecked() && !cb_wechat.isChecked() && !cb_points_offline.isChecked() && !cb_points_online.isChecked()) {
                    showToast("请选择支付方式");
                    return;
                } else {
                    if (cb_points.isChecked()) {
                        AlertUtils.dialogPass(this, "温馨提示", new AlertUtils.OnPositiveClickPass() {
                            @Override
                            public void onClick(String safeWord) {
                                createOrder(false, safeWord);

                            }
                        });
                    } else {
                        createOrder(false, "");
                    }
                }
                break;
            case R.id.rl_address:
            case R.id.rl_address_empty:
                // Opens the address picker with type 1 and the first product's nation; the chosen
                // address comes back through onActivityResult under request code 100.
                Intent intent = new Intent(FillOrderActivity3.this, GoodAddressActivity.class);
                intent.putExtra("type", 1);//选择地址
                if (products.size() > 0) {
                    intent.putExtra("nation", products.get(0).getNation());
                }
                startActivityForResult(intent, 100);
                break;
        }
    }


    /**
     * Both calls in onClick pass false for isOverPrice, so an address is required before anything
     * is posted, even in the type 1 flow that does not send it.
     */
    private void createOrder(boolean isOverPrice, String safeWord) {
        if (!cb_ali.isChecked() && !cb_points.isChecked() && !cb_wechat.isChecked() && !cb_points_offline.isChecked() && !cb_points_online.isChecked()) {
            showToast("请先选择支付方式");
            return;
        }
        if (!isOverPrice) {
            if (address == null) {
                showToast("请先添加收货地址");
                return;
            }
        }
        List<ProductHomeBean.RecordsBean> searchProducts = products;
        // Type 0 creates the order from the address, first product and orderNum; type 1 pays the
        // remainder of orderId. Both send payWay and safeWord.
        new Poster(this, true,false) {
            @Override
            protected String fillUrl() {
                if (type == 0) {
                    return "/api/rob-order/catchUnion";
                } else {
                    return "/api/rob-order/payLast";
                }
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                if (type == 0) {
                    // address is non-null here because the guard above returned early when it was
                    // missing.
                    params.put("addressId", address.getId() + "");
                    params.put("productId", products.get(0).getId() + "");
                    params.put("orderNum", orderNum + "");
                } else {
                    params.put("orderId", orderId);
                }
                params.put("payWay", payWay + "");
                // safeWord is empty unless the points method collected a password.
                params.put("safeWord", safeWord + "");
                return params;

            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                payParamBean = GsonUtil.GsonToBean(success, PayParamBean.class);
                // Methods 0, 3 and 4 are settled by this response alone, so success is shown at
                // once; methods 1 and 2 still need the prepay step in pay2.
                if ("0".equals(payWay) || "3".equals(payWay) || "4".equals(payWay)) {
                    paySuccessDialog();
                    EventBus.getDefault().post(new CommonSuccessEvent(500));
                } else {
                    pay2(payParamBean);
                }
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                if (!TextUtils.isEmpty(error)) {
                    // Errors ending in either of two markers lead to identity verification or to
                    // setting the payment password; any other non-empty error opens the failure
                    // dialog, and an empty one shows a toast.
                    if (error.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(FillOrderActivity3.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (error.endsWith("-2jfajf")) {
                        AlertUtils.dialog(FillOrderActivity3.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    } else {
                        payErrorDialog(error);
                    }
                } else {
                    showToast("错误信息服务器未返回");
                }
            }
        };
    }

    /**
     * The remainder flow opens the order list on tab 2 and the first-payment flow on tab 0, then
     * closes this screen so it is not returned to.
     */
    private void jumpOrderList() {
        baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which", type == 1 ? 2 : 0).navigation();
        finish();
    }


    private void getUsable() {
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                pointsBean = GsonUtil.GsonToBean(success, PointsBean.class);
                // toPlainString keeps a large or small balance from being printed in exponent
                // notation.
                tv_remain_money.setText("可用余额：" + pointsBean.getUsable().toPlainString());
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };
    }

    /**
     * Confirming the success dialog is the only path from this screen to the order list.
     */
    private void paySuccessDialog() {
        PayDialog successPayDialog = new PayDialog(this, true, "恭喜您,已支付成功", "可以在我的订单中查看支付情况！") {

            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                jumpOrderList();
            }
        };
        successPayDialog.show();
    }

    private void payErrorDialog(String errorMsg) {
        PayDialog successPayDialog = new PayDialog(this, false, "支付失败", errorMsg) {

            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                // The failure dialog only closes itself, leaving the user on this screen to retry.
                dismiss();
            }
        };
        successPayDialog.show();
    }

    /**
     * Creates the WeChat API handle that wxPay uses and the ipaynow plugin instance used in
     * GetMessage; both must exist before any payment is started.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mIpaynowplugin = IpaynowPlugin.getInstance().init(this);
        /**
         * 关闭环境校验
         */
        mIpaynowplugin.unCkeckEnvironment();
        /**
         * 该方法为初始化一个loading对象，建议传递进来的loading对象在订单流程中保持同一个实例。
         */
        mLoadingDialog = mIpaynowplugin.getDefaultLoading();
    }

    /**
     * Shows the shared plugin loading dialog; GetMessage dismisses this same instance before
     * passing it to the plugin.
     */
    private void showLoading() {
        /**
         *  loading对象 设置完 showLoading方法设置的 loading中的文案后，在其他接口调用中无需再次调用此方法进行文案设置。
         */
        mLoadingDialog.setLoadingMsg("正在生成订单");
        mLoadingDialog.show();
    }

    private void toPay() {
        showLoading();
        new GetMessage().execute();
    }

    /**
     * The background step just returns needcheckmsg; onPostExecute then runs on the main thread
     * and starts the plugin payment, naming this activity as the result receiver so the outcome
     * reaches onIpaynowTransResult.
     */
    public class GetMessage extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... strings) {

            return needcheckmsg;
        }

        @Override
        protected void onPostExecute(final String s) {
            mLoadingDialog.dismiss();
            mIpaynowplugin.setCustomLoading(mLoadingDialog).setCallResultReceiver(FillOrderActivity3.this).pay(s);

        }
    }

    /**
     * Dispatches by payWay: "1" starts Alipay with the order info, "0" reports success locally,
     * and any other code goes to WeChat using payParamBean.
     */
    private void pay() {
        if ("1".equals(payWay)) {//支付宝 1,微信 2,积分 0
            aliPay(payParamBean.getOrderInfo());
        } else if ("0".equals(payWay)) {
            EventBus.getDefault().post(new PaySuccessEvent());
            paySuccessDialog();
        } else {
            wxPay(payParamBean);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("aliPay", payResult.toString());
                        paySuccessDialog();
                        EventBus.getDefault().post(new PaySuccessEvent());
                    } else {
                        payErrorDialog(payResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用支付宝支付接口
     */
    private void aliPay(final String orderInfo) {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FillOrderActivity3.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // and reports back through mHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用微信支付接口
     */
    private void wxPay(PayParamBean payParamBean) {
        // Copies the server-signed prepay fields into the WeChat request; the package value is the
        // fixed string the WeChat SDK expects for app payments.
        PayReq request = new PayReq();
        request.appId = payParamBean.getAppid();
        request.partnerId = payParamBean.getPartnerid();
        request.prepayId = payParamBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payParamBean.getNonceStr();
        request.timeStamp = payParamBean.getTimeStamp();
        request.sign = payParamBean.getSign();
        api.sendReq(request);

    }

    @Override
    public void onIpaynowTransResult(ResponseParams response) {
        String respCode = response.respCode;
        String errorCode = response.errorCode;
        String respMsg = response.respMsg;
        StringBuilder resultMsg = new StringBuilder();
        // "00" is the only success code and returns early; "02" cancel, "01" error, "03" unknown
        // and any other code all fall through to the failure dialog with a message built for that
        // case.
        if (respCode.equals("00")) {
            resultMsg.append("交易状态:成功");
            paySuccessDialog();
            EventBus.getDefault().post(new CommonSuccessEvent(500));
            return;
        } else if (respCode.equals("02")) {
            resultMsg.append("交易状态:取消");
        } else if (respCode.equals("01")) {//01.错误
            resultMsg.append("交易状态:失败").append("\n");
            resultMsg.append("错误码:").append(errorCode);
            resultMsg.append("原因:" + respMsg);
        } else if (respCode.equals("03")) {//03.未知
            resultMsg.append("交易状态:未知").append("\n");
            resultMsg.append("原因:" + respMsg);
        } else {
            resultMsg.append("respCode=").append(respCode).append("\n");
            resultMsg.append("respMsg=").append(respMsg);
        }

        payErrorDialog(resultMsg.toString());
    }

    /**
     * Payment methods other than "0" start the plugin flow with the prepay string from the order
     * response; "0" reports success locally.
     */
    private void pay2(PayParamBean payParamBean) {
        if ("0".equals(payWay)) {
            EventBus.getDefault().post(new PaySuccessEvent());
            paySuccessDialog();
        } else {
            needcheckmsg = payParamBean.getPrePayStr();
            toPay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unregisters when a receiver has been set, and the plugin is told about the destroy
        // only if regToWx created it.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        if (mIpaynowplugin != null) {
            mIpaynowplugin.onActivityDestroy();
        }
    }
}
