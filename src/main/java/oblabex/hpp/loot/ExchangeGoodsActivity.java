/*
 * Screen for exchanging one goods record, received as item, for one or more other products whose
 * combined price may call for a top-up. Tapping the select row opens SelectProductActivity with
 * request code 100, and each result is appended as a row in ll_main_p. Tapping an appended row
 * opens the picker again with code 200, and that result overwrites the row. Each appended row
 * keeps its product as its view tag; calc sums these tags against item's price, and confirm joins
 * their ids into the request it posts. After a successful post the screen moves to the payment
 * route and closes.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/ExchangeGoodsActivity")
public class ExchangeGoodsActivity extends BaseAppCompatActivity {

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
     * Set from the intent extra "item" when the router injects; its id, price and picture path
     * feed the display, the picker request and the replace request.
     */
    @Autowired
    MyGoodsBean.RecordsBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_goods;
    }

    @Override
    protected void initView() {
        setTitle("换货");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        fillData();
    }

    @Override
    protected void initData() {

    }

    private void fillData() {
        GlideUtils.getInstance().loadRoundImage(this, "https://shop-assets.example"
                + item.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());
    }

    @OnClick({R.id.ll_select, R.id.tv_payed, R.id.tv_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                toSelectProduct(true);

                break;

            case R.id.tv_payed:
                confirm();
                break;

            case R.id.tv_protocol:
                jumpWeb("","");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from ll_select and appends a row. The only other code this
        // activity sends is 200, from tapping a row, and it overwrites the row saved in
        // needAlertView. Both paths act only when the picker returns result code 10 with a
        // selProduct extra, and both then recompute the totals.
        if (requestCode == 100) {
            if (resultCode == 10) {
                MyGoodsBean.RecordsBean selProduct = data.getParcelableExtra
                        ("selProduct");
                if (selProduct != null) {
                    addViewToMyP(selProduct);
                    calc();
                }
            }
        }
        else {
            if (resultCode == 10) {
                MyGoodsBean.RecordsBean selProduct = data.getParcelableExtra
                        ("selProduct");
                if (selProduct != null) {
                    fillProView(selProduct);
                    calc();
                }
            }
        }
    }

    /**
     * Sums the tagged prices of the children of ll_main_p, skipping untagged ones, and compares
     * the sum with item's price. Example: item 100 with rows 60 and 70 gives a total of 130 and a
     * difference of 30. Rows totalling 90 show 0.0, because a lower total never yields a negative
     * difference.
     */
    private void calc(){
        double total = 0;
        for (int i = 0; i < ll_main_p.getChildCount(); i++) {
            MyGoodsBean.RecordsBean recordsBean =
                    (MyGoodsBean.RecordsBean) ll_main_p.getChildAt(i).getTag();
            if(recordsBean!=null)
                total += Double.parseDouble(recordsBean.getPrice());
        }

        double prices =Double.parseDouble( item.getPrice());
        tv_price_total.setText("¥" + MoneyUtils.decimal0ByUp(new BigDecimal(total)));
        if(total>prices)
            tv_price_diff.setText("补差价：" + MoneyUtils.decimal1ByUp2(new BigDecimal(total-prices)));
        else
            tv_price_diff.setText("补差价：0.0");
    }

    /**
     * Holds the appended row tapped last; fillProView writes the next 200 result into it and does
     * nothing while it is null.
     */
    View needAlertView;
    private void fillProView(MyGoodsBean.RecordsBean selProduct){
        if(needAlertView==null)return;
        needAlertView.setVisibility(View.VISIBLE);
        // Replacing the tag is what makes calc and isSelectSplitProId see the new product instead
        // of the old one.
        needAlertView.setTag(selProduct);
        TextView tv_name = needAlertView.findViewById(R.id.tv_name);
        TextView tv_help_value = needAlertView.findViewById(R.id.tv_help_value);
        ImageView iv_pic = needAlertView.findViewById(R.id.iv_pic);
        GlideUtils.getInstance().loadRoundImage(this, "https://shop-assets.example"
                + selProduct.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(selProduct.getName());
        tv_help_value.setText(selProduct.getPrice());
    }

    private void addViewToMyP(MyGoodsBean.RecordsBean recordsBean){
        View view = View.inflate(this, R.layout.item_my_goods_select, null);
        // The tag carries the product for calc and isSelectSplitProId; the row's replace button is
        // hidden, and the whole row acts as the tap target.
        view.setTag(recordsBean);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_replace_goods = view.findViewById(R.id.tv_replace_goods);
        tv_replace_goods.setVisibility(View.GONE);
        TextView tv_help_value = view.findViewById(R.id.tv_help_value);
        ImageView iv_pic = view.findViewById(R.id.iv_pic);
        GlideUtils.getInstance().loadRoundImage(this, "https://shop-assets.example"
                + recordsBean.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(recordsBean.getName());
        tv_help_value.setText(recordsBean.getPrice());
        ll_main_p.addView(view);//加入linearlayout

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//需要选择，点击子产品
                needAlertView = view;
                toSelectProduct(false);
            }
        });
    }

    private void toSelectProduct(boolean isReplace){
        Intent intent = new Intent(this, SelectProductActivity.class);
        // The picker receives item's id and type "2"; the request code tells onActivityResult
        // whether to append (true, 100) or to replace (false, 200).
        intent.putExtra("id", item.getId());
        intent.putExtra("type", "2");
        startActivityForResult(intent, isReplace ? 100 : 200);
    }

    String pids = "";

    /**
     * Builds pids as the comma-joined ids of all child tags and reports whether any child exists.
     * Example: ids 7 and 9 give "7,9," trimmed to "7,9". With no children, pids stays empty and
     * the method returns false. A child with no tag throws inside the loop, and the catch turns
     * that into false.
     */
    private boolean isSelectSplitProId() {
        try {
            pids = "";
            for (int i = 0; i < ll_main_p.getChildCount(); i++) {
                MyGoodsBean.RecordsBean recordsBean =
                        (MyGoodsBean.RecordsBean) ll_main_p.getChildAt(i).getTag();
                pids += recordsBean.getId() + ",";
            }
            if (TextUtils.isEmpty(pids)) {
                return false;
            }
            pids = pids.substring(0, pids.length() - 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The checks run in order: item present, agreement ticked, at least one product chosen.
     * isSelectSplitProId rebuilds pids during that last check, so pids is current before the
     * request is built.
     */
    private void confirm() {
        if (item == null) return;
        if (!cb_agree.isChecked()) {
            showToast("请同意《置换委托销售协议》");
            return;
        }
        if (!isSelectSplitProId()) {
            showToast("请您选择换货产品");
            return;
        }
        // The request sends item's id as id, the joined product ids as productId, and type "5", to
        // the replace endpoint.
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", item.getId());
                params.put("productId", pids);
                params.put("type", "5");
                return params;
            }

            @Override
            protected void disposeSuccess(String msg) {
                super.disposeSuccess(msg);
                // On success, an event with code 3000 is broadcast and the response is parsed for
                // the price difference. That difference and item's id are passed to the payment
                // screen before this screen closes.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                DiffPriceBean diffPriceBean = GsonUtil.GsonToBean(msg, DiffPriceBean.class);
                baseStartActivityWith("/mall/PayLootOrderActivity")
                        .withParcelable("diffPriceBean", diffPriceBean)
                        .withString("orderIds", item.getId())
                        .withString("priceDiff", diffPriceBean.getPriceDiff())
                        .navigation();
                finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);
                if (!TextUtils.isEmpty(msg)) {
                    // Two error suffixes open a dialog whose confirm button leads to identity
                    // verification or to setting the fund password; any other message, including
                    // an empty one, is shown as a toast.
                    if (msg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(ExchangeGoodsActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？",
                                new AlertUtils.OnPositiveClick() {
                                    @Override
                                    public void onClick() {
                                        baseStartActivity("/safe/LowAuthActivity");
                                    }
                                });
                    } else if (msg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(ExchangeGoodsActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    } else {
                        showToast(msg);
                    }
                } else {
                    showToast(msg);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/replace";
            }
        };
    }
}
