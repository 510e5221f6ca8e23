/*
 * Shows one tab of an order list. The type read from the fragment's arguments is passed to a
 * BOrderTabList, whose view is placed inside ll_main. Tapping a row opens the order detail screen
 * with that row's id. Cancel reasons are fetched once from /api/order/getCancelReason and handed
 * to the list. The fragment registers with EventBus in onStart and unregisters in onDestroy. While
 * registered, refund, return-goods, take-goods, payment and cancel events, plus a common event of
 * type 1700, reload the list.
 */
package oblabex.hpp.beauty.order;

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
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.SelectReasonPopView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BOrderTabFragment extends BaseFragment {
    /**
     * Stays 0 when the fragment has no arguments, for example when it is created without
     * newInstance.
     */
    int type;
    BaseQuickAdapter adapter;
    BOrderTabList financialIncomeList;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    SelectReasonPopView selectResoanPopView;
    /**
     * The type is stored in the arguments Bundle so it survives fragment re-creation, which fields
     * set directly on the instance would not.
     */
    public static BOrderTabFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        BOrderTabFragment fragment = new BOrderTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle !=null){
            type = bundle.getInt("type");
        }
        // mContext is cast to BaseAppCompatActivity, so the fragment must be hosted by one.
        // ll_main must already be bound from the layout before addView runs.
        financialIncomeList = new BOrderTabList((BaseAppCompatActivity) mContext,type);
        ll_main.addView(financialIncomeList.getRootView());
        // The click listener is attached to the list's own adapter, so the positions it receives
        // index the same data the list shows.
        adapter = financialIncomeList.getAdapter();
        financialIncomeList.refresh(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's item is cast to OrderDetailBean, so the list's data must hold that
                // type. Its id is sent as the "id" int extra.
                OrderDetailBean bean = (OrderDetailBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/BOrderDetailActivity")
                        .withInt("id",bean.getId())
                        .navigation();
            }
        });

        // This call must stay after financialIncomeList is created, because the success handler
        // writes into that list.
        getCloseData();
    }

    private void getCloseData() {

        new Geter((BaseAppCompatActivity)mContext,false){
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }
            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The body must be a JSON array of strings; for example, ["a","b"] becomes a
                // two-element array.
                String[] stringData = RequestUtils.getGson().fromJson(result, String[].class);
                financialIncomeList.setCloseData(stringData);
            }
            @Override
            protected String fillUrl() {
                return "/api/order/getCancelReason";
            }
        };
    }


    /**
     * Each handler runs on the main thread and reloads the list. It then removes the event from
     * the sticky store so that a later registration does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccessEvent(RefundSuccessEvent messageEvent) {
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnGoodsSuccessEvent(ReturnGoodsSuccessEvent messageEvent) {
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeGoodsSuccessEvent(TakeGoodsSuccessEvent messageEvent) {
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent messageEvent) {
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }

    /**
     * This method shares the name of the handler above but takes a CancelSuccessEvent. EventBus
     * dispatches by parameter type, so the two handlers do not clash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(CancelSuccessEvent messageEvent) {
        financialIncomeList.refresh(true);
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Only type 1700 reloads the list, but the event is removed from the sticky store whatever
        // its type.
        if (event.getType() == 1700) {
            financialIncomeList.refresh(true);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered check avoids a second register call, which EventBus rejects, when
            // onStart runs again after onStop. The fragment stays registered until onDestroy.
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
        // Because unregistering happens only here, events can still reload the list while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

}
