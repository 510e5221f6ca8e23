package oblabex.hpp.order.bean;

/**
 * A refund was requested. Has no fields; an instance conveys only its type.
 */
public class RefundSuccessEvent {
}
