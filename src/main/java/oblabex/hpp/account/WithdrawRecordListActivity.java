/*
 * Shows withdrawal records inside the ll_main container and lets the user cancel an entry.
 * initView builds a WithdrawRecordList in one of two modes chosen by isO2O, adds its view, and
 * sends each child click on a row to a confirm dialog. Confirming posts the record id to the
 * cancel endpoint for that mode. It then reloads the list and posts a WithdrawEvent so the
 * withdrawal screen re-reads its balance.
 */
package oblabex.hpp.account;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.WithdrawRecordBean;
import oblabex.hpp.account.list.WithdrawRecordList;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.order.bean.WithdrawEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/WithdrawRecordListActivity")
public class WithdrawRecordListActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @Autowired
    boolean isO2O;

    /**
     * Owns both the list view and its adapter; initView assigns it and it stays null before then.
     */
    WithdrawRecordList financialIncomeList;

    BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle("提现记录");
        // The two-argument constructor is used only in O2O mode; the same flag later picks the
        // cancel endpoint.
        if (isO2O){
            financialIncomeList = new WithdrawRecordList(this,true);
        }else {
            financialIncomeList = new WithdrawRecordList(this);
        }
        // The list's root view fills the container in both directions.
        ll_main.addView(
                financialIncomeList.getRootView(),
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );
        adapter = financialIncomeList.getAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click the adapter reports is treated as a cancel request for that
                // row's record.
                WithdrawRecordBean.RecordsBean item = (WithdrawRecordBean.RecordsBean) adapter.getData().get(position);
                cancel(item,position);
            }
        });
        financialIncomeList.refresh(true);
    }

    /**
     * item is final so the nested Poster can read its id after the dialog is confirmed.
     */
    private void cancel(final WithdrawRecordBean.RecordsBean item, int i) {
        AlertUtils.dialog(this, "提示", "确定取消吗？", new AlertUtils.OnPositiveClick() {
            @Override
            public void onClick() {
                new Poster(WithdrawRecordListActivity.this){
                    @Override
                    protected String fillUrl() {
                        if (isO2O){
                            return "/api/user-bank/cancel";
                        }else {
                            return "/api/withdraw-log/cancel";
                        }
                    }

                    @Override
                    protected Map<String, String> fillParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("id",item.getId());
                        return map;
                    }

                    @Override
                    protected void disposeSuccess(String success) {
                        super.disposeSuccess(success);
                        // Reloads from the start so the cancelled record's new state shows.
                        financialIncomeList.refresh(true);
                        // The withdrawal screen's WithdrawEvent subscriber re-reads the wallet
                        // balance when this arrives.
                        EventBus.getDefault().post(new WithdrawEvent(1));
                    }
                };
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Uses the same full reload as after a cancel.
     */
    @Override
    protected void refreshSelf() {
        financialIncomeList.refresh(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }
}
