/* Stand-in for the AdMob SDK (play-services-ads), which cannot run here (see README): only the members that the app calls.
 * No ad server: a load fails with "No fill." on the main looper unless a test served the next ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	private static NativeAd next;

	private final Builder builder;

	private AdLoader(Builder builder) {
		this.builder = builder;
	}

	/** A test's own call: the next load delivers this ad. */
	public static void serveNext(NativeAd ad) {
		next = ad;
	}

	public void loadAd(AdRequest request) {
		NativeAd ad = next;
		next = null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (ad == null) {
				builder.adListener.onAdFailedToLoad(new LoadAdError("No fill."));
			} else {
				builder.nativeAdListener.onNativeAdLoaded(ad);
			}
		});
	}

	public static class Builder {
		private AdListener adListener = new AdListener() {
		};
		private NativeAd.OnNativeAdLoadedListener nativeAdListener;

		public Builder(Context context, String adUnitId) {
		}

		public Builder withAdListener(AdListener adListener) {
			this.adListener = adListener;
			return this;
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
			this.nativeAdListener = nativeAdListener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
