/*
 * Pull-to-refresh list of rush-buy products, fetched with a GET from the list endpoint ten at a
 * time. The response object gives the page's records and a total, and the total sets totalCount.
 * Each row loads a rounded cover image and shows the name, the sales volume, how many more people
 * are needed to form a group, and a formatted price. The fragment above takes this list's adapter
 * to handle row clicks.
 */
package oblabex.hpp.rushBuy.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.rushBuy.bean.RushProductBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RushProductList extends AbsPullToRefreshRecycleView<RushProductBean.RecordsBean> {

    public RushProductList(BaseAppCompatActivity activity) {
        super(activity, true, true, true);
    }

    @Override
    public List<RushProductBean.RecordsBean> parseListDataAndFillTotal(String listData) {
        RushProductBean balanceBean = RequestUtils.getGson().fromJson(listData,RushProductBean.class);
        totalCount=balanceBean.getTotal();
        return balanceBean.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing decoration gets a gap of 10 dp, converted to pixels, together with its other
        // fixed arguments.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 6280));
        return layoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // Only paging parameters are sent, so every page comes from the same unfiltered product
        // list.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, RushProductBean.RecordsBean data) {
        // Any failure while binding is only printed and the price is cleared. Other fields after the
        // failing one keep whatever a recycled view last showed.
        try {
            ImageView imageView = helper.getView(R.id.iv_pic);
            // The image URL is the fixed host followed directly by the record's cover path. A null
            // path becomes the text "null".
            String url = "https://images.shop.example"+data.getCoverUrl();
            GlideUtils.getInstance().loadRoundImage(activity, url, imageView, 10);
            helper.setText(R.id.tv_name,""+data.getName());
            helper.setText(R.id.tv_sale_volume,"销量："+data.getSalesVolume());
            // The remaining count is placed inside fixed text; for example, remainNum 3 shows
            // 差3人成团.
            helper.setText(R.id.tv_num_r,"差"+data.getRemainNum()+"人成团");
            // The price is set last. If new BigDecimal rejects robMoney, the catch clears only the
            // price, and the texts set above stay.
            helper.setText(R.id.tv_price,"¥"+ MoneyUtils.format(new BigDecimal(data.getRobMoney())));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_price, "");
        }
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_rush_product;
    }

    @Override
    public int fillPageSize() {
        // Ten products per page, sent as pageSize.
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/rob-product/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
