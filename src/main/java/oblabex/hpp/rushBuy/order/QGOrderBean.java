/*
 * Models rush-buy orders. The outer class is one page, an int total beside a list of RecordsBean,
 * and a single RecordsBean also stands for one full order. A record holds the product, price and
 * count, order number and times, close reason, shipping, delivery address, payment method and
 * time, buyer and seller contact and bank fields, payment pictures, points and a list of split
 * parts. Every field is a String or a list, so numbers and codes arrive as text, and the class
 * does no parsing or checking.
 */
package oblabex.hpp.rushBuy.order;

import java.util.List;

/**
 * One page of my rush-buy ("秒购") orders from /api/mg/myOrders: {total, records}. A record is also
 * the whole reply of the order detail (/api/mg/getProductDetail, /api/newbie/getOrderDetail).
 */
public class QGOrderBean {
    private int total;
    /**
     * Stays null, not empty, when never set; check it before iterating.
     */
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String type;
        /**
         * status holds the raw code, and statusStr is a separate text field; the class does not
         * tie one to the other.
         */
        private String status;
        private String orderType;
        private String statusStr;
        private String productImg;
        private String productName;
        /**
         * Price and product count are strings, so multiply only after parsing: for example, "2.50"
         * and "3" give 7.50.
         */
        private String buyPrice;
        private String productNum;
        private String productTypeStr;
        private String orderNum;
        private String createTime;
        private String updateTime;
        private String closeReason;
        private String replaceTime;
        private String openTime;
        /**
         * The three shipping fields are independent strings and stay null when never set.
         */
        private String shippingOrderNum;
        private String shippingTime;
        private String shippingCompanyName;
        /**
         * address, addressName and addressPhone hold this order's delivery details as plain text,
         * separate from AddressBean.
         */
        private String address;
        private String addressName;
        private String addressPhone;
        private String payMethodStr;
        private String payTime;
        private String buyerName;
        private String buyerPhone;
        /**
         * buyerPayPic and payPic are two separate picture addresses; neither is derived from the
         * other.
         */
        private String buyerPayPic;
        private String payPic;
        /**
         * The seller's name, account, bank, branch and phone are plain strings that this class
         * neither formats nor checks.
         */
        private String sellerName;
        private String sellerAccount;
        private String sellerBank;
        private String sellerBranch;
        private String sellerPhone;
        private String mgPoints;
        /**
         * Stays null when never set, and getSplitDetails returns this same list, so callers must
         * check for null.
         */
        private List<SplitInfo> splitDetails;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductName() {
            return productName;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getProductTypeStr() {
            return productTypeStr;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public String getReplaceTime() {
            return replaceTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getShippingOrderNum() {
            return shippingOrderNum;
        }

        public String getShippingTime() {
            return shippingTime;
        }

        public String getShippingCompanyName() {
            return shippingCompanyName;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressName() {
            return addressName;
        }

        public String getAddressPhone() {
            return addressPhone;
        }

        public String getPayMethodStr() {
            return payMethodStr;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getBuyerPayPic() {
            return buyerPayPic;
        }

        public String getPayPic() {
            return payPic;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerAccount() {
            return sellerAccount;
        }

        public String getSellerBank() {
            return sellerBank;
        }

        public String getSellerBranch() {
            return sellerBranch;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        public String getMgPoints() {
            return mgPoints;
        }

        public List<SplitInfo> getSplitDetails() {
            return splitDetails;
        }

        /** One part of a split order. */
        public static class SplitInfo {
            /**
             * Holds one split part's order number, rate and count, all as strings. Nothing checks
             * that the rates across parts add up.
             */
            private String orderNum;
            private String rate;
            private String num;

            public String getOrderNum() {
                return orderNum;
            }

            public String getRate() {
                return rate;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
