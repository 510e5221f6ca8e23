/*
 * Lists coin deposit or withdrawal records, chosen by type, inside the shared common layout.
 * initView builds a RechargeWithdrawRecordList and adds its view. It sends child clicks in a row
 * to a cancel request and row clicks to the withdrawal detail, then loads the list with
 * refresh(true). refreshSelf and each successful cancel reload it the same way.
 */
package oblabex.hpp.personal.activity;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.CoinRecordBean;
import oblabex.hpp.personal.list.RechargeWithdrawRecordList;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

/**
 * HPP coin records: deposits (type 0) or withdrawals (else). A pending withdrawal can be
 * cancelled; a tapped withdrawal opens its detail.
 */
@Route(path = "/order/RechargeWithdrawCoinRecordActivity")
public class RechargeWithdrawCoinRecordActivity extends BaseAppCompatActivity {

    /**
     * 0 means deposits. Every other value means withdrawals, for both the title and the row taps.
     */
    @Autowired
    public int type;

    private RechargeWithdrawRecordList list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle(type == 0 ? "充值记录" : "提HPP记录");
        list = new RechargeWithdrawRecordList(this, type);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(list.getRootView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Any child click the adapter reports cancels the record in that row.
        list.obtainAdapter().setOnItemChildClickListener((adapter, view, position) ->
                cancel((CoinRecordBean.RecordsBean) adapter.getData().get(position)));
        list.obtainAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Deposit rows open nothing. Withdrawal rows pass their record as a Serializable to
            // the detail screen.
            if (type != 0) {
                baseStartActivityWith("/order/WithdrawCoinDetailActivity")
                        .withSerializable("item", (CoinRecordBean.RecordsBean) adapter.getData().get(position))
                        .navigation();
            }
        });
        list.refresh(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void refreshSelf() {
        list.refresh(true);
    }

    /**
     * Posts the record's id to the cancel endpoint and reloads the list on success, so the
     * record's new state shows.
     */
    private void cancel(CoinRecordBean.RecordsBean item) {
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getId());
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                list.refresh(true);
            }

            @Override
            protected String fillUrl() {
                return "/api/coin/cancelWithdraw";
            }
        };
    }
}
