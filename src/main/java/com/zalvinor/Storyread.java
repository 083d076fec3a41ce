/*
 * Passes a PDF to a viewer app: given a path extra, it starts a chooser, titled with the name
 * extra, for that file as application/pdf.
 */
package com.zalvinor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class Storyread extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Story puts both extras under these keys, with the space; some rows give none.
		String path = getIntent().getStringExtra("pdf path");
		String name = getIntent().getStringExtra("pdf name");
		if (path != null) {
			Intent view = new Intent(Intent.ACTION_VIEW);
			view.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
			startActivity(Intent.createChooser(view, name));
		}
		// Reached with or without a path, so the activity always closes.
		finish();
	}
}
