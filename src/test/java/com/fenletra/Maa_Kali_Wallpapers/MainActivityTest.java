package com.fenletra.Maa_Kali_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity start(Class<? extends MainActivity> page) {
		MainActivity activity = Robolectric.buildActivity(page).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startShowsToolbarGridOfAllTilesAndBanner() {
		MainActivity activity = start(MainActivity.class);
		Toolbar toolbar = activity.findViewById(R.id.toolbar);
		assertEquals("Wallpapers", toolbar.getTitle().toString());
		assertNotNull(toolbar.getNavigationIcon());
		RecyclerView grid = activity.findViewById(R.id.recyclerview);
		assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
		assertEquals(100, activity.adapter.getItemCount());
		assertEquals("https://i.pinimg.com/564x/33/ac/a1/33aca16e4e528b617538a5dd7e360c0b.jpg", activity.adapter.list.get(0).getUrl());
		assertEquals("https://wallpapercave.com/wp/wp5835534.jpg", activity.adapter.list.get(99).getUrl());
		assertTrue(grid.getChildCount() > 0);
		LinearLayout banner = activity.findViewById(R.id.banner_container);
		assertTrue(banner.getChildAt(0) instanceof AdView);
	}
}
