/* Stand-in for the AdMob SDK (play-services-ads), which cannot run here (see README): only the members that the app calls.
 * No ad server: a load fails with "No fill." on the main looper unless a test served the next ad. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private static InterstitialAd next;

	private Activity shownOn;

	/** A test's own call: the next load delivers this ad. */
	public static void serveNext(InterstitialAd ad) {
		next = ad;
	}

	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
		InterstitialAd ad = next;
		next = null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (ad == null) {
				callback.onAdFailedToLoad(new LoadAdError("No fill."));
			} else {
				callback.onAdLoaded(ad);
			}
		});
	}

	public void show(Activity activity) {
		shownOn = activity;
	}

	/** The activity that this ad was shown on, or null. */
	public Activity getShownOn() {
		return shownOn;
	}
}
