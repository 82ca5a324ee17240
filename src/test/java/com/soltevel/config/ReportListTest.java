/*
 * Robolectric tests of the reports screen. Each test seeds result files in the app's private
 * storage in the format ExamPage writes, starts ReportList, then reads rows back through the
 * adapter or taps them and inspects the intent started. The network state and the purchase flag
 * are changed during a test to check the offline path.
 */
package com.soltevel.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevel.NoStoreApp;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {

	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Result files hold attended, marks, total and date on four lines. With 37 of 50, the first
	 * row shows 74% and grade A; with 43 of 50, the second row shows 86% and A+.
	 */
	private ReportList reports(boolean withResults) {
		if (withResults) {
			Utils.writePrivateFile(app, "Rquestions_1ans", "40\n37\n50\n01 Dec 2026");
			Utils.writePrivateFile(app, "Rquestions3ans", "50\n43\n50\n02 Dec 2026");
		}
		return Robolectric.buildActivity(ReportList.class).setup().get();
	}

	/**
	 * Builds a row through the adapter with no recycled view, so its text comes only from that
	 * position.
	 */
	private static String text(ListView list, int row, int id) {
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity returns null when the tap started nothing, which the tests use to
	 * show that a tap was ignored or led to a dialog instead.
	 */
	private static Intent tap(ReportList reports, int row) {
		ListView list = reports.findViewById(R.id.listResult);
		list.performItemClick(null, row, row);
		return shadowOf(reports).getNextStartedActivity();
	}

	@Test
	public void rowsAndGradesComeFromTheResultFiles() {
		ListView list = reports(true).findViewById(R.id.listResult);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("NSO Model Test 1", text(list, 0, R.id.test));
		assertEquals("37", text(list, 0, R.id.marks));
		assertEquals("QA attended: 40", text(list, 0, R.id.attended));
		assertEquals("74%", text(list, 0, R.id.percentage));
		assertEquals("A", text(list, 0, R.id.grade));
		assertEquals("NSO Model Test 3-Pro", text(list, 1, R.id.test));
		assertEquals("86%", text(list, 1, R.id.percentage));
		assertEquals("A+", text(list, 1, R.id.grade));
		assertEquals("02 Dec 2026", text(list, 1, R.id.date));
	}

	@Test
	public void noResultsShowsOneRowThatDoesNothing() {
		ReportList reports = reports(false);
		ListView list = reports.findViewById(R.id.listResult);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("No quiz taken yet !", text(list, 0, R.id.test));
		assertNull(tap(reports, 0));
	}

	@Test
	public void aTapOpensTheReviewOrTheInternetDialogWhenOffline() {
		ReportList reports = reports(true);
		// Taken before the network is removed; Review names the answers file that ExamPage writes
		// for questions3.
		Intent review = tap(reports, 1);
		assertEquals(ExamPage.class.getName(), review.getComponent().getClassName());
		assertEquals("NSO Model Test 3-Pro", review.getStringExtra("Title"));
		assertEquals("questions3", review.getStringExtra("ResourceID"));
		assertEquals("questions3ans", review.getStringExtra("Review"));

		// With no active network and no purchase record, the tap shows the internet dialog and
		// starts nothing.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertNull(tap(reports, 0));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());

		// a PRO user reviews offline
		app.getSharedPreferences(Utils.PREFS, Context.MODE_PRIVATE).edit().putBoolean("pro", true).commit();
		assertEquals("questions_1", tap(reports, 0).getStringExtra("ResourceID"));
	}

	@Test
	public void backAsksForARatingAndOpensTheStorePage() {
		// With no store app, the market: link fails and the screen falls back to the web page
		// registered here.
		NoStoreApp.install("https://play.google.com/store/apps/details?id=com.tabexam.nso6");
		ReportList reports = reports(false);
		reports.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Encourage our team ..", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs any work the click posted to the main looper before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.tabexam.nso6",
				shadowOf(reports).getNextStartedActivity().getDataString());
		assertTrue(reports.isFinishing());
	}
}
