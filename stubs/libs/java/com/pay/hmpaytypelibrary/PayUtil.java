// Stand-in for the unserved hmpaytypelibrary payment SDK: there is no cashier here, so a payment
// request only shows a notice; no result comes back and nothing is paid.
package com.pay.hmpaytypelibrary;

import android.app.Activity;
import android.widget.Toast;

public class PayUtil {
    public static void HmCashierPay(Activity activity, String orderJson) {
        Toast.makeText(activity, "收银台不可用，未支付", Toast.LENGTH_SHORT).show();
    }
}
