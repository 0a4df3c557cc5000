package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.listener.OnSaveListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the bitmap as a PNG in the app's cache, then tells the activity (an OnSaveListener) its
 * path on the UI thread; the path is null when writing failed.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
	private final Activity activity;
	private final Bitmap bitmap;

	public SaveImageTask(Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected String doInBackground(Void... v) {
		File file = new File(activity.getCacheDir(), "filtered_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getPath() : null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String path) {
		((OnSaveListener) activity).onSaved(path);
	}
}
