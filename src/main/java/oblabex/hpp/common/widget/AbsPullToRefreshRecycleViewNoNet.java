/*
 * Turns a SwipeRefreshLayout and RecyclerView, inflated from a shared layout, into a paged list
 * whose items come from the caller instead of from a request. The constructor inflates the views,
 * builds the adapter from subclass hooks (item layout, convertItem, layout manager, empty view)
 * and reads the page size. Pull-to-refresh and load-more callbacks go through refresh(), which
 * only resets page state and loads nothing. Items reach the list only through fillDataList, which
 * replaces or appends them, recomputes totalPageSize, advances page and stops the spinner. Because
 * page, totalPageSize and isRefresh are shared by refresh, onLoadMoreRequested and fillDataList,
 * each fillDataList call should follow the refresh call for the page it fills.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsPullToRefreshRecycleViewNoNet<T> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
{
    /**
     * Next page number to fill: 1 after refresh(true), and 2 after a refresh fill, since
     * fillDataList resets it to 1 and then adds one.
     */
    protected int page = 1;
    /**
     * Stays 0 until init reads fillPageSize, and is read again on each refresh(true).
     */
    protected int pageSize = 0;
    /**
     * Holds only the size of the last list passed to fillDataList, not a running total.
     */
    protected int totalCount;
    /**
     * Set by fillDataList and compared with page in onLoadMoreRequested to decide whether another
     * page may exist.
     */
    protected int totalPageSize;
    /**
     * Handed to the adapter in createAdapter as its backing list.
     */
    protected List<T> dataList = new ArrayList<>();
    /**
     * Set only by refresh; fillDataList uses it to choose between setNewData and addData.
     */
    protected boolean isRefresh = false;
    protected boolean enableRefresh = true;
    protected boolean enableLoadFirst = true;
    /**
     * When true the adapter gets the load-more listener; when false, fillDataList binds the
     * adapter to the RecyclerView on the first fill.
     */
    protected boolean enableLoadMore = true;
    protected boolean isShowLoading = false;
    protected BaseAppCompatActivity activity;

    public RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    protected CommonAdapter adapter;

    protected View rootView;


    /**
     * Each showDialogLoading call overwrites this reference, so dismissDialogLoading reaches only
     * the most recent dialog.
     */
    private Dialog mDialogLoading;  // 加载.

    /**
     * Ensures bindToRecyclerView runs at most once, and only when load-more is disabled.
     */
    private boolean adapterBound = false;



    /* 构造函数 */
    public AbsPullToRefreshRecycleViewNoNet(BaseAppCompatActivity activity) {
        this.activity = activity;
        // init runs after the flags are assigned because it reads enableRefresh, and initAdapter
        // reads enableLoadMore.
        init();
    }

    public AbsPullToRefreshRecycleViewNoNet(BaseAppCompatActivity activity, boolean enableRefresh) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        init();
    }

    public AbsPullToRefreshRecycleViewNoNet(BaseAppCompatActivity activity, boolean enableRefresh, boolean enableLoadFirst) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        this.enableLoadFirst = enableLoadFirst;
        init();
    }

    public AbsPullToRefreshRecycleViewNoNet(BaseAppCompatActivity activity, boolean enableRefresh, boolean enableLoadFirst, boolean enableLoadMore) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        this.enableLoadFirst = enableLoadFirst;
        this.enableLoadMore = enableLoadMore;
        init();
    }

    public AbsPullToRefreshRecycleViewNoNet(BaseAppCompatActivity activity, boolean enableRefresh, boolean enableLoadFirst, boolean enableLoadMore, boolean isShowLoading) {
        this.activity = activity;
        this.enableRefresh = enableRefresh;
        this.enableLoadFirst = enableLoadFirst;
        this.enableLoadMore = enableLoadMore;
        this.isShowLoading = isShowLoading;
        init();
    }


    //=================================================================== 加载框 ========================================================================
    // 显示自定义的加载框, 由调用方通过 dismissDialogLoading 消除.

    public void showDialogLoading(Context context) {
        // A new Dialog is built on every call.
        mDialogLoading = new Dialog(context, R.style.Dialog);
        mDialogLoading.setContentView(setViewLoading(context));
        mDialogLoading.show();
    }

    public static View setViewLoading(Context context) {
        // Static, so it needs no instance; inflated with no parent because the Dialog becomes its
        // container.
        return LayoutInflater.from(context).inflate(R.layout.public_dialog_loading, null);
    }

    public void dismissDialogLoading() {
        // The null check covers calls made before any showDialogLoading, and isShowing skips a
        // dialog that is already closed.
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
    }


    //=================================================================================================================================================


    //================================================================== 初始化 =========================================================================
    /* 获取根view */
    public View getRootView(){
        return rootView;
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflated with no parent, so it appears only where the caller places getRootView().
        rootView = View.inflate(activity, R.layout.public_no_toolbar_recyclerview, null);
        recyclerView = rootView.findViewById(R.id.rv_public_recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.green_1, R.color.red_btn_bg_color, R.color.black999);
        // Disabling the layout blocks the pull gesture, so users cannot trigger onRefresh, even
        // though initAdapter still registers the listener.
        if (!enableRefresh){
            swipeRefresh.setEnabled(false);
        }
        // initAdapter calls overridable hooks from inside the superclass constructor, before
        // subclass field initializers have run, so those hooks must not rely on subclass fields.
        initAdapter();

        // fillPageSize must return a value above zero, or fillDataList treats every page as
        // full.
        pageSize = fillPageSize();
    }

    //=================================================================================================================================================
    public interface OnFillDataFinishListener{
        void OnFillDataFinish();    // 填充数据完成
    }
    private OnFillDataFinishListener onFillDataFinishListener;

    /* 填充完成，你可以在具体的activity中放一些你想要的操作 */
    public OnFillDataFinishListener getOnFillDataFinishListener(){
        return onFillDataFinishListener;
    }

    public void setOnFillDataFinishListener(OnFillDataFinishListener onFillDataFinishListener){
        this.onFillDataFinishListener = onFillDataFinishListener;
    }

    // 填充数据
    public void fillDataList(List<T> list){
        // With load-more off, binding is delayed until the first fill, and adapterBound keeps it
        // to one bind.
        if (!enableLoadMore && !adapterBound){
            adapter.bindToRecyclerView(recyclerView);
            adapterBound = true;
        }

        totalCount = list.size();
        // The filled page is the last one known; a full page means one more may follow.
        totalPageSize = isRefresh ? 1 : page;  // 总页数确定
        // Example with pageSize 10: a refresh fill of 10 items gives totalPageSize 1+1=2 and page
        // 2, so load-more proceeds. A later fill of 4 items at page 2 gives totalPageSize 2 and
        // page 3, so the next load-more ends.
        if (totalCount >= pageSize){
            totalPageSize += 1;
        }
        if (isRefresh){
            // Resetting before the increment at the end means every refresh fill leaves page at 2.
            page = 1;
            adapter.setNewData(list);   // 更新数据有多种方法,其中一种便是 setNewData, 可以不用手动notifyDataSetChanged.
            // The listener fires only on refresh fills, after the new data is set.
            if (onMyRefreshListener != null) {
                onMyRefreshListener.OnMyRefresh();
            }
        }else {
            adapter.addData(list);      // 添加数据.
        }

        // 填充空数据. 如果数据总量小于等于0
        if (list.size() <= 0 && isShowEmptyView()){
            adapter.setEmptyView(fillEmptyView());
        }

        // totalCount here is only this page's size. If it is below minSize, load-more is turned
        // off; otherwise loadMoreComplete closes the current load so the next scroll can ask
        // again.
        if (totalCount < minSize()){  // minSize 是一页最少个数，如果大于这个个数，代表可以加载更多，否则不用. 因为你无法判断是否最后一页.
            adapter.disableLoadMoreIfNotFullPage();
        }else {
            adapter.loadMoreComplete(); // 加载更多完毕.
        }
        page += 1;
        // Stops the spinner after both refresh fills and appends.
        swipeRefresh.setRefreshing(false);
    }
    //=================================================================================================================================================



    //=====================================================================监听====================================================================
    private OnMyRefreshListener onMyRefreshListener;
    /**
     * Fired from fillDataList right after the data is replaced on a refresh.
     */
    public interface OnMyRefreshListener{
        public void OnMyRefresh();
    }

    public OnMyRefreshListener getOnMyRefreshListener(){
        return onMyRefreshListener;
    }

    public void setOnMyRefreshListener(OnMyRefreshListener onMyRefreshListener){
        this.onMyRefreshListener = onMyRefreshListener;
    }

    //========================================================== 加载失败 ===========================================================================
    //控制加载失败的方法
    private void error(String msg) {
        // Dismisses the DialogUtils loading dialog, not mDialogLoading.
        activity.showToast(msg);    // Toast
        swipeRefresh.setRefreshing(false);  // 刷新停止
        DialogUtils.dismissDialogLoading(); // dialog 停止
    }

    //======================================================== 初始化控件 ===========================================================================
    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The class itself receives the pull gesture, which is routed to onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        adapter = createAdapter();
        adapter.openLoadAnimation(fillAnimationType());
        // The first four items are shown without the load animation.
        adapter.setNotDoAnimationCount(4);
        recyclerView.setLayoutManager(fillLayoutManger());
        if (enableLoadMore){
            // Without this registration the adapter never calls onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, recyclerView);  // 加载更多监听设置.
        }
        // Set before any data arrives, so an empty list shows it before the first fill.
        if (isShowEmptyView()){
            adapter.setEmptyView(fillEmptyView());
        }
        recyclerView.setAdapter(adapter);
    }
    public CommonAdapter getAdapter(){
        return adapter;
    }

    // 是否显示空布局, 默认显示. 也就是说,空布局使用.
    protected boolean isShowEmptyView(){
        return true;
    }

    protected int fillAnimationType(){
        return 3;
    }

    /**
     * 如果子类有不同的layoutManager或者一些需要自己添加的实现,请重载该方法. 定制layoutManager
     * @return layoutManager
     */
    protected RecyclerView.LayoutManager fillLayoutManger(){
        // Called once from initAdapter. Besides returning the manager, it adds the divider to
        // recyclerView, so an override that skips super loses the divider.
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

    public abstract boolean isPost();    // 该方法必须实现, 是post还是get网络请求.

    protected abstract int fillItemLayout();    // 填充item布局.
    public abstract int fillPageSize();      // 填充每页个数.

    /**
     * 创建adapter
     */
    private CommonAdapter<T> createAdapter() {
        // dataList becomes the adapter's backing list.
        return new CommonAdapter<T>(fillItemLayout(), dataList) {

            @Override
            protected void convert(BaseViewHolder helper, T item) {
                // view的数据填充. 在子类中实现.
                AbsPullToRefreshRecycleViewNoNet.this.convertItem(helper, item);
            }

            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                // super runs first, so the library's recycling finishes before the subclass hook.
                super.onViewRecycled(holder);
                // 如果view被回收了,也就是说不在屏幕内. 回收的时候 对资源进行回收.
                onViewRecycledMy(holder);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // 如果 被绑定，再界面中显示出来了，对数据进行显示前的设置.
                onBindViewHolderMy(holder,position);
            }
        };
    }

    /**
     * Default no-op; subclasses override it to release resources of holders leaving the screen.
     */
    protected void onViewRecycledMy(BaseViewHolder holder){

    }

    /**
     * Default no-op, called after the library has bound the holder.
     */
    protected void onBindViewHolderMy(BaseViewHolder holder, int position){

    }

    //=============================================================== 数据加载 ======================================================================
    @Override
    public void onLoadMoreRequested() {
        // 加载更多的接口回调,该回调在pageSize个item显示到屏幕上的时候触发.
        if (page > totalPageSize){
            adapter.loadMoreEnd(false);
        } else {
            refresh(false);
        }
    }

    @Override
    public void onRefresh() {
        // 下拉刷新的接口回调.
        refresh(true);
    }

    /**
     * Updates state only; the data must then be supplied through fillDataList.
     */
    public void refresh(boolean isRefresh){
        this.isRefresh = isRefresh;
        if (this.isRefresh){
            page = 1;
            // The page size is re-read so a subclass can change it between refreshes.
            pageSize = fillPageSize();
        }
    }

    public void refresh(boolean isRefresh, boolean isShowLoading){
        // Stores the flag and then applies the same reset as refresh(boolean).
        this.isShowLoading = isShowLoading;
        refresh(isRefresh);
    }

    /**
     * 子类填充item， 具体控件以及数据信息
     * @param helper 一个BaseViewHolder对象,包含了item所有的信息
     * @param item 对象,数据的对象
     */
    protected abstract void convertItem(BaseViewHolder helper, T item);


    /**
     * Compared in fillDataList with the size of each filled page.
     */
    protected abstract int minSize();   // 最少页显示个数
}
