/*
 * StatisticsBean is a plain data holder for one statistics payload. Every value is kept as a
 * String with no parsing, defaults or checks, so numbers and text both arrive and leave exactly as
 * they were set. The class has no constructor of its own. Java supplies an implicit no-arg one, so
 * an instance starts with every field null and is filled through its setters or by a name-based
 * mapper. No method reads or combines another field, so the getters and setters can be called in
 * any order.
 */
package oblabex.hpp.loot.bean;

/**
 * Holds no logic beyond field access. Any arithmetic or display formatting on these values has to
 * parse the strings at the point of use.
 */
public class StatisticsBean {

    /**
     * Each field is null until its setter runs. Callers that parse one of them must handle both
     * null and non-numeric text.
     */
    private String level;
    private String levelStr;
    private String spaceName;
    private String historyMoney;
    private String money;
    private String withdrawMoney;
    private String todayUsable;
    private String todayBuyMoney;
    private String waitPayNum;
    private String spreadNum;
    private String validSpreadNum;
    /**
     * shop1 through shop5 are five separate String slots, not an array. Adding another one means a
     * new field plus its own getter and setter.
     */
    private String shop1;
    private String shop2;
    private String shop3;
    private String shop4;
    private String shop5;
    /**
     * The fields from here to the end of the list are independent values. None is computed from
     * another inside this class.
     */
    private String unionNum;
    private String unionNumAdd;
    private String contribution;
    private String yesterdayContribution;
    /**
     * Stored verbatim as a String. This class gives it no date or time type.
     */
    private String time;
    /**
     * Kept under this name as it stands. Like the rest, it is an untyped String slot.
     */
    private String seven;
    /**
     * These order and user counts are Strings as well. A value such as "12" must be converted
     * before it can be summed or compared.
     */
    private String unionPayOrderNum;
    private String unionWaitPayOrderNum;
    private String unionTodayLostOrderNum;
    private String unionTodayCatchOrderNum;
    private String unionBackCommanderOrderNum;
    private String unionTodaySystemBackCommanderOrderNum;
    private String unionTodayBackCommanderOrderNum;
    private String unionPayUserNum;
    private String unionClickUserNum;
    private String unionTodayReplaceWaitNum;
    private String unionTodayReplaceSuccessNum;
    private String unionTodayReplaceWaitUserNum;
    private String unionTodayReplaceSuccessUserNum;

    /**
     * The shop5 accessors are placed ahead of the others, but their position has no effect. Each
     * accessor touches only its own field.
     */
    public String getShop5() {
        return shop5;
    }

    /**
     * Overwrites without checks, so passing null clears the value again.
     */
    public void setShop5(String shop5) {
        this.shop5 = shop5;
    }

    /**
     * Returns the stored reference unchanged, which may be null if the setter was never called.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Kept alongside level as a separate String. This class never derives one from the other, so a
     * caller must set both to keep them consistent.
     */
    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getHistoryMoney() {
        return historyMoney;
    }

    public void setHistoryMoney(String historyMoney) {
        this.historyMoney = historyMoney;
    }

    /**
     * money, historyMoney and withdrawMoney are unrelated fields here. Nothing enforces any sum or
     * ordering between them.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public String getTodayUsable() {
        return todayUsable;
    }

    public void setTodayUsable(String todayUsable) {
        this.todayUsable = todayUsable;
    }

    public String getTodayBuyMoney() {
        return todayBuyMoney;
    }

    public void setTodayBuyMoney(String todayBuyMoney) {
        this.todayBuyMoney = todayBuyMoney;
    }

    public String getWaitPayNum() {
        return waitPayNum;
    }

    public void setWaitPayNum(String waitPayNum) {
        this.waitPayNum = waitPayNum;
    }

    public String getSpreadNum() {
        return spreadNum;
    }

    public void setSpreadNum(String spreadNum) {
        this.spreadNum = spreadNum;
    }

    public String getValidSpreadNum() {
        return validSpreadNum;
    }

    public void setValidSpreadNum(String validSpreadNum) {
        this.validSpreadNum = validSpreadNum;
    }

    public String getShop1() {
        return shop1;
    }

    public void setShop1(String shop1) {
        this.shop1 = shop1;
    }

    public String getShop2() {
        return shop2;
    }

    public void setShop2(String shop2) {
        this.shop2 = shop2;
    }

    public String getShop3() {
        return shop3;
    }

    public void setShop3(String shop3) {
        this.shop3 = shop3;
    }

    public String getShop4() {
        return shop4;
    }

    public void setShop4(String shop4) {
        this.shop4 = shop4;
    }

    public String getUnionNum() {
        return unionNum;
    }

    public void setUnionNum(String unionNum) {
        this.unionNum = unionNum;
    }

    public String getUnionNumAdd() {
        return unionNumAdd;
    }

    public void setUnionNumAdd(String unionNumAdd) {
        this.unionNumAdd = unionNumAdd;
    }

    /**
     * contribution and yesterdayContribution are stored independently. Any difference between them
     * must be computed by the caller.
     */
    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getYesterdayContribution() {
        return yesterdayContribution;
    }

