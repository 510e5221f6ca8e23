package oblabex.hpp.order.bean;

/**
 * Posted after a withdrawal or recharge changes the balances; type tells which screen posted it.
 */
public class WithdrawEvent {
    private int type;

    public WithdrawEvent(int type) {
        this.type = type;
    }
}
