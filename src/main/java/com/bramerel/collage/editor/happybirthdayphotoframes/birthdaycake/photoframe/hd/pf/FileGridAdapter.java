/*
 * Shows a list of files in a grid. Count and items come straight from the list, and item ids are
 * positions. Each cell is an ImageView 200 px tall and centre-cropped, showing its file loaded
 * through ImageLoader at 200 by 200.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * A grid of image files, each shown as a small sampled thumbnail; the item is the file itself.
 */
public class FileGridAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * The list is kept exactly as the caller passed it, not copied.
	 */
	private final List<File> files;

	public FileGridAdapter(Context context, List<File> files) {
		this.context = context;
		this.files = files;
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public File getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is. Only a new cell gets its layout params and scale
		// type.
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(context);
			view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// The thumbnail is decoded again on every getView call, on the calling thread, and this
		// includes recycled cells.
		view.setImageBitmap(ImageLoader.loadScaledBitmap(context, 200, 200, true, null, getItem(position).getPath()));
		return view;
	}
}
