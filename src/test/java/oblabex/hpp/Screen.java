package oblabex.hpp;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the stand-in server for the app, and what a screen shows. */
public final class Screen {
    private static ApiServer server;

    private static Object serverApp;

    /**
     * The stand-in server, where the app's setting hpp.api.base points (the pom sets it): started
     * anew, from its data files, for each test's application, so no test sees another's state.
     */
    public static synchronized ApiServer server() {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (server == null || serverApp != app) {
            // a test in another sandbox (another graphics mode) has its own copy of this class,
            // so the running server is found through the system properties, which all share
            Object running = System.getProperties().get(ApiServer.class.getName());
            try {
                if (running != null) running.getClass().getMethod("stop").invoke(running);
                server = new ApiServer();
                server.start(java.net.URI.create(System.getProperty("hpp.api.base")).getPort());
            } catch (java.io.IOException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            System.getProperties().put(ApiServer.class.getName(), server);
            serverApp = app;
            clicksEnabled();
        }
        return server;
    }

    /** Logs the user in as the app does after a log-in: the stand-in's token and the user kept in the preferences. */
    public static void login(String userId) {
        oblabex.hpp.common.utils.SharedPreferencesUtils prefs = oblabex.hpp.common.utils.SharedPreferencesUtils.getInstance();
        prefs.saveData("a_csrfToken", server().login(userId));
        prefs.saveData("isLogin", true);
        prefs.saveData("USER_ID", userId);
        com.google.gson.JsonObject user = server().api(stubserver.UserApi.class).user(userId).deepCopy();
        user.remove("password");
        prefs.saveData("USERINFO_JSON", user.toString());
    }

    /** Lets replies from the server arrive and runs what they post to the main thread. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        server();
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        settle();
        return c.get();
    }

    /** The screen the app started last, which must be cls, started from its intent. */
    public static <T extends Activity> T next(Class<T> cls) {
        android.content.Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /**
     * ButterKnife turns its clicks off until the main looper runs again; a test that ended before
     * that leaves them off for the next, so each test starts with them on.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every shown view, one a line, indented by depth, with its id and text. */
    public static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    /** All the text a view tree shows, for assertions. */
    public static String text(Activity a) {
        return dump(a.getWindow().getDecorView());
    }
}
