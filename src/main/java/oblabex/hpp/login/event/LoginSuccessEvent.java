package oblabex.hpp.login.event;

/**
 * Posted after a log-in; msg is the account's mobile number.
 */
public class LoginSuccessEvent {

    private String msg;

    public LoginSuccessEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
