/*
 * Shows pending rewards from an AwardBean, either as money (typeAssert 0) or as points (any other
 * value). A header shows the sum of four amounts, and two DirectSpeedFragment tabs carry the
 * direct and indirect figures in their labels. A drop-down popup on ll_spanner toggles type and
 * isO2O; refresh then pushes isO2O to both fragments and relabels both tabs, using the
 * Hpp-prefixed fields when isO2O is true and the plain fields when it is false. pointsBean must be
 * injected before the header and tab titles are built, because both use it without a null check.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.AwardBean;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.personal.fragment.DirectSpeedFragment;
import oblabex.hpp.tools.AbsViewPagerActivity2;

import java.math.BigDecimal;
import java.util.ArrayList;

@Route(path = "/mall/WaitSpeedPointsActivity2")
public class WaitSpeedPointsActivity2 extends AbsViewPagerActivity2 {
    /**
     * Filled from the "pointsBean" extra, so it is null if the launching Intent lacks that extra.
     */
    @Autowired
    AwardBean pointsBean;
    @Autowired
    int typeAssert;//0：余额  其他：积分

    private CustomPopupWindow popupWindow;
    TextView tv_amount;
    private int type = 1;//筛选 1：isO2O为true 0：isO2O为false
    /**
     * fillTabTitle reads this flag, so any tab titles built after a toggle follow the current
     * filter; it starts true to match type 1.
     */
    boolean isO2O = true;

    @Override
    protected void initView() {
        super.initView();
        // The title, the header text and the choice of AwardBean getters to sum or show all branch
        // on this same typeAssert test.
        if (typeAssert == 0) {
            setTitle("我的待奖励余额");
        } else {
            setTitle("我的待奖励积分");
        }
        initPopDraw();
        tabLayout_2.setDividerColor(getResources().getColor(R.color.colorWhiteMain));
        ll_spanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow switches to the red_a icon while open; closing the popup sets it back.
                popupWindow.showAsDropDown(ll_spanner);
                iv_pull.setImageResource(R.mipmap.icon_pull_down_red_a);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focusable popup holds focus while open, so focus coming back means it was closed.
        if (hasFocus) {
            iv_pull.setImageResource(R.mipmap.icon_pull_down_red);
        }
    }

    @Override
    protected View fillHeadView() {
        View view = View.inflate(this, R.layout.head_wait_speed, null);
        TextView title = view.findViewById(R.id.tv_title);
        tv_amount = view.findViewById(R.id.tv_amount);
        if (typeAssert == 0) {
            title.setText("当前待奖励余额");
            // Adds the four money amounts exactly with BigDecimal, and toPlainString keeps the
            // result out of exponent notation; for example 1.5, 2, 0 and 0.25 give 3.75.
            tv_amount.setText(new BigDecimal(pointsBean.getSecSpreadOrderMoney()).add(new BigDecimal(pointsBean.getHppSecSpreadOrderMoney())).add(new BigDecimal(pointsBean.getSpreadOrderMoney())).add(new BigDecimal(pointsBean.getHppSpreadOrderMoney())).toPlainString());
        } else {
            title.setText("当前待奖励积分");
            // Same exact sum, taken over the four points amounts instead.
            tv_amount.setText(new BigDecimal(pointsBean.getHppSecSpreadOrderPoints()).add(new BigDecimal(pointsBean.getHppSpreadOrderPoints())).add(new BigDecimal(pointsBean.getSecSpreadOrderPoints())).add(new BigDecimal(pointsBean.getSpreadOrderPoints())).toPlainString());
        }
        return view;
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        //mFragmentList给子类填充数据
        mFragmentList.add(DirectSpeedFragment.newInstance(0, typeAssert));
        mFragmentList.add(DirectSpeedFragment.newInstance(1, typeAssert));
    }

    @Override
    protected void refreshFragmentOrHead() {
        // Only the visible page reloads; the cast holds because fillFragment adds nothing but
        // DirectSpeedFragment instances.
        DirectSpeedFragment fragment = (DirectSpeedFragment) getCurrentPage();
        fragment.directSpeedList.refresh(true);
        // Stops the swipe spinner straight after starting the reload.
        swRrefresh.setRefreshing(false);
    }


    private void initPopDraw() {
        // Width is 80 dp converted to pixels for the screen density.
        popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.drop_down_pt_game)
                .setwidth(DensityUtils.dp2px(this, 80))
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .builder();

        // The popup item always shows the label of the filter that is not currently selected.
        final TextView tv_content = (TextView) popupWindow.getItemView(R.id.tv_content);
        tv_content.setText("购物订单");
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the filter: from type 1 a tap sets type 0 and calls refresh(false); from
                // type 0 it sets type 1 and calls refresh(true).
                if(type==0) {
                    type = 1;
                    refresh(true);
                }else {
                    type =0;
                    refresh(false);
                }
                // After the toggle, the popup item and the spanner show opposite labels of the
                // same pair, so the next tap offers the other choice.
                tv_content.setText(type==0 ? "助力订单" : "购物订单");
                tv_spanner.setText(type==0 ? "购物订单" : "助力订单");
                popupWindow.dismiss();
                // Closing through this item also resets the arrow and sets the window alpha back
                // to 1, which is fully opaque.
                iv_pull.setImageResource(R.mipmap.icon_pull_down_red);
                backgroundAlpha(1f);
            }
        });
    }

    private void refresh(boolean isO2O) {
        // Stored so that later calls to fillTabTitle build labels for the same filter.
        this.isO2O = isO2O;
        // Indices 0 and 1 are the two fragments added in fillFragment; both pages are switched,
        // not just the visible one.
        DirectSpeedFragment fragment = (DirectSpeedFragment) mFragmentList.get(0);
        fragment.directSpeedList.refreshMy(isO2O);
        fragment = (DirectSpeedFragment) mFragmentList.get(1);
        fragment.directSpeedList.refreshMy(isO2O);

        XTabLayout.Tab tab = tabLayout_2.getTabAt(0);
        XTabLayout.Tab tab1 = tabLayout_2.getTabAt(1);
        if(isO2O){
            tab.setText("直推奖励：" + pointsBean.getHppSpreadOrderMoney());
            tab1.setText("间推奖励：" + pointsBean.getHppSecSpreadOrderMoney());
        }else{
            tab.setText("直推奖励：" + pointsBean.getSpreadOrderMoney());
            tab1.setText("间推奖励：" + pointsBean.getSecSpreadOrderMoney());
        }

        // This block sets the final labels: typeAssert picks money or points fields and isO2O
        // picks the Hpp-prefixed or the plain ones. For example, typeAssert 1 with isO2O false
        // uses getSpreadOrderPoints and getSecSpreadOrderPoints.
        if (typeAssert == 0) {
            if(isO2O){
                tab.setText("直推奖励：" + pointsBean.getHppSpreadOrderMoney());
                tab1.setText("间推奖励：" + pointsBean.getHppSecSpreadOrderMoney());
            }else{
                tab.setText("直推奖励：" + pointsBean.getSpreadOrderMoney());
                tab1.setText("间推奖励：" + pointsBean.getSecSpreadOrderMoney());
            }
        } else {
            if(isO2O){
                tab.setText("直推奖励：" +  pointsBean.getHppSpreadOrderPoints());
                tab1.setText("间推奖励：" + pointsBean.getHppSecSpreadOrderPoints());
            }else{
                tab.setText("直推奖励：" +  pointsBean.getSpreadOrderPoints());
                tab1.setText("间推奖励：" + pointsBean.getSecSpreadOrderPoints());
            }
        }
    }



    @Override
    protected String[] fillTabTitle() {
        // Builds the starting labels from the same four-way choice of fields as refresh, in tab
        // order: direct, then indirect.
        if (typeAssert == 0) {
            if (isO2O) {
                return new String[]{"直推奖励：" + pointsBean.getHppSpreadOrderMoney(), "间推奖励：" + pointsBean.getHppSecSpreadOrderMoney()};
            } else {
                return new String[]{"直推奖励：" + new BigDecimal(pointsBean.getSpreadOrderMoney()), "间推奖励：" + pointsBean.getSecSpreadOrderMoney()};
            }
        } else {
            if (isO2O) {
                return new String[]{"直推奖励：" +  pointsBean.getHppSpreadOrderPoints(),
                        "间推奖励：" + pointsBean.getHppSecSpreadOrderPoints()};
            } else {
                return new String[]{"直推奖励：" +  new BigDecimal(pointsBean.getSpreadOrderPoints()),
                        "间推奖励：" + pointsBean.getSecSpreadOrderPoints()};
            }
        }
    }

}
