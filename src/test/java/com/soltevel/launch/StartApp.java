package com.soltevel.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;
import android.view.View;

import com.tabexam.nso6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher activity
 * under Robolectric, hands the intent that it starts to the home screen as Android would, and
 * prints each home tile's title and desc.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		Activity start = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
		Intent next = shadowOf(start).getNextStartedActivity();
		Activity home = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		GridView tiles = home.findViewById(R.id.tiles);
		for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
			View tile = tiles.getAdapter().getView(i, null, tiles);
			System.out.println(((TextView) tile.findViewById(R.id.title)).getText() + " / "
					+ ((TextView) tile.findViewById(R.id.desc)).getText());
		}
	}
}
