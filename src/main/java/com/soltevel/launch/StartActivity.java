package com.soltevel.launch;

import android.app.Activity;
import android.os.Bundle;

import com.soltevel.config.BLauncherConfig;

/**
 * The launcher activity: hands its extras on to the home screen and finishes.
 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BLauncherConfig.startLauncher(this, getIntent().getExtras());
		finish();
	}
}
