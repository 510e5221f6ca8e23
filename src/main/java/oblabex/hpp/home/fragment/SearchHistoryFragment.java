/*
 * Shows saved search terms as tappable tags and lets the user clear them. The terms come from one
 * comma-joined string stored under HISTORY in shared preferences. initAdapter splits that string
 * into dataList and hands the list to the flow layout. Tapping a tag asks the host SearchActivity
 * to search for that term, and the delete icon empties the stored string and reloads.
 */
package oblabex.hpp.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.home.activity.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史
 *
 */

public class SearchHistoryFragment extends BaseFragment {

    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_search_no_data)
    TextView tv_search_no_data;

    /**
     * Backing list shared by the tag adapter and the tap handler. refresh clears it before
     * reloading, so terms are not doubled.
     */
    private List<String> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.search_histroy_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        initAdapter();
    }

    private void initAdapter() {
        try {
            String history = (String) SharedPreferencesUtils.getInstance()
                    .getData("HISTORY", "");
            // An empty history still calls initFlow, which shows an empty tag set in place of any
            // earlier tags.
            if (TextUtils.isEmpty(history)) {
                tv_search_no_data.setVisibility(View.VISIBLE);
                initFlow();
            } else {
                tv_search_no_data.setVisibility(View.GONE);
                // For example, "shoes,bag" gives two tags, shoes then bag.
                List list = Arrays.asList(history.split(","));
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
                if (dataList.size() > 0) {
                    initFlow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        dataList.clear();
        initAdapter();
    }

    private void initFlow() {
        // A new adapter is set on each load, so the layout redraws from the current dataList.
        flowLayout.setAdapter(new TagAdapter<String>(dataList) {
            final LayoutInflater mInflater = LayoutInflater.from(getActivity());

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_search_histroy_my, flowLayout, false);
                tv.setText(o.toString());
                return tv;
            }
        });
        // A tap position indexes into dataList, so it must match the adapter's list. The host must
        // be a SearchActivity, or the cast fails.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ((SearchActivity) mContext).search(dataList.get(position), true);
                return true;
            }
        });
    }

    @OnClick({R.id.iv_delete})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            deleteHis();
        }
    }

    private void deleteHis() {
        // The stored string is cleared first, so the refresh that follows takes the empty-history
        // path.
        SharedPreferencesUtils.getInstance().saveData("HISTORY", "");
        refresh();
    }


}
