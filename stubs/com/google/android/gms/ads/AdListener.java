// Stand-in for the ads library's listener (no ad server here): the callbacks the stand-in ads make.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
