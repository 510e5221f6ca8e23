/*
 * Shows shipment tracking for one order. initView sets the title, attaches an adapter backed by
 * dataList, then requests /api/order/getLogistics with the routed id and type. On success the JSON
 * becomes logisticsBean, the header row is shown only when a tracking number exists, and the trace
 * entries go into dataList with the first one highlighted. The header is then filled with picture,
 * carrier and number, and MyAdapter draws each entry with a green or gray dot by that flag.
 */
package oblabex.hpp.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.order.bean.LogisticsBean;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/LogisticsActivity")
public class LogisticsActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @Autowired
    String picUrl;
    @Autowired
    int id;
    @Autowired
    int type;

    /**
     * This one list is shared by the adapter, which gets it in initAdapter, and the success
     * handler, which appends to it.
     */
    List<LogisticsBean.LogisticStackVosBean> dataList = new ArrayList<>();
    private LogisticsBean logisticsBean;
    MyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        setTitle("查看物流");
        // The success handler calls adapter.setNewData, so the adapter must exist before the
        // request is set up.
        initAdapter();
        getData();
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The request is defined by overriding Geter's hooks for parameters, path and success
        // handling.
        new Geter(LogisticsActivity.this) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap params = new HashMap<>();
                // The raw HashMap lets the int id go in boxed as an Integer, while type is turned
                // into text with + "".
                params.put("id", id);
                params.put("type", type + "");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/order/getLogistics";
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                logisticsBean = RequestUtils.getGson().fromJson(data, LogisticsBean.class);
                // TextUtils.isEmpty is true for both null and "", so either value hides the header
                // row.
                if (TextUtils.isEmpty(logisticsBean.getNumber())) {
                    rl_top.setVisibility(View.GONE);
                } else {
                    rl_top.setVisibility(View.VISIBLE);
                }

                // getData runs once from initView, so the entries land in a list that starts
                // empty.
                dataList.addAll(logisticsBean.getLogisticStackVos());
                if (dataList.size() > 0) {
                    // Only index 0 is flagged here; with three entries the first draws green and
                    // the other two gray.
                    dataList.get(0).setGreen(true);
                }

                // The same list instance the adapter already holds is passed back, which refreshes
                // the rows.
                adapter.setNewData(dataList);
                fillData();
            }
        };
    }

    private void fillData() {
        // picUrl is appended to the fixed host prefix, so it is expected to start with a path such
        // as "/a.jpg".
        GlideUtils.getInstance().displayCurrencyImage(this, "https://mall-assets.example" + picUrl, iv_pic);
        tv_name.setText(logisticsBean.getCompany());
        // The label is set even when the number is empty, but in that case rl_top was hidden
        // above.
        tv_num.setText("物流单号：" + logisticsBean.getNumber());
    }

    private void initAdapter() {
        adapter = new MyAdapter(R.layout.item_trace, dataList);
        // The empty view shows whenever dataList has no entries, both before the response and when
        // it carries none.
        adapter.setEmptyView(View.inflate(this, R.layout.empty_view_no_data, null));
        adapter.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);

        recycle.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 0), 776));
    }


    /**
     * As an inner class, the adapter reaches the activity's getResources for its colors.
     */
    class MyAdapter extends BaseQuickAdapter<LogisticsBean.LogisticStackVosBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<LogisticsBean.LogisticStackVosBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsBean.LogisticStackVosBean bean) {
            TextView tv_status = helper.getView(R.id.accept_station_tv);
            TextView tv_time = helper.getView(R.id.accept_time_tv);
            ImageView img = helper.getView(R.id.dot_iv);
            // One flag picks both the dot drawable and the color of the status and time text.
            if (bean.isGreen()) {
                img.setImageResource(R.drawable.green_dot);
                tv_status.setTextColor(getResources().getColor(R.color.green_dot));
                tv_time.setTextColor(getResources().getColor(R.color.green_dot));
            } else {
                img.setImageResource(R.drawable.gray_dot);
                tv_status.setTextColor(getResources().getColor(R.color.color_gray_ddd));
                tv_time.setTextColor(getResources().getColor(R.color.color_gray_ddd));
            }
            tv_status.setText(bean.getContext());
            tv_time.setText(bean.getTime());
        }
    }
}
