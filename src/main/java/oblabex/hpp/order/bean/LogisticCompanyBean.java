package oblabex.hpp.order.bean;

/**
 * A carrier the buyer can pick when sending goods back.
 */
public class LogisticCompanyBean {
    private String id;
    private String caption;

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }
}
