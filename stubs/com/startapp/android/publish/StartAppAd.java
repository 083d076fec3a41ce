/*
 * Stand-in for StartApp's SDK, which no registry serves: it shows no ads and only logs each call,
 * so that a run shows which ad the app chose.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	/**
	 * Only REWARDED_VIDEO here; StartApp's AdMode also has modes such as AUTOMATIC.
	 */
	public enum AdMode {
		REWARDED_VIDEO
	}

	private static final String TAG = "StartAppAd";
	private AdMode loaded = null;

	public StartAppAd(final Context context) {
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}

	public void loadAd(final AdMode mode) {
		loaded = mode;
		Log.i(TAG, "loadAd " + mode);
	}

	public void showAd() {
		Log.i(TAG, "showAd " + loaded);
	}
}
