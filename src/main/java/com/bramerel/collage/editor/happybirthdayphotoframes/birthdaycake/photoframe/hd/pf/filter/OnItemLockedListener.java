package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

/** Told which thumbnail of the filter strip was tapped. */
public interface OnItemLockedListener {
	void onItemSelected(int position);
}
