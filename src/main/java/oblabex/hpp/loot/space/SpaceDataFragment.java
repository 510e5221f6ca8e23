/*
 * Shows the user's space statistics as a header above a SpaceDataList. The work starts in
 * loadData, not initView. loadData inflates head_space_data and finds its three text views, then
 * adds the list's root view into the bound ll_main and attaches the header to the list adapter. It
 * then requests /api/union-contribution/mineUnionData. The reply is parsed with Gson into a
 * MySpaceDataBean, and fillData writes the space count, people count and update time into the
 * header views.
 */
package oblabex.hpp.loot.space;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.loot.bean.MySpaceDataBean;
import oblabex.hpp.loot.list.SpaceDataList;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

public class SpaceDataFragment extends BaseLazyFragment {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * These header views are not bound by ButterKnife; they are assigned only in loadData, so
     * fillData must not run before it.
     */
    TextView tv_area_total_num;
    TextView tv_area_team_num;
    TextView tv_join_qg_fans;
    public SpaceDataList proxyPubList;
    private CommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_space_data;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    private void fillData(MySpaceDataBean bean) {
        tv_area_total_num.setText(bean.getSpaceNum());
        tv_area_team_num.setText(bean.getPeopleNum());
        tv_join_qg_fans.setText(bean.getUpdateTime());
    }

    @Override
    public void loadData() {
        View head_view = View.inflate(mContext, R.layout.head_space_data, null);
        tv_area_total_num = head_view.findViewById(R.id.tv_area_total_num);
        tv_area_team_num = head_view.findViewById(R.id.tv_area_team_num);
        tv_join_qg_fans = head_view.findViewById(R.id.tv_join_qg_fans);

        // mContext is cast to BaseAppCompatActivity, so the fragment must be hosted in such an
        // activity or the cast throws.
        proxyPubList = new SpaceDataList((BaseAppCompatActivity) mContext);
        ll_main.addView(proxyPubList.getRootView());
        // The list is refreshed before the header is attached; the adapter is read from the list
        // afterwards and receives head_view as its header.
        proxyPubList.refresh(true);
        adapter = proxyPubList.getAdapter();
        adapter.addHeaderView(head_view);

        getData();
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The anonymous Geter is never stored or called again. fillUrl supplies the path,
        // fillParams an empty map so no parameters are sent, and disposeSuccess parses the reply
        // text into the header data.
        new Geter((BaseAppCompatActivity) mContext, false, true) {


            @Override
            protected String fillUrl() {
                return "/api/union-contribution/mineUnionData";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                MySpaceDataBean bean = GsonUtil.GsonToBean(result, MySpaceDataBean.class);
                fillData(bean);
            }
        };
    }
}
