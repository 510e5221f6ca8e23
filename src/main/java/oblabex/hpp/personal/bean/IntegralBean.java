package oblabex.hpp.personal.bean;

/**
 * Points figures as decimal strings: the total and the old part.
 */
public class IntegralBean {

    private String total;
    private String old;

    public String getTotal() {
        return total;
    }

    public String getOld() {
        return old;
    }
}
