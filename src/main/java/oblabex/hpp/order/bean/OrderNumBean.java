package oblabex.hpp.order.bean;

/**
 * Counts for the personal centre: orders per state (the /api/order/getNum row, or the
 * /api/mg/getNum row), the friend, ticket, cart and proof totals, and whether the user leads a
 * community (showAll).
 */
public class OrderNumBean {
    private int payNum;
    private int sendNum;
    private int receiveNum;
    private int productNum;
    private int mgNum;
    private int replaceNum;
    private String friendNum;
    private String ticketNum;
    private String shopNum;
    private String proofNum;
    private boolean showAll;

    public int getPayNum() {
        return payNum;
    }

    public int getSendNum() {
        return sendNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getProductNum() {
        return productNum;
    }

    public int getMgNum() {
        return mgNum;
    }

    public int getReplaceNum() {
        return replaceNum;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public String getShopNum() {
        return shopNum;
    }

    public String getProofNum() {
        return proofNum;
    }

    public boolean isShowAll() {
        return showAll;
    }
}
