/*
 * Shows the shopping cart list and keeps the select-all box and the two totals in step with the
 * checked items; it also deletes items and passes the checked ones on to order filling. initView
 * builds a CarList, adds its view to ll_main and listens to clicks on its adapter's item children.
 * Row checkbox and delete changes end in fillTotalMoney, while the select-all box goes through
 * calcTotal, which first forces every item to one state. isSelectAll is the flag shared by those
 * paths and by the refresh and event handlers, which reset it to false. The fragment is registered
 * with EventBus from onStart to onDestroy and reloads the list on order, login and logout events.
 */
package oblabex.hpp.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.cart.bean.AddOrderSuccessEvent;
import oblabex.hpp.cart.bean.CarBean;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.login.event.LoginSuccessEvent;
import oblabex.hpp.login.event.LogoutSuccess;
import oblabex.hpp.order.FillOrderActivity2;
import oblabex.hpp.tools.BuyProductPopView;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_total_contribute)
    TextView tv_total_contribute;

    @Override
    protected int getLayoutId() {
        return R.layout.cart_fragment;
    }

    /**
     * Built in initView, so getCarList returns null before that runs.
     */
    CarList carList;
    private CommonAdapter adapter;
    /**
     * Select-all state kept apart from the checkbox: cb_all clicks toggle it, and fillTotalMoney
     * recomputes it from the items.
     */
    private boolean isSelectAll;

    public AbsPullToRefreshRecycleView getCarList() {
        return carList;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        setTitle("购物车");

        // mContext must be a BaseAppCompatActivity, or this cast throws ClassCastException.
        carList = new CarList((BaseAppCompatActivity) mContext, this);
        carList.refresh(true);
        View carListView = carList.getRootView();
        carListView.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
        ll_main.addView(carListView);


        // The adapter's data list is the one that calcTotal, fillTotalMoney, deleteCart and
        // jumpFillOrder read, so every position refers to an index in it.
        adapter = carList.getAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, and every row there is cast to
                // CarBean.Item.
                Object o = adapter.getData().get(position);
                CarBean.Item bean = (CarBean.Item) o;
                switch (view.getId()) {
                    case R.id.tv_specification: {
                        new BuyProductPopView((BaseAppCompatActivity) mContext,
                                ll_main,2,bean.getProduct(), carList,position);
                    }
                    break;
                    case R.id.iv_pic: {
                        baseStartActivityWith("/mall/ProductDetailActivity")
                                .withString("id", bean.getProduct().getId()).navigation();
                    }
                    break;
                    case R.id.tv_delete: {
                        // The cart id arrives as a string; one that is not a whole number throws
                        // NumberFormatException here, before any request is built.
                        deleteCart(Long.parseLong(bean.getProduct().getCartId()),position);
                    }
                    break;
                    case R.id.cb_cart: {
                        // Toggles only this row, then fillTotalMoney recomputes the totals and the
                        // select-all state from all rows; the case then falls into default, which
                        // only breaks.
                        bean.setCheck(!bean.isCheck());
                        fillTotalMoney();
                    }
                    default:
                        break;
                }
            }
        });

        carList.setOnMyRefreshListener(new AbsPullToRefreshRecycleView.OnMyRefreshListener() {
            @Override
            public void OnMyRefresh() {
                // A refresh drops the selection, so the flag, the box and both totals all go back
                // to zero together.
                isSelectAll=false;
                cb_all.setChecked(false);
                tv_total.setText("¥ " + MoneyUtils.decimal2ByUp(new BigDecimal("0.00")).toPlainString());
                tv_total_contribute.setText(""+MoneyUtils.format(new BigDecimal("0.00")));
            }
        });

        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first so that calcTotal gets the new state; for example,
                // with the flag false a click calls calcTotal(true) and checks every item.
                isSelectAll = !isSelectAll;
                calcTotal(isSelectAll);
            }
        });

    }

    /**
     * 计算总价
     *
     * @param isCheck
     */
    private void calcTotal(boolean isCheck) {
        // Every item is set to isCheck before the test below, so with isCheck false both totals
        // stay 0, and with true every row counts.
        double totalMoney = 0;
        double totalContribute = 0;
        List<CarBean.Item> data = adapter.getData();
        for (CarBean.Item item : data) {
            item.setCheck(isCheck);
            if (item.isCheck()) {
                // The price must parse as a double and is multiplied by the quantity; for example,
                // price "12.50" with num 2 adds 25.0.
                totalMoney += Double.parseDouble(item.getProduct().getPrice()) * item.getNum();
                try{
                    // A contribution that fails to parse is logged and skipped while its price
                    // still counts; a negative one counts as 0, so "-3" adds nothing.
                    double contribute = Double.parseDouble(item.getProduct().getTotalContribute());
                    if(contribute<0){
                        contribute=0;
                    }
                    totalContribute+=contribute;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // new BigDecimal(double) takes the exact binary value of the sum; fillTotalMoney shows the
        // same total through decimal2ByUp instead of format.
        tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(totalMoney)));
        // The contribution goes through its string form, so 0.1 + 0.2 reaches the formatter as
        // "0.30000000000000004".
        tv_total_contribute.setText(""+MoneyUtils.format(new BigDecimal(""+totalContribute)));
        carList.selectAllCheckBox(isCheck);
    }

    /**
     * The item at the position is captured when the request is made, and that item is looked up
     * again and removed on success. The cart id must parse as a long.
     */
    private void deleteCart(long ids, int position) {
        final CarBean.Item target = (CarBean.Item) adapter.getData().get(position);
        new Poster((BaseAppCompatActivity) mContext) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("ids", ids + "");
                return paramMap;
            }

            @Override
            protected void disposeSuccess(String info) {
                super.disposeSuccess(info);
                // The captured item is looked up again instead of trusting position, since the
                // list can change while the request is out; an index of -1 means the item is gone
                // and nothing is removed.
                int index = adapter.getData().indexOf(target);
                if (index >= 0) {
                    adapter.remove(index);
                }
                adapter.notifyDataSetChanged();
                // Recomputed after removal so the deleted row no longer counts and the select-all
                // state reflects the rows that remain.
                fillTotalMoney();
            }

            @Override
            protected String fillUrl() {
                return "/api/cart/del";
            }
        };
    }



    /**
     * Sums the checked rows the same way as calcTotal, but leaves each row's check as it is and
     * derives the select-all state from them.
     */
    public void fillTotalMoney() {
        List<CarBean.Item> data = adapter.getData();
        double totalMoney = 0;
        double totalContribute = 0;
        boolean isAllCheck = true;
        for (CarBean.Item item : data) {
            if (item.isCheck()) {
                totalMoney += Double.parseDouble(item.getProduct().getPrice()) * item.getNum();
                try{
                    double contribute = Double.parseDouble(item.getProduct().getTotalContribute());
                    if(contribute<0){
                        contribute=0;
                    }
                    totalContribute+=contribute;
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                // Any unchecked row clears both the local flag and isSelectAll.
                isAllCheck = false;
                isSelectAll = false;
            }
        }
        // With an empty list the loop never runs, so isAllCheck stays true and isSelectAll becomes
        // true, while the size check below still unticks the box.
        if (isAllCheck) {
            isSelectAll = true;
            cb_all.setChecked(true);
        } else {
            cb_all.setChecked(isSelectAll);
        }
        if (data.size() == 0) {
            cb_all.setChecked(false);
        }
        tv_total.setText("¥ " + MoneyUtils.decimal2ByUp(new BigDecimal(totalMoney)).toPlainString());
        tv_total_contribute.setText(""+MoneyUtils.format(new BigDecimal(""+totalContribute)));
    }


    private void jumpFillOrder() {
        List<CarBean.Item> data = adapter.getData();
        ArrayList<ProductHomeBean.RecordsBean> records = new ArrayList<>();
        // Only checked rows go into the order, in list order.
        for (CarBean.Item item : data) {
            if (item.isCheck()) {
                ProductHomeBean.RecordsBean product = item.getProduct();

                RequestParamAddOrder order = new RequestParamAddOrder(product.getId(), item.getSpecs(), item.getNum());
                // Writes the order parameters into each selected product bean before the list is
                // sent to FillOrderActivity2.
                product.setRequestParamAddOrder(order);
                product.setAddOrderRequestParam(RequestUtils.getGson().toJson(order));

                records.add(product);
            }
        }
        // The empty selection is tested before the nation rule, so an empty cart gets this toast.
        if (records.size() == 0) {
            showToast("您未选中任何商品");
            return;
        }
        // For example, nations 1, 1, 2 make isSameNation return false, and no order screen opens.
        if(!isSameNation(records)){
            showToast("多个商品为不同国度商品，请分开下单");
            return;
        }
        Intent intent = new Intent(mContext, FillOrderActivity2.class);
        // The products travel to FillOrderActivity2 as Parcelables, together with type 1.
        intent.putExtra("type", 1);
        intent.putParcelableArrayListExtra("products", records);
        startActivity(intent);
    }

    /**
     * 购物车多个商品 不允许不能跨境
     * @param products
     * @return
     */
    private boolean isSameNation(ArrayList<ProductHomeBean.RecordsBean> products) {
        // Compares every product's nation with the first one's; an empty list counts as one
        // nation.
        if(products.size() <= 0)return true;
        int nation = products.get(0).getNation();
        for (ProductHomeBean.RecordsBean product : products) {
            if(product.getNation() != nation){
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initData() {
    }

    /**
     * Reached through the generated binder's debouncing listener, which is attached only to
     * tv_go_to_pay.
     */
    @OnClick(R.id.tv_go_to_pay)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_to_pay:
                jumpFillOrder();
                break;
        }
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Override
    public void onStart() {
        super.onStart();  //已注册则不再重复注册
        // onStart can run many times for each onDestroy, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so the fragment still receives events while it
        // is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOrderSuccessEvent(AddOrderSuccessEvent event) {
        // Reloads the list and resets the flag, the box and tv_total; tv_total_contribute keeps
        // its last value.
        carList.refresh(true);
        isSelectAll = false;
        cb_all.setChecked(isSelectAll);
        tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(0)));
        // Removing the sticky copy keeps it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOrderSuccessEvent(CommonSuccessEvent event) {
        int type = event.getType();
        switch (type){
            // Only types 100 and 1700 reset the cart; any other type only has its sticky copy
            // removed.
            case 100:
            case 1700: {
                carList.refresh(true);
                isSelectAll = false;
                cb_all.setChecked(isSelectAll);
                tv_total.setText("¥ " + MoneyUtils.format(new BigDecimal(0)));
            }
            break;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Reloads the list on login, as the logout handler below does, then drops the sticky
        // event.
        carList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(LogoutSuccess event) {
        carList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }
}
