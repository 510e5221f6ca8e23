package oblabex.hpp.order.bean;

import java.math.BigDecimal;

/**
 * The wallet figures of /api/wallet/money that checkout shows, kept exact as BigDecimal.
 */
public class PointsBean {
    private BigDecimal usable;
    private BigDecimal limitUsable;

    public BigDecimal getUsable() {
        return usable;
    }

    public BigDecimal getLimitUsable() {
        return limitUsable;
    }
}
