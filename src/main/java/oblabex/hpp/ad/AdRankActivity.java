/*
 * Shows a paged ranking list, with a header that summarises the current user's own rank, loaded
 * from a fixed endpoint by POST or GET. initView sets up swipe refresh and the adapter, then
 * starts a refresh. Pull-to-refresh and the adapter's load-more both go through refresh, which
 * resets or keeps the page counter and then calls getDataList. Each successful response is parsed
 * once: the header is filled from it, the rows are replaced or appended, and page advances. The
 * protected fill* hooks, minSize and isPost supply the URL, params, page size, layouts and request
 * method, so a subclass can change them.
 */
package oblabex.hpp.ad;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.loot.bean.RankBean;
import oblabex.hpp.order.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/AdRankActivity")
/**
 * 排行榜界面
 */
public class AdRankActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recycle)
    protected RecyclerView recyclerView;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swipeRefresh;
    protected CommonAdapter adapter;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /**
     * Next page to load: it is reset to 1 on refresh and incremented after each successful
     * response, so it is 2 after the first load.
     */
    protected int page = 1;
    /**
     * Starts at 10, but initView and every refresh replace it with fillPageSize(), so 20 is the
     * value the page-count arithmetic uses.
     */
    protected int pageSize = 10;
    /**
     * totalPageSize is recomputed from totalCount and pageSize in every success callback, and
     * load-more stops once page exceeds it.
     */
    protected int totalCount,totalPageSize;
    protected List<RankBean.RankDtoListBean> dataList = new ArrayList<>();
    protected boolean enableRefresh = true;
    /**
     * Written by refresh before each request and read by the shared success callback to choose
     * between replacing and appending rows.
     */
    protected boolean isRefresh = false;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_yx_num)
    TextView tv_yx_num;

    @BindView(R.id.tv_time1)
    TextView tv_time1;

    @Override
    protected void initView() {
        initImmersionMy();
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.green_1, R.color.red_btn_bg_color, R.color.black999);
        if (!enableRefresh)
            swipeRefresh.setEnabled(false);
        // The adapter must exist before refresh(true) runs, because every response callback writes
        // to it.
        initAdapter();
        pageSize = fillPageSize();
        refresh(true);

    }
    protected int fillPageSize() {
        return 20;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_rank;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back,R.id.tv_explain})
    public void onClick( View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_explain:
                // Opens the explanation page through the base class's jumpWeb, with a fixed id and
                // title.
                jumpWeb("49", "排行榜说明");
                break;
            default:
                break;
        }
    }


    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * Connects the adapter to the RecyclerView and to this activity as load-more listener, with an
     * empty view for when there are no rows; the first two items are excluded from the load
     * animation.
     */
    private void initAdapter() {
        adapter = createAdapter();
        adapter.openLoadAnimation(fillAnimationType());
        adapter.setNotDoAnimationCount(2);
        recyclerView.setLayoutManager(fillLayoutManger());
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(fillEmptyView());
        recyclerView.setAdapter(adapter);


        swipeRefresh.setProgressViewOffset(true, -20, 100);
        swipeRefresh.setOnRefreshListener(this);

        // Offset 0 means the app bar is fully expanded, and pull-to-refresh is allowed only then.
        // A downward drag first expands the header instead of starting a refresh. The offset and
        // enableRefresh together set the enabled state.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i>=0){
                    swipeRefresh.setEnabled(enableRefresh);
                }else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });

    }


    protected  RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds the spacing decoration as a side effect of supplying the layout manager; the
        // spacing is 0 dp.
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(this, 0), 6280));
        return layoutManager;

    }



    public Map<String, String> fillParams() {
        return new HashMap<>();
    }
    public String fillUrl() {
        return "/api/user/rank";
    }

    /**
     * Parses the whole response into RankBean, fills the header from it, then returns only the row
     * list, so the success callbacks need this one call for both.
     */
    public List<RankBean.RankDtoListBean> parseListDataAndFillTotal(String result) {
        RankBean rankBean = GsonUtil.GsonToBean(result, RankBean.class);
        fillData(rankBean);
        return rankBean.getRankDtoList();
    }

    /**
     * An empty head image path falls back to the launcher icon; any other path is appended to a
     * fixed image host prefix.
     */
    private void fillData(RankBean rankBean) {
        if (TextUtils.isEmpty(rankBean.getHeadImg())) {
            GlideUtils.getInstance().displayCircleImage2(this, R.mipmap.ic_launcher, iv_avatar);
        } else {
            GlideUtils.getInstance().displayCircleImage2(this, "https://images.example" + rankBean.getHeadImg(), iv_avatar);
        }
        tv_yx_num.setText(rankBean.getSpreadNum());
        tv_rank.setText(rankBean.getRankIndex());
        tv_time1.setText("排名榜本周奖励置换分："+rankBean.getExchangePoints());

        tv_time1.setText("排名榜前十名，本周额外共奖励"+rankBean.getExchangePoints()+"置换分");
    }

    protected View fillEmptyView() {
        return View.inflate(this, R.layout.empty_view_no_data, null);
    }
    protected int fillItemLayout() {
        return R.layout.item_ad_rank;
    }
    /**
     * Builds the row adapter over dataList: convert delegates field filling to convertItem, and
     * onBindViewHolder then applies styling based on position.
     */
    private CommonAdapter<OrderDetailBean> createAdapter() {
        CommonAdapter mAdapter = new CommonAdapter<RankBean.RankDtoListBean>(fillItemLayout(), dataList) {
            @Override
            protected void convert(BaseViewHolder helper, RankBean.RankDtoListBean bean) {
                convertItem(helper, bean);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
                // The super call binds first and runs convert, so the styling below is applied on
                // top of convertItem's output.
                super.onBindViewHolder(baseViewHolder, position);
                // Any failed lookup or cast, such as a row layout without these ids, is printed,
                // and the row keeps what convert set.
                try {
                    RelativeLayout llMain = (RelativeLayout) baseViewHolder.getView(R.id.ll_main);
                    TextView tvIndex = (TextView) baseViewHolder.getView(R.id.tv_index);
                    ImageView ivIcon = (ImageView) baseViewHolder.getView(R.id.iv_icon);

                    // Alternating backgrounds by adapter position: 0, 2, 4 get color_f9, and 1, 3,
                    // 5 get white.
                    if (position % 2 == 0) {
                        llMain.setBackgroundColor(getResources().getColor(R.color.color_f9));
                    } else {
                        llMain.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    // The first three positions show medal images and hide the number; from
                    // position 3 on, the text shows position + 1, so position 3 reads 4.
                    if (position == 0) {
                        tvIndex.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.rank1);
                    } else if (position == 1) {
                        tvIndex.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.rank2);
                    } else if (position == 2) {
                        tvIndex.setVisibility(View.GONE);
                        ivIcon.setVisibility(View.VISIBLE);
                        ivIcon.setImageResource(R.mipmap.rank3);
                    } else {
                        tvIndex.setVisibility(View.VISIBLE);
                        ivIcon.setVisibility(View.GONE);
                        tvIndex.setText((position + 1) + "");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        };
        return mAdapter;
    }

    /**
     * A head image already starting with http is used as it is, any other non-empty path gets the
     * image host prefix, and an empty one shows the launcher icon.
     */
    protected void convertItem(BaseViewHolder helper, RankBean.RankDtoListBean item) {
        helper.setText(R.id.tv_lz_num, item.getSpreadNum());
        helper.setText(R.id.tv_lz_phone,item.getNickName());
        helper.setText(R.id.tv_lz_id, "用户ID："+item.getUserId());


        ImageView view = helper.getView(R.id.iv_avatar);
        String img = item.getHeadImg();
        if (!TextUtils.isEmpty(img)) {
            if (img.startsWith("http")) {
                GlideUtils.getInstance().displayCircleImage2(this, img, view);
            } else {
                GlideUtils.getInstance().displayCircleImage2(this, "https://images.example" + img, view);
            }
        } else {
            GlideUtils.getInstance().displayCircleImage2(this, R.mipmap.ic_launcher, view);
        }

    }

    /**
     * page is one past the last loaded page: with totalPageSize 3, requests go on while page is at
     * most 3 and end when it reaches 4, and loadMoreEnd(false) keeps the end footer visible.
     */
    @Override
    public void onLoadMoreRequested() {
        if (page > totalPageSize) {
            adapter.loadMoreEnd(false);
        } else {
            refresh(false);
        }
    }

    /**
     * true restarts from page 1 with a fresh page size; false keeps page for the next page. Either
     * way the flag is stored before the request, for the callback to read.
     */
    public void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            pageSize = fillPageSize();
        }
        getDataList();
    }
    protected int fillAnimationType() {
        return 3;
    }

    private void initImmersionMy() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.6f)
                .init();
    }

    /**
     * Both branches subscribe the same callbacks and differ only in request method;
     * bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no callback
     * runs after that.
     */
    private void getDataList() {
        if (isPost()) {
            RequestUtils.post()
                    .url(fillUrl())
                    .params(fillParams())
                    .build()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String ret) {
                            error(ret);
                        }

                        @Override
                        protected void onSuccess(String result) {
                            List<RankBean.RankDtoListBean> list = parseListDataAndFillTotal(result);
                            // Ceiling division: totalCount 45 with pageSize 20 gives 45 / 20 = 2,
                            // and the remainder 5 adds one, so there are 3 pages.
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) {
                                totalPageSize++;
                            }
                            if (isRefresh) {
                                // page goes back to 1 before the increment below, so a refresh
                                // always leaves it at 2.
                                page = 1;
                                // 新数据
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                            // An empty result puts the empty view back in place.
                            if (list.size() <= 0) {
                                adapter.setEmptyView(fillEmptyView());
                            }
                            // Below minSize total items, load-more is disabled if the page does
                            // not fill the screen; otherwise the footer is reset so the next
                            // scroll can load again.
                            if (totalCount < minSize()) {
                                adapter.disableLoadMoreIfNotFullPage();
                            } else {
                                adapter.loadMoreComplete();
                            }
                            // Incremented only on success, so a failed load leaves page pointing
                            // at the page that failed.
                            page++;
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onCallBackError(Throwable ex) {
                            // A transport failure switches the load-more footer to its failed
                            // state and also stops the spinner and closes the loading dialog.
                            adapter.loadMoreFail();
                            swipeRefresh.setRefreshing(false);
                            showMsg(ex);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onStopRefresh() {
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();
                        }
                    });
        } else {
            // Same handling as the POST branch above, with only the request method changed.
            RequestUtils.get()
                    .url(fillUrl())
                    .params(fillParams())
                    .build()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String ret) {
                            error(ret);
                        }

                        @Override
                        protected void onSuccess(String result) {
                            List<RankBean.RankDtoListBean> list = parseListDataAndFillTotal(result);
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) {
                                totalPageSize++;
                            }
                            if (isRefresh) {
                                page = 1;
                                // 新数据
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                            if (list.size() <= 0) {
                                adapter.setEmptyView(fillEmptyView());
                            }
                            if (totalCount < minSize()) {
                                adapter.disableLoadMoreIfNotFullPage();
                            } else {
                                adapter.loadMoreComplete();
                            }
                            page++;
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onCallBackError(Throwable ex) {
                            adapter.loadMoreFail();
                            swipeRefresh.setRefreshing(false);
                            showMsg(ex);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onStopRefresh() {
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();

                        }
                    });
        }
    }
    /**
     * Threshold compared with totalCount to choose between disabling load-more and completing it.
     */
    public int minSize() {
        return 10;
    }
    /**
     * Handles errors reported by the server: the same cleanup as a transport failure, but the
     * message is shown as a toast.
     */
    private void error(String ret) {
        adapter.loadMoreFail();
        showToast(ret);
        swipeRefresh.setRefreshing(false);
        DialogUtils.dismissDialogLoading();
    }

    /**
     * Chooses the POST branch of getDataList; a subclass returning false sends the same URL and
     * params by GET.
     */
    public boolean isPost() {
        return true;
    }
    @Override
    public void onRefresh() {
        refresh(true);
        swipeRefresh.setRefreshing(false);
    }
}
