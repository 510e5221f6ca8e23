/*
 * Shows a list of recharge records, opened through the route /mall/RechargeLogActivity. initView
 * gives the toolbar a white background with dark text, builds a RechargeRecordList, puts its root
 * view into ll_main at full size, and loads it. initView, refreshSelf and cancel all use the same
 * list object, so initView must run before the other two. cancel asks for confirmation, then posts
 * the record id. On success it reloads the list and posts WithdrawEvent(1) on the default
 * EventBus.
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
import oblabex.hpp.account.list.RechargeRecordList;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.order.bean.WithdrawEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/RechargeLogActivity")
public class RechargeLogActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_main) LinearLayout ll_main;
    RechargeRecordList financialIncomeList;
    /**
     * Marked for ARouter injection from the route's extras; cancel reads it when it picks the
     * request path.
     */
    @Autowired boolean isO2O;

    BaseQuickAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBarMode(this,true,R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        //覆盖style theme
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        mTvMenu.setTextColor(getResources().getColor(R.color.black333));
        setTitle("账单");
        financialIncomeList=new RechargeRecordList(this);
        // MATCH_PARENT on both axes makes the list's root view fill the ll_main container.
        ll_main.addView(financialIncomeList.getRootView(),new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        // The adapter comes from the list and is not created here, so a listener set on it acts on
        // the rows the list shows.
        adapter=financialIncomeList.getAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Loads the list as soon as its view is attached, so the screen is filled without waiting
        // for refreshSelf.
        financialIncomeList.refresh(true);
    }

    private void cancel(WithdrawRecordBean.RecordsBean item, int position) {
        AlertUtils.dialog(this, "提示", "确定取消吗？", new AlertUtils.OnPositiveClick() {
            @Override
            public void onClick() {
                // The Poster is only built inside the positive-button callback, so nothing is
                // posted if the user does not confirm.
                new Poster(RechargeLogActivity.this) {
                    @Override
                    protected Map<String, String> fillParams() {
                        HashMap<String,String> params=new HashMap<>();
                        // item is captured from cancel's arguments, so the id sent is the one for
                        // the row that was chosen.
                        params.put("id",item.getId());
                        return params;
                    }

                    @Override
                    protected String fillUrl() {
                        if (isO2O) {
                            return "/api/user-bank/cancel";
                    } else {
                        return "/api/user-bank/cancel";
                    }

                    }

                    @Override
                    protected void disposeSuccess(String result) {
                        // The base handling runs first. Then the list reloads, and
                        // WithdrawEvent(1) tells subscribers such as
                        // RemainingActivity.withdrawEvent to fetch the balance again.
                        super.disposeSuccess(result);
                        financialIncomeList.refresh(true);
                        EventBus.getDefault().post(new WithdrawEvent(1));
                    }
                };
            }
        });
    }

    @Override
    protected void refreshSelf() {
        // Uses the same refresh(true) call as initView, so a refresh on demand behaves like the
        // first load.
        financialIncomeList.refresh(true);
    }

    @Override
    protected void initData() {

    }
}
