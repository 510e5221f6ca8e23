package oblabex.hpp.event;

/**
 * Asks the main screen to show an ad of the given type.
 */
public class AdEvent {

    private int type;

    public AdEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
