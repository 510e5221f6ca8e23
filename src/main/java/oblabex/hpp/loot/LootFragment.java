/*
 * Shows a product list in a fragment hosted by MainActivity. loadData builds an SKProductTabList,
 * places its view inside ll_main and opens a product's detail screen when an item is tapped. Later
 * visibility changes, resumes and EventBus events refresh that same list. A separate path fetches
 * the user's appointment status and shows a popup that leads to either the appointment records or
 * the appointment screen. The fragment registers on the default EventBus in onStart and
 * unregisters in onDestroy.
 */
package oblabex.hpp.loot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.loot.bean.YuYuebean;
import oblabex.hpp.loot.list.SKProductTabList;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LootFragment extends BaseLazyFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_loot;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @Override
    protected void initData() {

    }

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title_sub)
    TextView tv_title_sub;
    /**
     * Stays null until loadData runs. The refresh paths check for null so they do nothing before
     * then.
     */
    public SKProductTabList carList;


    @Override
    public void loadData() {

        //精品列表
        carList = new SKProductTabList((BaseAppCompatActivity) mContext, tv_time, tv_title_sub);
        // The list creates its own view, and the fragment only hosts it inside ll_main. The list
        // also receives tv_time and tv_title_sub so it can write into them.
        View rootView = carList.getRootView();
        ll_main.addView(rootView);
        carList.refresh(true);
        adapter = carList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item at position is cast to SKProductBean.RecordsBean. Its id goes to the
                // detail screen together with the fixed extras level 0 and type 3.
                SKProductBean.RecordsBean bean = (SKProductBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", bean.getId())
                        .withInt("level", 0)
                        .withInt("type", 3)
                        .navigation();
            }
        });


    }

    /**
     * Adapter taken from carList, used only to attach the item click listener.
     */
    private CommonAdapter adapter;

    /**
     * Opens the appointment screen without a yuYuebean extra, unlike the popup's confirm button.
     */
    @OnClick({R.id.tv_search,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                baseStartActivity("/mall/LootYuYueActivity");
                break;
        }
    }


    /**
     * Fetches the appointment status without parameters, parses it into YuYuebean and passes it to
     * showPopYuYue.
     */
    private void getIsYuYue() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }


            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                YuYuebean yuYuebean = GsonUtil.GsonToBean(response, YuYuebean.class);
                showPopYuYue(yuYuebean);
            }

            @Override
            protected String fillUrl() {
                return "/api/appointment-record/isAppointment";
            }
        };
    }

    private void showPopYuYue(YuYuebean yuYuebean) {
        // A response that fails to parse, or an empty one, shows no popup.
        if (yuYuebean == null)
            return;
        CustomPopupWindow window = new CustomPopupWindow.Builder()
                .setContext(mContext)
                .setContentView(R.layout.pt_yu_yue)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) window.getItemView(R.id.iv_cancel);
        TextView bt_confirm = (TextView) window.getItemView(R.id.bt_confirm);
        TextView tv_protocol = (TextView) window.getItemView(R.id.tv_protocol);
        TextView tv_title = (TextView) window.getItemView(R.id.tv_title);
        TextView tv_sub_title1 = (TextView) window.getItemView(R.id.tv_sub_title1);
        TextView tv_sub_title2 = (TextView) window.getItemView(R.id.tv_sub_title2);
        // "0".equals is false for a null status, so a null status takes the else branch.
        if ("0".equals(yuYuebean.getStatus())) {
            bt_confirm.setText("查看预约记录");
            tv_title.setText("温馨提示");
            tv_sub_title1.setText("您已经预约了");
            tv_sub_title2.setText("点击按钮查看预约记录");

            bt_confirm.setOnClickListener(v -> {
                window.dismiss();
                backgroundAlpha(1f);
                baseStartActivity("/mall/YuYueRecordActivity");
            });
        } else {
            bt_confirm.setText("立即开启");
            tv_title.setText("预约秒购");
            tv_sub_title1.setText("开启预约秒购");
            tv_sub_title2.setText("才可参与明日秒购环节");
            // Passes the fetched bean to the appointment screen as a Parcelable extra.
            bt_confirm.setOnClickListener(v -> {
                window.dismiss();
                backgroundAlpha(1f);
                baseStartActivityWith("/mall/LootYuYueActivity")
                        .withParcelable("yuYuebean", yuYuebean)
                        .navigation();
            });
        }

        // Each closing action dismisses the window and also sets the background alpha back to 1f.
        iv_cancel.setOnClickListener(v -> {
            window.dismiss();
            backgroundAlpha(1f);

        });


        // Opens the agreement web page with type 1 and a fixed title, and leaves the popup open.
        tv_protocol.setOnClickListener(v -> {
            baseStartActivityWith("/common/WebPageLoading")
                    .withString("url", "https://shop.mall-site.example/article.html?id=39")
                    .withInt("type", 1)
                    .withString("title", "预约秒购协议")
                    .navigation();
        });


        // Anchored to the activity's decor view and centred. Outside taps are disabled, so only
        // the buttons close it.
        window.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The cast requires a MainActivity host. The list refreshes only when the host's
            // position equals 2.
            if (carList != null && ((MainActivity) mContext).position==2) {
                carList.refresh(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume under the same two conditions as setUserVisibleHint.
        if (carList != null && ((MainActivity) mContext).position==2) {
            carList.refresh(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration when onStart runs again, since unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void updateList(CommonSuccessEvent event) {
        if (event.getType() == 3000 && carList != null) {//更新精品列表
            carList.refresh(true);
        }
        // Removes the event from EventBus's sticky store in case it was posted as sticky.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
