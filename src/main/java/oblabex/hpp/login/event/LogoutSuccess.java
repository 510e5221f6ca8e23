package oblabex.hpp.login.event;

/**
 * Posted after a log-out.
 */
public class LogoutSuccess {
}
