/*
 * Hosts the game's activity: it keeps the live instance in a static field for other code to reach,
 * starts the Baidu SDK on create, and forwards each pause and resume to it.
 */
package com.lanveria.chinesechess.baidugame;

import android.os.Bundle;

import com.lanveria.gamecenter.baidu.BaiduGamecenter;
import com.lanveria.made.AppActivity;

public class Game extends AppActivity {
	public static Game mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		BaiduGamecenter.getInstance().initBaiduSdk(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BaiduGamecenter.getInstance().onPauseSdk();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BaiduGamecenter.getInstance().onResumeSdk();
	}
}
