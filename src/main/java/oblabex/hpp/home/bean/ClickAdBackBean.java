/*
 * Carries a banner id and a points value, both held as strings, through plain getters and setters.
 */
package oblabex.hpp.home.bean;

public class ClickAdBackBean {

    private String bannerId;
    private String points;


    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

}
