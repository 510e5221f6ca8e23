/*
 * Screen at the /mall/ReviewActivity route, titled 往期回顾, that lists entries for one product.
 * initView passes productId to ReviewList, so productId and the bound ll_main must be set before
 * it runs. The list's root view then fills ll_main at full width and height, and its first refresh
 * starts.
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
import oblabex.hpp.rushBuy.list.ReviewList;

@Route(path = "/mall/ReviewActivity")
public class ReviewActivity extends BaseAppCompatActivity {

    BaseQuickAdapter adapter;
    ReviewList merchantList;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @Autowired
    String productId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_common;
    }

    @Override
    protected void initView() {
        // Unlike the detail screen, the three header labels tv1 to tv3 are given no text here.
        setTitle("往期回顾");
        merchantList = new ReviewList(this,productId);
        adapter = merchantList.getAdapter();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll_main.addView(merchantList.getRootView(), params);
        merchantList.refresh(true);
    }

    @Override
    protected void initData() {

    }
}
