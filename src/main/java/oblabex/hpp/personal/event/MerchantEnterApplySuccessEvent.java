package oblabex.hpp.personal.event;

/**
 * A merchant application (or its contract) was submitted. Has no fields; an instance conveys only its type.
 */
public class MerchantEnterApplySuccessEvent {
}
