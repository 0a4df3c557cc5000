package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

import java.util.ArrayList;

/**
 * The strip of filter thumbnails, each labelled; a tap tells the listener its position.
 */
public class Axtoralui1 extends HorizontalScrollView {
	private OnItemLockedListener listener;

	public Axtoralui1(Context context, AttributeSet attrs) { super(context, attrs); }

	public void setOnItemLockedListener(OnItemLockedListener l) { listener = l; }

	/**
	 * One thumbnail per type, a fifth of the screen width wide, showing thumb until the loader
	 * fills it with that filter. The views take this view's context, which the loader's worker
	 * needs to be the Activity; context goes to the loader.
	 */
	public void loadFilters(Context context, FilterLoader loader, Bitmap thumb, String key, ArrayList names, Point screen, FilterType[] types) {
		LinearLayout row = new LinearLayout(getContext());
		int side = screen.x / 5;
		for (int i = 0; i < types.length; i++) {
			final int position = i;
			LinearLayout item = new LinearLayout(getContext());
			item.setOrientation(LinearLayout.VERTICAL);
			FrameLayout box = new FrameLayout(getContext());
			ImageView image = new ImageView(getContext());
			image.setImageBitmap(thumb);
			image.setTag(types[i]);
			image.setOnClickListener(v -> listener.onItemSelected(position));
			ProgressBar progress = new ProgressBar(getContext());
			box.addView(image, side, side);
			box.addView(progress, new FrameLayout.LayoutParams(side / 2, side / 2, Gravity.CENTER));
			TextView label = new TextView(getContext());
			label.setText((String) names.get(i));
			item.addView(box);
			item.addView(label);
			row.addView(item);
			loader.loadInto(types[i], key, context, image, progress);
		}
		removeAllViews();
		addView(row);
	}
}
