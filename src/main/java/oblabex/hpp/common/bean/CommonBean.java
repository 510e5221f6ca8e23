package oblabex.hpp.common.bean;

/**
 * A reply read whole, for its message.
 */
public class CommonBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
