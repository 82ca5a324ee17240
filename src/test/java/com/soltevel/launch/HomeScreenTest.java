/*
 * Robolectric tests that follow the app from its launcher activity to the home screen and tap each
 * tile. Tile positions follow the order of the configured titles with empty slots skipped, so a
 * change to that configuration shifts which mode each position reaches. Started intents are read
 * back from the shadow instead of being launched.
 */
package com.soltevel.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.soltevel.NoStoreApp;
import com.soltevel.config.QPConfig;
import com.soltevel.config.ReportList;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.ListApps;
import com.tabexam.nso6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/** Starts the launcher activity and the home screen from the intent that it sends. */
	private BLauncher home() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// The launcher must finish after handing on its extras; the home screen is then built with
		// exactly the intent it started.
		assertTrue(start.isFinishing());
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(BLauncher.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(BLauncher.class, next).setup().get();
	}

	private static Intent tap(BLauncher screen, int position) {
		GridView grid = screen.findViewById(R.id.tiles);
		grid.performItemClick(null, position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void startShowsTheTiles() {
		GridView grid = home().findViewById(R.id.tiles);
		assertEquals(8, grid.getAdapter().getCount());
		View tile = grid.getAdapter().getView(5, null, grid);
		assertEquals("Our Apps", ((TextView) tile.findViewById(R.id.title)).getText().toString());
		assertEquals("Sana Edutech", ((TextView) tile.findViewById(R.id.desc)).getText().toString());
	}

	@Test
	public void eachModeOpensItsTarget() {
		BLauncher home = home();

		// A set tile passes its own title and resource arrays on to CSet as TITLE and EXTRA1.
		Intent set = tap(home, 1);
		assertEquals(CSet.class.getName(), set.getComponent().getClassName());
		assertArrayEquals(QPConfig.QTitle_MODEL_PRO, set.getStringArrayExtra("TITLE"));
		assertArrayEquals(QPConfig.resQP_MODEL_PRO, set.getStringArrayExtra("EXTRA1"));

		Intent daily = tap(home, 2);
		assertEquals(ExamPage.class.getName(), daily.getComponent().getClassName());
		assertEquals("Daily Quiz", daily.getStringExtra("Title"));
		assertEquals(10, daily.getIntExtra(ExamPage.MAX_QUESTIONS, 0));
		// The daily pick is random, so any resource from the first two RandPick groups is
		// accepted.
		assertTrue(Arrays.asList(QPConfig.RandPick[0]).contains(daily.getStringExtra("ResourceID"))
				|| Arrays.asList(QPConfig.RandPick[1]).contains(daily.getStringExtra("ResourceID")));

		assertEquals(ReportList.class.getName(), tap(home, 3).getComponent().getClassName());

		// The syllabus tile shows a dialog and starts no activity, so the tap returns null.
		assertNull(tap(home, 4));
		AlertDialog syllabus = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(home.getString(R.string.syllabus),
				shadowOf(syllabus).getMessage().toString());

		assertEquals(ListApps.class.getName(), tap(home, 5).getComponent().getClassName());
		// Robolectric does not check for a matching activity by default, so the market: intent
		// starts; positions 6 and 7 both reach the store branch.
		assertEquals("market://details?id=com.tabexam.nso6", tap(home, 6).getDataString());
		assertEquals("market://details?id=com.tabexam.nso6", tap(home, 7).getDataString());
		// Once NoStoreApp turns on activity checks, the market: intent has no taker, so open
		// catches the failure and starts the web page.
		NoStoreApp.install("https://play.google.com/store/apps/details?id=com.tabexam.nso6");
		assertEquals("https://play.google.com/store/apps/details?id=com.tabexam.nso6",
				tap(home, 7).getDataString());
	}

	@Test
	public void aSetEntryOpensItsQuiz() {
		Intent set = tap(home(), 0);
		// CSet is built from the intent that tile 0 started, so its entries come from that set's
		// arrays; entry 1 is its second test.
		CSet list = Robolectric.buildActivity(CSet.class, set).setup().get();
		GridView grid = list.findViewById(R.id.tiles);
		assertEquals(2, grid.getAdapter().getCount());

		Intent quiz = tap(list, 1);
		assertEquals(ExamPage.class.getName(), quiz.getComponent().getClassName());
		assertEquals("NSO Model Test 2", quiz.getStringExtra("Title"));
		assertEquals("questions_2", quiz.getStringExtra("ResourceID"));
	}
}
