/*
 * Shows a list of 32 lecture file names and, when one is tapped, opens Storyread with that file's
 * path and name as intent extras. onCreate has to run first. It sets the static mContext that
 * LocalDataBase reads, builds the list adapter and captures the Wi-Fi network info that
 * onBackPressed checks later. The StartApp ad object is told about the activity's resume and
 * pause. Pressing back picks one ad path and then lets the default back handling run.
 */
package com.zalvinor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.android.publish.StartAppAd;

public class Story extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Static so that LocalDataBase can reach the default shared preferences without being handed a
	 * Context; it stays null until onCreate assigns it.
	 */
	public static Context mContext = null;
	/**
	 * There are 32 entries, and a row's list position is its index here; the hard-coded names in
	 * onItemClick follow the same order.
	 */
	String lectures[] = { "Lecture_1.PDF", "Lecture_2.PDF", "Lecture_3.PDF",
			"Lecture_4.PDF", "Lecture_5.PDF", "Lecture_6.PDF", "Lecture_7.PDF",
			"Lecture_8.PDF", "Lecture_9.PDF", "Lecture_10.PDF",
			"Lecture_11.PDF", "Lecture_12.PDF", "Lecture_13.PDF",
			"Lecture_14.PDF", "Lecture_15.PDF", "Lecture_16.PDF",
			"Lecture_17.PDF", "Lecture_18.PDF", "Lecture_19.PDF",
			"Lecture_20.PDF", "Lecture_21.PDF", "Lecture_22.PDF",
			"Lecture_23.PDF", "Lecture_24.PDF", "Lecture_25.PDF",
			"Lecture_26.PDF", "Lecture_27.PDF", "Lecture_28.PDF",
			"Lecture_29.PDF", "Lecture_30.PDF", "Lecture_31.PDF",
			"Lecture_32.PDF", };
	private ListView lv = null;

	/**
	 * Created as a field initializer with this activity; onResume and onPause below pass their
	 * lifecycle calls on to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private ConnectivityManager connManager = null;
	/**
	 * Assigned once in onCreate; onBackPressed reads this same stored object rather than asking
	 * the ConnectivityManager again.
	 */
	private NetworkInfo mWifi = null;

	public static boolean showadOnOnResume = false;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_activity);

		// Must happen before any call to LocalDataBase.isAppOpenEven, since that method reads its
		// preferences through this field.
		mContext = this;

		AppLovinSdk.initializeSdk(this);

		lv = (ListView) findViewById(R.id.lstview);
		// The adapter is built from lectures, and getView also indexes lectures directly, so both
		// must stay the same array.
		final MyAdapter mArrayAdapter = new MyAdapter(Story.this,
				R.layout.list_item, lectures);
		lv.setAdapter(mArrayAdapter);
		lv.setOnItemClickListener(this);

		connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo can return null; onBackPressed treats null the same as a Wi-Fi network
		// that is not connected.
		mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

	}

	/**
	 * Inner class, so getView can use the enclosing activity's getLayoutInflater and its lectures
	 * array directly.
	 */
	public class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(final Context context, final int textViewResourceId,
				final String[] objects) {
			super(context, textViewResourceId, objects);

		}

		@Override
		public View getView(final int position, final View convertView,
				final ViewGroup parent) {
			// Reuses a recycled row when the list passes one in and inflates list_item only when
			// convertView is null; the text is set in both cases, so a reused row shows the name
			// for its new position.
			View row = convertView;
			if (row == null) {
				row = getLayoutInflater().inflate(R.layout.list_item, parent,
						false);
			}
			final TextView textFileName = (TextView) row
					.findViewById(R.id.list_content);
			textFileName.setText(lectures[position]);

			return row;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Lets the StartApp SDK follow the activity lifecycle; onPause does the same below.
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// The AppLovin interstitial is shown only when it is ready and the stored flag is true.
		// Because && short-circuits, isAppOpenEven is called, and so flips the flag, only on
		// presses where the ad is ready. Example: the flag starts false and the ad is ready, so
		// the call returns false, stores true and falls to the else branch; on the next press with
		// the ad ready it returns true and the interstitial shows.
		if (AppLovinInterstitialAd.isAdReadyToDisplay(this)
				&& LocalDataBase.isAppOpenEven()) {
			AppLovinInterstitialAd.show(this);
		} else {
			// With no Wi-Fi info, or Wi-Fi not connected, StartApp's own back-press handling runs;
			// with Wi-Fi connected, a rewarded video ad is loaded and then showAd is called.
			if ((mWifi == null) || (!mWifi.isConnected())) {
				startAppAd.onBackPressed();
			} else {
				startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
				startAppAd.showAd();
			}
		}
		// Runs after whichever ad branch was taken, so the default back behaviour of the activity
		// still follows.
		super.onBackPressed();
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Storyread reads the file through the "pdf path" and "pdf name" extra keys set below.
		final Intent intent = new Intent(this, Storyread.class);
		// For positions 0 to 31 the path is "/sdcard/PS/" plus the file name, and the name matches
		// lectures at that position. For example, position 4 gives "/sdcard/PS/Lecture_5.PDF".
		// Other positions add no extras.
		if (position == 0) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_1.PDF");
			intent.putExtra("pdf name", "Lecture_1.PDF");
		} else if (position == 1) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_2.PDF");
			intent.putExtra("pdf name", "Lecture_2.PDF");

		} else if (position == 2) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_3.PDF");
			intent.putExtra("pdf name", "Lecture_3.PDF");

		} else if (position == 3) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_4.PDF");
			intent.putExtra("pdf name", "Lecture_4.PDF");

		} else if (position == 4) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_5.PDF");
			intent.putExtra("pdf name", "Lecture_5.PDF");

		} else if (position == 5) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_6.PDF");
			intent.putExtra("pdf name", "Lecture_6.PDF");

		} else if (position == 6) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_7.PDF");
			intent.putExtra("pdf name", "Lecture_7.PDF");

		} else if (position == 7) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_8.PDF");
			intent.putExtra("pdf name", "Lecture_8.PDF");

		} else if (position == 8) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_9.PDF");
			intent.putExtra("pdf name", "Lecture_9.PDF");

		} else if (position == 9) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_10.PDF");
			intent.putExtra("pdf name", "Lecture_10.PDF");

		} else if (position == 10) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_11.PDF");
			intent.putExtra("pdf name", "Lecture_11.PDF");

		} else if (position == 11) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_12.PDF");
			intent.putExtra("pdf name", "Lecture_12.PDF");

		} else if (position == 12) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_13.PDF");
			intent.putExtra("pdf name", "Lecture_13.PDF");

		} else if (position == 13) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_14.PDF");
			intent.putExtra("pdf name", "Lecture_14.PDF");

		} else if (position == 14) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_15.PDF");
			intent.putExtra("pdf name", "Lecture_15.PDF");

		} else if (position == 15) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_16.PDF");
			intent.putExtra("pdf name", "Lecture_16.PDF");

		} else if (position == 16) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_17.PDF");
			intent.putExtra("pdf name", "Lecture_17.PDF");

		} else if (position == 17) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_18.PDF");
			intent.putExtra("pdf name", "Lecture_18.PDF");

		} else if (position == 18) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_19.PDF");
			intent.putExtra("pdf name", "Lecture_19.PDF");

		} else if (position == 19) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_20.PDF");
			intent.putExtra("pdf name", "Lecture_20.PDF");

		} else if (position == 20) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_21.PDF");
			intent.putExtra("pdf name", "Lecture_21.PDF");

		} else if (position == 21) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_22.PDF");
			intent.putExtra("pdf name", "Lecture_22.PDF");

		} else if (position == 22) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_23.PDF");
			intent.putExtra("pdf name", "Lecture_23.PDF");

		} else if (position == 23) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_24.PDF");
			intent.putExtra("pdf name", "Lecture_24.PDF");

		} else if (position == 24) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_25.PDF");
			intent.putExtra("pdf name", "Lecture_25.PDF");

		} else if (position == 25) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_26.PDF");
			intent.putExtra("pdf name", "Lecture_26.PDF");

		} else if (position == 26) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_27.PDF");
			intent.putExtra("pdf name", "Lecture_27.PDF");

		} else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_28.PDF");
			intent.putExtra("pdf name", "Lecture_28.PDF");

		} else if (position == 28) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_29.PDF");
			intent.putExtra("pdf name", "Lecture_29.PDF");

		} else if (position == 29) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_30.PDF");
			intent.putExtra("pdf name", "Lecture_30.PDF");

		} else if (position == 30) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_31.PDF");
			intent.putExtra("pdf name", "Lecture_31.PDF");

		} else if (position == 31) {
			intent.putExtra("pdf path", "/sdcard/PS/Lecture_32.PDF");
			intent.putExtra("pdf name", "Lecture_32.PDF");

		} else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/eem/Lecture_28.PDF");
			intent.putExtra("pdf name", "Lecture_28.PDF");

		} else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/eem/Lecture_28.PDF");
			intent.putExtra("pdf name", "Lecture_28.PDF");

		} else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/eem/Lecture_28.PDF");
			intent.putExtra("pdf name", "Lecture_28.PDF");

		} else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/eem/Lecture_28.PDF");
			intent.putExtra("pdf name", "Lecture_28.PDF");

		} else if (position == 27) {
			intent.putExtra("pdf path", "/sdcard/eem/Lecture_28.PDF");
			intent.putExtra("pdf name", "Lecture_28.PDF");

		}
		// Started once, after the branch chain, with whatever extras the matching position added.
		startActivity(intent);

	}
}
