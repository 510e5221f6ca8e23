package oblabex.hpp.personal.event;

/**
 * A shipping address was added, changed or deleted. Has no fields; an instance conveys only its type.
 */
public class AddressOpSuccessEvent {
}
