/*
 * Tests the Articles recipe screen, which each test reaches by tapping a Titles row and launching
 * the intent recorded by that tap. AsyncTask work runs inline, and the main looper is idled after
 * each launch or click so that posted results land before the test reads views. The tests cover
 * page loading, the bookmark toggle saved to bookmark.json, the three-item share popup, and the
 * confirm dialog shown before a link opens in a browser.
 */
package com.Belnolia.resepmasakansederhana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

	@Before
	public void runTasksInPlace() {
		// Background work runs on the calling thread, but results are still posted to the main
		// looper, so the later idle calls are needed.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Taps the given row of Titles and opens the recipe it starts. */
	private Articles openRecipe(int row) {
		Titles titles = App.titles(App.openTabHome());
		shadowOf((ListView) titles.findViewById(R.id.mylist)).performItemClick(row);
		return open(App.nextStarted());
	}

	private Articles open(Intent intent) {
		Articles articles = Robolectric.buildActivity(Articles.class, intent).setup().get();
		// Lets the work posted during setup finish before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return articles;
	}

	@Test
	public void rowOpensItsRecipePage() {
		Articles articles = openRecipe(2);
		assertEquals(Constant.TITLE_PASHMINA[2], ((TextView) articles.findViewById(R.id.title)).getText().toString());
		// The asset number is one more than the row, so row 2 gives resep3.html.
		assertEquals("file:///android_asset/resep3.html",
				shadowOf((WebView) articles.findViewById(R.id.webview)).getLastLoadedUrl());
		// body_shr holds the recipe text once loading has finished.
		assertTrue(articles.body_shr.contains("Cara membuat"));
	}

	@Test
	public void bookmarkToggleIsSavedAndRestored() throws Exception {
		Articles articles = openRecipe(0);
		articles.imgbookmark.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.faved, shownIcon(articles));
		// The bookmark file maps each recipe URL to its title.
		assertEquals(Constant.TITLE_PASHMINA[0], bookmarks().getString(Constant.PASHMINA_URL[0]));

		// Relaunching with the same intent must read the saved state back and show the filled
		// icon.
		Articles reopened = open(articles.getIntent());
		assertEquals(R.drawable.faved, shownIcon(reopened));
		reopened.imgbookmark.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.fav, shownIcon(reopened));
		// A second tap removes the URL key from the file.
		assertFalse(bookmarks().has(Constant.PASHMINA_URL[0]));
	}

	private static int shownIcon(Articles articles) {
		// Identifies the shown icon by the drawable resource it was created from.
		return shadowOf(((ImageView) articles.findViewById(R.id.imgbookmark)).getDrawable()).getCreatedFromResId();
	}

	private static JSONObject bookmarks() throws Exception {
		// Re-reads the file on each call, so every assertion sees what is on disk now.
		return new JSONObject(new String(Files.readAllBytes(App.bookmarkFile().toPath()), "UTF-8"));
	}

	@Test
	public void shareItemsSendTheRecipeText() {
		Articles articles = openRecipe(0);
		LinearLayout items = showShare(articles);
		assertEquals(3, items.getChildCount());
		// The items appear in order: Facebook, then Twitter, then SMS.
		assertEquals("Share via Facebook", ((TextView) items.getChildAt(0)).getText().toString());

		items.getChildAt(0).performClick();
		Intent facebook = App.nextStarted();
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		// The title is URL-encoded into the p[title] query parameter, with brackets as %5B and %5D
		// and spaces as +.
		assertTrue(facebook.getDataString().contains("p%5Btitle%5D=Tumis+Labu+Taoge+Kedelai+Spesial&"));

		// Each tap dismisses the popup, so the popup is shown again before each item is clicked.
		showShare(articles).getChildAt(1).performClick();
		assertTrue(App.nextStarted().getDataString()
				.startsWith("https://twitter.com/intent/tweet?url=&text=Tumis+Labu+Taoge+Kedelai+Spesial%0A"));

		showShare(articles).getChildAt(2).performClick();
		Intent sms = App.nextStarted();
		// SMS goes through the messaging MIME type, with the text in the sms_body extra.
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertTrue(sms.getStringExtra("sms_body").contains("Tumis Labu Taoge Kedelai Spesial"));
	}

	private static LinearLayout showShare(Articles articles) {
		articles.share.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (LinearLayout) popup.getContentView();
	}

	@Test
	public void linkAsksBeforeOpeningInBrowser() {
		Articles articles = openRecipe(0);
		WebView webView = articles.findViewById(R.id.webview);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/www.example.com");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Open Link", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = App.nextStarted();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.example.com", browser.getDataString());

		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/www.example.com");
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Cancelling only closes the dialog, so no activity is started.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(App.nextStarted());

		// A plain http link also asks first and then opens unchanged.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com");
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://example.com", App.nextStarted().getDataString());
	}
}
