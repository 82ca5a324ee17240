/*
 * Adapts two parallel arrays to app rows. titles sets the row count through the superclass, and
 * getView writes the title and the drawable id from logos at the same position, so logos must be
 * at least as long as titles. Recycled rows have both fields overwritten.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tabexam.nso6.R;

/**
 * One row per app: its logo and title.
 */
public class ListAppAdapter extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] titles;
	private final Integer[] logos;

	public ListAppAdapter(Activity context, String[] titles, Integer[] logos) {
		super(context, R.layout.app_row, titles);
		this.context = context;
		this.titles = titles;
		this.logos = logos;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View row = view != null ? view
				: context.getLayoutInflater().inflate(R.layout.app_row, parent, false);
		((TextView) row.findViewById(R.id.title)).setText(titles[position]);
		((ImageView) row.findViewById(R.id.logo)).setImageResource(logos[position]);
		return row;
	}
}
