/*
 * Carries withdrawal limits: the usable amount and the minimum as BigDecimal, and the fee as a
 * String. The fee must be parsed before it can be compared or used in arithmetic with the other
 * two.
 */
package oblabex.hpp.personal.bean;

import java.math.BigDecimal;

public class MyCoinParamBean {
	/**
	 * 可用
	 */
	private BigDecimal usable;
	/**
	 * 提币手续费
	 */
	private String fee;
	/**
	 * 提币最小
	 */
	private BigDecimal min;

	public BigDecimal getUsable() {
		return usable;
	}

	public void setUsable(BigDecimal usable) {
		this.usable = usable;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public BigDecimal getMin() {
		return min;
	}

	public void setMin(BigDecimal min) {
		this.min = min;
	}
}
