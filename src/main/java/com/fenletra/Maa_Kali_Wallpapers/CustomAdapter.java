/*
 * Feeds a RecyclerView with one ImageView tile per Custom_Items entry and hands each tile's URL to
 * Glide, which loads the image asynchronously into the view.
 */
package com.fenletra.Maa_Kali_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One tile a wallpaper, in list order. The tile's background shows until Glide has loaded the
 * image from the item's URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
	/**
	 * Package-visible so that tests can read it; its size and order define the tiles.
	 */
	List<Custom_Items> list;
	private Context context;

	public CustomAdapter(List<Custom_Items> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The root of custom_items must itself be an ImageView, or this cast throws.
		return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Glide replaces any earlier request on a recycled view, so a reused tile ends up with
		// this position's image.
		Glide.with(context).load(list.get(position).getUrl()).into(holder.imageView);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;

		public ViewHolder(ImageView itemView) {
			super(itemView);
			imageView = itemView;
		}
	}
}
