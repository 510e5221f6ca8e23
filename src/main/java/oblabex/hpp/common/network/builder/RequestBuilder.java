package oblabex.hpp.common.network.builder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What every request builder has: the path, the parameters and build(), which sends the request
 * on an io thread and hands the reply body to the main thread.
 */
public abstract class RequestBuilder {

    protected final String baseUrl;
    protected String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected RequestBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** Takes the map's values as text; null keys and values are left out. */
    public RequestBuilder params(Map<?, ?> params) {
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    this.params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return this;
    }

    public RequestBuilder addParams(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public Observable<String> build() {
        String fullUrl = url.startsWith("http") ? url : baseUrl + url;
        return request(fullUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected abstract Observable<String> request(String fullUrl);
}
