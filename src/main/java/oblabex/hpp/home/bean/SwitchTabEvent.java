package oblabex.hpp.home.bean;

/**
 * Asks MainActivity to go back to the home tab.
 */
public class SwitchTabEvent {
}
