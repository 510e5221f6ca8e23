/*
 * Shows recharge amounts in a three-column grid and highlights the item marked checked. It extends
 * the no-network variant of the base list, so it supplies no URL, parameters or parser of its own,
 * only layout, grid and binding. A change to an item's checked flag appears when that row is bound
 * again.
 */
package oblabex.hpp.account.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.RechargeRemainBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleViewNoNet;

/**
 * 充值金额数组
 */
public class RechargeItemList extends AbsPullToRefreshRecycleViewNoNet<RechargeRemainBean.Item> {

    public RechargeItemList(BaseAppCompatActivity activity) {
        super(activity,false,false,false);
    }


    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected int minSize() {
        // Returns 50, the same value as fillPageSize.
        return 50;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // Three columns per row. The spacing decoration is given the same column count of 3 and a
        // 15dp gap converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, DensityUtils.dp2px(activity, 15),57));
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_recharge_remain;
    }


    @Override
    protected void convertItem(BaseViewHolder helper, RechargeRemainBean.Item item) {
        LinearLayout llMain = helper.getView(R.id.ll_main);
        TextView moneyTv = helper.getView(R.id.tv_money);
        // Both branches set the background and text colour explicitly. Rows are recycled, so a row
        // could otherwise keep the checked styling of the item it showed before.
        if (item.isChecked()) {
            llMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_recharge_checked));
            moneyTv.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            llMain.setBackground(activity.getResources().getDrawable(R.drawable.bg_recharge_unchecked));
            moneyTv.setTextColor(activity.getResources().getColor(R.color.black333));
        }
        moneyTv.setText(item.getMoney());
    }

    @Override
    protected void onBindViewHolderMy(BaseViewHolder holder, int position) {
        // Only delegates to the base binding.
        super.onBindViewHolderMy(holder, position);
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public int fillPageSize() {
        // Fifty items per page.
        return 50;
    }



}
