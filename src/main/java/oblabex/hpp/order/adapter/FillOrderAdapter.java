/*
 * Binds one FillOrderBean per row of the order-filling screen, showing the product picture, price,
 * quantity, freight and totals, plus two collapsible point-deduction panels: general points and
 * limit-consumption points. For each panel, the checkbox and the surrounding row flip a flag on
 * the bean, animate the panel open or closed, and ask the hosting FillOrderActivity2 to
 * recalculate. A TextWatcher on each amount field checks the entry against the bean's maximum and
 * writes it into the product's request parameters. The host later reads totalOffsetPoints and
 * getFinalOrderData, which count points only for panels whose flag is set.
 */
package oblabex.hpp.order.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.order.FillOrderActivity2;
import oblabex.hpp.order.bean.FillOrderBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FillOrderAdapter extends BaseQuickAdapter<FillOrderBean, BaseViewHolder> {

    /**
     * Expanded panel height in dp. restoreFillPoint and openFillPoint convert it to pixels with
     * DensityUtils.dip2px, so both set the same open height.
     */
    private final int dpValuePointHeight = 110;
    /**
     * Set only by the three-argument constructor; the two-argument constructor leaves it at 0.
     */
    private int type;

    public FillOrderAdapter(int layoutResId, @Nullable List<FillOrderBean> data) {
        super(layoutResId, data);
    }

    public FillOrderAdapter(int layoutResId, @Nullable List<FillOrderBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FillOrderBean item) {
        // Requires the adapter to be hosted in FillOrderActivity2; any other context fails this
        // cast.
        FillOrderActivity2 context = (FillOrderActivity2) mContext;
        //可抵扣工分
        LinearLayout ll_point_fill = helper.getView(R.id.ll_point_fill);
        RelativeLayout rlPoints = helper.getView(R.id.rl_points);
        CheckBox cb_points = helper.getView(R.id.cb_points);
        // Applies the saved flag without animation, so a recycled row matches this item at once.
        // The click handlers below choose open or close from the panel's visibility, so that
        // visibility must agree with the flag.
        restoreFillPoint(cb_points, ll_point_fill, item.isCheckPoint());
        // The CheckBox has already toggled its own checked state when this runs, so only the bean
        // flag and the panel need updating here.
        cb_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_point_fill.getVisibility() == View.GONE) {
                    item.setCheckPoint(true);
                    openFillPoint(ll_point_fill);
                } else {
                    item.setCheckPoint(false);
                    closeFillPoint(ll_point_fill);
                }
                context.calcTotal();
            }
        });
        // Clicks on the wider row do not pass through the CheckBox, so this handler sets the
        // checkbox state itself before updating the flag and the panel.
        rlPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_point_fill.getVisibility() == View.GONE) {
                    cb_points.setChecked(true);
                    item.setCheckPoint(true);
                    openFillPoint(ll_point_fill);
                } else {
                    cb_points.setChecked(false);
                    item.setCheckPoint(false);
                    closeFillPoint(ll_point_fill);
                }
                context.calcTotal();
            }
        });

        //单独限制消费工分抵扣
        LinearLayout ll_point_fill_cost = helper.getView(R.id.ll_point_fill_cost);
        RelativeLayout rlPointsCost = helper.getView(R.id.rl_points_cost);
        CheckBox cb_points_cost = helper.getView(R.id.cb_points_cost);
        // Same wiring as the general-points panel, but driven by the checkPointCost flag.
        restoreFillPoint(cb_points_cost, ll_point_fill_cost, item.isCheckPointCost());
        cb_points_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_point_fill_cost.getVisibility() == View.GONE) {
                    item.setCheckPointCost(true);
                    openFillPoint(ll_point_fill_cost);
                } else {
                    item.setCheckPointCost(false);
                    closeFillPoint(ll_point_fill_cost);
                }
                context.calcTotal();
            }
        });
        rlPointsCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_point_fill_cost.getVisibility() == View.GONE) {
                    cb_points_cost.setChecked(true);
                    item.setCheckPointCost(true);
                    openFillPoint(ll_point_fill_cost);
                } else {
                    cb_points_cost.setChecked(false);
                    item.setCheckPointCost(false);
                    closeFillPoint(ll_point_fill_cost);
                }
                context.calcTotal();
            }
        });


        ImageView ivPic = helper.getView(R.id.iv_pic);
        try {
            // Only the first URL of a comma-separated list is shown. A relative path gets the
            // fixed image host prefixed. Any failure, such as a null URL, is logged and leaves the
            // image unset.
            String[] picUrlArr = item.getProduct().getMasterPicUrl().split(",");
            String picUrl = picUrlArr[0];
            if (picUrl.startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(mContext, picUrl, ivPic);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(mContext, "https://images.shop.example" + picUrl, ivPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_total_contribute, item.getProduct().getTotalContribute() + "");
        helper.setText(R.id.tv_content, item.getProduct().getName() + "");
        helper.setText(R.id.tv_money, "¥ " + item.getMoneyActual());
        helper.setText(R.id.tv_num, "x" + item.getProduct().getRequestParamAddOrder().getProductNum());
        helper.setText(R.id.tv_num_order, "共" + item.getProduct().getRequestParamAddOrder().getProductNum() + "件");
        // Uses the freight from the shipping-money bean, parsed from its string, when that bean is
        // present. Otherwise it falls back to the product's logistics price.
        helper.setText(R.id.tv_ship_money, "¥ " + (item.getShipMoneyBean() == null ? item.getProduct().getLogisticsPrice() : Double.parseDouble(item.getShipMoneyBean().getFreight())));
        double totalMoneyActual = item.getTotalMoneyActual();
        helper.setText(R.id.tv_total_money_order, "¥ " + MoneyUtils.decimal2ByUp(BigDecimal.valueOf(totalMoneyActual)).toPlainString());
        double totalMoney = item.getMoneyActual() * item.getProduct().getRequestParamAddOrder().getProductNum();
        // The BigDecimal is built from the double's string form rather than from the double
        // itself, so it starts from Double.toString's short decimal and not from the exact binary
        // value.
        helper.setText(R.id.tv_total_money, "¥ " + MoneyUtils.decimal2ByUp(new BigDecimal(totalMoney + "")));

        //可抵扣工分
        helper.setText(R.id.tv_point_remain, "¥ " + item.getPointsBean().getUsable().toPlainString());
        int testNum = item.getProduct().getRequestParamAddOrder().getProductNum();
        // The per-unit maximum score is scaled by quantity; for example, a max score of 5 with 3
        // items gives 15. Both panels show this same figure.
        double maxOffset = item.getProduct().getMaxScore() * testNum;
        helper.setText(R.id.tv_point_most_offset, "¥ " + maxOffset);
        //设置限制消费抵扣工分
        helper.setText(R.id.tv_point_remain_cost, "¥ " + item.getPointsBean().getLimitUsable().toPlainString());
        helper.setText(R.id.tv_point_most_offset_cost, "¥ " + maxOffset);
        // Underscores in the spec string become semicolons, for example "red_XL" shows as
        // "red;XL".
        helper.setText(R.id.tv_specification, "" + item.getProduct().getRequestParamAddOrder().getProductSpecs().replaceAll("_", ";"));
        EditText et_point = helper.getView(R.id.et_point);
        TextView tv_offset_cash = helper.getView(R.id.tv_offset_cash);
        // Detaches any watcher left on this recycled field from a previous item before setText
        // below. Otherwise that setText would fire the old watcher against the wrong bean.
        removeCalc(et_point);
        if (item.getMostOffset() > 0) {
            et_point.setFocusable(true);
            et_point.setText(item.getMostOffset() + "");
            // The watcher is attached after setText, so the pre-filled maximum does not itself
            // write points into the request. In the zero branch no watcher is attached, and edits
            // there are not recorded.
            calc(et_point, item, tv_offset_cash);
        } else {
            et_point.setFocusable(true);
            et_point.setText("0");
            tv_offset_cash.setText("抵扣：¥0.00");
        }
        //设置单独限制消费抵扣
        EditText et_point_cost = helper.getView(R.id.et_point_cost);
        TextView tv_offset_cash_cost = helper.getView(R.id.tv_offset_cash_cost);
        removeCalc(et_point_cost);
        if (item.getMostOffsetCost() > 0) {
            et_point_cost.setFocusable(true);
            et_point_cost.setText(item.getMostOffsetCost() + "");
            calc(et_point_cost, item, tv_offset_cash_cost);
        } else {
            et_point_cost.setFocusable(true);
            et_point_cost.setText("0");
            tv_offset_cash_cost.setText("抵扣：¥0.00");
        }

        // The general panel row appears only when some deduction is possible. The
        // limit-consumption row additionally requires the product to be flagged for that area.
        rlPoints.setVisibility(maxOffset > 0 ? View.VISIBLE : View.GONE);
        rlPointsCost.setVisibility(item.getProduct().isPointsCostArea() && maxOffset > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Visits only the child views currently attached to the RecyclerView. Setting "0" fires any
     * attached watcher, which stores 0 as the points for that row.
     */
    public void fillEditTextZero() {
        RecyclerView recyclerView = getRecyclerView();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childView = recyclerView.getChildAt(i);
            EditText editText = childView.findViewById(R.id.et_point);
            EditText editTextCost = childView.findViewById(R.id.et_point_cost);
            if (editText != null) {
                editText.setText("0");
            }
            if (editTextCost != null) {
                editTextCost.setText("0");
            }
        }
    }

    /**
     * The field's view id tells which amount is being edited: R.id.et_point writes points, and any
     * other id writes limitPoints. Every outcome, accepted or not, ends with the host's calcTotal.
     */
    private void calc(EditText et_point, FillOrderBean item, TextView tv_offset_cash) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                FillOrderActivity2 context = (FillOrderActivity2) mContext;
                try {
                    Double offset = Double.parseDouble(s.toString().trim());
                    if (et_point.getId() == R.id.et_point) {
                        if (offset <= item.getMostOffset()) {
                            tv_offset_cash.setText("抵扣：¥ " + offset);
                            item.getProduct().getRequestParamAddOrder().setPoints(offset);
                        } else {
                            tv_offset_cash.setText("抵扣：¥0.00");
                            // After the toast, setText puts the maximum back into the field. That
                            // re-enters this same watcher, which now accepts the maximum and
                            // stores it. For example, with a maximum of 20 an entry of 25 ends
                            // with 20 stored.
                            context.showToast("不能超过最多可抵扣工分：" + item.getMostOffset());
                            et_point.setText(item.getMostOffset() + "");
                        }
                    } else {
                        //设置用户单独限制消费工分抵扣 属性
                        if (offset <= item.getMostOffsetCost()) {
                            tv_offset_cash.setText("抵扣：¥ " + offset);
                            item.getProduct().getRequestParamAddOrder().setLimitPoints(offset);
                        } else {
                            tv_offset_cash.setText("抵扣：¥0.00");
                            context.showToast("不能超过最多可抵扣消费工分：" + item.getMostOffsetCost());
                            et_point.setText(item.getMostOffsetCost() + "");
                        }
                    }
                    //PS: 输入了可抵扣工分 重新设置总额界面
                    context.calcTotal();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Empty or non-numeric text makes parseDouble throw. That path stores 0 for
                    // the field's kind of points and still recalculates the total.
                    tv_offset_cash.setText("抵扣：¥0.00");
                    if (et_point.getId() == R.id.et_point) {
                        item.getProduct().getRequestParamAddOrder().setPoints(0);
                    } else {
                        item.getProduct().getRequestParamAddOrder().setLimitPoints(0);
                    }
                    context.calcTotal();
                }
            }
        };
        et_point.addTextChangedListener(watcher);
        // The watcher is stored under the R.id.et_point tag key for both fields, so removeCalc
        // finds it on either field when the row is rebound.
        et_point.setTag(R.id.et_point, watcher);
    }

    private void removeCalc(EditText et_point) {
        Object old = et_point.getTag(R.id.et_point);
        if (old instanceof TextWatcher) {
            et_point.removeTextChangedListener((TextWatcher) old);
            et_point.setTag(R.id.et_point, null);
        }
    }

    private void restoreFillPoint(CheckBox cb, LinearLayout ll, boolean checked) {
        cb.setChecked(checked);
        ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
        // The height is set directly, to 110dp in pixels when checked and 0 otherwise, because the
        // animators change this same layout parameter.
        layoutParams.height = checked ? DensityUtils.dip2px(mContext, dpValuePointHeight) : 0;
        ll.setLayoutParams(layoutParams);
        ll.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds up only the amounts of panels whose flag is set. Closing a panel does not clear its
     * stored value, so checked points of 10 with unchecked limit points of 5 give 10.
     */
    public double totalOffsetPoints() {
        double res = 0;
        for (FillOrderBean bean : getData()) {
            ProductHomeBean.RecordsBean originBean = bean.getProduct();
            if (bean.isCheckPoint()) {
                res += originBean.getRequestParamAddOrder().getPoints();
            }
            if (bean.isCheckPointCost()) {
                res += originBean.getRequestParamAddOrder().getLimitPoints();
            }
        }
        return res;
    }


    //打开填写工分项目
    public void openFillPoint(LinearLayout ll_point_fill_cost) {
        //设置可见
        ll_point_fill_cost.setVisibility(View.VISIBLE);
        // Visibility is set before the animation starts so the panel can be seen growing from
        // height 0.
        ValueAnimator animator = createDropAnimator(ll_point_fill_cost, 0, DensityUtils.dip2px(mContext, dpValuePointHeight));
        animator.start();
    }

    //关闭填写工分项目
    public void closeFillPoint(LinearLayout ll_point_fill) {
        // Shrinks from the panel's current measured height. The panel is hidden only when the
        // animation ends, so it stays visible while collapsing.
        ValueAnimator animator = createDropAnimator(ll_point_fill, ll_point_fill.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //设置隐藏
                ll_point_fill.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    //高度变化动画
    private ValueAnimator createDropAnimator(View view, int start, int end) {
        // ofInt makes getAnimatedValue an Integer, which the cast below relies on. Each frame
        // writes the value into the view's height and re-applies the layout params.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Zeroes points and limitPoints on the product beans themselves for unchecked panels, so
     * values typed before a panel was closed are not submitted. The returned list holds those same
     * bean objects.
     */
    public ArrayList<ProductHomeBean.RecordsBean> getFinalOrderData() {
        ArrayList<ProductHomeBean.RecordsBean> res = new ArrayList<>();
        for (FillOrderBean bean : getData()) {
            ProductHomeBean.RecordsBean originBean = bean.getProduct();
            if (!bean.isCheckPoint()) {
                originBean.getRequestParamAddOrder().setPoints(0);
            }
            if (!bean.isCheckPointCost()) {
                originBean.getRequestParamAddOrder().setLimitPoints(0);
            }
            res.add(originBean);
        }
        return res;
    }

    /**
     * Unlike getFinalOrderData, this changes nothing and returns the products with whatever point
     * values they currently hold.
     */
    public ArrayList<ProductHomeBean.RecordsBean> getOrderData() {
        ArrayList<ProductHomeBean.RecordsBean> res = new ArrayList<>();
        for (FillOrderBean bean : getData()) {
            res.add(bean.getProduct());
        }
        return res;
    }
}
