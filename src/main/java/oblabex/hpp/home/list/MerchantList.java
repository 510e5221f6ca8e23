/*
 * Shows a vertical, paged list of sellers loaded by GET from the seller list endpoint, sending
 * only the current page and page size. The JSON reply is decoded with Gson into records and a
 * total. Each row shows the seller's name and a circular avatar, and the first eight rows also
 * carry a rank badge chosen by position.
 */
package oblabex.hpp.home.list;

import android.view.View;
import android.widget.ImageView;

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
import oblabex.hpp.home.bean.MerchantBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantList extends AbsPullToRefreshRecycleView<MerchantBean.RecordsBean> {

    public MerchantList(BaseAppCompatActivity activity) {
        super(activity, true, true,true);

    }

    @Override
    public List<MerchantBean.RecordsBean> parseListDataAndFillTotal(String result) {
        MerchantBean recordsBean= RequestUtils.getGson().fromJson(result, MerchantBean.class);
        totalCount =recordsBean.getTotal();
        return recordsBean.getRecords();
    }



    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The spacing decoration is added to the recyclerView while the layout manager is built.
        // It spaces rows by 10dp, converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity,10f), 5734));
        return linearLayoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String,String> params=new HashMap<>();
        params.put("currentPage",""+page);
        params.put("pageSize",""+pageSize);
        return params;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MerchantBean.RecordsBean item) {
        ImageView iv_avatar=helper.getView(R.id.iv_avatar);
        helper.setText(R.id.tv_name_,item.getName());
        // The head image path is always prefixed with the fixed image host, without the
        // absolute-URL check the product lists apply to covers.
        GlideUtils.getInstance().displayCircleImage(activity, "https://img.example"+item.getHeadImg(),iv_avatar);
    }

    @Override
    protected void onBindViewHolderMy(BaseViewHolder holder, int position) {
        // The base binding runs first, so the row's content is in place before the badge is set.
        super.onBindViewHolderMy(holder, position);
        ImageView iv_flag=holder.getView(R.id.iv_flag);
        if (iv_flag!=null){
            // Badges follow adapter position: positions 0 to 2 get the seller badge, 3 to 7 the
            // shop badge, and 8 onward hide it. Hiding it also clears a badge left on a recycled
            // view. The null check lets layouts without the flag view skip this step.
            if (position<3){
                iv_flag.setVisibility(View.VISIBLE);
                iv_flag.setImageResource(R.mipmap.good_seller);
            }else if (position<8){
                iv_flag.setVisibility(View.VISIBLE);
                iv_flag.setImageResource(R.mipmap.good_shop);
            }else
            iv_flag.setVisibility(View.GONE);
        }
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_merchant;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/seller/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
