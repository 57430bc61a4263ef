/*
 * Supplies list rows from three parallel string arrays (index, English and Arabic text), one row
 * per position, and can mark one row as highlighted. getView inflates a row only when none is
 * recycled and caches its three TextViews in a ViewHolder tag. setHighlightedSong stores the
 * chosen position and asks the list to redraw, and getView then paints that row with a gradient
 * and every other row transparent.
 */
package com.prirovel.omeradreweez;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CarsAdapter extends BaseAdapter {
	private static final String TAG = "CarsAdapter";
	private final String[] arabicText;
	private final String[] englishText;
	private final String[] indexText;
	private final LayoutInflater myInflater;
	private int highlightedPosition = -1;

	public int getCount() {
		// The row count comes from englishText alone, so indexText and arabicText must be at least
		// as long or their lookups throw.
		return this.englishText.length;
	}

	public Object getItem(int i) {
		// Joins index, one space, English, three spaces and Arabic into one string.
		return this.indexText[i] + " " + this.englishText[i] + "   " + this.arabicText[i];
	}

	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("ResourceAsColor")
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (view == null) {
			view = this.myInflater.inflate(R.layout.cars_detail_layout, null);
			viewHolder = new ViewHolder();
			viewHolder.indexText = view.findViewById(R.id.IndexTextView);
			viewHolder.englishText = view.findViewById(R.id.englishTextView);
			viewHolder.arabicText = view.findViewById(R.id.arabicTextView);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.indexText.setText(this.indexText[i]);
		viewHolder.englishText.setText(this.englishText[i]);
		viewHolder.arabicText.setText(this.arabicText[i]);

		try {
			// The transparent branch is needed because a recycled row may still carry the
			// highlight from an earlier position.
			if (i == highlightedPosition) {
				try {
					view.setBackgroundResource(R.drawable.gradiant_background3);
				} catch (Exception e) {
					Log.e(TAG, "Error highlightedPosition", e);
				}
			} else {
				try {
					view.setBackgroundColor(Color.TRANSPARENT);
				} catch (Exception e) {
					Log.e(TAG, "Error highlightedPosition TRANSPARENT", e);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "Error highlightedPosition", e);
		}
		return view;
	}

	CarsAdapter(Context context, String[] indexText, String[] englishText, String[] arabicText) {
		this.indexText = indexText;
		this.englishText = englishText;
		this.arabicText = arabicText;
		this.myInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	static class ViewHolder {
		public TextView arabicText;
		public TextView englishText;
		public TextView indexText;
	}

	/**
	 * The initial -1 highlights no row; notifyDataSetChanged makes the list call getView again for
	 * the visible rows.
	 */
	public void setHighlightedSong(int position) {
		try {
			highlightedPosition = position;
			notifyDataSetChanged();
		} catch (Exception e) {
			Log.e(TAG, "Error notifyDataSetChanged ", e);
		}
	}


}
