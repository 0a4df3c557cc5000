package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;

// SKELETON: helper A replaces (keep buildUrl)
public class ShareActivity extends Activity {
	/** Returns the given address as a base that ends in "/". */
	public static String buildUrl(String base) {
		return base.endsWith("/") ? base : base + "/";
	}
}
