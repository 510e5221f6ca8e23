package oblabex.hpp.login.event;

/**
 * A red packet was won; red is its amount.
 */
public class RedSuccessEvent {

    private double red;

    public RedSuccessEvent(double red) {
        this.red = red;
    }

    public double getRed() {
        return red;
    }
}
