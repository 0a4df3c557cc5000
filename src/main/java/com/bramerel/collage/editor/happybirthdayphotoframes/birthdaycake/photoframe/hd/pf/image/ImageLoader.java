package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image;

import android.content.Context;
import android.graphics.Bitmap;

// SKELETON: helper B replaces
public class ImageLoader {
	public static Bitmap loadScaledBitmap(Context context, int width, int height, boolean keepAspect, Bitmap.Config config, String path) { return null; }
}
