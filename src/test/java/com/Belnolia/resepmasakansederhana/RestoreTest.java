package com.Belnolia.resepmasakansederhana;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs in its own JVM (surefire's reuseForks=false), as a process that MainMenu never ran in. */
@RunWith(RobolectricTestRunner.class)
public class RestoreTest {

	@Test
	public void restoredTabHomeListsTheRecipes() {
		// A non-null saved state starts TabHome as a restore, with MainMenu's statics never set;
		// the list must still have all 15 recipes.
		TabHome home = Robolectric.buildActivity(TabHome.class).setup(new Bundle()).get();
		ListView list = App.titles(home).findViewById(R.id.mylist);
		assertEquals(15, list.getAdapter().getCount());
	}
}
