/*
 * Holds one page of products and the product record used through browsing, cart and ordering. The
 * record keeps the server's fields, some numbers as text and others as numbers, plus phone-side
 * fields that screens set before passing it on; when it crosses between screens it is written into
 * a Parcel as one Gson JSON string and rebuilt from it, so every instance field, private or not,
 * with or without a getter, goes along.
 */
package oblabex.hpp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * One page of products from /api/product/list: {total, records}.
 */
public class ProductHomeBean {
    private int total;
    /**
     * Has no initializer, so it stays null unless the reply fills it.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A product as the product APIs send it; price and totalContribute are kept as text, and
     * requestParamAddOrder, specs, goodsNum, sellerName and totalContribute are filled in on the
     * phone when the product goes to the cart or to an order.
     */
    public static class RecordsBean implements Parcelable {
        private String id;
        private String name;
        private String coverUrl;
        /**
         * price is text while basePrice and logisticsPrice are doubles, so any total mixing them
         * needs a parse first, e.g. "12.50" parsed to 12.5 plus 8.0 gives 20.5.
         */
        private String price;
        /**
         * contribution is a double from the server; totalContribute further down is text set on
         * the phone, and this class never converts one into the other.
         */
        private double contribution;
        private int salesVolume;
        private String introduction;
        private String masterPicUrl;
        private String detailPicUrl;
        private String shareContent;
        private String tickets;
        private int unionNum;
        /**
         * remainNum is text while salesVolume and unionNum are ints, so parse it before comparing
         * it with a wanted quantity.
         */
        private String remainNum;
        private String marketPrice;
        /**
         * This flag and the three below default to false when absent, which reads the same as a
         * reply that says false.
         */
        private boolean supportRefund;
        private boolean pointsCollectArea;
        private boolean pointsCostArea;
        private boolean greatHealth;
        private double basePrice;
        private double taxRate;
        private double ourRate;
        private double maxScore;
        private double logisticsPrice;
        private int productType;
        private int mode;
        private int nation;
        private int sellerId;
        private String sellerName;
        private String cartId;
        private String cartSpec;
        private String expireReason;
        /**
         * specsObj is the structured spec tree with per-choice price text, while specs below is
         * plain text; neither is derived from the other in this class, so the two can differ.
         */
        private SpecBean specsObj;
        private String exchangeAreaAward;
        private String buyAreaAward;
        /**
         * status through version have setters but no getters, so outside this class their values
         * are seen only through the JSON that writeToParcel produces.
         */
        private int status;
        private int auditStatus;
        private String brief;
        private String description;
        private String createTime;
        private String updateTime;
        private int version;
        /**
         * requestParamAddOrder is an object and addOrderRequestParam a text field with a setter
         * only; nothing here keeps them in step, so setting one leaves the other as it was.
         */
        private RequestParamAddOrder requestParamAddOrder;
        private String addOrderRequestParam;
        private String specs;
        private String goodsNum;
        private String totalContribute;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getContribution() {
            return contribution;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMasterPicUrl() {
            return masterPicUrl;
        }

        public void setMasterPicUrl(String masterPicUrl) {
            this.masterPicUrl = masterPicUrl;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public void setDetailPicUrl(String detailPicUrl) {
            this.detailPicUrl = detailPicUrl;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getTickets() {
            return tickets;
        }

        public int getUnionNum() {
            return unionNum;
        }

        public String getRemainNum() {
            return remainNum;
        }

        public void setRemainNum(String remainNum) {
            this.remainNum = remainNum;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public boolean isSupportRefund() {
            return supportRefund;
        }

        public boolean isPointsCollectArea() {
            return pointsCollectArea;
        }

        public boolean isPointsCostArea() {
            return pointsCostArea;
        }

        public boolean isGreatHealth() {
            return greatHealth;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public double getOurRate() {
            return ourRate;
        }

        public double getMaxScore() {
            return maxScore;
        }

        public double getLogisticsPrice() {
            return logisticsPrice;
        }

        public void setLogisticsPrice(double logisticsPrice) {
            this.logisticsPrice = logisticsPrice;
        }

        public int getProductType() {
            return productType;
        }

        public int getMode() {
            return mode;
        }

        public int getNation() {
            return nation;
        }

        public int getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getCartId() {
            return cartId;
        }

        public String getCartSpec() {
            return cartSpec;
        }

        public String getExpireReason() {
            return expireReason;
        }

        /**
         * May be null when the reply carries no spec object, so check it before reading its lists.
         */
        public SpecBean getSpecsObj() {
            return specsObj;
        }

        public String getExchangeAreaAward() {
            return exchangeAreaAward;
        }

        public String getBuyAreaAward() {
            return buyAreaAward;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public RequestParamAddOrder getRequestParamAddOrder() {
            return requestParamAddOrder;
        }

        public void setRequestParamAddOrder(RequestParamAddOrder requestParamAddOrder) {
            this.requestParamAddOrder = requestParamAddOrder;
        }

        public void setAddOrderRequestParam(String addOrderRequestParam) {
            this.addOrderRequestParam = addOrderRequestParam;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        /**
         * goodsNum is text, e.g. "2", while RequestParamAddOrder holds productNum as an int, so
         * once an order line is attached the quantity lives in two forms.
         */
        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getTotalContribute() {
            return totalContribute;
        }

        public void setTotalContribute(String totalContribute) {
            this.totalContribute = totalContribute;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Written as the bean's JSON text, so every field, nested ones included, travels whole.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Gson maps by field name, so renaming a field changes the JSON key written and read
            // back; fields Gson does not find when reading stay null, 0 or false.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                // Must read exactly the one string written above; each call builds a new Gson, and
                // a null string yields a null record.
                return new Gson().fromJson(in.readString(), RecordsBean.class);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                // Part of the Creator contract; the array comes back filled with nulls.
                return new RecordsBean[size];
            }
        };
    }
}
