package com.fenletra.Maa_Kali_Wallpapers;

/**
 * A page of the drawer. Its own wallpaper list is not part of the app yet, so it opens the main page.
 */
public class List_Main extends MainActivity {
}
