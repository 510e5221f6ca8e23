/*
 * Exercises a CommonCallBack subclass through real requests built with RequestUtils against
 * Screen.server(). It covers the error-message branch, a transport failure, the way a saved login
 * token authorises later requests, and how a session ended on the server clears the saved login.
 * call records which callback hooks fired as one string, so each case is a single equality.
 */
package oblabex.hpp.common.network;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import oblabex.hpp.Screen;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.SharedPreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reply envelope's branches and the session, through the app's network layer and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommonCallBackTest {

    /** What one request's callback saw: "success:data", "error:msg", "stop" or "failure:..". */
    private static String call(Observable<String> request) {
        // The callback appends to this builder; settle runs the scheduled work, so the hooks have
        // fired before the string is returned.
        StringBuilder seen = new StringBuilder();
        request.subscribe(new CommonCallBack() {
            @Override
            protected void onSuccess(String data) {
                seen.append("success:").append(data);
            }

            @Override
            protected void onError(String message) {
                seen.append("error:").append(message);
            }

            @Override
            protected void onCallBackError(Throwable t) {
                seen.append("failure:").append(t.getClass().getSimpleName());
            }

            @Override
            protected void onStopRefresh() {
                seen.append("stop");
            }
        });
        // Without this settle, the returned string could be read before any callback ran.
        Screen.settle();
        return seen.toString();
    }

    @Test
    public void errorsHandOverTheMessageOrTheFailure() {
        Screen.server();
        // A wrong password comes back as onError with the server's message, not as a failure.
        assertEquals("error:密码错误", call(RequestUtils.post().url("/api/user/login")
                .addParams("mobile", "13800000002").addParams("pwd", "wrong").build()));
        // An unknown path gives an HTTP error status, delivered to onCallBackError as Retrofit's
        // HttpException.
        assertEquals("failure:HttpException", call(RequestUtils.get().url("/api/no/such/path").build()));
    }

    @Test
    public void logInCarriesTheTokenAndALostSessionLogsOut() throws Exception {
        Screen.server();
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        // Before login, the user info request fires only onStopRefresh: neither success nor error
        // is delivered.
        assertEquals("stop", call(RequestUtils.get().url("/api/user/info").build()));

        String reply = call(RequestUtils.post().url("/api/user/login")
                .addParams("mobile", "13800000002").addParams("pwd", "abc654321").build());
        JSONObject login = new JSONObject(reply.substring("success:".length()));
        // call does not save anything, so the token and the login flag are stored by hand under
        // the keys the network layer reads.
        prefs.saveData("a_csrfToken", login.getString("csrfToken"));
        prefs.saveData("isLogin", true);
        String info = call(RequestUtils.get().url("/api/user/info").build());
        assertTrue(info, info.startsWith("success:") && info.contains("13800000002"));

        // The server drops the token; the next info request again fires only onStopRefresh and
        // clears the saved login flag and token.
        Screen.server().logout(login.getString("csrfToken"));
        assertEquals("stop", call(RequestUtils.get().url("/api/user/info").build()));
        // The default of true shows that isLogin was actually written as false, not merely absent;
        // the token is left as an empty string.
        assertFalse(prefs.getBoolean("isLogin", true));
        assertEquals("", prefs.getString("a_csrfToken", "none"));
    }
}
