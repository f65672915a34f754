/*
 * Callback type that hands a Bundle to code when an alert item is chosen.
 */
package com.lanveria.chinesechess.baidugame.wxapi;

import android.os.Bundle;

public class Alert {

	public static interface onAlertItemClick {
		public void onClick(final Bundle data);
	}

}
