/*
 * Lists the open group entries for one product. Each row shows how many participants are still
 * missing, the initiator's ID and a live countdown of the remaining time. Rows come from a GET to
 * the group log endpoint with paging and the productId given at construction, and Gson parses the
 * reply into PtListBean for totalCount and the records. Each bind starts a one-second
 * CountDownTimer that is kept both in the row's time view tag and in the timers set. A rebind
 * cancels that view's previous timer, and detaching the RecyclerView from the window cancels every
 * timer in the set. Tapping a row's join button posts the entry on the default EventBus and closes
 * the activity.
 */
package oblabex.hpp.home.list;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.PtListBean;
import oblabex.hpp.home.bean.PtLogBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PtIngList extends AbsPullToRefreshRecycleView<PtLogBean> {

    CountDownTimer timer;
    /**
     * Holds every timer still running for a bound row. An entry is removed when its row is
     * rebound, and the whole set is cancelled and cleared on detach.
     */
    private final Set<CountDownTimer> timers = new HashSet<>();
    private String productId;
    private ProductHomeBean.RecordsBean product;

    public PtIngList(BaseAppCompatActivity activity, String productId) {
        super(activity, true, false);
        this.productId = productId;
    }

    @Override
    public List<PtLogBean> parseListDataAndFillTotal(String result) {
        PtListBean orderBean = RequestUtils.getGson().fromJson(result, PtListBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        return  View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // The listener is attached to the RecyclerView itself, so leaving the window stops all
        // countdowns. Otherwise they would keep ticking and writing into detached views.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                for (CountDownTimer t : timers) {
                    t.cancel();
                }
                timers.clear();
            }
        });
        return layoutManager;
    }

    @Override
    public String fillUrl() {
        return "/api/pt-master-log/get";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        // productId is concatenated into the value, so a null id is sent as the text "null" rather
        // than left out.
        params.put("productId", "" + productId);

        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_pt_view_in_product;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PtLogBean item) {
        // Any exception while binding is only logged. Views not reached keep whatever they showed
        // before.
        try {
            helper.getView(R.id.tv_go_to_pt).setOnClickListener(v -> {
                jumpToPrepay(item);
            });

            // The count is a string. For "3" the text is "差3人接团成功", and the span from index 1 to 1
            // + length = 2 colours just the digit; "12" spans indices 1 to 3. A null count throws
            // on length() and lands in the catch.
            SpannableString sp = new SpannableString("差" + item.getUnAttendNum() + "人接团成功");
            sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), 1,
                    item.getUnAttendNum().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_pt_remain_person, sp);
            helper.setText(R.id.tv_user_id, "发团人ID：" + item.getUserId());

            TextView tv_time_pt = helper.getView(R.id.tv_time_pt);

            //每次回收时把上次cancel
            Object object = tv_time_pt.getTag();
            if (object != null) {
                ((CountDownTimer) object).cancel();
                timers.remove(object);
            }

            // remainTime is milliseconds held as a decimal string, and the view ticks every 1000
            // ms. A non-numeric value throws after the old timer was already cancelled, so the
            // view keeps its last text.
            timer = new CountDownTimer(Long.parseLong(item.getRemainTime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_time_pt.setText("" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    tv_time_pt.setText("已过期");
                }
            }.start();

            // The timer is stored on the view so the tag check above finds it at the next bind of
            // this recycled view.
            helper.setTag(R.id.tv_time_pt, timer);
            timers.add(timer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void countDown(long timeStamp, TextView tv_time_pt) {

        new CountDownTimer(timeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time_pt.setText("" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished));
            }

            @Override
            public void onFinish() {
                tv_time_pt.setText("已过期");
            }
        }.start();
    }

    private void jumpToPrepay(PtLogBean item) {
        // Any EventBus subscriber for PtLogBean receives the chosen entry, and the activity closes
        // right after posting.
        EventBus.getDefault().post(item);
        activity.finish();

    }
}
