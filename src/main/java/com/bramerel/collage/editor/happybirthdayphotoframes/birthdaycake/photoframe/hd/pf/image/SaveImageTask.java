package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

// SKELETON: helper B replaces
public class SaveImageTask extends AsyncTask<Void, Void, String> {
	public SaveImageTask(Activity activity, Bitmap bitmap) { }
	@Override protected String doInBackground(Void... v) { return null; }
}
