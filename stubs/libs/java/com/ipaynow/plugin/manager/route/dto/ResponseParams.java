// Stand-in for the unserved ipaynow payment plugin: the result of a payment. respCode "00" paid,
// "01" failed, "02" cancelled (not paid), "03" unknown.
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String errorCode;
    public String respMsg;
}
