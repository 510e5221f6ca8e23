/*
 * Holds one page of meetings as total plus this page's records, each a meeting summary. Times and
 * the picture reference stay strings. Nothing in the class sets a field, so callers only read.
 */
package oblabex.hpp.health.bean;

import java.util.List;

/** One page of meetings (/api/jk-meet/list). */
public class MeetingBean {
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
        private String name;
        private String startTime;
        private String endTime;
        private String mainPic;
        private int participateNumber;
        /**
         * Seats taken are a string while the limit above is an int, so comparing them means
         * parsing this one first. A missing limit reads as 0.
         */
        private String hasParticipateNumber;
        private String sponsorName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMainPic() {
            return mainPic;
        }

        public int getParticipateNumber() {
            return participateNumber;
        }

        public String getHasParticipateNumber() {
            return hasParticipateNumber;
        }

        public String getSponsorName() {
            return sponsorName;
        }
    }
}
