package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;

// SKELETON: helper B replaces
public class ImageSaver {
	public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) { return false; }
}
