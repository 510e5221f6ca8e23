/*
 * Holds one page of my meeting orders as total plus this page's records. Each record is a summary
 * with its times and picture as strings, and nothing in the class sets a field.
 */
package oblabex.hpp.health.bean;

import java.util.List;

/** One page of my meeting orders (/api/jk-meet/myList); status 1 to attend, 2 attended, 3 cancelled, 4 revoked. */
public class MyMeetingBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String beginTime;
        private String endTime;
        private String meetName;
        private String sponsorName;
        private String mainPic;
        /**
         * The only int in a record. It holds the codes listed above the class, and a record
         * without it reads as 0, which matches none of them.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMeetName() {
            return meetName;
        }

        public String getSponsorName() {
            return sponsorName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public int getStatus() {
            return status;
        }
    }
}
