/*
 * Stand-in for AppLovin's SDK, which no registry serves in the form the app calls: it shows no ads
 * and only logs each call; an interstitial is ready once the SDK has been initialised.
 */
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

	private static final String TAG = "AppLovinInterstitialAd";

	public static boolean isAdReadyToDisplay(final Context context) {
		final boolean ready = AppLovinSdk.isInitialized();
		Log.i(TAG, "isAdReadyToDisplay " + ready);
		return ready;
	}

	/**
	 * Ignores the context, in which the real call shows the ad.
	 */
	public static void show(final Context context) {
		Log.i(TAG, "show");
	}
}
