/*
 * Builds a grid of tiles from parallel arrays passed as intent extras, and on a tap acts by the
 * tapped slot's mode value. onCreate reads TITLE, DESC, LOGO, MODE and EXTRA1 and keeps in fields
 * the arrays that open needs. It also records in slots which array index each shown tile came
 * from, so a grid position maps back to the right entry in every array. open then starts a quiz,
 * hands off to BLauncherConfig.config, or opens the reports, the app list, a dialog or a store
 * page; CSet reuses all of this for a set's tests.
 */
package com.soltevel.launch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.soltevel.config.BLauncherConfig;
import com.soltevel.config.QPConfig;
import com.soltevel.config.ReportList;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.ListApps;
import com.tabexam.nso6.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The home screen: one tile (logo, title, desc) for each slot of the TITLE extra that holds a
 * title, on the BACKGROUND drawable. A tap acts by the tile's MODE.
 */
public class BLauncher extends Activity {

	/** Mode of a test entry in a set list: opens it as a quiz. */
	public static final int MODE_QUIZ = 1;

	/**
	 * Parallel arrays indexed by slot, not by grid position. open reads them after onCreate has
	 * returned, so they are kept in fields, while DESC and LOGO are needed only while the tiles
	 * are built.
	 */
	String[] title;
	String[] extra1;
	int[] mode;
	// slot of each shown tile, in order
	List<Integer> slots = new ArrayList<Integer>();

	/**
	 * Every array must be at least as long as TITLE, because each is indexed by the same i. A null
	 * title hides its slot: with TITLE {"A", null, "B"}, slots becomes [0, 2] and grid position 1
	 * opens slot 2. BACKGROUND is a string holding a drawable resource id, which is parsed to an
	 * int.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher);
		Bundle extras = getIntent().getExtras();
		title = extras.getStringArray("TITLE");
		String[] desc = extras.getStringArray("DESC");
		int[] logo = extras.getIntArray("LOGO");
		mode = extras.getIntArray("MODE");
		extra1 = extras.getStringArray("EXTRA1");

		List<Map<String, Object>> tiles = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < title.length; i++) {
			if (title[i] != null) {
				Map<String, Object> tile = new HashMap<String, Object>();
				tile.put("logo", logo[i]);
				tile.put("title", title[i]);
				tile.put("desc", desc[i]);
				tiles.add(tile);
				slots.add(i);
			}
		}
		GridView grid = findViewById(R.id.tiles);
		grid.setBackgroundResource(Integer.parseInt(extras.getString("BACKGROUND")));
		grid.setAdapter(new SimpleAdapter(this, tiles, R.layout.tile,
				new String[] {"logo", "title", "desc"}, new int[] {R.id.logo, R.id.title, R.id.desc}));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				open(slots.get(position));
			}
		});
	}

	/**
	 * num is an array slot, so mode, title and extra1 here line up with the tapped tile. A mode
	 * value with no case does nothing.
	 */
	void open(int num) {
		switch (mode[num]) {
		case MODE_QUIZ:
			startActivity(quizIntent(title[num], extra1[num]));
			break;
		case 2:
			BLauncherConfig.config(this, num);
			break;
		case 101:
			// Picks one group of QPConfig.RandPick at random, then one resource name within that
			// group, and caps the quiz at 10 questions.
			Random random = new Random();
			String[] set = QPConfig.RandPick[random.nextInt(QPConfig.RandPick.length)];
			Intent daily = quizIntent("Daily Quiz", set[random.nextInt(set.length)]);
			daily.putExtra(ExamPage.MAX_QUESTIONS, 10);
			startActivity(daily);
			break;
		case 97:
			startActivity(new Intent(this, ReportList.class));
			break;
		case 102:
			startActivity(new Intent(this, ListApps.class));
			break;
		case 105:
			new AlertDialog.Builder(this).setTitle(title[num]).setMessage(R.string.syllabus)
					.setPositiveButton("OK", null).show();
			break;
		case 104:
		case 99:
			// Tries the store app's market: scheme first. When no activity takes that intent,
			// startActivity throws ActivityNotFoundException, and the same package id is opened as
			// the store's web page instead.
			String applink = getString(R.string.applink);
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + applink)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=" + applink)));
			}
			break;
		}
	}

	/**
	 * Builds the intent that ExamPage reads: Title becomes its heading and ResourceID names the
	 * raw resource holding the questions.
	 */
	private Intent quizIntent(String quizTitle, String resourceId) {
		Intent intent = new Intent(this, ExamPage.class);
		intent.putExtra("Title", quizTitle);
		intent.putExtra("ResourceID", resourceId);
		return intent;
	}
}
