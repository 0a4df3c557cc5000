package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Dialog;
import android.view.View;

/** Takes taps on the promo panel so they do not reach the closing layout behind it. */
class AppPromoLayoutListener implements View.OnClickListener {
	final MainActivity owner;
	final Dialog dialog;

	AppPromoLayoutListener(MainActivity activity, Dialog dialog1) {
		owner = activity;
		dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
	}
}
