// Stand-in for Baidu's game-centre SDK: an order for an item.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	public final String productId, payAmount, productExt, orderId;
	private String thirdPay;

	public GamePropsInfo(String productId, String payAmount, String productExt, String orderId) {
		this.productId = productId;
		this.payAmount = payAmount;
		this.productExt = productExt;
		this.orderId = orderId;
	}

	public void setThirdPay(String thirdPay) {
		this.thirdPay = thirdPay;
	}
}
