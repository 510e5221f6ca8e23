/*
 * Shows the user's bound bank card and lets them unbind it or add one. On start it fetches the
 * card from one of two endpoints chosen by the routed type. fillData then switches between the add
 * panel and a card panel showing the bank name and the last four digits. Unbinding goes through a
 * dialog: request a verification code, enter it, and post it to the delete endpoint. Success
 * restores the add panel and posts a BindBankSuccessEvent. Adding opens the card-binding screen
 * with the same type, and a received BindBankSuccessEvent reloads the card without the isShow
 * flag.
 */
package oblabex.hpp.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.BankBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.event.BindBankSuccessEvent;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/BankManageActivity")
public class BankManageActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_bank_info)
    LinearLayout ll_bank_info;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_tail)
    TextView tv_tail;
    /**
     * Filled from the launching intent's "type" extra. It picks the fetch URL and is passed on to
     * the binding screen.
     */
    @Autowired
    int type;
    /**
     * Null until a fetch succeeds, and null again if the response parses to null, which makes
     * fillData show the add panel.
     */
    private BankBean bankBean;


    @Override
    protected void initView() {
        setTitle("银行卡");
        // The first load passes true. The event-driven reload in bindBankSuccess passes false.
        getBankData(true);

    }

    private void getBankData(boolean isShow) {
        new Geter(this, isShow, true) {
            @Override
            protected String fillUrl() {
                // Only 0 selects /api/user-bank/get. Any other value, such as 1 or -1, selects the
                // user-oo-bank endpoint.
                if (type == 0) {
                    return "/api/user-bank/get";
                }else {
                    return "/api/user-oo-bank/get";
                }
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }


            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The parsed bean is stored before fillData runs, because fillData reads the field
                // rather than taking a parameter.
                bankBean = RequestUtils.getGson().fromJson(result, BankBean.class);
                fillData();
            }
        };

    }

    /**
     * The add panel and the card panel are shown one at a time: a loaded card hides the add panel
     * and a null card hides the card panel.
     */
    private void fillData() {
        if (bankBean != null) {
            ll_add.setVisibility(View.GONE);
            ll_bank_info.setVisibility(View.VISIBLE);
            tv_bank_name.setText(bankBean.getName());
            String number = bankBean.getNumber();
            // For a number "6222021234" the tail becomes "1234". A null number or one shorter than
            // four characters, such as "123", leaves tv_tail with its previous text.
            if (!TextUtils.isEmpty(number) && number.length() >= 4) {
                tv_tail.setText(number.substring(number.length() - 4));
            }
        } else {
            ll_add.setVisibility(View.VISIBLE);
            ll_bank_info.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_manage;
    }


    @OnClick({R.id.bt_confirm, R.id.tv_add_bank})
    public void onViewClicked(View view) {
        // The dialog's own bt_confirm shares this id but gets a direct listener in dialog(), so
        // only the layout's confirm button reaches here.
        switch (view.getId()) {
            case R.id.tv_add_bank:
                addBank();
                break;
            case R.id.bt_confirm:
                dialog();
                break;
        }
    }

    public void dialog() {
        View inflate = View.inflate(this, R.layout.dialog_common_unbind, null);
        AlertDialog builder = new AlertDialog.Builder(this)
                .setView(inflate).create();
        // The window exists once create() has run, so its background can be made transparent
        // before show, letting the inflated layout's own drawable show through.
        builder.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText et_code = inflate.findViewById(R.id.et_code);
        TextView tv_phone = inflate.findViewById(R.id.tv_phone);
        Button bt_send = inflate.findViewById(R.id.bt_send);
        Button bt_confirm = inflate.findViewById(R.id.bt_confirm);
        Button bt_cancel = inflate.findViewById(R.id.bt_cancel);
        // With no stored JSON the default is an empty string, so the parsed bean is checked for
        // null before the mobile number is shown.
        String userInfo = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        UserInfo userInfBean = GsonUtil.GsonToBean(userInfo, UserInfo.class);
        if (userInfBean != null) {
            tv_phone.setText(userInfBean.getMobile());
        }
        bt_send.setOnClickListener(v -> sendRegCode(bt_send));
        bt_confirm.setOnClickListener(v -> {
            String code = et_code.getText().toString().trim();
            // An empty or whitespace-only code stops here with a toast, and no delete request is
            // sent.
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // The dialog is passed along so the request's success and error callbacks can close
            // it.
            deleteBank(code, builder);
        });
        bt_cancel.setOnClickListener(v -> {
            builder.dismiss();
        });

        builder.show();
    }


    private void sendRegCode(TextView bt_send) {
        DialogUtils.showDialogLoading(this);
        RequestUtils.post()
                .url("/api/user/sendInnerCode")
                .build()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String msg) {
                        showToast(msg);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String result) {
                        // The count of 60 and the resend label are handed to the shared timer,
                        // which is given the send button only after the code request succeeds.
                        TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
                        DialogUtils.dismissDialogLoading();

                    }

                    @Override
                    public void onCallBackError(Throwable e) {
                        DialogUtils.dismissDialogLoading();
                        showMsg(e);
                    }
                });
    }

    private void deleteBank(String code, AlertDialog alertDialog) {
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("code", code);
                return hashMap;
            }

            @Override
            protected void disposeSuccess(String result) {
                // The parent handling runs first. The panels are then switched by hand instead of
                // refetching.
                super.disposeSuccess(result);
                ll_add.setVisibility(View.VISIBLE);
                ll_bank_info.setVisibility(View.GONE);
                alertDialog.dismiss();
                // The event carries 1 and tells other subscribers that the bank binding changed.
                EventBus.getDefault().post(new BindBankSuccessEvent(1));
            }

            @Override
            protected void disposeError(String result) {
                super.disposeError(result);
                // The dialog closes on failure as well, so a new attempt needs a new dialog and
                // code.
                alertDialog.dismiss();

            }


            @Override
            protected String fillUrl() {
                return "/api/user-bank/del";
            }
        };

    }

    private void addBank() {
        baseStartActivityWith("/mall/BindCardActivity")
                .withInt("type", type)
                .navigation();
    }

    /**
     * Runs on the main thread because getBankData leads to fillData, which touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankSuccess(BindBankSuccessEvent eventBean) {
        getBankData(false);
        // If the event was posted sticky, removing it stops it from being delivered again to later
        // subscribers.
        EventBus.getDefault().removeStickyEvent(eventBean);
    }


}
