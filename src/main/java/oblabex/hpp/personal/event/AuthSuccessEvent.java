package oblabex.hpp.personal.event;

/**
 * Identity verification was submitted successfully. Has no fields; an instance conveys only its type.
 */
public class AuthSuccessEvent {
}
