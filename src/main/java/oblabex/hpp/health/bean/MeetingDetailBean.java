/*
 * Holds one meeting's full detail with every field a string and only getters. Even the counts and
 * remainTime are strings, so any seat arithmetic or countdown parses them first, and a value
 * absent from the reply stays null.
 */
package oblabex.hpp.health.bean;

/** One meeting (/api/jk-meet/get); mainPic and detailPic are comma lists, remainTime is in ms. */
public class MeetingDetailBean {
    private String id;
    private String name;
    /**
     * A comma list of picture references. Splitting "a.jpg,b.jpg" on "," gives two entries.
     */
    private String mainPic;
    /**
     * Milliseconds as a string. Long.parseLong("90000") gives 90000, which is 90 seconds left.
     */
    private String remainTime;
    private String sponsorName;
    private String condition;
    private String phone;
    private String address;
    private String teacherName;
    private String notesRegistration;
    private String startTime;
    private String endTime;
    private String participateNumber;
    private String hasParticipateNumber;
    private String sponsorHeadImg;
    private String teacherHeadImg;
    /**
     * A comma list like mainPic. Calling split on a null value throws, so check for null before
     * splitting.
     */
    private String detailPic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getCondition() {
        return condition;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getNotesRegistration() {
        return notesRegistration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getParticipateNumber() {
        return participateNumber;
    }

    public String getHasParticipateNumber() {
        return hasParticipateNumber;
    }

    public String getSponsorHeadImg() {
        return sponsorHeadImg;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg;
    }

    public String getDetailPic() {
        return detailPic;
    }
}
