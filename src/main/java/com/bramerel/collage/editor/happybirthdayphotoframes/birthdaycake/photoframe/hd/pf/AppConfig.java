package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide settings of the home screen: names, the ad page base and the store links.
 */
public class AppConfig {
	public static String appName;
	/** The ad page ships as an asset, so no server is needed. */
	public static String adUrl = "file:///android_asset/";
	public static String accountName = "Bramerel Apps";
	public static String moreAppsUrl = "market://search?q=pub:" + accountName;
	public static int clickCount = 0;

	public static void resetCounters() {
		clickCount = 0;
	}

	/** True when there is an active network that is connected. */
	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
