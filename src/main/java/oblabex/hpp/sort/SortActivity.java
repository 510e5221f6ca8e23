/*
 * Two-pane category screen reached through the "/mall/SortActivity" route. CategoryList01 fills
 * the left container with top-level categories, and CategoryList02 fills the right one with the
 * children of the selected category. When the left list finishes loading, the right pane shows the
 * first category's children. A left click marks that entry checked, unchecks the rest and swaps
 * the right-hand children. A right-hand click requests that entry's subcategories from the server
 * and opens SortThirdTabActivity with them as tabs.
 */
package oblabex.hpp.sort;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatBusActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.sort.list.CategoryList01;
import oblabex.hpp.sort.list.CategoryList02;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/SortActivity")
public class SortActivity extends BaseAppCompatBusActivity {
    @BindView(R.id.ll_category1)
    LinearLayout ll_category1;
    @BindView(R.id.ll_category2)
    LinearLayout ll_category2;

    /**
     * The two list helpers and their adapters are created in initView and live as long as the
     * activity; the listeners below close over them.
     */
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
    protected void initView() {
        categoryList01 = new CategoryList01(this);
        // Requests the left-hand data; the load-finish listener registered at the end of this
        // method pushes the first category's children to the right pane.
        categoryList01.getDataList();
        categoryList02 = new CategoryList02(this);
        adapter01 = categoryList01.getAdapter();
        adapter02 = categoryList02.getAdapter();
        ll_category1.addView(categoryList01.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the right pane gets the white background.
        categoryList02.getRootView().setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        ll_category2.addView(categoryList02.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        adapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any failure in the click handling, such as a position outside the current data,
                // is caught and only printed, so the screen stays open.
                try {
                    List<CategoryBean01> list = adapter.getData();
                    CategoryBean01 clickCategory = list.get(position);
                    // The clicked entry is checked before changeOtherBg unchecks the others, so a
                    // single redraw shows the new selection.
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
                // A null or empty result leaves the right pane as it was, and no left entry is
                // marked checked here.
                if (list != null && list.size() > 0) {
                    categoryList02.refreshSelf(list.get(0).getChild());
                }
            }
        });
    }

    /**
     * Sends the clicked second-level category's id as levelTwoId to the third-level endpoint. On
     * success the JSON array is parsed into CategoryBean01 entries and passed to
     * SortThirdTabActivity under "tabList", together with the category's name under "title" and
     * its id under "levelTwoId".
     */
    private void jumpThird(CategoryBean01 categoryBean01) {
        new Geter(this) {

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
                Intent intent = new Intent(SortActivity.this, SortThirdTabActivity.class);
                // The cast needs the parsed list to be an ArrayList, because
                // putParcelableArrayListExtra accepts only an ArrayList of Parcelable entries.
                intent.putParcelableArrayListExtra("tabList", (ArrayList<? extends Parcelable>) list);
                intent.putExtra("title", categoryBean01.getName());
                intent.putExtra("levelTwoId", categoryBean01.getId());
                startActivity(intent);
            }

            @Override
            protected String fillUrl() {
                return "/api/product-category/getLevelThree";
            }
        };
    }


    /**
     * Clears the check flag on entries that the != test on getId() separates from the clicked one,
     * then redraws every row so the highlight moves.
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
}
