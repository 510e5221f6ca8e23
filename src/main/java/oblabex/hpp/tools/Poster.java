/*
 * Sends one POST request as soon as an instance is constructed: subclasses supply the URL and
 * parameters, and the shared callback hides the loading dialog on each outcome. Toasts are shown
 * according to three flags, and results are forwarded to overridable hooks. The request is bound
 * to the activity's lifecycle, so it ends when the activity is destroyed.
 */
package oblabex.hpp.tools;

import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DialogUtils;

import java.net.SocketTimeoutException;
import java.util.Map;

public abstract class Poster {
    BaseAppCompatActivity appCompatActivity;
    boolean isShowError = true;
    boolean isShowSuccess = true;
    boolean isShowDialog = true;

    public Poster(BaseAppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        // post() runs inside the constructor, so fillUrl and fillParams are called before any
        // subclass constructor body or field initializer has run; they must not depend on such
        // fields.
        post();

    }
    public Poster(BaseAppCompatActivity appCompatActivity, boolean isShowError) {
        this.appCompatActivity = appCompatActivity;
        this.isShowError = isShowError;
        post();

    }

    public Poster(BaseAppCompatActivity appCompatActivity, boolean isShowError, boolean isShowSuccess) {
        this.appCompatActivity = appCompatActivity;
        this.isShowError = isShowError;
        this.isShowSuccess = isShowSuccess;
        post();

    }

    public Poster(BaseAppCompatActivity appCompatActivity, boolean isShowError, boolean isShowSuccess, boolean isShowDialog) {
        this.appCompatActivity = appCompatActivity;
        this.isShowError = isShowError;
        this.isShowSuccess = isShowSuccess;
        this.isShowDialog = isShowDialog;
        post();

    }

    private void post() {
        if (isShowDialog) {
            DialogUtils.showDialogLoading(appCompatActivity);
        }

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so none of
        // the callbacks below run after that point.
        RequestUtils.post()
                .url(fillUrl())
                .params(fillParams())
                .build()
                .compose(appCompatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String msg) {
                        DialogUtils.dismissDialogLoading();
                        // Messages ending in either of these two fixed suffixes are never toasted,
                        // but they still reach disposeError.
                        if (isShowError&&!msg.endsWith("-2jfajf")&&!msg.endsWith("frgrhfahf")) {
                            appCompatActivity.showToast(msg);
                        }
                        disposeError(msg);

                    }

                    @Override
                    protected void onStopRefresh() {
                        super.onStopRefresh();
                        DialogUtils.dismissDialogLoading();
                        disposeStopFresh();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        DialogUtils.dismissDialogLoading();
                        // The hook runs before the success toast, so anything a subclass shows
                        // there appears first.
                        disposeSuccess(s);

                        if (isShowSuccess) {
                            appCompatActivity.showToast(appCompatActivity.getResources().getString(R.string.op_success));
                        }
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        // Transport failures only produce toasts: disposeError is not called on
                        // this path, and a socket timeout gets a fixed message instead of showMsg.
                        DialogUtils.dismissDialogLoading();
                        if (e instanceof SocketTimeoutException) {
                            appCompatActivity.showToast("网络开小差了");
                        } else {
                            appCompatActivity.showMsg(e);
                        }

                    }
                });
    }
    protected abstract String fillUrl();
    protected abstract Map<String, String> fillParams();
    protected void disposeSuccess(String s) {

    }
    protected void disposeStopFresh(){};
    protected void  disposeError(String msg) {

    };

}
