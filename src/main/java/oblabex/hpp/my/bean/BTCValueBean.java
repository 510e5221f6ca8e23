package oblabex.hpp.my.bean;

import java.math.BigDecimal;

/**
 * Reply of the total asset value: the envelope with the value as data.
 */
public class BTCValueBean {

    private int code;
    private String msg;
    private BigDecimal data;

    public BigDecimal getData() {
        return data;
    }
}
