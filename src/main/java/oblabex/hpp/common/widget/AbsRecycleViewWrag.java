/*
 * Wraps a RecyclerView supplied by the caller into a paged list that loads its pages over the
 * network with RequestUtils, using GET or POST according to isPost, with the URL and parameters
 * taken from the subclass. The constructor builds and binds the adapter, reads the page size and,
 * if enableLoadFirst is set, requests page 1 at once. Refresh and load-more both go through
 * refresh(), which updates page state and then calls getDataList. A successful response is parsed
 * by the subclass, then replaces or appends the items, sets totalPageSize and advances page.
 * Requests are tied to the activity's DESTROY event through RxLifecycle, so no callbacks arrive
 * after the activity is destroyed.
 */
package oblabex.hpp.common.widget;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 简单的RecyclerView封装(及使用方式)<br/>
 * 1.可以根据子类中上拉数据加载<br/>
 * 2.item填充可以使用子类中convertItem方法自己填充<br/>
 */

public abstract class AbsRecycleViewWrag<T> implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request: reset to 1 on refresh, and incremented only after a successful
     * response.
     */
    protected int page = 1;
    protected int pageSize = 0;
    /**
     * onSuccess reads this right after parseListDataAndFillTotal, so that method must set it to
     * the overall item count; otherwise the previous value is used.
     */
    protected int totalCount;
    protected int totalPageSize;
    protected List<T> dataList = new ArrayList<>();
    protected boolean isRefresh = false;
    /**
     * Decides whether init requests the first page.
     */
    protected boolean enableLoadFirst = true;
    protected boolean enableLoadMore = true;
    protected BaseAppCompatActivity activity;

    /**
     * Provided by the caller, and also returned as the root view.
     */
    protected RecyclerView recyclerView;
    protected CommonAdapter adapter;

    protected View rootView;

    public AbsRecycleViewWrag(BaseAppCompatActivity activity,RecyclerView recyclerView, boolean enableLoadFirst) {
        this.activity = activity;
        this.enableLoadFirst = enableLoadFirst;
        this.recyclerView = recyclerView;
        // init runs after the fields are set because it uses recyclerView and enableLoadMore.
        init();
    }

    public AbsRecycleViewWrag(BaseAppCompatActivity activity,RecyclerView recyclerView, boolean enableLoadFirst, boolean enableLoadMore) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.enableLoadFirst = enableLoadFirst;
        this.enableLoadMore = enableLoadMore;
        init();
    }

    /* 获取根view */
    public View getRootView(){
        return rootView;
    }

    /**
     * 初始化
     */
    private void init() {
        // No wrapper layout is created; the given RecyclerView is the root.
        rootView = recyclerView;
        initAdapter();

        // pageSize is a divisor in onSuccess, so fillPageSize must return a value above zero, or
        // the integer division throws.
        pageSize = fillPageSize();
        if (enableLoadFirst) {
            // This request is sent from inside the constructor with page 1 and isRefresh false, so
            // the response is appended. fillUrl and fillParams also run before subclass fields are
            // initialized.
            getDataList();
        }
    }

    /**
     * 子类必须重载的方法,根据加载方法不同而不同
     * @return true 表示post请求方式
     */
    public abstract boolean isPost();

    /**
     * 网络请求
     */
    private void getDataList() {
        // Both branches are the same apart from POST or GET, so a change to one callback must be
        // copied to the other.
        if (isPost()) {
            RequestUtils.post().url(fillUrl()).params(fillParams()).build().compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonCallBack() {
                @Override
                protected void onError(String data) {
                    error(data);
                }

                @Override
                protected void onCallBackError(Throwable throwable) {
                    // A transport failure leaves page unchanged, so the retry offered by
                    // loadMoreFail requests the same page.
                    adapter.loadMoreFail();
                    activity.showMsg(throwable);
                    DialogUtils.dismissDialogLoading();
                }

                @Override
                protected void onSuccess(String slt_data) {
                    List<T> list = parseListDataAndFillTotal(slt_data);

                    // Rounds up: totalCount 25 with pageSize 10 gives 25/10=2, and 25%10=5 is
                    // above zero, so totalPageSize is 3.
                    totalPageSize = totalCount / pageSize;
                    if (totalCount % pageSize > 0) totalPageSize += 1;
                    if (isRefresh) {
                        // Reset before the increment below, so a refresh always leaves page at 2.
                        page = 1;
                        adapter.setNewData(list);
                    } else adapter.addData(list);
                    if (list.size() <= 0) adapter.setEmptyView(fillEmptyView());

                    // Unlike a per-page count, totalCount here is the overall total, so with the
                    // default minSize of 10, fewer than 10 results in total turn load-more off.
                    if (totalCount < minSize()) adapter.disableLoadMoreIfNotFullPage();
                    else adapter.loadMoreComplete();
                    page += 1;
                    DialogUtils.dismissDialogLoading();

                }

                @Override
                protected void onStopRefresh() {
                    // Only the dialog is closed; adapter state is left as it is.
                    DialogUtils.dismissDialogLoading();
                }
            });
        } else {
            RequestUtils.get().url(fillUrl()).params(fillParams()).build().compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new CommonCallBack() {
                @Override
                protected void onError(String data) {
                    error(data);
                }

                @Override
                protected void onCallBackError(Throwable throwable) {
                    adapter.loadMoreFail();
                    activity.showMsg(throwable);
                    DialogUtils.dismissDialogLoading();
                }

                @Override
                protected void onSuccess(String slt_data) {
                    List<T> list = parseListDataAndFillTotal(slt_data);

                    totalPageSize = totalCount / pageSize;
                    if (totalCount % pageSize > 0) totalPageSize += 1;
                    if (isRefresh) {
                        page = 1;
                        adapter.setNewData(list);
                    } else adapter.addData(list);
                    if (list.size() <= 0) adapter.setEmptyView(fillEmptyView());

                    if (totalCount < minSize()) adapter.disableLoadMoreIfNotFullPage();
                    else adapter.loadMoreComplete();
                    page += 1;
                    DialogUtils.dismissDialogLoading();

                }

                @Override
                protected void onStopRefresh() {
                    DialogUtils.dismissDialogLoading();
                }
            });
        }
    }

    /* 实体类中方法 */
    /* 子类需要填充请求地址 */
    public abstract String fillUrl();

    /* 子类需要填充的请求数据 */
    public abstract Map<String, String> fillParams();
    //解析数据,分页总数设置等，返回一页前pageSize条的数据(需要子类实现,一般在读取数据后第一步进行调用,可以帮助自动设置totalPageSize等)
    public abstract List<T> parseListDataAndFillTotal(String responseData);

    /* 属性方法段 */
    //设置一页最少显示的数据量(子类可以根据需要重载)
    public int minSize(){
        // Default threshold for turning off load-more; subclasses may override it.
        return 10;
    }



    //控制加载失败的方法
    private void error(String msg) {
        // Handles errors reported by the server; loadMoreFail leaves the footer in its retry
        // state.
        adapter.loadMoreFail();
        activity.showToast(msg);
        DialogUtils.dismissDialogLoading();
    }

    //======================================================== 初始化控件 ===========================================================================
    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = createAdapter();
        // The first two items skip the load animation.
        adapter.setNotDoAnimationCount(2);
        recyclerView.setLayoutManager(fillLayoutManger());
        if (enableLoadMore){
            adapter.setOnLoadMoreListener(this, recyclerView);
            // Runs before any data exists, when the list is still empty.
            adapter.disableLoadMoreIfNotFullPage();
            adapter.setEnableLoadMore(enableLoadMore);
        }
        adapter.bindToRecyclerView(recyclerView);
        // The empty view is set for every instance, and onSuccess sets it again whenever a page
        // comes back empty.
        adapter.setEmptyView(fillEmptyView());
        recyclerView.setAdapter(adapter);
    }
    public CommonAdapter getAdapter(){
        return adapter;
    }

    protected int fillAnimationType(){
        return 3;
    }

    /**
     * 如果子类有不同的layoutManager或者一些需要自己添加的实现,请重载该方法. 定制layoutManager
     * @return layoutManager
     */
    protected RecyclerView.LayoutManager fillLayoutManger(){
        // Besides returning the manager, it adds the divider to recyclerView, so an override that
        // skips super loses the divider.
        LinearLayoutManager lm = new LinearLayoutManager(activity);        //LinearLayout样式
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration di = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        di.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        recyclerView.addItemDecoration(di);
        return lm;
    }

    /**
     * 填充空布局，如果子类有不同的空布局或者一些需要自己添加的实现,请重载该方法
     * @return 填充后的view
     */
    protected View fillEmptyView(){
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    public abstract int fillPageSize();
    protected abstract int fillItemLayout();
    /**
     * 创建adapter
     */
    private CommonAdapter<T> createAdapter() {
        return new CommonAdapter<T>(fillItemLayout(), dataList) {

            @Override
            protected void convert(BaseViewHolder helper, T item) {
                // view的数据填充.
                AbsRecycleViewWrag.this.convertItem(helper, item);
            }
        };
    }

    //=============================================================== 数据加载 ======================================================================
    @Override
    public void onLoadMoreRequested() {
        // With 25 items and pageSize 10, pages 1 to 3 succeed and leave page at 4, which is above
        // totalPageSize 3, so the footer ends.
        if (page > totalPageSize) adapter.loadMoreEnd(false);
        else refresh(false);
    }

    /**
     * Unlike refresh in AbsPullToRefreshRecycleViewNoNet, this method also sends the request
     * itself.
     */
    public void refresh(boolean isRefresh){
        this.isRefresh = isRefresh;
        if (this.isRefresh){
            page = 1;
            // The page size is re-read so the divisor used in onSuccess matches the current
            // subclass value.
            pageSize = fillPageSize();
        }
        getDataList();
    }

    protected abstract void convertItem(BaseViewHolder helper, T item);
}
