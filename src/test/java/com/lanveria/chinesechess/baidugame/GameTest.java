/*
 * Runs the Game activity under Robolectric and checks, through captured log lines, that start-up
 * stores the instance and initialises the Baidu SDK, and that pause and resume each reach the
 * statistics calls.
 */
package com.lanveria.chinesechess.baidugame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Collects only the message text of every line logged under the tag, in order, so that tests
	 * compare plain string lists; the other test classes reuse it.
	 */
	public static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void startInitialisesBaiduAndPauseResumeReachStatistics() {
		ActivityController<Game> game = Robolectric.buildActivity(Game.class).setup();
		assertSame(game.get(), Game.mActivity);
		assertTrue(logs("GameMainActivity").contains("bggameInit success"));
		// setup() drives create, start and resume, so exactly one resume entry is logged before
		// the explicit pause.
		assertEquals(List.of("resumeBaiduMobileStatistic"), logs("DKPlatform"));
		game.pause().resume();
		assertEquals(List.of("resumeBaiduMobileStatistic", "pauseBaiduMobileStatistic", "resumeBaiduMobileStatistic"),
				logs("DKPlatform"));
	}
}
