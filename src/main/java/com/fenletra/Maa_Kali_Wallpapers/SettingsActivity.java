/*
 * Shows a preference screen built from R.xml.preferences as the activity's whole content.
 */
package com.fenletra.Maa_Kali_Wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Edits, as text, the values that the app reads through PreferenceManager.getPreLoginPreferences.
 */
public class SettingsActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replacing into android.R.id.content makes the fragment fill the window without a layout
		// file.
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, new SettingsFragment())
				.commit();
	}

	public static class SettingsFragment extends PreferenceFragmentCompat {
		@Override
		public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
			// Saved values go to the default shared preferences, which the app reads at its next
			// start.
			setPreferencesFromResource(R.xml.preferences, rootKey);
		}
	}
}
