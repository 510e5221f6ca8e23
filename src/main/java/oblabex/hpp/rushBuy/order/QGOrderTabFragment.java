/*
 * Shows the rush-buy orders of one status. newInstance stores the status in the arguments, and
 * initView reads it back and builds a QGOrderTabList for it. initView then adds the list's root
 * view to ll_main, installs a tap handler that routes to the order detail with the order id, and
 * starts the first load. initData is empty, so all setup happens in initView.
 */
package oblabex.hpp.rushBuy.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;

/**
 * Rush-buy order tab page: puts a QGOrderTabList of one status into ll_main and opens an order's
 * detail on tap.
 */
public class QGOrderTabFragment extends BaseFragment {

    public QGOrderTabList financialIncomeList;

    public static QGOrderTabFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("type", status);
        QGOrderTabFragment fragment = new QGOrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // With no arguments the type becomes -1; if the arguments lack the key, Bundle.getInt
        // yields 0.
        int type = getArguments() == null ? -1 : getArguments().getInt("type");
        // The cast requires the host context to be a BaseAppCompatActivity; any other host throws
        // ClassCastException here.
        financialIncomeList = new QGOrderTabList((BaseAppCompatActivity) mContext, type);
        ((LinearLayout) rootView.findViewById(R.id.ll_main)).addView(financialIncomeList.getRootView());
        financialIncomeList.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items must be QGOrderBean.RecordsBean, or this cast throws. The
                // tapped item's id is passed as "id" to the detail route.
                QGOrderBean.RecordsBean bean = (QGOrderBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/QGOrderDetailActivity")
                        .withString("id", bean.getId())
                        .navigation();
            }
        });
        financialIncomeList.refresh(true);
    }

    @Override
    protected void initData() {
    }
}
