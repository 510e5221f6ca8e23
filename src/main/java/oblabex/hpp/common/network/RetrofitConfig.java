/*
 * Holds the networking singletons: getClient lazily builds one OkHttpClient with an in-memory
 * cookie store and a token header. On top of that client, api() builds one Retrofit Api whose
 * calls return the raw reply body as a String. Base URLs come from system properties read at each
 * call, except newsUrl, which is fixed once when the class loads. Both singletons are made on
 * first use under the class lock, so later changes to the properties do not reach them.
 */
package oblabex.hpp.common.network;

import android.text.TextUtils;

import io.reactivex.Observable;

import oblabex.hpp.common.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Where the app's requests go and the one client that sends them. The API server is the setting
 * hpp.api.base (a system property); every request carries the logged-in user's token and the
 * cookies the server set.
 */
public class RetrofitConfig {

    /** The other host the app reads a config file from; hpp.config.base sends it elsewhere. */
    private static final String CONFIG_HOST = "http://config.example";

    /** Article pages; callers append the article id. */
    public static String newsUrl = getBaseUrl() + "/article.html?id=";

    private static OkHttpClient client;
    private static Api api;

    public interface Api {
        @GET
        Observable<String> get(@Url String url, @QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST
        Observable<String> post(@Url String url, @FieldMap Map<String, String> params);

        @POST
        Observable<String> upload(@Url String url, @Body RequestBody body);
    }

    public static String getBaseUrl() {
        // Read at every call; without the property, the local address is used.
        return System.getProperty("hpp.api.base", "http://localhost:8080");
    }

    /** The base a caller names, with the config host replaced by its setting. */
    static String resolve(String baseUrl) {
        if (baseUrl != null && baseUrl.startsWith(CONFIG_HOST)) {
            return System.getProperty("hpp.config.base", getBaseUrl()) + baseUrl.substring(CONFIG_HOST.length());
        }
        return baseUrl;
    }

    public static synchronized OkHttpClient getClient() {
        // Checked under the class lock, so concurrent first calls build only one client.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cookieJar(new CookieJar() {
                        // Cookies live only in memory and are keyed by host name, so they end with
                        // the process and are not shared between hosts.
                        private final Map<String, List<Cookie>> cookies = new ConcurrentHashMap<>();

                        @Override
                        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                            // Old cookies stay unless the response sets one with the same name,
                            // domain and path, and new ones are kept only if not yet expired, so
                            // an expired cookie from the server removes the old one: old {a, b}
                            // and response {b expired, c} leave {a, c}.
                            List<Cookie> merged = new ArrayList<>();
                            List<Cookie> old = cookies.get(url.host());
                            if (old != null) {
                                for (Cookie c : old) {
                                    if (!isReplaced(c, list)) {
                                        merged.add(c);
                                    }
                                }
                            }
                            long now = System.currentTimeMillis();
                            for (Cookie n : list) {
                                if (n.expiresAt() > now) {
                                    merged.add(n);
                                }
                            }
                            cookies.put(url.host(), merged);
                        }

                        private boolean isReplaced(Cookie c, List<Cookie> list) {
                            for (Cookie n : list) {
                                if (n.name().equals(c.name()) && n.domain().equals(c.domain())
                                        && n.path().equals(c.path())) {
                                    return true;
                                }
                            }
                            return false;
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            List<Cookie> list = cookies.get(url.host());
                            // Unknown hosts get an empty list rather than null.
                            return list != null ? list : new ArrayList<>();
                        }
                    })
                    .addInterceptor(chain -> {
                        // The token is read for each request, so a new login takes effect without
                        // rebuilding the client; an empty token sends no header.
                        String token = SharedPreferencesUtils.getInstance().getString("a_csrfToken", "");
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    public static synchronized Api api() {
        if (api == null) {
            // Retrofit needs a base URL ending in a slash, hence the one added. The scalars
            // converter returns bodies as String, and the RxJava2 adapter makes each call an
            // Observable that runs when subscribed.
            api = new Retrofit.Builder()
                    .baseUrl(getBaseUrl() + "/")
                    .client(getClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
