package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files no larger than needed.
 */
public class ImageLoader {
	/**
	 * Decodes the file sampled down by powers of two while it stays at least width x height (or, with
	 * keepAspect false, while either side does); config null leaves the decoder its own choice.
	 */
	public static Bitmap loadScaledBitmap(Context context, int width, int height, boolean keepAspect,
			Bitmap.Config config, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (keepAspect ? options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height
				: options.outWidth / (sample * 2) >= width || options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		if (config != null) {
			options.inPreferredConfig = config;
		}
		return BitmapFactory.decodeFile(path, options);
	}
}
