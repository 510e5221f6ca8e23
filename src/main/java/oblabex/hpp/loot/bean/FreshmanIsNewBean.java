package oblabex.hpp.loot.bean;

/**
 * Reply of creating a newbie order: the order id, and whether it is new (false: an unpaid one exists).
 */
public class FreshmanIsNewBean {
    private boolean newOrder;
    private String id;

    public boolean isNewOrder() {
        return newOrder;
    }

    public String getId() {
        return id;
    }
}
