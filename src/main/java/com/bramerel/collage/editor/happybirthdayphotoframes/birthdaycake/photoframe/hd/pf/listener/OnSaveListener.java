package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.listener;

/** Told the path of an image once it is written. */
public interface OnSaveListener {
	void onSaved(String path);
}
