/*
 * Five string fields with getters only: a level text, three contribution figures and a time.
 * Nothing is computed from them.
 */
package oblabex.hpp.personal.bean;

/**
 * The user's team figures: level and contributions.
 */
public class TeamBean {

    private String levelStr;
    private String addContribution;
    private String beforeAddContribution;
    private String contribution;
    private String time;

    public String getLevelStr() {
        return levelStr;
    }

    public String getAddContribution() {
        return addContribution;
    }

    public String getBeforeAddContribution() {
        return beforeAddContribution;
    }

    public String getContribution() {
        return contribution;
    }

    public String getTime() {
        return time;
    }
}
