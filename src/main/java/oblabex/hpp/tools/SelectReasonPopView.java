/*
 * Shows a full-screen bottom popup that lists reason strings as radio buttons, dims the activity
 * window while it is open, and acts on the choice according to type. For type 0, a pick only
 * stores the reason, and the confirm button posts a cancel request with the order id. For any
 * other type, the pick goes straight to the RefundAppealActivity host and the popup closes. Each
 * constructor builds the popup and shows it immediately.
 */
package oblabex.hpp.tools;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oblabex.hpp.R;
import oblabex.hpp.beauty.BOrderDetailActivity;
import oblabex.hpp.beauty.order.BOrderTabList;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.order.OrderDetailActivity;
import oblabex.hpp.order.RefundAppealActivity;
import oblabex.hpp.order.bean.CancelSuccessEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectReasonPopView {
    private PopupWindow mPopupWindowHeadSelect = null;
    private String[] data;
    private BaseAppCompatActivity activity;
    private String closeReason;
    private int type; // 取消订单 0 退款申诉 1
    private int id;
    /**
     * Read only in fillUrl; a BOrderTabList here selects the my-order cancel endpoint.
     */
    AbsPullToRefreshRecycleView orderTabList;
    private boolean isShow;
    /**
     * @param type 取消订单 0 退款申诉 1
     */
    public SelectReasonPopView(BaseAppCompatActivity activity, View v, int type, int id , String[] data) {
        this.activity = activity;
        this.type = type;
        this.id = id;
        this.data = data;
        // init must run before showAtLocation, because it creates the PopupWindow and sets its
        // content view.
        init() ;
        mPopupWindowHeadSelect.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
    public SelectReasonPopView(BaseAppCompatActivity activity, View v, int type, int id , String[] data, AbsPullToRefreshRecycleView orderTabList) {
        this.activity = activity;
        this.type = type;
        this.id = id;
        this.data = data;
        this.orderTabList = orderTabList;
        init() ;
        mPopupWindowHeadSelect.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
    public SelectReasonPopView(BaseAppCompatActivity activity, View v, int type, int id , String[] data, boolean isShow) {
        this.activity = activity;
        this.type = type;
        this.id = id;
        this.data = data;
        this.isShow = isShow;
        init() ;
        mPopupWindowHeadSelect.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }



    /** 设置背景透明度0~1之间 */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha applies to the whole activity window, so 0.3 dims everything behind the
        // popup and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
    public void init() {
        mPopupWindowHeadSelect = new PopupWindow(activity);
        mPopupWindowHeadSelect.setHeight(LayoutParams.MATCH_PARENT);
        mPopupWindowHeadSelect.setWidth(LayoutParams.MATCH_PARENT);
        mPopupWindowHeadSelect.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindowHeadSelect.setAnimationStyle(R.style.PopupWindowAnim);//设置动画样式
        mPopupWindowHeadSelect.setFocusable(true);
        mPopupWindowHeadSelect.setOutsideTouchable(true);

        // Restores full opacity on every kind of dismiss: the close icon, an outside tap, a back
        // press, a refund pick or a successful cancel.
        mPopupWindowHeadSelect.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // Dimming happens at build time, before the popup is shown, and only the dismiss listener
        // undoes it.
        backgroundAlpha(0.3f);
        addHeadSelectWindowView();
    }
    public void addHeadSelectWindowView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pw_select_reason, null);
        RelativeLayout rl_pw_root =  view.findViewById(R.id.rl_pw_root);
        RadioGroup radioGroup = view.findViewById(R.id.rg_reasons);
        TextView tv_title = view.findViewById(R.id.tv_title_my);
        tv_title.setText(type == 0 ? "取消订单" : "退款原因");
        Button bt_confirm = view.findViewById(R.id.btn_confirm);
        // Type 0 needs the confirm button to send the request; other types act on selection, so
        // the button is hidden.
        bt_confirm.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        addRadioButton(radioGroup);
        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        rl_pw_root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }

        });
        view.findViewById(R.id.iv_pic_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindowHeadSelect.dismiss();
            }

        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirm();
            }

        });



        mPopupWindowHeadSelect.setContentView(view);
    }

    private void addRadioButton (RadioGroup radioGroup) {
        // A null array leaves the group empty; with no pick, closeReason stays null and confirm
        // sends it as null.
        if (data == null) return;
        for (int i = 0; i < data.length; i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setHeight(DensityUtils.dp2px(activity, 40));
            //获取资源文件里面的图片
            Drawable drawable = activity.getResources().getDrawable(R.drawable.cb_selector_car);
            //这一步必须要做，否则不会显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setButtonDrawable(null);
            //把drawable放到指定位置
            radioButton.setCompoundDrawables(null, null, drawable, null);
            radioButton.setText(data[i]);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This listener also fires when RadioGroup unchecks the previous button, so
                    // only the newly checked one updates closeReason.
                    if (isChecked) {
                        if (type == 0) {
                            closeReason = radioButton.getText().toString().trim();
                        } else {
                            // Any type other than 0 requires the host activity to be a
                            // RefundAppealActivity; the cast below throws otherwise.
                            closeReason = radioButton.getText().toString().trim();
                            ((RefundAppealActivity) activity).setRefundReason(closeReason);
                           // Handler() binds to the looper of the calling thread, the UI thread
                           // here, and closes the popup 300 ms after the pick.
                           new Handler().postDelayed(new Runnable() {
                               @Override
                               public void run() {
                                          mPopupWindowHeadSelect.dismiss();
                               }
                           }, 300);

                        }

                    }
                }
            });
            // Each button spans the group's width less 15 dp on each side, at the 40 dp height set
            // above.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtils.dp2px(activity, 15), 0, DensityUtils.dp2px(activity, 15), 0);
            ViewParent parent = radioButton.getParent();

            if (parent != null) {

                ((ViewGroup)parent).removeView(radioButton);

            }
            radioGroup.addView(radioButton, params);
        }


    }
    private void confirm() {
        // The Poster subclass sends the request from its constructor, so nothing needs to keep the
        // new object; with default flags, the loading dialog and error toasts are shown.
        new Poster(activity){

            @Override
            protected String fillUrl() {
                // For example, a BOrderDetailActivity host or a BOrderTabList list posts to
                // /api/my-order/cancel, while an OrderDetailActivity host with no list posts to
                // /api/order/cancel.
                return (orderTabList instanceof BOrderTabList)
                        || (activity instanceof BOrderDetailActivity)? "/api/my-order/cancel" : "/api/order/cancel";

            }

            @Override
            protected Map<String, String> fillParams() {
                // id is the order id passed to the constructor, and closeReason is the trimmed
                // text of the last checked button.
                Map params = new HashMap<>();
                params.put("id", id);
                params.put("closeReason", closeReason);
                return params;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                mPopupWindowHeadSelect.dismiss();
                activity.showToast(activity.getResources().getString(R.string.op_success));
                // Reloads the detail screen when one of the two order detail activities hosts the
                // popup; other hosts get only the event below.
                if (activity instanceof OrderDetailActivity) {
                    ((OrderDetailActivity) activity).getDate(true);
                } else if (activity instanceof BOrderDetailActivity) {
                    ((BOrderDetailActivity)activity).getDate(true);
                }
                // Posted after every successful cancel, whatever the host, so EventBus subscribers
                // to CancelSuccessEvent can react.
                EventBus.getDefault().post(new CancelSuccessEvent());
            }
        };
    }

}
