package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import com.google.android.gms.ads.AdListener;

/** Starts loading the next interstitial once the shown one closes. */
class AdListenerImpl extends AdListener {
	final MainActivity owner;

	AdListenerImpl(MainActivity activity) {
		owner = activity;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
