package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes finished pictures where My creations looks for them.
 */
public class ImageSaver {
	/**
	 * Scales the bitmap to width x height and writes it as external storage's
	 * dcim/&lt;app_name&gt;/&lt;name&gt;.PNG; returns whether it was written.
	 */
	public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) {
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + context.getString(R.string.app_name));
		folder.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".PNG"))) {
			return Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
