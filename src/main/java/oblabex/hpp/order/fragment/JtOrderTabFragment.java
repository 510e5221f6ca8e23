/*
 * Shows one tab of an order list, chosen by an int type, and opens an order's detail screen on a
 * tap. initView reads type from the arguments, builds a JtOrderTabList, adds its root view to
 * ll_main, calls refresh(true) and sets the click listener. The fragment registers on the default
 * EventBus in onStart and unregisters in onDestroy. While it is registered, refund, return-goods,
 * take-goods, pay and cancel events reload the list on the main thread and then remove the event
 * from the sticky store.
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
import oblabex.hpp.order.bean.CancelSuccessEvent;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.order.list.JtOrderTabList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JtOrderTabFragment extends BaseFragment {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Created in initView; every event handler dereferences it, so the handlers depend on initView
     * having run.
     */
    JtOrderTabList financialIncomeList;

    /**
     * Read from the "type" argument; stays 0 when there is no arguments bundle.
     */
    int type;


    BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    /**
     * Arguments survive fragment re-creation, so type reaches initView even after a restore.
     */
    public static JtOrderTabFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        JtOrderTabFragment fragment = new JtOrderTabFragment();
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
        }
        financialIncomeList = new JtOrderTabList((BaseAppCompatActivity) mContext,type);


        ll_main.addView(financialIncomeList.getRootView());

        adapter = financialIncomeList.getAdapter();

        financialIncomeList.refresh(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The adapter's data items are cast to OrderDetailBean; any other item type throws
                // ClassCastException here.
                OrderDetailBean bean = (OrderDetailBean) adapter.getData().get(position);

                // Passes both the id and the whole bean as a Parcelable to the detail route.
                baseStartActivityWith("/mall/JtOrderDetailActivity")
                        .withInt("id", bean.getId())
                        .withParcelable("recordsBean",bean)
                        .navigation();
            }
        });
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
