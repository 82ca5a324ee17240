package com.soltevel.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class Utils {

	/** The app's preferences: the purchase record ("pro") and the user's country ("country"). */
	public static final String PREFS = "settings";

	/**
	 * Returns the whole text of the app's private file, or null when there is no such file.
	 */
	public static String readPrivateFile(Context context, String name) {
		try (FileInputStream in = context.openFileInput(name)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Replaces the app's private file with the given text.
	 */
	public static void writePrivateFile(Context context, String name, String content) {
		try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * The purchase check: true only when the stored purchase record says so. The app has no
	 * purchase flow, so nothing in it sets the record.
	 */
	public static boolean isPRO(Context context) {
		return prefs(context).getBoolean("pro", false);
	}

	public static boolean isNetwork(Context context) {
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Tells the user that this needs an internet connection or the upgrade; msgType 1 is the
	 * review of a test, the only caller.
	 */
	public static void showMsgInternet(Activity activity, int msgType) {
		new AlertDialog.Builder(activity)
				.setTitle("No internet connection")
				.setMessage("Reviewing a test needs an internet connection. Please connect to the "
						+ "internet, or upgrade to review offline.")
				.setPositiveButton("OK", null)
				.show();
	}

	/**
	 * The country stored in the app's preferences, or null when none is stored.
	 */
	public static String getUserCountry(Context context) {
		return prefs(context).getString("country", null);
	}
}
