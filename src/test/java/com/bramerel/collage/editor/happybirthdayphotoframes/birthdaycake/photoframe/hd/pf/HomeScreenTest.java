/*
 * Robolectric tests that start MainActivity with storage-write permission granted, then press its
 * buttons, dialogs and back key and check the intents, dialogs, toasts and broadcasts that follow.
 * The helpers click a view by id, take the next started intent, build the follow-on activity from
 * such an intent after checking its target class, and read text or drawable resource ids out of a
 * view tree. Started intents are taken off a queue in order, so each test reads them right after
 * the click that should cause them. An assertNull on next() then shows that nothing further was
 * started.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.slider.ImageResources.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's jobs, from MainActivity as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * The five arrays are parallel: index k in each describes the same promo entry, and the loops
	 * in start, photoCollageListsMoreApps and promoEntries rely on that shared order.
	 */
	static String[] TITLES = { title1, title2, title3, title4, title5, title6 };
	static String[] DESCS = { description1, description2, description3, description4, description5, description6 };
	static String[] URLS = { url1, url2, url3, url4, url5, url6 };
	static int[] BANNERS = { banner1, banner2, banner3, banner4, banner5, banner6 };
	static int[] ICONS = { icon1, icon2, icon3, icon4, icon5, icon6 };
	/**
	 * Rebuilt by launch before each test; back replaces it with a fresh instance once the first
	 * one has finished.
	 */
	private MainActivity a;

	@Before
	public void launch() {
		// Granted before the activity is built so setup runs with write access; permission revokes
		// it afterwards to reach the request path.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void click(int id) {
		// performClick returns true only when a click listener ran, so this also checks that the
		// view has a listener.
		assertTrue(a.findViewById(id).performClick());
	}

	private Intent next() {
		// Each call removes the intent it returns, so the next call gives the following intent, or
		// null when none is left.
		return shadowOf(a).getNextStartedActivity();
	}

	private static Activity open(Class<? extends Activity> type, Intent intent) {
		// Fails here if the intent targets another class, before any activity is built from it.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static ViewGroup content(Activity activity) {
		// The first child of android.R.id.content is the layout the activity set as its content,
		// so callers can index into it by child position.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static int resId(View root, int id) {
		// Robolectric records which resource a drawable was created from, so images are compared
		// by resource id rather than by pixels.
		return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private void offline() {
		// A null active network makes the app's connectivity check see no connection.
		shadowOf(a.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	@Test
	public void start() throws Exception {
		String page = a.getPackageName() + ".html";
		// The ad web view should load the base ad url followed by the package name plus ".html";
		// opening the asset of that name throws if the page is not bundled.
		assertEquals(AppConfig.adUrl + page, shadowOf((WebView) a.findViewById(R.id.adswebviews)).getLastLoadedUrl());
		a.getAssets().open(page).close();
		// The parent of the rate button is the side panel that also holds the six names and the
		// account name.
		View panel = (View) a.findViewById(R.id.liourateaps).getParent();
		int[] names = { R.id.nameone, R.id.nametwo, R.id.namethree, R.id.namefour, R.id.namefive, R.id.namesix };
		for (int k = 0; k < 6; k++) {
			assertEquals(TITLES[k], text(panel, names[k]));
		}
		assertEquals(AppConfig.accountName, text(panel, R.id.Acountnametxtvws));
		// A non-null animation shows the gift button was animated at startup.
		assertNotNull(a.findViewById(R.id.giftBtn).getAnimation());
		List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
		assertEquals(1, sent.size());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.get(0).getAction());
		// A second launch must not broadcast another shortcut request, so the count stays at one.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(1, shadowOf(a.getApplication()).getBroadcastIntents().size());
	}

	@Test
	public void permission() {
		// Denied after launch, so only the click path sees the missing permission.
		shadowOf(a.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
		click(R.id.cascadingcollage);
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
		// The permission request must be the only activity started by the click.
		assertNull(next());
		String[] asked = { WRITE_EXTERNAL_STORAGE };
		assertArrayEquals(asked, shadowOf(a).getLastRequestedPermission().requestedPermissions);
		for (int button : new int[] { R.id.btnpemrios, R.id.okaypermionsd }) {
			// Each pass reports a denial (-1) for request code 1, which should raise a dialog that
			// the given button dismisses.
			a.onRequestPermissionsResult(1, asked, new int[] { -1 });
			Dialog d = ShadowDialog.getLatestDialog();
			assertTrue(d.isShowing());
			d.findViewById(button).performClick();
			assertFalse(d.isShowing());
		}
		// Between them the two buttons start exactly one activity: the app-details settings screen
		// for this package.
		Intent settings = next();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:" + a.getPackageName(), settings.getDataString());
		assertNull(next());
	}

	@Test
	public void photoCollageListsMoreApps() {
		click(R.id.photocollage);
		Activity more = open(MoreAppsActivity.class, next());
		ViewGroup list = content(more);
		for (int k = 0; k < 6; k++) {
			TextView entry = (TextView) list.getChildAt(k);
			assertEquals(TITLES[k], entry.getText().toString());
			// Index 0 of getCompoundDrawables is the left drawable, which should be the entry's
			// icon.
			assertEquals(ICONS[k], shadowOf(entry.getCompoundDrawables()[0]).getCreatedFromResId());
			entry.performClick();
			// Tapping each entry should start a VIEW intent for that entry's url.
			Intent view = shadowOf(more).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(URLS[k], view.getDataString());
		}
	}

	@Test
	public void myCreations() throws Exception {
		click(R.id.myphotocrations);
		// No pictures have been saved yet, and tapping the second child of this screen finishes
		// it.
		Activity none = open(CreateGalleryActivity.class, next());
		content(none).getChildAt(1).performClick();
		assertTrue(none.isFinishing());
		// Pictures live in dcim/<app name> under external storage; a "temp" subfolder sits beside
		// one PNG, and the grid count of 1 shows the folder is not listed.
		File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + a.getString(R.string.app_name));
		new File(dir, "temp").mkdirs();
		File file = new File(dir, "one.PNG");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// 40 by 30, so width and height can be told apart in the later checks.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(R.id.linyer7);
		Activity gallery = open(GalleryActivity.class, next());
		GridView grid = (GridView) content(gallery);
		assertEquals(1, grid.getCount());
		grid.performItemClick(null, 0, 0);
		Activity share = open(ShareActivity.class, shadowOf(gallery).getNextStartedActivity());
		ViewGroup screen = content(share);
		assertEquals(40, ((BitmapDrawable) ((ImageView) screen.getChildAt(0)).getDrawable()).getBitmap().getWidth());
		screen.getChildAt(1).performClick();
		// The started intent carries the SEND intent in its EXTRA_INTENT extra.
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		// Decoding through the content resolver gives height 30, so the uri serves the saved
		// picture.
		assertEquals(30, BitmapFactory.decodeStream(share.getContentResolver().openInputStream(uri)).getHeight());
	}

	@Test
	public void fourCollageStyles() {
		int[] buttons = { R.id.cascadingcollage, R.id.instasquarecollage, R.id.scrapbookcollage, R.id.linyer6 };
		// Expected short class names under ".casscading.", matched to buttons by index.
		String[] styles = { "Pcecadnameacts", "Pceinstacolgnames", "Pcescrapbokcollagenams", "Pcephotoeditornameca" };
		for (int k = 0; k < 4; k++) {
			// Cleared before each click, so the non-null check proves that this click set the
			// blurred bitmap.
			BitmapStore.blurBitmap = null;
			click(buttons[k]);
			assertEquals(".casscading." + styles[k], next().getComponent().getShortClassName());
			assertNotNull(BitmapStore.blurBitmap);
		}
	}

	@Test
	public void panel() {
		View panel = (View) a.findViewById(R.id.liourateaps).getParent();
		// The menu button is the first child of the gift button's parent.
		View menu = ((ViewGroup) a.findViewById(R.id.giftBtn).getParent()).getChildAt(0);
		assertFalse(panel.isShown());
		menu.performClick();
		assertTrue(panel.isShown());
		click(R.id.textvierateaps);
		// The rate button hides the panel and opens the store page for this package.
		assertFalse(panel.isShown());
		assertEquals("market://details?id=" + a.getPackageName(), next().getDataString());
		click(R.id.slidermoreaps);
		assertEquals(AppConfig.moreAppsUrl, next().getDataString());
		click(R.id.shreappimages);
		Intent text = next();
		assertEquals(Intent.ACTION_SEND, text.getAction());
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
		offline();
		// Offline, this button should only show a toast and start nothing.
		click(R.id.liourateaps);
		assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
		assertNull(next());
	}

	/**
	 * Checks one promo dialog: its text and images, that install closes it and opens the url, and
	 * on a second opening that tapping the inner view keeps it open while tapping the outer view
	 * closes it.
	 */
	private void promo(int view, String title, String description, int banner, int icon, String url) {
		click(view);
		Dialog d = ShadowDialog.getLatestDialog();
		View root = d.findViewById(R.id.mainsliderunshow);
		assertEquals(title, text(root, R.id.namtextnames));
		assertEquals(description, text(root, R.id.descriptions));
		assertEquals(banner, resId(root, R.id.banerimgviwr));
		assertEquals(icon, resId(root, R.id.imgviews));
		d.findViewById(R.id.installnames).performClick();
		assertFalse(d.isShowing());
		assertEquals(url, next().getDataString());
		click(view);
		d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.libayoiters).performClick();
		assertTrue(d.isShowing());
		d.findViewById(R.id.mainsliderunshow).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void promoEntries() {
		// The clickable view differs per row (layout, image, text, icon), but the data stays
		// index-aligned with the arrays.
		int[] rows = { R.id.outerlinyerone, R.id.imgtwo, R.id.namethree, R.id.linfour, R.id.iconfive, R.id.iconsix };
		for (int k = 0; k < 6; k++) {
			promo(rows[k], TITLES[k], DESCS[k], BANNERS[k], ICONS[k], URLS[k]);
		}
	}

	@Test
	public void gift() {
		// The gift button shows the same dialog with the more-apps values.
		promo(R.id.giftBtn, moreAppsTitle, moreAppsDescription, moreAppsBanner, moreAppsIcon,
				AppConfig.moreAppsUrl);
	}

	@Test
	public void back() {
		// With a network, back finishes the activity and starts ExitActivity; the same intent then
		// builds two exit screens, one for each choice.
		a.onBackPressed();
		assertTrue(a.isFinishing());
		Intent exit = next();
		Activity no = open(ExitActivity.class, exit);
		// Child 2 returns to MainActivity and finishes, while child 1 only finishes.
		content(no).getChildAt(2).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());
		assertTrue(no.isFinishing());
		Activity yes = open(ExitActivity.class, exit);
		content(yes).getChildAt(1).performClick();
		assertTrue(yes.isFinishing());
		assertNull(shadowOf(yes).getNextStartedActivity());
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Offline, back shows an exit dialog instead; cancel keeps the activity running, and only
		// okay finishes it, starting nothing.
		offline();
		for (int button : new int[] { R.id.canslealert, R.id.okayalert }) {
			a.onBackPressed();
			Dialog d = ShadowDialog.getLatestDialog();
			assertEquals(a.getString(R.string.Descriptionexitapp), text(d.getWindow().getDecorView(), R.id.detailinfoalert));
			assertFalse(a.isFinishing());
			d.findViewById(button).performClick();
		}
		assertTrue(a.isFinishing());
		assertNull(next());
	}

	@Test
	public void interstitial() {
		// An interstitial must already be loaded when the app has started.
		assertTrue(a.interstitialAd.isLoaded());
		List<String> calls = new ArrayList<>();
		a.interstitialAd.setAdListener(new AdListenerImpl(a) {
			@Override
			public void onAdOpened() {
				// peek leaves the intent queued; the name shows the next screen was already
				// started when the ad opened.
				calls.add("opened " + shadowOf(a).peekNextStartedActivity().getComponent().getShortClassName());
			}

			@Override
			public void onAdLoaded() {
				calls.add("loaded");
			}
		});
		click(R.id.myphotocrations);
		// The ad opens after CreateGalleryActivity is started, and only then does a new ad load.
		assertEquals(Arrays.asList("opened .CreateGalleryActivity", "loaded"), calls);
	}
}
