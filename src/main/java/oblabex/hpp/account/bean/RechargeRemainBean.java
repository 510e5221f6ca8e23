/*
 * Holds two string lists, payWay and moneyInfo, plus a nested Item that pairs one money string
 * with a checked flag. Getters hand back the stored list itself, not a copy, so edits made through
 * them change this object.
 */
package oblabex.hpp.account.bean;

import java.util.List;

// 充值余额
public class RechargeRemainBean {
    private List<String> payWay;
    private List<String> moneyInfo;
    /**
     * isChecked starts false. The fields are package-private, so same-package code can set them
     * without the setters.
     */
    public static class Item{
        String money;
        boolean isChecked;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
    public List<String> getPayWay() {
        return payWay;
    }

    public void setPayWay(List<String> payWay) {
        this.payWay = payWay;
    }

    public List<String> getMoneyInfo() {
        return moneyInfo;
    }

    public void setMoneyInfo(List<String> moneyInfo) {
        this.moneyInfo = moneyInfo;
    }
}
