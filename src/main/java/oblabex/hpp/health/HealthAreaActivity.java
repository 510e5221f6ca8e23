/*
 * Shows the health area screen. It has a header with the user's data, three tab pages in a pager
 * that cannot be swiped, pull-to-refresh and a search box. initView builds the fragments, adapter,
 * custom tabs and header, then wires listeners in initEvent, then requests /api/jk-meet/myData,
 * whose parsed result fillData writes into the header views. Tab clicks and page changes keep each
 * other in sync through selectTab and unSelectTab. A radio group shown only on the second page
 * drives the meeting fragment's inner pager. Each search edit stores keyWords and runs onRefresh,
 * which reloads the current page and the header.
 */
package oblabex.hpp.health;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.health.bean.BigHealthBean;
import oblabex.hpp.health.fragment.CourseFragment;
import oblabex.hpp.health.fragment.MeetingFragment;
import oblabex.hpp.health.fragment.ProductHealthFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 大健康
 */

@Route(path = "/mall/HealthAreaActivity")
public class HealthAreaActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These fields are assigned by the ViewBinder in the same package, so they cannot be private.
     */
    @BindView(R.id.viewPager)
    protected CustomViewPager viewPager;
    @BindView(R.id.tl_2)
    protected TabLayout tabLayout_2;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.rg_meeting)
    public RadioGroup rg_meeting;
    @BindView(R.id.search_edit)
    public EditText search_edit;

    /**
     * Holds the fragments in tab order; index i here matches tab i and title i.
     */
    protected ArrayList<BaseFragment> mFragmentList = new ArrayList<BaseFragment>();
    protected MyPagerAdapter pagerAdapter;

    private CourseFragment courseFragment;
    private MeetingFragment meetingFragment;
    private ProductHealthFragment productHealthFragment;

    protected ImageView iv_tx;
    /**
     * Header views, assigned in fillHeadView. They stay null until then, and fillData writes into
     * them.
     */
    TextView tv_level, tv_account, tv_teacher, tv_sponsor, tv_club;
    FrameLayout fl_club;
    RelativeLayout rl_level;
    FrameLayout fl_more;
    /**
     * Holds the index of the last selected page, set in onPageSelected.
     */
    int currentTab;

    private BigHealthBean bigHealthBean;
    /**
     * The trimmed search text, set on every edit of search_edit.
     */
    public String keyWords;

    @Override
    public void setMenuOnClickListener() {
        baseStartActivity("/mall/MyMeetingActivity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_viewpager4;
    }


    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        setTitle("大健康专区");
        setMenu("我的会务");
        //初始化Fragment以及他的适配器
        fillFragment(mFragmentList);
        // fillTabTitle and fillFragment must yield the same count in the same order: three each
        // here.
        String[] titles = fillTabTitle();
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so only tab clicks change the page.
        viewPager.setPagingEnabled(false);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout_2.newTab();
            View customView = View.inflate(this, R.layout.item_tab_text2, null);
            TextView tv_text = customView.findViewById(R.id.tv_text);
            tv_text.setText(titles[i]);
            // Listeners are only added later in initEvent, so tab 0's selected style (visible
            // underline, black333) is applied by hand here.
            if (i == 0) {
                View v_line = customView.findViewById(R.id.v_line);
                TextView textView = customView.findViewById(R.id.tv_text);
                v_line.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.black333));
            }
            tab.setCustomView(customView);
            tabLayout_2.addTab(tab);
        }
        // The built-in indicator is hidden; the v_line underline inside each custom tab view is
        // used instead.
        tabLayout_2.setSelectedTabIndicatorHeight(0);
        tabLayout_2.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_2.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_head.addView(fillHeadView(), params);

        // initEvent runs after the header is added, so fillHeadView has created the header views
        // before a response can reach fillData.
        swRrefresh.setEnabled(isCanRefresh());
        //触发初始化事件
        initEvent();
        getData();
    }

    private void getData() {
        // No reference to the Geter is kept. Its overrides supply empty params, the URL and the
        // success handler.
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The response is parsed into bigHealthBean before fillData reads it.
                bigHealthBean = GsonUtil.GsonToBean(data, BigHealthBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/jk-meet/myData";
            }
        };
    }

    /**
     * 这里申明对应的Event，TabLayout的选择事件，ViewPager的滑动事件等多种等待初始化Event
     */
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
                // Every change, each keystroke included, stores the trimmed text and runs a full
                // refresh.
                keyWords = s.toString().trim();
                onRefresh();
            }
        });
        //设置刷新动画的位置偏移
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);

        HealthAreaActivity activity = this;
        // Pull-to-refresh works only while the app bar is fully expanded, at offset 0. Once it
        // starts collapsing, e.g. at offset -40, refresh is disabled so the pull gesture does not
        // compete with scrolling.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (activity.isCanRefresh()) {
                if (verticalOffset >= 0) {
                    activity.swRrefresh.setEnabled(true);
                } else {
                    activity.swRrefresh.setEnabled(false);
                }
            }
        });
        //设置tab的点击事件
        tabLayout_2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Moving the pager fires onPageSelected, which styles the tabs again.
                viewPager.setCurrentItem(position);
                // 设置当前tab选择
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 恢复其他tab
                unSelectTab(tab);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
            }
        });
        //设置viewpager的监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int currentTab) {
                tabLayout_2.setScrollPosition(currentTab, 0, true);
                TabLayout.Tab tab = tabLayout_2.getTabAt(currentTab);
                // select() is called only when the tab is not already selected, so a tab click
                // does not trigger its own selection a second time.
                if (!tab.isSelected()) {
                    tab.select();
                }
                //设置当前tab
                selectTab(tab);
                int tabCount = tabLayout_2.getTabCount();
                // Every tab other than the current one is reset explicitly, not only the one
                // TabLayout reports as unselected.
                for (int i = 0; i < tabCount; i++) {
                    if (i != currentTab) {
                        // 恢复其他tab
                        TabLayout.Tab unselectTab = tabLayout_2.getTabAt(i);
                        unSelectTab(unselectTab);

                    }
                }
                activity.currentTab = currentTab;
                // The radio group is visible only on page 1, the meeting page.
                activity.rg_meeting.setVisibility(currentTab == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The three radio ids map to pages 0, 1 and 2 of the meeting fragment's inner pager. Any
        // other id is ignored.
        rg_meeting.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_primary:
                    activity.meetingFragment.viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_high:
                    activity.meetingFragment.viewPager.setCurrentItem(1);
                    break;
                case R.id.rb_top:
                    activity.meetingFragment.viewPager.setCurrentItem(2);
                    break;
            }
        });
    }

    // 设置当前tab选择
    private void selectTab(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tv_text);
        View v_line = customView.findViewById(R.id.v_line);
        v_line.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.black333));
    }

    // 恢复其他tab
    private void unSelectTab(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView textView = customView.findViewById(R.id.tv_text);
        View v_line = customView.findViewById(R.id.v_line);
        // INVISIBLE keeps the underline's space, so the tab does not change height when it is
        // deselected.
        v_line.setVisibility(View.INVISIBLE);
        textView.setTextColor(getResources().getColor(R.color.black999));
    }

    /**
     * Inflates the header and caches its views; this must run before fillData.
     */
    protected View fillHeadView() {
        View view = View.inflate(this, R.layout.head_activity_health, null);
        iv_tx = view.findViewById(R.id.iv_tx);
        tv_account = view.findViewById(R.id.tv_account);
        tv_level = view.findViewById(R.id.tv_level);
        tv_sponsor = view.findViewById(R.id.tv_sponsor);
        tv_teacher = view.findViewById(R.id.tv_teacher);
        fl_club = view.findViewById(R.id.fl_club);
        rl_level = view.findViewById(R.id.rl_level);
        fl_more = view.findViewById(R.id.fl_more);
        tv_club = view.findViewById(R.id.tv_club);
        fl_more.setOnClickListener(v -> baseStartActivity("/mall/SponsorListActivity"));
        // Shows the launcher icon until fillData loads the real avatar.
        GlideUtils.getInstance().loadCircleImageLocal(this, R.mipmap.ic_launcher, iv_tx);
        return view;
    }

    private void fillData() {
        tv_account.setText(bigHealthBean.getAccount());
        tv_sponsor.setText("归属主办方：" + bigHealthBean.getSponsor());
        tv_teacher.setText("推荐讲师：" + bigHealthBean.getTeacherName());
        tv_level.setText(bigHealthBean.getLevel() + "");
        if (TextUtils.isEmpty(bigHealthBean.getSponsor())) {
            tv_sponsor.setText("归属主办方：--");
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing sponsor or teacher shows "--"
        // after the label.
        tv_sponsor.setText(TextUtils.isEmpty(bigHealthBean.getSponsor()) ? "归属主办方：--" : "归属主办方：" + bigHealthBean.getSponsor());
        tv_teacher.setText(TextUtils.isEmpty(bigHealthBean.getTeacherName()) ? "推荐讲师：--" : "推荐讲师：" + bigHealthBean.getTeacherName());
        // The club frame and the level row are hidden but keep their space when their values are
        // empty.
        fl_club.setVisibility(TextUtils.isEmpty(bigHealthBean.getProxyLevel()) ? View.INVISIBLE : View.VISIBLE);
        rl_level.setVisibility(TextUtils.isEmpty(bigHealthBean.getLevel()) ? View.INVISIBLE : View.VISIBLE);
        tv_club.setText(bigHealthBean.getProxyLevel());
        // The avatar address is built by prefixing a fixed host to the headImg path.
        GlideUtils.getInstance().displayCircleImage(this, "https://mall-images.example" + bigHealthBean.getHeadImg(), iv_tx);
    }

    protected String[] fillTabTitle() {
        return new String[]{"课程", "会务", "商品"};
    }

    /**
     * The fragments are added in the same order as the titles. The references are kept so that
     * meetingFragment's pager can be driven from the radio group.
     */
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        courseFragment = new CourseFragment();
        mFragmentList.add(courseFragment);
        meetingFragment = new MeetingFragment();
        mFragmentList.add(meetingFragment);
        productHealthFragment = new ProductHealthFragment();
        mFragmentList.add(productHealthFragment);
    }

    @Override
    protected void initData() {

    }

    /**
     * 是否顯示下拉刷新，预留方法
     */
    protected boolean isCanRefresh() {
        return true;
    }

    @Override
    public void onRefresh() {
        //刷新子Fragment，和顶部的
        refreshFragmentOrHead();
        ((BaseLazyFragment) pagerAdapter.getCurrentFragment()).loadData();
        getData();
        // The spinner is stopped right away, without waiting for the requests started above.
        swRrefresh.setRefreshing(false);
    }

    protected void refreshFragmentOrHead() {

    }

    /**
     * Maps a meeting page index back to its radio button. Checking a button fires the radio
     * listener, which sets the meeting pager to the same index. Values other than 0 to 2 leave the
     * selection as it is.
     */
    public void selectMeetingRadio(int currentPosition) {
        switch (currentPosition) {
            case 0:
                rg_meeting.check(R.id.rb_primary);
                break;
            case 1:
                rg_meeting.check(R.id.rb_high);
                break;
            case 2:
                rg_meeting.check(R.id.rb_top);
                break;
        }
    }
}
