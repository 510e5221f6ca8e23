/*
 * Two-column product grid for /api/product/list. It is filled either through the inherited
 * refresh(boolean) or through refresh(boolean, ProductHomeBean), which takes a response the caller
 * has already parsed. Both paths read responses through fillTotalAndGetRecords, so totalCount is
 * set the same way. The type field picks both the page size and the filter in fillParams. The grid
 * itself never scrolls vertically.
 */
package oblabex.hpp.home.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import oblabex.hpp.common.widget.AbsRecycleViewWrag;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonProductList extends AbsRecycleViewWrag<ProductHomeBean.RecordsBean> {

    /**
     * type selects the page size and request filter. categoryId is only sent when type is 2, and
     * it stays null with the three-argument constructor.
     */
    int type;
    String categoryId;
    public CommonProductList(BaseAppCompatActivity activity, RecyclerView recycleView, int type) {
        // The short constructor always turns pull-to-refresh off.
        super(activity, recycleView, false,false);
        this.type = type ;
    }

    public CommonProductList(BaseAppCompatActivity activity, RecyclerView recycleView, int type,String categoryId,boolean isPullToRefresh) {
        super(activity, recycleView, false,isPullToRefresh);
        this.type = type ;
        this.categoryId = categoryId ;
    }


    @Override
    public int fillPageSize() {
        // Type 0 asks for 4 items per page, and every other type for 10.
        if(type==0){
            return 4;
        }else{
            return 10;
        }
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String result) {
        ProductHomeBean anli = RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
        return fillTotalAndGetRecords(anli);
    }

    /**
     * Keeps the server's order. Its only side effect is setting totalCount,
     * which callers depend on.
     */
    private List<ProductHomeBean.RecordsBean> fillTotalAndGetRecords(ProductHomeBean anli) {
        totalCount = anli.getTotal();
        return anli.getRecords();
    }

    @Override
    public void refresh(boolean isRefresh) {
          super.refresh(isRefresh);
    }

    /**
     * Fills the list from a response the caller already holds, without any request of its own.
     * Passing false only stores the flag and changes nothing else.
     */
    public void refresh(boolean isRefresh, ProductHomeBean anli){
        this.isRefresh = isRefresh;
        if(isRefresh){
            page = 1;
            pageSize = fillPageSize();
            // fillTotalAndGetRecords() must run before the page count below, because it is what
            // sets totalCount.
            List<ProductHomeBean.RecordsBean> list = fillTotalAndGetRecords(anli);
            // This is a ceiling division. For example, totalCount 9 with pageSize 4 gives 9/4 = 2,
            // and the remainder 1 adds one more, so there are 3 pages.
            totalPageSize = totalCount / pageSize;
            if((totalCount%pageSize)>0){
                totalPageSize+=1;
            }
            adapter.setNewData(list);
            // getRecords has to return a non-null list, since size() is called on it. An empty
            // list swaps in the empty view.
            if (list.size() <= 0) {
                adapter.setEmptyView(fillEmptyView());
            }
            // Fewer items than minSize() turns load-more off when the page is not full. Otherwise
            // the load-more state is reset for the next page.
            if(totalCount<minSize()){
                adapter.disableLoadMoreIfNotFullPage();
            }else{
                adapter.loadMoreComplete();
            }
            // page moves from 1 to 2, so the next load-more request asks for the page after the
            // one just shown.
            page++;
        }
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // canScrollVertically returns false, which stops the grid from scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, DensityUtils.dp2px(activity, 10), 777));
        return layoutManager;
    }

    @Override
    public boolean isPost() {
        return false;
    }
    @Override
    public String fillUrl() {
        return "/api/product/list";
    }
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        // Only one filter applies per type. Any type other than 0, 1 or 2 sends just the paging
        // parameters.
        if(type==0){
            params.put("isNew","true");
        }
        if(type==1){
            params.put("isRecommend","true");
        }
        if(type==2){
            params.put("oneCategoryId",categoryId);
        }
        return params;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, ProductHomeBean.RecordsBean item) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        ImageView iv_global = holder.getView(R.id.iv_global);
        iv_global.setVisibility(item.isPointsCollectArea() ? View.VISIBLE :View.GONE);
        // A null cover URL throws inside this try; the picture is cleared. Name, price and contribution
        // are still filled below.
        try {
            if (item.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidth(activity, item.getCoverUrl(), imageView);
            } else {
                GlideUtils.getInstance().displayImageWidth(activity, "https://oss-bucket.example" + item.getCoverUrl(), imageView);
            }
        } catch (Exception e) {
            imageView.setImageDrawable(null);
            e.printStackTrace();
        }
        holder.setText(R.id.tv_content, "" + item.getName());
        // Price and contribution go through BigDecimal before MoneyUtils.format. These lines sit
        // outside the try, so a failure here is not caught.
        holder.setText(R.id.tv_money, "¥"+ MoneyUtils.format(new BigDecimal(item.getPrice())));
        holder.setText(R.id.tv_contribution, "贡献值："+MoneyUtils.format(new BigDecimal(item.getContribution())));
    }


}
