/*
 * Requests Android runtime permissions and reports a single granted-or-denied result to a
 * listener. requestPermissionsResult checks each permission, asks only for the missing ones and
 * parks the listener in a static field. The page must forward its result to
 * onRequestPermissionsResult, which matches the request code, clears the field and calls back
 * once. showTipsDialog sends the user to the app's settings page.
 */
package oblabex.hpp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请. 结果由页面的 onRequestPermissionsResult 转给 {@link #onRequestPermissionsResult}.
 */
public class MPermissionUtils {
    private static final int REQUEST_CODE = 0x4d50;
    /**
     * Holds only the latest pending listener; a second request made before the first result
     * arrives replaces it.
     */
    private static OnPermissionListener mListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * 已全部授权则立即回调, 否则申请尚未授予的权限
     */
    public static void requestPermissionsResult(Activity activity, OnPermissionListener listener, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // Clearing here drops any earlier pending listener, so a stale result that arrives
            // later is ignored.
            mListener = null;
            listener.onPermissionGranted();
        } else {
            mListener = listener;
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mListener == null) {
            return;
        }
        OnPermissionListener listener = mListener;
        // The field is cleared before calling back, so the listener may start a new request from
        // inside its callback.
        mListener = null;
        for (int result : grantResults) {
            // A single refusal denies the whole set; for example, results GRANTED and DENIED give
            // onPermissionDenied.
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // denied.
        if (grantResults.length > 0) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * 提示去设置页打开权限
     */
    public static void showTipsDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI opens this app's own details page.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                })
                .show();
    }
}
