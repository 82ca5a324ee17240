/*
 * Builds the app's main menu and its test-set submenus. startLauncher calls configInit, fills the
 * shared static slot arrays (title, description, logo, mode, extra string) through configLauncher,
 * one slot per call, and sends all 20 slots, filled or not, to BLauncher as intent extras. config
 * later reads the extra string of a chosen slot to pick the free or pro test list from QPConfig
 * and opens CSet through launchSetListIntent. It therefore depends on startLauncher having filled
 * that slot.
 */
package com.soltevel.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.soltevel.launch.BLauncher;
import com.soltevel.launch.CSet;

import java.util.Arrays;

public class BLauncherConfig {
	
	private static final String LOG_TAG = "BLauncherConfig";
	/**
	 * Next free slot index; configInit resets it to 0 and configLauncher raises it, never past 20.
	 */
	private static int configCount;
	static String[] tSubject = new String[20];
	static String[] tDesc = new String[20];
	static String[] tExtra1 = new String[20];
    static int[] logos = new int[20];
    static int[] mode = new int[20];    
    
	// launch anyother activity, with set of literals
	public static void launchSetListIntent(Context context, int resBg, 
				String[] tSubject, String[] tDesc, int[] logos, int[] modes, String[] extra1) {
		
		Intent intent = new Intent( context, CSet.class );		
		intent.putExtra("BACKGROUND", String.valueOf(resBg));		
    	intent.putExtra("TITLE", tSubject);
    	intent.putExtra("DESC", tDesc);
    	intent.putExtra("LOGO", logos);
    	intent.putExtra("MODE", modes);
    	intent.putExtra("EXTRA1", extra1);
		context.startActivity(intent);
	}
	
	static void configInit() {
		configCount = 0;
	}
			 
	static void configLauncher(String cTitle, String cDesc, int res, int mode, String extra1) {		
		// Capacity is 20 slots; any later call is ignored without notice.
		if (configCount >= 20) {
			return;
		}
		tSubject[configCount] = cTitle;
		tDesc[configCount] = cDesc;
		logos[configCount] = res;	
		BLauncherConfig.mode[configCount] = mode;
		tExtra1[configCount] = extra1;
		configCount++;
	} 
	
	/**
	 * Opens the test set named by the EXTRA1 of slot num in CSet, one entry a test.
	 */
	public static void config(Context context, int num) {
		// Only an exact match with the pro model name selects the pro list; a null or empty extra,
		// like those of the last six menu entries, falls back to the free list.
		boolean pro = QPConfig.QP_MODEL_PRO.equals(tExtra1[num]);
		String[] titles = pro ? QPConfig.QTitle_MODEL_PRO : QPConfig.QTitle_MODEL;
		String[] counts = pro ? QPConfig.QCount_MODEL_PRO : QPConfig.QCount_MODEL;
		String[] res = pro ? QPConfig.resQP_MODEL_PRO : QPConfig.resQP_MODEL;
		// One logo and one mode per test, sized to the chosen list: 2 entries for free, 5 for pro.
		int[] setLogos = new int[titles.length];
		int[] setModes = new int[titles.length];
		Arrays.fill(setLogos, R.drawable.logo_model_imo);
		Arrays.fill(setModes, BLauncher.MODE_QUIZ);
		launchSetListIntent(context, R.drawable.bg_twocrush, titles, counts, setLogos, setModes, res);
	}

	public static void startLauncher(Activity activity, Bundle bundle) {
		Log.v(LOG_TAG, "startLauncher : called");
		BLauncherConfig.configInit();
		// The first two slots store the model name as both title and extra, and config compares
		// that extra to choose the list.
		BLauncherConfig.configLauncher(QPConfig.QP_MODEL, "2 Full Tests", R.drawable.logo,
	    		 2, QPConfig.QP_MODEL);
	    
	    BLauncherConfig.configLauncher(QPConfig.QP_MODEL_PRO, "5 Full Tests", R.drawable.logo,
	    		 2, QPConfig.QP_MODEL_PRO);

	    BLauncherConfig.configLauncher("Daily Quiz", "10 QA", R.drawable.logo_parrot,
	    		101, "");

	    BLauncherConfig.configLauncher("Reports", "Performance", R.drawable.logo_reports,
	    		97, "");

	    BLauncherConfig.configLauncher("Syllabus", "Syllabus", R.drawable.logo_syllabus,
	    		105, "");	    
	    
	    BLauncherConfig.configLauncher("Our Apps", "Sana Edutech", R.drawable.logo_company,
	    		102, "");	    
	    
	    BLauncherConfig.configLauncher("Rate Us", "Write feedback", R.drawable.logo_fivestars,
	    		104, "");	    
	    
	    BLauncherConfig.configLauncher("Upgrade", "Ad-Free, Offline", R.drawable.logo_probutton,
	    		99, "");	    
	    
	    Intent i = new Intent(activity, BLauncher.class);
	    i.putExtra("TITLE", BLauncherConfig.tSubject);
	    i.putExtra("DESC", BLauncherConfig.tDesc);
	    i.putExtra("LOGO", BLauncherConfig.logos);
	    i.putExtra("MODE", BLauncherConfig.mode);
	    i.putExtra("EXTRA1", BLauncherConfig.tExtra1);
		i.putExtra("BACKGROUND", String.valueOf(R.drawable.bg_twocrush));
		// Caller extras are merged only when they carry a non-null code string; added last, they
		// replace any same-named keys set above.
		if ( bundle != null && (bundle.getString("code")!= null) ) {
	    	i.putExtras(bundle);
	    }
		activity.startActivity( i );
	}
}
