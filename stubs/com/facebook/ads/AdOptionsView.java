/* Stand-in for the Audience Network SDK, which cannot run here (see README): only the members that the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
	public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
		super(context);
	}
}
