/*
 * Holds one meeting order's detail. Every field is a string except status, and nothing in the
 * class sets them, so a value absent from the reply stays null.
 */
package oblabex.hpp.health.bean;

/** One of my meeting orders (/api/jk-meet/myMeetDetail). */
public class MyMeetingDetailBean {
    private String id;
    private String sponsorName;
    private String mainPic;
    /**
     * The one int field, which reads as 0 rather than null when the reply leaves it out.
     */
    private int status;
    private String meetName;
    private String teacherName;
    /**
     * expireTime and the other time fields are strings as received, so parse them before
     * comparing, for example to see whether an order has expired.
     */
    private String expireTime;
    private String reportCode;
    private String location;
    private String beginTime;
    private String endTime;
    private String orderNum;
    private String createTime;
    private String phone;

    public String getId() {
        return id;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public int getStatus() {
        return status;
    }

    public String getMeetName() {
        return meetName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getReportCode() {
        return reportCode;
    }

    public String getLocation() {
        return location;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }
}
