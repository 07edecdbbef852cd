/*
 * Shows a two-column grid of wallpaper images taken from fixed remote image addresses, along with
 * a navigation drawer, an options menu and ad slots. onCreate sets up the toolbar and checks
 * connectivity. It then starts the banner and interstitial through AdsManager and loads at most
 * one native ad network, chosen from stored preferences. After that it fills the list, hands it to
 * CustomAdapter through getdata, and wires the drawer. The list and the adapter are shared by
 * getdata, the refresh menu action and the favorites drawer item, so getdata must not run before
 * onCreate has created both the list and the RecyclerView. Both native ad paths place their view
 * in the same container, native_container1.
 */
package com.fenletra.Maa_Kali_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements
		NavigationView.OnNavigationItemSelectedListener {
	/**
	 * Grid that shows the wallpaper list. getdata sets its adapter, so it must be looked up in
	 * onCreate before getdata is first called.
	 */
	private RecyclerView recyclerView;
	private Toolbar toolbar;

	/**
	 * Image address entries built once in onCreate and passed to each CustomAdapter that getdata
	 * creates. The order of the add calls below is the order of the entries.
	 */
	private List<Custom_Items> list;
	private TextView textView;
	ProgressDialog dialog;
	/**
	 * Latest connectivity sample, null when no network is active. It is set in onCreate and read
	 * again by the refresh menu action.
	 */
	NetworkInfo info;
	public AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);



		// This local toolbar is the one handed to setSupportActionBar and to the drawer toggle
		// below.
		Toolbar toolbar = findViewById(R.id.toolbar);
		// Clearing the full-screen flag keeps the status bar and toolbar visible above the grid.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar's action bar here only because
		// setSupportActionBar ran on the line above. Swapping the two lines would call these
		// methods on no action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);


 dialog = new ProgressDialog(this);

		// Connectivity is sampled when the activity is created, and again on refresh, and kept in info. A null
		// result means no active network. That only triggers a toast, and the ads and grid below
		// still load.
		ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		info = connectivityManager.getActiveNetworkInfo();
		if (info == null){
			Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
		}



		// Banner and interstitial requests are delegated to AdsManager with this activity as
		// context. They run whether or not info was null.
		AdsManager.BannerAdManager(this, findViewById(R.id.banner_container));

		AdsManager.ShowInterstitialAd(this);





		// Both priority flags come from stored preferences and are compared with the string "1",
		// with AdMob tried first. For example, admob "1" with fb "1" loads only AdMob, admob "0"
		// with fb "1" loads the other network, and neither being "1" loads no native ad.
		String priority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
		String fbPriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");

		if (priority.equals("1")) {
			loadAdMobNativeAd1();
		} else if (fbPriority.equals("1")) {
			loadNativeAd1();

		}





		recyclerView = findViewById(R.id.recyclerview);
		// Fixed size lets the grid skip re-measuring itself when items change. The two-column
		// layout manager makes the 100 entries below fill 50 rows.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

		list = new ArrayList<>();



		// Each entry wraps one image address. The first 50 entries use one host and the last 50
		// use another, and they are added in this order.
		list.add(new Custom_Items("https://i.pinimg.com/564x/33/ac/a1/33aca16e4e528b617538a5dd7e360c0b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/a0/07/0f/a0070fe22eacc37a88fac74a4324981f.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/d9/fd/5b/d9fd5b1bdff685bd1559da715546bdb3.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/26/7b/05/267b0594a1a6d0619aa560c48352f196.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/c9/89/35/c98935fcf267d2c069cdf24fbcb908c8.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/9a/72/a7/9a72a78fef1c78fdfc7851883a3add92.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/36/6f/de/366fde43129642416f274fd96898e342.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/34/24/c1/3424c19629edc49f83f6e42820e926db.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/21/00/e0/2100e0b9639227749200f083898066ad.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/fd/63/af/fd63afbbd39c544000d634e7ba3b658f.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/b0/5c/e3/b05ce3243ee724cf51cce79c4683e14a.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/36/05/2e/36052e4c76068d6c7cf6a72ac231f880.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/6e/af/16/6eaf166c76dc649b3b0a4e2d21875c86.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/1d/ad/36/1dad3695a0e92005a38461fad99f4d56.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/14/97/36/1497367cbee0673c9b8b50480c6efb01.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/72/26/ec/7226ec8b6c4b55c4722f856f58509298.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/35/b4/79/35b479d94b94e7e3439d90b5d8b1b83f.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/83/d6/e2/83d6e2faccfa91b55dc69a660390acab.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/22/fd/33/22fd33f3a3270af6b383f8c20ef94870.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/9c/9c/b9/9c9cb9d936eaa4672b999987e7e916f3.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/13/73/a1/1373a14ac5d856411fd283564e6d94ec.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/78/e6/24/78e6249874b3ac66fab2cb7b4d099008.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/b7/20/d3/b720d3e62d860deeacd233654e2bb2e5.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/0c/61/d8/0c61d86ce8600c997071ee204438956b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f4/eb/1a/f4eb1a935757ab7714c5fb10870fbc06.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/0a/a7/33/0aa7336d1fa29e20003859e6131105a4.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/0a/a7/33/0aa7336d1fa29e20003859e6131105a4.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e4/97/fd/e497fd35d59fcc05dca1431525773ea8.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/42/51/50/425150aa266726ea75d9156948789b3e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/bc/5a/df/bc5adffff31ab9a86183c78a50eb035b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/c1/29/38/c12938eb7629a09e2eee7fcedbd6d891.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/89/87/00/898700d170a8e20753f64fc45b5a2d13.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/0e/05/37/0e0537909d3892a775a668249d9e79f5.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/01/f7/c0/01f7c0f176b4507cd54770e04324ce1d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/25/0f/76/250f7676462ef9e9aec45dd6eb67f32e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/3c/b1/f8/3cb1f899fb414abf54301ba5b1210d7b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/ec/40/92/ec40920c9b6e6d9313d5149f6978c664.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/2f/b7/e5/2fb7e5a63bf410443c166e2e2c94fae8.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/40/62/94/40629409c1c301cca041ef466fb3107f.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/77/d7/97/77d7974bcbda5ecd2445399d152b212b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e3/27/93/e3279309a7d3f7f05969d8dda8bec7cd.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/1a/83/f5/1a83f597bdd4f2994dfa2003021e86d0.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/44/83/ab/4483abefed94e764c3670389c43f767d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f9/0a/c4/f90ac4506d9b90e323119f96a112da39.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f2/c7/e6/f2c7e6d1a63c184c5394bcaf7e6d6c38.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/02/b1/a1/02b1a1d9bb20063f1c12a8d2f00888d9.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/7f/eb/49/7feb493e7df0d77d3fe8e6f2d3acd189.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/3c/84/37/3c8437a6ca3a0d12d03a1101e9f95ed3.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/3a/41/e9/3a41e98dd6b01f0b000d2df08aa7bd68.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/cb/21/29/cb2129dd7f6682a03c0b72fde269a19a.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983499.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983505.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983509.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983514.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983514.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4248861.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4248866.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983516.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983520.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983545.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6708986.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4248862.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983554.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4248870.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4248897.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983563.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983643.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983672.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983712.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983736.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp5835567.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983814.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983815.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4248877.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983825.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983843.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983961.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6983996.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6984039.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6984088.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4429528.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6984119.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6984138.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp5457087.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469435.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469450.jpg"));

		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4810553.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp5835503.jpg"));

		list.add(new Custom_Items("https://wallpapercave.com/wp/wp5835501.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469462.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp5835558.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469485.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469492.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469504.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469517.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469524.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp4438676.jpg"));


		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469581.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp6469581.jpg"));
		list.add(new Custom_Items("https://wallpapercave.com/wp/wp5835534.jpg"));



		// Must run after the list is filled and the layout manager is set, because the adapter is
		// built from the list as it stands at this point.
		getdata();

		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		// The toggle links the toolbar's navigation button to the drawer. syncState makes the
		// indicator match whether the drawer is currently open or closed.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();
		NavigationView navigationView = findViewById(R.id.nav_view);
		// Clicks on drawer items are delivered to onNavigationItemSelected below.
		navigationView.setNavigationItemSelectedListener(this);


	}





	/**
	 * Builds a new CustomAdapter over the shared list and replaces the grid's adapter with it.
	 * Calling it again does not change the list; it only resets the adapter over the same entries.
	 */
	private void getdata() {

		adapter = new CustomAdapter(list, this);
		recyclerView.setAdapter(adapter);
	}





	/**
	 * Assigned by getdata, so it stays null until onCreate has called getdata.
	 */
	public CustomAdapter adapter;
	/**
	 * Back first closes an open drawer. Only when the drawer is already closed does the default
	 * back handling run.
	 */
	@Override
	public void onBackPressed() {
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(Gravity.START)) {
			drawer.closeDrawer(Gravity.START);
		}
		else {
			super.onBackPressed();
		}
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated menu show in the toolbar.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The ids are checked with separate if statements rather than else-if, but an item has
		// only one id, so at most one branch runs. Every path then returns the superclass result.
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
			startActivity(intent);


		}

		if (id == R.id.action_exit) {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setMessage("Are you sure you want to Exit?");
			// Yes finishes only this activity, while No just dismisses the dialog.
			builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}

			});
			AlertDialog alert = builder.create();
			alert.show();
		}
		if (id == R.id.action_search) {


			// Refresh finishes this instance and launches the same intent again, so onCreate runs
			// anew with a fresh connectivity check. The lines after this still run on the instance
			// that is finishing.
			finish();
			startActivity(getIntent());
			// Samples connectivity again. With an active network, the grid's adapter is rebuilt
			// over the same list; without one, only a short toast appears.
			info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info != null){
				getdata();
			}else{
				Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
			}



		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		// Each wallpaper item starts a screen by its class. wallpaper2 starts this same activity
		// class again rather than a different one.
		if (id == R.id.wallpaper) {
			Intent intent = new Intent(MainActivity.this, MainActivity2.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper2) {
			Intent intent = new Intent(MainActivity.this, MainActivity.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper3) {
			Intent intent = new Intent(MainActivity.this, MainActivity3.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper4) {
			Intent intent = new Intent(MainActivity.this, MainActivity4.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper5) {
			Intent intent = new Intent(MainActivity.this, List_Main.class);
			startActivity(intent);
		} else if (id == R.id.favorites) {
			// Favorites opens no screen here; it only rebuilds the adapter over the same list.
			getdata();

		} else if (id == R.id.Settings) {
			Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
			startActivity(intent);


		} else if (id == R.id.rate_us) {
			rateme();

		} else if (id == R.id.more_app) {
			MoreApp();

		} else if (id == R.id.shere) {
			// Shares plain text whose subject is the app name and whose body is the store details
			// address built from getPackageName().
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			String shareSub = getString(R.string.app_name);
			String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
			intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
			intent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(intent, "shere Using"));
		} else if (id == R.id.exit) {

			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setMessage("Are you sure you want to Exit?");
			builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}

			});
			AlertDialog alert = builder.create();
			alert.show();
		}

		// The drawer is closed after every item, including items that start another activity or
		// show the exit dialog. Returning true marks the clicked item as selected.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(Gravity.START);

		return true;
	}


	/**
	 * Tries the store app's market scheme first. If no activity can handle it, it falls back to
	 * the web address for the same developer id taken from resources.
	 */
	public void MoreApp() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id="
					+ getString(R.string.developer_id))));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
					+ getString(R.string.developer_id))));
		}
	}

	/**
	 * Uses the same two-step pattern as MoreApp but opens this app's details page. The id comes
	 * from the app_package_name resource rather than from getPackageName().
	 */
	public void rateme() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ getString(R.string.app_package_name))));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
					+ getString(R.string.app_package_name))));
		}

	}

	/**
	 * Loads one AdMob native ad using the unit id stored under admob_native_id, and nothing is
	 * shown until the ad arrives. On failure only a log line is written and native_container1 is
	 * left as it was.
	 */
	private void loadAdMobNativeAd1() {
		String adUnitId = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
		LinearLayout adContainer = findViewById(R.id.native_container1);

		AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId)
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Log.e("AdsImplementation", "onAdFailedToLoad: " + adError.getMessage());
					}

					@Override
					public void onAdClicked() {

					}
				})
				.forNativeAd(unifiedNativeAd -> {
					// Inflated with a null parent because the view is added to the container just
					// below. Clearing the container first leaves exactly one ad view in it.
					NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
					populateUnifiedNativeAdView(unifiedNativeAd, adView);
					Log.e("AdsImplementation", "loadAdMobNativeAd: ");

					adContainer.removeAllViews();
					adContainer.addView(adView);
					adContainer.setVisibility(View.VISIBLE);
				});
		AdLoader adLoader = builder.build();
		// The request is asynchronous, so the listener and forNativeAd callbacks above run later,
		// after this method has returned.
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Binds the ad's assets to the views in nativ_layout_admob. Each asset view is registered on
	 * the NativeAdView before setNativeAd, which is called last. A missing body or call to action
	 * is hidden with INVISIBLE and keeps its space, while a missing icon uses GONE and gives its
	 * space up.
	 */
	private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
		nativeAdView.setMediaView(nativeAdView.findViewById(R.id.media_view));
		nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
		nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body));
		nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
		nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
		((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
		if (nativeAd.getBody() == null) {
			nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
			nativeAdView.getBodyView().setVisibility(View.VISIBLE);
		}
		if (nativeAd.getCallToAction() == null) {
			nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
			nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
		}
		if (nativeAd.getIcon() == null) {
			nativeAdView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) nativeAdView.getIconView())
					.setImageDrawable(nativeAd.getIcon().getDrawable());
			nativeAdView.getIconView().setVisibility(View.VISIBLE);
		}
		nativeAdView.setNativeAd(nativeAd);
	}

	/**
	 * Loads one com.facebook.ads native ad using the id stored under fb_native_id. A
	 * NativeAdLayout is created up front but added to native_container1 only after the ad has
	 * loaded, and errors are only logged.
	 */
	private void loadNativeAd1() {
		String adsId = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
		final LinearLayout adContainer = findViewById(R.id.native_container1);
		final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);

		final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, adsId);
		NativeAdListener nativeAdListener = new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				Log.i("CheckAds", adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.i("CheckAds", "Loaded");

				// The layout is attached to the container before inflateAd fills it, so the ad
				// views are built inside a layout that is already on screen.
				adContainer.addView(nativeAdLayout);
				adContainer.setVisibility(View.VISIBLE);

				inflateAd(nativeAd, nativeAdLayout);
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
				Log.e("Impress", "onLoggingImpression: " + "Native" );
			}
		};

		nativeAd.loadAd(nativeAd.buildLoadAdConfig()
				.withAdListener(nativeAdListener)
				.build());
	}

	/**
	 * Clears any earlier view binding, inflates native_ad_layout into the given layout and puts an
	 * AdOptionsView at index 0 of the ad choices container. It then fills the text fields and
	 * registers the views for interaction. Any exception is printed, and any views already added
	 * stay in place.
	 */
	private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
		nativeAd.unregisterView();
		try {
			LayoutInflater inflater = LayoutInflater.from(this);
			LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
			nativeAdLayout.addView(adView);
			LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
			AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
			adChoicesContainer.removeAllViews();
			adChoicesContainer.addView(adOptionsView, 0);
			com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
			TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
			com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
			TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
			TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
			TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
			Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
			nativeAdTitle.setText(nativeAd.getAdvertiserName());
			nativeAdBody.setText(nativeAd.getAdBodyText());
			nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
			// When the ad has no call to action, the button is hidden with INVISIBLE so it keeps
			// its space, and its text is still set on the next line.
			nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
			nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
			sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

			// Only the title and the call-to-action button are passed as clickable views; the
			// media and icon views are handed to registerViewForInteraction separately.
			List<View> clickableViews = new ArrayList<>();
			clickableViews.add(nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			nativeAd.registerViewForInteraction(
					adView,
					nativeAdMedia,
					nativeAdIcon,
					clickableViews);
			Log.i("CheckAds","Final Shows");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
