/*
 * Pager screen of third-level categories, with one page per entry of the "tabList" extra and a
 * toolbar title that follows the current page. The intent extras are read before the base
 * activity's onCreate. The same list feeds the pager data, the tab titles and a three-column
 * picker popup. Choosing an entry in the popup only records it; tapping the popup's rl_all view
 * dismisses the popup and moves the pager to that entry. A cart-click event closes the screen.
 */
package oblabex.hpp.sort;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.sort.adapter.TopSelectTypeAdapter;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/SortThirdTabActivity")
public class SortThirdTabActivity extends AbsViewPagerNoHeadActivity2 {
    ArrayList<CategoryBean01> tabList;
    /**
     * Set by the popup's item clicks and read only when rl_all is tapped; it is null until the
     * first pick.
     */
    CategoryBean01 currentSelectedCategory;
    protected CustomPopupWindow popupWindow;
    String title;
    String levelTwoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read and the popup is built before super.onCreate, so tabList, title and
        // levelTwoId are already set for any base-class setup that runs inside it.
        Intent intent = getIntent();
        if (intent != null) {
            tabList = intent.getParcelableArrayListExtra("tabList");
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                title = bundle.getString("title");
                // getString returns null here unless the sender stored levelTwoId as a String.
                levelTwoId = bundle.getString("levelTwoId");
            }
            // Without a tab list no popup exists, and showTopSelectPop then does nothing.
            if (tabList != null) {
                initPop(tabList);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With tabs, the title is the selected tab's name; otherwise the intent's title is
                // used. The position indexes tabList directly, so pages and tabList entries must
                // match one for one.
                if (tabList != null && tabList.size() > 0) {
                    setTitle(tabList.get(position).getName());
                } else {
                    setTitle(title);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTopSelectPop();
            }
        });
    }

    private void showTopSelectPop() {
        if (popupWindow != null) {
            // backgroundAlpha(0.4f) here is undone by backgroundAlpha(1f) in the rl_all handler.
            backgroundAlpha(0.4f);
            // The popup is anchored under the toolbar with a 100-pixel downward offset.
            popupWindow.showAsDropDown(mToolbar, Gravity.TOP, 0, 100);
        }
    }

    private void initPop(List<CategoryBean01> list) {
        // Built with setFouse(false) and setOutSideCancel(false); the rl_all handler holds the
        // only dismiss call in this class.
        popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pw_top_select_category)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        RecyclerView recyclerView = (RecyclerView) popupWindow.getItemView(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The 15 dp gap is converted to pixels for the three-column grid.
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, DensityUtils.dp2px(this, 15), 784));
        TopSelectTypeAdapter adapter = new TopSelectTypeAdapter(R.layout.item_select_category_top, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CategoryBean01> list = adapter.getData();
                    CategoryBean01 clickCategory = list.get(position);
                    // Checking the clicked entry and unchecking the rest marks the pending choice;
                    // the pager does not move until rl_all is tapped.
                    clickCategory.setCheck(true);
                    changeOtherBg(adapter, list, clickCategory);
                    currentSelectedCategory = clickCategory;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        recyclerView.setAdapter(adapter);
        popupWindow.getItemView(R.id.rl_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
                changeCategory();
            }
        });
    }

    /**
     * Looks up the chosen entry in tabList using equals on getId() and smooth-scrolls to the first
     * match; with no pick or no match the page stays the same. Example: picking the third tab's
     * entry moves the pager to index 2.
     */
    private void changeCategory() {
        if (currentSelectedCategory != null) {
            for (int i = 0; i < tabList.size(); i++) {
                if (currentSelectedCategory.getId().equals(tabList.get(i).getId())) {
                    viewPager.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    /**
     * Unchecks the entries that the != test on getId() separates from the clicked one, then
     * redraws the grid.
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
     * Never returns an empty list: a missing or empty list becomes one entry with id "-1". This
     * also changes tabList itself, so later size checks in this class see one entry.
     */
    @Override
    protected List<CategoryBean01> categoryDataList() {
        if (tabList == null) {
            tabList = new ArrayList<>();
        }
        if (tabList.size() == 0) {
            CategoryBean01 categoryBean01 = new CategoryBean01();
            categoryBean01.setId("-1");
            tabList.add(categoryBean01);
        }
        return tabList;
    }

    @Override
    protected String getTwoLevelId() {
        return levelTwoId;
    }

    @Override
    protected String[] fillTabTitle() {
        String[] tile;
        if (tabList != null && tabList.size() > 0) {
            tile = new String[tabList.size()];
            for (int i = 0; i < tabList.size(); i++) {
                tile[i] = tabList.get(i).getName();
                if (i == 0) {
                    setTitle(tile[0]);
                }
            }
        } else {
            tile = new String[1];
            tile[0] = title;
            setTitle(tile[0]);
        }
        return tile;
    }


    /**
     * Closing on a cart click and then removing the sticky event stops that same event from being
     * delivered again to a later subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

}
