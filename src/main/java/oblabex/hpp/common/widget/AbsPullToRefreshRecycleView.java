/*
 * Provides a base for a paged list with pull-to-refresh and load-more. The constructors set the
 * feature flags, then init builds the layout and adapter, reads pageSize and, unless
 * enableLoadFirst is false, starts the first request. Pulling down calls refresh(true), which
 * resets page to 1. Scrolling to the end calls onLoadMoreRequested, which asks for the next page
 * until page passes totalPageSize. Each request is a POST or GET chosen by isPost, and its success
 * path replaces or appends items depending on isRefresh. The subclass must set totalCount inside
 * parseListDataAndFillTotal, because the page count and load-more state are computed from it right
 * after that call.
 */
package oblabex.hpp.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
 * description: 可下拉刷新的列表
 */
public abstract class AbsPullToRefreshRecycleView<T> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected SwipeRefreshLayout swipeRefresh;
    protected CommonAdapter adapter;

    /**
     * Number of the next page to fetch: set to 1 by refresh(true) and incremented after each
     * successful response.
     */
    protected int page = 1;
    /**
     * Filled from fillPageSize in init and on every refresh; it must be positive, since onSuccess
     * divides totalCount by it.
     */
    protected int pageSize = 0;

    /**
     * Read right after parseListDataAndFillTotal, so the subclass updates it there from the
     * response.
     */
    protected int totalCount;
    /**
     * Ceiling of totalCount / pageSize, recomputed on each success and compared with page in
     * onLoadMoreRequested.
     */
    protected int totalPageSize;

    /**
     * 数据列表
     */
    protected List<T> dataList = new ArrayList<>();

    public RecyclerView recyclerView;
    public BaseAppCompatActivity activity;

    /**
     * true为刷新,false为加载更多
     */
    protected boolean isRefresh = false;
    /**
     * 是否能够下拉刷新
     */
    protected boolean enableRefresh = true;
    /**
     * When false, init skips the first request and the list stays empty until refresh is called.
     */
    protected boolean enableLoadFirst = true;

    /**
     * Controls whether the adapter gets a load-more listener at all, and in the GET path whether
     * disableLoadMoreIfNotFullPage is called.
     */
    protected boolean enableLoadMore = true;
    /**
     * Read only by the GET branch and cleared after a successful GET, so each loading dialog
     * covers a single request.
     */
    protected boolean isShowLoading = false;

    protected View rootView;//根View


    /**
     * A dialog owned by this list, separate from the shared one in DialogUtils; error closes both.
     */
    private Dialog mDialogLoading;


    /**
     * 加载效果
     */
    public void showDialogLoading(Context activity) {
        // Each call builds a new Dialog and replaces the reference, so dismissDialogLoading
        // reaches only the most recent one.
        mDialogLoading = new Dialog(activity, R.style.Dialog);
        mDialogLoading.setContentView(setViewLoading(activity));
        mDialogLoading.show();
    }

    public static View setViewLoading(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View viewLoading = mInflater.inflate(R.layout.public_dialog_loading, null);
        return viewLoading;
    }

    public void dismissDialogLoading() {
        // The null check lets dismissDialogLoading run safely before any dialog has been shown.
        if (null != mDialogLoading && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }


    /**
     * init runs inside each constructor and may start a request at once, so fillUrl, fillParams
     * and fillPageSize are called before subclass field initializers have run.
     */
    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity) {
        this.activity = activity;
        init();
    }

    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity, boolean enableRefresh) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        init();
    }

    /**
     * @param activity
     * @param enableRefresh
     * @param enableLoadFirst 是否需要初次加载数据
     */
    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity, boolean enableRefresh, boolean enableLoadFirst) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        this.enableLoadFirst = enableLoadFirst;
        init();
    }

    /**
     * @param activity
     * @param enableRefresh
     * @param enableLoadFirst 是否需要初次加载数据
     * @param enableLoadMore  是否可以加载更多,上拉的时候
     */
    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity, boolean enableRefresh, boolean enableLoadFirst, boolean enableLoadMore) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        this.enableLoadFirst = enableLoadFirst;
        this.enableLoadMore = enableLoadMore;
        init();
    }

    /**
     * @param activity
     * @param enableRefresh
     * @param enableLoadFirst 是否需要初次加载数据
     * @param isShowLoading   是否显示加载框
     */
    public AbsPullToRefreshRecycleView(BaseAppCompatActivity activity, boolean enableRefresh, boolean enableLoadFirst, boolean enableLoadMore, boolean isShowLoading) {
        // Every flag is assigned before init, because init and initAdapter read enableRefresh,
        // enableLoadMore and enableLoadFirst.
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        this.enableLoadFirst = enableLoadFirst;
        this.enableLoadMore = enableLoadMore;
        this.isShowLoading = isShowLoading;
        init();
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 初始化
     */
    private void init() {
        rootView = View.inflate(activity, R.layout.public_no_toolbar_recyclerview, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_public_recyclerview);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        //设置颜色
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.green_1, R.color.red_btn_bg_color, R.color.black999);

        // A disabled SwipeRefreshLayout ignores the pull gesture, so onRefresh is never called;
        // refresh can still be called from code.
        if (!enableRefresh) {
            swipeRefresh.setEnabled(false);
        }


        initAdapter();

        // Read before the first request, because onSuccess divides by pageSize.
        pageSize = fillPageSize();

        if (enableLoadFirst) {
            // isRefresh is still false here, so this first result is appended with addData, no
            // refresh listener fires, and page moves from 1 to 2.
            getDataList();//请求数据
        }

    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        // The POST branch never shows the local loading dialog, even when isShowLoading is true.
        if (isPost()) {
            RequestUtils.post().url(fillUrl()).params(fillParams()).build().compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String info) {
                            error(info);
                        }

                        @Override
                        protected void onSuccess(String info) {

                            List<T> list = parseListDataAndFillTotal(info);

                            // Integer ceiling: totalCount 23 with pageSize 10 gives 2, and the
                            // remainder 3 raises it to 3 pages.
                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) {
                                totalPageSize++;
                            }

                            // A refresh replaces the content, and the refresh listener runs after
                            // the new data is set; the GET branch below calls it before.
                            if (isRefresh) {
                                page = 1;
                                adapter.setNewData(list);

                                //刷新监听
                                if (null != onMyRefreshListener) {
                                    onMyRefreshListener.OnMyRefresh();
                                }

                            } else {
                                // Load-more keeps the existing rows and appends the new page after
                                // them.
                                adapter.addData(list);
                            }

                            if (list.size() <= 0) {

                                if (isShowEmptyView()) {
                                    adapter.setEmptyView(fillEmptyView());
                                }

                            }
                            // With totalCount 7 and minSize 10, load-more is turned off if the
                            // rows do not fill the screen; otherwise loadMoreComplete ends the
                            // current load so the next scroll can trigger another.
                            if (totalCount < minSize()) {
                                adapter.disableLoadMoreIfNotFullPage();
                            } else {
                                adapter.loadMoreComplete();
                            }

                            // After a refresh page becomes 2, so the next load-more asks for the
                            // second page.
                            page++;
                            swipeRefresh.setRefreshing(false);
                        }

                        @Override
                        protected void onCallBackError(Throwable t) {
                            // page is not incremented on failure, so a retried load-more requests
                            // the same page again.
                            adapter.loadMoreFail();
                            swipeRefresh.setRefreshing(false);
                            activity.showMsg(t);
                        }

                        @Override
                        protected void onStopRefresh() {
                            swipeRefresh.setRefreshing(false);
                        }
                    });
        } else {
            // Shown only when set through the five-argument constructor or refresh(boolean,
            // boolean).
            if (isShowLoading) {
                showDialogLoading(activity);
            }
            RequestUtils.get().url(fillUrl()).params(fillParams()).build().compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String info) {
                            error(info);
                        }

                        @Override
                        protected void onSuccess(String info) {

                            List<T> list = parseListDataAndFillTotal(info);

                            totalPageSize = totalCount / pageSize;
                            if (totalCount % pageSize > 0) {
                                totalPageSize++;
                            }

                            if (isRefresh) {
                                page = 1;
                                // Unlike the POST branch, the refresh listener fires before
                                // setNewData, and OnFillDataFinish fires after it.
                                if (null != onMyRefreshListener) {
                                    onMyRefreshListener.OnMyRefresh();
                                }

                                adapter.setNewData(list);
                                //数据填充完成监听
                                if (null != onFillDataFinishListener) {
                                    onFillDataFinishListener.OnFillDataFinish();
                                }
                            } else {
                                adapter.addData(list);
                            }

                            if (list.size() <= 0) {

                                if (isShowEmptyView()) {
                                    adapter.setEmptyView(fillEmptyView());
                                }

                            }
                            if (totalCount < minSize()) {
                                // With load-more disabled there is no listener, so this call is
                                // skipped.
                                if (enableLoadMore) {
                                    adapter.disableLoadMoreIfNotFullPage();
                                }
                            } else {
                                adapter.loadMoreComplete();
                            }

                            page++;
                            // The refreshing indicator is cleared only when pull-to-refresh is
                            // enabled, unlike the POST branch.
                            if (enableRefresh) {
                                swipeRefresh.setRefreshing(false);
                            }
                            // One-shot flag: later requests show no dialog unless refresh(boolean,
                            // true) sets it again.
                            isShowLoading = false;
                            dismissDialogLoading();
                        }

                        @Override
                        protected void onCallBackError(Throwable t) {
                            adapter.loadMoreFail();
                            swipeRefresh.setRefreshing(false);
                            activity.showMsg(t);
                            dismissDialogLoading();
                        }

                        @Override
                        protected void onStopRefresh() {
                            swipeRefresh.setRefreshing(false);
                            dismissDialogLoading();
                        }
                    });
        }
    }


    /**
     * Called only from the GET branch and only after a refresh has set new data.
     */
    private OnFillDataFinishListener onFillDataFinishListener;

    public OnFillDataFinishListener getOnFillDataFinishListener() {
        return onFillDataFinishListener;
    }

    public void setOnFillDataFinishListener(OnFillDataFinishListener onFillDataFinishListener) {
        this.onFillDataFinishListener = onFillDataFinishListener;
    }

    public interface OnFillDataFinishListener {
        void OnFillDataFinish();
    }


    /**
     * Called after a successful refresh in both the POST and GET branches, never after load-more.
     */
    private OnMyRefreshListener onMyRefreshListener;

    public OnMyRefreshListener getOnMyRefreshListener() {
        return onMyRefreshListener;
    }

    public void setOnMyRefreshListener(OnMyRefreshListener onMyRefreshListener) {
        this.onMyRefreshListener = onMyRefreshListener;
    }

    public interface OnMyRefreshListener {
        void OnMyRefresh();
    }


    /**
     * Server-reported error: marks load-more failed so the user can retry, stops the spinner, and
     * closes both the shared and the local loading dialogs.
     */
    private void error(String info) {
        adapter.loadMoreFail();
        activity.showToast(info);
        swipeRefresh.setRefreshing(false);
        DialogUtils.dismissDialogLoading();
        dismissDialogLoading();
    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // Pull gestures are routed to onRefresh in this class.
        swipeRefresh.setOnRefreshListener(this);

        adapter = createAdapter();

        adapter.openLoadAnimation(fillAnimationType());
        // Keeps the first four rows from playing the load animation.
        adapter.setNotDoAnimationCount(4);
        recyclerView.setLayoutManager(fillLayoutManger());

        if (enableLoadMore) {
            // Makes the adapter call onLoadMoreRequested when the user scrolls to the end of
            // recyclerView.
            adapter.setOnLoadMoreListener(this, recyclerView);
        }

        // Installed before any data arrives so that an empty list shows the no-data view.
        if (isShowEmptyView()) {
            adapter.setEmptyView(fillEmptyView());
        }

        recyclerView.setAdapter(adapter);

    }


    public CommonAdapter getAdapter() {
        return adapter;
    }


    /**
     * 是否显示空白View
     *
     * @return
     */
    protected boolean isShowEmptyView() {
        return true;
    }

    /**
     * 填充空白布局
     *
     * @return
     */
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    /**
     * 填充LayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // Each call adds another divider decoration to recyclerView, so it should run once per
        // instance.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(activity);
        layoutmanager.setOrientation(OrientationHelper.VERTICAL);

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        recyclerView.addItemDecoration(divider);

        return layoutmanager;
    }


    /**
     * 最小条数,默认10
     *
     * @return
     */
    public int minSize() {
        // Threshold compared with totalCount in onSuccess; below it, load-more may be disabled for
        // lists that do not fill the screen.
        return 10;
    }

    private CommonAdapter<T> createAdapter() {
        // Wraps dataList and forwards binding to convertItem; recycle and bind events reach the
        // hooks below after the library's own handling.
        return new CommonAdapter<T>(fillItemLayout(), dataList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }

            /**
             * 当View被回收的时候调用
             *
             * @param holder
             */
            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                onViewRecycledMy(holder);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                onBindViewHolderMy(holder, position);
            }
        };
    }


    /**
     * 绑定Item数据
     *
     * @param helper
     * @param item
     */
    protected abstract void convertItem(BaseViewHolder helper, T item);

    /**
     * Empty by default; override to release per-row resources when a holder is recycled.
     */
    protected void onViewRecycledMy(BaseViewHolder holder) {

    }

    /**
     * Empty by default; runs after the library has bound the row at the given adapter position.
     */
    protected void onBindViewHolderMy(BaseViewHolder holder, int position) {

    }

    /**
     * 填充Item布局文件
     *
     * @return
     */
    protected abstract int fillItemLayout();


    /**
     * 设置动画显示类型
     *
     * @return
     */
    protected int fillAnimationType() {
        return 3;
    }

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh() {
        // The pull gesture maps to a full reload starting from page 1.
        refresh(true);
    }


    @Override
    public void onLoadMoreRequested() {

        // With totalPageSize 3, page is 4 after three pages, so loadMoreEnd(false) ends loading
        // and keeps the end-of-list footer visible.
        if (page > totalPageSize) {
            adapter.loadMoreEnd(false);
        } else {
            refresh(false);
        }
    }

    /**
     * 刷新方法,一般是要在外部调用的.所以是public
     *
     * @param isRefresh true为刷新/下拉刷新,false为加载更多/上拉刷新
     */
    public void refresh(boolean isRefresh) {
        // Stored in a field that the callbacks read when the response arrives, so a later call
        // made before the response changes how that response is applied.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            // Re-read on refresh, so a subclass can change the page size between reloads.
            pageSize = fillPageSize();
        }
        getDataList();
    }

    /**
     * 刷新方法,一般是要在外部调用的.所以是public
     *
     * @param isRefresh   true为刷新/下拉刷新,false为加载更多/上拉刷新
     * @param isShowLoading 是否显示加载框
     */
    public void refresh(boolean isRefresh, boolean isShowLoading) {
        // Only the GET branch reads this flag; POST requests still show no local dialog.
        this.isShowLoading = isShowLoading;
        refresh(isRefresh);
    }


    /**
     * 填充Url
     *
     * @return
     */
    public abstract String fillUrl();

    /**
     * 填充参数
     *
     * @return
     */
    public abstract Map<String, String> fillParams();

    /**
     * 解析json字符串并且填充总条数
     *
     * @param json
     * @return
     */
    public abstract List<T> parseListDataAndFillTotal(String json);


    /**
     * 填充pageSize分页中每页条数
     *
     * @return
     */
    public abstract int fillPageSize();


    /**
     * 是否以post方式请求数据
     *
     * @return
     */
    public abstract boolean isPost();
}
