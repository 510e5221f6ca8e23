// Stand-in for the unserved hmpaytypelibrary payment SDK: the WeChat mini-program order a cashier
// would hand back in its result Intent (extra "orderInfo"). The stand-in cashier never does.
package com.pay.hmpaytypelibrary;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String tokenId;
    private String miniProgramType;

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
