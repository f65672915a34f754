// Stand-in for Baidu's game-centre SDK: an order for an item.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	public final String productId, payAmount, orderId;

	public GamePropsInfo(String productId, String payAmount, String productExt, String orderId) {
		this.productId = productId;
		this.payAmount = payAmount;
		this.orderId = orderId;
	}

	/** The stand-in pays through no third party, so it keeps none. */
	public void setThirdPay(String thirdPay) {
	}
}
