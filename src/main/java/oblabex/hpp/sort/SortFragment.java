/*
 * Fragment form of the two-pane category browser, with the same behaviour as SortActivity but
 * built lazily: the panes are created in loadData rather than initView. The left list holds
 * top-level categories; clicking one checks it and shows its children on the right. Clicking a
 * child fetches its third-level categories and opens SortThirdTabActivity. A search row opens the
 * search screen by route.
 */
package oblabex.hpp.sort;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.sort.list.CategoryList01;
import oblabex.hpp.sort.list.CategoryList02;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortFragment extends BaseLazyFragment {
    @BindView(R.id.ll_category1)
    LinearLayout ll_category1;
    @BindView(R.id.ll_category2)
    LinearLayout ll_category2;

    CategoryList01 categoryList01;
    CategoryList02 categoryList02;
    BaseQuickAdapter adapter01;
    BaseQuickAdapter adapter02;

    @Override
    protected int getLayoutId() {
        return R.layout.sort_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * The panes are built here, not in initView, so the category request runs only when the lazy
     * base class calls loadData.
     */
    @Override
    public void loadData() {
        initMyView();
    }

    private void initMyView() {
        // mContext must be a BaseAppCompatActivity, since both list helpers and the Geter below
        // take one; any other host throws ClassCastException here.
        categoryList01 = new CategoryList01((BaseAppCompatActivity) mContext);
        categoryList01.getDataList();
        categoryList02 = new CategoryList02((BaseAppCompatActivity) mContext);
        adapter01 = categoryList01.getAdapter();
        adapter02 = categoryList02.getAdapter();
        ll_category1.addView(categoryList01.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the right pane is painted white; the colour is read through mContext.
        categoryList02.getRootView().setBackgroundColor(mContext.getResources().getColor(R.color.colorWhiteMain));
        ll_category2.addView(categoryList02.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exceptions, such as a stale position, are caught and printed so a bad click does
                // not crash the host.
                try {
                    List<CategoryBean01> list = adapter.getData();
                    CategoryBean01 clickCategory = list.get(position);
                    // Checking the clicked entry first lets changeOtherBg clear the rest and
                    // redraw only once.
                    clickCategory.setCheck(true);
                    changeOtherBg(adapter, list, clickCategory);

                    categoryList02.refreshSelf(clickCategory.getChild());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        adapter02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CategoryBean01> list = adapter.getData();
                    CategoryBean01 clickCategory = list.get(position);
                    jumpThird(clickCategory);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        categoryList01.setOnLoadFinishListenner(new CategoryList01.OnLoadFinishListener() {
            @Override
            public void onLoadFinish(List<CategoryBean01> list) {
                // No left entry is marked checked here; this only fills the right pane with the
                // first category's children, and it skips null or empty results.
                if (list != null && list.size() > 0) {
                    categoryList02.refreshSelf(list.get(0).getChild());
                }
            }
        });
    }

    /**
     * Sends the second-level id as levelTwoId to the third-level endpoint. On success it starts
     * SortThirdTabActivity from mContext, passing the parsed list, the category's name and its id
     * as extras.
     */
    private void jumpThird(CategoryBean01 categoryBean01) {
        new Geter((BaseAppCompatActivity) mContext) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("levelTwoId", "" + categoryBean01.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String res) {
                super.disposeSuccess(res);
                List<CategoryBean01> list = RequestUtils.getGson().fromJson(res, new TypeToken<List<CategoryBean01>>() {
                }.getType());
                Intent intent = new Intent(mContext, SortThirdTabActivity.class);
                // The parsed list must be an ArrayList for this cast, because the extra accepts
                // only an ArrayList of Parcelable entries.
                intent.putParcelableArrayListExtra("tabList", (ArrayList<? extends Parcelable>) list);
                intent.putExtra("title", categoryBean01.getName());
                intent.putExtra("levelTwoId", categoryBean01.getId());
                mContext.startActivity(intent);
            }

            @Override
            protected String fillUrl() {
                return "/api/product-category/getLevelThree";
            }
        };
    }


    /**
     * Unchecks every entry that the != test on getId() finds different from the clicked one, then
     * refreshes all rows.
     */
    private void changeOtherBg(BaseQuickAdapter adapter, List<CategoryBean01> list, CategoryBean01 clickCategory) {
        for (int i = 0; i < list.size(); i++) {
            CategoryBean01 categoryBean01 = list.get(i);
            if (clickCategory.getId() != categoryBean01.getId()) {
                categoryBean01.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only ll_search is bound to this method, so the switch has a single case; it opens the search
     * screen by its route path.
     */
    @OnClick({R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                //搜索
                baseStartActivity("/mall/SearchActivity");
                break;
        }
    }
}
