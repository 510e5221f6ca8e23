/*
 * Shows one of the user's goods and submits it for listing by original price, discount or
 * exchange. initView fetches the item's detail by id; on success the item is replaced, the radio
 * listener is installed and the labels are filled. Picking original price, discount or exchange
 * sets exchangeType to 4, 3 or 2 and recomputes the total; exchange also needs a product chosen
 * through SelectProductActivity, whose result fills ll_main_p. confirm checks the agreement box
 * and the selection, then posts the listing. On success it opens payment for exchange, or shows a
 * dialog and then the order list for the other types.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.DiffPriceBean;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/PutAwayActivity")
public class PutAwayActivity extends BaseAppCompatActivity {
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_price_diff)
    TextView tv_price_diff;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.ll_main_p)
    LinearLayout ll_main_p;
    /**
     * id is the key for the detail request and addressId goes into the submit request; both come
     * from the launch intent, as does item until the fetched detail replaces it.
     */
    @Autowired
    String id;
    @Autowired
    String addressId;
    @Autowired
    oblabex.hpp.loot.bean.MyGoodsBean.RecordsBean item;

    /**
     * Sent as the submit "type": 2 for exchange (the starting choice), 3 for discount and 4 for
     * original price. It also decides whether confirm demands a selected product and which success
     * path runs.
     */
    int exchangeType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_away;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("置换上架");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        // An exception thrown while creating the request is only printed, so the screen opens
        // without data instead of crashing.
        try {
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener parses the loaded item's price and rate at click time. If they fail to parse,
     * the type still changes and the total line is left as it was.
     */
    private void initRadio() {
        // This listener is installed only from the detail callback, so radio changes made before
        // the detail arrives change neither exchangeType nor the labels.
        rg_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_ori_price:
                    ll_select.setVisibility(View.GONE);
                    exchangeType = 4;
                    tv_price_diff.setText("补差价：0.0");
                    // Original price shows the price string unchanged: a price of "100" gives
                    // ¥100.
                    tv_price_total.setText("¥" + item.getPrice());
                    break;
                case R.id.rb_discount:
                    ll_select.setVisibility(View.GONE);
                    exchangeType = 3;
                    tv_price_diff.setText("补差价：0.0");
                    try {
                        double p = Double.parseDouble(item.getPrice());
                        // Discount is 80% of the price, so "12.5" gives 10.0. The BigDecimal is
                        // built from the double product and formatted by MoneyUtils.decimal1ByUp2.
                        BigDecimal discountPriceTotal = new BigDecimal(p * 0.8);
                        tv_price_total.setText("¥" + MoneyUtils.decimal1ByUp2(discountPriceTotal));
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.rb_exchange:
                    // Only the exchange choice shows the product picker row; the other two choices
                    // hide it.
                    ll_select.setVisibility(View.VISIBLE);
                    exchangeType = 2;
                    tv_price_diff.setText("补差价：" + item.getPriceDiff());
                    try {
                        double p = Double.parseDouble(item.getPrice());
                        double price_ratio = Double.parseDouble(item.getAppreciationRate());
                        // The exchange total is price times appreciation rate, so "200" and "1.5"
                        // give 300.0, formatted by MoneyUtils.decimal0ByUp. The difference label
                        // is the server's priceDiff, taken as is.
                        BigDecimal priceTotal = new BigDecimal(p * price_ratio);
                        tv_price_total.setText("¥" + MoneyUtils.decimal0ByUp(priceTotal));
                    } catch (NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }

    private void getData() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/productDetail";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // item must be replaced before initRadio and fillData, because both read it; the
                // fetched detail overwrites any item passed in the intent.
                item = GsonUtil.GsonToBean(result, MyGoodsBean.RecordsBean.class);
                initRadio();
                fillData();
            }
        };
    }

    private void fillData() {
        GlideUtils.getInstance().loadRoundImage(this, "https://shop-images.example" + item.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());
        // This uses the same price-times-rate total as the exchange radio case. The difference
        // label is set only after both parses succeed, so a parse failure leaves the difference
        // and total labels with their earlier text.
        if (exchangeType == 2) {//置回价
            try {
                double p = Double.parseDouble(item.getPrice());
                double diff = Double.parseDouble(item.getAppreciationRate());
                tv_price_diff.setText("补差价：" + item.getPriceDiff());
                BigDecimal priceTotal = new BigDecimal(p * diff);
                tv_price_total.setText("¥" + MoneyUtils.decimal0ByUp(priceTotal));
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        } else {//定价，折扣价
            tv_price_total.setText(item.getPrice());
            tv_price_diff.setText("补差价：" + item.getPriceDiff());
        }
    }

    @OnClick({R.id.ll_select, R.id.tv_payed, R.id.tv_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                toSelectProduct();
                break;
            case R.id.tv_payed:
                confirm();
                break;
            case R.id.tv_protocol:
                jumpWeb("3", "置换委托销售协议");
                break;
            default:
                break;
        }
    }

    private void toSelectProduct() {
        Intent intent = new Intent(this, SelectProductActivity.class);
        // The picker receives this item's id and type "1"; request code 100 is the one
        // onActivityResult checks for.
        intent.putExtra("id", item.getId());
        intent.putExtra("type", "1");
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 from this request is accepted. Any other code, including a cancel,
        // leaves the current selection as it was.
        if (requestCode == 100 && resultCode == 10) {
            MyGoodsBean.RecordsBean selProduct = data.getParcelableExtra("selProduct");
            if (selProduct != null) {
                this.selProduct = selProduct;
                selectedPid = selProduct.getId();
                // After a valid pick, the selected-product row takes the place of the picker: the
                // row is rebuilt, the difference label is refreshed and ll_select is hidden.
                addViewToMyP();
                calc();
                ll_select.setVisibility(View.GONE);
            }
        }
    }

    private void calc() {
        // Refreshes the difference label from the loaded item's priceDiff; the selected product's
        // own values are not read here.
        tv_price_diff.setText("补差价：" + item.getPriceDiff());
    }

    /**
     * Empty until a product is picked. confirm sends it as productId only when it is non-empty,
     * and it keeps its value if the user later switches to another type.
     */
    String selectedPid = "";
    MyGoodsBean.RecordsBean selProduct;

    private void addViewToMyP() {
        // Clearing first keeps at most one selected-product row in ll_main_p, so picking again
        // replaces the row instead of adding another.
        if (ll_main_p.getChildCount() > 0) {
            ll_main_p.removeAllViews();
        }
        View view = View.inflate(this, R.layout.item_my_goods_select, null);
        view.setTag(selProduct);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_replace_goods = view.findViewById(R.id.tv_replace_goods);
        // In this row the picked product's price goes into tv_help_value, and the replace label is
        // hidden.
        tv_replace_goods.setVisibility(View.GONE);
        TextView tv_help_value = view.findViewById(R.id.tv_help_value);
        ImageView iv_pic_item = view.findViewById(R.id.iv_pic);
        GlideUtils.getInstance().loadRoundImage(this, "https://shop-images.example" + selProduct.getMasterPicUrl(), iv_pic_item, 10);
        tv_name.setText(selProduct.getName());
        tv_help_value.setText(selProduct.getPrice());
        ll_main_p.addView(view);
        // Tapping the selected row reopens the picker so the user can change the choice.
        view.setOnClickListener(v -> toSelectProduct());
    }

    private void confirm() {
        // Nothing is sent until an item exists, the agreement box is checked and, for exchange, a
        // product has been picked; every check after the first shows a toast when it fails.
        if (item == null) return;
        if (!cb_agree.isChecked()) {
            showToast("请同意《置换委托销售协议》");
            return;
        }
        if (exchangeType == 2 && selProduct == null) {
            showToast("请先选择商品");
            return;
        }

        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getId());
                if (!TextUtils.isEmpty(selectedPid))
                    map.put("productId", selectedPid);
                map.put("type", exchangeType + "");
                map.put("addressId", addressId + "");
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/replace";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The success event is posted before any navigation, so listeners hear of the
                // listing on both the exchange path and the dialog path.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                DiffPriceBean diffPriceBean = GsonUtil.GsonToBean(result, DiffPriceBean.class);
                // Exchange listings go on to payment with the server's difference-price details
                // and this item's id as orderIds, and this screen finishes at once.
                if (exchangeType == 2) {
                    baseStartActivityWith("/mall/PayLootOrderActivity")
                            .withParcelable("diffPriceBean", diffPriceBean).withString("orderIds", item.getId())
                            .withString("priceDiff", diffPriceBean.getPriceDiff())
                            .navigation();
                    finish();
                } else {
                    // For the other types the screen stays open until the dialog's positive
                    // button, which opens the order list with which set to -1 and then finishes.
                    AlertUtils.dialog(PutAwayActivity.this, "上架成功", "上架成功了~~", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            baseStartActivityWith("/mall/QGOrderTabListActivity")
                                    .withInt("which", -1)
                                    .navigation();
                            finish();
                        }
                    }, false);
                }
            }

            @Override
            protected void disposeError(String errorCode) {
                super.disposeError(errorCode);
                // The empty check also covers null, which endsWith below could not accept; such a
                // code goes to showToast as it is.
                if (TextUtils.isEmpty(errorCode)) {
                    showToast(errorCode);
                    return;
                }
                // the error suffix tells whether the pay password or the identity check is missing
                if (errorCode.endsWith("-2jfajf")) {
                    AlertUtils.dialog(PutAwayActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            baseStartActivity("/confirm/SetPayPwdActivity");
                        }
                    });
                } else if (errorCode.endsWith("frgrhfahf")) {
                    AlertUtils.dialog(PutAwayActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            baseStartActivity("/safe/LowAuthActivity");
                        }
                    });
                } else showToast(errorCode);
            }
        };
    }
}
