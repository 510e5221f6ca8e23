package oblabex.hpp.help_area.bean;

/** The buyer or seller of a help-area order (/api/hpp-order/viewBuyer). */
public class HppUserBean {
    private String id;
    private String name;
    private String nickName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }
}
