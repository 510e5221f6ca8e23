/*
 * Turns OkHttp's websocket listener calls, which arrive on OkHttp's own thread, into abstract
 * callbacks run on the main thread through onMain. onMessage keeps only event frames and parses
 * their array part into an event name and a payload; open, closing and failure pass straight
 * through.
 */
package oblabex.hpp.common.network.callback;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A websocket listener speaking Socket.IO: each event frame (42[/namespace,]["event", data]) is
 * handed to onCallBackMessage with the event's name and its data as text. Every callback runs on
 * the main thread; one that throws ends in onRxError.
 */
public abstract class WebSocketCallBack extends WebSocketListener {

    public abstract void onCallBackOpen(WebSocket webSocket, Response response);

    public abstract void onCallBackMessage(WebSocket webSocket, String eventName, String text) throws JSONException;

    public abstract void onCallBackClosing(WebSocket webSocket, int code, String reason);

    public abstract void onCallBackFailure(WebSocket webSocket, Throwable t, Response response);

    /**
     * Receives the Disposable of each scheduled callback, one per delivered event.
     */
    public abstract void onRxSubscribe(Disposable d);

    public abstract void onRxError(Throwable e);

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        onMain(() -> onCallBackOpen(webSocket, response));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Example: for 42/chat,["msg",{"a":1}], start points at the first '[', so the substring is
        // ["msg",{"a":1}], eventName is "msg" and text is {"a":1}. A frame without the 42 prefix
        // or without a bracket is dropped.
        int start = text.indexOf('[');
        if (!text.startsWith("42") || start < 0) {
            return;
        }
        onMain(() -> {
            JSONArray event = new JSONArray(text.substring(start));
            // Parsing happens inside the action, so a malformed array throws on the main thread
            // and goes to onRxError. A frame that carries only a name gets an empty text.
            onCallBackMessage(webSocket, event.getString(0), event.length() > 1 ? String.valueOf(event.get(1)) : "");
        });
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        onMain(() -> onCallBackClosing(webSocket, code, reason));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        onMain(() -> onCallBackFailure(webSocket, t, response));
    }

    private void onMain(Action action) {
        // fromAction lets the action throw checked exceptions such as JSONException; subscribing
        // on the main scheduler runs it there, and any error ends in onRxError.
        Completable.fromAction(action)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onRxSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRxError(e);
                    }
                });
    }
}
