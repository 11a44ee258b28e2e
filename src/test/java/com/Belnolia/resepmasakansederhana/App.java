/*
 * Test helpers that reach screens through the taps a user makes. openTabHome launches MainMenu,
 * presses the recipes button and builds TabHome from the intent that press recorded. The other
 * helpers walk the nested tab and group activities by tag, read the About WebView's URL, and
 * locate bookmark.json in the app's files directory.
 */
package com.Belnolia.resepmasakansederhana;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reaches the app's screens the way a user does, from the launcher activity. */
class App {

	static TabHome openTabHome() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.btnpashmina).performClick();
		return Robolectric.buildActivity(TabHome.class, nextStarted()).setup().get();
	}

	static Titles titles(TabHome home) {
		// Titles lives inside ArticleGroup's own activity manager, one level below the Artikel
		// tab.
		ArticleGroup group = (ArticleGroup) home.getLocalActivityManager().getActivity("Artikel");
		return (Titles) group.getLocalActivityManager().getActivity("Titles");
	}

	/** The page that the about screen's WebView loaded. */
	static String shownUrl(About about) {
		ViewGroup content = about.findViewById(android.R.id.content);
		// About sets a bare WebView as its content, so it is the first child of
		// android.R.id.content.
		return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	static File bookmarkFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "bookmark.json");
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
