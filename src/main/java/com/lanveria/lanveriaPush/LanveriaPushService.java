/*
 * Push message service that logs pass-through messages and registration failures. On successful
 * registration it wraps the client id as {"clientid": id} and sends it to the Lua side as the
 * PushLanveriaMsg event, posted on the Lua thread.
 */
package com.lanveria.lanveriaPush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanveria.android.push.bean.LanveriaPushMessage;
import com.lanveria.android.push.main.LanveriaPushManager;
import com.lanveria.android.push.main.LanveriaPushMessageIntentService;
import com.lanveria.chinesechess.baidugame.Game;
import com.lanveria.entity.core.HandMachine;

import org.json.JSONException;
import org.json.JSONObject;

public class LanveriaPushService extends LanveriaPushMessageIntentService{
	
	public static final String TAG="LanveriaPush";

	@Override
	public void onMessageArrived(Context context, LanveriaPushMessage msg) {
		// Messages are only logged; nothing is forwarded to the game.
		if (msg != null) {
			String message = msg.toString();
			Log.d(TAG, "LanveriaPushService获取透传消息: " + message);
		}

	}

	@Override
	public void onRegistFailed(Context context) {
		Log.i(TAG, "LanveriaPush注册失败");
	}

	@Override
	public void onRegistSucceed(Context context) {
		String clientId = LanveriaPushManager.getClientId(context);
		// A null or empty client id sends nothing.
		if (!TextUtils.isEmpty(clientId)) {
			Log.d(TAG, "LanveriaPush注册成功,LanveriaPushService获取clientId：" + clientId);
			final JSONObject clientJson = new JSONObject();
			try {
				clientJson.put("clientid", clientId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// If the game activity does not exist yet, the client id is dropped, not queued.
			if(Game.mActivity!=null){
				Game.mActivity.runOnLuaThread(new Runnable() {
					@Override
					public void run() {
						HandMachine.getHandMachine().luaCallEvent("PushLanveriaMsg", clientJson.toString());
					}
				});
			}
		}

	}

}
