/*
 * Plain data holder for an ad task record: a balance, a sign-in flag, and size, day, award and
 * times values kept as strings, plus a list of sign awards. It has no logic; each setter stores
 * its argument unchanged and each getter returns it, so a null or unparsed value passes straight
 * through.
 */
package oblabex.hpp.ad.domain;

import java.util.List;

public class AdTaskBean {

    private String balance;
    private boolean canSign;
    private String richSize;
    private String signDay;
    private String taskAward;
    private String taskTimes;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * changes made through either are shared.
     */
    private List<String> signAward;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isCanSign() {
        return canSign;
    }

    public void setCanSign(boolean canSign) {
        this.canSign = canSign;
    }

    public String getRichSize() {
        return richSize;
    }

    public void setRichSize(String richSize) {
        this.richSize = richSize;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public String getTaskAward() {
        return taskAward;
    }

    public void setTaskAward(String taskAward) {
        this.taskAward = taskAward;
    }

    public String getTaskTimes() {
        return taskTimes;
    }

    public void setTaskTimes(String taskTimes) {
        this.taskTimes = taskTimes;
    }

    public List<String> getSignAward() {
        return signAward;
    }

    public void setSignAward(List<String> signAward) {
        this.signAward = signAward;
    }
}
