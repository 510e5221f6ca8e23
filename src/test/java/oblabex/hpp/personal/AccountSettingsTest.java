/*
 * Checks the account and security screens against the server's UserApi records and the app's
 * SharedPreferences. The user helper returns the server's live record for an id, so the tests both
 * read it and write to it directly. Tests that change user 100002's record put the seed values
 * back in a finally block, so later tests start from the same data. Screens are driven through the
 * Steps helpers: type, click, until, and the code senders that return the code to enter.
 * confirmDialog finishes whatever dialog a click opened.
 */
package oblabex.hpp.personal;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.my.order.TradePassSetActivity;
import oblabex.hpp.personal.activity.AboutActivity;
import oblabex.hpp.personal.activity.AuthFailureActivity;
import oblabex.hpp.personal.activity.AlterLoginPwdActivity;
import oblabex.hpp.personal.activity.AlterPhoneActivity;
import oblabex.hpp.personal.activity.LowAuthActivity;
import oblabex.hpp.personal.activity.PersonalCenterActivity;
import oblabex.hpp.personal.activity.SetPayPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.UserApi;

import static oblabex.hpp.login.Steps.click;
import static oblabex.hpp.login.Steps.sendCode;
import static oblabex.hpp.login.Steps.sendInnerCode;
import static oblabex.hpp.login.Steps.type;
import static oblabex.hpp.login.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account and security: the settings hub, nickname, log out, passwords, phone, identity, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * The object returned is the server's own record: addProperty on it changes what the screens
     * read next.
     */
    private static JsonObject user(String id) {
        return Screen.server().api(UserApi.class).user(id);
    }

    private static void confirmDialog(String nick) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Passing null skips the nickname field, so the helper also suits dialogs without et_nick,
        // such as the log-out confirmation.
        if (nick != null) ((EditText) d.findViewById(R.id.et_nick)).setText(nick);
        d.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
    }

    @Test
    public void hubShowsAccountState() {
        Screen.login("100001");
        String text = Screen.text(Screen.launch(PersonalCenterActivity.class));
        assertTrue(text.contains("小明"));
        assertTrue(text.contains("13800000001"));
        assertTrue(text.contains("已认证"));
        // The expected text is read from the has_been_set resource rather than written out.
        assertTrue(text.contains(RuntimeEnvironment.getApplication().getString(R.string.has_been_set)));
    }

    @Test
    public void changeNickname() {
        Screen.login("100002");
        PersonalCenterActivity a = Screen.launch(PersonalCenterActivity.class);
        click(a, R.id.rl_alter_nick);
        confirmDialog("新昵称");
        assertEquals("新昵称", user("100002").get("nickName").getAsString());
        assertTrue(Screen.text(a).contains("新昵称"));
    }

    @Test
    public void changeAvatar() throws Exception {
        Screen.login("100002");
        PersonalCenterActivity a = Screen.launch(PersonalCenterActivity.class);
        java.io.File picture = java.io.File.createTempFile("avatar", ".jpg");
        // The file only needs to begin with the JPEG start-of-image marker, and a few bytes follow
        // it.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // Feeds the picker's result straight into the screen as if a picture had been chosen. The
        // test then waits for the upload to set a headImg under /head/.
        a.onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        until(() -> user("100002").get("headImg").getAsString().startsWith("/head/"));
        assertTrue(user("100002").get("headImg").getAsString().startsWith("/head/"));
    }

    @Test
    public void logOut() {
        Screen.login("100001");
        PersonalCenterActivity a = Screen.launch(PersonalCenterActivity.class);
        click(a, R.id.bt_confirm);
        confirmDialog(null);
        // The defaults true and "x" make sure that the stored values were actually written as
        // false and empty, not simply missing.
        assertFalse(SharedPreferencesUtils.getInstance().getBoolean("isLogin", true));
        assertEquals("", SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "x"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void changeLoginPassword() {
        Screen.login("100002");
        AlterLoginPwdActivity a = Screen.launch(AlterLoginPwdActivity.class);
        // Mismatched new passwords are refused first, then a wrong old password, and only the
        // correct old password abc654321 changes it.
        type(a, R.id.et_new_pass, "n1");
        type(a, R.id.et_new_pwd_again, "n2");
        click(a, R.id.bt_confirm);
        assertEquals(a.getString(R.string.login_two_pwd_no), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_new_pwd_again, "n1");
        type(a, R.id.et_old_pass, "wrong");
        click(a, R.id.bt_confirm);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_old_pass, "abc654321");
        click(a, R.id.bt_confirm);
        try {
            assertEquals("n1", user("100002").get("password").getAsString());
            assertTrue(a.isFinishing());
        } finally {
            // Restores the seed password even when an assertion fails, since later tests log in
            // with it.
            user("100002").addProperty("password", "abc654321");
        }
    }

    @Test
    public void changeBoundPhone() {
        Screen.login("100002");
        // The stored mobile is set first, and the screen then verifies the current phone in a
        // first step.
        SharedPreferencesUtils.getInstance().saveData("mobile", "13800000002");
        AlterPhoneActivity a = Screen.launch(AlterPhoneActivity.class);
        type(a, R.id.et_code, sendInnerCode(a, "100002"));
        click(a, R.id.bt_confirm);
        // The code field empties when the screen moves to the new-phone step, so the wait ends
        // there and the second code goes to 13800000099.
        until(() -> ((EditText) a.findViewById(R.id.et_code)).getText().length() == 0);
        type(a, R.id.et_phone, "13800000099");
        type(a, R.id.et_code, sendCode(a, "13800000099"));
        click(a, R.id.bt_confirm);
        until(a::isFinishing);
        try {
            assertEquals("13800000099", user("100002").get("mobile").getAsString());
            assertEquals("13800000099", SharedPreferencesUtils.getInstance().getString("mobile", ""));
            assertTrue(a.isFinishing());
        } finally {
            user("100002").addProperty("mobile", "13800000002");
        }
    }

    @Test
    public void setPayPassword() {
        Screen.login("100002");
        SetPayPwdActivity a = Screen.launch(SetPayPwdActivity.class);
        type(a, R.id.et_pay_pass, "123456");
        type(a, R.id.et_pay_pass_again, "123456");
        click(a, R.id.bt_confirm);
        // Matching passwords without an SMS code are refused with the sms_code_empty message.
        assertEquals(a.getString(R.string.sms_code_empty), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_code, sendInnerCode(a, "100002"));
        click(a, R.id.bt_confirm);
        until(a::isFinishing);
        try {
            assertTrue(user("100002").get("hasSafeWord").getAsBoolean());
            assertTrue(SharedPreferencesUtils.getInstance().getBoolean("isHasSafeWord", false));
            assertTrue(a.isFinishing());
        } finally {
            user("100002").addProperty("hasSafeWord", false);
        }
    }

    @Test
    public void identityVerification() {
        Screen.login("100002");
        LowAuthActivity a = Screen.launch(LowAuthActivity.class);
        click(a, R.id.bt_confirm);
        // With both fields empty, the refusal names the ID number.
        assertEquals("身份证件号为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_user_name, "李四");
        type(a, R.id.et_user_id, "11010119900101123X");
        click(a, R.id.bt_confirm);
        try {
            // A submitted verification sets kycStatus to "1", meaning it is under review.
            assertEquals("1", user("100002").get("kycStatus").getAsString());
            assertTrue(a.isFinishing());
        } finally {
            user("100002").addProperty("kycStatus", "0");
        }
    }

    @Test
    public void refusedIdentityShowsReason() {
        // The refused state is seeded as kycStatus "3" with a reason, and both are reset
        // afterwards.
        user("100002").addProperty("kycStatus", "3");
        user("100002").addProperty("kycCancelReason", "证件照片模糊");
        try {
            Screen.login("100002");
            AuthFailureActivity a = Screen.launch(AuthFailureActivity.class);
            assertTrue(Screen.text(a).contains("证件照片模糊"));
            // From the failure page, bt_confirm starts LowAuthActivity so the user can verify
            // again.
            click(a, R.id.bt_confirm);
            assertEquals(LowAuthActivity.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        } finally {
            user("100002").addProperty("kycStatus", "0");
            user("100002").addProperty("kycCancelReason", "");
        }
    }

    @Test
    public void walletTabShortcutOpensPayPassword() {
        Screen.login("100001");
        // TradePassSetActivity finishes as soon as it launches and starts SetPayPwdActivity in its
        // place.
        assertTrue(Screen.launch(TradePassSetActivity.class).isFinishing());
        assertEquals(SetPayPwdActivity.class.getName(), org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersion() {
        // the version name the package manager gives (the manifest's), not the fallback v1.0.1
        assertEquals("版本号：v1.0.0", ((android.widget.TextView) Screen.launch(AboutActivity.class).findViewById(R.id.tv_version)).getText().toString());
    }
}
