/*
 * Shows a paged, pull-to-refresh list of the user's orders. Each page is a GET to the order list
 * endpoint with the page number, the page size and an optional status filter. The JSON response is
 * parsed into a total count and a list of records. Each record fills one item_order row, and the
 * order status together with the refund status decides the label and which action buttons appear.
 * Those buttons open payment, refund, return, logistics or product screens, or confirm receipt on
 * the server, which reloads the list. Cancelling an order needs setCloseData to have been called
 * first.
 */
package oblabex.hpp.beauty.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.order.PayOrderActivity;
import oblabex.hpp.order.bean.OrderBean;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;
import oblabex.hpp.tools.SelectReasonPopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BOrderTabList extends AbsPullToRefreshRecycleView<OrderDetailBean> {
    /**
     * Status filter sent by fillParams. A negative value sends no filter, and 5 sends isService
     * instead of a status. The one-argument constructor leaves it at 0.
     */
    int status;
    /**
     * Reason strings for the cancel popup. They stay null until setCloseData is called, and
     * showReasonPop refuses to open without them.
     */
    private String[] closeData;

    public void setCloseData(String[] closeData) {
        this.closeData = closeData;
    }

    public BOrderTabList(BaseAppCompatActivity activity) {
        super(activity);
    }

    /**
     * The status given here is fixed for this list's lifetime and is applied to every page
     * request.
     */
    public BOrderTabList(BaseAppCompatActivity activity, int status) {
        super(activity, true, false);
        this.status = status;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_order;
    }

    @Override
    public List<OrderDetailBean> parseListDataAndFillTotal(String result) {
        // The server's total is stored in the inherited totalCount field, and only the records of
        // the current page are returned.
        OrderBean orderBean = RequestUtils.getGson().fromJson(result, OrderBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    @Override
    public String fillUrl() {
        return "/api/my-order/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // Every request value is sent as a string, so the page counters are turned into text.
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        // Examples: status -1 sends only currentPage and pageSize; status 5 adds isService=true;
        // status 2 adds status=2.
        if (status >= 0) {
            if (status == 5) {
                params.put("isService", "true");
            } else {
                params.put("status", status + "");
            }
        }
        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The 15dp spacing is converted to pixels for the current screen density before the
        // decoration is added to the recycler view.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 15f), 5734));
        return layoutManager;
    }

    /**
     * Each row describes a single unit: the quantity is always "x1" and the total repeats the unit
     * price. For example, a perPrice of 99.0 shows "99.0" in both tv_money and tv_total_money.
     */
    @Override
    protected void convertItem(BaseViewHolder helper, OrderDetailBean item) {
        helper.setText(R.id.tv_title_seller, item.getSellerName());
        helper.getView(R.id.tv_title_seller).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sellerId identifies the merchant, because the merchant parcelable is passed
                // as null.
                activity.baseStartActivityWith("/mall/MerchantDetailActivity")
                        .withInt("sellerId", item.getSellerId())
                        .withParcelable("merchant", null)
                        .navigation();
            }
        });
        helper.setText(R.id.tv_content, item.getProductName());
        helper.getView(R.id.tv_specification).setVisibility(View.GONE);
        helper.setText(R.id.tv_money, item.getPerPrice() + "");
        helper.setText(R.id.tv_num, "x1");
        helper.setText(R.id.tv_total_money, item.getPerPrice() + "");
        helper.setText(R.id.tv_num_info, "共计1件商品  合计: ");
        helper.getView(R.id.tv_ship_money).setVisibility(View.GONE);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ImageView iv_big_tag = helper.getView(R.id.iv_big_tag);
        // The large tag is shown for every productType except 0.
        iv_big_tag.setVisibility(item.getProductType() == 0 ? View.GONE : View.VISIBLE);
        // A null image path throws at startsWith. The catch lets binding continue and clears
        // iv_pic.
        try {
            // Absolute URLs load as they are; any other path gets the media host prepended.
            if (item.getProductImg().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getProductImg(), iv_pic);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://media.example" + item.getProductImg(), iv_pic);
            }
        } catch (Exception e) {
            e.printStackTrace();
            iv_pic.setImageDrawable(null);
        }
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        TextView tv_go_to_pay = helper.getView(R.id.tv_go_to_pay);
        TextView tv_logistic = helper.getView(R.id.tv_logistic);
        // By the labels, status 0 is awaiting payment, 1 is awaiting shipment, 2 is awaiting
        // receipt, 3 is completed and 4 is cancelled or refunded. Inside cases 1, 2 and 4, the
        // refund status picks the branch.
        switch (item.getStatus()) {
            case 0:
                tv_status.setText("待付款");
                tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
                tv_cancel.setText("取消订单");
                tv_cancel.setVisibility(View.VISIBLE);
                tv_go_to_pay.setText("去支付");
                tv_go_to_pay.setVisibility(View.VISIBLE);
                tv_logistic.setVisibility(View.GONE);
                // Listeners are set again on every bind, so each one captures the item now bound
                // to this row.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReasonPop(item.getId());
                    }
                });
                tv_go_to_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // jumpPayOrder takes a list, but only the id of the first element is sent
                        // on.
                        List<OrderDetailBean> list = new ArrayList<>();
                        list.add(item);
                        jumpPayOrder(list, item.isFaceToFace());
                    }
                });
                break;

            case 1:
                // A refund status of 0 means no refund is under way, so the user can still ask for
                // one. A value of 2 shows "退款中" with no buttons.
                if (item.getRefundStatus() == 0) {
                    tv_status.setText("待发货");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
                    tv_cancel.setText("申请退款");
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Refund type 1 marks a request made before shipment; the
                            // awaiting-receipt branch passes 2 instead.
                            jumpRefund(1, item);
                        }
                    });
                    tv_logistic.setVisibility(View.GONE);
                    tv_go_to_pay.setVisibility(View.GONE);
                } else if (item.getRefundStatus() == 2) {
                    tv_status.setText("退款中");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
                    tv_logistic.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    tv_go_to_pay.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (item.getRefundStatus() == 0) {
                    tv_status.setText("待收货");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText("申请退款");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpRefund(2, item);
                        }
                    });
                    tv_go_to_pay.setVisibility(View.VISIBLE);
                    tv_go_to_pay.setText("确认收货");
                    tv_go_to_pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The receipt is confirmed on the server only if the user accepts the
                            // dialog.
                            AlertUtils.dialog(activity, "温馨提示", "确认收货后商品如有质量问题可享受7天换货服务", new AlertUtils.OnPositiveClick() {
                                @Override
                                public void onClick() {
                                    confirmTakeGoods(item.getId());
                                }
                            });
                        }
                    });
                    tv_logistic.setVisibility(View.VISIBLE);
                    tv_logistic.setText("查看物流");

                    // An order with no shipping number has nothing to track, so the logistics
                    // button is hidden.
                    if (TextUtils.isEmpty(item.getShippingOrderNum())) {
                        tv_logistic.setVisibility(View.GONE);
                    }
                    tv_logistic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            watchLogistic(item);
                        }
                    });
                    if (TextUtils.isEmpty(item.getShippingOrderNum())) {
                        tv_logistic.setVisibility(View.GONE);
                    }
                } else if (item.getRefundStatus() == 1) {
                    tv_status.setText("退货中");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
                    tv_logistic.setVisibility(View.GONE);
                    tv_go_to_pay.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_cancel.setText("去退货");
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToReturnGood(item.getId());
                        }
                    });
                } else if (item.getRefundStatus() == 2) {
                    tv_logistic.setVisibility(View.GONE);
                    tv_go_to_pay.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    tv_status.setText("退款中");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
                }
                break;

            case 3:
                // Completed and cancelled or refunded orders all go through jumpProductDetail,
                // which leaves the pay button hidden.
                tv_status.setText("已完成");
                tv_status.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                tv_logistic.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                jumpProductDetail(item, tv_go_to_pay);
                break;

            case 4:
                tv_cancel.setVisibility(View.GONE);
                tv_logistic.setVisibility(View.GONE);
                tv_go_to_pay.setVisibility(View.GONE);
                // The label is cleared first, so refund statuses other than 0 and 3 show an empty
                // status.
                tv_status.setText("");
                if (item.getRefundStatus() == 0) {
                    tv_status.setText("订单取消");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.black999));
                    jumpProductDetail(item, tv_go_to_pay);
                } else if (item.getRefundStatus() == 3) {
                    // 退款成功
                    tv_status.setText("退款成功");
                    tv_status.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    jumpProductDetail(item, tv_go_to_pay);
                }
                break;
            default:
                break;
        }
    }

    /**
     * PayOrderActivity receives fromType 2, the face-to-face flag, and the order id as a string.
     */
    private void jumpPayOrder(List<OrderDetailBean> list, boolean isFace) {
        Intent intent = new Intent(activity, PayOrderActivity.class);
        intent.putExtra("isFace", isFace);
        intent.putExtra("fromType", 2);
        intent.putExtra("orderIds", list.get(0).getId() + "");
        activity.startActivity(intent);
    }

    /**
     * The return screen receives orderType 1, the same value the refund screen gets.
     */
    private void goToReturnGood(int id) {
        activity.baseStartActivityWith("/mall/ReturnGoodsActivity")
                .withInt("id", id)
                .withInt("orderType", 1)
                .navigation();
    }

    private void watchLogistic(OrderDetailBean orderDetailBean) {
        // The logistics screen receives the order id, type 2, and the raw product image path,
        // without the host prefix used for the thumbnail.
        activity.baseStartActivityWith("/mall/LogisticsActivity")
                .withInt("id", orderDetailBean.getId())
                .withInt("type", 2)
                .withString("picUrl", orderDetailBean.getProductImg())
                .navigation();
    }

    /**
     * After a successful confirmation, refresh(true) reloads this list and a TakeGoodsSuccessEvent
     * is posted so other subscribers can react.
     */
    private void confirmTakeGoods(int id) {
        new Poster(activity) {
            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                BOrderTabList.this.refresh(true);
                EventBus.getDefault().post(new TakeGoodsSuccessEvent());
            }

            @Override
            protected String fillUrl() {
                return "/api/my-order/confirm";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // The order id is the only parameter the confirm endpoint receives.
                params.put("id", id + "");
                return params;
            }
        };
    }

    /**
     * Labels the button "再次购买" and wires it to open the product detail screen with level 1 and
     * type 2. The button itself is left hidden.
     */
    private void jumpProductDetail(OrderDetailBean item, TextView tv_go_to_pay) {
        tv_go_to_pay.setText("再次购买");
        tv_go_to_pay.setVisibility(View.GONE);
        tv_go_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", item.getProductId())
                        .withInt("level", 1)
                        .withInt("type", 2)
                        .navigation();
            }
        });
    }

    /**
     * The type argument tells the refund screen which order state the request came from. The whole
     * order is passed as the "recordsBean" parcelable.
     */
    private void jumpRefund(int type, OrderDetailBean item) {
        activity.baseStartActivityWith("/mall/RefundAppealActivity")
                .withInt("type", type)
                .withInt("orderType", 1)
                .withParcelable("recordsBean", item)
                .navigation();
    }

    private void showReasonPop(int id) {
        // closeData comes only from setCloseData, so the popup is never opened without reason
        // strings.
        if (closeData == null) {
            activity.showToast("数据未初始化");
            return;
        }
        // The popup is attached to rootView and receives the order id, the reason list and this
        // list.
        new SelectReasonPopView(activity, rootView, 0, id, closeData, this);
    }
}
