/*
 * Robolectric tests of the app list. They check which category set and default category the
 * spinner gets for a stored country, what the list shows for a category, and which store page a
 * tap opens with and without a store app.
 */
package com.soltevel.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.soltevel.NoStoreApp;
import com.tabexam.nso6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAppsTest {

	private static ListApps open() {
		// Idles the main looper after setup so that any work the screen posts there has run before
		// the spinner and list are read.
		ListApps apps = Robolectric.buildActivity(ListApps.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return apps;
	}

	/** Stores the user's country and opens the screen; returns its category spinner. */
	private static Spinner categoriesFor(String country) {
		// The country goes into the same preferences that Utils.getUserCountry reads, before the
		// screen is built.
		RuntimeEnvironment.getApplication().getSharedPreferences(Utils.PREFS, Context.MODE_PRIVATE)
				.edit().putString("country", country).commit();
		return open().findViewById(R.id.sCategory);
	}

	private static String firstTitle(ListApps apps) {
		ListView list = apps.findViewById(R.id.list);
		return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.title))
				.getText().toString();
	}

	@Test
	public void withNoCountryTheGeneralSetShowsTheSchoolApps() {
		ListApps apps = open();
		Spinner spinner = apps.findViewById(R.id.sCategory);
		// With no country stored, the general set of six categories is used, starting on the
		// school apps.
		assertEquals(6, spinner.getAdapter().getCount());
		assertEquals(ListApps.CAT_SCHOOL, spinner.getSelectedItem());
		assertEquals(ListApps.CAT_WORLD_GK, spinner.getAdapter().getItem(5));
		assertEquals(ListApps.AppTitle_SCH.length, ((ListView) apps.findViewById(R.id.list)).getCount());
		assertEquals("IMO Maths Olympiad Grade 1", firstTitle(apps));
	}

	@Test
	public void indiaStartsWithAppsYouNeed() {
		Spinner spinner = categoriesFor("India");
		assertEquals(10, spinner.getAdapter().getCount());
		assertEquals(ListApps.CAT_NEED, spinner.getSelectedItem());
	}

	@Test
	public void anUnlistedCountryGetsTheGeneralSet() {
		Spinner spinner = categoriesFor("Canada");
		// A country with no set of its own falls back to the general set.
		assertEquals(6, spinner.getAdapter().getCount());
		assertEquals(ListApps.CAT_SCHOOL, spinner.getSelectedItem());
	}

	@Test
	public void aCategoryChangeShowsItsAppsAndATapOpensTheStorePage() {
		ListApps apps = open();
		((Spinner) apps.findViewById(R.id.sCategory)).setSelection(1);
		// Idling lets the spinner's selection listener run before the list is checked.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = apps.findViewById(R.id.list);
		assertEquals(10, list.getCount());
		assertEquals("Human Anatomy and Physiology", firstTitle(apps));

		// Item 1 is the second app; its market: page starts because no activity check is on yet.
		list.performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.soltevel.microbiology",
				shadowOf(apps).getNextStartedActivity().getDataString());

		// With no store app, the same tap falls back to the web page.
		NoStoreApp.install("https://play.google.com/store/apps/details?id=com.soltevel.microbiology");
		list.performItemClick(null, 1, 1);
		assertEquals("https://play.google.com/store/apps/details?id=com.soltevel.microbiology",
				shadowOf(apps).getNextStartedActivity().getDataString());
	}
}
