/*
 * Holds three string values, spaceNum, peopleNum and updateTime, with plain accessors. updateTime
 * stays a string, so no date parsing or time zone handling happens here.
 */
package oblabex.hpp.loot.bean;

public class MySpaceDataBean {
    private String spaceNum;
    private String peopleNum;
    private String updateTime;

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getSpaceNum() {
        return spaceNum;
    }

    public void setSpaceNum(String spaceNum) {
        this.spaceNum = spaceNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
