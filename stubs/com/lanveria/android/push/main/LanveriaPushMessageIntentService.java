// Replacement for the push SDK: turns what the push service delivers (extras "payload" or "clientid") into callbacks.
package com.lanveria.android.push.main;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanveria.android.push.bean.LanveriaPushMessage;

public abstract class LanveriaPushMessageIntentService extends IntentService {
	private static final String EXTRA_PAYLOAD = "payload";

	public LanveriaPushMessageIntentService() {
		super("LanveriaPushMessageIntentService");
	}

	public abstract void onMessageArrived(Context context, LanveriaPushMessage msg);

	public abstract void onRegistFailed(Context context);

	public abstract void onRegistSucceed(Context context);

	@Override
	protected void onHandleIntent(Intent intent) {
		String payload = intent.getStringExtra(EXTRA_PAYLOAD);
		String clientId = intent.getStringExtra(LanveriaPushManager.CLIENT_ID);
		if (payload != null) {
			onMessageArrived(this, new LanveriaPushMessage(payload));
		} else if (TextUtils.isEmpty(clientId)) {
			onRegistFailed(this);
		} else {
			getSharedPreferences(LanveriaPushManager.PREFS, MODE_PRIVATE).edit()
					.putString(LanveriaPushManager.CLIENT_ID, clientId).commit();
			onRegistSucceed(this);
		}
	}
}
