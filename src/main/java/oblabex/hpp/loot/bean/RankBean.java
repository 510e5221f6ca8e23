/*
 * Holds a ranking: four top-level string figures (exchangePoints, headImg, rankIndex, spreadNum)
 * and a list of RankDtoListBean entries. Each entry has a headImg, nickName, spreadNum and userId.
 * Every value is a string with a plain getter and setter, and neither class is Parcelable.
 */
package oblabex.hpp.loot.bean;

import java.util.List;

public class RankBean {

    private String exchangePoints;
    private String headImg;
    /**
     * rankIndex is a string, so any ordering by it must parse it first. The list keeps whatever
     * order it was set in; this class does not sort it.
     */
    private String rankIndex;
    private String spreadNum;
    /**
     * Null until setRankDtoList is called. The getter returns this same list object.
     */
    private List<RankDtoListBean> rankDtoList;

    public String getExchangePoints() {
        return exchangePoints;
    }

    public void setExchangePoints(String exchangePoints) {
        this.exchangePoints = exchangePoints;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRankIndex() {
        return rankIndex;
    }

    public void setRankIndex(String rankIndex) {
        this.rankIndex = rankIndex;
    }

    public String getSpreadNum() {
        return spreadNum;
    }

    public void setSpreadNum(String spreadNum) {
        this.spreadNum = spreadNum;
    }

    public List<RankDtoListBean> getRankDtoList() {
        return rankDtoList;
    }

    public void setRankDtoList(List<RankDtoListBean> rankDtoList) {
        this.rankDtoList = rankDtoList;
    }

    /**
     * One list entry. Its spreadNum and headImg are separate from the outer bean's fields of the
     * same names.
     */
    public static class RankDtoListBean {

        private String headImg;
        private String nickName;
        private String spreadNum;
        private String userId;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSpreadNum() {
            return spreadNum;
        }

        public void setSpreadNum(String spreadNum) {
            this.spreadNum = spreadNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
