// Stand-in for the unserved SweetAlertDialog library: the app only declares a field of this type,
// so it is an empty Dialog subclass.
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;

public class SweetAlertDialog extends Dialog {
    public SweetAlertDialog(Context context) {
        super(context);
    }
}
