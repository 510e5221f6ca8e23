/*
 * Every field is a string with a getter and nothing in the class sets it. Any value absent from
 * the reply reads as null, so callers that show these fields must allow for that.
 */
package oblabex.hpp.health.bean;

/** The health-zone header: my account, level, club level, sponsor and teacher (/api/jk-meet/myData). */
public class BigHealthBean {
    private String account;
    private String sponsor;
    private String teacherName;
    private String level;
    private String proxyLevel;
    private String headImg;

    public String getAccount() {
        return account;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getLevel() {
        return level;
    }

    public String getProxyLevel() {
        return proxyLevel;
    }

    public String getHeadImg() {
        return headImg;
    }
}
