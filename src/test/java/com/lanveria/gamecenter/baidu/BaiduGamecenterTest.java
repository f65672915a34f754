/*
 * Exercises BaiduGamecenter's pay, pay-callback and quit paths against the DKPlatform stub,
 * reading the results from shown toasts and from the events that the HandMachine stub logs. Before
 * each test, Game is launched so that the SDK is initialised and mActivity is set. The start-up
 * logs are then cleared.
 */
package com.lanveria.gamecenter.baidu;

import static com.lanveria.chinesechess.baidugame.GameTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.lanveria.chinesechess.baidugame.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaiduGamecenterTest {
	private final BaiduGamecenter center = BaiduGamecenter.getInstance();

	@Before
	public void launchGame() {
		Robolectric.buildActivity(Game.class).setup();
		// Clearing here means the assertions see only lines logged by the test body, not the SDK
		// start-up lines.
		ShadowLog.clear();
	}

	@Test
	public void payCentreAnswersUnpaid() {
		// The stub's pay centre answers with status 3011, which the callback treats as a failure:
		// it shows one toast and sends a PayFailed event with empty data.
		center.BaiduPay("{\"baiduCodeId\":\"1063\",\"pamount\":\"6\",\"name\":\"coins\",\"pid\":\"o1\"}");
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("PayFailed "), logs("HandMachine"));
	}

	@Test
	public void paidAnswerSendsPaySuccess() {
		// 3010 is the status that counts as paid. The toast quotes bd_order_price, here 6.
		center.RechargeCallback.onResponse("{\"function_status_code\":3010,\"bd_order_price\":\"6\"}");
		assertEquals("道具购买成功!金额:6元", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("PaySuccess "), logs("HandMachine"));
	}

	@Test
	public void otherAnswersShowOneToastAndSendPayFailed() {
		String[][] cases = {{"3012", "玩家取消支付"}, {"3014", "玩家关闭支付中心"}, {"3015", "用户透传数据不合法"}};
		for (String[] c : cases) {
			// Both are reset for each case, so a toast count of one proves that each status shows
			// a single toast.
			ShadowToast.reset();
			ShadowLog.clear();
			center.RechargeCallback.onResponse("{\"function_status_code\":" + c[0] + "}");
			assertEquals(1, ShadowToast.shownToastCount());
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
			assertEquals(List.of("PayFailed "), logs("HandMachine"));
		}
	}

	@Test
	public void malformedOrderOpensNoPayCentre() {
		// Input that is not JSON is dropped before the pay centre opens, so neither a toast nor an
		// event follows.
		center.BaiduPay("not json");
		assertEquals(0, ShadowToast.shownToastCount());
		assertTrue(logs("HandMachine").isEmpty());
	}

	@Test
	public void quitEndsTheProcess() {
		// ShadowProcess records the kill of the current pid rather than ending the test process.
		center.quitBaiduGameCenter();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
