/*
 * Dismisses the promo dialog first, then asks the owner activity to open the stored url with an
 * ACTION_VIEW intent, so the app that handles that url comes to the front.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Promo install button: closes the dialog and opens the entry's url. */
class AppPromoInstallListener implements View.OnClickListener {
	final MainActivity owner;
	private final Dialog dialog;
	private final String url;

	AppPromoInstallListener(MainActivity activity, Dialog dialog1, String url1) {
		owner = activity;
		dialog = dialog1;
		url = url1;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
