// Stand-in for the unserved Qiyu (Unicorn) customer-service SDK: there is no customer-service
// service here, so no chat opens and the call answers false.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        return false;
    }
}