    public void setYesterdayContribution(String yesterdayContribution) {
        this.yesterdayContribution = yesterdayContribution;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSeven() {
        return seven;
    }

    public void setSeven(String seven) {
        this.seven = seven;
    }

    /**
     * Like every getter here, it returns the raw string, with no zero substituted for null.
     */
    public String getUnionPayOrderNum() {
        return unionPayOrderNum;
    }

    public void setUnionPayOrderNum(String unionPayOrderNum) {
        this.unionPayOrderNum = unionPayOrderNum;
    }

    public String getUnionWaitPayOrderNum() {
        return unionWaitPayOrderNum;
    }

    public void setUnionWaitPayOrderNum(String unionWaitPayOrderNum) {
        this.unionWaitPayOrderNum = unionWaitPayOrderNum;
    }

    public String getUnionTodayLostOrderNum() {
        return unionTodayLostOrderNum;
    }

    public void setUnionTodayLostOrderNum(String unionTodayLostOrderNum) {
        this.unionTodayLostOrderNum = unionTodayLostOrderNum;
    }

    public String getUnionTodayCatchOrderNum() {
        return unionTodayCatchOrderNum;
    }

    public void setUnionTodayCatchOrderNum(String unionTodayCatchOrderNum) {
        this.unionTodayCatchOrderNum = unionTodayCatchOrderNum;
    }

    public String getUnionBackCommanderOrderNum() {
        return unionBackCommanderOrderNum;
    }

    public void setUnionBackCommanderOrderNum(String unionBackCommanderOrderNum) {
        this.unionBackCommanderOrderNum = unionBackCommanderOrderNum;
    }

    public String getUnionTodaySystemBackCommanderOrderNum() {
        return unionTodaySystemBackCommanderOrderNum;
    }

    public void setUnionTodaySystemBackCommanderOrderNum(String unionTodaySystemBackCommanderOrderNum) {
        this.unionTodaySystemBackCommanderOrderNum = unionTodaySystemBackCommanderOrderNum;
    }

    public String getUnionTodayBackCommanderOrderNum() {
        return unionTodayBackCommanderOrderNum;
    }

    public void setUnionTodayBackCommanderOrderNum(String unionTodayBackCommanderOrderNum) {
        this.unionTodayBackCommanderOrderNum = unionTodayBackCommanderOrderNum;
    }

    public String getUnionPayUserNum() {
        return unionPayUserNum;
    }

    public void setUnionPayUserNum(String unionPayUserNum) {
        this.unionPayUserNum = unionPayUserNum;
    }

    public String getUnionClickUserNum() {
        return unionClickUserNum;
    }

    public void setUnionClickUserNum(String unionClickUserNum) {
        this.unionClickUserNum = unionClickUserNum;
    }

    public String getUnionTodayReplaceWaitNum() {
        return unionTodayReplaceWaitNum;
    }

    public void setUnionTodayReplaceWaitNum(String unionTodayReplaceWaitNum) {
        this.unionTodayReplaceWaitNum = unionTodayReplaceWaitNum;
    }

    public String getUnionTodayReplaceSuccessNum() {
        return unionTodayReplaceSuccessNum;
    }

    public void setUnionTodayReplaceSuccessNum(String unionTodayReplaceSuccessNum) {
        this.unionTodayReplaceSuccessNum = unionTodayReplaceSuccessNum;
    }

    public String getUnionTodayReplaceWaitUserNum() {
        return unionTodayReplaceWaitUserNum;
    }

    public void setUnionTodayReplaceWaitUserNum(String unionTodayReplaceWaitUserNum) {
        this.unionTodayReplaceWaitUserNum = unionTodayReplaceWaitUserNum;
    }

    public String getUnionTodayReplaceSuccessUserNum() {
        return unionTodayReplaceSuccessUserNum;
    }

    /**
     * The last setter follows the same plain overwrite pattern as the rest.
     */
    public void setUnionTodayReplaceSuccessUserNum(String unionTodayReplaceSuccessUserNum) {
        this.unionTodayReplaceSuccessUserNum = unionTodayReplaceSuccessUserNum;
    }
}
