package oblabex.hpp.order.bean;

import oblabex.hpp.loot.bean.RechargeVo;

/**
 * What a payment request hands back for the chosen pay way: the Alipay order string, the WeChat
 * PayReq fields, the Ipaynow string, or the HeMa cashier data (payChannelType 1).
 */
public class PayParamBean {
    private String orderInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String prePayStr;
    private int payChannelType;
    private HeMaInfo heMaInfo;
    /** An offline recharge: the order the transfer screen shows. */
    private RechargeVo rechargeVo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPrePayStr() {
        return prePayStr;
    }

    public int getPayChannelType() {
        return payChannelType;
    }

    public HeMaInfo getHeMaInfo() {
        return heMaInfo;
    }

    public RechargeVo getRechargeVo() {
        return rechargeVo;
    }
}
