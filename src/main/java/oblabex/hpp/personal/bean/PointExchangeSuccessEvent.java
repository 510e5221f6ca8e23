/*
 * Carries no fields: an instance on its own is the whole signal.
 */
package oblabex.hpp.personal.bean;

/**
 *
 * 积分兑换 成功
 */

public class PointExchangeSuccessEvent {

    public PointExchangeSuccessEvent() {
    }
}
