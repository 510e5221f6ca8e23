package oblabex.hpp.common.network.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import oblabex.hpp.common.utils.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the reply envelope {code, msg, data}. Code 200 hands data over as text (objects and
 * arrays as JSON, strings as they are, "" when absent); 401 means the session is gone: the login
 * is forgotten and onStopRefresh() runs instead; any other code hands msg to onError. A failed
 * request or an unreadable reply goes to onCallBackError.
 */
public abstract class CommonCallBack implements Observer<String> {

    protected abstract void onSuccess(String data);

    protected abstract void onError(String message);

    protected abstract void onCallBackError(Throwable t);

    /** Runs when the reply brings neither data nor a message; stops spinners and dialogs. */
    protected void onStopRefresh() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String body) {
        int code;
        String msg;
        String data;
        try {
            JSONObject json = new JSONObject(body);
            code = json.optInt("code", -1);
            msg = json.optString("msg");
            data = json.isNull("data") ? "" : json.getString("data");
        } catch (JSONException e) {
            onCallBackError(e);
            return;
        }
        if (code == 200) {
            onSuccess(data);
        } else if (code == 401) {
            SharedPreferencesUtils.getInstance().saveData("isLogin", false);
            SharedPreferencesUtils.getInstance().saveData("a_csrfToken", "");
            onStopRefresh();
        } else {
            onError(msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onCallBackError(e);
    }

    @Override
    public void onComplete() {
    }
}
