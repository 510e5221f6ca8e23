/*
 * The cart as two server lists: cartVos groups the buyable rows by seller, each seller holding its
 * product rows, and products lists the ones no longer buyable. Sellers and rows have setters for
 * every field, so the device can build or adjust them, e.g. tick check on a seller and on its
 * rows, or fill shopMoney on the order screen. Nothing here creates either list, so both stay null
 * when the response lacks them.
 */
package oblabex.hpp.cart.bean;

import oblabex.hpp.home.bean.ProductHomeBean;

import java.util.List;

/**
 * The cart grouped by seller (cartVos), plus the products that can no longer be bought (products).
 */
public class CarBean2 {
    private List<ProductHomeBean.RecordsBean> products;
    private List<CartVosBean> cartVos;

    public List<ProductHomeBean.RecordsBean> getProducts() {
        return products;
    }

    public List<CartVosBean> getCartVos() {
        return cartVos;
    }

    public static class CartVosBean {
        /**
         * sellerId is an int, while the seller's name and freight are strings.
         */
        private int sellerId;
        private String sellerName;
        private List<CartProductVosBean> cartProductVos;
        /**
         * Freight of this seller, filled on the order screen.
         */
        private String shopMoney;
        /**
         * Set on the device only.
         */
        private boolean check;

        public int getSellerId() {
            return sellerId;
        }

        public void setSellerId(int sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public List<CartProductVosBean> getCartProductVos() {
            return cartProductVos;
        }

        public void setCartProductVos(List<CartProductVosBean> cartProductVos) {
            this.cartProductVos = cartProductVos;
        }

        public String getShopMoney() {
            return shopMoney;
        }

        public void setShopMoney(String shopMoney) {
            this.shopMoney = shopMoney;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * One product row of a seller: the full product record, the chosen spec key and the
         * quantity, plus the check flag.
         */
        public static class CartProductVosBean {
            private ProductHomeBean.RecordsBean product;
            /**
             * The chosen spec key, values joined with "_".
             */
            private String specs;
            private int num;
            /**
             * Set on the device only.
             */
            private boolean check;

            public ProductHomeBean.RecordsBean getProduct() {
                return product;
            }

            public void setProduct(ProductHomeBean.RecordsBean product) {
                this.product = product;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
