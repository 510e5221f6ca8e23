package oblabex.hpp.order.bean;

/**
 * An order was paid. Has no fields; an instance conveys only its type.
 */
public class PaySuccessEvent {
}
