package oblabex.hpp.personal.event;

/**
 * The pay password was set or changed. Has no fields; an instance conveys only its type.
 */
public class PayPwdSuccessEvent {
}
