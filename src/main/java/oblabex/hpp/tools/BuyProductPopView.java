/*
 * Shows a bottom popup where the user picks one value per product spec and a count, then,
 * depending on type, adds the item to the cart (0), opens the order form (1) or rewrites a cart
 * row (2). Each constructor stores its arguments, calls init to build the PopupWindow and dim the
 * activity behind it, then shows it at the bottom of the parent view. Each spec key gets a
 * TagFlowLayout whose tag holds the chosen value; fillParamSpec joins these tags with "_" in row
 * order, and the result is looked up in the product's perSpecsMsg. The "price_cost_stock" value
 * found there drives the shown price and stock and the stock check on confirm. Cart requests go
 * through anonymous Poster subclasses.
 */
package oblabex.hpp.tools;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import oblabex.hpp.R;
import oblabex.hpp.cart.CarList;
import oblabex.hpp.cart.bean.CarBean2;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.home.bean.SpecBean;
import oblabex.hpp.order.FillOrderActivity2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BuyProductPopView {
    /**
     * Stock of the currently matched spec, parsed from the third "_" field of its perSpecsMsg
     * value; stays 0 until some spec matches.
     */
    int stock;
    private TextView tv_inventory;//库存
    private TextView tv_money;//售价
    private TextView tv_add, tv_subtract;
    private EditText et_num_goods;
    private TextView tv_contribution;
    private BaseAppCompatActivity activity;
    private PopupWindow mPopupWindowHeadSelect = null;
    private ProductHomeBean.RecordsBean product;
    //0 加入购物车 1 立即购买 2 购物车修改规格
    private int type;
    /**
     * Spec data read in addHeadSelectWindowView: its specs give one tag row per key, and
     * perSpecsMsg maps a joined spec string to its price, cost and stock.
     */
    private SpecBean specsObj;
    /**
     * One layout per spec row, in the order of specsObj.getSpecs(); this order fixes the order of
     * values in the joined spec string.
     */
    List<TagFlowLayout> tagFlowLayoutList = new ArrayList<>();
    /**
     * Views of the cart row, given only by the cart-row constructor; changeCarNum and the type 2
     * confirm branch write back into them.
     */
    private TextView tv_specification1_car, et_num_goods_cat, tv_money_car;
    /**
     * Count the cart row already had; put into the count field when type is 2.
     */
    private int productNumFromCar;
    //salePrice 商品售价 costPrice 成本
    private double salePrice, costPrice;
    /**
     * Cart entry that receives the chosen spec string on a type 2 confirm.
     */
    CarBean2.CartVosBean.CartProductVosBean cartProductVosBean;
    CarList carList;
    int position;
    /**
     * Passed on to the order screen by jumpFillOrder.
     */
    private String sellerName;
    /**
     * Disabled while this popup is open and re-enabled by the dismiss listener set in init; null
     * for the constructors that don't take it, hence the null check there.
     */
    TextView clickBtn;

    /**
     * Disables clickBtn only after the window is shown, so the same button can't open a second
     * popup until this one is dismissed.
     */
    public BuyProductPopView(ProductDetailActivity activity, TextView parent, int type, ProductHomeBean.RecordsBean product,
                             String sellerName, TextView clickBtn) {
        this.activity = activity;
        this.type = type;
        this.product = product;
        this.sellerName = sellerName;
        this.clickBtn = clickBtn;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        clickBtn.setEnabled(false);
    }

    /**
     * Keeps the cart row's spec, count and price views and its current count so the popup can
     * write changes back into that row.
     */
    public BuyProductPopView(BaseAppCompatActivity activity, View parent, int type,
                             CarBean2.CartVosBean.CartProductVosBean cartProductVosBean, ProductHomeBean.RecordsBean bean, TextView tvSpecification, TextView tv_num_goods, int productNum, TextView tv_money) {
        this.activity = activity;
        this.type = type;
        this.product = bean;
        this.tv_specification1_car = tvSpecification;
        this.et_num_goods_cat = tv_num_goods;
        this.productNumFromCar = productNum;
        this.tv_money_car = tv_money;
        this.cartProductVosBean = cartProductVosBean;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    public BuyProductPopView(ProductDetailActivity activity, TextView parent, int type,
                             ProductHomeBean.RecordsBean bean, String shopName) {
        this.activity = activity;
        this.type = type;
        this.product = bean;
        this.sellerName = shopName;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Sets the alpha of the whole activity window; init uses 0.6 to dim it while the popup is open
     * and the dismiss listener restores 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public BuyProductPopView(BaseAppCompatActivity activity, View parent, int type, ProductHomeBean.RecordsBean product, CarList carList,
                             int position) {
        this.activity = activity;
        this.type = type;
        this.product = product;
        this.carList = carList;
        this.position = position;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public BuyProductPopView(BaseAppCompatActivity activity, View parent, int type) {
        this.activity = activity;
        this.type = type;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public BuyProductPopView(BaseAppCompatActivity activity, View parent, int type, ProductHomeBean.RecordsBean product) {
        this.activity = activity;
        this.type = type;
        this.product = product;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public BuyProductPopView(BaseAppCompatActivity activity, View parent) {
        this.activity = activity;
        init();
        mPopupWindowHeadSelect.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Constructors must assign product and type before calling this, because building the content
     * reads them at once.
     */
    public void init() {
        mPopupWindowHeadSelect = new PopupWindow(activity);
        mPopupWindowHeadSelect.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindowHeadSelect.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindowHeadSelect.setTouchable(true);
        // Outside touches combined with a background drawable let a tap outside the window dismiss
        // it; focusable lets the count field take keyboard input.
        mPopupWindowHeadSelect.setOutsideTouchable(true);
        mPopupWindowHeadSelect.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindowHeadSelect.setAnimationStyle(R.style.PopupWindowAnim);
        mPopupWindowHeadSelect.setFocusable(true);
        mPopupWindowHeadSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (clickBtn != null) {
                    clickBtn.setEnabled(true);
                }
            }
        });
        backgroundAlpha(0.6f);
        addHeadSelectWindowView();
    }

    public void addHeadSelectWindowView() {
        View popView = LayoutInflater.from(activity).inflate(
                R.layout.pw_buy_product, null);
        //点击屏幕任意位置关闭
        RelativeLayout rl_pw_root = (RelativeLayout) popView.findViewById(R.id.rl_pw_root);
        rl_pw_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //关闭按钮
        View iv_pic_close = popView.findViewById(R.id.iv_pic_close);
        iv_pic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowHeadSelect.dismiss();
            }
        });
        // Same root view as rl_pw_root; setting a listener again replaces the empty one above, so
        // a tap on the root area dismisses the window.
        View view = popView.findViewById(R.id.rl_pw_root);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowHeadSelect.dismiss();
            }
        });
        // masterPicUrl may hold several comma-separated URLs; only the first is shown, and a path
        // not starting with "http" gets the image host prefix, e.g. "/a.jpg,/b.jpg" shows host +
        // "/a.jpg". Any failure here, such as a null URL, only skips the picture.
        try {
            String pic = this.product.getMasterPicUrl();
            pic = pic.split(",")[0];
            if (!pic.startsWith("http")) {
                pic = "https://images.shop.example" + pic;
            }
            GlideUtils.getInstance().displayCurrencyImage(activity, pic, (ImageView) popView.findViewById(R.id.iv_pic));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) popView.findViewById(R.id.tv_content)).setText(this.product.getName());
        tv_add = (TextView) popView.findViewById(R.id.tv_add);
        tv_subtract = (TextView) popView.findViewById(R.id.tv_subtract);
        et_num_goods = (EditText) popView.findViewById(R.id.et_num_goods);
        // Needs the count field and both buttons found just above.
        initAddSubtract();
        tv_money = ((TextView) popView.findViewById(R.id.tv_money));
        tv_inventory = ((TextView) popView.findViewById(R.id.tv_inventory));
        // Starting price; flowLayoutSelected overwrites it once the selected values match a
        // perSpecsMsg key.
        tv_money.setText("¥" + product.getPrice());
        popView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据条件判断可以购买生成订单 还是加入到购物车  //
                createOrderOrCar();

            }
        });
        //规格的展示
        LinearLayout ll_specs = (LinearLayout) popView.findViewById(R.id.ll_specs);
        this.specsObj = this.product.getSpecsObj();
        // The row layout must have the key label as child 0 and the TagFlowLayout as child 1;
        // tv_money, tv_inventory and the count field must already be found, since the default
        // selection in initFlow can write to them.
        for (SpecBean.SpecsBean o : specsObj.getSpecs()) {
            LinearLayout container = (LinearLayout) View.inflate(activity, R.layout.item_pop_spec, null);
            TextView tag = (TextView) container.getChildAt(0);
            TagFlowLayout tagFlowLayout = (TagFlowLayout) container.getChildAt(1);
            // Added before initFlow, whose default selection can call flowLayoutSelected, which
            // reads this list through fillParamSpec.
            tagFlowLayoutList.add(tagFlowLayout);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dip2px(activity, 15);
            layoutParams.bottomMargin = DensityUtils.dip2px(activity, 5);
            layoutParams.leftMargin = DensityUtils.dip2px(activity, 15);
            layoutParams.rightMargin = DensityUtils.dip2px(activity, 15);
            ll_specs.addView(container, layoutParams);
            //标签里装的规格值
            initFlow(tagFlowLayout, o.getV());
            tag.setText(o.getK());
        }
        // Set only after every row is built, then update applies it to the window.
        mPopupWindowHeadSelect.setContentView(popView);
        mPopupWindowHeadSelect.update();
    }

    /**
     * For type 2 the field starts at the cart count; the button clicks are wired below.
     */
    private void initAddSubtract() {
        if (type == 2) {
            et_num_goods.setText(productNumFromCar + "");
        }
        //数量的初始化和监听
        et_num_goods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    int c = Integer.parseInt(charSequence.toString().trim());
                    if (c <= 0) {
                        et_num_goods.setText("1");
                    }
                } catch (Exception e) {
                    et_num_goods.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //加 减 的点击
        tv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1 here: "3" becomes 2, "1" stays. For type 2 the
                // field changes only after the server accepts the new count in changeCarNum;
                // otherwise it changes at once.
                try {
                    int c = Integer.parseInt(et_num_goods.getText().toString().trim());
                    if (c > 1) {
                        c--;
                        if (type == 2) {
                            changeCarNum(c, et_num_goods, product.getCartId() + "");
                        } else {
                            et_num_goods.setText(c + "");
                        }
                    }
                } catch (Exception e) {
                    et_num_goods.setText("1");
                }
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound here; the count is checked against stock only when confirming, in
                // createOrderOrCar.
                try {
                    int c = Integer.parseInt(et_num_goods.getText().toString().trim());
                    c++;
                    if (type == 2) {
                        changeCarNum(c, et_num_goods, product.getCartId() + "");
                    } else {
                        et_num_goods.setText(c + "");
                    }
                } catch (Exception e) {
                    et_num_goods.setText("1");
                }
            }
        });
    }

    /**
     * Fills one spec row with its values and wires selection so every pick is recorded in the
     * row's tag through flowLayoutSelected.
     */
    private void initFlow(TagFlowLayout fl, List<String> vv) {
        TagAdapter<String> tagAdapter = new TagAdapter<String>(vv) {

            final LayoutInflater mInflater = LayoutInflater.from(activity);

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_spec, fl, false);
                // Four spaces on each side widen the tag around its value.
                tv.setText("    " + o.toString() + "    ");
                return tv;
            }

            @Override
            public boolean setSelected(int position, String t) {
                //默认选中第一个
                if (t.equals(vv.get(0))) {
                    flowLayoutSelected(0, fl, vv);
                    return true;
                }
                return super.setSelected(position, t);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        fl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        fl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With several positions the last one iterated wins; with an empty set s stays 0
                // and the first value is recorded.
                Integer s = 0;
                Iterator<Integer> ite = selectPosSet.iterator();
                while (ite.hasNext()) {
                    s = ite.next();
                }
                flowLayoutSelected(s, fl, vv);
            }
        });
        // Preselects position 0 before the adapter is attached, so the first tag is shown checked.
        tagAdapter.setSelectedList(new int[]{0});
        fl.setAdapter(tagAdapter);
    }

    /**
     * Records the value chosen in one row and, when the full joined spec matches an entry, shows
     * its price and stock and copies price and cost into product and the fields. Example: tags
     * "Red" and "L" give "Red_L"; a value "99.00_60.00_12" shows "¥ 99.00", stock 12, and sets
     * salePrice 99.0 and costPrice 60.0.
     */
    private void flowLayoutSelected(Integer s, TagFlowLayout fl, List<String> vv) {
        //将已选择规格放入Tag内
        fl.setTag(vv.get(s));
        String priceCostStock = getPriceCostStockWithSpec(fillParamSpec());
        // While rows are still being built only some tags are set, so the joined spec usually has
        // no match yet and the display is left as it is.
        if (TextUtils.isEmpty(priceCostStock)) {
            return;
        }
        // A parse failure only prints the stack trace; fields set before the failing step keep
        // their new values.
        try {
            String[] ss = priceCostStock.split("_");
            tv_money.setText("¥ " + ss[0]);
            stock = Integer.parseInt(ss[2]);
            tv_inventory.setText("库存：" + stock);
            tv_inventory.setVisibility(View.VISIBLE);
            salePrice = Double.parseDouble(ss[0]);
            product.setPrice(salePrice + "");
            costPrice = Double.parseDouble(ss[1]);
            product.setBasePrice(costPrice);
            Integer.parseInt(et_num_goods.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void calcContribution(int num) {
        if (product.isGreatHealth()) {
            double contribute = product.getContribution() * num;
            String s = MoneyUtils.format(new BigDecimal(contribute + ""));
            product.setTotalContribute(s);
            tv_contribution.setText("贡献值：" + s);
            return;
        }
        //普通商品的贡献
        if (salePrice <= 0) {
            String price = product.getPrice();
            double v = (Double.parseDouble(price)
                    * (1D - product.getTaxRate() - product.getOurRate()) - product.getBasePrice()) * num;
            if (v < 0) {
                v = 0;
            }
            String s1 = MoneyUtils.format(new BigDecimal(v + ""));
            if (product.getProductType() == 0) {
                tv_contribution.setText("贡献值：" + s1);
            } else {
                tv_contribution.setText("应用工分：" + MoneyUtils.format(new BigDecimal(s1).multiply(new BigDecimal("7"))));
            }
            product.setTotalContribute(s1);
            return;
        }
        double sv = (salePrice * (1D - product.getTaxRate() - product.getOurRate()) - costPrice) * num;
        if (sv < 0) {
            sv = 0;
        }
        String format = MoneyUtils.format(new BigDecimal(sv + ""));
        if (product.getProductType() == 0) {
            tv_contribution.setText("贡献值：" + format);
        } else {
            tv_contribution.setText("应用工分：" + MoneyUtils.format(new BigDecimal(format).multiply(new BigDecimal("7"))));
        }
        product.setTotalContribute(format);
    }

    /**
     * Exact match of the joined spec against each perSpecsMsg key; returns "" when nothing
     * matches, which callers treat as no valid selection.
     */
    private String getPriceCostStockWithSpec(String fillParamSpec) {
        for (SpecBean.PerSpecsMsgBean p : specsObj.getPerSpecsMsg()) {
            if (fillParamSpec.equals(p.getK())) {
                return p.getV();
            }
        }
        return "";
    }

    /**
     * Checks in order: a spec is chosen, it matches an entry, and the count does not exceed that
     * entry's stock (count 13 with stock 12 shows the stock toast); only then does it act by type.
     */
    private void createOrderOrCar() {
        String specs = fillParamSpec();
        if (TextUtils.isEmpty(specs)) {
            activity.showToast("请选择规格");
            return;
        }
        String priceCostStock = getPriceCostStockWithSpec(specs);
        if (TextUtils.isEmpty(priceCostStock)) {
            activity.showToast("请选择商品规格");
            return;
        }
        if (Integer.parseInt(et_num_goods.getText().toString().trim()) > Integer.parseInt(priceCostStock.split("_")[2])) {
            activity.showToast("购买数量已经超过库存了，请您减小购买数量");
            return;
        }
        if (type == 0) {
            //加入到购物车
            createCarOrder(specs);
            return;
        }
        if (type == 1) {
            //点击立即购买 跳转到填写订单页
            jumpFillOrder(specs);
        }
        // Only the count is sent (changeCarNum). The specs, the cart row's price and
        // cartProductVosBean are updated locally, using the salePrice and costPrice set by the last
        // successful flowLayoutSelected.
        if (type == 2) {
            //从购物车直接跳转过来的，更新规格和价格就可以了
            product.setSpecs(specs);
            changeCarNum(Integer.parseInt(et_num_goods.getText().toString().trim()), et_num_goods, product.getCartId() + "");
            // The stored "Red_L" is shown in the cart row as "Red;L".
            tv_specification1_car.setText(product.getSpecs().replaceAll("_", ";"));
            tv_money_car.setText("¥ " + MoneyUtils.format(new BigDecimal(salePrice)));
            product.setPrice(salePrice + "");
            product.setBasePrice(costPrice);
            cartProductVosBean.setSpecs(specs);
            // Closes the window right away, without waiting for the count request in changeCarNum
            // to finish.
            mPopupWindowHeadSelect.dismiss();
            return;
        }

    }

    /**
     * Sends the product id, the count text and the joined spec to "/api/cart/add"; the Poster
     * object is not kept, its hooks give the path, the fields and the success handling.
     */
    private void createCarOrder(String specs) {
        new Poster(activity) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", product.getId() + "");
                params.put("num", et_num_goods.getText().toString().trim());
                params.put("specs", specs);
                return params;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                ((ProductDetailActivity) activity).freshCarNumView();
                // Code 100 tells subscribers of CommonSuccessEvent that the cart changed.
                EventBus.getDefault().post(new CommonSuccessEvent(100));
                mPopupWindowHeadSelect.dismiss();
                activity.showToast(activity.getResources().getString(R.string.op_success));
            }

            @Override
            protected String fillUrl() {
                return "/api/cart/add";
            }
        };

    }

    //填充规格参数
    private String fillParamSpec() {
        // Joins the rows' tags with "_" in row order, skipping rows without a tag, and drops the
        // trailing "_"; tags "Red", none, "L" give "Red_L", and no tags give "".
        String spec = "";
        for (TagFlowLayout tagFlowLayout : tagFlowLayoutList) {
            Object tag = tagFlowLayout.getTag();
            if (tag == null) {
                continue;
            }
            spec += tag.toString() + "_";
        }
        return spec.length() > 0 ? spec.substring(0, spec.length() - 1) : spec;
    }

    /**
     * Sends the cart id and new count to "/api/cart/setNum". On success it writes the count into
     * the popup's field, which fires its watcher, and copies it into the cart row's count view,
     * which only the cart-row constructor sets. The parameter named et_num_goods shadows the
     * field, and callers pass that field.
     */
    private void changeCarNum(int c, TextView et_num_goods, String cartId) {
        new Poster(activity,false,false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", cartId);
                params.put("num", c + "");
                return params;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                et_num_goods.setText(c + "");
                BuyProductPopView.this.et_num_goods_cat.setText(et_num_goods.getText().toString().trim());
            }

            @Override
            protected String fillUrl() {
                return "/api/cart/setNum";
            }
        };

    }

    /**
     * Builds the order request from product id, spec and count, stores it on product both as an
     * object and as Gson JSON along with seller, specs and count, and passes product as a one-item
     * parcelable list with type 0 to the order form before closing the popup.
     */
    private void jumpFillOrder(String specs) {
        Intent intent = new Intent(activity, FillOrderActivity2.class);
        intent.putExtra("type", 0);
        ArrayList<ProductHomeBean.RecordsBean> products = new ArrayList<>();
        RequestParamAddOrder requestParamAddOrder = new RequestParamAddOrder(this.product.getId(), specs, Integer.parseInt(et_num_goods.getText().toString().trim()));
        this.product.setRequestParamAddOrder(requestParamAddOrder);
        this.product.setAddOrderRequestParam(RequestUtils.getGson().toJson(requestParamAddOrder));
        this.product.setSellerName(sellerName);
        this.product.setSpecs(specs);
        this.product.setGoodsNum(requestParamAddOrder.getProductNum() + "");
        products.add(this.product);
        intent.putParcelableArrayListExtra("products", products);
        activity.startActivity(intent);
        mPopupWindowHeadSelect.dismiss();
    }
}
