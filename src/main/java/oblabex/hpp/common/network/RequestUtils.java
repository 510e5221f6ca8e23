/*
 * Factory for request builders; every builder except the WebSocket one starts from the API base
 * URL that RetrofitConfig reads from a system property.
 */
package oblabex.hpp.common.network;

import com.google.gson.Gson;

import oblabex.hpp.common.network.builder.GetBuilder;
import oblabex.hpp.common.network.builder.PostBuilder;
import oblabex.hpp.common.network.builder.UpDateFileBuilder;
import oblabex.hpp.common.network.builder.UpDateFileBuilder2;
import oblabex.hpp.common.network.builder.WebSocketBuilder;

/**
 * Starts every request: pick a builder, give it a path and parameters, build() it and subscribe a
 * callback.
 */
public class RequestUtils {

    /**
     * One Gson for the whole app; a Gson instance can be shared across threads.
     */
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static GetBuilder get() {
        return new GetBuilder(RetrofitConfig.getBaseUrl());
    }

    /** A GET to another host. */
    public static GetBuilder get(String baseUrl) {
        // resolve swaps the config host for its configured base; any other base passes through
        // unchanged.
        return new GetBuilder(RetrofitConfig.resolve(baseUrl));
    }

    public static PostBuilder post() {
        return new PostBuilder(RetrofitConfig.getBaseUrl());
    }

    public static UpDateFileBuilder getUpDateFile() {
        return new UpDateFileBuilder(RetrofitConfig.getBaseUrl());
    }

    public static UpDateFileBuilder2 getUpDateFile2() {
        return new UpDateFileBuilder2(RetrofitConfig.getBaseUrl());
    }

    public static WebSocketBuilder getWebSocket() {
        return new WebSocketBuilder();
    }
}
