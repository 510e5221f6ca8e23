package oblabex.hpp.login;

import android.app.Activity;
import android.widget.EditText;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.AccountApi;
import stubserver.UserApi;

/** What a user does on the log-in and account screens, for the tests of these areas. */
public final class Steps {

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Screen.settle();
    }

    /** Lets replies arrive until the condition holds (a loaded machine answers slowly). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 8 && !condition.getAsBoolean(); i++) Screen.settle();
    }

    public static String code(String mobile) {
        return Screen.server().api(UserApi.class).lastCode(mobile);
    }

    /** Taps bt_send and waits for the new code the server sends to this mobile. */
    public static String sendCode(Activity a, String mobile) {
        return send(a, () -> code(mobile));
    }

    /** The same for a code sent to the logged-in user's own mobile (sendInnerCode, answered by AccountApi). */
    public static String sendInnerCode(Activity a, String userId) {
        return send(a, () -> Screen.server().api(AccountApi.class).innerCode(userId));
    }

    private static String send(Activity a, Supplier<String> code) {
        String old = code.get();
        click(a, R.id.bt_send);
        until(() -> code.get() != null && !code.get().equals(old));
        return code.get();
    }
}
