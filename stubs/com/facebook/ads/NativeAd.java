/* Stand-in for the Audience Network SDK, which cannot run here (see README): only the members that the app calls.
 * No ad server: a load fails with "No fill." on the main looper unless a test served the next ad. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
	private static String[] next;

	private String[] texts = new String[4];

	public NativeAd(Context context, String placementId) {
	}

	/** A test's own call: the next load delivers an ad with these texts. */
	public static void serveNext(String advertiserName, String body, String socialContext, String callToAction) {
		next = new String[] {advertiserName, body, socialContext, callToAction};
	}

	public LoadAdConfig buildLoadAdConfig() {
		return new LoadAdConfig();
	}

	public void loadAd(LoadAdConfig config) {
		String[] served = next;
		next = null;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (served == null) {
				config.listener.onError(this, new AdError("No fill."));
			} else {
				texts = served;
				config.listener.onAdLoaded(this);
			}
		});
	}

	public String getAdvertiserName() {
		return texts[0];
	}

	public String getAdBodyText() {
		return texts[1];
	}

	public String getAdSocialContext() {
		return texts[2];
	}

	public boolean hasCallToAction() {
		return texts[3] != null;
	}

	public String getAdCallToAction() {
		return texts[3];
	}

	public String getSponsoredTranslation() {
		return "Sponsored";
	}

	public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
	}

	public void unregisterView() {
	}

	/** Both the builder that buildLoadAdConfig returns and what it builds. */
	public static class LoadAdConfig {
		private NativeAdListener listener;

		public LoadAdConfig withAdListener(NativeAdListener listener) {
			this.listener = listener;
			return this;
		}

		public LoadAdConfig build() {
			return this;
		}
	}
}
