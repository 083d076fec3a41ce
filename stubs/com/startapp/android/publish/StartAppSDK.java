/*
 * Stand-in for StartApp's SDK, which no registry serves: it shows no ads and only logs each call,
 * so that a run shows which ad the app chose.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	/**
	 * Context goes unused here, unlike StartApp's init.
	 */
	public static void init(final Context context, final String appId, final boolean returnAds) {
		Log.i("StartAppSDK", "init " + appId + " returnAds=" + returnAds);
	}
}
