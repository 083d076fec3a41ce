/*
 * Checks the splash screen from the outside: creating it must first initialise StartApp, as the
 * stub's log shows, and a thread of its own must then start Story and finish the splash, unless
 * the user leaves first, when no Story may start.
 */
package com.zalvinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashInitialisesStartAppThenOpensStoryAndCloses() throws Exception {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).create().get();
		assertEquals("init 208316244 returnAds=true",
				ShadowLog.getLogsForTag("StartAppSDK").get(0).msg);

		splash._active = false;
		// Well under the 2 s splash time: only clearing _active ends it this soon.
		for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
			Thread.sleep(20);
		}
		assertTrue(splash.isFinishing());
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(Story.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void leavingTheSplashOpensNoStory() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		MainActivity splash = controller.get();
		splash.onBackPressed();
		controller.pause().stop().destroy();
		// Waits up to 3 s for each thread whose class is declared inside MainActivity, so the
		// check below cannot pass merely because the splash thread had not yet reached its start
		// call.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getEnclosingClass() == MainActivity.class) {
				thread.join(3000);
			}
		}
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
