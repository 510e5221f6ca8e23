/*
 * A paged pull-to-refresh list of product records, fetched by GET from "/api/hpp-order/getType"
 * ten at a time. The request carries page, page size, area and category (as productType). The base
 * list class drives loading and paging, and this subclass supplies the URL, query parameters, JSON
 * parsing, row layout, empty view and row binding. Each row shows its image plainly or under a
 * mask, depending on whether the current time lies inside the record's begin/end window.
 * refreshSelf and refreshWithArea change stored state and then ask the base class to reload.
 */
package oblabex.hpp.help_area.range;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.help_area.bean.HppProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HppRangeTabList extends AbsPullToRefreshRecycleView<HppProductBean.RecordsBean> {

    /**
     * Sent as productType. The (activity, type) constructor never sets it, so "" + null makes that
     * parameter the text "null".
     */
    private String categoryId;

    private int type;

    public HppRangeTabList(BaseAppCompatActivity activity, int type) {
        super(activity, true, false, true);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.type = type;
    }


    public HppRangeTabList(BaseAppCompatActivity activity, String categoryId) {
        super(activity, true, false);
        this.categoryId = categoryId;
    }

    public HppRangeTabList(BaseAppCompatActivity activity, String categoryId,int type) {
        super(activity, false, false, true);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.categoryId = categoryId;
        this.type = type;
    }

    /**
     * Field initializers like area = "1" run after super returns and before the rest of this body,
     * so the area passed here replaces the default.
     */
    public HppRangeTabList(BaseAppCompatActivity activity, String categoryId, int type, String area) {
        super(activity, false, false, true);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.categoryId = categoryId;
        this.type = type;
        this.area = area;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/hpp-order/getType";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public List<HppProductBean.RecordsBean> parseListDataAndFillTotal(String data) {
        List<HppProductBean.RecordsBean> list = GsonUtil.jsonToList(data, HppProductBean.RecordsBean.class);
        // totalCount becomes the number of records in this one response; a full page of 10 gives
        // 10, a last page of 3 gives 3.
        totalCount = list.size();
        return list;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_hpp_range;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 8dp is converted to pixels for the screen density. The decoration is added every time
        // this method runs.
        recyclerView.addItemDecoration(new SpacesItemDecoration(
                1, DensityUtils.dp2px(activity, 8.0F), 776));
        return linearLayoutManager;
    }

    @Override
    protected View fillEmptyView() {
        View emptyView = View.inflate(activity, R.layout.empty_common, null);
        ((TextView) emptyView.findViewById(R.id.tv_info)).setText("暂无商品");
        return emptyView;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // Every value is stringified with "" +, so any field that is still null is sent as "null".
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("area", "" + area);
        params.put("productType", "" + categoryId);
        return params;
    }

    public String keywords = "";
    /**
     * Defaults to "1". A constructor or refreshWithArea can replace it, and fillParams sends it as
     * area.
     */
    public String area = "1";


    @Override
    protected void convertItem(BaseViewHolder helper, final HppProductBean.RecordsBean item) {
        // Current time in milliseconds as text. The window check compares strings character by
        // character, which orders like numbers only when both sides have the same digit count,
        // such as two 13-digit values. Both bounds are exclusive, so a time equal to begin or end
        // counts as outside.
        String time = System.currentTimeMillis() + "";
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        RelativeLayout rl_zz = helper.getView(R.id.rl_zz);
        try {
            // Items inside their time window show plainly; others get a mask overlay
            if (time.compareTo(item.getEndTimeStamp()) < 0 && time.compareTo(item.getBeginTimeStamp()) > 0) {
                rl_zz.setVisibility(View.GONE);
                if (item.getUrl().startsWith("http"))
                    GlideUtils.getInstance().displayImageFillWidth(activity, item.getUrl(), iv_pic);
                else
                    GlideUtils.getInstance().displayImageFillWidth(activity, "https://img.shop.example" + item.getUrl(), iv_pic);
            } else {
                // Outside the window the overlay is shown and the image goes through loadMask,
                // passing the launcher icon as its last argument.
                rl_zz.setVisibility(View.VISIBLE);
                if (item.getUrl().startsWith("http"))
                    GlideUtils.getInstance().loadMask(activity, item.getUrl(), iv_pic, R.mipmap.ic_launcher);
                else
                    GlideUtils.getInstance().loadMask(activity, "https://img.shop.example" + item.getUrl(), iv_pic, R.mipmap.ic_launcher);
            }
        } catch (Exception e) {
            // Failures are only printed, so the row keeps whatever the view already showed at the
            // point of the throw.
            e.printStackTrace();
        }
    }

    public void refreshSelf(String keywords) {
        this.keywords = keywords;
        refresh(true);
    }

    /**
     * fillParams reads area, so the reload requests the new area.
     */
    public void refreshWithArea(String area) {
        this.area = area;
        refresh(true);
    }


}
