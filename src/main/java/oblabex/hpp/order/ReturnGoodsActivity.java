/*
 * Screen for submitting a goods return on an order. The id and orderType extras choose the record
 * and the API family, with orderType 1 using /api/my-order and any other value /api/order.
 * initView starts two requests: one for the seller's refund details, which fillData shows, and one
 * for the logistics company list, which feeds the selection dialog. The chosen company is held in
 * selectLogCom; the confirm button posts it with the typed tracking number, then announces success
 * on EventBus and closes.
 */
package oblabex.hpp.order;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.widget.RemoveLastLineItemDecoration;
import oblabex.hpp.order.adapter.SelectRedAdapter;
import oblabex.hpp.order.bean.LogisticCompanyBean;
import oblabex.hpp.order.bean.ReturnGoodsBean;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.SelectRedBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/ReturnGoodsActivity")
public class ReturnGoodsActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.rl_logistics)
    RelativeLayout rl_logistics;
    @BindView(R.id.et_logistic)
    TextView et_logistic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_logistic_num)
    EditText et_logistic_num;
    /**
     * Read from the launching Intent; 1 switches both the refund-info and refund requests to the
     * /api/my-order endpoints.
     */
    @Autowired
    int orderType;
    /**
     * Record id sent as the "id" parameter of both requests, turned into text with id + "" so 12
     * becomes "12".
     */
    @Autowired
    int id;
    private PopupWindow popupWindow;
    private View popView;
    private RecyclerView recycler;
    private List<SelectRedBean> dataList = new ArrayList<>();
    private SelectRedAdapter recordAdapter;

    private ReturnGoodsBean returnGoodsBean;
    /**
     * The bean list and the caption array share indexes, so a position picked in the caption
     * dialog selects the bean at that same position.
     */
    private List<LogisticCompanyBean> logisticCompanyBeans;
    /**
     * Stays null until a non-empty company list arrives; showSelectCompany uses that null as its
     * not-ready check.
     */
    private String[] logisticCompanyBeansArr;
    /**
     * Set only by the selection dialog; returnGoods refuses to submit while it is null.
     */
    LogisticCompanyBean selectLogCom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("申请退货");
        // Neither request uses the other's result: the refund info drives fillData, and the
        // company list is used only by the dialog.
        getData();
        getLogisticCompany();
    }

    //获取物流公司列表
    private void getLogisticCompany() {
        // The request object is not stored; its overrides supply the URL and an empty parameter
        // map and handle the reply.
        new Geter(this, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> param = new HashMap<>();
                return param;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                logisticCompanyBeans = GsonUtil.jsonToList(data, LogisticCompanyBean.class);
                // With an empty list, size is 0 and the caption array is left null, so the
                // selector keeps reporting that data is not ready; with three companies, captions
                // land at indexes 0 to 2, matching the list.
                int size = logisticCompanyBeans.size();
                if (size > 0) {
                    logisticCompanyBeansArr = new String[size];
                    for (int i = 0; i < size; i++) {
                        logisticCompanyBeansArr[i] = logisticCompanyBeans.get(i).getCaption();
                    }
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/order/getLogisticsCompanyList";
            }
        };
    }

    //获取退款退货信息
    private void getData() {
        new Poster(this, true, false) {
            @Override
            protected String fillUrl() {
                String url = "/api/order/getSellerRefundMsg";
                // Any orderType other than 1, including the default 0, keeps the /api/order path.
                if (orderType == 1) {
                    url = "/api/my-order/getSellerRefundMsg";
                }
                return url;
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> param = new HashMap<>();
                param.put("id", id + "");
                return param;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The reply is parsed with the shared Gson from RequestUtils; fillData reads
                // returnGoodsBean directly, so it must run only after this assignment.
                returnGoodsBean = RequestUtils.getGson().fromJson(data, ReturnGoodsBean.class);
                fillData();
            }
        };
    }

    private void fillData() {
        // The refund name alone decides the layout: null or empty (TextUtils.isEmpty catches both)
        // hides the logistics form and shows the status name as the reason, while any text shows
        // the address, name and phone instead.
        if (TextUtils.isEmpty(returnGoodsBean.getRefundName())) {
            ll_reason.setVisibility(View.VISIBLE);
            rl_logistics.setVisibility(View.GONE);
            tv_reason.setText(returnGoodsBean.getStatusName());
        } else {
//            没有退货数据时页面显示退货原因，有数据时显示退货信息
            ll_reason.setVisibility(View.GONE);
            rl_logistics.setVisibility(View.VISIBLE);
            tv_address.setText(returnGoodsBean.getRefundAddress());
            tv_name.setText(returnGoodsBean.getRefundName());
            tv_phone.setText(returnGoodsBean.getRefundPhone());
        }
    }

    @OnClick({R.id.bt_confirm, R.id.ll_select_company})
    public void onClick(View view) {
        // Both ids are wired to this method by the view binder; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.bt_confirm:
                returnGoods();
                break;
            case R.id.ll_select_company:
                showSelectCompany();
                break;
        }
    }

    //选择物流公司弹框
    private void showSelectCompany() {
        // Null covers both a reply not yet received and a company list that came back empty.
        if (logisticCompanyBeansArr == null) {
            showToast("数据尚未初始化");
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.alert_cus_title, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        tvTitle.setText("请选择物流公司");
        // The list below opens with index -1, so nothing is checked, and the same happens on later
        // openings because the earlier choice is not passed back in.
        builder.setCustomTitle(inflate);
        //    指定下拉列表的显示数据
        builder.setSingleChoiceItems(logisticCompanyBeansArr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //   "which" is the index position of the selected item
                String temp = logisticCompanyBeansArr[which];
                // A tap takes effect at once: the caption shows in et_logistic and the bean is
                // stored, whether or not the dialog is then closed with the button.
                et_logistic.setText(temp);
                selectLogCom = logisticCompanyBeans.get(which);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button only closes the dialog, since the choice was already saved when the
                // item was tapped.
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void initSelectRedPop() {
        popupWindow = new PopupWindow(this);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(false);
        popView = View.inflate(this, R.layout.select_alert_view, null);
        recycler = popView.findViewById(R.id.recycler);
        initAdapter(recycler);
        popupWindow.setContentView(popView);
    }

    private void initAdapter(RecyclerView order_goods_rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordAdapter = new SelectRedAdapter(R.layout.item_bu_ai_select_red, dataList);
        order_goods_rv.setLayoutManager(layoutManager);
        RemoveLastLineItemDecoration itemDecoration = new RemoveLastLineItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.custom_divider));
        order_goods_rv.addItemDecoration(itemDecoration);
        order_goods_rv.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectRedBean o = (SelectRedBean) adapter.getItem(position);
                popupWindow.dismiss();
            }
        });
    }

    private void initListDate() {
        dataList = new ArrayList<>();
        SelectRedBean selectRedBean;
        selectRedBean = new SelectRedBean(1, "圆通快递", "");
        dataList.add(selectRedBean);
        selectRedBean = new SelectRedBean(1, "圆通快递", "");
        dataList.add(selectRedBean);
        selectRedBean = new SelectRedBean(1, "圆通快递", "");
        dataList.add(selectRedBean);
    }

    private void returnGoods() {
        // Without a chosen company nothing is sent, and the user is told to pick one first.
        if (selectLogCom == null) {
            showToast("您还未选择物流公司");
            return;
        }
        new Poster(this) {
            @Override
            protected String fillUrl() {
                String url = "/api/order/refundGoods";
                if (orderType == 1) {
                    url = "/api/my-order/refundGoods";
                }
                return url;
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> param = new HashMap<>();
                param.put("id", id + "");
                // The caption goes as company and the bean's id as companyNo; the tracking number
                // is trimmed, so " 12345 " is sent as "12345".
                param.put("company", selectLogCom.getCaption());
                param.put("companyNo", selectLogCom.getId());
                param.put("orderNum", et_logistic_num.getText().toString().trim());
                return param;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The success event goes out on the default EventBus before the screen closes
                // itself with finish.
                EventBus.getDefault().post(new ReturnGoodsSuccessEvent());
                ReturnGoodsActivity.this.finish();
            }
        };
    }
}
