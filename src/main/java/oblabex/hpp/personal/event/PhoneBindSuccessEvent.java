package oblabex.hpp.personal.event;

/**
 * The bound phone number (or e-mail) changed. Has no fields; an instance conveys only its type.
 */
public class PhoneBindSuccessEvent {
}
