package oblabex.hpp.loot.bean;

/**
 * One flash-sale session ("场次") offered when booking an appointment.
 */
public class AreaSnBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
