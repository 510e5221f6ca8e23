package oblabex.hpp.login.bean;

/**
 * A country or region calling code: the number (as "+86") and the region's name.
 */
public class AreaCodeBean {

    private String number;
    private String name;

    public AreaCodeBean(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
