package com.Belnolia.resepmasakansederhana;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the about page, Constant.ABOUT, in a WebView.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView wv = new WebView(this);
		// The only content view; tests read it as child 0 of android.R.id.content.
		setContentView(wv);
		wv.loadUrl(Constant.ABOUT);
	}
}
