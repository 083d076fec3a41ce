package com.zalvinor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class LocalDataBase {

	/** Returns the stored flag and stores its negation, so the result alternates on each call. */
	public static boolean isAppOpenEven() {
		// On the first call nothing is stored yet, so the flag reads false: the call returns false
		// and stores true.
		boolean isAppOpenEven = PreferenceManager.getDefaultSharedPreferences(
				Story.mContext).getBoolean("isEven", false);
		boolean nextIsEven = !isAppOpenEven;
		final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
				Story.mContext).edit();
		editor.putBoolean("isEven", nextIsEven);
		// commit() writes before returning, so the next call already sees the negated value.
		editor.commit();
		Log.i("Tag------isAppOpenEven ", "Tag------" + isAppOpenEven);
		Log.i("Tag------bool ", "Tag------" + nextIsEven);
		return isAppOpenEven;
	}
}
