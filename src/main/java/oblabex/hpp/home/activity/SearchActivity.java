/*
 * Search screen that shows either the search history or the product results, each in its own
 * single-page ViewPager stacked in the layout. switchHisOrSearch decides which pager is visible,
 * and the tab strip follows the results pager. A search entered or passed in through hotSearchKey
 * refreshes the history page, shows the results and hands the keyword to the results fragment. It
 * then records the keyword at the front of a comma-separated "HISTORY" preference. Clearing the
 * edit box goes back to the history page.
 */
package oblabex.hpp.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.home.adapter.MyPagerAdapter;
import oblabex.hpp.home.fragment.SearchHistoryFragment;
import oblabex.hpp.home.fragment.SearchProductFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/SearchActivity")
public class SearchActivity extends BaseAppCompatActivity implements OnTabSelectListener {

    @BindView(R.id.search_edit)
    EditText search_edit;
    /**
     * Each list holds exactly one fragment, and later code casts element 0 to its concrete type,
     * so order and type must not change.
     */
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    private ArrayList<BaseFragment> mFragmentListHis = new ArrayList<>();
    private MyPagerAdapter adapter;
    private MyPagerAdapter adapterHis;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.viewPagerHis)
    ViewPager viewPagerHis;

    @BindView(R.id.tl_2)
    SlidingTabLayout tabLayout_2;

    @Autowired
    String hotSearchKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Passing hotSearchKey lets the results fragment start from the routed keyword.
        mFragmentList.add(SearchProductFragment.newInstance(hotSearchKey));
        mFragmentListHis.add(new SearchHistoryFragment());

        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapter);

        adapterHis = new MyPagerAdapter(getSupportFragmentManager(), mFragmentListHis);
        viewPagerHis.setAdapter(adapterHis);

        // The tab strip is bound only to the results pager, never to the history one.
        tabLayout_2.setViewPager(viewPager);

        tabLayout_2.setVisibility(View.GONE);
        viewPagerHis.setVisibility(View.INVISIBLE);

        // setText here runs before initEvent registers the watcher, so filling the routed keyword
        // does not trigger the switch back to history.
        if(TextUtils.isEmpty(hotSearchKey)){
            switchHisOrSearch(true);
        }else{
            search_edit.setText(hotSearchKey);
            switchHisOrSearch(false);
        }
        initEvent();
    }

    private void initEvent() {
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. Typing text never switches to results;
                // only a search does.
                if(TextUtils.isEmpty(s.toString().trim())){
                    switchHisOrSearch(true);
                    ((SearchHistoryFragment)mFragmentListHis.get(0)).refresh();
                }
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * The tab strip uses GONE, so it frees its space. The pagers use INVISIBLE, so both keep their
     * layout space while overlaid.
     */
    public void switchHisOrSearch(boolean isShowHistory) {
        if (isShowHistory) {
            viewPagerHis.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
            tabLayout_2.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewPagerHis.setVisibility(View.INVISIBLE);
            tabLayout_2.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The keyword is trimmed, so whitespace alone is rejected as empty in search.
                String searchKeyWord = search_edit.getText().toString().trim();
                search(searchKeyWord, false);
                break;
        }
    }

    /**
     * @param searchKeyWord 搜索关键字
     * @param isFillEdit    是否要在搜索框填入
     */
    public void search(String searchKeyWord, boolean isFillEdit) {
        // setText fires the text watcher, so a blank keyword switches to history before the empty
        // check returns.
        if (isFillEdit) {
            search_edit.setText(searchKeyWord);
        }

        // Empty keywords show a toast and are neither searched nor stored.
        if (TextUtils.isEmpty(searchKeyWord)) {
            showToast(getString(R.string.search_empty));
            return;
        }

        ((SearchHistoryFragment)mFragmentListHis.get(0)).refresh();
        // The history fragment is refreshed before the new keyword is saved below.
        switchHisOrSearch(false);
        ((SearchProductFragment)mFragmentList.get(0)).search(searchKeyWord);

        // The stored string lists keywords newest first, each followed by a comma.
        String oldHistory = (String) SharedPreferencesUtils.getInstance().getData("HISTORY", "");
        String[] oldHistoryArr = oldHistory.split(",");
        // Above 100 entries the string stops growing: the oldest entry is dropped and the keyword
        // is prepended.
        if (oldHistoryArr.length > 100 && !searchKeyWord.equals(oldHistoryArr[0])) {
            // 如果历史记录已经超过上限，就用最新的那一条替换掉
            oldHistory = searchKeyWord + "," + TextUtils.join(",", Arrays.copyOf(oldHistoryArr, oldHistoryArr.length - 1)) + ",";
        } else {
            // Repeating the newest keyword is not stored twice. For example, with "a,b," stored,
            // searching "c" gives "c,a,b,", while searching "a" leaves it unchanged.
            if(!searchKeyWord.equals(oldHistoryArr[0])){
                oldHistory = (searchKeyWord + "," + oldHistory);
            }
        }
        // Saved on every non-empty search, even when the string did not change.
        SharedPreferencesUtils.getInstance().saveData("HISTORY", oldHistory);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event){
        // The sticky event is removed after finishing so it is not delivered again.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
