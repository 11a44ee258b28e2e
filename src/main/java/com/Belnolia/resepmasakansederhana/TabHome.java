/*
 * Sets up the main tabbed screen. It loads the banner, adds four tabs that each host their own
 * activity, and selects the first tab. It then makes sure a bookmark file exists in app-private
 * storage and colours every tab indicator.
 */
package com.Belnolia.resepmasakansederhana;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class TabHome extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tab);
		// This must follow setContentView, because ShowAds looks up the banner view in the layout
		// that was just set.
		RazzgaAds.ShowAds(this);
		TabHost tabHost = getTabHost();
		Resources res = getResources(); // Resource object to get Drawables

		// Artikel
		Intent intent = new Intent().setClass(this, ArticleGroup.class);
		TabHost.TabSpec spec = tabHost.newTabSpec("Artikel")
				.setIndicator("Artikel", res.getDrawable(R.drawable.icon_sambal))
				.setContent(intent);
		tabHost.addTab(spec);

		// Kontak
		intent = new Intent().setClass(this, Contact.class);
		spec = tabHost.newTabSpec("Kontak")
				.setIndicator("Kontak", res.getDrawable(R.drawable.icon_ask))
				.setContent(intent);
		tabHost.addTab(spec);

		// Favorit

		intent = new Intent().setClass(this, Bookmark.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		spec = tabHost.newTabSpec("Favorit")
				.setIndicator("Favorit", res.getDrawable(R.drawable.icon_fav))
				.setContent(intent);

		tabHost.addTab(spec);

		// Lainnya
		intent = new Intent().setClass(this, Other.class);
		spec = tabHost.newTabSpec("Lainnya")
				.setIndicator("Lainnya", res.getDrawable(R.drawable.icon_other))
				.setContent(intent);
		tabHost.addTab(spec);

		Log.d("Start", "Setting tab 0 as default");

		tabHost.setCurrentTab(0);

		// Create an empty bookmark store on first start
		File bookmarkFile = new File(getFilesDir().getPath() + "/bookmark.json");

		// The file is written only when it is missing, so bookmarks saved earlier survive later
		// launches. A new file holds an empty JSON object.
		if (!bookmarkFile.exists()) {
			try {
				FileWriter writer = new FileWriter(getFilesDir().getPath()
						+ "/bookmark.json");
				writer.write("{}");
				writer.flush();
				writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Indices 0 to 3 follow the order of the addTab calls. Adding or removing a tab means
		// changing these lines, because getChildAt returns null for an index with no child.
		tabHost.getTabWidget().getChildAt(0)
				.setBackgroundColor(Color.parseColor("#ADCF00"));
		tabHost.getTabWidget().getChildAt(1)
				.setBackgroundColor(Color.parseColor("#ADCF00"));
		tabHost.getTabWidget().getChildAt(2)
				.setBackgroundColor(Color.parseColor("#ADCF00"));
		tabHost.getTabWidget().getChildAt(3)
				.setBackgroundColor(Color.parseColor("#ADCF00"));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
