/*
 * Keeps a socket.io-style websocket open for the first stored session's user id, with a heartbeat
 * and automatic reconnection. sendWebSocket opens the connection; once it opens, "40/c2c" is sent
 * and message 6534 starts a loop in MyHandler that sends "2" every 2500 ms. Each close or failure
 * stops that loop and, unless close() was called, posts 8210 (reconnect now) or 8211 (reconnect
 * after mReconnectionTime). Every heartbeat and reconnect step runs through mHeartBeatHandler, so
 * the flags below are read and written from the callbacks and that handler.
 */
package oblabex.hpp.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.reflect.TypeToken;

import oblabex.hpp.GdproApplication;
import oblabex.hpp.common.bean.SessionBean;
import oblabex.hpp.common.db.SessionDaoOpe;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.WebSocketCallBack;
import oblabex.hpp.my.bean.CoinListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;

import org.json.JSONException;

public class SocketUtils {
    /**
     * Built with no Looper argument in each constructor, so it runs on the thread that created
     * this object, which must have a Looper.
     */
    private Handler mHeartBeatHandler;
    private WebSocket mWebSocket;
    private int sendWebSocketVALUE = 1;
    /**
     * Counts closes seen by this object; it decides between immediate and delayed reconnection.
     */
    private int intLoopCount = 0;
    /**
     * Set from the sixth close onward, and cleared again by any open or incoming message.
     */
    private boolean isOverLoopCount = false;
    /**
     * Set by close() so that the close and failure callbacks stop scheduling reconnections;
     * cleared again by sendWebSocket.
     */
    private boolean isClosedByCaller = false;

    /**
     * Delay in milliseconds that message 8211 waits before posting 8210, which reconnects.
     */
    private long mReconnectionTime = 5000;
    private Context context;


    public SocketUtils() {
        mHeartBeatHandler = new MyHandler();
    }

    public SocketUtils(Context context){
        this.context = context;
        mHeartBeatHandler = new MyHandler();
    }

    /**
     * Returns the id of the first stored session, or -1 when there are no sessions, and -1 is then
     * sent as the userId.
     */
    protected int getUserIdMy() {
        int userId = -1;
        List<SessionBean> sessionBeans = SessionDaoOpe.queryAll(GdproApplication.mContext);
        if (sessionBeans != null && sessionBeans.size() > 0) {
            userId = sessionBeans.get(0).getId();

        }
        return userId;
    }

    public void sendWebSocket() {

        isClosedByCaller = false;
        int tokenId = getUserIdMy();

        // The token and symbol query parameters are always sent as empty strings.
        RequestUtils.getWebSocket()
                .getRequest(GdproApplication.strWebSocket + "/socket.io/?deep=4&userId=" + tokenId + "&token=" + "" + "&symbol=" + "" + "&EIO=3&transport=websocket")
                .newWebSocket(new WebSocketCallBack() {
                    @Override
                    public void onCallBackOpen(WebSocket webSocket, Response response) {
                        isOverLoopCount = false;
                        mWebSocket = webSocket;
                        // Sent first, before the heartbeat loop begins.
                        mWebSocket.send("40/c2c");
                        mHeartBeatHandler.sendEmptyMessage(6534);
                        LogUtlis.e("已经连接VIP---");
                    }

                    @Override
                    public void onCallBackMessage(WebSocket webSocket, String eventName, String text) throws JSONException {
                        // Any incoming message counts as proof that the link is alive, so the
                        // delayed-reconnect flag is cleared.
                        isOverLoopCount = false;
                        LogUtlis.e("VIPVIP收到连接---haha");
                        switch (eventName) {
                            case "price":
                                // Gson parses the "price" payload as a JSON array of CoinListBean.
                                List<CoinListBean> data = RequestUtils.getGson().fromJson(text, new TypeToken<List<CoinListBean>>() {
                                }.getType());
                                break;


                        }
                    }


                    @Override
                    public void onCallBackClosing(WebSocket webSocket, int code, String reason) {

                        /**
                         * 前5次立即重连，之后延迟重连
                         */
                        mHeartBeatHandler.removeMessages(6534);
                        // A close requested through close() stops here, with the heartbeat already
                        // cancelled and no reconnect.
                        if (isClosedByCaller) {
                            return;
                        }
                        // Trace: closes 1 to 5 give counts 1 to 5 and post 8210 at once; close 6
                        // gives 6, sets the flag and posts 8211, so it reconnects 5000 ms later.
                        intLoopCount++;
                        if (intLoopCount <= 5) {
                            mHeartBeatHandler.sendEmptyMessage(8210);
                        }
                        if (intLoopCount >= 6) {
                            isOverLoopCount = true;
                        }
                        if (isOverLoopCount) {
                            mHeartBeatHandler.sendEmptyMessage(8211);
                        }
                    }

                    @Override
                    public void onCallBackFailure(WebSocket webSocket, Throwable t, Response response) {
                        LogUtlis.e(t.toString());
                        // A failure skips the close counter and always takes the delayed path,
                        // unless close() was called.
                        mHeartBeatHandler.removeMessages(6534);
                        if (!isClosedByCaller) {
                            mHeartBeatHandler.sendEmptyMessage(8211);
                        }
                    }

                    @Override
                    public void onRxSubscribe(Disposable d) {

                    }

                    @Override
                    public void onRxError(Throwable e) {
                        LogUtlis.e("----vip----" + e.toString());
                    }
                });


    }

    /**
     * 关闭连接
     */
    public void close() {
        // Set before closing, so the closing callback that close(1000, ...) triggers returns
        // without reconnecting.
        isClosedByCaller = true;
        // A null token removes every pending heartbeat and reconnect message.
        mHeartBeatHandler.removeCallbacksAndMessages(null);
        if (mWebSocket != null) {
            mWebSocket.close(1000, "关闭长连接");
            // In OkHttp, cancel releases the socket at once and drops any messages still queued.
            mWebSocket.cancel();
        }
    }

    public static void instance() {

    }



    /**
     * 构建Handler
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 6534:
                    // Sends the heartbeat frame and then schedules itself again, so it repeats
                    // every 2500 ms until removeMessages or close() stops it.
                    mWebSocket.send("2");
                    mHeartBeatHandler.sendEmptyMessageDelayed(6534, 2500);
                    break;
                case 8210:
                    // Opens a new connection, and the open callback restarts the heartbeat.
                    sendWebSocket();
                    break;
                case 8211:
                    // Waits mReconnectionTime, then goes through the same path as an immediate
                    // reconnect.
                    mHeartBeatHandler.sendEmptyMessageDelayed(8210, mReconnectionTime);

                    break;
            }
        }
    }


}
