/*
 * Tests the launcher MainMenu: the labels on its two buttons, leaving the app by pressing back
 * twice, the four-tab recipe screen it opens, how that screen creates the bookmark file, and the
 * about page behind its second button.
 */
package com.Belnolia.resepmasakansederhana;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void secondBackPressFinishes() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertEquals("Resep Masakan", ((Button) menu.findViewById(R.id.btnpashmina)).getText().toString());
		assertEquals("Tentang", ((Button) menu.findViewById(R.id.btnabout)).getText().toString());

		// The first back press only shows a toast and keeps the activity open. The second press
		// finishes it.
		menu.onBackPressed();
		assertEquals("Tekan Lagi Untuk Keluar", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void recipesButtonOpensTabsWithTitles() throws Exception {
		TabHome home = App.openTabHome();
		// Opening the recipes fills the static heads array with the same titles the list shows.
		assertArrayEquals(Constant.TITLE_PASHMINA, MainMenu.heads);
		TabWidget tabs = home.getTabWidget();
		String[] labels = {"Artikel", "Kontak", "Favorit", "Lainnya"};
		for (int i = 0; i < labels.length; i++) {
			TextView label = tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], label.getText().toString());
		}
		// When no bookmark file exists, opening the tabs writes an empty JSON object.
		assertEquals("{}", new String(Files.readAllBytes(App.bookmarkFile().toPath())));

		ListView list = App.titles(home).findViewById(R.id.mylist);
		// There are 15 recipes, so index 14 is the last row.
		assertEquals(15, list.getAdapter().getCount());
		View row = list.getAdapter().getView(14, null, list);
		assertEquals(Constant.TITLE_PASHMINA[14], ((TextView) row.findViewById(R.id.name)).getText().toString());
		// Each row's background is the R.drawable.o resource.
		assertEquals(R.drawable.o, shadowOf(row.findViewById(R.id.ll).getBackground()).getCreatedFromResId());
	}

	@Test
	public void savedBookmarksAreNotOverwritten() throws Exception {
		File file = App.bookmarkFile();
		// A bookmark file that is already present must be left exactly as written.
		Files.write(file.toPath(), "{\"a\":\"b\"}".getBytes());
		App.openTabHome();
		assertEquals("{\"a\":\"b\"}", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void aboutButtonShowsAboutPage() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.btnabout).performClick();
		// Builds About from the intent that the button press recorded.
		About about = Robolectric.buildActivity(About.class, App.nextStarted()).setup().get();
		assertEquals(Constant.ABOUT, App.shownUrl(about));
	}
}
