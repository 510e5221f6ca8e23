/*
 * Shows products in a two-column staggered grid, paged by GET from the product list endpoint, for
 * a tab chosen by type: new, recommended, one first-level category, or keyword search. Three
 * constructors set the type and category id in different combinations, and fillParams turns them
 * into query filters. refreshSelf swaps the keyword and reloads. The Gson-decoded reply fills
 * totalCount and the cards, and an empty result shows a no-products message.
 */
package oblabex.hpp.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTabList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {

    public  ProductTabList(BaseAppCompatActivity activity,int type) {
        super(activity, true, false,true);
        // recyclerView already exists once the base constructor returns, so it can be recolored
        // here. Only this constructor sets the gray background.
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.type=type;
    }
    private String categoryId;
    /**
     * type stays at its default of 0 here. fillParams therefore sends isNew=true and does not send
     * this categoryId.
     */
    public ProductTabList(BaseAppCompatActivity activity,String categoryId) {
        super(activity, true, false);
        this.categoryId=categoryId;
    }




    public ProductTabList(BaseAppCompatActivity activity, String categoryId, int type) {
        super(activity, true, false);
        this.categoryId=categoryId;
        this.type=type;
        // The adapter is ready once the base constructor returns. Only this constructor adds the
        // empty footer view below the list.
        adapter.setFooterView(View.inflate(activity, R.layout.foot_empty_view_list, null));
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String result) {
        ProductHomeBean recordsBean= RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
        totalCount =recordsBean.getTotal();
        return recordsBean.getRecords();
    }
    private int type;


    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        StaggeredGridLayoutManager gridLayoutManager1= new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // Items are spaced 6dp, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, DensityUtils.dp2px(activity,6f), 0x309));
        return gridLayoutManager1;
    }

    @Override
    protected View fillEmptyView() {
        View view=View.inflate(activity,R.layout.empty_common,null);
        ((TextView)view.findViewById(R.id.tv_info)).setText("暂无商品");
        return view;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String,String> params=new HashMap<>();
        params.put("currentPage",""+page);
        params.put("pageSize",""+pageSize);
        // These are separate ifs, but each type matches at most one of them. A type outside 0 to 3
        // sends only page and page size.
        if (type==0){
            //新品
            params.put("isNew","true");
        }
        if (type==1){
            //推荐商品
            params.put("isRecommend","true");

        }
        if (type==2){
            //一级分类id
            params.put("oneCategoryId", categoryId);
        }
        if (type==3){
            //按关键字搜索
            params.put("isBig", "true");
            // keywords starts empty and changes only through refreshSelf. A type-3 request made
            // before any refreshSelf call sends an empty keyword.
            params.put("keywords",keywords);
        }
        return params;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ProductHomeBean.RecordsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_global=helper.getView(R.id.iv_global);
        // The badge is set on every bind because card views are recycled.
        iv_global.setVisibility(item.isPointsCollectArea()? View.VISIBLE:View.GONE);
        try {
            if (item.getCoverUrl().startsWith("http")){
                GlideUtils.getInstance().displayImageWidth(activity, item.getCoverUrl(),iv_pic);
            }else{
                GlideUtils.getInstance().displayImageWidth(activity,"https://img.example"+item.getCoverUrl(), iv_pic);
            }
        }catch (Exception e){
            // Clearing the picture on failure keeps a recycled card from showing the previous
            // product's cover.
            iv_pic.setImageDrawable(null);
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content,""+item.getName());
        helper.setText(R.id.tv_money,"¥"+ MoneyUtils.format(new BigDecimal(item.getPrice())));
        helper.setText(R.id.tv_contribution,"销量："+item.getSalesVolume());
    }
    private String keywords="";
    /**
     * Stores the keyword and then reloads with refresh(true). The keyword reaches the request only
     * when type is 3.
     */
    public void refreshSelf(String keywords) {
        this.keywords=keywords;
        refresh(true);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/product/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
