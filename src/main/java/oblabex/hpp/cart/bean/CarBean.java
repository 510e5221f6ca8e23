/*
 * The cart's rows as the server sends them, plus one flag kept on the device. product, specs and
 * num arrive in the response, and num can then be changed in place. check marks the rows the user
 * selected.
 */
package oblabex.hpp.cart.bean;

import oblabex.hpp.home.bean.ProductHomeBean;

import java.util.List;

/**
 * The cart as one flat list of rows (read by CarList).
 */
public class CarBean {
    private int total;
    private List<Item> records;

    public int getTotal() {
        return total;
    }

    public List<Item> getRecords() {
        return records;
    }

    public static class Item {
        private ProductHomeBean.RecordsBean product;
        /**
         * num has a setter, so a new quantity can be stored in the row itself.
         */
        private int num;
        private String specs;
        /**
         * Set on the device only.
         */
        private boolean check;

        public ProductHomeBean.RecordsBean getProduct() {
            return product;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecs() {
            return specs;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
