package oblabex.hpp.order.bean;

/**
 * Receipt of an order was confirmed. Has no fields; an instance conveys only its type.
 */
public class TakeGoodsSuccessEvent {
}
