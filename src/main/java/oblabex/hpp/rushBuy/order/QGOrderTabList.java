/*
 * Shows the user's rush-buy orders as a paged, pull-to-refresh list. The base list widget uses
 * fillUrl, isPost and fillParams to request one page with GET, then parseListDataAndFillTotal
 * turns the JSON reply into records plus a total count. convertItem binds each record into a row,
 * and the record's status and order type together choose the status label and whether an action
 * button appears and where it leads. Confirming receipt goes through one or two dialogs, posts to
 * the confirm endpoint, and reloads the list whether the post succeeds or fails.
 */
package oblabex.hpp.rushBuy.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QGOrderTabList extends AbsPullToRefreshRecycleView<QGOrderBean.RecordsBean> {

    /**
     * Filter sent to the server as "type"; any negative value sends no filter, which the "all" tab
     * uses by passing -1.
     */
    int status;
    private String[] closeData;

    public void setCloseData(String[] closeData) {
        this.closeData = closeData;
    }

    public QGOrderTabList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public QGOrderTabList(BaseAppCompatActivity activity, int status) {
        super(activity, true, false);
        this.status = status;
    }

    @Override
    public List<QGOrderBean.RecordsBean> parseListDataAndFillTotal(String t) {
        // Records the server's total in totalCount as a side effect, since the page's records are
        // the only return value; a null or malformed body makes this line throw.
        QGOrderBean orderBean = RequestUtils.getGson().fromJson(t, QGOrderBean.class);
        this.totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_qg_order;
    }


    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> params = new HashMap<>();
        // Page number and size go out as strings. With status 2 the params are currentPage,
        // pageSize and type=2; with status -1 the type key is absent.
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        if (status >= 0)
            params.put("type", status + "");
        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/myOrders";
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        // Adds the row spacing of 10dp converted to pixels for this screen, at the same time as
        // the layout manager is built.
        recyclerView.addItemDecoration((new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 776)));
        return layoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, QGOrderBean.RecordsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        final TextView tv_sn_copy = helper.getView(R.id.tv_sn_copy);
        final TextView tv_help_value = helper.getView(R.id.tv_help_value);
        try {
            // A relative image path gets the image host prefixed. A null path throws here; the
            // catch clears the picture, so the rest of the row still binds.
            if (item.getProductImg().startsWith("http"))
                GlideUtils.getInstance().loadRoundImage(activity, item.getProductImg(), iv_pic, 10);
            else
                GlideUtils.getInstance().loadRoundImage(activity, "https://images.example" + item.getProductImg(), iv_pic, 10);
        } catch (Exception e) {
            iv_pic.setImageDrawable(null);
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getProductName() + "");
        helper.setText(R.id.tv_time2, item.getUpdateTime() + "");
        helper.setText(R.id.tv_help_value, item.getBuyPrice() + "");
        helper.setText(R.id.tv_sn, "订单编号：" + item.getOrderNum());

        tv_sn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.copeClipSuccess(item.getOrderNum());
            }
        });

        tv_help_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.copeClipSuccess(item.getBuyPrice());
            }
        });

        // Order type splits each status into two branches below: "0" rows get one set of labels
        // and actions, every other value gets the other set.
        String orderType = item.getOrderType();

        helper.setText(R.id.tv_buy_sell, "所属场次：" + item.getProductTypeStr());

        final FrameLayout fl_help = helper.getView(R.id.fl_help);
        // Rows are recycled, so the button is hidden first; only branches that explicitly set it
        // VISIBLE show it.
        fl_help.setVisibility(View.GONE);
        // A null status would throw here, because a switch on a null String throws
        // NullPointerException.
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.tv_status, "待秒购");
                break;
            case "1":
                // In status "1", a "0" order gets a listener that opens the payment-proof upload
                // for this order id.
                if ("0".equals(orderType)) {
                    helper.setText(R.id.tv_status, "待支付");
                    helper.setText(R.id.tv_btn_text, "我已付款");
                    fl_help.setOnClickListener(v -> goToProof(item.getId()));
                } else {
                    helper.setText(R.id.tv_status, "待收款");
                    fl_help.setVisibility(View.GONE);
                }
                break;
            case "2":
                if ("0".equals(orderType)) {
                    helper.setText(R.id.tv_status, "已付款");
                } else {
                    helper.setText(R.id.tv_status, "待确定");
                    fl_help.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_btn_text, "确认收款");
                    // The click handler that confirmMoney attaches decides whether one or two
                    // dialogs come before the confirm request.
                    confirmMoney(item, fl_help);
                }
                break;
            case "3":
                if ("0".equals(orderType)) {
                    helper.setText(R.id.tv_status, "交易成功");
                    fl_help.setVisibility(View.VISIBLE);
                    // Compares 105% of the buy price against 20000. For example, a price of 20000
                    // gives 21000 and shows the goods-store button, while 19000 gives 19950 and
                    // shows relisting; the cut-off price is about 19047.62. A null or non-numeric
                    // price throws here, because this line is outside the try block.
                    if (Double.parseDouble(item.getBuyPrice()) * 1.05 >= 20000) {
                        helper.setText(R.id.tv_btn_text, "去商品库");
                        fl_help.setOnClickListener(v -> goToMyGoods(item.getId()));
                    } else {
                        helper.setText(R.id.tv_btn_text, "置换上架");
                        fl_help.setOnClickListener(v -> activity.baseStartActivityWith("/mall/FillLootOrderActivity").withString("id", item.getId()).navigation());
                    }
                } else {
                    helper.setText(R.id.tv_status, "出售成功");
                }
                break;
            case "4":
                helper.setText(R.id.tv_status, "交易关闭");
                break;
        }
    }

    private void confirmMoney(QGOrderBean.RecordsBean item, FrameLayout view) {
        // When no payment proof has been uploaded, an extra warning dialog comes before the usual
        // confirmation. The request runs only if the user accepts both dialogs.
        if (TextUtils.isEmpty(item.getPayPic())) //未上传付款凭证
            view.setOnClickListener(v -> AlertUtils.dialog(activity, "温馨提示", "买家暂时还没上传付款凭证，是否确定收款？", new AlertUtils.OnPositiveClick() {
                @Override
                public void onClick() {
                    AlertUtils.dialog(activity, "温馨提示", "确认收款后，商品将转给买家，请确认是否已收到货款", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            confirmTakeMoney(item.getId());
                        }
                    });
                }
            }));
        else
            view.setOnClickListener(v -> AlertUtils.dialog(activity, "温馨提示", "确认收款后，商品将转给买家，请确认是否已收到货款", new AlertUtils.OnPositiveClick() {
                @Override
                public void onClick() {
                    confirmTakeMoney(item.getId());
                }
            }));
    }

    /**
     * 上传付款凭证
     *
     * @param id
     */
    private void goToProof(String id) {
        activity.baseStartActivityWith("/main/UploadTransferProofActivity").withString("id", id).navigation();
    }

    /**
     * The anonymous Poster supplies the order id and the confirm endpoint. Both the success and
     * the error callbacks call refresh(true), so the row is redrawn from the server's state after
     * either result.
     */
    final void confirmTakeMoney(String id) {
        new Poster(activity, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                QGOrderTabList.this.refresh(true);
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                QGOrderTabList.this.refresh(true);
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/confirm";
            }
        };
    }

    private void goToMyGoods(String id) {
        activity.baseStartActivityWith("/mall/MyGoodsStoreActivity").navigation();
    }

    /**
     * 立即支付
     *
     * @param item
     */
    private void pay(QGOrderBean.RecordsBean item) {
        activity.baseStartActivityWith("/mall/FillOrderActivity3").withString("orderId", item.getId()).withInt("type", 1).navigation();
    }
}
