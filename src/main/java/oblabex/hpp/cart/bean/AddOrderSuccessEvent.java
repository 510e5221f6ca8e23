package oblabex.hpp.cart.bean;

/**
 * Posted after an order was placed from the cart; the carts reload.
 */
public class AddOrderSuccessEvent {
}
