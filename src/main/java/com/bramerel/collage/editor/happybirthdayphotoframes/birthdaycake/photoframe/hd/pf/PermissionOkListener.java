/*
 * Click handler for the permission dialog's settings button. It dismisses the dialog first, then
 * uses the owning activity both to start the settings screen and to supply the package name.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** Permission dialog's settings button: closes it and opens this app's settings page. */
class PermissionOkListener implements View.OnClickListener {
	final MainActivity owner;
	private final Dialog dialog;

	PermissionOkListener(MainActivity activity, Dialog dialog1) {
		owner = activity;
		dialog = dialog1;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		// The Uri has scheme package and this app's package name as its body, which is the form
		// this settings action takes to pick one app's page.
		owner.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", owner.getPackageName(), null)));
	}
}
