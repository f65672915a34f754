// Replacement for the push SDK: the client id that the last registration stored.
package com.lanveria.android.push.main;

import android.content.Context;

public class LanveriaPushManager {
	static final String PREFS = "lanveria_push", CLIENT_ID = "clientid";

	public static String getClientId(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CLIENT_ID, null);
	}
}
