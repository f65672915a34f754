/*
 * Wraps the Baidu single-player game SDK (DKPlatform) in a process-wide singleton. initBaiduSdk
 * stores the context and starts SDK init, and every later call reuses that context, often cast to
 * Activity, so initBaiduSdk must run first and be given an Activity. BaiduPay turns a JSON order
 * string into a props purchase and opens the pay center. The result comes back to
 * RechargeCallback, which shows a toast and posts either PaySuccess or PayFailed to the Lua side
 * on the Lua thread. quitBaiduGameCenter runs the SDK exit flow, then stops the floating service
 * and ends the process.
 */
package com.lanveria.gamecenter.baidu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.chinesechess.baidugame.Game;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.made.AppActivity;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMMMData;
import com.duoku.platform.single.item.GamePropsInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduGamecenter {
	/**
	 * Set only by initBaiduSdk; all SDK calls and toasts below read it.
	 */
	private Context ctx;
	private DKCMMMData mmData=null;
	private static BaiduGamecenter instance=null;

	/**
	 * Lazily creates the single instance; synchronized so that two first callers cannot each
	 * construct one.
	 */
	public static synchronized BaiduGamecenter getInstance(){
		if (instance == null) {
			instance=new BaiduGamecenter();
		}
		return instance;
	}
	public void initBaiduSdk(Context activity) {
		ctx = activity;
		initSDK();
	}
	
	private void initSDK(){
		mmData = new DKCMMMData("YOUR_MM_APP_ID",
				"YOUR_MM_APP_KEY");
		// Pay-mode init; its callback receives JSON responses keyed by function_code, and 5001
		// starts the second-stage bdgameInit.
		DKPlatform.getInstance().init((Activity)ctx,
				false, DKPlatformSettings.SdkMode.SDK_PAY, null, null, null,
				new IDKSDKCallBack() {

					@Override
					public void onResponse(String result) {
						Log.e("GameMainActivity", result);
						JSONObject mResultJson;
						try {
							mResultJson = new JSONObject(result);
							int mFunctionCode = mResultJson
									.getInt("function_code");
							// SDK initialised
							if (mFunctionCode == 5001) {
								// Runs only after the base init reports 5001; its own response is
								// only logged.
								DKPlatform.getInstance().bdgameInit((Activity)ctx,
										new IDKSDKCallBack() {

											@Override
											public void onResponse(String response) {
												Log
														.d(
																"GameMainActivity",
																"bggameInit success");
											}

										});
							}
							// order result
							if (mFunctionCode == 2010) {
								// getString throws if a key is missing, which jumps to the catch
								// below and ends handling of this response.
								String mBdOrderId = mResultJson
										.getString("bd_order_id");
								String mBdOrderProductId = mResultJson
										.getString("bd_order_product_id");
								String mBdPrice = mResultJson
										.getString("bd_order_price");
								int coin = Integer.valueOf(mBdPrice) * 10;
								if ("1063".equals(mBdOrderProductId)) {
								} else if ("1064".equals(mBdOrderProductId)) {
								}

							}

						} catch (Exception e) {
							// Malformed JSON or a missing function_code also ends here; nothing is
							// reported back to the game.
							e.printStackTrace();
						}
					}
				});
	}
	private static void initMMSDK(){

	}
	/**
	 * Expects a JSON object string; optString gives an empty string for any absent key instead of
	 * throwing, so only unparseable input reaches the catch, and then the pay center is never
	 * opened.
	 */
	public void BaiduPay(String data){
		try {
			JSONObject json = new JSONObject(data);
			String productId = json.optString("baiduCodeId");
			String payAmount = json.optString("pamount");
			String productName = json.optString("name");
			String orderId = json.optString("pid");
			// mmCode and pmode are read only for the log line.
			String mmCode = json.optString("baiduMMcode");
			String pmode = json.optString("pmode");

			GamePropsInfo gamePropsInfo = new GamePropsInfo(productId,
					payAmount, productName, orderId);
			gamePropsInfo.setThirdPay("qpfangshua");
			Log.e("baidupay", "propsid is "+productId+"   payAmount is "+payAmount+"    produceName is "+productName+"    orderId is "+orderId+"    mmCode is  "+mmCode+"  pmode is "+pmode);

			// The purchase result arrives asynchronously in RechargeCallback, not as a return
			// value.
			DKPlatform.getInstance().invokePayCenterActivity(
					ctx,
					gamePropsInfo, null, null,
					null, null, null, RechargeCallback);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles pay center results keyed by function_status_code; 3014 and 3015 are checked before
	 * any order field is read, and every path except a completed 3010 falls through to the
	 * PayFailed post after the if chain.
	 */
	IDKSDKCallBack RechargeCallback = new IDKSDKCallBack() {
		public void onResponse(String result) {

			Log.e("GamePropsActivity", result);
			JSONObject jsonObject;
			try{
				jsonObject = new JSONObject(result);
				int mStatusCode = jsonObject.getInt("function_status_code");
				// 用户透传数据不合法
				if (mStatusCode == 3015) {
					Toast.makeText(ctx, "用户透传数据不合法",
							Toast.LENGTH_LONG).show();
				}
				// 玩家关闭支付中心
				else if (mStatusCode == 3014) {
					Toast.makeText(ctx, "玩家关闭支付中心",
							Toast.LENGTH_LONG).show();
				} else {
					// Each field stays null when its key is absent, because has() guards every
					// getString.
					String mOrderId = null;
					String mOrderStatus = null;
					String mOrderProductId = null;
					String mOrderPrice = null;
					String mOrderPayChannel = null;
					if (jsonObject.has("bd_order_id")) {
						mOrderId = jsonObject.getString("bd_order_id");
					}

					if (jsonObject.has("bd_order_status")) {
						mOrderStatus = jsonObject.getString("bd_order_status");
					}

					if (jsonObject.has("bd_order_product_id")) {
						mOrderProductId = jsonObject.getString("bd_order_product_id");
					}

					if (jsonObject.has("bd_order_price")) {
						mOrderPrice = jsonObject.getString("bd_order_price");
					}

					if (jsonObject.has("bd_order_pay_channel")) {
						mOrderPayChannel = jsonObject.getString("bd_order_pay_channel");
					}

					// On 3010 the price must parse as an integer; a missing or non-numeric price
					// makes Integer.valueOf throw, so the catch runs and PayFailed is sent
					// instead.
					if (mStatusCode == 3010) {
						// 购买成功
						int coin = Integer.valueOf(mOrderPrice) * 10;
						if ("1063".equals(mOrderProductId)) {
						} else if ("1064".equals(mOrderProductId)) {

						}
						Toast.makeText(ctx, "道具购买成功!金额:" + mOrderPrice + "元",
								Toast.LENGTH_LONG).show();
						// The event is posted through runOnLuaThread instead of being raised on
						// this callback's thread.
						Game.mActivity.runOnLuaThread(new Runnable() {
							public void run() {
								HandMachine.getHandMachine().luaCallEvent("PaySuccess", "");
							}
						});
						// Returning here keeps the success path from also reaching the PayFailed
						// post at the end.
						return;
					} else if (mStatusCode == 3011) {
						// 购买失败

						Toast.makeText(ctx, "购买失败", Toast.LENGTH_SHORT).show();
					} else if (mStatusCode == 3013) {
						// 购买出现异常
						Toast.makeText(ctx, "购买出现异常",
								Toast.LENGTH_LONG).show();
					} else if (mStatusCode == 3012) {
						// 玩家取消支付
						Toast.makeText(ctx, "玩家取消支付", Toast.LENGTH_LONG)
								.show();
					} else {
						Toast.makeText(ctx, "未知情况", Toast.LENGTH_LONG)
								.show();
					}

				}
			}catch(Exception e){
				e.printStackTrace();
			}
			// Reached after 3011 to 3015, unknown codes and any exception caught above, so the Lua
			// side receives PayFailed for every outcome except a completed success.
			Game.mActivity.runOnLuaThread(new Runnable() {
				public void run() {
					HandMachine.getHandMachine().luaCallEvent("PayFailed", "");
				}
			});
		}
	};
	
	
	/**
	 * The exit callback stops the floating service and terminates the process whatever its result
	 * string says.
	 */
	public void quitBaiduGameCenter(){
		DKPlatform.getInstance().bdgameExit((Activity)ctx, new IDKSDKCallBack(){

			@Override
			public void onResponse(String result) {
				releaseBaiduSdk();
				AppActivity.terminateProcess();
			}
			
		});
	}
	public void releaseBaiduSdk(){
		DKPlatform.getInstance().stopSuspenstionService((Activity)ctx);
	}
	/**
	 * onPauseSdk and onResumeSdk forward lifecycle changes to the SDK statistics using the context
	 * stored by initBaiduSdk.
	 */
	public void onPauseSdk(){
		DKPlatform.getInstance().pauseBaiduMobileStatistic(ctx);
	}
	public void onResumeSdk(){
		DKPlatform.getInstance().resumeBaiduMobileStatistic(ctx);
	}
}
