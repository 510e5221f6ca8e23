/*
 * Holds one deserialised reply: summary strings at the top level and three lists of small row
 * types, all read through getters only.
 */
package oblabex.hpp.loot.bean;

import java.util.List;

/**
 * The space's appointment figures for one session type: totals, rows per price range (arr3), rows
 * per booked number (arr4) and the session types to pick from.
 */
public class YuyueMyListBean {
    private String date;
    private String number;
    private String userCount;
    /**
     * arr3 rows have a title, a user count and a number, while arr4 rows lack the user count.
     * Nothing here ties the lengths of the two lists together.
     */
    private List<Arr3DTO> arr3;
    private List<Arr4DTO> arr4;
    private List<TypesDTO> types;

    public String getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getUserCount() {
        return userCount;
    }

    public List<Arr3DTO> getArr3() {
        return arr3;
    }

    public List<Arr4DTO> getArr4() {
        return arr4;
    }

    public List<TypesDTO> getTypes() {
        return types;
    }

    public static class Arr3DTO {
        private String title;
        private String userCount;
        private String number;

        public String getTitle() {
            return title;
        }

        public String getUserCount() {
            return userCount;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class Arr4DTO {
        private String title;
        private String number;

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class TypesDTO {
        /**
         * id and name are both strings. toString uses only name, so two types with the same name
         * look identical in a picker.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker shows this text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
