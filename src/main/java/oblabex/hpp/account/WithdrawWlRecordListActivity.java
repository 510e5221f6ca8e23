/*
 * Shows the exchange records for the type passed in the intent and lets the user cancel a record.
 * initView builds a WithdrawWlRecordList for that type, adds its root view to ll_main and loads
 * it. A child click on a row asks for confirmation and then posts the row's id to the cancel
 * endpoint. After a successful cancel, the list reloads and a CommonSuccessEvent is posted on the
 * default EventBus. refreshSelf reloads the list the same way.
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
import oblabex.hpp.account.bean.WltRecordBean;
import oblabex.hpp.account.list.WithdrawWlRecordList;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 提文联通记录
 */

@Route(path = "/mall/WithdrawWlRecordListActivity")
public class WithdrawWlRecordListActivity extends BaseAppCompatActivity {
    @Autowired
    int type;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Owns the list's view and adapter. It is created in initView, so refreshSelf and cancel
     * depend on initView having run first.
     */
    WithdrawWlRecordList financialIncomeList;
    BaseQuickAdapter adapter;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("提文联通记录");
        financialIncomeList = new WithdrawWlRecordList(this, type);
        ll_main.addView(financialIncomeList.getRootView());
        adapter = financialIncomeList.getAdapter();
        // Any child view click in a row is treated as a cancel. The row's record is read from the
        // adapter's data by position at the moment of the click.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //取消
                final WltRecordBean.RecordsBean item = (WltRecordBean.RecordsBean) adapter.getData().get(position);
                cancel(item, position);
            }
        });
        financialIncomeList.refresh(true);
    }

    private void cancel( final WltRecordBean.RecordsBean item, final int postion) {

        AlertUtils.dialog(this, "提示", "确定取消吗？",new AlertUtils.OnPositiveClick() {
            @Override
            public void onClick() {
                // Runs only after the user confirms the dialog, and sends just the record's id.
                new Poster(WithdrawWlRecordListActivity.this){

                    @Override
                    protected Map<String, String> fillParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("id",item.getId());
                        return map;
                    }

                    @Override
                    protected void disposeSuccess(String backData) {
                        super.disposeSuccess(backData);
                        // The list reloads so the cancelled record shows its new state. The event
                        // lets other subscribers of CommonSuccessEvent know that a cancel
                        // succeeded.
                        financialIncomeList.refresh(true);
                        EventBus.getDefault().post(new CommonSuccessEvent(1000));
                    }

                    @Override
                    protected String fillUrl() {
                        return "/api/wallet/cancelWithdraw";
                    }
                };
            }
        });
    }


    @Override
    protected void refreshSelf() {
        financialIncomeList.refresh(true);
    }
}
