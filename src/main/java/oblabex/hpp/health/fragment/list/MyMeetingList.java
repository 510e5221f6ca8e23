/*
 * Lists the user's own meetings page by page, filtered by a status value given at construction.
 * Each record is bound into the my-meeting row with its time, name, sponsor, picture and a
 * coloured status label. The base pull-to-refresh list drives the flow: it takes the URL, GET mode
 * and params from the fill methods, parses each response through parseListDataAndFillTotal and
 * binds rows through convertItem. fillLayoutManger also adds a spacing decoration to the shared
 * recyclerView. A private cancel helper posts a meeting id to the cancel endpoint and refreshes
 * this list once the server reports success.
 */
package oblabex.hpp.health.fragment.list;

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
import oblabex.hpp.health.bean.MyMeetingBean;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMeetingList extends AbsPullToRefreshRecycleView<MyMeetingBean.RecordsBean> {
    /**
     * Sent to the server under the status key, not as type; MyMeetingFragment passes in the value
     * it received through newInstance.
     */
    private String type;

    public MyMeetingList(BaseAppCompatActivity context, String type) {
        super(context, true,false);
        this.type = type;
    }

    @Override
    public List<MyMeetingBean.RecordsBean> parseListDataAndFillTotal(String t) {
        // The parsed total goes into the inherited totalCount, and the records become the rows for
        // this page.
        MyMeetingBean data = RequestUtils.getGson().fromJson(t, MyMeetingBean.class);
        totalCount = data.getTotal();
        return data.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        // String concatenation turns the constructor's value into text, so whatever the caller
        // passed is sent unchanged as the status filter.
        params.put("status", type + "");
        return params;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The spacing decoration goes onto the same recyclerView this manager will serve, and its
        // 15dp gap is converted to pixels through DensityUtils.dp2px.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 15), 5734));
        return layoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MyMeetingBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // The time line is a fixed prefix followed by the begin and end times joined by a hyphen.
        helper.setText(R.id.tv_time, "会议时间：" + item.getBeginTime() + "-" + item.getEndTime());
        // The meeting name goes into the address view, and the + "" turns a null name into the
        // text null rather than failing.
        helper.setText(R.id.tv_address, item.getMeetName() + "");
        helper.setText(R.id.tv_sponsor, item.getSponsorName() + "");
        // A picture path starting with http is used as is, and any other path is appended to the
        // CDN host. An exception here is only printed, so the status label below still gets set.
        try {
            if (item.getMainPic().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getMainPic(), imageView, 800, 800);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://cdn.example" + item.getMainPic(), imageView, 800, 800);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 1 to 4 each set a label and a colour. Any other value clears the label so the
        // view's previous binding does not show.
        switch (item.getStatus()) {

            case 1:
                tvStatus.setText("待参加");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

                break;
            case 2:
                tvStatus.setText("已参加");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.green_5));
                break;
            case 3:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.black666));
                break;
            case 4:
                tvStatus.setText("已撤销");
                tvStatus.setTextColor(activity.getResources().getColor(R.color.black999));
                break;
            default:
                tvStatus.setText("");
                break;

        }


    }


    /**
     * Builds a Poster whose request carries only the record id, sent as a string, and targets the
     * meeting cancel endpoint.
     */
    private void cancel(MyMeetingBean.RecordsBean item) {
        new Poster(activity, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + item.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                MyMeetingList.this.refresh(true);
            }

            @Override
            protected String fillUrl() {
                return "/api/jk-meet/cancel";
            }
        };
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_meeting;
    }

    @Override
    public String fillUrl() {
        return "/api/jk-meet/myList";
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
