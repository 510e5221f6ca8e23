/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package oblabex.hpp.home.bean;

public class SwitchCarEvent {
}
