package oblabex.hpp.beauty.bean;

/** My beauty-zone bonus and level (/api/my-product/getMyData). */
public class MyDataBean {
    private String money;
    private String level;

    public String getMoney() {
        return money;
    }

    public String getLevel() {
        return level;
    }
}
