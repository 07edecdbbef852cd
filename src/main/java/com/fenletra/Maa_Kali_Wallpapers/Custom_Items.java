/*
 * Holds one wallpaper's image URL, set once at construction.
 */
package com.fenletra.Maa_Kali_Wallpapers;

public class Custom_Items {
	private String url;

	public Custom_Items(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
