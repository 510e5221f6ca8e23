/*
 * Lists open group entries, either for all products or, when built with the second constructor,
 * for one productId, and lets a row start an order for its product. fillParams sends paging plus
 * the public isAsc and sort fields, and adds keyword and productId only when they are non-empty;
 * refreshSelf swaps the keyword and reloads. Gson parses replies into PtListBean, which supplies
 * totalCount and the rows. convertItem binds the missing-participant count, initiator ID, product
 * name, price, contribution, attend state and images, plus a per-row countdown tracked in the view
 * tag and in a set that is cancelled on detach. The join button builds a one-item order and opens
 * FillOrderActivity3.
 */
package oblabex.hpp.home.list;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.PtListBean;
import oblabex.hpp.home.bean.PtLogBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.order.FillOrderActivity3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PtIngMallList extends AbsPullToRefreshRecycleView<PtLogBean> {

    /**
     * Empty by default, so no keyword parameter is sent until refreshSelf sets one.
     */
    private String keyword = "";
    /**
     * Null when the one-argument constructor is used, in which case no productId filter is sent.
     */
    private String productId;
    private final Set<CountDownTimer> timers = new HashSet<>();
    /**
     * isAsc and sort are read by fillParams on every request, so set them before refresh for the
     * next load to use them. They are always sent; for example, false and 0 give isAsc=false and
     * sort=0.
     */
    public boolean isAsc;
    public int sort;

    public PtIngMallList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    public PtIngMallList(BaseAppCompatActivity activity, String productId) {
        super(activity, true, false);
        this.productId = productId;
    }

    @Override
    public List<PtLogBean> parseListDataAndFillTotal(String result) {
        PtListBean orderBean = RequestUtils.getGson().fromJson(result, PtListBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Cancels every running countdown when the list leaves the window and empties the set, so
        // no timer keeps writing into detached row views.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                for (CountDownTimer t : timers) {
                    t.cancel();
                }
                timers.clear();
            }
        });
        return layoutManager;
    }

    @Override
    public String fillUrl() {
        return "/api/pt-master-log/get";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("isAsc", "" + isAsc);
        params.put("sort", "" + sort);

        // TextUtils.isEmpty treats null and "" alike, so an unset keyword or productId is omitted
        // rather than sent empty or as "null".
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", "" + keyword);
        }
        if (!TextUtils.isEmpty(productId)) {
            params.put("productId", "" + productId);
        }

        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_pt_view_in_hall;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PtLogBean item) {
        try {
            helper.getView(R.id.tv_go_to_pt).setOnClickListener(v -> {
                jumpPrepayOrder(item);
            });

            // unAttendNum is a string. "3" gives "差3人接团成功" with the span from 1 to 1 + 1 = 2
            // covering only the digit; "12" spans 1 to 3.
            SpannableString sp = new SpannableString("差" + item.getUnAttendNum() + "人接团成功");
            sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), 1,
                    item.getUnAttendNum().length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_pt_remain_person, sp);
            helper.setText(R.id.tv_user_id, "发团人ID：" + item.getUserId());

            TextView tv_time_pt = helper.getView(R.id.tv_time_pt);

            //每次回收时把上次cancel
            Object object = tv_time_pt.getTag();
            if (object != null) {
                ((CountDownTimer) object).cancel();
                timers.remove(object);
            }

            // The timer goes into the view tag so the next bind of this recycled view can cancel
            // it, and into timers so all are cancelled when the list leaves the window.
            CountDownTimer timer = new CountDownTimer(Long.parseLong(item.getRemainTime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tv_time_pt.setText("" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    tv_time_pt.setText("已过期");
                }
            }.start();
            helper.setTag(R.id.tv_time_pt, timer);
            timers.add(timer);

            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_money = helper.getView(R.id.tv_money);

            tv_content.setText(item.getProductName());
            // sellPrice is shown exactly as received after the yen sign, with no formatting.
            tv_money.setText("¥" + item.getSellPrice());
            // new BigDecimal throws on a null or non-numeric contribution. Its own catch clears the
            // text, so the sale-volume and image bindings below still run.
            try {
                helper.setText(R.id.tv_contribution, "预得" + MoneyUtils.format(new BigDecimal(item.getContribution())) + "团购券");
            } catch (Exception e) {
                helper.setText(R.id.tv_contribution, "");
                e.printStackTrace();
            }

            TextView tv_sale_volume = helper.getView(R.id.tv_sale_volume);
            // attendNum must be an integer string. "2" gives the primary-coloured 已发团 label, while
            // "0" or a negative value gives the grey 未发团 label. A null or non-numeric value throws
            // to the outer catch, so this row's images are not loaded.
            int attendNum = Integer.parseInt(item.getAttendNum());
            if (attendNum > 0) {
                tv_sale_volume.setText("已发团");
                tv_sale_volume.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            } else {
                tv_sale_volume.setText("未发团");
                tv_sale_volume.setTextColor(activity.getResources().getColor(R.color.black999));
            }

            ImageView iv_img = helper.getView(R.id.iv_img);
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);

            try {
                // Values starting with "http" are loaded as they are, and anything else is
                // prefixed with the image host. A null productImg throws here and the inner catch
                // logs it, which also skips the avatar.
                if (item.getProductImg().startsWith("http"))
                    GlideUtils.getInstance().displayCurrencyImage(activity, item.getProductImg(), iv_img, 800, 800);
                else
                    GlideUtils.getInstance().displayCurrencyImage(activity, "https://img.example" + item.getProductImg(), iv_img, 800, 800);
                String headImg = item.getHeadImg();
                // An empty or null head image falls back to the bundled avatar, so a recycled view
                // does not keep another user's picture.
                if (!TextUtils.isEmpty(headImg)) {
                    if (headImg.startsWith("http"))
                        GlideUtils.getInstance().displayCircleImage(activity, headImg, iv_avatar);
                    else {
                        GlideUtils.getInstance().displayCircleImage(activity, "https://img.example" + headImg, iv_avatar);
                    }
                } else {
                    iv_avatar.setImageResource(R.mipmap.avatar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a minimal product record from the group entry and passes it to FillOrderActivity3 as
     * a one-item "products" list, together with the entry's orderNum. Only the id, specs, price,
     * seller, image, logistics price and a quantity of 1 are set; other product fields keep their
     * defaults.
     */
    private void jumpPrepayOrder(PtLogBean item) {
        try {
            String specs = item.getSpecs();

            ProductHomeBean.RecordsBean product = new ProductHomeBean.RecordsBean();
            product.setId(item.getProductId());

            Intent intent = new Intent(activity, FillOrderActivity3.class);
            ArrayList<ProductHomeBean.RecordsBean> list = new ArrayList<>();
            // The order request always carries a quantity of 1. It is stored twice on the product,
            // once as an object and once as its Gson JSON.
            RequestParamAddOrder requestParamAddOrder = new RequestParamAddOrder(product.getId(), specs,1);
            product.setRequestParamAddOrder(requestParamAddOrder);
            product.setAddOrderRequestParam(RequestUtils.getGson().toJson(requestParamAddOrder));
            // The price is round-tripped through double, so "12" becomes "12.0". A null or
            // non-numeric price or logistics price throws and is reported by the catch below.
            product.setPrice("" + Double.parseDouble(item.getSellPrice()));
            product.setSellerName(item.getSellerName());
            product.setSpecs(specs);
            product.setGoodsNum("1");
            product.setMasterPicUrl(item.getProductImg());
            product.setLogisticsPrice(Double.parseDouble(item.getLogisticsPrice()));

            list.add(product);
            intent.putParcelableArrayListExtra("products", list);
            intent.putExtra("orderNum",item.getOrderNum());
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure while building the order shows the exception text as a toast, and no
            // activity is started.
            activity.showToast(e.toString());
            e.printStackTrace();
        }

    }

    private void countDown(long timeStamp, TextView tv_time_pt) {

        new CountDownTimer(timeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time_pt.setText("" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished));
            }

            @Override
            public void onFinish() {
                tv_time_pt.setText("已过期");
            }
        }.start();
    }


    /**
     * Replaces the keyword, where an empty or null value drops the filter, then reloads with the
     * loading indicator shown.
     */
    public void refreshSelf(String keyword) {
        this.keyword = keyword;
        refresh(true);
    }


}
