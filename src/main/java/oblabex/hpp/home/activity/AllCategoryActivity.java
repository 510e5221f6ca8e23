/*
 * Shows a "全部" screen with two five-column icon grids and a fixed set of shortcut tiles, each
 * leading to another route. initView styles the toolbar and starts two requests: one for product
 * categories, which fills rv_grid_category, and one for home icons, which fills rv_grid and is
 * kept in categoryOneBean. Each success callback builds its adapter on first use and afterwards
 * only swaps the data. Grid item clicks, and tile clicks routed through the binder to onClick, end
 * in route navigation, mostly to the product list through one of the two jumpListWithType
 * overloads. A CartClickedEvent closes the screen.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.home.bean.CategoryOneBean;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path. Item type 4 in the icon grid navigates to the same path, so
 * that entry reopens this screen.
 */
@Route(path = "/mall/AllCategoryActivity")
public class AllCategoryActivity extends BaseAppCompatActivity {
    @BindView(R.id.rv_grid)
    RecyclerView rv_grid;
    /**
     * Created on the first home-icon response and reused afterwards; null means that response has
     * not arrived yet.
     */
    CommonAdapter commonAdapter;

    @BindView(R.id.rv_grid_category)
    RecyclerView rv_grid_category;
    /**
     * Plays the same role for the category grid.
     */
    CommonAdapter commonAdapter2;

    /**
     * Latest parsed home-icon response; only its records feed the grid here.
     */
    private CategoryOneBean categoryOneBean;

