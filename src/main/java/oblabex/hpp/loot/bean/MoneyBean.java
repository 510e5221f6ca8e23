/*
 * Plain holder for four string values, coupon, money, shopUsable and usable, each with a getter
 * and setter. It does no parsing, validation or parcelling, so each value stays as it was set,
 * null included.
 */
package oblabex.hpp.loot.bean;

public class MoneyBean {

    private String coupon;
    private String money;
    private String shopUsable;
    private String usable;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShopUsable() {
        return shopUsable;
    }

    public void setShopUsable(String shopUsable) {
        this.shopUsable = shopUsable;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }
}
