package oblabex.hpp.order.bean;

/**
 * Goods were sent back for a return. Has no fields; an instance conveys only its type.
 */
public class ReturnGoodsSuccessEvent {
}
