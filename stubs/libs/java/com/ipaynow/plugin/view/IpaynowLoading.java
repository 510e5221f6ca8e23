// Stand-in for the unserved ipaynow payment plugin: a loading indicator shown around a payment.
package com.ipaynow.plugin.view;

public interface IpaynowLoading {
    void show();

    void dismiss();

    void setLoadingMsg(String msg);
}
