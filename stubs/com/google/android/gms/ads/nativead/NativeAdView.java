/* Stand-in for the AdMob SDK (play-services-ads), which cannot run here (see README): only the members that the app calls.
 * It keeps the asset views that the app registers and reports no clicks or impressions. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	private View headlineView;
	private View bodyView;
	private View callToActionView;
	private View iconView;

	public NativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMediaView(MediaView mediaView) {
	}

	public void setHeadlineView(View headlineView) {
		this.headlineView = headlineView;
	}

	public View getHeadlineView() {
		return headlineView;
	}

	public void setBodyView(View bodyView) {
		this.bodyView = bodyView;
	}

	public View getBodyView() {
		return bodyView;
	}

	public void setCallToActionView(View callToActionView) {
		this.callToActionView = callToActionView;
	}

	public View getCallToActionView() {
		return callToActionView;
	}

	public void setIconView(View iconView) {
		this.iconView = iconView;
	}

	public View getIconView() {
		return iconView;
	}

	public void setNativeAd(NativeAd nativeAd) {
	}
}
