/*
 * Lists the user's own goods, ten per GET request, in a vertical list. For each record, the flags
 * on the record decide which action buttons appear. Each button opens a routed screen that
 * receives either the whole record or just its id. isLeader starts from the constructor argument
 * and is then replaced by the value in each parsed response. The base class parses a page before
 * it binds that page's rows, so the value that gates the points-mall button comes from the most
 * recent response.
 */
package oblabex.hpp.loot.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.loot.bean.MyGoodsBean;
import oblabex.hpp.tools.AlertUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGoodsList extends AbsPullToRefreshRecycleView<MyGoodsBean.RecordsBean> {

    /**
     * Set by the constructor and overwritten on every parse. It is read only when deciding whether
     * to show the replace-goods button.
     */
    boolean isLeader;

    public MyGoodsList(BaseAppCompatActivity activity, boolean isLeader) {
        super( activity, true, false );
        this.isLeader = isLeader;
    }


    @Override
    public List parseListDataAndFillTotal(String json) {
        MyGoodsBean goodsbean = RequestUtils.getGson().fromJson(json, MyGoodsBean.class);
        totalCount = goodsbean.getTotal();
        // Replaces the value passed to the constructor. After the first page loads, the server's
        // value is the one convertItem uses.
        this.isLeader = goodsbean.isLeader();
        return goodsbean.getRecords();
    }


    @Override
    public Map<String, String> fillParams() {
        // Sends only paging values. Which user's goods are returned is left to the request layer
        // and the server.
        Map<String, String> touristsParams = new HashMap<>();
        touristsParams.put( "currentPage", "" + page );
        touristsParams.put( "pageSize", "" + pageSize );
        return touristsParams;

    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager( activity );
        layoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        // Uses 1 for the single column of this linear list, with a 10dp gap converted to pixels.
        recyclerView.addItemDecoration( new SpacesItemDecoration( 1, DensityUtils.dp2px( activity, 10 ), 5734 ) );
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_goods_store;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/myProducts";
    }
    @Override
    public boolean isPost() {
        return false;
    }
    @Override
    protected void convertItem(BaseViewHolder helper, MyGoodsBean.RecordsBean item) {
        // Everything in the binding sits in one try block. An exception at any step skips the rest
        // of the steps for that row, which keeps what the recycled view already showed.
        try {
            TextView tv_exchange = helper.getView( R.id.tv_exchange );
            TextView tv_take_goods = helper.getView( R.id.tv_take_goods );
            TextView tv_to_coupon = helper.getView( R.id.tv_to_coupon );
            TextView tv_replace_goods = helper.getView( R.id.tv_replace_goods );
            TextView tv_status = helper.getView( R.id.tv_status );
            // The split flag takes priority. When it is set, the button is relabelled and wired to
            // toSplit, and the replace flag is not checked at all.
            if(item.isSplit()){
                tv_exchange.setText("拆单上架");
                tv_exchange.setVisibility(View.VISIBLE);
                tv_exchange.setOnClickListener(v->toSplit(item));
            }else {
                // Hidden first, then shown again below if the item can be replaced. The label is
                // set either way, so a recycled view never keeps the split label.
                tv_exchange.setVisibility(View.GONE);
                tv_exchange.setText("置换上架");
                if (item.isReplace()) {//是否可置换
                    tv_exchange.setVisibility(View.VISIBLE);
                    tv_exchange.setOnClickListener(v -> toPutAway(item));//置换上架
                } else {
                    tv_exchange.setVisibility(View.GONE);
                }
            }
            if (item.isPickup()) {//是否可提货
                tv_take_goods.setVisibility(View.VISIBLE);
                // Taking goods asks for confirmation first. toTakeGoods runs only from the
                // dialog's positive action, not directly from the tap.
                tv_take_goods.setOnClickListener(v -> AlertUtils.dialog(activity, "温馨提示", "提货后供应商会给你发货，商品将不能置换上架", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        toTakeGoods(item);//提货
                    }
                }));
            } else {
                tv_take_goods.setVisibility(View.GONE);
            }
            if (item.isExchangeMoney()) {//是否可兑换购物金
                tv_to_coupon.setVisibility(View.VISIBLE);
                tv_to_coupon.setOnClickListener(v -> toExchangeMoney(item));//兑换购物金
            } else {
                tv_to_coupon.setVisibility(View.GONE);
            }
            // Three conditions must all hold. For example, with the flag set and isLeader true, a
            // price of "12000" shows the button and "9999.5" hides it. A price that does not parse
            // throws NumberFormatException, which jumps to the catch and leaves the name, price
            // and image of this row unset.
            if (item.isExchangeShop() && isLeader && (Double.parseDouble(item.getPrice())>=10000)) {//是否可置换积分商城的商品
                tv_replace_goods.setVisibility(View.VISIBLE);
                tv_replace_goods.setOnClickListener(v -> toExchangeGoods(item));//置换积分商城的商品
            } else {
                tv_replace_goods.setVisibility(View.GONE);
            }
            // The status label appears only when none of the action buttons is shown.
            if(tv_exchange.getVisibility() != View.VISIBLE && tv_take_goods.getVisibility() != View.VISIBLE && tv_to_coupon.getVisibility() != View.VISIBLE && tv_replace_goods.getVisibility() != View.VISIBLE){
                tv_status.setVisibility(View.VISIBLE);
            }else{
                tv_status.setVisibility(View.GONE);
            }
            // The name and the price are placed into their text views as the raw strings from the
            // record.
            helper.setText( R.id.tv_name, item.getName() );
            helper.setText( R.id.tv_help_value, item.getPrice() );
            ImageView iv_pic = helper.getView( R.id.iv_pic );
            // The image host is always prepended here, unlike FreshmanList, which checks for an
            // absolute address first. The final argument is the corner radius passed to
            // loadRoundImage.
            GlideUtils.getInstance().loadRoundImage( activity,  "https://img-store.example" + item.getMasterPicUrl(), iv_pic, 10);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 拆单上架
     * @param item
     */
    private void toSplit(MyGoodsBean.RecordsBean item) {
        // Opens the split screen with the full record attached as a Parcelable.
        activity.baseStartActivityWith("/mall/SplitOrderActivity")
                .withParcelable("item", item)
                .navigation();
    }

    /**
     * 置换积分商城的商品
     * @param item
     */
    private void toExchangeGoods(MyGoodsBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/ExchangeGoodsActivity")
                .withParcelable("item", item)
                .navigation();
    }

    /**
     * 置换上架
     * @param item
     */
    private void toPutAway(MyGoodsBean.RecordsBean item) {
        // Unlike the other actions, this passes only the record id, as a String extra named "id".
        activity.baseStartActivityWith("/mall/FillLootOrderActivity")
                .withString("id", item.getId())
                .navigation();
    }

    /**
     * 兑换购物金
     * @param item
     */
    private void toExchangeMoney(MyGoodsBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/ExchangeGouWuJInActivity")
                .withParcelable("item", item)
                .navigation();
    }

    /**
     * 提货
     * @param item
     */
    final void toTakeGoods(MyGoodsBean.RecordsBean item) {
        // Declared final and package-private rather than private. It is called from the dialog
        // callback above.
        activity.baseStartActivityWith("/mall/TakeGoodsActivity")
                .withParcelable("item", item)
                .navigation();
    }
}
