package oblabex.hpp.home.bean;

import java.util.List;

/**
 * A product's specs: the groups to pick from (k = group name, v = its values) and, per joined
 * choice "a_b", the text "price_cost_stock".
 */
public class SpecBean {
    private List<SpecsBean> specs;
    private List<PerSpecsMsgBean> perSpecsMsg;

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public List<PerSpecsMsgBean> getPerSpecsMsg() {
        return perSpecsMsg;
    }

    public static class SpecsBean {
        private String k;
        private List<String> v;

        public String getK() {
            return k;
        }

        public List<String> getV() {
            return v;
        }
    }

    public static class PerSpecsMsgBean {
        private String k;
        private String v;

        public String getK() {
            return k;
        }

        public String getV() {
            return v;
        }
    }
}
