package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.graphics.Bitmap;

/**
 * Hands the placeholder photo from the home screen to the collage editor.
 */
public class BitmapStore {
	public static Bitmap blurBitmap;
}
