/*
 * Tests TabHome's tabs. Favorit lists the bookmarks read from bookmark.json, Kontak builds an
 * email intent and asks on back whether to keep the draft, and Lainnya shows the about page. Back
 * presses leave TabHome. Each test switches tabs by tag and then fetches that tab's activity from
 * TabHome's LocalActivityManager.
 */
package com.Belnolia.resepmasakansederhana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TabHomeTest {

	private static void saveBookmarks(String json) throws Exception {
		// Writes the file directly, the way the app stores bookmarks, so Favorit can be tested
		// without tapping any icon.
		Files.write(App.bookmarkFile().toPath(), json.getBytes("UTF-8"));
	}

	private static ListView favorites(TabHome home) {
		home.getTabHost().setCurrentTabByTag("Favorit");
		// The tab is made current first, so its activity exists when it is looked up.
		return home.getLocalActivityManager().getActivity("Favorit").findViewById(R.id.mylist);
	}

	@Test
	public void favoritesListsSavedRecipesAnew() throws Exception {
		TabHome home = App.openTabHome();
		assertEquals(0, favorites(home).getAdapter().getCount());

		// Saves two entries, for recipes 4 and 9, as URL-to-title pairs.
		saveBookmarks("{\"" + Constant.PASHMINA_URL[4] + "\":\"" + Constant.TITLE_PASHMINA[4] + "\",\""
				+ Constant.PASHMINA_URL[9] + "\":\"" + Constant.TITLE_PASHMINA[9] + "\"}");
		// Switching away and back makes Favorit list the newly written file instead of its earlier
		// empty list.
		home.getTabHost().setCurrentTabByTag("Artikel");
		ListView list = favorites(home);
		assertEquals(2, list.getAdapter().getCount());
		// Recipe 9 was written second, so it is row 1.
		assertEquals(Constant.TITLE_PASHMINA[9], list.getAdapter().getItem(1));

		// Tapping a favorite starts Articles with that recipe's url and title as extras.
		shadowOf(list).performItemClick(1);
		Intent recipe = App.nextStarted();
		assertEquals(Articles.class.getName(), recipe.getComponent().getClassName());
		assertEquals(Constant.PASHMINA_URL[9], recipe.getStringExtra("url"));
		assertEquals(Constant.TITLE_PASHMINA[9], recipe.getStringExtra("title"));
	}

	@Test
	public void unreadableBookmarksGiveEmptyFavorites() throws Exception {
		// A file that is not valid JSON must give an empty list.
		saveBookmarks("not json");
		assertEquals(0, favorites(App.openTabHome()).getAdapter().getCount());
	}

	private static Contact contact(TabHome home) {
		home.getTabHost().setCurrentTabByTag("Kontak");
		return (Contact) home.getLocalActivityManager().getActivity("Kontak");
	}

	/** Presses back in the form and answers the dialog with the given button. */
	private static void backAnswering(Contact contact, int button) {
		// The back key goes straight to Contact, which answers with a save prompt.
		contact.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Simpan pesan ini?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void contactSendsEmailAndKeepsDraftOnlyWhenAsked() {
		Contact contact = contact(App.openTabHome());
		// Checking usulkan gives the email the "Mengusulkan" subject.
		contact.usulkan.setChecked(true);
		contact.body.setText("Tambah resep sambal");
		contact.send.performClick();
		Intent chooser = App.nextStarted();
		// The email is wrapped in a chooser, and the real intent rides in EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Constant.EMAIL, email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Mengusulkan : Resep Masakan Sederhana", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Tambah resep sambal"));

		// Keeping the draft means a new TabHome restores both the checkbox and the text.
		backAnswering(contact, AlertDialog.BUTTON_POSITIVE);
		contact = contact(App.openTabHome());
		assertTrue(contact.usulkan.isChecked());
		assertEquals("Tambah resep sambal", contact.body.getText().toString());

		// Declining clears the form, so a new TabHome shows neither option checked and an empty
		// body.
		backAnswering(contact, AlertDialog.BUTTON_NEGATIVE);
		contact = contact(App.openTabHome());
		assertFalse(contact.tanya.isChecked() || contact.usulkan.isChecked());
		assertEquals("", contact.body.getText().toString());
	}

	@Test
	public void lainnyaTabShowsAboutPage() {
		TabHome home = App.openTabHome();
		home.getTabHost().setCurrentTabByTag("Lainnya");
		assertEquals(Constant.ABOUT, App.shownUrl((About) home.getLocalActivityManager().getActivity("Lainnya")));
	}

	@Test
	public void backInArtikelTabLeavesTabHome() {
		TabHome home = App.openTabHome();
		// A full key down and up pair is sent, since only that pair completes a back press.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	@Test
	public void articleGroupBackWithNoHistoryFinishesTabHome() {
		TabHome home = App.openTabHome();
		// ArticleGroup.group reaches the group directly. With no history, its finish is handed to
		// the parent TabHome, through the ChildActivity shadow in tests.
		ArticleGroup.group.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
