/*
 * When the view it is set on is clicked, this listener dismisses the dialog passed to its
 * constructor; it also keeps the owner activity.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it was built with. */
class ExitCancelListener implements View.OnClickListener {
	final MainActivity owner;
	private final Dialog dialog;

	ExitCancelListener(MainActivity activity, Dialog dialog1) {
		owner = activity;
		dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
