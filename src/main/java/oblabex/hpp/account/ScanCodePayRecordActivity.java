/*
 * Lists the user's scan-pay transfer records in pages through the shared list base class. It
 * supplies the GET url, the page parameters, a page size of 10, the item layout and a vertical
 * layout manager, and it parses each response into the record list and the total count. Each row
 * shows cash, HLT amount, fee and time, plus an underlined hash when the record has a hash link.
 * Tapping the hash opens a popup with the hash, its link and a copy action.
 */
package oblabex.hpp.account;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PayCodeRecoder;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/ScanCodePayRecordActivity")
public class ScanCodePayRecordActivity extends AbsHeadRecycleViewActivity<PayCodeRecoder.RecordsBean> {


    @Override
    protected void initView() {
        super.initView();
        setTitle("转账记录");
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PayCodeRecoder.RecordsBean recordsBean) {
        // Shows cny in yuan and the amount and fee in HLT, as the server sends them.
        helper.setText(R.id.tv_money, recordsBean.getCny() + "元");
        helper.setText(R.id.tv_hlt, recordsBean.getHlt() + "HLT");
        helper.setText(R.id.tv_fee, recordsBean.getFee() + "HLT");
        // Concatenating with an empty string turns a null time into the text null instead of
        // throwing.
        helper.setText(R.id.tv_time, recordsBean.getCreateTime() + "");
        View viewById = helper.getView(R.id.v_line_hash);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_line_hash);
        // The link decides visibility, but the row shows the hash, so a record with a hash and no
        // link hides the row. Both branches set visibility because holders are recycled and may
        // carry a previous row's state.
        if (!TextUtils.isEmpty(recordsBean.getHashLink())) {
            helper.setText(R.id.tv_hash, Html.fromHtml("<u>" + recordsBean.getHash() + "</u>"));
            // A fresh listener is set on each bind so the popup shows the current row's record.
            helper.getView(R.id.tv_hash).setOnClickListener(v -> showSuYuan(recordsBean));
            viewById.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
        }
    }

    private void showSuYuan(PayCodeRecoder.RecordsBean bean) {
        CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pt_su_yuan)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) customPopupWindow.getItemView(R.id.iv_cancel);
        TextView tv_hash = (TextView) customPopupWindow.getItemView(R.id.tv_hash);
        TextView tv_hash_link = (TextView) customPopupWindow.getItemView(R.id.tv_hash_link);
        TextView tvCopy = (TextView) customPopupWindow.getItemView(R.id.tv_copy);
        // Copies the link, not the hash text.
        tvCopy.setOnClickListener(view -> copeClipSuccess(bean.getHashLink()));
        tv_hash.setText(bean.getHash());
        tv_hash_link.setText(bean.getHashLink());
        // The close icon is the exit from this popup, since it is built with outside cancel turned
        // off.
        iv_cancel.setOnClickListener(view -> {
            customPopupWindow.dismiss();
            backgroundAlpha(1.0f);
        });
        customPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/pay/myLogs";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    protected View fillHeadView() {
        // Returns a bare View, so the list has no header content.
        return new View(this);
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize are base-class fields, and both are sent as decimal strings.
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public List parseListDataAndFillTotal(String result) {
        PayCodeRecoder recoder = RequestUtils.getGson().fromJson(result, PayCodeRecoder.class);
        // Sets totalCount for the base class as a side effect. A total of 25 at 10 per page spans
        // three pages.
        totalCount = recoder.getTotal();
        return recoder.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The decoration is added inside the layout-manager hook, and each call adds another
        // decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 10), 6280));
        return linearLayoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_pay_code_record;
    }
}
