/*
 * Starts the app as the launcher would, then prints the title, the tile count, the first three
 * URLs and the state of both ad containers.
 */
package com.fenletra.Maa_Kali_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the launcher activity that the manifest declares, as a device would, and prints
 * what its screen holds. Run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// asSubclass requires the manifest's launcher class to be MainActivity or a subclass, or
		// the run stops with ClassCastException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainActivity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class), intent).setup().get();
		// Running the main looper's due tasks delivers ad load results, so the containers are
		// printed after they are filled.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Title: " + activity.getSupportActionBar().getTitle());
		System.out.println("Tiles: " + activity.adapter.getItemCount());
		// Reads three items, so the list must hold at least three.
		for (int i = 0; i < 3; i++) {
			System.out.println("  " + activity.adapter.list.get(i).getUrl());
		}
		print(activity.findViewById(R.id.banner_container), "Banner");
		print(activity.findViewById(R.id.native_container1), "Native ad");
	}

	private static void print(ViewGroup container, String name) {
		// isShown is true only when the container and every ancestor are visible and it is
		// attached to a window.
		System.out.println(name + " container (" + (container.isShown() ? "shown" : "not shown") + ") holds "
				+ container.getChildCount() + " view(s)");
		for (int i = 0; i < container.getChildCount(); i++) {
			System.out.println("  " + container.getChildAt(i).getClass().getName());
		}
	}
}
