/*
 * Passes a click on to the home screen's showSliderDialog.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.view.View;

/** Gift button: opens the more-apps dialog. */
class GiftClickListener implements View.OnClickListener {
	final MainActivity owner;

	GiftClickListener(MainActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View view) {
		owner.showSliderDialog();
	}
}
