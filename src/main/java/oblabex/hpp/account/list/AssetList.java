/*
 * Pages through asset detail records and binds each record's note, time and signed available
 * amount into a row. These overrides supply the base pull-to-refresh list with an endpoint, a
 * non-POST flag, paging and filter parameters, and a parser that fills totalCount and returns the
 * page's records. The type chosen at construction picks both the endpoint and the type value sent.
 * A non-empty logType adds a filter, and refresh(boolean, String) can replace it.
 */
package oblabex.hpp.account.list;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.rushBuy.bean.AssertBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产明细列表
 */
public class AssetList extends AbsPullToRefreshRecycleView<AssertBean.DetailBean.RecordsBean> {

    /**
     * Optional filter sent as the logType parameter only when non-empty. It is set by the
     * three-argument constructor or by refresh(boolean, String), and stays null with the other
     * constructors.
     */
    String logType;
    /**
     * Selects the query. It is 0 when the one-argument constructor is used. 6 switches fillUrl to
     * the coupon transfer log, and fillParams maps every value to the type string actually sent.
     */
    int type;

    public AssetList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public AssetList(BaseAppCompatActivity activity, int type) {
        super(activity, true, false, true);
        this.type = type;
    }

    public AssetList(BaseAppCompatActivity activity, int type,String logType) {
        super(activity, true, false, true);
        this.type = type;
        this.logType = logType;
    }


    @Override
    public List<AssertBean.DetailBean.RecordsBean> parseListDataAndFillTotal(String s) {
        // The body maps straight onto DetailBean, and totalCount is filled from its total before
        // the records are returned for this page.
        AssertBean.DetailBean detailBean = RequestUtils.getGson().fromJson(s,AssertBean.DetailBean.class);
        totalCount = detailBean.getTotal();
        return detailBean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }


    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds single-column spacing of 10dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 0x1888));
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_asset;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // Page and page size come from base-class fields and are sent as strings, since the map is
        // String to String.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        // A null or empty logType is left out of the query rather than sent as an empty value.
        if(!TextUtils.isEmpty(logType)){
            map.put("logType", "" + logType);
        }
        // Types 0 to 3 are sent as themselves. Type 4 sends type 3 and forces logType to 4,
        // overwriting any logType put above. Types 5 and 6, and any other value, send type 4. For
        // example, type 4 with logType "1" yields type=3 and logType=4.
        if (type == 0) {
            map.put("type", "0");
        } else if (type == 1) {
            map.put("type", "1");
        } else if(type == 2){
            map.put("type", "2");
        } else if(type == 3){
            map.put("type", "3");
        }else if(type == 4){
            map.put("type", "3");
            map.put("logType", "4");
        }else if(type == 5){
            map.put("type", "4");
        }else if(type == 6){
            map.put("type", "4");
        }else {
            map.put("type", "4");
        }
        return map;
    }

    /**
     * Sets the log type and reloads the list.
     */
    public void refresh(boolean isRefresh,String logType) {
        // The new filter is stored before reloading, so the request built by fillParams for the
        // reload already carries it. refresh(true) is called whatever isRefresh holds.
        this.logType = logType;
        refresh(true);
    }

    @Override
    public String fillUrl() {
        // Only type 6 uses the coupon transfer endpoint. Every other type uses the detail log
        // endpoint.
        if (type == 6){
            return "/api/wallet/transferCouponLog";
        } else {
            return "/api/wallet/getDetailLog";
        }
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void convertItem(BaseViewHolder helper,AssertBean.DetailBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getNote());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        // Usable is parsed as a double to choose the prefix. Above zero it gets the available
        // label with a plus sign. Zero or below gets the used label with the raw text. For
        // example, "5.00" shows as 可用：+5.00 and "-2" as 已用：-2. A null or non-numeric value makes
        // parseDouble throw.
        helper.setText(R.id.tv_usable, Double.parseDouble(item.getUsable()) > 0 ? "可用：+" + item.getUsable() : "已用：" + item.getUsable());
    }


    @Override
    public int fillPageSize() {
        // Ten records are requested per page.
        return 10;
    }

}
