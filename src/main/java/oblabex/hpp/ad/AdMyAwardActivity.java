/*
 * Shows the user's paged list of award records with pull-to-refresh and load-more, plus an award
 * total passed in through the "lzAmount" extra. initView sets up the list and calls refresh(true).
 * refresh and onLoadMoreRequested both lead into getDataList, which requests the page named by
 * page and pageSize; on success it either replaces or appends the adapter data, depending on
 * isRefresh. The fields page, totalCount and totalPageSize are shared state: each success
 * recomputes the page count from the server total and moves page on to the next page to fetch.
 * Every failure or stop ends the refresh spinner and the loading dialog.
 */
package oblabex.hpp.ad;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.R;
import oblabex.hpp.ad.domain.AdRecordBean;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.builder.GetBuilder;
import oblabex.hpp.common.network.builder.PostBuilder;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.tools.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/AdMyAwardActivity")
public class AdMyAwardActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The next page to request, counted from 1; refresh(true) resets it to 1 and each successful
     * load increments it.
     */
    protected int page = 1;//页数
    protected CommonAdapter adapter;
    /**
     * Starts at 10, but initView and refresh(true) replace it with fillPageSize(), so requests use
     * 20.
     */
    protected int pageSize = 10;
    protected List<AdRecordBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Read only in initView, where false turns pull-to-refresh off.
     */
    protected boolean enableRefresh = true;
    /**
     * Set by refresh; true makes the next successful response replace the list instead of
     * appending to it.
     */
    protected boolean isRefresh = false;
    /**
     * The total record count from the last response, written by parseListDataAndFillTotal.
     */
    protected int totalCount;
    /**
     * The page count derived from totalCount and pageSize; it stays 0 until the first success.
     */
    protected int totalPageSize;
    @BindView(R.id.recycle)
    protected RecyclerView recyclerView;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /**
     * Filled from the launching Intent by ARouter injection and shown as the award total; initView
     * reads it, so injection has to happen before initView runs.
     */
    @Autowired
    String lzAmount;
    @BindView(R.id.tv_award_num)
    TextView tv_award_num;


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        initImmersionMy();

        tv_award_num.setText(lzAmount);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.green_1, R.color.red_btn_bg_color, R.color.black999);
        if (!enableRefresh) swipeRefresh.setEnabled(false);
        initAdapter();
        pageSize = fillPageSize();
        refresh(true);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_award;
    }

    @OnClick({R.id.fl_dh, R.id.iv_back})
    public void onClick(View view) {
        // fl_dh only shows an informational dialog saying the currency is converted to balance at
        // the end of each month; iv_back closes the screen.
        switch (view.getId()) {
            case R.id.fl_dh:
                AlertUtils.dialog2(this, "温馨提示", "每月月底系统自动将恋钻兑换为余额，敬请期待", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {


                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;


        }
    }

    /**
     * Must run after view binding and before the first request, because the success callbacks use
     * adapter and swipeRefresh.
     */
    private void initAdapter() {
        adapter = createAdapter();
        adapter.openLoadAnimation(fillAnimationType());
        // The first two items skip the load animation.
        adapter.setNotDoAnimationCount(2);
        recyclerView.setLayoutManager(fillLayoutManger());
        // Scrolling the RecyclerView toward its end triggers load-more events that reach
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        //没有下一页或者数据全部加载完毕
        adapter.disableLoadMoreIfNotFullPage();
        //空布局
        adapter.setEmptyView(fillEmptyView());
        recyclerView.setAdapter(adapter);
        //设置刷新的位置
        swipeRefresh.setProgressViewOffset(true, -20, 100);
        //监听刷新
        swipeRefresh.setOnRefreshListener(this);
        // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0. Any
        // collapse gives a negative offset and disables it, so a downward drag first expands the
        // bar instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });

    }

    /**
     * 填充动画
     */
    protected int fillAnimationType() {
        return 3;
    }

    /**
     * 填充列表布局
     */
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        // Each call adds another decoration, so this is called only once, from initAdapter.
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(this, 0), 6280));
        return linearLayoutManager;
    }

    /**
     * Built fresh for every request from the current page and pageSize; with page 2 and pageSize
     * 20 it sends currentPage=2 and pageSize=20 as strings.
     */
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    /**
     * Besides returning the records, stores the response's total in totalCount, which the success
     * callbacks read right afterwards to compute totalPageSize.
     */
    public List<AdRecordBean.RecordsBean> parseListDataAndFillTotal(String response) {
        AdRecordBean parse = RequestUtils.getGson().fromJson(response, AdRecordBean.class);
        totalCount = parse.getTotal();
        List<AdRecordBean.RecordsBean> records = parse.getRecords();
        return records;
    }

    protected View fillEmptyView() {
        return View.inflate(this, R.layout.empty_view_no_data, null);
    }

    private CommonAdapter<AdRecordBean.RecordsBean> createAdapter() {
        // Row content is filled by convertItem and the row layout comes from fillItemLayout.
        CommonAdapter<AdRecordBean.RecordsBean> objectCommonAdapter = new CommonAdapter<AdRecordBean.RecordsBean>(fillItemLayout(), dataList) {

            @Override
            protected void convert(BaseViewHolder helper, AdRecordBean.RecordsBean item) {
                convertItem(helper, item);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Runs the base binding first, then stripes the rows: even positions get color_f9
                // and odd ones white, so positions 0 and 2 are tinted while 1 and 3 are white.
                super.onBindViewHolder(holder, position);
                // Catches failures such as a holder with no ll_main view, or an ll_main that is
                // not a RelativeLayout, so a striping problem is only logged and binding goes on.
                try {

                    RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.ll_main);
                    if (position % 2 == 0) {
                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_f9));
                    } else {
                        relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
        return objectCommonAdapter;

    }

    protected int fillItemLayout() {
        return R.layout.item_ad_award;
    }

    /**
     * Shows the note and creation time, and prefixes a positive award with "+": "5" shows as "+5",
     * while "0" or "-3" show unchanged. The award must parse as a double; a non-numeric string
     * throws NumberFormatException here.
     */
    protected void convertItem(BaseViewHolder holder, AdRecordBean.RecordsBean item) {
        holder.setText(R.id.tv_note, item.getNote());
        holder.setText(R.id.tv_time, item.getCreateTime());
        String award = item.getAward();
        if (Double.parseDouble(award) > 0) {
            holder.setText(R.id.tv_num, "+" + award);

        } else {
            holder.setText(R.id.tv_num, "" + award);

        }


    }

    /**
     * The adapter calls this near the end of the list. page holds the next page to fetch, so page
     * greater than totalPageSize means everything is loaded: with 45 records and pageSize 20,
     * totalPageSize is 3, and after three loads page is 4, which ends loading.
     */
    @Override
    public void onLoadMoreRequested() {
        //当显示的条数小于总条数时就可以自动加载更多
        if (page > totalPageSize) {
            adapter.loadMoreEnd(false);
            return;
        } else {
            refresh(false);
        }
    }

    /**
     * With true it restarts from page 1 and resets the page size; with false it fetches the page
     * already stored in page. isRefresh keeps the choice until the response arrives, where it
     * decides between replacing and appending.
     */
    public void refresh(boolean b) {
        isRefresh = b;
        if (b) {
            page = 1;
            pageSize = fillPageSize();
        }
        getDataList();
    }

    /**
     * 最小上拉显示数据的条数
     */
    public int minSize() {
        // A total below this count is treated as too few records to need load-more.
        return 10;
    }

    /**
     * 填充分页大小
     */
    protected int fillPageSize() {
        return 20;
    }

    public String fillUrl() {
        return "/api/ad/listMine";
    }

    public boolean isPost() {
        return false;
    }

    private void initImmersionMy() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * isPost() returns false, so the GET branch runs; both branches handle results the same way.
     * bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so no
     * callback runs against views that are already gone.
     */
    private void getDataList() {
        if (isPost()) {
            ((PostBuilder) RequestUtils.post().url(fillUrl()))
                    .params(fillParams()).build()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String message) {
                            error(message);
                        }


                        @Override
                        protected void onSuccess(String response) {
                            // Same page-count and merge steps as the GET branch.
                            List<AdRecordBean.RecordsBean> parsedData = parseListDataAndFillTotal(response);
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) {
                                totalPageSize++;
                            }
                            if (isRefresh) {
                                page = 1;
                                adapter.setNewData(parsedData);
                            } else {
                                adapter.addData(parsedData);
                            }
                            if (parsedData.size() <= 0) {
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
                        protected void onCallBackError(Throwable e) {
                            adapter.loadMoreFail();
                            swipeRefresh.setRefreshing(false);
                            showMsg(e);
                            DialogUtils.dismissDialogLoading();

                        }

                        @Override
                        protected void onStopRefresh() {
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();

                        }
                    });
        } else {
            ((GetBuilder) RequestUtils.get().url(fillUrl()))
                    .params(fillParams()).build()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String message) {
                            error(message);
                        }


                        @Override
                        protected void onSuccess(String response) {
                            List<AdRecordBean.RecordsBean> parsedData = parseListDataAndFillTotal(response);
                            // Ceiling division: 45 records at pageSize 20 give 45/20 = 2, plus one
                            // for the remainder of 5, so 3 pages; 40 records give exactly 2.
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) {
                                totalPageSize++;
                            }
                            // A refresh resets page to 1 and replaces the list, while a load-more
                            // appends. page is incremented further down, so after a refresh it
                            // points at page 2.
                            if (isRefresh) {
                                page = 1;
                                adapter.setNewData(parsedData);
                            } else {
                                adapter.addData(parsedData);
                            }
                            // An empty page puts the empty view back in place.
                            if (parsedData.size() <= 0) {
                                adapter.setEmptyView(fillEmptyView());
                            }
                            // With fewer than minSize() records in total, for example 7, load-more
                            // is turned off when the list does not fill the screen; otherwise the
                            // current load-more is marked finished.
                            if (totalCount < minSize()) {
                                adapter.disableLoadMoreIfNotFullPage();
                            } else {
                                adapter.loadMoreComplete();

                            }
                            page++;
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();
                        }

                        // A transport failure marks load-more as failed so it can be retried, then
                        // clears both progress indicators and reports the error.
                        @Override
                        protected void onCallBackError(Throwable e) {
                            adapter.loadMoreFail();
                            swipeRefresh.setRefreshing(false);
                            showMsg(e);
                            DialogUtils.dismissDialogLoading();

                        }

                        // Only stops the spinner and the dialog; the list and page are left
                        // unchanged.
                        @Override
                        protected void onStopRefresh() {
                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();

                        }
                    });
        }
    }

    /**
     * Handles an error message from the server callback: marks load-more as failed, shows the
     * message as a toast, and clears the spinner and the loading dialog.
     */
    private void error(String message) {
        adapter.loadMoreFail();
        showToast(message);
        swipeRefresh.setRefreshing(false);
        DialogUtils.dismissDialogLoading();
    }

    @Override
    public void onRefresh() {
        refresh(true);
    }
}
