/*
 * Robolectric tests that take, limit and review the quiz of the questions_1 resource, checking the
 * two files ExamPage writes and the texts it shows. The review test seeds its own answers file
 * rather than relying on an earlier test.
 */
package com.soltevel.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.soltevel.utils.Utils;
import com.tabexam.nso6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {

	private static ExamPage open(Intent intent) {
		// Fills in the class and the fixed title and resource, so each caller adds only the extras
		// its test needs.
		intent.setClass(RuntimeEnvironment.getApplication(), ExamPage.class)
				.putExtra("Title", "NSO Model Test 1").putExtra("ResourceID", "questions_1");
		return Robolectric.buildActivity(ExamPage.class, intent).setup().get();
	}

	private static String text(ExamPage page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void takingAQuizSavesResultsAndAnswers() {
		ExamPage page = open(new Intent());
		assertEquals("NSO Model Test 1", text(page, R.id.examTitle));
		assertEquals("Question 1 of 4", text(page, R.id.qNumber));
		// questions_1 holds the right options 2, 1, 3, 2: two right, one wrong, the last left
		((RadioButton) page.findViewById(R.id.opt2)).performClick();
		page.findViewById(R.id.next).performClick();
		((RadioButton) page.findViewById(R.id.opt1)).performClick();
		page.findViewById(R.id.next).performClick();
		((RadioButton) page.findViewById(R.id.opt4)).performClick();
		page.findViewById(R.id.prev).performClick();
		assertTrue(((RadioButton) page.findViewById(R.id.opt1)).isChecked());
		page.findViewById(R.id.finish).performClick();

		// The results lines are attended 3, marks 2 and total 4, then the date, which is not
		// compared.
		String[] results = Utils.readPrivateFile(page, "Rquestions_1ans").split("\n");
		assertEquals(4, results.length);
		assertEquals("3", results[0]);
		assertEquals("2", results[1]);
		assertEquals("4", results[2]);
		// The trailing empty line stands for the unanswered fourth question.
		assertEquals("2\n1\n4\n\n", Utils.readPrivateFile(page, "questions_1ans"));
		AlertDialog score = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Marks: 2 of 4\nAttended: 3", shadowOf(score).getMessage().toString());
	}

	@Test
	public void dailyQuizTakesAtMostTheGivenCount() {
		ExamPage page = open(new Intent().putExtra(ExamPage.MAX_QUESTIONS, 2));
		assertEquals("Question 1 of 2", text(page, R.id.qNumber));
	}

	@Test
	public void reviewShowsTheChoiceAndTheRightAnswerAndSavesNothing() {
		Context app = RuntimeEnvironment.getApplication();
		// Seeds the answers file as a quiz would write it: choices 2, 1, 4 and none.
		Utils.writePrivateFile(app, "questions_1ans", "2\n1\n4\n\n");
		ExamPage page = open(new Intent().putExtra("Review", "questions_1ans"));

		assertFalse(page.findViewById(R.id.opt1).isEnabled());
		assertTrue(((RadioButton) page.findViewById(R.id.opt2)).isChecked());
		assertEquals("Your answer: Pulses\nRight answer: Pulses", text(page, R.id.answer));
		// Two steps on reach question 3, where choice 4 differs from the right option 3.
		page.findViewById(R.id.next).performClick();
		page.findViewById(R.id.next).performClick();
		assertEquals("Your answer: Roots of the plant\nRight answer: Fruit of the plant",
				text(page, R.id.answer));
		page.findViewById(R.id.next).performClick();
		assertEquals("Not answered\nRight answer: Winnowing", text(page, R.id.answer));
		// Review never calls finishQuiz, so no results file appears.
		assertEquals(null, Utils.readPrivateFile(app, "Rquestions_1ans"));
	}
}
