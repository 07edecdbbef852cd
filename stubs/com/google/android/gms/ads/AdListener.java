/* Stand-in for the AdMob SDK (play-services-ads), which cannot run here (see README): only the members that the app calls. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError adError) {
	}

	public void onAdClicked() {
	}
}
