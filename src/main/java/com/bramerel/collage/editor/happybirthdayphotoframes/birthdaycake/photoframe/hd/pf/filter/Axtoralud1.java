package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture with the chosen filter applied.
 */
public class Axtoralud1 extends ImageView {
	public Axtoralud1(Context context, AttributeSet attrs) { super(context, attrs); }

	/** The bitmap shown, or null before one is set. */
	public Bitmap getResultBitmap() {
		return getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getDrawable()).getBitmap() : null;
	}
}
