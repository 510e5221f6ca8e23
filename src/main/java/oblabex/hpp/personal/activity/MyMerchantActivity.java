/*
 * Lists the merchants the user has referred, one page at a time, on top of
 * AbsHeadRecycleViewActivity. The base class calls fillUrl, fillParams and isPost to fetch
 * /api/seller/mine without POST. It passes the response to parseListDataAndFillTotal for the
 * records and the total count. Each record is bound through convertItem into item_merchant_my,
 * shown in a vertical list with an empty header.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家
 */
@Route(path = "/mall/MyMerchantActivity")
public class MyMerchantActivity extends AbsHeadRecycleViewActivity<MerchantBean.RecordsBean> {
    @Override
    protected int fillItemLayout() {
        return R.layout.item_merchant_my;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的商家");
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MerchantBean.RecordsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The item's head image value is appended to a fixed image host prefix, so it must be a
        // path. Glide then shows the image cropped to a circle.
        GlideUtils.getInstance().displayCircleImage(MyMerchantActivity.this, "https://images.example" + item.getHeadImg(), iv_img);
        helper.setText(R.id.tv_new_contribute, "新增贡献值：" + item.getTodayContribution());
        helper.setText(R.id.tv_sum_contribute, "累计贡献值：" + item.getTotalContribution());
        helper.setText(R.id.tv_merchant_name, item.getName());
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a 5 dp spacing decoration between items, converted to pixels for the screen
        // density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 5), 8192));
        return linearLayoutManager;
    }

    @Override
    protected View fillHeadView() {
        return new View(this);
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize are base-class fields sent as decimal strings; for example, page 3
        // becomes "3".
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public List parseListDataAndFillTotal(String json) {
        MerchantBean resultBeans = RequestUtils.getGson().fromJson(json, MerchantBean.class);
        // totalCount takes the response's overall total rather than the number of records on this
        // page.
        totalCount = resultBeans.getTotal();
        return resultBeans.getRecords();
    }

    @Override
    public String fillUrl() {
        return "/api/seller/mine";
    }

    @Override
    public boolean isPost() {
        // Returning false makes the base class use a non-POST request for the list.
        return false;
    }

    @Override
    protected void refreshFragmentOrHead() {

    }
}
