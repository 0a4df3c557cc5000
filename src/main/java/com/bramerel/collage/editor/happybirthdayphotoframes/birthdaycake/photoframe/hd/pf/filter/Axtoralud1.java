package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

// SKELETON: helper B replaces
public class Axtoralud1 extends ImageView {
	public Axtoralud1(Context context, AttributeSet attrs) { super(context, attrs); }
	public Bitmap getResultBitmap() { return null; }
}
