/*
 * Paged list of waitSpeedPoints records, built on AbsHeadRecycleViewActivity, sharing the paging
 * flow of WaitLockPointsActivity. fillParams sends page and pageSize, a GET goes to
 * /api/wallet/getWaitSpeedOrder, and parseListDataAndFillTotal updates totalCount and returns the
 * records. Each row also shows the user's nickname, ID and round avatar. The header shows the
 * injected waitSpeedPoints.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.personal.bean.WaitSpeedBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/WaitSpeedPointsActivity")
public class WaitSpeedPointsActivity extends AbsHeadRecycleViewActivity<WaitSpeedBean.RecordsBean> {

    /**
     * Set by the Autowired injector from the Intent extra of the same name, with 0.0 when the
     * extra is absent.
     */
    @Autowired
    double waitSpeedPoints;

    @Override
    protected void initView() {
        setTitle("我的待加速工分");
        super.initView();
    }

    @Override
    protected void convertItem(BaseViewHolder viewHolder, WaitSpeedBean.RecordsBean recordsBean) {
        // All the text fields are set before the avatar's try block, so a failure while loading
        // the image still leaves the row's text filled.
        viewHolder.setText(R.id.tv_user_name, recordsBean.getNickName());
        viewHolder.setText(R.id.tv_user_id, "ID：" + recordsBean.getUserId());
        viewHolder.setText(R.id.tv_sn, "消费了一笔订单【" + recordsBean.getOrderNum() + "】");
        viewHolder.setText(R.id.tv_amount, "+" + recordsBean.getSpeedAward());
        viewHolder.setText(R.id.tv_time, "时间：" + recordsBean.getTime());
        ImageView imageView = viewHolder.getView(R.id.iv_avatar);
        try {
            String iconUrl = recordsBean.getHeadImg();
            // A null or empty head image falls back to the bundled default avatar.
            if (!TextUtils.isEmpty(iconUrl)) {
                // Any URL that starts with "http", including "https", is passed unchanged, and any
                // other value is handled as a relative path.
                if (iconUrl.startsWith("http")) {
                    GlideUtils.getInstance().displayCircleImage(WaitSpeedPointsActivity.this, iconUrl, imageView);
                } else {
                    // relative paths are served from the image storage host
                    GlideUtils.getInstance().displayCircleImage(WaitSpeedPointsActivity.this, "https://images.example" + iconUrl, imageView);
                }
            } else {
                // Setting the default explicitly keeps a recycled row from showing the avatar left
                // over from its previous item.
                imageView.setImageResource(R.mipmap.avatar);
            }
        } catch (Exception e) {
            // Any exception during the avatar step is printed and swallowed, so one bad record
            // does not stop the list from binding.
            e.printStackTrace();
        }
    }

    @Override
    protected View fillHeadView() {
        View view = View.inflate(this, R.layout.head_wait_speed, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView amount = view.findViewById(R.id.tv_amount);
        // Only the amount is set here, using double concatenation, so 25 shows as "25.0".
        amount.setText(waitSpeedPoints + "");
        return view;
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    public Map<String, String> fillParams() {
        // Same paging parameters as the lock list, both taken from the base class's page and
        // pageSize fields.
        Map map = new HashMap();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public List<WaitSpeedBean.RecordsBean> parseListDataAndFillTotal(String jsonResult) {
        // totalCount is refreshed from each response, which the base class uses for its paging.
        WaitSpeedBean bean = RequestUtils.getGson().fromJson(jsonResult, WaitSpeedBean.class);
        totalCount = bean.getTotal();
        return bean.getRecords();
    }

    /**
     * false selects GET for the list request.
     */
    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Adds a vertical 10dp spacing each time the layout manager is created.
        recyclerView.addItemDecoration(new SpacesItemDecoration(RecyclerView.VERTICAL, DensityUtils.dp2px(this, 10), 6281));
        return manager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_wait_speed_point;
    }

    @Override
    public int fillPageSize() {
        // Requests 15 records per page.
        return 15;
    }

    @Override
    public String fillUrl() {
        return "/api/wallet/getWaitSpeedOrder";
    }
}
