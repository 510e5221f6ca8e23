/*
 * Base activity for a paged list below a header that collapses with the app bar. initView adds the
 * subclass header, builds the adapter and attaches the refresh and app bar listeners, then
 * requests page one. Each request is a GET or POST chosen by isPost, with the URL and parameters
 * supplied by the subclass, and it ends with the activity. On success the subclass parses the JSON
 * and sets totalCount; the page count is derived from it, the data is replaced or appended
 * according to isRefresh, and page moves forward. A load-more request either fetches the next page
 * or ends paging, by comparing page with totalPageSize.
 */
package oblabex.hpp.tools;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 带下拉刷新, 刷新后回调刷新上面列表的方法. 还有头部view的可变化的recycle view列表
 */
public abstract class AbsHeadRecycleViewActivity<T> extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycle)
    protected RecyclerView recyclerView;
    protected CommonAdapter adapter;
    /**
     * The number of the next page to request: it is reset to 1 on refresh and raised after each
     * successful response, so it is 2 once the first page arrives.
     */
    protected int page = 1;
    /**
     * Replaced by fillPageSize() in init and on each refresh; 10 holds only until then.
     */
    protected int pageSize = 10;
    /**
     * The list handed to the adapter when it is created.
     */
    protected List<T> dataList = new ArrayList<>();
    /**
     * When false, pull-to-refresh stays disabled whatever the app bar offset.
     */
    protected boolean enableRefresh = true;
    /**
     * Set by refresh() and read when a response arrives: true replaces the adapter data, false
     * appends to it.
     */
    protected boolean isRefresh = false;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    /**
     * The subclass must set this in parseListDataAndFillTotal, because the page count is derived
     * from it.
     */
    protected int totalCount;// 总记录数
    /**
     * The ceiling of totalCount / pageSize, recomputed after each successful response.
     */
    protected int totalPageSize;//总页数
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_head_recycle;
    }


    @Override
    protected void initView() {
        // The header is added full width before init(), so it is in place before the first request
        // starts.
        ll_head.addView(fillHeadView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        init();
    }

    @Override
    protected void initData() {
    }

    private void init() {
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.green_1, R.color.red_btn_bg_color, R.color.black999);
        // The app bar listener below sets enabled from the offset and this flag, so the flag
        // still holds after an offset change.
        if (!enableRefresh) swipeRefresh.setEnabled(false);
        initAdapter();
        // The adapter is built first, and refresh(true) reads fillPageSize() again anyway.
        pageSize = fillPageSize();
        refresh(true);
    }

    private void initAdapter() {
        adapter = createAdapter();
        adapter.openLoadAnimation(fillAnimationType());
        // The first two items are shown without the load animation.
        adapter.setNotDoAnimationCount(2);
        recyclerView.setLayoutManager(fillLayoutManger());
        // Load-more is tied to this recycler, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Keeps load-more from firing when the items loaded so far do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(fillEmptyView());
        recyclerView.setAdapter(adapter);

        swipeRefresh.setProgressViewOffset(true, -20, 100);
        swipeRefresh.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, and only then is refresh
                // allowed; any negative offset (partly collapsed) turns it off.
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(enableRefresh);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
    }

    /*
    添加布局管理器,如果想添加其他的装饰的,在super之后再添加eg recyclerView.addItemDecoration(new DividerItemDecoration());
     */
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        // The divider is added here as a side effect, because callers receive only the manager.
        recyclerView.addItemDecoration(dividerItemDecoration);
        return linearLayoutManager;
    }

    /**
     * 创建adaper对象,返回之后会自动设置给recycle view
     */
    private CommonAdapter<T> createAdapter() {
        // The adapter wraps dataList and forwards item binding to convertItem, so subclasses never
        // touch the adapter class.
        return new CommonAdapter<T>(fillItemLayout(), dataList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                AbsHeadRecycleViewActivity.this.convertItem(helper, item);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // super runs first, so the hook sees a row that is already filled.
                super.onBindViewHolder(holder, position);
                AbsHeadRecycleViewActivity.this.onBindViewHolderMy(holder, position);
            }

        };
    }

    protected View fillEmptyView() {
        return View.inflate(this, R.layout.empty_view_no_data, null);
    }

    /*
不暴露item布局让子类必须复写
 */
    protected abstract int fillItemLayout();

    /*
   下拉刷新
    */
    @Override
    public void onRefresh() {
        // The list reloads page one, and then the subclass refreshes its header or other content.
        refresh(true);
        refreshFragmentOrHead();
    }

    private void getDataList() {
        // Both branches handle the result the same way and differ only in the HTTP method.
        if (isPost()) {
            RequestUtils.post().url(fillUrl())
                    .params(fillParams()).build()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String msg) {
                            error(msg);
                        }

                        @Override
                        protected void onSuccess(String json) {
                            // totalCount has to be set inside this call, because the next line
                            // uses it.
                            List<T> list = parseListDataAndFillTotal(json);
                            // For example, 25 records with a page size of 10 give 2, and the
                            // remainder of 5 makes it 3; a total of 0 gives 0 pages.
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) totalPageSize += 1;
                            // page is reset before the increment below, so after a refresh the
                            // next page to request is 2.
                            if (isRefresh) {
                                page = 1;
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                            //空布局
                            if (list.size() <= 0) adapter.setEmptyView(fillEmptyView());
                            // A total below minSize() (10 unless overridden) fits on one short
                            // page, so load-more is switched off; otherwise the footer is reset
                            // for the next load.
                            if (totalCount < minSize())
                                adapter.disableLoadMoreIfNotFullPage();
                            else adapter.loadMoreComplete();
                            // page advances only on success, so a failed page is requested again
                            // with the same number.
                            page++;

                            swipeRefresh.setRefreshing(false);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onCallBackError(Throwable e) {
                            // The footer shows the failed state, and page stays unchanged for a
                            // retry.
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
            // Same handling as the POST branch, over a GET request.
            RequestUtils.get().url(fillUrl())
                    .params(fillParams()).build()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {

                        @Override
                        protected void onError(String msg) {
                            error(msg);
                        }

                        @Override
                        protected void onSuccess(String json) {
                            List<T> list = parseListDataAndFillTotal(json);
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) totalPageSize += 1;
                            if (isRefresh) {
                                page = 1;
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                            }
                            // A response with no items sets the empty view again.
                            if (list.size() <= 0) adapter.setEmptyView(fillEmptyView());
                            if (totalCount < minSize())
                                adapter.disableLoadMoreIfNotFullPage();
                            else adapter.loadMoreComplete();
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
        }
    }

    /**
     * The server-side error path for both branches: marks load-more as failed, shows the message
     * and stops both indicators.
     */
    private void error(String info) {
        adapter.loadMoreFail();
        showToast(info);
        swipeRefresh.setRefreshing(false);
        DialogUtils.dismissDialogLoading();
    }

    /*
    加载更多要调用的方法
     */
    @Override
    public void onLoadMoreRequested() {
        // With 25 records there are 3 pages, and after page 3 arrives page is 4, so 4 > 3 ends
        // paging; with 0 records, page 2 > 0 ends it at once.
        if (page > totalPageSize) {
            adapter.loadMoreEnd(false);
        } else
            refresh(false);
    }

    /**
     * Only a refresh resets page and rereads the page size; load-more keeps the current page
     * number.
     */
    public void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            pageSize = fillPageSize();
        }
        getDataList();
    }

    /*
    填充每一项
     */
    protected abstract void convertItem(BaseViewHolder helper, T item);

    /*
   刷新fragment
    */
    protected abstract void refreshFragmentOrHead();

    /**
     * Called each time a request is built, so subclasses can read page and pageSize here.
     */
    public abstract Map<String, String> fillParams();

    /*
   填充url
    */
    public abstract String fillUrl();

    /*
    是否是post方法
     */
    public abstract boolean isPost();

    /*
  pageSize 每页显示的条数
    */
    public abstract int fillPageSize();

    /**
     * 最少的item个数,,应该略小于page*pageSize
     * 不赋值默认是10
     */
    public int minSize() {
        return 10;
    }

    /*
    动画类型
     */
    protected int fillAnimationType() {
        return 3;
    }

    /*
   由子类实现自己业务的json转bean
    */
    public abstract List<T> parseListDataAndFillTotal(String json);

    /**
     * 填充HeadView
     */
    protected abstract View fillHeadView();

    /**
     * Called after each row is bound, with its adapter position; empty by default.
     */
    protected void onBindViewHolderMy(BaseViewHolder helper, int position) {
    }
}
