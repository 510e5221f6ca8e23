/*
 * Opens a websocket on the shared client; getRequest must run before newWebSocket, since request
 * stays null until then.
 */
package oblabex.hpp.common.network.builder;

import oblabex.hpp.common.network.RetrofitConfig;
import oblabex.hpp.common.network.callback.WebSocketCallBack;

import okhttp3.Request;

/** Opens a websocket on the shared client: getRequest(url), then newWebSocket(callback). */
public class WebSocketBuilder {

    private Request request;

    public WebSocketBuilder getRequest(String url) {
        request = new Request.Builder().url(url).build();
        return this;
    }

    public void newWebSocket(WebSocketCallBack callBack) {
        // OkHttp delivers every frame and every state change of this socket to callBack.
        RetrofitConfig.getClient().newWebSocket(request, callBack);
    }
}
