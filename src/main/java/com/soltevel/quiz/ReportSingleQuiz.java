/*
 * Adapts eight parallel arrays to report rows. The row count comes from test, which is passed to
 * the superclass, and getView fills each row from the position-th element of every array, so the
 * other arrays must be at least as long as test. img holds drawable resource ids. A recycled row
 * is reused with every field overwritten, so no value from its earlier position survives.
 */
package com.soltevel.quiz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tabexam.nso6.R;

/**
 * One row per test of the reports: its title, marks, attended, total, percentage, grade, date and
 * image, from parallel arrays.
 */
public class ReportSingleQuiz extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] test;
	private final String[] marks;
	private final String[] attended;
	private final String[] total;
	private final String[] percentage;
	private final String[] grade;
	private final String[] date;
	private final Integer[] img;

	public ReportSingleQuiz(Activity context, String[] test, String[] marks, String[] attended,
			String[] total, String[] percentage, String[] grade, String[] date, Integer[] img) {
		super(context, R.layout.report_row, test);
		this.context = context;
		this.test = test;
		this.marks = marks;
		this.attended = attended;
		this.total = total;
		this.percentage = percentage;
		this.grade = grade;
		this.date = date;
		this.img = img;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Inflates with attachToRoot false because the list attaches the returned row itself.
		View row = view != null ? view
				: context.getLayoutInflater().inflate(R.layout.report_row, parent, false);
		((TextView) row.findViewById(R.id.test)).setText(test[position]);
		((TextView) row.findViewById(R.id.marks)).setText(marks[position]);
		((TextView) row.findViewById(R.id.attended)).setText(attended[position]);
		((TextView) row.findViewById(R.id.total)).setText(total[position]);
		((TextView) row.findViewById(R.id.percentage)).setText(percentage[position]);
		((TextView) row.findViewById(R.id.grade)).setText(grade[position]);
		((TextView) row.findViewById(R.id.date)).setText(date[position]);
		((ImageView) row.findViewById(R.id.img)).setImageResource(img[position]);
		return row;
	}
}