    /**
     * Sets the status bar and toolbar, then fires the category request before the icon request.
     * The two responses can arrive in either order, since each fills its own grid.
     */
    @Override
    protected void initView() {
        //初始化 状态栏颜色
        StatusBarUtil.setStatusBarMode(AllCategoryActivity.this, true, R.color.colorWhiteMain);

        setTitle("全部");
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        getGridIconHome2();
        getGridIconHome();
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the home icons with every value sent as a string: currentPage "1", isAdvice "true",
     * pageSize "200". Only the anonymous Geter is created, and no reference to it is kept.
     */
    private void getGridIconHome() {
        new Geter(this, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("currentPage", 1 + "");
                map.put("isAdvice", true + "");
                map.put("pageSize", "200");
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/home-icon/list";
            }

            // super runs first. The body is then parsed with the shared Gson into categoryOneBean,
            // and its records are handed to the grid.
            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                categoryOneBean = RequestUtils.getGson().fromJson(json, CategoryOneBean.class);
                initGridIconMenu(categoryOneBean.getRecords());
            }
        };
    }

    /**
     * On the first call, builds the adapter, attaches it to rv_grid with a 5-column grid and
     * spacing, and installs the click handler. Later calls only replace the data, so the
     * decoration and listener are never added twice.
     */
    private void initGridIconMenu(List<CategoryOneBean.RecordsBean> listBeans) {
        if (commonAdapter == null) {
            commonAdapter = new CommonAdapter<CategoryOneBean.RecordsBean>(R.layout.item_home_icon, listBeans) {
                @Override
                protected void convert(BaseViewHolder helper, CategoryOneBean.RecordsBean item) {
                    ImageView iv_pic = helper.getView(R.id.iv_pic);
                    // An image path that already begins with "http" (which includes "https") is
                    // used directly. Anything else is treated as a path on the image host:
                    // "/icon/a.png" becomes that host followed by "/icon/a.png".
                    if (item.getImgUrl().startsWith("http")) {
                        GlideUtils.getInstance().displayImage(mContext, item.getImgUrl(), iv_pic);
                    } else {
                        GlideUtils.getInstance().displayImage(mContext, "https://images.mall.example" + item.getImgUrl(), iv_pic);
                    }

                    // Prefixing "" turns a null title into the text "null" instead of passing null
                    // to setText.
                    helper.setText(R.id.tv_title, "" + item.getTitle());
                }
            };
            commonAdapter.bindToRecyclerView(rv_grid);
            // Load-more is off, which matches the single page requested above. An empty record
            // list shows the no-data layout.
            commonAdapter.setEnableLoadMore(false);
            commonAdapter.setEmptyView(View.inflate(this, R.layout.empty_view_no_data, null));
            rv_grid.setAdapter(commonAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            rv_grid.setLayoutManager(layoutManager);
            // The first argument matches the 5 spans of the layout manager; the spacing is 10dp
            // converted to pixels for the device density.
            rv_grid.addItemDecoration(new SpacesItemDecoration(5, DensityUtils.dp2px(this, 10), 0x312));

            commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The record's type picks the destination, and its params string is read
                    // differently for each type.
                    CategoryOneBean.RecordsBean itemBean = (CategoryOneBean.RecordsBean) adapter.getData().get(position);
                    String params = itemBean.getParams();
                    // Any failure inside the switch is caught and shown as a toast with the
                    // exception message instead of crashing. Examples are a shop id that is not an
                    // integer, or a null params string reaching the string switch in case 5.
                    try {
                        switch (itemBean.getType()) {
                            case 1:
                                // Type 1 passes params straight through as the list screen's query
                                // string, with type -1.
                                jumpListWithType(params, itemBean.getTitle());
                                break;
                            // Type 2 needs params to parse as an int seller id: "12" works, while
                            // "12a" throws NumberFormatException and ends in the toast.
                            case 2:
                                //店铺
                                baseStartActivityWith("/mall/MerchantDetailActivity")
                                        .withInt("sellerId", Integer.parseInt(params))
                                        .withParcelable("merchant", null)
                                        .navigation();
                                break;
                            // Type 3 appends params after the "?" of the activity page address and
                            // opens it in the in-app web page.
                            case 3:
                                //内部网页
                                jumpWebUrl("https://h5.mall.example/activity?" + params);
                                break;
                            // Type 4 reopens this screen's own route.
                            case 4:
                                //分类
                                baseStartActivity("/mall/AllCategoryActivity");
                                break;
                            // Type 5 uses params to name a fixed screen. Any value other than
                            // "big", "union" or "beauty" does nothing, and so does any type
                            // outside 1 to 5.
                            case 5:
                                //固定
                                switch (params) {
                                    case "big":
                                        baseStartActivityWith("/mall/BigAreaActivity").navigation();
                                        break;
                                    case "union":
                                        baseStartActivity("/mall/PtGameActivity");
                                        break;
                                    case "beauty":
                                        baseStartActivityWith("/mall/BeautyActivity").navigation();
                                        break;
                                }
                                break;
                        }
                    } catch (Exception e) {
                        showToast("参数格式有误：" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Later responses reuse the adapter, decoration and listener set up above.
            commonAdapter.setNewData(listBeans);
        }
    }

    /**
     * 获取商品分类的icon
     */
    private void getGridIconHome2() {
        // Requests up to 200 product categories; disposeSuccess parses the body as a JSON list of
        // CategoryBean01.
        new Geter(this, true, true) {
            @Override
            protected String fillUrl() {
                return "/api/product-category/getCategory";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("size", "200");
                return map;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // GsonUtil turns the response into a list, which goes to the category grid
                // unchanged.
                List<CategoryBean01> categoryBean01s = GsonUtil.jsonToList(json, CategoryBean01.class);
                initGridIconMenu2(categoryBean01s);
            }
        };
    }

    /**
     * 商品分类网格
     *
     * @param categoryBean01s
     */
    private void initGridIconMenu2(List<CategoryBean01> categoryBean01s) {
        // Mirrors initGridIconMenu for rv_grid_category, except that items show the name and a
        // click always opens the product list filtered by the item's id.
        if (commonAdapter2 == null) {
            commonAdapter2 = new CommonAdapter<CategoryBean01>(R.layout.item_home_icon, categoryBean01s) {
                @Override
                protected void convert(BaseViewHolder helper, CategoryBean01 item) {
                    ImageView iv_pic = helper.getView(R.id.iv_pic);
                    if (item.getImgUrl().startsWith("http")) {
                        GlideUtils.getInstance().displayImage(mContext, item.getImgUrl(), iv_pic);
                    } else {
                        GlideUtils.getInstance().displayImage(mContext, "https://images.mall.example" + item.getImgUrl(), iv_pic);
                    }

                    helper.setText(R.id.tv_title, "" + item.getName());
                }
            };
            commonAdapter2.bindToRecyclerView(rv_grid_category);
            commonAdapter2.setEnableLoadMore(false);
            commonAdapter2.setEmptyView(View.inflate(this, R.layout.empty_view_no_data, null));
            rv_grid_category.setAdapter(commonAdapter2);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            rv_grid_category.setLayoutManager(layoutManager);
            rv_grid_category.addItemDecoration(new SpacesItemDecoration(5, DensityUtils.dp2px(this, 10), 0x312));

            commonAdapter2.setOnItemClickListener((adapter, view, position) -> {
                CategoryBean01 itemBean = (CategoryBean01) adapter.getData().get(position);
                // Builds the query from the id and uses the category name as the title: a category
                // with id 15 yields "oneCategoryId=15".
                jumpListWithType("oneCategoryId=" + itemBean.getId(), itemBean.getName());
            });
        } else {
            commonAdapter2.setNewData(categoryBean01s);
        }
    }

    /**
     * Opens the shared web page route with the given url, a fixed title and type 1.
     */
    private void jumpWebUrl(String url) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", "详情")
                .withInt("type", 1)
                .navigation();
    }


    /**
     * The layout must contain every id the binder looks up, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_category;
    }

    /**
     * One handler serves every tile. Each id maps to a fixed list type, except ll_shoes,
     * ll_benefit_street and ll_pt, which open a screen or page directly.
     */
    @OnClick({R.id.ll_food, R.id.ll_beauty, R.id.ll_shoes, R.id.ll_global, R.id.ll_contribute_rank, R.id.ll_new_product, R.id.ll_fresh, R.id.ll_phone, R.id.ll_run, R.id.ll_cloth, R.id.ll_baby, R.id.ll_drinks, R.id.ll_quilt, R.id.ll_tissue, R.id.ll_house, R.id.ll_gift, R.id.ll_nursing, R.id.ll_bags, R.id.ll_watches, R.id.ll_diamonds, R.id.ll_cooker, R.id.ll_musical, R.id.ll_digital, R.id.ll_computer, R.id.ll_car, R.id.ll_dog, R.id.ll_appliances, R.id.ll_jewelry, R.id.ll_books, R.id.ll_decoration, R.id.ll_benefit_street, R.id.ll_point_cost, R.id.ll_usa, R.id.ll_pt})
    public void onClick(View view) {
        // Tapping ll_food passes 12, so the list screen opens with type 12 and no paramsStr.
        // ll_point_cost passes 0.
        switch (view.getId()) {
            case R.id.ll_food:
                jumpListWithType(12);
                break;
            case R.id.ll_beauty:
                jumpListWithType(8);
                break;
            case R.id.ll_shoes:
                baseStartActivityWith("/mall/BigAreaActivity").navigation();
                break;
            case R.id.ll_global:
                jumpListWithType(17);
                break;
            case R.id.ll_contribute_rank:
                jumpListWithType(2);
                break;
            case R.id.ll_new_product:
                jumpListWithType(1);
                break;
            case R.id.ll_fresh:
                jumpListWithType(19);
                break;
            case R.id.ll_phone:
                jumpListWithType(40);
                break;
            case R.id.ll_run:
                jumpListWithType(21);
                break;
            case R.id.ll_cloth:
                jumpListWithType(20);
                break;
            case R.id.ll_baby:
                jumpListWithType(22);
                break;
            case R.id.ll_drinks:
                jumpListWithType(23);
                break;
            case R.id.ll_quilt:
                jumpListWithType(24);
                break;
            case R.id.ll_tissue:
                jumpListWithType(25);
                break;
            case R.id.ll_house:
                jumpListWithType(26);
                break;
            case R.id.ll_gift:
                jumpListWithType(27);
                break;
            case R.id.ll_nursing:
                jumpListWithType(28);
                break;
            case R.id.ll_bags:
                jumpListWithType(29);
                break;
            case R.id.ll_watches:
                jumpListWithType(30);
                break;
            case R.id.ll_diamonds:
                jumpListWithType(31);
                break;
            case R.id.ll_cooker:
                jumpListWithType(32);
                break;
            case R.id.ll_musical:
                jumpListWithType(33);
                break;
            case R.id.ll_digital:
                jumpListWithType(6);
                break;
            case R.id.ll_computer:
                jumpListWithType(34);
                break;
            case R.id.ll_car:
                jumpListWithType(35);
                break;
            case R.id.ll_dog:
                jumpListWithType(36);
                break;
            case R.id.ll_appliances:
                jumpListWithType(7);
                break;
            case R.id.ll_jewelry:
                jumpListWithType(37);
                break;
            case R.id.ll_books:
                jumpListWithType(38);
                break;
            case R.id.ll_decoration:
                jumpListWithType(39);
                break;
            case R.id.ll_benefit_street:
                jumpWebUrl("https://h5.mall.example/activity?id=7");
                break;
            case R.id.ll_point_cost:
                jumpListWithType(0);
                break;
            case R.id.ll_usa:
                jumpListWithType(18);
                break;
            case R.id.ll_pt:
                baseStartActivity("/mall/PtGameActivity");
                break;
        }
    }

    /**
     * Opens the list screen with only a numeric type.
     */
    private void jumpListWithType(int type) {
        baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", type)
                .navigation();
    }

    /**
     * Opens the list screen in query mode: type is fixed at -1, paramsStr carries the filter, and
     * title is passed along. Both grids use this overload.
     */
    private void jumpListWithType(String paramsStr, String title) {
        baseStartActivityWith("/mall/ExchangeProductListActivity").withString("paramsStr", paramsStr)
                .withInt("type", -1)
                .withString("title", title)
                .navigation();
    }

    /**
     * Runs on the main thread. Removing the sticky event after finishing stops the same event from
     * being delivered again to a subscriber that registers later, such as a new instance of this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent cartClickedEvent) {
        finish();
        //成功的移除sticky事件
        EventBus.getDefault().removeStickyEvent(cartClickedEvent);
    }
}
