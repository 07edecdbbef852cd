package com.fenletra.Maa_Kali_Wallpapers;

import android.content.Context;

/**
 * Reads the values that SettingsActivity edits, from the app's one preferences file.
 */
public class PreferenceManager {
	public static String getPreLoginPreferences(Context context, String key) {
		return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}
}
