/*
 * Builds the home-screen block of up to four new-product cards and binds product records into
 * them. fillDate stores the list and sets card visibility from its size. onClick maps each card id
 * back to the same list index and opens the product detail route with that record's id. The "more"
 * link opens the exchange product list with type 1. The constructor inflates the layout, so
 * getRootView can be added to a screen before any data arrives.
 */
package oblabex.hpp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.List;

public class HomeNewProductAreaTools implements View.OnClickListener {
    CardView ll_new1;
    CardView ll_new2;
    CardView ll_new3;
    CardView ll_new4;
    LinearLayout ll_title_info;
    LinearLayout ll_new_products;
    MainActivity activity;
    LinearLayout rootView;
    /**
     * Set by fillDate and read by onClick; it stays null until the first fillDate.
     */
    private List<ProductHomeBean.RecordsBean> dataList;

    public HomeNewProductAreaTools(MainActivity activity) {
        this.activity = activity;
        initView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    private void initView() {
        rootView = (LinearLayout) View.inflate(activity, R.layout.home_new_product_area, null);
        ll_new1 = rootView.findViewById(R.id.ll_new1);
        ll_new2 = rootView.findViewById(R.id.ll_new2);
        ll_new3 = rootView.findViewById(R.id.ll_new3);
        ll_new4 = rootView.findViewById(R.id.ll_new4);
        ll_title_info = rootView.findViewById(R.id.ll_title_info);
        ll_new_products = rootView.findViewById(R.id.ll_new_products);
        ll_new1.setOnClickListener(this);
        ll_new2.setOnClickListener(this);
        ll_new3.setOnClickListener(this);
        ll_new4.setOnClickListener(this);
        rootView.findViewById(R.id.tv_more_new_product).setOnClickListener(this);
    }

    /**
     * Relies on a fixed child tree: the card's first child is a LinearLayout holding the image at
     * index 0 and an info column at index 1 with three TextViews. If the layout changes, a cast or
     * null child throws and the catch below skips the rest of the card.
     */
    private void fillDataItem(CardView view, ProductHomeBean.RecordsBean bean) {
        try {
            LinearLayout ll_main = (LinearLayout) view.getChildAt(0);
            ImageView iv_pic = (ImageView) ll_main.getChildAt(0);
            LinearLayout ll_info = (LinearLayout) ll_main.getChildAt(1);
            TextView tv1 = (TextView) ll_info.getChildAt(0);
            TextView tv2 = (TextView) ll_info.getChildAt(1);
            TextView tv3 = (TextView) ll_info.getChildAt(2);
            // Texts are cleared first, so a failed bind leaves blanks instead of the previous
            // product's values.
            tv1.setText("");
            tv2.setText("");
            tv3.setText("");
            // Covers without an "http" prefix get the image host prepended; both forms load at 800
            // by 800.
            if (bean.getCoverUrl().startsWith("http"))
                GlideUtils.getInstance().displayCurrencyImage(activity, bean.getCoverUrl(), iv_pic, 800, 800);
            else
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://img.shop.example" + bean.getCoverUrl(), iv_pic, 800, 800);
            tv1.setText(bean.getName() + "");
            // Price and contribution go through BigDecimal before formatting. If a value can't be
            // parsed, the exception is caught below, and the fields after it stay blank; the name
            // is already set by then.
            String priceStr = MoneyUtils.format(new BigDecimal(bean.getPrice()));
            tv3.setText("¥" + priceStr);
            String contributionStr = MoneyUtils.format(new BigDecimal(bean.getContribution()));
            tv2.setText("贡献值：" + contributionStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sizes 0 to 4 are handled. A longer list matches no case, so the container is shown but
     * the cards keep their earlier state and content.
     */
    public void fillDate(List<ProductHomeBean.RecordsBean> data) {
        this.dataList = data;
        ll_new_products.setVisibility(View.VISIBLE);
        switch (dataList.size()) {
            case 4:
                ll_new1.setVisibility(View.VISIBLE);
                ll_new2.setVisibility(View.VISIBLE);
                ll_new3.setVisibility(View.VISIBLE);
                ll_new4.setVisibility(View.VISIBLE);
                fillDataItem(ll_new1, dataList.get(0));
                fillDataItem(ll_new2, dataList.get(1));
                fillDataItem(ll_new3, dataList.get(2));
                fillDataItem(ll_new4, dataList.get(3));
                break;
            case 3:
                ll_new1.setVisibility(View.VISIBLE);
                ll_new2.setVisibility(View.VISIBLE);
                ll_new3.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the fourth card's space in the layout while hiding it. GONE,
                // used below, removes a card's space as well.
                ll_new4.setVisibility(View.INVISIBLE);
                fillDataItem(ll_new1, dataList.get(0));
                fillDataItem(ll_new2, dataList.get(1));
                fillDataItem(ll_new3, dataList.get(2));
                break;
            case 2:
                ll_new1.setVisibility(View.VISIBLE);
                ll_new2.setVisibility(View.VISIBLE);
                // With two records, cards three and four are removed, not just hidden.
                ll_new3.setVisibility(View.GONE);
                ll_new4.setVisibility(View.GONE);
                fillDataItem(ll_new1, dataList.get(0));
                fillDataItem(ll_new2, dataList.get(1));
                break;
            case 1:
                ll_new1.setVisibility(View.VISIBLE);
                // With one record, the second card keeps its space, so the first does not take
                // over the freed room.
                ll_new2.setVisibility(View.INVISIBLE);
                ll_new3.setVisibility(View.GONE);
                ll_new4.setVisibility(View.GONE);
                fillDataItem(ll_new1, dataList.get(0));
                break;
            case 0:
                // An empty list hides the whole product block.
                ll_new_products.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The guards check for a null list and a null element but not the index. They rely on
        // fillDate hiding every card beyond the list's size, because INVISIBLE and GONE views do
        // not receive clicks.
        switch (view.getId()) {
            case R.id.ll_new1:
                if (dataList != null && dataList.get(0) != null)
                    jumpDetail(dataList.get(0).getId());
                break;
            case R.id.ll_new2:
                if (dataList != null && dataList.get(1) != null)
                    jumpDetail(dataList.get(1).getId());
                break;
            case R.id.ll_new3:
                if (dataList != null && dataList.get(2) != null)
                    jumpDetail(dataList.get(2).getId());
                break;
            case R.id.ll_new4:
                if (dataList != null && dataList.get(3) != null)
                    jumpDetail(dataList.get(3).getId());
                break;
            case R.id.tv_more_new_product:
                jumpMore();
                break;
        }
    }

    private void jumpDetail(String id) {
        // Opens the detail route with the product id as the "id" string extra.
        activity.baseStartActivityWith("/mall/ProductDetailActivity")
                .withString("id", id)
                .navigation();
    }

    private void jumpMore() {
        // Passes type 1 as an int extra to the product list route.
        activity.baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", 1).navigation();
    }
}
