/*
 * Stand-in for AppLovin's SDK, which no registry serves in the form the app calls: it shows no ads
 * and only logs each call; once initialised it has an interstitial at hand.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {

	private static boolean initialized = false;

	public static void initializeSdk(final Context context) {
		// Immediate here; the real SDK initialises in the background.
		initialized = true;
		Log.i("AppLovinSdk", "initializeSdk");
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
