package oblabex.hpp.event;

/**
 * A bank card was bound (or unbound); type tells which screen sent it.
 */
public class BindBankSuccessEvent {

    private int type;

    public BindBankSuccessEvent() {
    }

    public BindBankSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
