/*
 * Drives MainActivity and its drawer pages under Robolectric and checks what a user meets:
 * toolbar, two-column grid of 100 wallpapers, banner, interstitial, native ads chosen by two
 * priority settings, menu and drawer actions, back handling, store and share intents, and
 * settings. Every activity is built with start, which runs setup and then idles the main looper,
 * so that ad results posted there arrive before any assertion. Preferences written with set and
 * the offline state persist in the shared application for the rest of a test, so later starts in
 * the same test see them. Each ad load takes what serveNext last served; with nothing served it
 * fails with "No fill.".
 */
package com.fenletra.Maa_Kali_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The application the activities run in, so set writes the same default shared preferences
	 * that PreferenceManager.getPreLoginPreferences reads at the next start.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup takes the activity through create, start and resume to visible; the idle after it runs
	 * callbacks posted meanwhile, such as ad load results.
	 */
	private MainActivity start(Class<? extends MainActivity> page) {
		MainActivity activity = Robolectric.buildActivity(page).setup().get();
		idle();
		return activity;
	}

	private static void idle() {
		// Moves the paused looper clock one second ahead and runs every task due within that
		// second, delayed ones included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Robolectric draws no frames, so the drawer's slide is finished by hand. */
	private static boolean closed(DrawerLayout drawer) {
		idle();
		// Stepping the scroller between two idles moves the drawer's settle to its end, so
		// isDrawerOpen reflects the closed state.
		drawer.computeScroll();
		idle();
		return !drawer.isDrawerOpen(Gravity.START);
	}

	private void set(String key, String value) {
		// commit writes before returning, unlike apply, so a start on the very next line reads the
		// new value.
		androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, value).commit();
	}

	private void offline() {
		// With no active network the activity's connection check fails; this stays in force for
		// the rest of the test.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static String startedClass(MainActivity activity) {
		// getNextStartedActivity removes the intent it returns, so consecutive calls walk through
		// the started activities in order.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void startShowsToolbarGridOfAllTilesAndBanner() {
		MainActivity activity = start(MainActivity.class);
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		assertEquals("Wallpapers", toolbar.getTitle().toString());
		assertNotNull(toolbar.getNavigationIcon());
		RecyclerView grid = activity.findViewById(R.id.recyclerview);
		// Two columns, 100 items and fixed first and last URLs pin the list's layout, size and
		// order.
		assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
		assertEquals(100, activity.adapter.getItemCount());
		assertEquals("https://i.pinimg.com/564x/33/ac/a1/33aca16e4e528b617538a5dd7e360c0b.jpg", activity.adapter.list.get(0).getUrl());
		assertEquals("https://wallpapercave.com/wp/wp5835534.jpg", activity.adapter.list.get(99).getUrl());
		// At least one child means the grid was laid out and bound tiles from the adapter.
		assertTrue(grid.getChildCount() > 0);
		LinearLayout banner = activity.findViewById(R.id.banner_container);
		// The banner's first child is the AdView that AdsManager.BannerAdManager adds.
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}

	@Test
	public void interstitialIsShownWhenItLoadsAndOnlyLoggedWhenItFails() {
		InterstitialAd served = new InterstitialAd();
		// The next InterstitialAd.load takes this instance, and getShownOn then tells which
		// activity it was shown on.
		InterstitialAd.serveNext(served);
		MainActivity activity = start(MainActivity.class);
		assertSame(activity, served.getShownOn());

		// Cleared so that entry 0 below belongs to the second start, whose load, with nothing
		// served, fails with "No fill.".
		ShadowLog.clear();
		start(MainActivity.class);
		assertEquals("onAdFailedToLoad: No fill.", ShadowLog.getLogsForTag("AdsImplementation").get(0).msg);
	}

	@Test
	public void offlineStartToastsAndStillLoadsGridAndBanner() {
		// Going offline before start means the toast comes from the startup check, yet the grid
		// and the single banner view are still expected.
		offline();
		MainActivity activity = start(MainActivity.class);
		assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
		assertEquals(100, activity.adapter.getItemCount());
		assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
	}

	@Test
	public void adMobNativeAdFillsContainerAndHidesMissingAssets() {
		set("admob_native_priority", "1");
		set("fb_native_priority", "1");
		// With both priorities "1" the AdMob loader is expected to win. This ad has no body and no
		// icon: a null body must leave its view INVISIBLE, keeping its space, while a null icon
		// makes the icon view GONE.
		AdLoader.serveNext(new NativeAd() {
			public String getHeadline() { return "Headline"; }
			public String getBody() { return null; }
			public String getCallToAction() { return "Install"; }
			public Image getIcon() { return null; }
		});
		MainActivity activity = start(MainActivity.class);
		LinearLayout container = activity.findViewById(R.id.native_container1);
		assertEquals(View.VISIBLE, container.getVisibility());
		assertEquals(1, container.getChildCount());
		assertEquals("Headline", ((TextView) container.findViewById(R.id.primary)).getText().toString());
		assertEquals(View.INVISIBLE, container.findViewById(R.id.body).getVisibility());
		assertEquals(View.GONE, container.findViewById(R.id.icon).getVisibility());
		assertEquals(View.VISIBLE, container.findViewById(R.id.cta).getVisibility());
		assertEquals("Install", ((TextView) container.findViewById(R.id.cta)).getText().toString());
	}

	@Test
	public void audienceNetworkNativeAdIsUsedWhenOnlyItsPriorityIsOne() {
		set("admob_native_priority", "2");
		set("fb_native_priority", "1");
		// Only the Audience Network priority is "1" here, AdMob's being "2", so its loader is
		// expected; the texts fill advertiser, body, social context and call to action in that
		// order.
		com.facebook.ads.NativeAd.serveNext("Advertiser", "Body text", "Social", "Open");
		MainActivity activity = start(MainActivity.class);
		LinearLayout container = activity.findViewById(R.id.native_container1);
		assertEquals(View.VISIBLE, container.getVisibility());
		assertTrue(container.getChildAt(0) instanceof NativeAdLayout);
		assertEquals("Advertiser", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
		assertEquals("Body text", ((TextView) container.findViewById(R.id.native_ad_body)).getText().toString());
		// The ad choices area must hold exactly one AdOptionsView for this ad.
		ViewGroup choices = container.findViewById(R.id.ad_choices_container);
		assertEquals(1, choices.getChildCount());
		assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
	}

	@Test
	public void noNativeAdWithoutPriorityAndFailedLoadsLeaveContainerGone() {
		// No priority is set yet, so no native load is expected and this ad is never taken.
		AdLoader.serveNext(new NativeAd() {
			public String getHeadline() { return "Unasked"; }
			public String getBody() { return null; }
			public String getCallToAction() { return null; }
			public Image getIcon() { return null; }
		});
		LinearLayout container = start(MainActivity.class).findViewById(R.id.native_container1);
		// The unasked ad still waits in AdLoader since nothing loaded it; clearing it makes the
		// next start, with AdMob priority "1", get a failed load and leave the container GONE.
		AdLoader.serveNext(null);
		assertEquals(View.GONE, container.getVisibility());
		assertEquals(0, container.getChildCount());

		set("admob_native_priority", "1");
		container = start(MainActivity.class).findViewById(R.id.native_container1);
		assertEquals(View.GONE, container.getVisibility());
		assertEquals(0, container.getChildCount());

		set("admob_native_priority", "");
		set("fb_native_priority", "1");
		// Preferences persist within the test, so AdMob's priority was blanked and only Audience
		// Network's is "1"; its failed load must log the message under the tag "CheckAds".
		container = start(MainActivity.class).findViewById(R.id.native_container1);
		assertEquals(View.GONE, container.getVisibility());
		assertEquals("No fill.", ShadowLog.getLogsForTag("CheckAds").get(0).msg);
	}

	@Test
	public void refreshRelaunchesWithSameIntentAndWarnsWhenOffline() {
		MainActivity activity = start(MainActivity.class);
		CustomAdapter before = activity.adapter;
		// Online, refresh is expected to finish this activity, restart it with the very same
		// Intent object and replace the adapter.
		shadowOf(activity).clickMenuItem(R.id.action_search);
		assertTrue(activity.isFinishing());
		assertSame(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
		assertNotSame(before, activity.adapter);

		// Once offline, the same item is expected only to toast and not restart.
		offline();
		activity = start(MainActivity.class);
		shadowOf(activity).clickMenuItem(R.id.action_search);
		assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsItemOpensSettingsAndExitAsksFirst() {
		MainActivity activity = start(MainActivity.class);
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		assertEquals(SettingsActivity.class.getName(), startedClass(activity));

		shadowOf(activity).clickMenuItem(R.id.action_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
		// A dialog button's click reaches its listener through the main looper, so idle runs
		// before isFinishing is checked; No keeps the activity, Yes finishes it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());
		shadowOf(activity).clickMenuItem(R.id.action_exit);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backClosesAnOpenDrawerBeforeLeaving() {
		MainActivity activity = start(MainActivity.class);
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		// Passing false opens the drawer without animation, so it is fully open at once.
		drawer.openDrawer(Gravity.START, false);
		idle();
		// The first back only closes the open drawer; the second, with the drawer closed, finishes
		// the activity.
		activity.onBackPressed();
		assertTrue(closed(drawer));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerPagesStartTheirActivitiesAndCloseTheDrawer() {
		MainActivity activity = start(MainActivity.class);
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
		int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
		// Items and pages pair by index, not by name: wallpaper starts MainActivity2, while
		// wallpaper2 starts MainActivity itself.
		Class<?>[] pages = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class, SettingsActivity.class};
		for (int i = 0; i < items.length; i++) {
			// Reopened each round, since every selection is expected to close the drawer.
			drawer.openDrawer(Gravity.START, false);
			idle();
			// Flags 0 run the item's selection as a tap in the drawer would.
			menu.performIdentifierAction(items[i], 0);
			idle();
			assertEquals(pages[i].getName(), startedClass(activity));
			assertTrue(closed(drawer));
		}

		CustomAdapter before = activity.adapter;
		// Favorites starts nothing; it is expected to build a new adapter around the same list
		// object.
		menu.performIdentifierAction(R.id.favorites, 0);
		assertNotSame(before, activity.adapter);
		assertSame(before.list, activity.adapter.list);

		// Exit from the drawer must raise the same confirmation as the toolbar's exit item.
		menu.performIdentifierAction(R.id.exit, 0);
		assertEquals("Are you sure you want to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void storeLinksFallBackToTheWebAndShareSendsTheStoreLink() {
		MainActivity activity = start(MainActivity.class);
		Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
		// Without activity checking every start succeeds, so the store-scheme intent is the one
		// recorded.
		menu.performIdentifierAction(R.id.rate_us, 0);
		assertEquals("market://details?id=com.fenletra.Maa_Kali_Wallpapers", shadowOf(activity).getNextStartedActivity().getDataString());
		menu.performIdentifierAction(R.id.more_app, 0);
		assertEquals("market://developer?id=fenletra", shadowOf(activity).getNextStartedActivity().getDataString());

		String[] web = {"http://play.google.com/store/apps/details?id=com.fenletra.Maa_Kali_Wallpapers",
				"https://play.google.com/store/apps/developer?id=fenletra"};
		// This browser is registered only for the two web forms of the links, so the store-scheme
		// intents cannot resolve while the web ones can.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		for (String url : web) {
			shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
		}
		// With checking on, starting an unresolvable intent throws ActivityNotFoundException,
		// which the app is expected to catch and retry with the web link.
		shadowOf(app).checkActivities(true);
		menu.performIdentifierAction(R.id.rate_us, 0);
		assertEquals(web[0], shadowOf(activity).getNextStartedActivity().getDataString());
		menu.performIdentifierAction(R.id.more_app, 0);
		assertEquals(web[1], shadowOf(activity).getNextStartedActivity().getDataString());
		// Turned off again so the share chooser below can start without a matching activity.
		shadowOf(app).checkActivities(false);

		// Share must start a chooser wrapping a plain-text intent with the app title as subject
		// and the web store link as text.
		menu.performIdentifierAction(R.id.shere, 0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals("Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.fenletra.Maa_Kali_Wallpapers", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void savedSettingIsWhatTheNextStartReads() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
		// Each key the app reads must be a preference on the screen, and with nothing saved each
		// reads back as getString's default.
		for (String key : new String[] {"admob_native_priority", "fb_native_priority", "admob_native_id", "fb_native_id", "admob_interstitial_id"}) {
			assertNotNull(key, fragment.findPreference(key));
			assertEquals("", PreferenceManager.getPreLoginPreferences(app, key));
		}
		((EditTextPreference) fragment.findPreference("admob_banner_id")).setText("banner-unit");
		MainActivity activity = start(MainActivity.class);
		AdView banner = (AdView) ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0);
		assertEquals("banner-unit", banner.getAdUnitId());
	}

	@Test
	public void otherPagesOpenWithTheGrid() {
		// The four drawer pages subclass MainActivity unchanged, so each must open with the full
		// 100-tile grid.
		for (Class<? extends MainActivity> page : List.of(MainActivity2.class, MainActivity3.class, MainActivity4.class, List_Main.class)) {
			assertEquals(100, start(page).adapter.getItemCount());
		}
	}

	@Test
	public void tileShowsTheImageLoadedFromItsUrl() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 4x4 PNG built in memory is the image the tile must end up showing.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 lets the system choose a free port, read back below to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/tile.png", exchange -> {
			// The exact body length is sent, so the response needs no chunking.
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		try {
			MainActivity activity = start(MainActivity.class);
			RecyclerView grid = activity.findViewById(R.id.recyclerview);
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tile.png";
			// Swapping in a one-item adapter aimed at the local server makes child 0 that tile.
			grid.setAdapter(new CustomAdapter(List.of(new Custom_Items(url)), activity));
			idle();
			ImageView tile = (ImageView) grid.getChildAt(0);
			// Glide fetches and decodes off the main thread and delivers on the main looper, so
			// this sleeps 50 ms and idles per round, giving up after 100 rounds, about five
			// seconds.
			for (int i = 0; i < 100 && tile.getDrawable() == null; i++) {
				Thread.sleep(50);
				idle();
			}
			assertNotNull(tile.getDrawable());
		} finally {
			// Stopping with no delay in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
