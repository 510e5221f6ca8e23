/*
 * Shows one tab of an order list, chosen by an int type and an optional string param, and opens an
 * order's detail screen on a tap. initView reads both arguments, builds an OrderTabList, adds its
 * root view to ll_main, calls refresh(true), sets the click listener and then fetches the cancel
 * reasons through getCloseData. The fragment registers on the default EventBus in onStart and
 * unregisters in onDestroy. While it is registered, refund, return-goods, take-goods, pay and
 * cancel events, and a CommonSuccessEvent of type 1700, reload the list on the main thread and
 * remove the event from the sticky store.
 */
package oblabex.hpp.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.order.bean.CancelSuccessEvent;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.order.list.OrderTabList;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.SelectReasonPopView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTabFragment extends BaseFragment {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Created in initView; the event handlers and the cancel-reason callback dereference it, so
     * they depend on initView having run.
     */
    OrderTabList financialIncomeList;

    /**
     * Read from the "type" argument; stays 0 when there is no arguments bundle.
     */
    int type;

    /**
     * Stays null when the one-argument newInstance was used, because getString returns null for a
     * missing key.
     */
    String param;


    BaseQuickAdapter adapter;

    SelectReasonPopView selectResoanPopView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    public static OrderTabFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory but also stores param, which initView passes on to
     * OrderTabList.
     */
    public static OrderTabFragment newInstance(int type,String param) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("param",param);
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if(bundle!=null){
            type = bundle.getInt("type");
            param = bundle.getString("param");
        }
        // param may be null here, either because there is no bundle or because no param was
        // supplied.
        financialIncomeList = new OrderTabList((BaseAppCompatActivity) mContext,type,param);


        ll_main.addView(financialIncomeList.getRootView());

        adapter = financialIncomeList.getAdapter();

        financialIncomeList.refresh(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The adapter's data items are cast to OrderDetailBean; any other item type throws
                // ClassCastException here.
                OrderDetailBean bean = (OrderDetailBean) adapter.getData().get(position);

                // Unlike the other tabs, only the id is passed to the detail route, not the bean.
                baseStartActivityWith("/mall/MyOrderDetailActivity")
                        .withInt("id", bean.getId())
                        .navigation();
            }
        });

        // Runs after the list exists, because the success callback writes the reasons into
        // financialIncomeList.
        getCloseData();

    }

    // Loads the list of cancel reasons offered when closing an order
    private void getCloseData(){
        new Geter((BaseAppCompatActivity) mContext,false) {
            @Override
            protected Map<String, String> fillParams() {
                // This local map shadows the param field and stays empty, so the request sends no
                // parameters.
                Map<String,String> param = new HashMap<>();

                return param;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The response body is parsed as a JSON array of strings with the shared Gson
                // instance; malformed JSON makes fromJson throw inside this callback.
                financialIncomeList.setCloseData(RequestUtils.getGson().fromJson(data,String[].class));

            }

            @Override
            protected String fillUrl() {
                return "/api/order/getCancelReason";
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccessEvent(RefundSuccessEvent event){
        financialIncomeList.refresh(true);
        // If the event was posted sticky, removing it keeps it from being delivered again to a
        // later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnGoodsSuccessEvent(ReturnGoodsSuccessEvent event){
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeGoodsSuccessEvent(TakeGoodsSuccessEvent event){
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event){
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * EventBus matches subscribers by parameter type, so this method receives CancelSuccessEvent
     * even though it shares its name with the pay handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(CancelSuccessEvent event){
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent commonSuccessEvent){
        // Only type 1700 reloads the list; the event is removed from the sticky store whatever its
        // type.
        if(commonSuccessEvent.getType() == 1700){
            financialIncomeList.refresh(true);
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }



    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart runs on each start, but unregistering happens only in onDestroy, so this
            // check keeps EventBus from rejecting a second register call.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
