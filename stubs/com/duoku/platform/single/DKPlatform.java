// Stand-in for Baidu's game-centre SDK (billing, sign-in, statistics): not rebuilt; it answers at once and never pays.
package com.duoku.platform.single;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMMMData;
import com.duoku.platform.single.item.GamePropsInfo;

import org.json.JSONObject;

import java.util.Map;

public class DKPlatform {
	private static final String TAG = "DKPlatform";
	private static final DKPlatform INSTANCE = new DKPlatform();

	public static DKPlatform getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, boolean online, DKPlatformSettings.SdkMode mode, DKCMMMData mmData,
			Object gbData, Object otherData, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_code\":5001}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void invokePayCenterActivity(Context context, GamePropsInfo props, Object a, Object b, Object c,
			Object d, Object e, IDKSDKCallBack callback) {
		callback.onResponse(new JSONObject(Map.of("function_status_code", 3011, "bd_order_id", props.orderId,
				"bd_order_product_id", props.productId, "bd_order_price", props.payAmount)).toString());
	}

	/** Answers as the player confirming the exit. */
	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{}");
	}

	public void stopSuspenstionService(Activity activity) {
		Log.i(TAG, "stopSuspenstionService");
	}

	public void pauseBaiduMobileStatistic(Context context) {
		Log.i(TAG, "pauseBaiduMobileStatistic");
	}

	public void resumeBaiduMobileStatistic(Context context) {
		Log.i(TAG, "resumeBaiduMobileStatistic");
	}
}
