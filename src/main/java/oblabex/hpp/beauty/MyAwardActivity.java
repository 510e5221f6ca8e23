/*
 * Shows a bonus screen: a header with summary figures loaded from /api/my-data/get, and below it a
 * vertical list of log records loaded from /api/my-data/listLogs. The parent activity drives the
 * list through the fill and parse hooks here, which supply the URL, an empty parameter map, a page
 * size of 15, the row layout and a layout manager. fillTeamData writes into the TextViews that
 * fillHeadView binds, so fillHeadView must have run before the header response arrives, or
 * fillTeamData throws NullPointerException. A refresh reloads both the header figures and the
 * list.
 */
package oblabex.hpp.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.beauty.bean.LogsBean;
import oblabex.hpp.beauty.bean.MyAwardBean;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的奖金界面
 */
@Route(path = "/main/MyAwardActivity")
public class MyAwardActivity extends AbsHeadRecycleViewActivity<LogsBean.RecordsBean> {

    @Autowired
    boolean isShowAll;
    @Autowired
    boolean isShowAdEnable;

    private MyAwardBean teamBean;

    private TextView tv_time;
    private TextView tv_num_meili;
    private TextView tv_num_shezhang;
    private TextView tv_num_vip;
    private TextView tv_num_tiyan;

    @Override
    protected void initView() {
        super.initView();
        // Restyles the parent's toolbar and title for a white background with dark text, then
        // starts the header request as the last step.
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        setTitle("我的奖金");
        getTeamData();
    }

    @Override
    protected void convertItem(BaseViewHolder helper, LogsBean.RecordsBean item) {
        helper.setText(R.id.tv_order, item.getNote());
        // Every row hides the tv_froze view and shows only the usable amount.
        helper.setVisible(R.id.tv_froze, false);
        String usable = item.getUsable();
        // The sign comes from the parsed value: "12.5" shows as 可用：+12.5, while "0" and "-3" are
        // shown unchanged. A null or non-numeric usable makes parseDouble throw.
        helper.setText(R.id.tv_usable, "可用：" + (Double.parseDouble(usable) > 0 ? "+" + usable : usable));
        helper.setText(R.id.tv_time, item.getCreateTime());
    }

    //获取数据
    private void getTeamData() {
        // Only the object is created here; the anonymous subclass supplies the URL, an empty
        // parameter map and the success handler.
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The body is parsed into a MyAwardBean, kept in teamBean, and then shown in the
                // header.
                teamBean = RequestUtils.getGson().fromJson(result, MyAwardBean.class);
                fillTeamData(teamBean);
            }

            @Override
            protected String fillUrl() {
                return "/api/my-data/get";
            }
        };
    }

    //填充团队数据
    private void fillTeamData(MyAwardBean teamBean) {
        // Concatenating with the empty string turns the update time into text, so a missing value
        // shows as "null".
        tv_time.setText("" + teamBean.getUpdateTime());
        tv_num_meili.setText(teamBean.getSpreadQueue());
        tv_num_shezhang.setText(teamBean.getSpreadCaptain());
        tv_num_vip.setText(teamBean.getSpreadVip());
        tv_num_tiyan.setText(teamBean.getSpreadTry());
    }

    @Override
    protected View fillHeadView() {
        // The header is inflated with no parent, and its views are looked up once here. They are
        // kept in fields so that fillTeamData can update them after each header request.
        View view = View.inflate(this, R.layout.head_my_award, null);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_num_meili = (TextView) view.findViewById(R.id.tv_num_meili);
        tv_num_shezhang = (TextView) view.findViewById(R.id.tv_num_shezhang);
        tv_num_vip = (TextView) view.findViewById(R.id.tv_num_vip);
        tv_num_tiyan = (TextView) view.findViewById(R.id.tv_num_tiyan);
        return view;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_beauty_award;
    }

    @Override
    public List parseListDataAndFillTotal(String result) {
        LogsBean logsBean = GsonUtil.GsonToBean(result, LogsBean.class);
        // The reported total is stored in the parent's totalCount field, and only this page's
        // records are returned.
        totalCount = logsBean.getTotal();
        return logsBean.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        return new HashMap<>();
    }

    @Override
    public int fillPageSize() {
        return 15;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each call adds another 5 dp spacing decoration to the same RecyclerView, so this method
        // has to run only once per list.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 5.0F), 10649));
        return manager;
    }

    @Override
    public String fillUrl() {
        return "/api/my-data/listLogs";
    }

    @Override
    protected void refreshFragmentOrHead() {
        // The header figures are reloaded first, and then refresh(true) reloads the list, so both
        // reflect the same refresh.
        getTeamData();
        refresh(true);
    }

}
