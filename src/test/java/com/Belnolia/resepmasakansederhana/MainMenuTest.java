package com.Belnolia.resepmasakansederhana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void secondBackPressFinishes() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertEquals("Resep Masakan", ((Button) menu.findViewById(R.id.btnpashmina)).getText().toString());
		assertEquals("Tentang", ((Button) menu.findViewById(R.id.btnabout)).getText().toString());

		menu.onBackPressed();
		assertEquals("Tekan Lagi Untuk Keluar", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void recipesButtonOpensTabHome() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.btnpashmina).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(TabHome.class.getName(), next.getComponent().getClassName());
		assertEquals(Constant.TITLE_PASHMINA, MainMenu.heads);
		TabHome home = Robolectric.buildActivity(TabHome.class, next).setup().get();
		System.out.println(home.getTabHost().getTabWidget().getTabCount());
	}
}
