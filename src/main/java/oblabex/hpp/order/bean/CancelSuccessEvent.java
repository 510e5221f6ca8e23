/*
 * Declares an empty class, so an instance carries nothing beyond its type.
 */
package oblabex.hpp.order.bean;

public class CancelSuccessEvent {
}
