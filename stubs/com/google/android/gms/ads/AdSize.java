/* Stand-in for the AdMob SDK (play-services-ads), which cannot run here (see README): only the members that the app calls. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
