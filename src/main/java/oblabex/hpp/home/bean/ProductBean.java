/*
 * Plain data holder for one product record, with a field and an accessor pair per value and no
 * logic, checks or derived values. Numeric values such as prices, rates, weights, stock and ids
 * are ints, times are unparsed strings, and one flag is a boolean. Setters store whatever they
 * receive, and reading a field that was never set gives 0, false or null.
 */
package oblabex.hpp.home.bean;

public class ProductBean {
    private String advertisingSlogans;
    /**
     * An int, so only whole units can be stored, and an unset value reads as 0.
     */
    private int afterSaleDayTime;
    private int auditStatus;
    /**
     * Prices here and in the other price fields are ints, so no fractional amount can be held;
     * callers decide the unit.
     */
    private int basePrice;
    private String brief;
    private int buyCoinId;
    /**
     * Kept as raw text; nothing in this class parses or checks its format, and it is null until
     * set.
     */
    private String createTime;
    private String detailPicUrl;
    private int homeWeight;
    private int id;
    /**
     * Stored apart from homeWeight with nothing linking the two values.
     */
    private int innerWeight;
    private String introduction;
    /**
     * The accessors for this field are isRecommend() and setRecommend(), so a mapper that works
     * through accessors sees a property named recommend, while one that reads fields sees
     * isRecommend.
     */
    private boolean isRecommend;
    private int logisticsPrice;
    private int marketPrice;
    private String masterPicUrl;
    private int maxScore;
    private String name;
    private int oneCategoryId;
    /**
     * Rates here and in taxRate are whole numbers, so a fractional rate cannot be stored as such.
     */
    private int ourRate;
    private int platformType;
    private int price;
    private int salesVolume;
    private String searchKeywords;
    private int sellerId;
    private String specs;
    /**
     * An int code whose values this class neither limits nor explains; auditStatus and
     * platformType are stored the same way.
     */
    private int status;
    /**
     * No bounds are enforced, so zero and negative values are accepted as they are.
     */
    private int stock;
    private String storeAddress;
    /**
     * Held as a string rather than a boolean, so whoever reads it must interpret the text, and it
     * is null when absent.
     */
    private String supportRefund;
    private int taxRate;
    /**
     * The three category id fields are independent ints; nothing here keeps them consistent with
     * each other, and each reads 0 when unset.
     */
    private int threeCategoryId;
    private int twoCategoryId;
    private String updateTime;
    /**
     * Plain int with no increment or comparison logic in this class.
     */
    private int version;

    public String getAdvertisingSlogans() {
        return advertisingSlogans;
    }

    public void setAdvertisingSlogans(String advertisingSlogans) {
        this.advertisingSlogans = advertisingSlogans;
    }

    public int getAfterSaleDayTime() {
        return afterSaleDayTime;
    }

    public void setAfterSaleDayTime(int afterSaleDayTime) {
        this.afterSaleDayTime = afterSaleDayTime;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getBuyCoinId() {
        return buyCoinId;
    }

    public void setBuyCoinId(int buyCoinId) {
        this.buyCoinId = buyCoinId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetailPicUrl() {
        return detailPicUrl;
    }

    public void setDetailPicUrl(String detailPicUrl) {
        this.detailPicUrl = detailPicUrl;
    }

    public int getHomeWeight() {
        return homeWeight;
    }

    public void setHomeWeight(int homeWeight) {
        this.homeWeight = homeWeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInnerWeight() {
        return innerWeight;
    }

    public void setInnerWeight(int innerWeight) {
        this.innerWeight = innerWeight;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns the isRecommend field, which is false until set.
     */
    public boolean isRecommend() {
        return isRecommend;
    }

    /**
     * Sets the isRecommend field; this setter name lacks the is prefix the field carries.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public int getLogisticsPrice() {
        return logisticsPrice;
    }

    public void setLogisticsPrice(int logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMasterPicUrl() {
        return masterPicUrl;
    }

    public void setMasterPicUrl(String masterPicUrl) {
        this.masterPicUrl = masterPicUrl;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOneCategoryId() {
        return oneCategoryId;
    }

    public void setOneCategoryId(int oneCategoryId) {
        this.oneCategoryId = oneCategoryId;
    }

    public int getOurRate() {
        return ourRate;
    }

    public void setOurRate(int ourRate) {
        this.ourRate = ourRate;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Stores any int, negative values included.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getSupportRefund() {
        return supportRefund;
    }

    public void setSupportRefund(String supportRefund) {
        this.supportRefund = supportRefund;
    }

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    public int getThreeCategoryId() {
        return threeCategoryId;
    }

    public void setThreeCategoryId(int threeCategoryId) {
        this.threeCategoryId = threeCategoryId;
    }

    public int getTwoCategoryId() {
        return twoCategoryId;
    }

    public void setTwoCategoryId(int twoCategoryId) {
        this.twoCategoryId = twoCategoryId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
