/*
 * Keeps at most one loading dialog in a static field. Showing a new one first dismisses the
 * previous one, and dismiss clears the field so later calls do nothing.
 */
package oblabex.hpp.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import oblabex.hpp.R;

/**
 * 全局唯一的加载框
 */
public class DialogUtils {
    private static Dialog mDialogLoading;

    public static void showDialogLoading(Context context) {
        // Without this step, a dialog already on screen would lose its reference and could no
        // longer be dismissed.
        dismissDialogLoading();
        mDialogLoading = new Dialog(context, R.style.Dialog);
        mDialogLoading.setContentView(LayoutInflater.from(context).inflate(R.layout.public_dialog_loading, null));
        mDialogLoading.show();
    }

    public static void dismissDialogLoading() {
        if (mDialogLoading != null) {
            try {
                if (mDialogLoading.isShowing()) {
                    mDialogLoading.dismiss();
                }
            } catch (Exception e) {
                // 所属页面已销毁
                e.printStackTrace();
            }
            mDialogLoading = null;
        }
    }
}
