/*
 * Lets the user split one owned goods item, injected as item, into several orders. On start it
 * shows the item and requests split info, which yields one price per order. For each price it adds
 * a prompt row and a hidden product row at the same index. Picking a product through
 * SelectProductActivity fills that slot's row, hides its prompt and recomputes the price
 * difference. Submitting checks agreement and that every slot is filled, posts the joined product
 * ids, then opens the payment screen with the returned difference.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.DiffPriceBean;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.loot.bean.SplitInfoBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 拆单
 */
@Route(path = "/mall/SplitOrderActivity")
public class SplitOrderActivity extends BaseAppCompatActivity {
    /**
     * Filled by the ARouter injector from the "item" extra; initView's request already reads its
     * id, so it must be set before initView runs.
     */
    @Autowired
    MyGoodsBean.RecordsBean item;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_price_diff)
    TextView tv_price_diff;
    @BindView(R.id.tv_split_num)
    TextView tv_split_num;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.ll_main_p)
    LinearLayout ll_main_p;
    @BindView(R.id.ll_adds_p)
    LinearLayout ll_adds_p;
    int exchangeType = 1;

    private SplitInfoBean splitInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_split_away;
    }

    @Override
    protected void initView() {
        setTitle("拆单");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        getSplitInfo();
        // Shows the item's own picture, name and price from item alone, so this needs no server
        // reply.
        fillData();
    }

    @Override
    protected void initData() {

    }

    private void getSplitInfo() {
        new Geter(this, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/mg/replaceInfo";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> p = new HashMap<>();
                p.put("id", item.getId());
                return p;
            }

            @Override
            protected void disposeSuccess(String t) {
                super.disposeSuccess(t);
                // The reply is parsed into SplitInfoBean, and the rows are built from it
                // immediately.
                splitInfoBean = GsonUtil.GsonToBean(t, SplitInfoBean.class);
                fillSplitInfoView(splitInfoBean);

            }
        };
    }

    private void fillData() {
        // The bean's picture path is appended to a fixed image host and loaded as a rounded image.
        GlideUtils.getInstance().loadRoundImage(this, "https://images.shop.example" + item.getMasterPicUrl(), iv_pic, 10);
        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());

    }

    /**
     * Adds one pair of rows per entry in the price list: a clickable prompt in ll_adds_p and a
     * hidden product row in ll_main_p. Both are added in the same iteration, so for three prices,
     * child 2 of each container belongs to the third order. An empty list adds nothing, and
     * submission then reports that no product was selected.
     */
    private void fillSplitInfoView(SplitInfoBean splitInfoBean) {
        tv_split_num.setText("拆" + splitInfoBean.getNum() + "单");
        tv_price_total.setText("¥" + splitInfoBean.getTotal());
        List<String> price = splitInfoBean.getPrice();


        for (int i = 0; i < price.size(); i++) {
            View inflate = View.inflate(this, R.layout.item_add_p_s, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtils.dip2px(this, 10);
            TextView tv = (TextView) inflate.findViewById(R.id.tv_info);
            tv.setText("请选择第" + (i + 1) + "单产品，本品价格：" + price.get(i));
            String itemPrice = price.get(i);
            // index and itemPrice are copied into effectively final locals, so each row's lambda
            // captures its own slot and price.
            int index = i;
            inflate.setOnClickListener(v -> toSelectProduct(index, itemPrice));
            inflate.setTag(i);
            ll_adds_p.addView(inflate, lp);


            View main = View.inflate(this, R.layout.item_my_goods_select, null);
            TextView tv_replace_goods = (TextView) main.findViewById(R.id.tv_replace_goods);
            tv_replace_goods.setVisibility(View.GONE);
            main.setVisibility(View.GONE);
            // Tapping a filled product row reopens selection for the same slot and replaces its
            // product.
            main.setOnClickListener(v -> toSelectProduct(index, itemPrice));
            ll_main_p.addView(main);


        }

    }


    @OnClick({R.id.tv_protocol, R.id.tv_payed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_protocol: {
                //拆单协议
                jumpWeb("4", "拆单协议 ");
                return;
            }
            case R.id.tv_payed: {
                //确认提交
                confirm();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Opens the product picker with type "1" and the slot's price; the slot index doubles as the
     * request code, which onActivityResult uses to find the rows to update.
     */
    private void toSelectProduct(int i, String p) {
        Intent intent = new Intent(this, SelectProductActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("type", "1");
        intent.putExtra("price", p);
        startActivityForResult(intent, i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 counts as a choice; if the "selProduct" extra is absent, the slot is
        // left untouched.
        if (resultCode == 10) {
            MyGoodsBean.RecordsBean selProduct = data.getParcelableExtra("selProduct");
            if (selProduct != null) {
                fillProView(selProduct, requestCode);
                hideAddBtnByIndex(requestCode);
                calc();
            }

        }
    }

    /**
     * Sums the prices stored on filled product rows, subtracts the item's price times its
     * appreciation rate, then adds the item's existing price difference. Example: picks of 30 and
     * 50 give 80; a price of 100 at rate 0.2 gives 20; an existing difference of 5 then gives 80 −
     * 20 + 5 = 65. Rows without a product have no tag and add nothing.
     */
    private void calc() {
        //计算补差价

        try {

            double singlePrice = 0.0;
            for (int i = 0; i < ll_main_p.getChildCount(); i++) {
                MyGoodsBean.RecordsBean tag = (MyGoodsBean.RecordsBean) ll_main_p.getChildAt(i).getTag();
                if (tag != null) {
                    singlePrice += Double.parseDouble(tag.getPrice());
                }
            }
            double mainP = Double.parseDouble(item.getPrice());
            double zengzhishu = Double.parseDouble(item.getAppreciationRate());
            double zengzhiPrice = mainP * zengzhishu;

            double price = Double.parseDouble(item.getPriceDiff());

            //补差价＝各单产品价格和-增值部分+原有的其它差价
            double priceDiff = singlePrice - zengzhiPrice + price;

            // A result of zero or below leaves the label with its previous text; a non-numeric
            // price or rate throws, is caught, and also leaves the label unchanged.
            if (priceDiff > 0) {
                tv_price_diff.setText("补差价：" + MoneyUtils.decimal1ByUp2(new BigDecimal(priceDiff)));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Once a slot has a product, its prompt is hidden, so only unfilled slots still show one; an
     * index with no child is ignored.
     */
    private void hideAddBtnByIndex(int requestCode) {
        View childAt = ll_adds_p.getChildAt(requestCode);
        if (childAt != null) {
            childAt.setVisibility(View.GONE);
        }
    }

    private void fillProView(MyGoodsBean.RecordsBean selProduct, int requestCode) {

        View childAt = ll_main_p.getChildAt(requestCode);
        if (childAt != null) {
            childAt.setVisibility(View.VISIBLE);

            TextView tv_name = (TextView) childAt.findViewById(R.id.tv_name);
            TextView tv_help_value = (TextView) childAt.findViewById(R.id.tv_help_value);
            ImageView iv_pic = (ImageView) childAt.findViewById(R.id.iv_pic);
            GlideUtils.getInstance().loadRoundImage(this, "https://images.shop.example" + selProduct.getMasterPicUrl(), iv_pic, 10);
            tv_name.setText(selProduct.getName());
            tv_help_value.setText(selProduct.getPrice());
            // calc and isSelectSplitProId read the chosen product from this tag, so a row counts
            // as filled only after this line.
            childAt.setTag(selProduct);
        }
    }


    /**
     * Submission is gated in this order: item present, agreement box checked, then every slot
     * filled; only after all three is the replace request sent.
     */
    private void confirm() {
        if (item == null) return;
        if (!cb_agree.isChecked()) {
            showToast("请同意《置换委托销售协议》");
            return;
        }


        if (!isSelectSplitProId()) {
            showToast("请您选择拆单产品");
            return;
        }

        new Poster(this, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/mg/replace";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> p = new HashMap<>();
                p.put("id", item.getId());
                // isSelectSplitProId has just rebuilt pids, so it holds the comma-joined ids of
                // the current selection.
                p.put("productId", pids);
                p.put("type", "1");
                return p;
            }

            @Override
            protected void disposeSuccess(String t) {
                super.disposeSuccess(t);
                // Subscribers are notified before the payment screen opens, and finish then
                // removes this screen from the back stack.
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                DiffPriceBean diffPriceBean = GsonUtil.GsonToBean(t, DiffPriceBean.class);
                baseStartActivityWith("/mall/PayLootOrderActivity")
                        .withParcelable("diffPriceBean", diffPriceBean)
                        .withString("orderIds", item.getId())
                        .withString("priceDiff", diffPriceBean.getPriceDiff()).navigation();
                finish();



            }

            @Override
            protected void disposeError(String t) {
                super.disposeError(t);
                if (!TextUtils.isEmpty(t)) {
                    // Error text ending in one fixed suffix offers identity verification, and text
                    // ending in another offers setting the fund password; any other text,
                    // including empty text, is shown as a toast.
                    if (t.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(SplitOrderActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (t.endsWith("-2jfajf")) {
                        AlertUtils.dialog(SplitOrderActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {

                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    } else {
                        showToast(t);

                    }
                } else {
                    showToast(t);
                }
            }
        };
    }

    String pids = "";

    /**
     * 是否选择了拆单产品
     */
    private boolean isSelectSplitProId() {

        try{
            // The id list is rebuilt from scratch on every call, so an earlier rejected attempt
            // leaves nothing behind.
            pids = "";
            for (int i = 0; i < ll_main_p.getChildCount(); i++) {
                MyGoodsBean.RecordsBean tag = (MyGoodsBean.RecordsBean) ll_main_p.getChildAt(i).getTag();
                // A slot without a product has a null tag, so getId throws and the catch returns
                // false; true therefore means every slot is filled.
                pids = pids + tag.getId() + ",";
            }
            if (TextUtils.isEmpty(pids)) {
                return false;
            } else {
                // The trailing comma is removed: ids "a" and "b" give "a,b," and then "a,b".
                pids = pids.substring(0, pids.length() - 1);
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }


    }
}
