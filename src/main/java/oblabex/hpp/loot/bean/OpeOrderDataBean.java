/*
 * Plain holder for nine order statistics, amounts and counts such as successPayAmount,
 * todaySellCount and waitPayAmount, each kept as a string with a getter and setter. Nothing here
 * converts them to numbers. Callers that add or compare them must parse them and handle null,
 * empty or non-numeric text themselves. The class is not Parcelable.
 */
package oblabex.hpp.loot.bean;

public class OpeOrderDataBean {

    /**
     * Nothing stops a field from being null. On a fresh bean every field is null until its setter
     * is called.
     */
    private String successPayAmount;
    private String todayExchangeAmount;
    /**
     * Counts are strings too. Compared as text, "10" sorts before "9", so parse them before
     * ordering or summing.
     */
    private String todayFlowCount;
    private String todayPickUpCount;
    private String todaySellCount;
    private String waitMgCount;
    private String waitPayAmount;
    private String waitReplaceCount;
    private String waitToBeDeterminedCount;

    public String getSuccessPayAmount() {
        return successPayAmount;
    }

    public void setSuccessPayAmount(String successPayAmount) {
        this.successPayAmount = successPayAmount;
    }

    public String getTodayExchangeAmount() {
        return todayExchangeAmount;
    }

    public void setTodayExchangeAmount(String todayExchangeAmount) {
        this.todayExchangeAmount = todayExchangeAmount;
    }

    public String getTodayFlowCount() {
        return todayFlowCount;
    }

    public void setTodayFlowCount(String todayFlowCount) {
        this.todayFlowCount = todayFlowCount;
    }

    public String getTodayPickUpCount() {
        return todayPickUpCount;
    }

    public void setTodayPickUpCount(String todayPickUpCount) {
        this.todayPickUpCount = todayPickUpCount;
    }

    public String getTodaySellCount() {
        return todaySellCount;
    }

    public void setTodaySellCount(String todaySellCount) {
        this.todaySellCount = todaySellCount;
    }

    public String getWaitMgCount() {
        return waitMgCount;
    }

    public void setWaitMgCount(String waitMgCount) {
        this.waitMgCount = waitMgCount;
    }

    public String getWaitPayAmount() {
        return waitPayAmount;
    }

    public void setWaitPayAmount(String waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    public String getWaitReplaceCount() {
        return waitReplaceCount;
    }

    public void setWaitReplaceCount(String waitReplaceCount) {
        this.waitReplaceCount = waitReplaceCount;
    }

    public String getWaitToBeDeterminedCount() {
        return waitToBeDeterminedCount;
    }

    public void setWaitToBeDeterminedCount(String waitToBeDeterminedCount) {
        this.waitToBeDeterminedCount = waitToBeDeterminedCount;
    }

}
