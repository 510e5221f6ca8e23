/*
 * Shows one tab of an order list, chosen by an int type. initView reads type from the arguments,
 * builds an FtOrderTabList for the host activity, adds its root view to ll_main and calls
 * refresh(true). The fragment registers on the default EventBus in onStart and unregisters in
 * onDestroy. While it is registered, refund, return-goods, take-goods, pay and cancel events, and
 * a CommonSuccessEvent of type 1700, reload the list on the main thread and then remove the event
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
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.order.bean.CancelSuccessEvent;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.order.list.FtOrderTabList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FtOrderTabFragment extends BaseFragment {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Created in initView; every event handler dereferences it, so the handlers depend on initView
     * having run.
     */
    FtOrderTabList financialIncomeList;

    /**
     * Read from the "type" argument; stays 0 when the fragment has no arguments bundle.
     */
    int type;


    BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    /**
     * Puts type into the arguments bundle, which Android restores when it re-creates the fragment,
     * so initView can read it back.
     */
    public static FtOrderTabFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FtOrderTabFragment fragment = new FtOrderTabFragment();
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
        financialIncomeList = new FtOrderTabList((BaseAppCompatActivity) mContext,type);


        ll_main.addView(financialIncomeList.getRootView());

        adapter = financialIncomeList.getAdapter();

        financialIncomeList.refresh(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
            // onStart runs each time the fragment is started, but unregistering happens only in
            // onDestroy, so this check keeps EventBus from rejecting a second register call.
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
