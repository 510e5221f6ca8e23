package oblabex.hpp.order.bean;

/**
 * Posted when WeChat hands back a payment result; errCode is WeChat's code (0 = paid).
 */
public class WXPayResultEvent {
    private int errCode;

    public WXPayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
