/*
 * Shows the user's goods that can be used for a replacement, fetched with a POST request, in a
 * vertical list. The constructor stores an id and, optionally, a type and a price, and fillParams
 * sends them with each request. Tapping a row's replace button places that record in a result
 * Intent under "selProduct", sets result code 10 and finishes the activity, which returns the
 * choice to the screen that opened it.
 */
package oblabex.hpp.loot.list;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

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
import oblabex.hpp.loot.bean.MyGoodsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGoodsSelectList extends AbsPullToRefreshRecycleView<MyGoodsBean.RecordsBean> {
    /**
     * Fixed for the life of the list. fillParams reads them on every request. type and price stay
     * null when the shorter constructors are used.
     */
    String id;
    String type;
    String price;

    /**
     * Only id is set, so the request carries neither a type nor a price.
     */
    public MyGoodsSelectList(BaseAppCompatActivity activity, String id) {
        super( activity, true, false );
        this.id = id;
    }
    public MyGoodsSelectList(BaseAppCompatActivity activity, String id,String type) {
        super( activity, true, false );
        this.id = id;
        this.type = type;
    }

    /**
     * The full form. An empty type or price is still left out of the request parameters.
     */
    public MyGoodsSelectList(BaseAppCompatActivity activity, String id, String type, String price) {
        super( activity, true, false );
        this.id = id;
        this.type = type;
        this.price = price;
    }

    @Override
    public List parseListDataAndFillTotal(String json) {
        // The response body is parsed as a bare JSON array of records, with no wrapper object, so
        // no server-side total is available.
        List<MyGoodsBean.RecordsBean> goodsbeans = GsonUtil.jsonToList(
                json, MyGoodsBean.RecordsBean.class);
        // The total is the size of the list just returned. With a page size of 10, a response of 7
        // records sets totalCount to 7.
        totalCount = goodsbeans.size();
        return goodsbeans;
    }

    @Override
    public boolean isPost() {
        // true makes the base class send these parameters as a POST, unlike the other lists in
        // this package.
        return true;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> touristsParams = new HashMap<>();
        touristsParams.put( "currentPage", "" + page );
        touristsParams.put( "pageSize", "" + pageSize );
        // id is always sent. If it is null, the concatenation sends the text "null".
        touristsParams.put( "id", "" + id );
        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the key out of
        // the request.
        if(!TextUtils.isEmpty(type))
        touristsParams.put( "type", "" + type );
        if(!TextUtils.isEmpty(price))
        touristsParams.put( "price", "" + price );
        return touristsParams;

    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager( activity );
        layoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        recyclerView.addItemDecoration( new SpacesItemDecoration( 1, DensityUtils.dp2px( activity, 10 ), 5734 ) );
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_goods_select;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/replaceProducts";
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MyGoodsBean.RecordsBean item) {
        try {
            // return the chosen product to the calling screen
            helper.getView( R.id.tv_replace_goods ).setOnClickListener( v -> {
                Intent intent = new Intent();
                // The record travels in the Intent as an extra, so the caller has to read it back
                // with the same key.
                intent.putExtra( "selProduct", item );
                // The caller can match on code 10 to tell that a product was chosen.
                activity.setResult( 10, intent );
                activity.finish();
            } );
            helper.setText( R.id.tv_name, item.getName() );
            helper.setText( R.id.tv_help_value, item.getPrice() );
            ImageView iv_pic = helper.getView( R.id.iv_pic );
            // As in MyGoodsList, the image host is always prepended, and the picture is drawn with
            // corner radius 10.
            GlideUtils.getInstance().loadRoundImage( activity,  "https://img-store.example" + item.getMasterPicUrl(), iv_pic, 10);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
