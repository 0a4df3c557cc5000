package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.view.View;

/** Offline exit dialog's OK: finishes the home screen. */
class ExitOkListener implements View.OnClickListener {
	final MainActivity owner;

	ExitOkListener(MainActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}
}
