// Stand-in for the unserved ipaynow payment plugin. There is no payment service here: every pay()
// answers the receiver (on the main thread) with respCode "02", a payment that was not made.
package com.ipaynow.plugin.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;

public class IpaynowPlugin {
    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    private Context context;
    private IpaynowLoading loading;
    private ReceivePayResult receiver;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        return this;
    }

    /** The real plugin checks the device before paying; there is nothing to check here. */
    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    /** A plain progress dialog on the context given to init(). */
    public IpaynowLoading getDefaultLoading() {
        final ProgressDialog dialog = new ProgressDialog(context);
        return new IpaynowLoading() {
            @Override
            public void show() {
                dialog.show();
            }

            @Override
            public void dismiss() {
                if (dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void setLoadingMsg(String msg) {
                dialog.setMessage(msg);
            }
        };
    }

    public IpaynowPlugin setCustomLoading(IpaynowLoading loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String preSignMessage) {
        final ReceivePayResult target = receiver;
        if (loading != null) loading.dismiss();
        final ResponseParams result = new ResponseParams();
        result.respCode = "02";
        result.errorCode = "";
        result.respMsg = "未接入支付服务，未支付";
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onIpaynowTransResult(result));
    }

    public void onActivityDestroy() {
        context = null;
        loading = null;
        receiver = null;
    }
}
