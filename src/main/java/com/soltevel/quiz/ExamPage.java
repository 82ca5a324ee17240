/*
 * Shows a question set one question at a time. It either records the user's choices and scores
 * them, or replays saved choices beside the right answers. onCreate loads the set and sizes chosen
 * to it; in review it fills chosen from the saved file and locks the options, and otherwise it
 * wires the options to chosen and the finish button to finishQuiz. show redraws the page for one
 * index and is the only place current changes. finishQuiz writes two files: a results summary that
 * the reports read, and an answers file in the format that review mode parses back.
 */
package com.soltevel.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soltevel.utils.Utils;
import com.tabexam.nso6.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Takes the quiz of the raw resource named by "ResourceID" under the title "Title", or, when
 * "Review" names a saved answers file, shows those answers beside the right ones, read-only.
 * A question set holds one question a line: the question, four options and the number (1 to 4)
 * of the right option, split by |.
 */
public class ExamPage extends Activity {

	/** Optional int extra: take at most this many questions from the start of the set. */
	public static final String MAX_QUESTIONS = "MaxQuestions";

	/**
	 * Name of the raw resource, and also the stem of both saved file names.
	 */
	String resourceId;
	boolean review;
	List<String[]> questions = new ArrayList<String[]>();
	// option chosen for each question, 1 to 4, 0 for none
	int[] chosen;
	/**
	 * Index of the question on screen; option clicks write into chosen at this index.
	 */
	int current;

	TextView qNumber;
	TextView question;
	TextView answer;
	RadioGroup options;
	RadioButton[] opts = new RadioButton[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_page);
		Intent intent = getIntent();
		resourceId = intent.getStringExtra("ResourceID");
		String reviewFile = intent.getStringExtra("Review");
		review = reviewFile != null;
		((TextView) findViewById(R.id.examTitle)).setText(intent.getStringExtra("Title"));
		qNumber = findViewById(R.id.qNumber);
		question = findViewById(R.id.question);
		answer = findViewById(R.id.answer);
		options = findViewById(R.id.options);
		int[] optIds = {R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4};
		for (int i = 0; i < 4; i++) {
			opts[i] = findViewById(optIds[i]);
		}

		loadQuestions(intent.getIntExtra(MAX_QUESTIONS, Integer.MAX_VALUE));
		// Sized after loading, so it holds one slot per loaded question, each starting at 0
		// (unanswered).
		chosen = new int[questions.size()];

		if (review) {
			String saved = Utils.readPrivateFile(this, reviewFile);
			if (saved != null) {
				// Each line holds the option number for the question at that index, or is empty
				// when unanswered, as finishQuiz writes it. The loop stops at the shorter of the
				// file and the set, so any questions past the file's end stay at 0. A missing file
				// (null) leaves every question unanswered.
				String[] lines = saved.split("\n");
				for (int i = 0; i < lines.length && i < chosen.length; i++) {
					if (!lines[i].isEmpty()) {
						chosen[i] = Integer.parseInt(lines[i]);
					}
				}
			}
			// This branch disables the options and sets no click listeners, so chosen never
			// changes. The finish button is hidden, so finishQuiz never runs and review writes no
			// file.
			for (RadioButton opt : opts) {
				opt.setEnabled(false);
			}
			findViewById(R.id.finish).setVisibility(View.GONE);
		} else {
			for (int i = 0; i < 4; i++) {
				final int option = i + 1;
				opts[i].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						chosen[current] = option;
					}
				});
			}
			findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finishQuiz();
				}
			});
		}
		// show ignores indexes outside the set, so prev on the first question and next on the last
		// do nothing.
		findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(current - 1);
			}
		});
		findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(current + 1);
			}
		});
		show(0);
	}

	void loadQuestions(int max) {
		// getIdentifier returns 0 when no raw resource has this name.
		int res = getResources().getIdentifier(resourceId, "raw", getPackageName());
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				getResources().openRawResource(res), StandardCharsets.UTF_8))) {
			String line;
			// The size check comes before the read, so no further line is read once max questions
			// are held. Blank lines are skipped and do not count; with max 10, the first 10
			// non-blank lines are loaded.
			while (questions.size() < max && (line = reader.readLine()) != null) {
				if (!line.isEmpty()) {
					questions.add(line.split("\\|"));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	int rightOption(int q) {
		// Field 5 is trimmed so that trailing spaces or a carriage return still parse. Its value
		// indexes the split fields directly, because field 0 is the question and the options sit
		// at 1 to 4.
		return Integer.parseInt(questions.get(q)[5].trim());
	}

	/** Shows question n, when there is one. */
	void show(int n) {
		if (n < 0 || n >= questions.size()) {
			return;
		}
		current = n;
		String[] q = questions.get(n);
		qNumber.setText("Question " + (n + 1) + " of " + questions.size());
		question.setText(q[0]);
		// Cleared first so the previous question's selection does not stay checked when this
		// question has no answer.
		options.clearCheck();
		for (int i = 0; i < 4; i++) {
			opts[i].setText(q[i + 1]);
		}
		if (chosen[n] > 0) {
			options.check(opts[chosen[n] - 1].getId());
		}
		if (review) {
			// Option k sits at field k, so both the chosen text and the right option's text come
			// straight from q.
			answer.setText((chosen[n] > 0 ? "Your answer: " + q[chosen[n]] : "Not answered")
					+ "\nRight answer: " + q[rightOption(n)]);
		}
	}

	void finishQuiz() {
		int attended = 0;
		int marks = 0;
		StringBuilder answers = new StringBuilder();
		// Every question adds a line, empty when unanswered, so line i of the answers file always
		// belongs to question i. For choices 2, 1, 4 and none against right options 2, 1, 3, 2:
		// attended is 3, marks is 2, and the answers text is 2, 1, 4 and an empty line, each
		// ending in a newline.
		for (int i = 0; i < chosen.length; i++) {
			if (chosen[i] > 0) {
				attended++;
				if (chosen[i] == rightOption(i)) {
					marks++;
				}
				answers.append(chosen[i]);
			}
			answers.append('\n');
		}
		// Locale.US keeps the month abbreviation in English whatever the device language.
		String date = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
		// The results file holds attended, marks, total and date on four lines. Both writes
		// replace any earlier file, so only the latest attempt at a set is kept.
		Utils.writePrivateFile(this, "R" + resourceId + "ans",
				attended + "\n" + marks + "\n" + chosen.length + "\n" + date);
		Utils.writePrivateFile(this, resourceId + "ans", answers.toString());
		// The dialog cannot be cancelled, so the only way out is OK, which closes the quiz.
		new AlertDialog.Builder(this)
				.setTitle("Score")
				.setMessage("Marks: " + marks + " of " + chosen.length + "\nAttended: " + attended)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.show();
	}
}
