package oblabex.hpp.order.bean;

import java.util.List;

/**
 * A parcel's tracking: carrier, tracking number and its stations, newest first.
 */
public class LogisticsBean {
    private String number;
    private String company;
    private List<LogisticStackVosBean> logisticStackVos;

    public String getNumber() {
        return number;
    }

    public String getCompany() {
        return company;
    }

    public List<LogisticStackVosBean> getLogisticStackVos() {
        return logisticStackVos;
    }

    public static class LogisticStackVosBean {
        private String context;
        private String time;
        /**
         * Set on the client for the newest station, which is drawn highlighted.
         */
        private boolean green;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public boolean isGreen() {
            return green;
        }

        public void setGreen(boolean green) {
            this.green = green;
        }
    }
}
