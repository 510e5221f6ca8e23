/*
 * Screen at the /mall/ReviewDetailActivity route that lists the entries of one term, identified by
 * termNo. initView uses termNo both as the screen title and as the filter passed to
 * ReviewDetailList, so termNo must be injected before initView runs. The list's root view then
 * fills ll_main and its first refresh starts.
 */
package oblabex.hpp.rushBuy;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.rushBuy.list.ReviewDetailList;

@Route(path = "/mall/ReviewDetailActivity")
public class ReviewDetailActivity extends BaseAppCompatActivity {

    @Autowired
    String termNo;

    BaseQuickAdapter adapter;

    ReviewDetailList merchantList;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_common;
    }

    @Override
    protected void initView() {
        setTitle(termNo);
        // The shared activity_review_common header gets the column labels 编号 (number), 参与者
        // (participant) and 状态 (status) for the rows below.
        tv1.setText("编号");
        tv2.setText("参与者");
        tv3.setText("状态");

        merchantList = new ReviewDetailList(this,termNo);
        adapter = merchantList.getAdapter();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll_main.addView(merchantList.getRootView(), params);
        merchantList.refresh(true);
    }

    @Override
    protected void initData() {

    }
}
