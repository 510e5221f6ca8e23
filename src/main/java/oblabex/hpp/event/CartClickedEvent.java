package oblabex.hpp.event;

/**
 * The cart was opened; the screens on the way there close.
 */
public class CartClickedEvent {
}
