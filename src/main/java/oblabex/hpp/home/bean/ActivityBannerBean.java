/*
 * Holds two lists of banner records, a dynamic one and a fixed one, each read and replaced through
 * a plain getter and setter with no copying or checks.
 */
package oblabex.hpp.home.bean;

import java.util.List;

public class ActivityBannerBean {
    private List<BannerBean.RecordsBean> dynamic;
    private List<BannerBean.RecordsBean> fixed;

    public List<BannerBean.RecordsBean> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<BannerBean.RecordsBean> dynamic) {
        this.dynamic = dynamic;
    }

    public List<BannerBean.RecordsBean> getFixed() {
        return fixed;
    }

    public void setFixed(List<BannerBean.RecordsBean> fixed) {
        this.fixed = fixed;
    }
}
