/*
 * Builds the order confirmation screen: products passed in the intent are grouped by seller into
 * one list entry each, under a header with the shipping address and an optional ID card field.
 * Once the views exist the default address is fetched, and its success handler either asks for
 * per-seller freight and recomputes totals, or for type 2 shows the first product's price
 * directly. An address picked in GoodAddressActivity replaces the default through
 * onActivityResult. The two buttons post the order, open PayOrderActivity with the returned ids
 * and close this screen.
 */
package oblabex.hpp.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.cart.bean.AddOrderSuccessEvent;
import oblabex.hpp.cart.bean.CarBean2;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.order.adapter.FillOrderAdapter2;
import oblabex.hpp.order.bean.PointsBean;
import oblabex.hpp.order.bean.ShipMoneyBean;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the int extra "type" and the parcelable list "products"; types 2 and 3 change totals and
 * the ordering path, as noted at those branches.
 */
@Route(path = "/mall/FillOrderActivity2")
public class FillOrderActivity2 extends BaseAppCompatActivity {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_total_contribute)
    TextView tv_total_contribute;

    /**
     * Order lines as received from the intent; every request payload is built from this list,
     * while dataList only feeds the display and totals.
     */
    List<ProductHomeBean.RecordsBean> products = new ArrayList<>();
    private AddressBean.RecordsBean address;
    FillOrderAdapter2 adapter;
    /**
     * Freight per seller from the logistics call; null until that call succeeds.
     */
    private List<ShipMoneyBean> shipMoneyBeans;
    /**
     * Set in createData when any product is in the points collection area; it shows the ID card
     * row and adds idCardNo to the order request.
     */
    private boolean isShowFillUserIdView;
    int type;
    LinearLayout headView;
    TextView tv_ship_address;
    TextView tv_ship_address_other;
    TextView tv_name;
    private PointsBean pointsBean;
    RelativeLayout rl_user_id;
    RelativeLayout rl_address_empty;
    RelativeLayout rl_address;
    private double totalContribute;
    private double total;
    EditText et_user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when the caller passes no type.
        type = intent.getIntExtra("type", 0);
        ArrayList<ProductHomeBean.RecordsBean> extra = intent.getParcelableArrayListExtra("products");
        products.addAll(extra);
        // the order data must exist before the base class builds the views
        createData();
        super.onCreate(savedInstanceState);
    }

    /**
     * Walks the seller groups in the adapter, adding price times quantity per line plus each
     * seller's freight. For example, lines at "10.00" x 2 and "5.50" x 1 with freight "8" give
     * 25.5 + 8 = 33.5, shown as "¥ " plus MoneyUtils formatting. A price that fails to parse is
     * not caught and propagates, while a bad contribution or freight value is logged and counted
     * as nothing.
     */
    public void calcTotal() {
        double total = 0;
        double shipMoney = 0.0;
        double contribute = 0.0;
        for (CarBean2.CartVosBean parentItem : adapter.getData()) {
            for (CarBean2.CartVosBean.CartProductVosBean cartProductVosBean : parentItem.getCartProductVos()) {
                total += Double.parseDouble(cartProductVosBean.getProduct().getPrice()) * cartProductVosBean.getNum();
                try {
                    double v = Double.parseDouble(cartProductVosBean.getProduct().getTotalContribute());
                    // Negative contribution values are clamped to zero, and only lines with
                    // product type 0 and mode 0 add to the sum.
                    if (v < 0) v = 0;
                    contribute += ((cartProductVosBean.getProduct().getProductType() == 0 && cartProductVosBean.getProduct().getMode() == 0) ? v : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // shopMoney is set from the freight response in getShipMoney; a null or
                // non-numeric value throws inside the try and adds nothing.
                shipMoney += Double.parseDouble(parentItem.getShopMoney());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(total).add(new BigDecimal(shipMoney))));
        tv_total_contribute.setText("总贡献值：" + MoneyUtils.format(new BigDecimal(contribute + "")));
        // For type 3 the label shows the first product's own contribution field instead of the
        // sum, which requires at least one line in the list.
        if (type == 3) {
            double contribute2 = adapter.getData().get(0).getCartProductVos().get(0).getProduct().getContribution();
            tv_total_contribute.setText("贡献值：" + MoneyUtils.format(new BigDecimal(contribute2)));
        }
    }

    /**
     * One entry per seller, built by createData before the views exist; the adapter displays this
     * same list.
     */
    List<CarBean2.CartVosBean> dataList = new ArrayList<>();

    /**
     * Groups products by the string form of their seller id, then turns each group into a
     * CartVosBean whose line beans carry the product, its specs and its quantity. The groups sit
     * in a HashMap, so their display order need not match the order in the intent.
     */
    private void createData() {
        Map<String, List<ProductHomeBean.RecordsBean>> shopMaps = new HashMap<>();
        for (ProductHomeBean.RecordsBean item : this.products) {
            if (shopMaps.containsKey(item.getSellerId() + "")) {
                shopMaps.get(item.getSellerId() + "").add(item);
            } else {
                List<ProductHomeBean.RecordsBean> list = new ArrayList<>();
                list.add(item);
                shopMaps.put(item.getSellerId() + "", list);
            }
        }
        for (Map.Entry<String, List<ProductHomeBean.RecordsBean>> item : shopMaps.entrySet()) {
            List<ProductHomeBean.RecordsBean> itemList = item.getValue();
            CarBean2.CartVosBean cartVosBean = new CarBean2.CartVosBean();
            List<CarBean2.CartVosBean.CartProductVosBean> caritem = new ArrayList<>();
            for (ProductHomeBean.RecordsBean b : itemList) {
                CarBean2.CartVosBean.CartProductVosBean cart2 = new CarBean2.CartVosBean.CartProductVosBean();
                cart2.setProduct(b);
                cart2.setSpecs(b.getSpecs());
                // goodsNum must be a decimal integer string; anything else throws
                // NumberFormatException, which escapes onCreate.
                cart2.setNum(Integer.parseInt(b.getGoodsNum()));
                caritem.add(cart2);
                // Every product in a group has the same seller id, so rewriting the id on each
                // pass leaves it unchanged.
                cartVosBean.setSellerName(b.getSellerName());
                cartVosBean.setSellerId(b.getSellerId());
                if (b.isPointsCollectArea()) {
                    isShowFillUserIdView = true;
                }
            }
            cartVosBean.setCartProductVos(caritem);
            dataList.add(cartVosBean);
        }
    }

    public double getTotal() {
        return total;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code both address rows use in initView; only result code 10 carries a
        // chosen address.
        if (requestCode == 100 && resultCode == 10) {
            AddressBean.RecordsBean address = data.getParcelableExtra("address");
            if (address != null) {
                this.address = address;
                rl_address.setVisibility(View.VISIBLE);
                rl_address_empty.setVisibility(View.GONE);
                tv_ship_address.setText(this.address.getDetailAddress());
                tv_name.setText(this.address.getName() + " " + this.address.getPhone());
                // With no products, or a first product whose nation is 0, the full province, city,
                // district and street line is shown; otherwise it is hidden. getShipAddress
                // applies the same rule to the default address.
                if (products.size() == 0 || products.get(0).getNation() == 0) {
                    tv_ship_address_other.setVisibility(View.VISIBLE);
                    tv_ship_address_other.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetailAddress());
                } else {
                    tv_ship_address_other.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_order_info;
    }

    @Override
    protected void initView() {
        setTitle("确认订单");
        // Inflated without a parent because initAdapter adds it to the adapter as the list header.
        headView = (LinearLayout) View.inflate(this, R.layout.head_fill_order_add_address_view, null);
        rl_user_id = headView.findViewById(R.id.rl_user_id);
        rl_address_empty = headView.findViewById(R.id.rl_address_empty);
        rl_address = headView.findViewById(R.id.rl_address);
        et_user_id = headView.findViewById(R.id.et_user_id);
        // Both the filled and the empty address row open the address picker in type 1, passing the
        // first product's nation when there is one.
        headView.findViewById(R.id.rl_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FillOrderActivity2.this, GoodAddressActivity.class);
                intent.putExtra("type", 1);
                if (products.size() > 0) {
                    intent.putExtra("nation", products.get(0).getNation());
                }
                startActivityForResult(intent, 100);
            }
        });
        headView.findViewById(R.id.rl_address_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FillOrderActivity2.this, GoodAddressActivity.class);
                intent.putExtra("type", 1);
                if (products.size() > 0) {
                    intent.putExtra("nation", products.get(0).getNation());
                }
                startActivityForResult(intent, 100);
            }
        });
        tv_ship_address = headView.findViewById(R.id.tv_ship_address);
        tv_ship_address_other = headView.findViewById(R.id.tv_ship_address_other);
        tv_name = headView.findViewById(R.id.tv_name);
        // showAuthView needs rl_user_id and et_user_id found above, and getShipAddress runs last
        // because its success path touches the header views and the adapter made by initAdapter.
        showAuthView();
        initAdapter();
        getShipAddress();
    }

    private void showAuthView() {
        if (isShowFillUserIdView) {
            rl_user_id.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("* 请输入收货人的身份证号码（必填）");
            // Colors the hint from character index 14 to its end, leaving the leading part in the
            // default hint color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F63A00")), 14, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            et_user_id.setHint(spannableString);
        } else {
            rl_user_id.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        // The adapter gets type as well as the seller groups, and the header with the address and
        // ID card views sits above them.
        adapter = new FillOrderAdapter2(R.layout.item_fill_order2, dataList, type);
        adapter.addHeaderView(headView);
        adapter.bindToRecyclerView(recycle);
        adapter.setEmptyView(View.inflate(this, R.layout.empty_view_no_data, null));
        adapter.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
        recycle.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 10f), 776));
    }

    /**
     * Asks for freight with the same per-product payload createOrder sends, plus the address id
     * when one is known. On success each seller group gets its freight by seller id, then totals
     * are recomputed and the list redrawn so the freight shows.
     */
    private void getShipMoney() {
        new Geter(this, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                List<ProductHomeBean.RecordsBean> orderData = products;
                Map<String, String> params = new HashMap<>();
                List<RequestParamAddOrder> list = new ArrayList<>();
                for (ProductHomeBean.RecordsBean b : orderData) {
                    RequestParamAddOrder requestParamAddOrder = b.getRequestParamAddOrder();
                    // A cart id is attached only when the product came with one.
                    if (!TextUtils.isEmpty(b.getCartId())) {
                        requestParamAddOrder.setCartId(b.getCartId());
                    }
                    list.add(requestParamAddOrder);
                }
                params.put("data", RequestUtils.getGson().toJson(list));
                if (address != null)
                    params.put("addressId", "" + address.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String res) {
                super.disposeSuccess(res);
                shipMoneyBeans = GsonUtil.jsonToList(res, ShipMoneyBean.class);
                for (CarBean2.CartVosBean parentItem : adapter.getData()) {
                    parentItem.setShopMoney(selectShipMoneyBeanBySellerId("" + parentItem.getSellerId()));
                }
                calcTotal();
                adapter.notifyDataSetChanged();
            }

            @Override
            protected String fillUrl() {
                return "/api/order/getLogistic";
            }
        };
    }

    /**
     * Linear search of the last freight response by seller id string; a seller missing from it
     * gets "0.00", which calcTotal adds as zero.
     */
    private String selectShipMoneyBeanBySellerId(String sellerId) {
        for (ShipMoneyBean item : shipMoneyBeans) {
            if (item.getSellerId().equals(sellerId))
                return item.getFreight();
        }
        return "0.00";
    }

    /**
     * Loads the default address, filtered by the first product's nation when products exist, and
     * only then starts the price step, so getShipMoney runs only after this request succeeds.
     */
    private void getShipAddress() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                if (products != null && products.size() > 0) {
                    params.put("nation", "" + products.get(0).getNation());
                }
                return params;
            }

            @Override
            protected void disposeError(String message) {
                super.disposeError(message);
                // On failure the empty-address row is shown so the user can pick one; no freight
                // is requested on this path.
                rl_address_empty.setVisibility(View.VISIBLE);
                rl_address.setVisibility(View.GONE);
            }

            @Override
            protected void disposeSuccess(String res) {
                super.disposeSuccess(res);
                address = RequestUtils.getGson().fromJson(res, AddressBean.RecordsBean.class);
                if (address != null) {
                    rl_address_empty.setVisibility(View.GONE);
                    rl_address.setVisibility(View.VISIBLE);
                    tv_ship_address.setText(address.getDetailAddress());
                    tv_name.setText(address.getName() + " " + address.getPhone());
                    if (products.size() == 0 || products.get(0).getNation() == 0) {
                        tv_ship_address_other.setVisibility(View.VISIBLE);
                        tv_ship_address_other.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getDetailAddress());
                    } else {
                        tv_ship_address_other.setVisibility(View.GONE);
                    }
                } else {
                    rl_address_empty.setVisibility(View.VISIBLE);
                    rl_address.setVisibility(View.GONE);
                }
                // Type 2 skips the freight request: the contribution label is hidden and the total
                // shows the first product's price string as is, without MoneyUtils formatting.
                if (type != 2) {
                    getShipMoney();
                } else {
                    tv_total_contribute.setVisibility(View.GONE);
                    tv_total.setText("¥ " + dataList.get(0).getCartProductVos().get(0).getProduct().getPrice());
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/ship-address/getDefaultAddress";
            }
        };
    }

    /**
     * A regular order needs an address and returns early with a toast when none is set; a
     * face-to-face order skips that check and never sends addressId, even when one is known.
     */
    private void createOrder(boolean isFaceToFace) {
        if (!isFaceToFace) {
            if (address == null) {
                showToast("请先添加收货地址");
                return;
            }
        }
        final List<ProductHomeBean.RecordsBean> finalOrderData = products;
        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                List<RequestParamAddOrder> list = new ArrayList<>();

                for (ProductHomeBean.RecordsBean b : finalOrderData) {
                    RequestParamAddOrder requestParamAddOrder = b.getRequestParamAddOrder();
                    if (!TextUtils.isEmpty(b.getCartId())) {
                        requestParamAddOrder.setCartId(b.getCartId());
                    }
                    list.add(requestParamAddOrder);
                }
                params.put("data", RequestUtils.getGson().toJson(list));
                if (address != null && !isFaceToFace)
                    params.put("addressId", "" + address.getId());
                params.put("isFaceToFace", "" + isFaceToFace);
                // idCardNo is sent only while the ID card row is shown, with the text exactly as
                // typed and not checked for being empty.
                if (isShowFillUserIdView) {
                    params.put("idCardNo", et_user_id.getText().toString());
                }
                return params;
            }

            @Override
            protected void disposeSuccess(String res) {
                // The event is posted and the payment screen started before this activity
                // finishes; res goes on unparsed as the order ids.
                super.disposeSuccess(res);
                EventBus.getDefault().post(new AddOrderSuccessEvent());
                jumpPayOrder(res, isFaceToFace);
                finish();
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                if (!TextUtils.isEmpty(error)) {
                    // Only errors ending with this marker offer the authentication dialog; other
                    // non-empty errors get no handling beyond the superclass.
                    if (error.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(FillOrderActivity2.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    }
                } else {
                    showToast("错误信息服务器未返回");
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/order/add";
            }
        };
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_face_to_face, R.id.tv_go_to_pay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_face_to_face) {
            // A face-to-face order is placed only after the user confirms this dialog; dismissing
            // it places nothing.
            AlertUtils.dialog(FillOrderActivity2.this, "提示", "面对面下单的订单支付完成后即交易成功，无需发货，不可退款。您确定要选择面对面下单吗？", new AlertUtils.OnPositiveClick() {
                @Override
                public void onClick() {
                    createOrder(true);
                }
            });

        } else if (id == R.id.tv_go_to_pay) {
            // Type 2 uses createBeautyOrder and its own endpoint instead of createOrder.
            if (type != 2) {
                createOrder(false);
            } else {
                //下单
                createBeautyOrder();
            }
        }
    }

    /**
     * Places a single-product order from the first product's id and, if known, the address id;
     * unlike createOrder it does not require an address, send quantities or post
     * AddOrderSuccessEvent.
     */
    private void createBeautyOrder() {
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("productId", "" + dataList.get(0).getCartProductVos().get(0).getProduct().getId());
                if (address != null)
                    params.put("addressId", "" + address.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String res) {
                super.disposeSuccess(res);
                jumpPayOrder(res, false);
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/my-order/add";
            }
        };
    }

    /**
     * Opens the payment screen with the server response as the order ids; type 3 is passed as
     * fromType 0 and every other type unchanged.
     */
    private void jumpPayOrder(String res, boolean isFaceToFace) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("isFace", isFaceToFace);
        intent.putExtra("orderIds", res);
        if (type == 3) {
            intent.putExtra("fromType", 0);
        } else {
            intent.putExtra("fromType", type);
        }
        LogUtlis.e(res);
        startActivity(intent);
    }
}
