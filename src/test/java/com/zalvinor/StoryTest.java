/*
 * Drives the lecture list, the hand-off from Story to Storyread and Story's ad choices through
 * Robolectric; the ad stubs only log, so each test reads ShadowLog by tag to see which ad call was
 * made. Wi-Fi state is faked before a back press because it decides which ad that press gives.
 */
package com.zalvinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	/**
	 * Messages logged under one tag, in the order they were logged.
	 */
	private static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/**
	 * Null stands for no Wi-Fi information being reported, the case
	 * backWithNoWifiReportedShowsTheBackAd uses.
	 */
	private static void setWifi(NetworkInfo wifi) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
	}

	/**
	 * Builds a new Story for every call, so the alternation tested below depends on state that
	 * outlives a single Story.
	 */
	private static void backFromNewStory() {
		Story story = Robolectric.buildActivity(Story.class).create().get();
		story.onBackPressed();
		assertTrue(story.isFinishing());
	}

	@Test
	public void listShowsThe32LecturesThroughMyAdapter() {
		Story story = Robolectric.buildActivity(Story.class).create().get();
		ListView list = (ListView) story.findViewById(R.id.lstview);
		ListAdapter adapter = list.getAdapter();
		assertTrue(adapter instanceof Story.MyAdapter);
		// One row per lecture: position 0 shows Lecture_1.PDF and position 31, the last,
		// Lecture_32.PDF.
		assertEquals(32, adapter.getCount());
		TextView first = (TextView) adapter.getView(0, null, list).findViewById(R.id.list_content);
		TextView last = (TextView) adapter.getView(31, null, list).findViewById(R.id.list_content);
		assertEquals("Lecture_1.PDF", first.getText().toString());
		assertEquals("Lecture_32.PDF", last.getText().toString());
		// Creating Story initialises AppLovin, which the interstitial stub needs before it reports
		// an ad as ready.
		assertEquals("initializeSdk", logs("AppLovinSdk").get(0));
	}

	@Test
	public void tapOnRowOpensThatLectureInThePdfViewer() {
		Story story = Robolectric.buildActivity(Story.class).create().get();
		ListView list = (ListView) story.findViewById(R.id.lstview);
		// Position 4 is the fifth row, so the expected file is Lecture_5.PDF under /sdcard/PS.
		list.performItemClick(null, 4, 4);
		Intent toReader = shadowOf(story).getNextStartedActivity();
		assertEquals(Storyread.class.getName(), toReader.getComponent().getClassName());
		assertEquals("/sdcard/PS/Lecture_5.PDF", toReader.getStringExtra("pdf path"));
		assertEquals("Lecture_5.PDF", toReader.getStringExtra("pdf name"));

		// Feeds Story's own intent to Storyread, so both ends of the hand-off are checked with the
		// same extras.
		Storyread reader = Robolectric.buildActivity(Storyread.class, toReader).create().get();
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Lecture_5.PDF", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("file:///sdcard/PS/Lecture_5.PDF", view.getData().toString());
		assertEquals("application/pdf", view.getType());
		assertTrue(reader.isFinishing());
	}

	@Test
	public void readerWithoutExtrasOnlyFinishes() {
		Storyread reader = Robolectric.buildActivity(Storyread.class).create().get();
		// Without extras the path is null, so no chooser is started.
		assertNull(shadowOf(reader).getNextStartedActivity());
		assertTrue(reader.isFinishing());
	}

	@Test
	public void backAlternatesStartAppAndReadyInterstitial() {
		setWifi(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		backFromNewStory();
		// The first back press with Wi-Fi disconnected goes to StartApp's back handling, not to
		// AppLovin.
		assertEquals(List.of("onBackPressed"), logs("StartAppAd"));
		assertFalse(logs("AppLovinInterstitialAd").contains("show"));

		backFromNewStory();
		// The StartApp log still holds one entry: the second press skipped StartApp and showed the
		// AppLovin interstitial instead.
		assertEquals(List.of("onBackPressed"), logs("StartAppAd"));
		assertTrue(logs("AppLovinInterstitialAd").contains("show"));
	}

	@Test
	public void backWithWifiConnectedShowsRewardedVideo() {
		setWifi(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		backFromNewStory();
		// Connected Wi-Fi loads and shows a rewarded video, and StartApp's back handling is not
		// called.
		assertEquals(List.of("loadAd REWARDED_VIDEO", "showAd REWARDED_VIDEO"), logs("StartAppAd"));
	}

	@Test
	public void backWithNoWifiReportedShowsTheBackAd() {
		setWifi(null);
		backFromNewStory();
		assertEquals(List.of("onBackPressed"), logs("StartAppAd"));
	}

	@Test
	public void resumeAndPauseReachStartAppAd() {
		// Only resume and pause are forwarded to StartAppAd; create and start log nothing under
		// its tag.
		Robolectric.buildActivity(Story.class).create().start().resume().pause();
		assertEquals(List.of("onResume", "onPause"), logs("StartAppAd"));
	}
}
