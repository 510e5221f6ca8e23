/*
 * Shows a paged list of products loaded by GET from the product list endpoint, where the int type
 * chosen by the caller picks one server-side filter. The constructor maps each category type to a
 * fixed first-level category id. fillParams builds each query from the inherited page and pageSize
 * plus exactly one of: a boolean area flag, the category id, the contribution rank, or key/value
 * pairs parsed from paramsStr. The JSON reply is decoded with Gson into records and a total.
 * convertItem binds each record to a card showing its cover, name, price, sales volume and
 * contribution.
 */
package oblabex.hpp.home.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeProductList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {
    /**
     * First-level category id set by the constructor's switch. It stays null for types the switch
     * does not list, and it is read only by the final else branch of fillParams.
     */
    String categoryId;
    int type;
    /**
     * Raw query text in key=value&key=value form, read only when type is -1.
     */
    String paramsStr;
    /**
     * categoryList_type is kept as contributeRankType and reaches the request only when type is
     * 16. For example, type 16 with rank 3 sends contributionPercent=3.
     */
    public ExchangeProductList(BaseAppCompatActivity activity,int type,String paramsStr, int categoryList_type) {
        super(activity, true, false);
        this.type = type;
        this.contributeRankType = categoryList_type;
        this.paramsStr = paramsStr;
        //按类型确定一级分类id
        switch (type){
            // Only types 6 to 15 and 19 to 40 get an id here. These are exactly the types that
            // fall through every flag branch of fillParams to its category filter.
            case 6:
                categoryId = "652";
                break;
            case 7:
                categoryId = "737";
                break;
            case 8:
                categoryId = "1316";
                break;
            case 9:
                categoryId = "11729";
                break;
            case 10:
                categoryId = "1204705121158209537";
                break;
            case 11:
                categoryId = "1204705121204346882";
                break;
            case 12:
                categoryId = "12259";
                break;
            case 13:
                categoryId = "1204705121497948161";
                break;
            case 14:
                categoryId = "1204705121703469057";
                break;
            case 15:
                categoryId = "1204705121787355137";
                break;
            case 19:
                categoryId = "12218";
                break;
            case 20:
                categoryId = "1315";
                break;
            case 21:
                categoryId = "1318";
                break;
            case 22:
                categoryId = "1319";
                break;
            case 23:
                categoryId = "1320";
                break;
            case 24:
                categoryId = "15248";
                break;
            case 25:
                categoryId = "15901";
                break;
            case 26:
                categoryId = "1620";
                break;
            case 27:
                categoryId = "1672";
                break;
            case 28:
                categoryId = "16750";
                break;
            case 29:
                categoryId = "17329";
                break;
            case 30:
                categoryId = "5025";
                break;
            case 31:
                categoryId = "6144";
                break;
            case 32:
                categoryId = "6196";
                break;
            case 33:
                categoryId = "6233";
                break;
            case 34:
                categoryId = "670";
                break;
            case 35:
                categoryId = "6728";
                break;
            case 36:
                categoryId = "6994";
                break;
            case 37:
                categoryId = "9192";
                break;
            case 38:
                categoryId = "9847";
                break;
            case 39:
                categoryId = "9855";
                break;
            case 40:
                categoryId = "9987";
                break;
        }
    }

    @Override
    public List parseListDataAndFillTotal(String result) {
        // Decodes the whole response with the shared Gson instance and updates the inherited
        // totalCount from its total before returning the page's records.
        ProductHomeBean recordsBean = RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
        totalCount =recordsBean.getTotal();
        return recordsBean.getRecords();
    }

    int contributeRankType;

    @Override
    public Map<String, String> fillParams() {
        Map<String,String> params=new HashMap<>();
        // A fresh map is built on every request, so no filter from an earlier call carries over.
        params.put("currentPage",""+page);
        params.put("pageSize",""+pageSize);
        // The else-if chain runs exactly one branch, so each type sends one filter. Any type not
        // named here ends in the category branch.
        if (type==0){//兑换商品
            params.put("isExchangeArea","true");
        }else if (type==1){
            params.put("isNew","true");
        }else if (type==2){
            params.put("isContribute","true");
        }
        else if (type==3){
            params.put("isHot","true");
        }else if (type==4){
            params.put("isPointsCollectArea","true");
        }else if (type==5){
            params.put("type","1");
        }
        else if (type==16){
            params.put("contributionPercent",""+contributeRankType);
        }else if (type==17){
            params.put("isSeaShopArea","true");
        }else if (type==18){
            params.put("isAmericanNation","true");
        }else if (type==-1){//按"key=value&key=value"格式解析参数
            if (!TextUtils.isEmpty(paramsStr)){
                for (String str:paramsStr.split("&")) {
                    if (!TextUtils.isEmpty(str)){
                        // Only the text between the first and second '=' is kept, so "a=1=2"
                        // yields a=1.
                        String[] args=str.split("=");
                        params.put(args[0],args.length>1?args[1]:"");
                    }
                }
            }
        }
        else {
            // Reached by every type not matched above, including 6 to 15 and 19 to 40, whose ids
            // come from the constructor's switch.
            params.put("oneCategoryId",categoryId);
        }
        return params;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ProductHomeBean.RecordsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_global=helper.getView(R.id.iv_global);
        // The badge is set on every bind, to visible or gone, because item views are recycled and
        // would otherwise keep the previous item's state.
        iv_global.setVisibility(item.isPointsCollectArea()? View.VISIBLE:View.GONE);
        try {
            // An absolute cover URL is used as it is. Anything else is treated as a path and
            // prefixed with the fixed image host. A null cover throws inside the try; the stack
            // trace is printed and the image view is left as it was.
            if (item.getCoverUrl().startsWith("http")){
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getCoverUrl(), iv_img,800,800);
            }else{
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://img.example"+item.getCoverUrl(), iv_img,800,800);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content,""+item.getName());
        // Price and contribution are wrapped in BigDecimal and formatted by MoneyUtils, while
        // sales volume is shown as received.
        helper.setText(R.id.tv_money,"¥"+ MoneyUtils.format(new BigDecimal(item.getPrice())));
        helper.setText(R.id.tv_sale_volume,"销量："+item.getSalesVolume());
        helper.setText(R.id.tv_contribution,"贡献值："+MoneyUtils.format(new BigDecimal(item.getContribution())));
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_search_product;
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
