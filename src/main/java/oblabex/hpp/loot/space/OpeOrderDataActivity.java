/*
 * Screen routed at /mall/OpeOrderDataActivity that lists team orders from GET
 * /api/mg/myTeamOrders, ten per page. teamType, which the router injects from the intent, is used
 * three ways: it picks the title in initView, it is sent as a request parameter, and it chooses
 * seller or buyer label wording in each row. The head view is an empty placeholder and
 * refreshFragmentOrHead does nothing.
 */
package oblabex.hpp.loot.space;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.loot.bean.OpeOrderListBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/OpeOrderDataActivity")
public class OpeOrderDataActivity extends AbsHeadRecycleViewActivity<OpeOrderListBean.RecordsBean> {

    /**
     * Filled by the router from the intent extra of the same name. Values 0 to 8 each have a
     * title.
     */
    @Autowired
    int teamType;

    @Override
    protected void initView() {
        super.initView();
        // Values outside 0 to 8 match no case, so setTitle is not called.
        switch (teamType) {
            case 0:
                setTitle("待秒购商品");
                break;
            case 1:
                setTitle("买家待支付金额");
                break;
            case 2:
                setTitle("买家已付款金额");
                break;
            case 3:
                setTitle("卖家待确定订单");
                break;
            case 4:
                setTitle("买家待置换订单");
                break;
            case 5:
                setTitle("今日已售出订单");
                break;
            case 6:
                setTitle("今日流拍单数");
                break;
            case 7:
                setTitle("今日已提货单数");
                break;
            case 8:
                setTitle("今日已兑换购物金单数");
                break;
        }
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_ope_order_list;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/myTeamOrders";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public List<OpeOrderListBean.RecordsBean> parseListDataAndFillTotal(String result) {
        // Parsed with GsonUtil; the total goes to the inherited field used for paging.
        OpeOrderListBean ordersBean = GsonUtil.GsonToBean(result, OpeOrderListBean.class);
        totalCount = ordersBean.getTotal();
        return ordersBean.getRecords();
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    protected void convertItem(BaseViewHolder helper, OpeOrderListBean.RecordsBean item) {
        // Each getter's value is written directly into its row field.
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_order_num, item.getOrderNum());
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_price, item.getPrice());
        helper.setText(R.id.tv_name_, item.getName());
        helper.setText(R.id.tv_phone_, item.getPhone());
        helper.setText(R.id.tv_status, item.getStatus());
        helper.setText(R.id.tv_area_sn, item.getProductTypeStr());
        // These team types list seller-side orders; all others list buyer-side ones
        if (teamType == 0 || teamType == 3 || teamType == 5) {
            helper.setText(R.id.tv_name_title, "卖家姓名：");
            helper.setText(R.id.tv_phone_title, "卖家手机号：");
        } else {
            helper.setText(R.id.tv_name_title, "买家姓名：");
            helper.setText(R.id.tv_phone_title, "买家手机号：");
        }

    }

    @Override
    protected View fillHeadView() {
        // A bare View with no content is supplied as the head view.
        View headView = new View(this);
        return headView;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        // The type is sent as a decimal string, so 3 becomes "3".
        map.put("teamType", teamType + "");
        return map;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager photoList = new LinearLayoutManager(this);
        photoList.setOrientation(RecyclerView.VERTICAL);
        // Adds 10 dp of vertical spacing between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(RecyclerView.VERTICAL, DensityUtils.dp2px(this, 10), 5734));
        return photoList;
    }
}
