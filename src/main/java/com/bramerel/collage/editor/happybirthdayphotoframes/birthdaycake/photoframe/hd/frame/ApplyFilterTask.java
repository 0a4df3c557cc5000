package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.os.AsyncTask;

// SKELETON: helper B replaces
class ApplyFilterTask extends AsyncTask<Object, Void, Object> {
	ApplyFilterTask(fitersXpoetrasajp1 owner) { }
	@Override protected Object doInBackground(Object... v) { return null; }
}
