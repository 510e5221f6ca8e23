package oblabex.hpp.my.event;

/**
 * The user's info changed and should be fetched again. Has no fields.
 */
public class UpdateUserInfo {
}
