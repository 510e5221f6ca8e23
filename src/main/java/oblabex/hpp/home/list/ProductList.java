/*
 * Shows a two-column grid of products, paged by GET from the product list endpoint, optionally
 * narrowed to one seller, a keyword, or health goods. The int type picks the ordering sent to the
 * server: default, price ascending or descending, sales, or newest. Callers change the keyword or
 * price order and then reload. The reload rebuilds the query through fillParams. The Gson-decoded
 * reply sets totalCount and fills cards showing cover, name, price and sales volume.
 */
package oblabex.hpp.home.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {

    /**
     * 店铺id
     */
    int sellerId;

    /**
     * Passes false as the second base flag. Only the four-argument constructor passes true and
     * sets isAsc; here isAsc keeps its default of true.
     */
    public ProductList(BaseAppCompatActivity activity, int type,int sellerId) {
        super(activity, false, false);
        this.type = type;
        this.sellerId = sellerId;
    }

    public ProductList(BaseAppCompatActivity activity, int type,int sellerId,boolean isAsc) {
        super(activity, true, false);
        this.type = type;
        this.sellerId = sellerId;
        this.isAsc = isAsc;
    }


    /**
     * 是否健康商品
     */
    public boolean isHealthGoods;
    /**
     * Leaves sellerId at 0, so no seller filter is sent.
     */
    public ProductList(BaseAppCompatActivity activity, int type,boolean isHealthGoods) {
        super(activity, false, false);
        this.type = type;
        this.isHealthGoods = isHealthGoods;
    }


    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String result) {
        ProductHomeBean recordsBean= RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
        return fillTotalAndGetRecords(recordsBean);
    }

    int type;
    /**
     * The field initializer runs before every constructor body. isAsc therefore stays true unless
     * the four-argument constructor or sortByPrice changes it. It is read only when type is 1.
     */
    boolean isAsc=true;

    private List<ProductHomeBean.RecordsBean> fillTotalAndGetRecords(ProductHomeBean recordsBean) {
        totalCount =recordsBean.getTotal();
        return recordsBean.getRecords();

    }

    /**
     * The order is stored before refreshing, so the reload is requested with the new priceSort.
     */
    public void sortByPrice(boolean isAsc) {
        this.isAsc=isAsc;
        refresh(true);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, DensityUtils.dp2px(activity,10f), 0x309));
        return gridLayoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String,String> params=new HashMap<>();
        params.put("currentPage",""+page);
        params.put("pageSize",""+pageSize);
        // An empty keyword is left out of the query rather than sent blank.
        if (!TextUtils.isEmpty(keywords)){
            params.put("keywords",""+keywords);
        }
        if (isHealthGoods) {
            //是否健康商品
            params.put("isHealthGoods", "true");
            params.put("isCourse", "false");
        }
        // Only a positive seller id narrows the query. The default of 0 adds no seller filter.
        if (!TextUtils.isEmpty(""+sellerId)&&sellerId>0){
            params.put("sellerId",""+sellerId);
        }
        // For example, type 1 with isAsc false sends priceSort=1. Type 0 adds nothing, type 2
        // sends saleVolSort=1, and any other type, such as 3, sends isNew=true.
        if (type==1){
            if (isAsc){//升序
                params.put("priceSort","0");
            }else
                params.put("priceSort","1");
        }else if (type==0){//默认排序
        }else if (type==2){//销量排序
            params.put("saleVolSort", "1");
        }
        else {
            params.put("isNew","true");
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
                GlideUtils.getInstance().displayImageWidth(activity, "https://img.example"+item.getCoverUrl(), iv_pic);
            }
        }catch (Exception e){
            // Clearing the picture on failure keeps a recycled card from showing the previous
            // product's cover.
            iv_pic.setImageDrawable(null);
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content,""+item.getName());
        helper.setText(R.id.tv_money,"¥"+MoneyUtils.format(new BigDecimal(item.getPrice())));
        helper.setText(R.id.tv_contribution,"销量："+item.getSalesVolume());
    }
    /**
     * Setting the keyword with setKeyWords does not reload the list. Call refresh afterwards, or
     * use refresh(boolean, String) instead.
     */
    public String keywords="";
    public void setKeyWords(String keyWords){
        this.keywords = keyWords;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    /**
     * 更新关键字后刷新
     */
    public void refresh(boolean b,String keywords) {
        // The keyword must be assigned before refresh runs, because fillParams reads the field
        // while building the request.
        this.keywords=keywords;
        refresh(b);
    }

    @Override
    public void refresh(boolean isRefresh) {
        super.refresh(isRefresh);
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
