/*
 * Base for GET requests whose constructors send the request at once: get() shows an optional
 * loading dialog, builds the request from the subclass's fillUrl and fillParams, ties it to the
 * activity's lifecycle and routes each outcome to an overridable hook. The hooks run while the
 * Geter constructor is still executing, before subclass field initializers have run, so fillUrl
 * and fillParams can only rely on values that already exist at that point.
 */
package oblabex.hpp.tools;

import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.builder.GetBuilder;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DialogUtils;

import java.net.SocketTimeoutException;
import java.util.Map;

public abstract class Geter {
    BaseAppCompatActivity appCompatActivity;
    /**
     * Both default to true; the two- and three-argument constructors assign them before calling
     * get(), which reads them at once.
     */
    private boolean isShowDialog = true;
    private boolean isShowErrorMsg = true;

    public Geter(BaseAppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        get();
    }

    public Geter(BaseAppCompatActivity appCompatActivity, boolean isShowDialog) {
        this.appCompatActivity = appCompatActivity;
        this.isShowDialog = isShowDialog;
        get();
    }

    public Geter(BaseAppCompatActivity appCompatActivity, boolean isShowDialog, boolean isShowErrorMsg) {
        this.appCompatActivity = appCompatActivity;
        this.isShowDialog = isShowDialog;
        this.isShowErrorMsg = isShowErrorMsg;
        get();
    }

    private void get() {
        if (isShowDialog) DialogUtils.showDialogLoading(appCompatActivity);
        GetBuilder getBuilder = (GetBuilder) RequestUtils.get().url(fillUrl());
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // callback runs against a destroyed screen.
        getBuilder.params(fillParams()).build()
                .compose(appCompatActivity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String message) {
                        // Server-reported failure: toast only when isShowErrorMsg is set, then
                        // close the dialog and hand the message to disposeError.
                        if (isShowErrorMsg) appCompatActivity.showToast(message);
                        DialogUtils.dismissDialogLoading();
                        disposeError(message);
                    }

                    @Override
                    protected void onStopRefresh() {
                        super.onStopRefresh();
                        DialogUtils.dismissDialogLoading();
                        disposeStopFresh();
                    }

                    @Override
                    protected void onSuccess(String json) {
                        DialogUtils.dismissDialogLoading();
                        disposeSuccess(json);
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        // Transport failure: a timeout gets a fixed toast and anything else goes
                        // to showMsg, whatever isShowErrorMsg is; disposeError is not called on
                        // this path.
                        DialogUtils.dismissDialogLoading();
                        if (e instanceof SocketTimeoutException) {
                            appCompatActivity.showToast("网络开小差了");
                        } else {
                            appCompatActivity.showMsg(e);
                        }
                    }
                });
    }

    /**
     * Empty by default; subclasses override only the hooks they need.
     */
    protected void disposeStopFresh() {

    }

    protected void disposeSuccess(String json) {

    }

    protected void disposeError(String message) {

    }

    protected abstract String fillUrl();

    protected abstract Map<String, String> fillParams();


}
