/*
 * Screen for filing a refund on one order line. It shows the product from the routed
 * OrderDetailBean, loads the refund reasons, and lets the user pick a refund type and a reason
 * before posting. Both pickers stay closed until the reasons arrive; the chosen reason comes in
 * through setRefundReason. On confirm, a return-and-refund first fetches return ways and asks for
 * one. refundConfirm then posts to the my-order or order endpoint chosen by orderType, publishes
 * RefundSuccessEvent and closes the screen.
 */
package oblabex.hpp.order;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.RefundWayBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;
import oblabex.hpp.tools.SelectReasonPopView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款申诉
 */
@Route(path = "/mall/RefundAppealActivity")
public class RefundAppealActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_title_seller)
    TextView tv_title_seller;
    @BindView(R.id.tv_status2)
    TextView tv_status2;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;

    /**
     * Filled from the Intent extra of the same name. showProductInfo and every request dereference
     * it without a check.
     */
    @Autowired
    OrderDetailBean recordsBean;
    /**
     * A type of 1 limits the type dialog to refund only. An orderType of 1 selects the
     * /api/my-order endpoints; any other value selects /api/order.
     */
    @Autowired
    int type;
    @Autowired
    int orderType;

    /**
     * Row 0 of the type dialog maps to 1 and row 1 maps to 2. This value is sent as the request's
     * type parameter and decides whether a return way is needed.
     */
    int refundType = 1;
    String refundReason;
    String[] refundReasons;
    /**
     * Holds the code of the chosen return way, and is sent only when refundType is 2. An empty
     * string means no way has been picked yet.
     */
    private String refundBackWayCode = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("申请退款");
        showProductInfo();
        // The reasons load asynchronously, and until they arrive both pickers only show a toast.
        getDataReason();//  /api/order/getRefundReason
    }

    private void showProductInfo() {
        String imgpath = recordsBean.getProductImg();
        // A path that does not start with http is treated as relative and appended to the fixed
        // image host.
        if (imgpath.startsWith("http")) {
            GlideUtils.getInstance().displayCurrencyImage(this, imgpath, iv_pic);
        } else {
            GlideUtils.getInstance().displayCurrencyImage(this, "https://cdn.shop.example" + imgpath, iv_pic);
        }
        tv_title_seller.setText(recordsBean.getSellerName());
        tv_content.setText(recordsBean.getProductName());
        tv_specification.setText(recordsBean.getProductSpecs());
        tv_money.setText(recordsBean.getPerPrice() + "");
        tv_num.setText(recordsBean.getProductNum() + "");
        tv_pay_money.setText("¥ " + recordsBean.getPayMoney());
        // Status text is set only for status 1 or 2 with refundStatus 0. Any other combination
        // leaves the layout's own text.
        if (recordsBean.getStatus() == 1 && recordsBean.getRefundStatus() == 0) {
            tv_status2.setText("待发货");
        } else if (recordsBean.getStatus() == 2 && recordsBean.getRefundStatus() == 0) {
            tv_status2.setText("待收货");
        }
        // The specification is filled above but then hidden, so it never shows on this screen.
        tv_specification.setVisibility(View.GONE);
    }

    //  /api/order/getRefundReason
    private void getDataReason() {
        // No reference to this Geter is kept. Its disposeSuccess is the only place in this class
        // that sets refundReasons, parsing the body as a JSON array of strings.
        new Geter(this) {
            @Override
            protected String fillUrl() {
                return "/api/order/getRefundReason";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                refundReasons = RequestUtils.getGson().fromJson(response, String[].class);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_appeal;
    }


    @OnClick({R.id.tv_title_seller, R.id.bt_confirm, R.id.ll_select_type, R.id.ll_select_reason})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_seller://进店
                // The screen finishes after opening the seller page, so going back from there
                // skips this form.
                baseStartActivityWith("/mall/MerchantDetailActivity")
                        .withInt("sellerId", recordsBean.getSellerId()).navigation();
                finish();
                break;
            case R.id.bt_confirm://确认
                refund();
                break;
            case R.id.ll_select_type://选择退款类型
                selectType();
                break;
            case R.id.ll_select_reason://选择退款原因
                selectReason();
                break;
        }
    }

    private void selectType() {
        showSingleChoiceDialog();
    }


    /**
     * Index of the chosen refund type row. It is -1 until a row is tapped or the dialog is
     * confirmed, and refund() blocks while it is -1.
     */
    int myChoice = -1;

    //单选弹框
    private void showSingleChoiceDialog() {
        // The type dialog is also gated on refundReasons, although it never uses them.
        if (refundReasons == null) {
            showToast("数据未初始化");
            return;
        }
        String[] t = new String[]{"仅退款", "退货退款"};
        // With type 1 only one row is offered, and refundType becomes 1 before the dialog shows,
        // even if it is then cancelled.
        if (type == 1) {
            t = new String[]{"仅退款"};
            refundType = 1;
        }
        // Gives the confirm listener a copy it can capture, since t is reassigned above.
        String[] items = t;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.alert_cus_title, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择退款类型");
        builder.setCustomTitle(view);//弹框标题
        // Row 0 is shown checked, but the listener runs only on a tap; the confirm button takes
        // row 0 when no row was tapped.
        builder.setSingleChoiceItems(t, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                myChoice = which;
                if (which == 0) {
                    refundType = 1;
                } else {
                    refundType = 2;
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no row tapped, the confirm button counts the pre-checked first row as chosen.
                if (type == 1 || myChoice == -1) {
                    myChoice = 0;
                    refundType = 1;
                }
                // Example: with type 0, tapping row 1 sets myChoice to 1 and refundType to 2, and
                // tv_type shows the second label. With type 1, any choice is forced back to row 0.
                tv_type.setText(items[myChoice]);
            }
        });
        builder.show();// 让弹框显示

    }

    private void selectReason() {
        if (refundReasons == null) {
            showToast("数据未初始化");
            return;
        }
        new SelectReasonPopView(this, tv_title_seller, 1,
                recordsBean.getId(), refundReasons);
    }

    // /api/my-order/refundWay
    private void refund() {
        // myChoice stays -1 until the type dialog records a choice, and refundReason stays empty
        // until setRefundReason supplies one.
        if (myChoice == -1) {
            showToast("请选择退款类型");
            return;
        }
        if (TextUtils.isEmpty(refundReason)) {
            showToast("请选择退款原因");
            return;
        }
        // A return-and-refund cannot post directly. The return ways are fetched first, and the
        // refund is posted from that dialog's button. If the list comes back empty, nothing
        // further happens.
        if (refundType == 2) {
            new Poster(this, true, false) {
                @Override
                protected String fillUrl() {
                    if (orderType == 1) {
                        return "/api/my-order/refundWay";
                    } else {
                        return "/api/order/refundWay";
                    }
                }

                @Override
                protected Map<String, String> fillParams() {
                    Map params = new HashMap<>();
                    params.put("id", recordsBean.getId());
                    return params;
                }

                @Override
                protected void disposeSuccess(String response) {
                    super.disposeSuccess(response);
                    List<RefundWayBean> wayBeans = GsonUtil.jsonToList(response, RefundWayBean.class);
                    if (wayBeans.size() > 0) {
                        // Dialog rows follow the order of the returned list, so row i maps back to
                        // wayBeans.get(i).
                        String names[] = new String[wayBeans.size()];
                        for (int i = 0; i < wayBeans.size(); i++) {
                            names[i] = wayBeans.get(i).getName();
                        }
                        showDialogRefundWay(names, wayBeans);

                    }
                }
            };
        } else {
            refundConfirm();
        }
    }

    private void showDialogRefundWay(String[] names, List<RefundWayBean> wayBeans) {
        View view = View.inflate(this, R.layout.alert_cus_title, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择退货类型");
        AlertDialog dialog = new AlertDialog.Builder(this).setCustomTitle(view)
                .setSingleChoiceItems(names, 0,
                        (dialog1, which) -> {
                            // refundBackWayCode outlives the dialog. If the dialog is shown again,
                            // confirming without a tap keeps the earlier code instead of taking
                            // row 0.
                            refundBackWayCode = wayBeans.get(which).getCode();
                        })
                .setNegativeButton("确定", (dialog1, which) -> {
                    // nothing picked yet: fall back to the pre-checked first way
                    if (TextUtils.isEmpty(refundBackWayCode)) {
                        refundBackWayCode = wayBeans.get(0).getCode();
                    }
                    refundConfirm();
                }).create();
        dialog.show();
    }

    private void refundConfirm() {
        new Poster(this) {

            @Override
            protected String fillUrl() {
                if (orderType == 1) {
                    return "/api/my-order/refund";
                } else {
                    return "/api/order/refund";
                }
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // The id, reason and type are always sent; refundBackWay is added only when
                // refundType is 2.
                params.put("id", recordsBean.getId() + "");
                params.put("refundReason", refundReason);
                params.put("type", refundType + "");
                if (refundType == 2) {
                    params.put("refundBackWay", refundBackWayCode + "");
                }
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The event goes to the default EventBus before any navigation or finish,
                // whichever type was chosen.
                EventBus.getDefault().post(new RefundSuccessEvent());
                if (refundType == 1) {

                } else if (refundType == 2) {
                    // myChoice 1 always comes with refundType 2, so only a return-and-refund opens
                    // the return goods screen. Both branches then reach finish.
                    if (myChoice == 1) {//退货退款 --> 退货页
                        baseStartActivityWith("/mall/ReturnGoodsActivity")
                                .withInt("id", recordsBean.getId())
                                .withInt("orderType", orderType).navigation();
                    }
                }
                finish();
            }
        };
    }

    /**
     * The only writer of refundReason in this class. It stores the value refund() checks and also
     * shows it in tv_reason.
     */
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
        tv_reason.setText(refundReason);
    }
}
