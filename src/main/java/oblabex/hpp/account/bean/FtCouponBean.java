/*
 * Holds two double amounts, usable and total, with plain accessors; both start at 0.0 and no check
 * ties usable to total.
 */
package oblabex.hpp.account.bean;

public class FtCouponBean {

    private double usable;
    private double total;
    public double getUsable() {
        return usable;
    }
    public void setUsable(double usable) {
        this.usable = usable;
    }
    public double getTotal() {
        return total;
    }
    public void setTotal(double total) {
        this.total = total;
    }
}
