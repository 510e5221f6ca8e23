/*
 * Paged pull-to-refresh GET list of member records built on AbsPullToRefreshRecycleView, whose
 * fill* hooks give the request and whose parseListDataAndFillTotal turns each response into rows.
 * The type field picks both the endpoint and whether a times parameter is sent, and also which
 * count getter a row shows.
 */
package oblabex.hpp.personal.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.MyFriendBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllFriendsList extends AbsPullToRefreshRecycleView<MyFriendBean.RecordsBean> {
    private boolean isShowAll;
    private int type;

    public AllFriendsList(BaseAppCompatActivity activity, boolean isShowAll, int type) {
        super(activity, false, false, true, true);
        this.isShowAll = isShowAll;
        this.type = type;
    }






    @Override
    public List<MyFriendBean.RecordsBean> parseListDataAndFillTotal(String data) {
        MyFriendBean giftBean = RequestUtils.getGson().fromJson(data, MyFriendBean.class);
        // Stores the server's reported total into the inherited totalCount before the records are
        // returned.
        totalCount = giftBean.getTotal();
        return giftBean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10f), 0x1899));
        return manager;
    }


    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        // Example: type 7 sends currentPage, pageSize and times=7; type 0 or 10 sends only the
        // paging pair.
        if(type!=0&&type!=10){
            map.put("times",type +"");
        }
        return map;
    }

    @Override
    public String fillUrl() {
        // Type 10 is the only value that changes the endpoint; every other value, 0 included, uses
        // the mine path.
        if(type == 0){

            return  "/api/union-contribution/mine";
        }else  if (type == 10) {

            return "/api/union-contribution/mineUnion";
        }
        return "/api/union-contribution/mine";
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MyFriendBean.RecordsBean item) {
        RelativeLayout rl_team = helper.getView(R.id.rl_team);
        RelativeLayout rl_member = helper.getView(R.id.rl_member);
        // Rank is the 1-based layout position, capped for display: layout position 0 shows 1, 98
        // shows 99, and 99 or more shows "99+".
        int position = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tv_num_my, position > 99 ? "99+" : position + "");

        // The row layout holds a team and a member section; this list only ever shows the member
        // one.
        rl_team.setVisibility(View.GONE);
        rl_member.setVisibility(View.VISIBLE);

        String realName = item.getRealName();//是否已经实名
        String mobile = item.getMobile();
        // Mobiles longer than 18 characters are cut to their first 10 plus "...", so a
        // 20-character value shows 13 characters; null or shorter values pass unchanged.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 18) {
            mobile = mobile.substring(0, 10) + "...";
        }
        String userId = "用户ID：" + item.getId();

        helper.setText(R.id.tv_user_id, userId);
        helper.setText(R.id.tv_member_phone, mobile + "");

        // An empty or null realName shows a fixed placeholder instead of the labelled name.
        String username = TextUtils.isEmpty(realName) ? "未实名" : "会员姓名：" + realName;

        helper.setText(R.id.tv_username, username + "");


        helper.setText(R.id.tv_income_total, "累计秒购收益：" + item.getTotalAward());

        // Type 10 reads the count from getTodayPayTimes; other types use getTimes under the same
        // label.
        if (type == 10) {
            helper.setText(R.id.tv_contribute, "今日秒购次数：" + item.getTodayPayTimes());
        } else {
            helper.setText(R.id.tv_contribute, "今日秒购次数：" + item.getTimes());
        }

        helper.setText(R.id.tv_contribute_before, "今日秒购金额：" + item.getTodayPayMoney());

    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_friend;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return false;
    }


}
