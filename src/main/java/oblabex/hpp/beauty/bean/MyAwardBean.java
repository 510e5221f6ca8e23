/*
 * Read-only data filled by a parser that writes fields directly. The four spread counts and the
 * update time are all strings, so counting or comparing them needs parsing first.
 */
package oblabex.hpp.beauty.bean;

/** My team counts for the bonus page (/api/my-data/get). */
public class MyAwardBean {
    private String updateTime;
    private String spreadQueue;
    private String spreadCaptain;
    private String spreadVip;
    private String spreadTry;

    public String getUpdateTime() {
        return updateTime;
    }

    public String getSpreadQueue() {
        return spreadQueue;
    }

    public String getSpreadCaptain() {
        return spreadCaptain;
    }

    public String getSpreadVip() {
        return spreadVip;
    }

    public String getSpreadTry() {
        return spreadTry;
    }
}
