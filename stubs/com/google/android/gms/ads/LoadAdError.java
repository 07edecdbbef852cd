/* Stand-in for the AdMob SDK (play-services-ads), which cannot run here (see README): only the members that the app calls. */
package com.google.android.gms.ads;

public class LoadAdError {
	private final String message;

	public LoadAdError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
