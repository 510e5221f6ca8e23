/*
 * Shows a two-column grid of products fetched page by page with a GET request. The pull-to-refresh
 * base class drives the flow: it builds the request from fillUrl, isPost and fillParams, passes
 * the response text to parseListDataAndFillTotal, and binds each returned record through
 * convertItem into the fillItemLayout view. Tapping a row's buy button opens an order-filling
 * screen and hands it the whole record.
 */
package oblabex.hpp.loot.list;

import android.widget.ImageView;
import android.widget.TextView;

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
import oblabex.hpp.loot.bean.SKProductBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed to SKProductBean.RecordsBean, so the base class passes records of that type to
 * convertItem.
 */
public class FreshmanList extends AbsPullToRefreshRecycleView<SKProductBean.RecordsBean> {

    public FreshmanList(BaseAppCompatActivity activity) {
        // Forwards fixed flags to the base constructor. Every instance of this list shares the
        // same base configuration.
        super( activity, true, false );
    }

    @Override
    public List<SKProductBean.RecordsBean> parseListDataAndFillTotal(String json) {
        // Deserialises the whole page wrapper with the shared Gson instance. totalCount is taken
        // from the wrapper, and only its records are returned as the rows.
        SKProductBean goodsbean = RequestUtils.getGson().fromJson(json, SKProductBean.class);
        totalCount = goodsbean.getTotal();
        return goodsbean.getRecords();
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Defers entirely to the base refresh. The override adds no behaviour of its own.
        super.refresh(isRefresh);
    }


    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // Uses a span count of 2. The decoration below is also given 2, so the spacing matches the
        // number of columns.
        GridLayoutManager layoutManager = new GridLayoutManager( activity, 2 );
        layoutManager.setOrientation( GridLayoutManager.VERTICAL );
        // The 10dp gap is converted to pixels for the current screen density before the decoration
        // receives it.
        recyclerView.addItemDecoration( new SpacesItemDecoration( 2, DensityUtils.dp2px( activity, 10 ), 777 ) );
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product_sk;
    }


    @Override
    public int fillPageSize() {
        // Ten records per request. The base-class page and pageSize fields are sent with each
        // request in fillParams.
        return 10;
    }


    @Override
    public boolean isPost() {
        // false makes the request a GET, so the parameters from fillParams are sent as query
        // values.
        return false;
    }

    @Override
    public String fillUrl() {
        // A relative path, which the request layer combines with its base address.
        return "/api/newbie/list";
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> touristsParams = new HashMap<>();
        // String concatenation turns the int page counter into its decimal text, for example 3
        // becomes "3".
        touristsParams.put( "currentPage", "" + page );
        touristsParams.put( "pageSize", "" + pageSize );
        return touristsParams;

    }

    @Override
    protected void convertItem(BaseViewHolder helper, SKProductBean.RecordsBean item) {
        ImageView iv_pic =helper.getView(R.id.iv_pic);
        TextView tv_buy = helper.getView(R.id.tv_buy);
        try {
            // Absolute addresses are loaded as given. Any other value is treated as a path and
            // joined to the image host. A null picture URL throws here and is caught below, so the
            // row is left without an image.
            if (item.getMasterPicUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidth(activity,  item.getMasterPicUrl(),iv_pic );
            } else {
                GlideUtils.getInstance().displayImageWidth(activity, "https://img-store.example" + item.getMasterPicUrl(),iv_pic);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        helper.setText(R.id.tv_content,item.getName()+"");
        helper.setText(R.id.tv_buy, "立即购买");
        // The price string is parsed as an exact BigDecimal before MoneyUtils formats it, and the
        // result is prefixed with ¥. This line is outside the try block above.
        helper.setText(R.id.tv_money,"¥"+ MoneyUtils.format(new BigDecimal(item.getPrice())));

        // Only the buy button responds to clicks. It is rebound each time the row is converted, so
        // a recycled view always points at its current item.
        tv_buy.setOnClickListener(v -> confirmSk(item));
    }
    private void confirmSk(SKProductBean.RecordsBean item) {
        // Routes by path and attaches the full record as a Parcelable under the key "item".
        activity.baseStartActivityWith("/mall/FillFreshmanOrderActivity")
                .withParcelable("item", item)
                .navigation();
    }

}
