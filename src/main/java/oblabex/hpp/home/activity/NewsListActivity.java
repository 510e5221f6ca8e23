/*
 * Lists either guide or news articles in a NewsList placed inside ll_main, with the screen title
 * chosen by the routed type. Tapping an item opens the web page route with that article's URL and
 * a fixed title.
 */
package oblabex.hpp.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RetrofitConfig;
import oblabex.hpp.home.bean.NewsBean;
import oblabex.hpp.home.list.NewsList;

@Route(path = "/mall/NewsListActivity")
public class NewsListActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    NewsList financialIncomeList;

    @Autowired
    int type;

    BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        // Only type 2 gets the guide title. Every other value, including the 0 left when no extra
        // was sent, gets the news title.
        if(type==2){
            setTitle("新手指南");
        }else{
            setTitle("资讯");
        }

        // type is handed on to NewsList, whose root view and adapter must exist before the
        // listener is attached below.
        financialIncomeList = new NewsList(this, type);
        ll_main.addView(financialIncomeList.getRootView());
        adapter = financialIncomeList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The article URL is RetrofitConfig.newsUrl followed by the item id, so id 15
                // gives newsUrl + "15".
                NewsBean.RecordsBean bean = (NewsBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/common/WebPageLoading")
                        .withString("url", RetrofitConfig.newsUrl + bean.getId())
                        .withString("title", "文章详情")
                        .navigation();
            }
        });
        // Loads the first page when the screen is built. refreshSelf repeats the same
        // refresh(true) call.
        financialIncomeList.refresh(true);
    }

    @Override
    protected void refreshSelf() {
        financialIncomeList.refresh(true);
    }

    @Override
    protected void initData() {

    }
}
