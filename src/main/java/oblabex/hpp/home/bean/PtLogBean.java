/*
 * Plain read-only record of one open group buy, every field text from the reply with getters only,
 * so callers parse counts, prices and the remaining time themselves.
 */
package oblabex.hpp.home.bean;

/**
 * A group buy started by one user ("拼团"), waiting for others to join. Numbers and times (remainTime
 * in ms) arrive as text.
 */
public class PtLogBean {
    private String userId;
    private String unAttendNum;
    private String attendNum;
    /**
     * Milliseconds as text: "90000" parsed with Long.parseLong is 90000 ms, which is 90 seconds; a
     * non-numeric value makes that parse throw NumberFormatException.
     */
    private String remainTime;
    private String orderNum;
    private String productId;
    private String productName;
    private String productImg;
    private String specs;
    /**
     * sellPrice and logisticsPrice are separate texts; adding them needs both parsed first, e.g.
     * "19.9" and "5" give 24.9.
     */
    private String sellPrice;
    private String logisticsPrice;
    private String contribution;
    private String headImg;
    private String sellerName;

    public String getUserId() {
        return userId;
    }

    public String getUnAttendNum() {
        return unAttendNum;
    }

    public String getAttendNum() {
        return attendNum;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getSpecs() {
        return specs;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getLogisticsPrice() {
        return logisticsPrice;
    }

    public String getContribution() {
        return contribution;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getSellerName() {
        return sellerName;
    }
}
