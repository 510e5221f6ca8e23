/*
 * Shows one order, loaded by id, and lets the user act on it: pass order fields to
 * copeClipSuccess, open the buyer's page, go to the proof upload, confirm receipt of money, or pay
 * with a fund password. initView calls getData, which parses the response into orderProduct and
 * hands it to fillData. fillData hides every status panel, then shows the ones that match the
 * order's type, status and orderType strings. Each successful action calls getData again, so the
 * screen is rebuilt from the server's new state. Most click handlers return early while
 * orderProduct is still null.
 */
package oblabex.hpp.rushBuy.order;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/QGOrderDetailActivity")
public class QGOrderDetailActivity extends BaseAppCompatActivity {
    /**
     * Order id. It is the id parameter of every request in this class, and it is also passed on to
     * the proof upload screen.
     */
    @Autowired
    String id;

    /**
     * Chooses the detail endpoint in getData: 0 reads the product detail path, and any other value
     * reads the newbie order detail path.
     */
    @Autowired
    int myType; //0 商品订单详情，其它为新人订单详情

    @BindView(R.id.tv_status0)
    TextView tv_status0;
    @BindView(R.id.tv_watch_buyer)
    TextView tv_watch_buyer;
    @BindView(R.id.tv_sn)
    TextView tv_sn;
    @BindView(R.id.tv_help_value)
    TextView tv_help_value;
    @BindView(R.id.tv_fees)
    TextView tv_fees;
    @BindView(R.id.tv_sell_name)
    TextView tv_sell_name;
    @BindView(R.id.tv_sell_bank_account)
    TextView tv_sell_bank_account;
    @BindView(R.id.tv_sell_open_bank)
    TextView tv_sell_open_bank;
    @BindView(R.id.tv_sell_phone)
    TextView tv_sell_phone;
    @BindView(R.id.tv_buy_name)
    TextView tv_buy_name;
    @BindView(R.id.tv_buy_phone)
    TextView tv_buy_phone;
    @BindView(R.id.iv_proof)
    PhotoView iv_proof;
    @BindView(R.id.tv_sn2)
    TextView tv_sn2;
    @BindView(R.id.tv_time_create)
    TextView tv_time_create;
    @BindView(R.id.tv_time_update)
    TextView tv_time_update;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title0)
    TextView tv_title0;
    @BindView(R.id.tv_status_info0)
    TextView tv_status_info0;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.ll_logistic_go)
    LinearLayout ll_logistic_go;
    @BindView(R.id.ll_info_buy)
    LinearLayout ll_info_buy;
    @BindView(R.id.ll_info_order)
    LinearLayout ll_info_order;
    @BindView(R.id.ll_info0)
    LinearLayout ll_info0;
    @BindView(R.id.ll_info_sell)
    LinearLayout ll_info_sell;
    @BindView(R.id.ll_bottom_op)
    LinearLayout ll_bottom_op;
    @BindView(R.id.ll_bottom_op_confirm)
    LinearLayout ll_bottom_op_confirm;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_name_ship)
    TextView tv_name_ship;
    @BindView(R.id.tv_phone_ship)
    TextView tv_phone_ship;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_ship)
    LinearLayout ll_ship;
    @BindView(R.id.tv_time_ship)
    TextView tv_time_ship;
    @BindView(R.id.tv_ship_name)
    TextView tv_ship_name;
    @BindView(R.id.tv_ship_sn)
    TextView tv_ship_sn;
    @BindView(R.id.tv_time_up)
    TextView tv_time_up;
    @BindView(R.id.tv_time_kill)
    TextView tv_time_kill;
    @BindView(R.id.tv_price_total)
    TextView tv_price_total;
    @BindView(R.id.tv_sell_open_bank_branch)
    TextView tv_sell_open_bank_branch;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.rl_branch)
    RelativeLayout rl_branch;
    @BindView(R.id.tv_pay_channel)
    TextView tv_pay_channel;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_time_pay)
    TextView tv_time_pay;
    @BindView(R.id.ll_info_freshman)
    LinearLayout ll_info_freshman;
    @BindView(R.id.ll_bottom_op_confirm_freshman)
    LinearLayout ll_bottom_op_confirm_freshman;
    @BindView(R.id.ll_split_info)
    LinearLayout ll_split_info;
    @BindView(R.id.ll_info_order_split)
    LinearLayout ll_info_order_split;
    @BindView(R.id.tv_area_sn)
    TextView tv_area_sn;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;


    /**
     * Left empty; loading is started by getData from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        setTitle("订单详情");
        // Starts the first load of the order. Later loads come from successful actions and from
        // type 2000 events.
        getData();
    }

    /**
     * Sent as the type extra when opening the buyer's detail screen. Nothing in this class changes
     * it from 0.
     */
    int type = 0;

    /**
     * The last parsed order, null until the first response arrives. Click handlers check it before
     * reading order fields.
     */
    QGOrderBean.RecordsBean orderProduct;


    /**
     * 获取商品详情
     */
    final void getData() {
        // Constructing the anonymous Geter is the whole request. Its overrides supply the path and
        // the id parameter, and disposeSuccess receives the response body as msg.
        new Geter(QGOrderDetailActivity.this, false, true) {

            @Override
            protected String fillUrl() {
                // For example, myType 0 loads the product detail, while myType 1 or any other
                // non-zero value loads the newbie order detail.
                if (myType == 0) {
                    return "/api/mg/getProductDetail";
                }
                return "/api/newbie/getOrderDetail";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }

            @Override
            protected void disposeSuccess(String msg) {
                super.disposeSuccess(msg);
                // The body is parsed into a RecordsBean and stored in orderProduct before the
                // views are filled, so click handlers read the same data that is on screen.
                orderProduct = GsonUtil.GsonToBean(msg, QGOrderBean.RecordsBean.class);
                fillData(orderProduct);
            }
        };
    }


    /**
     * Renders one order in this order: split rows, then header fields, then a reset of the status
     * panels followed by the branch for the order's type and status, and last the address and the
     * tap listeners.
     */
    private void fillData(QGOrderBean.RecordsBean orderProduct) {
        List<QGOrderBean.RecordsBean.SplitInfo> splitInfos = orderProduct.getSplitDetails();
        // A null or empty split list hides the whole split section.
        if (splitInfos != null && splitInfos.size() > 0) {
            ll_info_order_split.setVisibility(View.VISIBLE);
            // Old rows are removed first so that a reload does not append a second set. One
            // item_split_info row is inflated per entry, showing its order number, rate and num.
            ll_split_info.removeAllViews();
            for (int j = 0; j < splitInfos.size(); j++) {
                View v = View.inflate(this, R.layout.item_split_info, null);
                TextView tv_sn2_s = v.findViewById(R.id.tv_sn2_s);
                TextView tv_rate_s = v.findViewById(R.id.tv_rate_s);
                TextView tv_jf_num = v.findViewById(R.id.tv_jf_num);
                View v_gap = v.findViewById(R.id.v_gap);
                QGOrderBean.RecordsBean.SplitInfo splitInfo = splitInfos.get(j);
                tv_sn2_s.setText(splitInfo.getOrderNum());
                tv_rate_s.setText(splitInfo.getRate());
                tv_jf_num.setText(splitInfo.getNum());
                ll_split_info.addView(v);
            }
        } else {
            ll_info_order_split.setVisibility(View.GONE);
        }


        // An image value that starts with http is used as given. Any other value is treated as a
        // path and prefixed with the fixed image host. Any exception here, including one from a
        // null image value, is printed and the rest of the fill still runs.
        try {
            if (orderProduct.getProductImg().startsWith("http")) {
                GlideUtils.getInstance().loadRoundImage(this, orderProduct.getProductImg(), iv_pic, 10);
            } else {
                GlideUtils.getInstance().loadRoundImage(this, "https://images.example" + orderProduct.getProductImg(), iv_pic, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenating with an empty string lets setText take the value whatever its type. A null
        // getter result shows as the text null.
        tv_name.setText("" + orderProduct.getProductName());
        tv_help_value.setText("" + orderProduct.getBuyPrice());
        tv_price_total.setText("" + orderProduct.getBuyPrice());
        tv_sn.setText("商品编号：" + orderProduct.getProductNum());
        tv_area_sn.setText("" + orderProduct.getProductTypeStr());
        tv_sn2.setText("" + orderProduct.getOrderNum());
        tv_time_create.setText("" + orderProduct.getCreateTime());
        tv_time_update.setText("" + orderProduct.getUpdateTime());
        // The close reason is the first text of the status line; most branches below overwrite it.
        tv_status0.setText(orderProduct.getStatusStr());
        tv_status_info0.setText(orderProduct.getCloseReason());


        // Every status panel is hidden before the branches run, so a reload after a status change
        // never leaves a panel from the previous state visible. Only the order info panel is
        // always shown.
        ll_info0.setVisibility(View.GONE);
        ll_info_sell.setVisibility(View.GONE);
        ll_info_buy.setVisibility(View.GONE);
        ll_bottom_op.setVisibility(View.GONE);
        ll_bottom_op_confirm.setVisibility(View.GONE);
        ll_info_freshman.setVisibility(View.GONE);

        rl_pic.setVisibility(View.GONE);
        ll_address.setVisibility(View.GONE);
        ll_ship.setVisibility(View.GONE);
        ll_info_order.setVisibility(View.VISIBLE);

        String Type = orderProduct.getType();
        String Status = orderProduct.getStatus();
        String orderType = orderProduct.getOrderType();
        // Type 5 orders take a separate path that ignores orderType. Status 1 shows a pay button
        // that opens the freshman payment screen with the order id and buy price. Status 3 shows
        // the payment record. Other statuses show neither.
        if ("5".equals(Type)) {//新人专享
            // The freshman confirm bar is not in the reset list above, so it is hidden here before
            // the status checks.
            ll_info_freshman.setVisibility(View.GONE);
            ll_bottom_op_confirm_freshman.setVisibility(View.GONE);
            if ("1".equals(Status)) {
                ll_bottom_op_confirm_freshman.setVisibility(View.VISIBLE);
                ll_bottom_op_confirm_freshman.setOnClickListener(v ->
                        baseStartActivityWith("/mall/PayLootFreshmanOrderActivity")
                                .withString("orderIds", orderProduct.getId())
                                .withString("priceDiff", orderProduct.getBuyPrice())
                                .navigation());
                tv_status_info0.setText("请在30分钟内完成付款，否则订单将会自动取消");
            } else if ("3".equals(Status)) {
                showFreshManView(orderProduct);
            }
        } else {
            // For all other types, the status picks the panels and orderType picks whose details
            // appear: 0 shows the seller's, and any other value shows the buyer's. For example,
            // status 2 with orderType 1 shows buyer info and the confirm bar. A status outside 0
            // to 4 matches no case and leaves the status panels hidden.
            switch (Status) {
                case "0":
                    ll_info0.setVisibility(View.VISIBLE);
                    tv_status_info0.setText("您的商品已上架进入待秒购状态");
                    tv_time_up.setText(orderProduct.getReplaceTime());//上架时间
                    tv_time_kill.setText(orderProduct.getOpenTime());//秒购时间
                    break;
                // With orderType 0, the seller's details and the bottom operation bar appear under
                // a 50-minute payment note. Otherwise only the buyer's details appear.
                case "1": //卖家待转账 -- 买家转账状态 待付款
                    if ("0".equals(orderType)) {
                        tv_status_info0.setText("请在50分钟内完成付款，否则订单将会自动取消");
                        showSellInfo(orderProduct);
                        ll_bottom_op.setVisibility(View.VISIBLE);
                    } else {
                        tv_status_info0.setText("已有买家抢单，等待买家转账");
                        showBuyInfo(orderProduct);
                    }
                    break;
                // With orderType 0, the user only sees the seller's details while payment is being
                // checked. Otherwise the buyer's details and the confirm-receipt bar appear.
                case "2":
                    if ("0".equals(orderType)) {
                        tv_status_info0.setText("卖家正在确认收款信息");
                        showSellInfo(orderProduct);
                    } else {
                        tv_status_info0.setText("买家已支付并上传凭证，请及时确认");
                        showBuyInfo(orderProduct);
                        ll_bottom_op_confirm.setVisibility(View.VISIBLE);
                    }
                    break;
                // Here the type changes only the status text. Type 2 and any unlisted type share
                // the same two messages, chosen by orderType.
                case "3":
                    if ("0".equals(Type)) {
                        tv_status_info0.setText("系统配售");
                    } else if ("4".equals(Type)) {
                        tv_status_info0.setText("系统指派成功");
                    } else if ("3".equals(Type)) {
                        tv_status_info0.setText("换货所得");
                    } else if ("2".equals(Type)) {
                        if ("0".equals(orderType)) {
                            tv_status_info0.setText("已成功购买订单");
                        } else {
                            tv_status_info0.setText("你已确认收款，商品已出售成功");
                        }
                    } else {
                        if ("0".equals(orderType)) {
                            tv_status_info0.setText("已成功购买订单");
                        } else {
                            tv_status_info0.setText("你已确认收款，商品已出售成功");
                        }
                    }
                    // Once the text is chosen, orderType alone decides which party's details are
                    // shown, as in statuses 1 and 2.
                    if ("0".equals(orderType)) {
                        showSellInfo(orderProduct);
                    } else {
                        showBuyInfo(orderProduct);
                    }
                    break;
                // Both checks test the shipping number. An order that has one gets the shipping
                // panel, and also the address panel filled from shipping time, company and number.
                // The address block after the switch then sets the address panel again.
                case "4":
                    tv_status_info0.setText(orderProduct.getCloseReason());
                    if (!TextUtils.isEmpty(orderProduct.getShippingOrderNum())) {
                        ll_ship.setVisibility(View.VISIBLE);
                        tv_time_ship.setText(orderProduct.getShippingTime());
                        tv_ship_name.setText(orderProduct.getShippingCompanyName());
                        tv_ship_sn.setText(orderProduct.getShippingOrderNum());
                    }
                    if (!TextUtils.isEmpty(orderProduct.getShippingOrderNum())) {
                        ll_address.setVisibility(View.VISIBLE);
                        tv_name_ship.setText(orderProduct.getShippingTime());
                        tv_phone_ship.setText(orderProduct.getShippingCompanyName());
                        tv_address.setText(orderProduct.getShippingOrderNum());
                    }
                    break;
            }
        }
        // Runs after every branch, so the address panel's final visibility and its three texts
        // depend only on whether an address is present.
        if (TextUtils.isEmpty(orderProduct.getAddress())) {
            ll_address.setVisibility(View.GONE);
        } else {
            ll_address.setVisibility(View.VISIBLE);
            tv_name_ship.setText(orderProduct.getAddressName());
            tv_phone_ship.setText(orderProduct.getAddressPhone());
            tv_address.setText(orderProduct.getAddress());
        }
        // These listeners are set on every fill, and each new one replaces the previous one. Each
        // passes its own TextView to copeClipSuccess.
        tv_sell_name.setOnClickListener(v -> copeClipSuccess(tv_sell_name));
        tv_sell_bank_account.setOnClickListener(v -> copeClipSuccess(tv_sell_bank_account));
        tv_sell_open_bank.setOnClickListener(v -> copeClipSuccess(tv_sell_open_bank));
        tv_sell_open_bank_branch.setOnClickListener(v -> copeClipSuccess(tv_sell_open_bank_branch));
        tv_sell_phone.setOnClickListener(v -> copeClipSuccess(tv_sell_phone));
        tv_buy_name.setOnClickListener(v -> copeClipSuccess(tv_buy_name));
        tv_buy_phone.setOnClickListener(v -> copeClipSuccess(tv_buy_phone));


    }

    /**
     * Fills the freshman payment record (channel, amount paid and payment time) and sets a fixed
     * success message.
     */
    private void showFreshManView(QGOrderBean.RecordsBean orderProduct) {
        ll_info_freshman.setVisibility(View.VISIBLE);
        tv_status_info0.setText("已成功购买订单");
        tv_pay_channel.setText(orderProduct.getPayMethodStr());//付款通道
        tv_pay_money.setText(orderProduct.getBuyPrice());//付款金额
        tv_time_pay.setText(orderProduct.getPayTime());//付款时间
    }

    /**
     * Shows the buyer's name and phone. The proof picture row appears only when a proof path
     * exists; otherwise it stays hidden from the reset. The path is always prefixed with the image
     * host, unlike the product image.
     */
    private void showBuyInfo(QGOrderBean.RecordsBean orderProduct) {
        ll_info_buy.setVisibility(View.VISIBLE);
        tv_buy_name.setText(orderProduct.getBuyerName());//买家
        tv_buy_phone.setText(orderProduct.getBuyerPhone());
        if (!TextUtils.isEmpty(orderProduct.getBuyerPayPic())) {
            rl_pic.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().displayCurrencyImage(this,
                    "https://images.example" + orderProduct.getBuyerPayPic(),
                    iv_proof);//凭证
        }
    }

    private void showSellInfo(QGOrderBean.RecordsBean orderProduct) {
        // Without a seller name, the seller panel stays hidden from the reset and none of its
        // fields are written.
        if (TextUtils.isEmpty(orderProduct.getSellerName())) {
            return;
        }
        ll_info_sell.setVisibility(View.VISIBLE);
        tv_sell_name.setText(orderProduct.getSellerName());//卖家
        tv_sell_bank_account.setText(orderProduct.getSellerAccount());//银行账号
        tv_sell_open_bank.setText(orderProduct.getSellerBank());//开户行
        String branch = orderProduct.getSellerBranch();
        // The branch row is hidden when the branch is empty, so an earlier fill cannot leave it
        // showing.
        if (!TextUtils.isEmpty(branch)) {
            rl_branch.setVisibility(View.VISIBLE);
            tv_sell_open_bank_branch.setText(branch);//开户支行
        } else {
            rl_branch.setVisibility(View.GONE);
        }
        tv_sell_phone.setText(orderProduct.getSellerPhone());
    }

    /**
     * 确认收货
     */
    private void confirmGoods() {
        // Posts the order id to the rob-order confirm endpoint. On success it posts a type 1300
        // event, which updateList here ignores, and reloads the order.
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }

            @Override
            protected void disposeSuccess(String msg) {
                super.disposeSuccess(msg);
                EventBus.getDefault().post(new CommonSuccessEvent(1300));
                getData();
            }

            @Override
            protected String fillUrl() {
                return "/api/rob-order/confirm";
            }
        };
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_pay_order_detail_qg;
    }

    /**
     * Handles the nine clickable views that the view binder wires; the ids listed here match the
     * listeners it installs.
     */
    @OnClick({R.id.iv_proof, R.id.tv_help_value, R.id.tv_sn2, R.id.tv_sn2_copy, R.id.tv_watch_buyer, R.id.tv_payed, R.id.tv_protocol, R.id.ll_bottom_op_confirm, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_op_confirm:/*确认*/
                // Receipt is confirmed only after the user accepts the dialog. confirmMoney then
                // posts the request and reloads.
                AlertUtils.dialog(this, "温馨提示", "确认收款后，商品将转给买家，请确认是否已收到货款", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        confirmMoney();
                    }
                });
                break;
            case R.id.tv_sn2_copy:
            // Both the order number text and its copy button pass the same order number to
            // copeClipSuccess.
            case R.id.tv_sn2:
                if (orderProduct == null) return;
                copeClipSuccess(orderProduct.getOrderNum());
                break;
            case R.id.tv_watch_buyer:
                if (orderProduct == null) return;
                // Passes orderProduct's id and the type field (0) to the user detail screen.
                baseStartActivityWith("/mall/HppUserDetailActivity")
                        .withString("id", orderProduct.getId())
                        .withInt("type", type)
                        .navigation();
                break;
            case R.id.tv_payed: // 点击已支付
                if (orderProduct == null) return;
                // Paying requires the agreement box to be ticked. Otherwise a toast asks for
                // consent and the proof screen is not opened.
                if (!cb_agree.isChecked()) {
                    showToast("请您同意置换委托销售协议");
                    return;
                }
                // Passes the route id, not orderProduct's id, to the proof upload screen.
                goToProof(id);
                break;
            case R.id.tv_help_value:
                if (orderProduct == null) return;
                copeClipSuccess(orderProduct.getBuyPrice());
                break;
            case R.id.iv_proof:
                if (orderProduct == null) return;
                showProof("https://images.example" + orderProduct.getBuyerPayPic());
                break;
            // Also gated on the agreement box; it then opens the password payment dialog.
            case R.id.tv_back:
                if (!cb_agree.isChecked()) {
                    showToast("请您同意置换委托销售协议");
                    return;
                }
                showMgPayView();
                break;
            case R.id.tv_protocol:
                if (orderProduct == null) return;
                jumpWeb("3", "置换委托销售协议");
                break;
        }
    }


    /**
     * Builds a dialog that shows getMgPoints and the buy price and asks for a password. Confirm
     * posts the order id, payType 1 and the password to the havePaid endpoint.
     */
    private void showMgPayView() {
        View view = View.inflate(this, R.layout.dialog_common_pass2, null);
        AlertDialog dialog =
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setView(view)
                        .create();
        // The window exists only after create, so its transparent background is set here, before
        // show, leaving the layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_tips = view.findViewById(R.id.tv_money);
        TextView tv_usable = view.findViewById(R.id.tv_usable);
        EditText et_content = view.findViewById(R.id.tv_content);
        tv_usable.setText(orderProduct.getMgPoints());
        tv_tips.setText(orderProduct.getBuyPrice());
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        QGOrderDetailActivity activity = this;
        bt_confirm.setOnClickListener(v -> {
            String pass = et_content.getText().toString().trim();
            // Because the text is trimmed, an empty or blank entry only shows a toast. The dialog
            // stays open and nothing is posted.
            if (TextUtils.isEmpty(pass)) {
                activity.showToast("资金密码不能为空");
                return;
            }


            //提交
            new Poster(this, true, true) {
                // A new Poster is built on each confirm tap, so each tap with a non-blank password
                // sends its own request.
                @Override
                protected Map<String, String> fillParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("payType", "1");
                    map.put("safeWord", pass);
                    return map;
                }

                @Override
                protected void disposeSuccess(String msg) {
                    super.disposeSuccess(msg);
                    // Subscribers that handle type 2000, such as updateList below, respond by
                    // calling getData.
                    EventBus.getDefault().post(new CommonSuccessEvent(2000));
                    getData();
                    dialog.dismiss();
                }

                @Override
                protected void disposeError(String msg) {
                    super.disposeError(msg);
                    // The dialog closes on any error. The ending of the message then picks a
                    // follow-up prompt: one ending offers identity verification, another offers
                    // setting the fund password, and any other message gets no extra dialog.
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(msg)) {
                        if (msg.endsWith("frgrhfahf")) {
                            AlertUtils.dialog(QGOrderDetailActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                                @Override
                                public void onClick() {
                                    QGOrderDetailActivity.this.baseStartActivity("/safe/LowAuthActivity");
                                }
                            });
                        } else if (msg.endsWith("-2jfajf")) {
                            AlertUtils.dialog(QGOrderDetailActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                                @Override
                                public void onClick() {
                                    QGOrderDetailActivity.this.baseStartActivity("/confirm/SetPayPwdActivity");
                                }
                            });
                        }
                    }
                }

                @Override
                protected String fillUrl() {
                    return "/api/mg/havePaid";
                }
            };


        });
        dialog.show();
    }

    /**
     * 确认收款
     */
    private void confirmMoney() {
        // Posts the order id to the mg confirm endpoint, and on success reloads the order so the
        // screen moves to its next status.
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }

            @Override
            protected void disposeSuccess(String msg) {
                super.disposeSuccess(msg);
                getData();
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/confirm";
            }
        };
    }

    /**
     * 去上传凭证界面
     */
    private void goToProof(String id) {

        // The id argument is sent as the extra named id.
        baseStartActivityWith("/main/UploadTransferProofActivity")
                .withString("id", id)
                .navigation();
    }

    private void showProof(String url) {
        // A full-screen popup that neither takes focus nor closes on outside taps, so the close
        // icon is the way out.
        CustomPopupWindow popupWindow_view = new CustomPopupWindow.Builder().setContext(this)
                .setContentView(R.layout.pt_ad)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView img_close = (ImageView) popupWindow_view.getItemView(R.id.iv_cancel);
        PhotoView img_ad = (PhotoView) popupWindow_view.getItemView(R.id.iv);
        GlideUtils.getInstance().displayImageFillWidth(this, url, img_ad);
        // Closing also calls backgroundAlpha(1f) to restore the window's alpha.
        img_close.setOnClickListener(v1 -> {
            popupWindow_view.dismiss();
            backgroundAlpha(1f);
        });
        // Anchored to the decor view and centred with no offset.
        popupWindow_view.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Delivered on the main thread, so the view updates that getData leads to run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Only type 2000 reloads; 1300 and every other type are ignored.
        if (event.getType() == 2000)
            getData();
        // Removes the event from sticky storage whatever its type, so an event posted as sticky is
        // not delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
