package oblabex.hpp.event;

/**
 * Something succeeded; type says what (1 logged in, 100 cart changed, ...). msg and typeWhich
 * carry a value for the screen that handles the type.
 */
public class CommonSuccessEvent {

    private int type;
    private String msg;
    private int typeWhich;

    public CommonSuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public int getTypeWhich() {
        return typeWhich;
    }
}
