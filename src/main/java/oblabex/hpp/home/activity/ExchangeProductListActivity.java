/*
 * Lists products for one category or ranking chosen by the caller. The routed fields type,
 * paramsStr, title and contributeRankType arrive from the launch intent. initView uses type to
 * pick the screen title, passes type, paramsStr and contributeRankType to ExchangeProductList,
 * attaches the list's root view to ll_main and refreshes it. Tapping a product opens its detail
 * screen with the product id and level 1. The screen closes on any CartClickedEvent, and it
 * reloads its list on CommonSuccessEvent type 1700 or when the base class calls refreshSelf.
 */
package oblabex.hpp.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.ExchangeProductList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/ExchangeProductListActivity")
public class ExchangeProductListActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Selects both the title in fillTitleMy and the list's contents; initView reads it, so it must
     * be injected before initView runs.
     */
    @Autowired
    int type;
    /**
     * Only passed on to ExchangeProductList; this class never reads its contents.
     */
    @Autowired
    String paramsStr;
    /**
     * Used as the screen title only when type is -1, and null if the extra is missing.
     */
    @Autowired
    String title;
    /**
     * Read by fillTitleMy only when type is 16, to choose the percentage band in the title; it is
     * also passed to the list.
     */
    @Autowired
    int contributeRankType;
    /**
     * Created in initView; refreshSelf and updateList both call it and so depend on initView
     * having run first.
     */
    ExchangeProductList financialIncomeList;
    /**
     * The same adapter object that financialIncomeList returns, held here for the row click
     * listener.
     */
    BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initData() {

    }


    /**
     * Adds nothing beyond the base class onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        fillTitleMy();
        financialIncomeList = new ExchangeProductList(this, type, paramsStr, contributeRankType);

        ll_main.addView(financialIncomeList.getRootView());
        financialIncomeList.refresh(true);

        adapter = financialIncomeList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every row in this adapter is a ProductHomeBean.RecordsBean.
                ProductHomeBean.RecordsBean product = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                ExchangeProductListActivity.this.baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", product.getId())
                        .withInt("level", 1)
                        .navigation();
            }
        });
    }

    /**
     * Maps type to a fixed title. A type with no case, such as 41, leaves the title as it was
     * before this call.
     */
    private void fillTitleMy() {
        switch (type) {
            case 0:
                setTitle("工分重消");
                break;
            case 1:
                setTitle("新品首发");
                break;
            // Case 2 shows the plain ranking title, while case 16 adds a band chosen by
            // contributeRankType.
            case 2:
                setTitle("贡献排行");
                break;
            // -1 is the only case whose text comes from the caller, through the title extra.
            case -1:
                setTitle(title);
                break;
            case 27:
                setTitle("礼品");
                break;
            case 25:
                setTitle("家庭清洁");
                break;
            case 16:
                // The default branch is listed first but still catches only values other than 1, 2
                // and 3. For example, contributeRankType 0 gives the 10%-30% title, while 2 gives
                // the 50%-70% title.
                switch (contributeRankType) {
                    default:
                        setTitle("贡献排行（10%-30%）");
                        break;
                    case 1:
                        setTitle("贡献排行（70%+）");
                        break;
                    case 2:
                        setTitle("贡献排行（50%-70%）");
                        break;
                    case 3:
                        setTitle("贡献排行（30%-50%）");
                        break;

                }
                break;
            case 6:
                setTitle("数码");
                break;
            case 3:
                setTitle("爆款专区");
                break;
            case 7:
                setTitle("家用电器");
                break;
            case 8:
                setTitle("美妆护肤");
                break;
            case 9:
                setTitle("鞋靴");
                break;
            case 10:
                setTitle("母婴用品");
                break;
            case 4:
                setTitle("集单工分区");
                break;
            case 11:
                setTitle("家居日用");
                break;
            case 12:
                setTitle("酒类");
                break;
            case 13:
                setTitle("运动健康");
                break;
            case 5:
                setTitle("日用品专区");
                break;
            case 14:
                setTitle("珠宝饰品");
                break;
            case 15:
                setTitle("图书音像");
                break;
            case 17:
                setTitle("全球购");
                break;
            case 18:
                setTitle("美国站");
                break;
            case 19:
                setTitle("生鲜");
                break;
            case 20:
                setTitle("服饰内衣");
                break;
            case 21:
                setTitle("户外运动");
                break;
            case 22:
                setTitle("母婴");
                break;
            case 23:
                setTitle("食品饮料");
                break;
            case 24:
                setTitle("家纺");
                break;
            case 26:
                setTitle("家居日用");
                break;
            case 28:
                setTitle("个人护理");
                break;
            case 29:
                setTitle("箱包皮具");
                break;
            case 30:
                setTitle("钟表");
                break;
            case 31:
                setTitle("珠宝首饰");
                break;
            case 32:
                setTitle("厨具");
                break;
            case 33:
                setTitle("玩具乐器");
                break;
            case 34:
                setTitle("电脑办公");
                break;
            case 35:
                setTitle("汽车用品");
                break;
            case 36:
                setTitle("宠物生活");
                break;
            case 37:
                setTitle("医药保健");
                break;
            case 38:
                setTitle("家具");
                break;
            case 39:
                setTitle("家装建材");
                break;
            case 40:
                setTitle("手机通讯");
                break;
        }
    }

    /**
     * Reloads the list by calling refresh(true), which requires initView to have created
     * financialIncomeList.
     */
    @Override
    protected void refreshSelf() {
        financialIncomeList.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        // Any cart click event closes this screen, whatever screen posted it.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Only type 1700 reloads the list; other types are ignored but are still cleared from the
        // sticky cache below.
        switch (event.getType()) {
            case 1700:
                financialIncomeList.refresh(true);
                break;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
