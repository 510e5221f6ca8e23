// Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x library: a RecyclerView adapter
// that inflates one row layout, binds each row through convert(), shows header/footer/empty
// views and a load-more row, and reports item clicks, child clicks and load-more requests.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Animation type: rows fade in (any other non-zero type slides them up). */
    public static final int ALPHAIN = 1;

    static final int HEADER_VIEW = 0x111, LOADING_VIEW = 0x222, FOOTER_VIEW = 0x333, EMPTY_VIEW = 0x555;
    private static final int LOAD_DEFAULT = 0, LOAD_LOADING = 1, LOAD_FAIL = 2, LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout, mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = LOAD_DEFAULT;
    private boolean mLoadMoreEndGone;

    private int mAnimationType;
    private int mNotDoAnimationCount;
    private int mLastAnimatedPosition = -1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLoadMoreStatus = LOAD_DEFAULT;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // This redraws the whole list, so no insert animation runs; the library notifies only the
        // inserted range.
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        // This also redraws everything, whereas the library notifies one removal at the row's
        // position, with the header row counted in.
        notifyDataSetChanged();
    }

    // ---- header, footer, empty view ----

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) mHeaderLayout = newBlock(header.getContext());
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) mFooterLayout = newBlock(footer.getContext());
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** Makes the given view the only footer. */
    public void setFooterView(View footer) {
        // This drops every footer, while the library replaces only the first footer and keeps any
        // others.
        if (mFooterLayout != null) mFooterLayout.removeAllViews();
        addFooterView(footer);
    }

    public void removeFooterView(View footer) {
        if (mFooterLayout == null) return;
        mFooterLayout.removeView(footer);
        notifyDataSetChanged();
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    /** Shown (below any header) instead of rows and footers while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void isUseEmpty(boolean isUseEmpty) {
        mIsUseEmpty = isUseEmpty;
    }

    private static LinearLayout newBlock(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private int headerCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean emptyShown() {
        return mIsUseEmpty && mData.isEmpty() && mEmptyLayout != null && mEmptyLayout.getChildCount() > 0;
    }

    private int loadMoreCount() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) return 0;
        return mLoadMoreStatus == LOAD_END && mLoadMoreEndGone ? 0 : 1;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_DEFAULT;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        if (mLoadMoreEnable == enable) return;
        mLoadMoreEnable = enable;
        mLoadMoreStatus = LOAD_DEFAULT;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_DEFAULT);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL);
    }

    /** No more pages: the row says so, or disappears when gone is true. */
    public void loadMoreEnd(boolean gone) {
        mLoadMoreEndGone = gone;
        setLoadMoreStatus(LOAD_END);
    }

    private void setLoadMoreStatus(int status) {
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    /** Turns load-more off, and on again once laid out if the rows overflow the list. */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        final RecyclerView rv = mRecyclerView;
        if (rv == null) return;
        rv.post(() -> {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            int last = -1, first = 0;
            if (lm instanceof LinearLayoutManager) {
                last = ((LinearLayoutManager) lm).findLastCompletelyVisibleItemPosition();
                first = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
            } else if (lm instanceof StaggeredGridLayoutManager) {
                for (int p : ((StaggeredGridLayoutManager) lm).findLastCompletelyVisibleItemPositions(null)) last = Math.max(last, p);
            } else {
                return;
            }
            if (last + 1 != getItemCount() || first != 0) setEnableLoadMore(true);
        });
    }

    private void autoLoadMore() {
        if (mLoadMoreStatus != LOAD_DEFAULT || mLoadMoreListener == null) return;
        mLoadMoreStatus = LOAD_LOADING;
        final RequestLoadMoreListener listener = mLoadMoreListener;
        new Handler(Looper.getMainLooper()).post(listener::onLoadMoreRequested);
    }

    // ---- animation ----

    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    public void setNotDoAnimationCount(int count) {
        mNotDoAnimationCount = count;
    }

    // ---- binding to a RecyclerView ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        fullSpanInGrid();
        // Headers stay visible above the empty view here. By default the library shows the empty
        // view alone, unless showing the header together with the empty view is turned on.
        if (emptyShown()) return headerCount() + 1;
        return headerCount() + mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) return HEADER_VIEW;
        if (emptyShown()) return EMPTY_VIEW;
        int p = position - headers;
        if (p < mData.size()) return 0;
        return p - mData.size() < footerCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    private static boolean isSpecial(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    /** Headers, footers, the empty view and the load-more row take a whole grid line. */
    private void fullSpanInGrid() {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
        final GridLayoutManager grid = (GridLayoutManager) mRecyclerView.getLayoutManager();
        final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
        if (old instanceof FullSpanLookup) return;
        grid.setSpanSizeLookup(new FullSpanLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSpecial(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
            }
        });
    }

    private abstract static class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW: view = mHeaderLayout; break;
            case FOOTER_VIEW: view = mFooterLayout; break;
            case EMPTY_VIEW: view = mEmptyLayout; break;
            // A plain text row stands in for the library's default load-more view, which has its
            // own layout with a progress spinner.
            case LOADING_VIEW: view = newLoadMoreView(parent.getContext()); break;
            default: view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        if (isSpecial(viewType)) detach(view);
        final K holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (viewType == 0) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - headerCount();
                if (mOnItemClickListener != null && position >= 0) mOnItemClickListener.onItemClick(this, v, position);
            });
        } else if (viewType == LOADING_VIEW) {
            view.setOnClickListener(v -> {
                if (mLoadMoreStatus == LOAD_FAIL) {
                    mLoadMoreStatus = LOAD_DEFAULT;
                    notifyDataSetChanged();
                }
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private static View newLoadMoreView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            convert(holder, mData.get(position - headerCount()));
        } else if (viewType == LOADING_VIEW) {
            autoLoadMore();
            ((TextView) holder.itemView).setText(mLoadMoreStatus == LOAD_FAIL ? "加载失败，点击重试"
                    : mLoadMoreStatus == LOAD_END ? "没有更多数据了" : "正在加载...");
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (isSpecial(viewType) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        int position = holder.getLayoutPosition();
        if (viewType != 0 || mAnimationType == 0 || position <= mLastAnimatedPosition) return;
        mLastAnimatedPosition = position;
        if (position < mNotDoAnimationCount) return;
        View v = holder.itemView;
        if (mAnimationType == ALPHAIN) {
            v.setAlpha(0f);
        } else {
            v.setTranslationY(v.getMeasuredHeight() / 2f);
        }
        v.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }

    @Override
    public void onViewRecycled(K holder) {
        super.onViewRecycled(holder);
        View v = holder.itemView;
        v.animate().cancel();
        v.setAlpha(1f);
        v.setTranslationY(0f);
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int layoutPosition) {
        int position = layoutPosition - headerCount();
        if (mOnItemChildClickListener != null && position >= 0) mOnItemChildClickListener.onItemChildClick(this, view, position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
