package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * Appointment options: the day, a tip, the pledge ranges, the sessions and the numbers one may book.
 */
public class YuYueListBean {
    private String today;
    private String msg;
    private List<ListBean> list;
    private List<AreaSnBean> typeList;
    private List<String> numbers;

    public String getToday() {
        return today;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<AreaSnBean> getTypeList() {
        return typeList;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    /**
     * A price range (minVal~maxVal) of the products one may book.
     */
    public static class ListBean {
        private String id;
        private String minVal;
        private String maxVal;

        public String getId() {
            return id;
        }

        public String getMinVal() {
            return minVal;
        }

        public String getMaxVal() {
            return maxVal;
        }

        /**
         * The picker shows this text.
         */
        @Override
        public String toString() {
            return minVal + "~" + maxVal;
        }
    }
}
