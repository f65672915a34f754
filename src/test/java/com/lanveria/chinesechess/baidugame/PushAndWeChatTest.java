/*
 * Drives the push service with crafted intents and sends a WeChat refresh broadcast, then checks
 * the log lines that result. push() starts the service, drains the IntentService worker loopers so
 * that onHandleIntent runs, and then drains the main looper so that anything the callbacks post
 * back there also runs before the assertions.
 */
package com.lanveria.chinesechess.baidugame;

import static com.lanveria.chinesechess.baidugame.GameTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanveria.lanveriaPush.LanveriaPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushAndWeChatTest {
	private static void push(Intent intent) {
		// The service is started with flags 0 and start id 1.
		Robolectric.buildService(LanveriaPushService.class, intent).create().startCommand(0, 1);
		// IntentService hands each intent to its own worker thread, which Android names
		// "IntentService[...]". Without idling that looper, the callbacks would never run in the
		// test.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper.getThread().getName().startsWith("IntentService[")) {
				shadowOf(looper).idle();
			}
		}
		// This looper is idled last, so that work the callbacks may post to the main thread has
		// finished before the test checks the logs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void registrationSendsClientIdOnlyWhileGameRuns() {
		Robolectric.buildActivity(Game.class).setup();
		push(new Intent().putExtra("clientid", "c1"));
		assertEquals(List.of("PushLanveriaMsg {\"clientid\":\"c1\"}"), logs("HandMachine"));
		// Once no Game is running, the second registration must log nothing more, so the
		// HandMachine log stays at one entry.
		Game.mActivity = null;
		push(new Intent().putExtra("clientid", "c2"));
		assertEquals(1, logs("HandMachine").size());
	}

	@Test
	public void failedRegistrationAndMessageAreLogged() {
		// An intent carrying neither clientid nor payload counts as a failed registration.
		push(new Intent());
		push(new Intent().putExtra("payload", "hello"));
		assertEquals(List.of("LanveriaPush注册失败", "LanveriaPushService获取透传消息: LanveriaPushMessage{payload=hello}"),
				logs(LanveriaPushService.TAG));
	}

	@Test
	public void refreshBroadcastRegistersWithWeChat() {
		// The broadcast is delivered on the main looper, so it must be idled before the WeChat
		// SDK's log tag is checked for entries.
		RuntimeEnvironment.getApplication()
				.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty());
	}
}
