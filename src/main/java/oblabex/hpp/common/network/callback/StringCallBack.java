package oblabex.hpp.common.network.callback;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import oblabex.hpp.common.network.RequestUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;

/**
 * Reads the whole reply into T, the type argument the subclass gives (T = String gets the body as
 * it is). A failed request or a reply that does not parse goes to onCallBackError.
 */
public abstract class StringCallBack<T> implements Observer<String> {

    public abstract void onCallBackNext(T t) throws JSONException;

    public abstract void onCallBackError(Throwable t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(String body) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            onCallBackNext(type == String.class ? (T) body : (T) RequestUtils.getGson().fromJson(body, type));
        } catch (JSONException | JsonParseException e) {
            onCallBackError(e);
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
