/*
 * Provides a base for a one-shot network list: the constructor inflates a layout holding a
 * RecyclerView and builds an adapter whose rows are drawn by the subclass. Nothing is fetched
 * until getDataList is called. It then sends a POST or GET, chosen by isPost, with the subclass's
 * URL and parameters, turns the response text into items through parseListDataAndFillTotal and
 * replaces the whole adapter content. Load-more is switched off, so each fetch shows a single
 * complete result. Requests are bound to the activity's DESTROY event, and every callback path
 * closes the loading dialog that getDataList may open.
 */
package oblabex.hpp.common.widget;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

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
 * description:网络请求展示列表
 */
public abstract class AbsNetRecycleView<T> {

    /**
     * Created once in initAdapter and wrapped around dataList; subclasses reach it through
     * getAdapter.
     */
    protected CommonAdapter adapter;
    /**
     * 数据列表
     */
    protected List<T> dataList = new ArrayList<>();

    protected RecyclerView recyclerView;
    /**
     * Root of the inflated layout; callers add this view to their own hierarchy.
     */
    protected View rootView;

    protected BaseAppCompatActivity activity;

    /**
     * init runs inside this constructor, so the overridden fill methods and convertItem's adapter
     * are set up before any subclass field initializers run; overrides must not depend on subclass
     * fields.
     */
    public AbsNetRecycleView(BaseAppCompatActivity activity) {
        this.activity = activity;
        init();
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflated with no parent, so the layout's root params are not applied until a caller
        // attaches rootView.
        rootView = View.inflate(activity, R.layout.public_recyclerview, null);
        recyclerView = rootView.findViewById(R.id.rv_public_recyclerview);

        // Must follow the findViewById above, because initAdapter installs the layout manager and
        // adapter on recyclerView.
        initAdapter();

    }

    /**
     * 获取列表数据
     */
    public void getDataList() {
        // Opened before the request starts; onError, onSuccess, onCallBackError and onStopRefresh
        // each dismiss it again.
        if (isShowLoading()) {
            DialogUtils.showDialogLoading(activity);
        }
        if (isPost()) {
            // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
            // these callbacks stop touching views after that.
            RequestUtils.post().url(fillUrl()).params(fillParams()).build().compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String info) {
                            error(info);
                        }

                        @Override
                        protected void onSuccess(String info) {

                            // The subclass parses the raw response; the result must not be null,
                            // since its size is read below.
                            List<T> list = parseListDataAndFillTotal(info);
                            // setNewData replaces rather than appends, so calling getDataList
                            // again reloads the list from scratch.
                            adapter.setNewData(list);

                            // An empty result puts back a freshly inflated empty view, so the user
                            // sees the no-data layout instead of a blank list.
                            if (list.size() <= 0) {
                                adapter.setEmptyView(fillEmptyView());
                            }
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onCallBackError(Throwable t) {
                            // Transport-level failure: the throwable goes to activity.showMsg,
                            // while server-reported errors arrive as text in onError.
                            adapter.loadMoreFail();
                            activity.showMsg(t);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onStopRefresh() {
                            DialogUtils.dismissDialogLoading();
                        }
                    });
        } else {
            // Same flow as the POST branch; only the request method differs.
            RequestUtils.get().url(fillUrl()).params(fillParams()).build().compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonCallBack() {
                        @Override
                        protected void onError(String info) {
                            error(info);
                        }

                        @Override
                        protected void onSuccess(String info) {

                            List<T> list = parseListDataAndFillTotal(info);
                            adapter.setNewData(list);

                            if (list.size() <= 0) {
                                adapter.setEmptyView(fillEmptyView());
                            }

                            DialogUtils.dismissDialogLoading();

                        }

                        @Override
                        protected void onCallBackError(Throwable t) {
                            adapter.loadMoreFail();
                            activity.showMsg(t);
                            DialogUtils.dismissDialogLoading();
                        }

                        @Override
                        protected void onStopRefresh() {
                            DialogUtils.dismissDialogLoading();
                        }
                    });
        }
    }

    /**
     * Shows the error text as a toast and closes the shared loading dialog opened in getDataList.
     */
    private void error(String info) {
        activity.showToast(info);
        DialogUtils.dismissDialogLoading();
    }


    /**
     * 初始化Adapter
     */
    private void initAdapter() {

        adapter = createAdapter();

        adapter.openLoadAnimation(fillAnimationType());
        // Keeps the first two rows from playing the load animation that openLoadAnimation just
        // switched on.
        adapter.setNotDoAnimationCount(2);

        // The layout manager is set before binding; fillLayoutManger also adds a divider to
        // recyclerView as a side effect.
        recyclerView.setLayoutManager(fillLayoutManger());

        adapter.bindToRecyclerView(recyclerView);

        // Load-more stays off because getDataList always loads the full list with one request.
        adapter.setEnableLoadMore(false);

        // Shown until the first fetch fills the adapter.
        adapter.setEmptyView(fillEmptyView());

        recyclerView.setAdapter(adapter);

    }


    public CommonAdapter getAdapter() {
        return adapter;
    }


    /**
     * 填充空白布局
     *
     * @return
     */
    protected View fillEmptyView() {
        // Inflates a new view on each call, because an adapter's empty view cannot be shared with
        // another parent.
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    /**
     * 填充LayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // Each call adds another divider decoration to recyclerView, so calling it more than once
        // draws stacked dividers.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(activity);
        layoutmanager.setOrientation(OrientationHelper.VERTICAL);

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        recyclerView.addItemDecoration(divider);

        return layoutmanager;
    }


    private CommonAdapter<T> createAdapter() {
        // Anonymous adapter over the shared dataList that forwards each row to convertItem.
        return new CommonAdapter<T>(fillItemLayout(), dataList) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                convertItem(helper, item);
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
        // Default value handed to adapter.openLoadAnimation; subclasses override it to pick
        // another animation type.
        return 3;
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
     * 是否以post方式请求数据
     *
     * @return
     */
    public abstract boolean isPost();

    /**
     * 是否显示加载层
     *
     * @return
     */
    protected boolean isShowLoading() {
        // By default every fetch opens the shared loading dialog; override to return false for
        // silent loads.
        return true;
    }
}
