/*
 * Runs the home screen. onCreate measures the display and, only when AppConfig.isOnline reports a
 * connection, loads a remote promo page into a WebView and requests a banner ad. It routes every
 * collage tile and its surrounding layout to the single onClick dispatcher, starts loading an
 * interstitial, and on first launch broadcasts a launcher shortcut request. onClick checks the
 * storage permission before each editor launch, resets the AppConfig counters and starts the
 * matching activity. The slider panel wired in setupSliderViews sends its rate, share, more-apps
 * and six promo entries through the same dispatcher. Back navigation opens ExitActivity when
 * online and an in-place exit dialog when offline.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.slider.ImageResources;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.slider.SliderDialogHelper;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading.Pcecadnameacts;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading.Pceinstacolgnames;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading.Pcephotoeditornameca;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading.Pcescrapbokcollagenams;

import java.io.File;

public class MainActivity extends Activity implements OnClickListener {

	/**
	 * Overwritten in onCreate with the default display size, so 500 holds only until then. The
	 * fields are public and static, so any class can read them once onCreate has run.
	 */
	public static int screenWidth = 500, screenHeight = 500;
	private LinearLayout outerLayoutOne, iconTwoLayout, iconThreeLayout,
			fourLayout, iconFiveLayout, iconSixLayout;
	private ImageView rateAppImage, shareAppImage, moreAppsIcon, iconOne,
			imageTwo, imageThree, imageFour, imageFive, imageSix;
	private TextView rateAppText, shareAppText, moreAppsText, nameOne,
			nameTwo, nameThree, nameFour, nameFive, nameSix,accountNameText;

	/**
	 * Assigned in onCreate on both the online and offline paths, so the lifecycle methods below
	 * reach the same view whether or not an ad was requested.
	 */
	private AdView bannerAdView;
	/**
	 * Created and first loaded in onCreate. The only place it is shown is the my-creations branch
	 * of onClick, through showInterstitial.
	 */
	InterstitialAd interstitialAd;
	LinearLayout photoCollageLayout, textCollageLayout, cascadingCollageLayout,
			instaSquareCollageLayout, scrapbookCollageLayout,
			photoStickerCollageLayout, myCreationsLayout;
	ImageView giftButton;
	/**
	 * Default shared preferences. They hold the "isAppInstalled" flag that limits shortcut
	 * creation to the first launch.
	 */
	private SharedPreferences prefs;
	private WebView adWebView;
	private ImageView photoCollageButton, textCollageButton,
			cascadingCollageButton, instaSquareCollageButton,
			scrapbookCollageButton, photoStickerCollageButton,
			myPhotoCreationsButton;
	/**
	 * Built by setupSliderViews at the end of onCreate. myslider, the slider branches of onClick
	 * and showAppPromoDialog all call show() on it.
	 */
	private SliderDialogHelper sliderHelper;
	private LinearLayout rateAppLayout, shareAppLayout, moreAppsLayout;
	/**
	 * Mirrors the "isAppInstalled" preference read in onCreate.
	 */
	private boolean appInstalled = false;
	long lastClickTime = 0L;
	static {
		// Fallback ImageResources size set at class load. setupSliderViews replaces both values
		// with the real display size before the promo dialogs use them for layout heights.
		ImageResources.screenWidth = 480;
		ImageResources.screenHeight = 800;
	}
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, which look views up in it.
		setContentView(R.layout.loadasdd1);

		// Cached so onClick can build the folder path for saved creations from the app name.
		AppConfig.appName = getResources().getString(R.string.app_name);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// Any exception thrown while setting up the WebView is swallowed, so a missing view or a
		// failed setup still lets the rest of onCreate run.
		try {
			adWebView = (WebView) findViewById(R.id.adswebviews);

			if (AppConfig.isOnline(getApplicationContext())) {

				// Overview mode combined with a wide viewport scales the loaded page to fit the
				// view's width.
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);

				// The URL is the result of ShareActivity.buildUrl for AppConfig.adUrl, followed by
				// the package name and ".html". Package "a.b" therefore loads "<built
				// base>a.b.html", one page per package.
				String Url = ShareActivity.buildUrl(AppConfig.adUrl)
						+ getPackageName() + ".html";
				adWebView.loadUrl(Url);

				// A transparent background lets the activity layout show through wherever the page
				// draws nothing.
				adWebView.setBackgroundColor(Color.TRANSPARENT);

				adWebView.setVisibility(View.VISIBLE);
			} else {
				// GONE rather than INVISIBLE, so the offline WebView takes up no layout space.
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		// Connectivity is checked again here, independently of the WebView block above.
		if (AppConfig.isOnline(getApplicationContext())) {
			bannerAdView = (AdView) findViewById(R.id.mainLayout1);
			// The request registers one test device and flags child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			bannerAdView.loadAd(adRequest);
		} else {
			bannerAdView = (AdView) findViewById(R.id.mainLayout1);
			// Offline, the banner stays in the layout but collapses to zero height, and no ad is
			// requested.
			bannerAdView.getLayoutParams().height = 0;
		}

		giftButton = (ImageView) findViewById(R.id.giftBtn);
		photoCollageButton = (ImageView) findViewById(R.id.photocollage);
		textCollageButton = (ImageView) findViewById(R.id.textcollage);
		cascadingCollageButton = (ImageView) findViewById(R.id.cascadingcollage);
		instaSquareCollageButton = (ImageView) findViewById(R.id.instasquarecollage);
		scrapbookCollageButton = (ImageView) findViewById(R.id.scrapbookcollage);
		photoStickerCollageButton = (ImageView) findViewById(R.id.photostickercollage);
		myPhotoCreationsButton = (ImageView) findViewById(R.id.myphotocrations);

		photoCollageLayout = (LinearLayout) findViewById(R.id.linyer1);
		textCollageLayout = (LinearLayout) findViewById(R.id.linyer2);
		cascadingCollageLayout = (LinearLayout) findViewById(R.id.linyer3);
		instaSquareCollageLayout = (LinearLayout) findViewById(R.id.linyer4);
		scrapbookCollageLayout = (LinearLayout) findViewById(R.id.linyer5);
		photoStickerCollageLayout = (LinearLayout) findViewById(R.id.linyer6);
		myCreationsLayout = (LinearLayout) findViewById(R.id.linyer7);

		Animation btnAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animation);
		// The gift button runs the animation from R.anim.animation. Its clicks go to
		// GiftClickListener, not to onClick.
		giftButton.startAnimation(btnAnimation);

		giftButton.setOnClickListener(new GiftClickListener(this));
		// Both the icon and the surrounding layout of each tile go to onClick, which matches
		// either id.
		photoCollageButton.setOnClickListener(this);
		textCollageButton.setOnClickListener(this);
		cascadingCollageButton.setOnClickListener(this);
		instaSquareCollageButton.setOnClickListener(this);
		scrapbookCollageButton.setOnClickListener(this);
		photoStickerCollageButton.setOnClickListener(this);
		myPhotoCreationsButton.setOnClickListener(this);

		photoCollageLayout.setOnClickListener(this);
		textCollageLayout.setOnClickListener(this);
		cascadingCollageLayout.setOnClickListener(this);
		instaSquareCollageLayout.setOnClickListener(this);
		scrapbookCollageLayout.setOnClickListener(this);
		photoStickerCollageLayout.setOnClickListener(this);
		myCreationsLayout.setOnClickListener(this);

		// Loading starts here so an ad may already be ready when showInterstitial runs.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// AdListenerImpl receives the interstitial's events and holds a reference to this
		// activity.
		AdListener adListener = new AdListenerImpl(this);
		interstitialAd.setAdListener(adListener);
		loadInterstitialAd();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// On first launch the key is missing and reads as false. The shortcut is created and the
		// flag is stored as true, so later launches skip this block.
		appInstalled = prefs.getBoolean("isAppInstalled", false);
		if (!appInstalled) {
			createShortcut();

			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isAppInstalled", true);
			// commit writes synchronously, so the flag is saved before onCreate continues.
			editor.commit();
		}
		// Must run after setContentView, because it looks up the slider views in the same layout.
		// It also replaces the static ImageResources screen size.
		setupSliderViews();
	}
	/**
	 * Public with a single View parameter, the signature a layout's onClick attribute calls. Any
	 * exception from show() is ignored.
	 */
	public void myslider(View v)
	{
		try{
			sliderHelper.show();
		}catch(Exception e)
		{
		}
	}

	/**
	 * Builds a launcher broadcast carrying the app name, the icon resource and a target intent.
	 * The "duplicate" extra set to false asks the launcher not to add a second copy.
	 */
	public void createShortcut() {
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		Parcelable icon = Intent.ShortcutIconResource.fromContext(
				getApplicationContext(), R.drawable.appicon);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

		// The shortcut reopens this activity.
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

		sendBroadcast(shortcutIntent);

	}

	@Override
	public void onClick(View v) {
		// Each branch matches either the tile's image id or its layout id. When
		// checkStoragePermission returns false, the editor branches do nothing more. The
		// permission request it starts is answered in onRequestPermissionsResult, and the user
		// must tap again after granting.
		if (v.getId() == R.id.photocollage || v.getId() == R.id.linyer1) {
			if (checkStoragePermission()) {
				AppConfig.resetCounters();
				// Editor launches also set clickCount to 0, on top of resetCounters.
				AppConfig.clickCount = 0;

				Intent intent = new Intent(MainActivity.this,
						MoreAppsActivity.class);
				startActivity(intent);
			}
		} else if (v.getId() == R.id.myphotocrations || v.getId() == R.id.linyer7) {

			if (checkStoragePermission()) {
				AppConfig.resetCounters();
				// The path is the external storage root plus "/dcim/" plus the app name, for
				// example root "/storage/emulated/0" with app name "X" gives
				// "/storage/emulated/0/dcim/X/". GalleryActivity opens only when the folder exists
				// and lists at least one entry; otherwise CreateGalleryActivity opens.
				File f = new File(Environment.getExternalStorageDirectory()
						+ "/dcim/" + AppConfig.appName + "/");
				if (f.exists()) {
					if (f.listFiles().length > 0) {
						Intent intent = new Intent(MainActivity.this,
								GalleryActivity.class);
						startActivity(intent);
						// In all three cases the interstitial is shown right after the target
						// activity starts.
						showInterstitial();
					} else {
						Intent intent = new Intent(MainActivity.this,
								CreateGalleryActivity.class);
						startActivity(intent);
						showInterstitial();
					}
				} else {
					Intent intent = new Intent(MainActivity.this,
							CreateGalleryActivity.class);
					startActivity(intent);
					showInterstitial();
				}
			}
		} else if ((v.getId() == R.id.textcollage) || (v.getId() == R.id.linyer2)) {

			if (checkStoragePermission()) {
				AppConfig.resetCounters();
			}

		} else if (v.getId() == R.id.cascadingcollage || v.getId() == R.id.linyer3) {
			if (checkStoragePermission()) {
				AppConfig.resetCounters();

				 // Decodes the blur drawable into the shared BitmapStore.blurBitmap before the
				 // editor starts, so the next activity finds it set. Each launch replaces the
				 // previous bitmap.
				 BitmapStore.blurBitmap = BitmapFactory.decodeResource(MainActivity.this.getResources(), R.drawable.blur);
				AppConfig.clickCount = 0;

				Intent intent = new Intent(MainActivity.this,
						 Pcecadnameacts.class);
				startActivity(intent);
			}
		} else if ((v.getId() == R.id.instasquarecollage) || v.getId() == R.id.linyer4) {
			if (checkStoragePermission()) {
				AppConfig.resetCounters();

				 BitmapStore.blurBitmap = BitmapFactory.decodeResource(MainActivity.this.getResources(), R.drawable.blur);
				AppConfig.clickCount = 0;

				Intent intent = new Intent(MainActivity.this,
						 Pceinstacolgnames.class);
				startActivity(intent);
			}
		} else if (v.getId() == R.id.scrapbookcollage || v.getId() == R.id.linyer5) {

			if (checkStoragePermission()) {
				AppConfig.resetCounters();

				 BitmapStore.blurBitmap = BitmapFactory.decodeResource(MainActivity.this.getResources(), R.drawable.blur);
				AppConfig.clickCount = 0;

				Intent intent = new Intent(MainActivity.this,
						 Pcescrapbokcollagenams.class);
				startActivity(intent);
			}
		} else if (v.getId() == R.id.photostickercollage || v.getId() == R.id.linyer6) {

			if (checkStoragePermission()) {
				AppConfig.resetCounters();

				 BitmapStore.blurBitmap = BitmapFactory.decodeResource(MainActivity.this.getResources(), R.drawable.blur);
				AppConfig.clickCount = 0;

				Intent intent = new Intent(MainActivity.this,
						 Pcephotoeditornameca.class);
				startActivity(intent);
			}
		} else if (v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps) {
			// Each slider branch first calls sliderHelper.show() and then acts. Here the store
			// page opens through the market scheme, and if no activity can handle it the exception
			// is dropped. Offline, only a toast appears.
			sliderHelper.show();
			if (AppConfig.isOnline(getApplicationContext())) {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews) {
			sliderHelper.show();
			if (AppConfig.isOnline(getApplicationContext())) {

				try {
					Intent viewIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(AppConfig.moreAppsUrl));
					startActivity(viewIntent);
				} catch (Exception e) {

				}
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Connect Internet....", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves) {
			sliderHelper.show();
			try {

				// The shared text is the app name plus ":-\n", the fixed message, a newline and
				// the store link ending in this package name. Any failure shows an error toast
				// instead.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				share.setType("text/plain");

				String ShareSub = getResources().getString(R.string.app_name)
						+ ":-\n";
				String ShareBody = "create your photo frame with this awesome application. Please download via below link. ";
				ShareBody = ShareBody + "\n" + "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				share.putExtra(Intent.EXTRA_TEXT, (ShareSub + ShareBody));

				startActivity(share);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone) {
			// Slot N's layout, icon and name all open the dialog with ImageResources titleN,
			// descriptionN, urlN, bannerN and iconN. The six branches differ only in N.
			showAppPromoDialog(ImageResources.title1,
					ImageResources.description1, ImageResources.url1,
					ImageResources.banner1, ImageResources.icon1);
		} else if (v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo) {
			showAppPromoDialog(ImageResources.title2,
					ImageResources.description2, ImageResources.url2,
					ImageResources.banner2, ImageResources.icon2);
		} else if (v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree) {
			showAppPromoDialog(ImageResources.title3,
					ImageResources.description3, ImageResources.url3,
					ImageResources.banner3, ImageResources.icon3);
		} else if (v.getId() == R.id.linfour || v.getId() == R.id.imgfour|| v.getId() == R.id.namefour) {
			showAppPromoDialog(ImageResources.title4,
					ImageResources.description4, ImageResources.url4,
					ImageResources.banner4, ImageResources.icon4);
		} else if (v.getId() == R.id.iconfive|| v.getId() == R.id.imgfive|| v.getId() == R.id.namefive) {
			showAppPromoDialog(ImageResources.title5,
					ImageResources.description5, ImageResources.url5,
					ImageResources.banner5, ImageResources.icon5);
		} else if (v.getId() == R.id.iconsix|| v.getId() == R.id.imgsix|| v.getId() == R.id.namesix) {
			showAppPromoDialog(ImageResources.title6,
					ImageResources.description6, ImageResources.url6,
					ImageResources.banner6, ImageResources.icon6);
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, because checkStoragePermission requests a single
		// permission. A denial opens the explanation dialog, while an empty result array shows
		// nothing. requestCode is not examined.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	private void showPermissionDialog() {
		// A full-screen, untitled dialog with a transparent window. Touching outside does not
		// close it, so the user leaves through one of the two buttons, whose listeners receive the
		// dialog.
		final Dialog dialogs = new Dialog(MainActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogs.setContentView(R.layout.loadasdw1);

		dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogs.setCanceledOnTouchOutside(false);

		Button settingButton = (Button) dialogs
				.findViewById(R.id.btnpemrios);
		Button cancelButton = (Button) dialogs
				.findViewById(R.id.okaypermionsd);
		settingButton.setOnClickListener(new PermissionOkListener(MainActivity.this,	dialogs));
		cancelButton.setOnClickListener(new PermissionCancelListener(MainActivity.this, dialogs));
		dialogs.show();
	}

	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		// Below API 23 (M) the method always returns true, since those versions have no runtime
		// permissions. On M and above it returns false and fires a request with code 1 when the
		// permission is not yet granted.
		boolean value = true;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
				value = false;
			}
		}
		return value;

	}
	@Override
	public void onPause() {
		// The banner is paused before super.onPause. onResume resumes it after super.onResume, and
		// onDestroy destroys it before super.onDestroy.
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdView != null) {
			bannerAdView.resume();
		}

	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		super.onDestroy();
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {
		// Online, ExitActivity starts with the clear-task and clear-top flags and this activity
		// finishes. Offline, a confirmation dialog opens and the activity stays.
		if (AppConfig.isOnline(getApplicationContext())) {
			Intent exitIntent = new Intent(getApplicationContext(), ExitActivity.class);
			exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(exitIntent);
			finish();
		} else {
			showExitDialog();
		}
	}

	private void showInterstitial() {
		// When no ad is ready, this starts a load instead of showing one. The ad is not shown
		// automatically once that load finishes; a later call must show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// A load is skipped when an ad is already loaded, so a ready ad is not replaced. There is
		// no null check here, so interstitialAd must already be created, as onCreate does before
		// its first call.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@SuppressLint("NewApi")
	private void setupSliderViews() {

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		display.getSize(size);
		// Replaces the 480x800 defaults from the static block with the real display size used by
		// the promo dialog heights.
		ImageResources.screenWidth = size.x;
		ImageResources.screenHeight = size.y;

		sliderHelper = new SliderDialogHelper(this);
		// The slider content layout is set here. The views below are looked up in the activity's
		// own layout.
		sliderHelper.setContentLayout(R.layout.loadxasdw1);
		rateAppLayout = (LinearLayout) findViewById(R.id.liourateaps);
		shareAppLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
		moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
		outerLayoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
		iconTwoLayout = (LinearLayout) findViewById(R.id.icotwo);
		iconThreeLayout = (LinearLayout) findViewById(R.id.iconthre);
		fourLayout = (LinearLayout) findViewById(R.id.linfour);
		iconFiveLayout = (LinearLayout) findViewById(R.id.iconfive);
		iconSixLayout = (LinearLayout) findViewById(R.id.iconsix);

		rateAppImage = (ImageView) findViewById(R.id.imgviweappsrta);
		moreAppsIcon = (ImageView) findViewById(R.id.moriconslider);
		shareAppImage = (ImageView) findViewById(R.id.shreappimages);

		iconOne = (ImageView) findViewById(R.id.iconone);
		imageTwo = (ImageView) findViewById(R.id.imgtwo);
		imageThree = (ImageView) findViewById(R.id.imgthree);
		imageFour = (ImageView) findViewById(R.id.imgfour);
		imageFive = (ImageView) findViewById(R.id.imgfive);
		imageSix = (ImageView) findViewById(R.id.imgsix);

		// Slot N shows ImageResources iconN and, further down, titleN, matching the data onClick
		// passes to showAppPromoDialog for the same slot.
		iconOne.setImageResource(ImageResources.icon1);
		imageTwo.setImageResource(ImageResources.icon2);
		imageThree.setImageResource(ImageResources.icon3);
		imageFour.setImageResource(ImageResources.icon4);
		imageFive.setImageResource(ImageResources.icon5);
		imageSix.setImageResource(ImageResources.icon6);

		moreAppsText = (TextView) findViewById(R.id.mortxtviews);
		shareAppText = (TextView) findViewById(R.id.shreapnameves);
		rateAppText = (TextView) findViewById(R.id.textvierateaps);

		nameOne = (TextView) findViewById(R.id.nameone);
		nameTwo = (TextView) findViewById(R.id.nametwo);
		nameThree = (TextView) findViewById(R.id.namethree);
		nameFour = (TextView) findViewById(R.id.namefour);
		nameFive = (TextView) findViewById(R.id.namefive);
		nameSix = (TextView) findViewById(R.id.namesix);
		accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);

		// The account name comes from AppConfig.
		accountNameText.setText(AppConfig.accountName);
		nameOne.setText(ImageResources.title1);
		nameTwo.setText(ImageResources.title2);
		nameThree.setText(ImageResources.title3);
		nameFour.setText(ImageResources.title4);
		nameFive.setText(ImageResources.title5);
		nameSix.setText(ImageResources.title6);

		// Every slider layout, image and text goes to onClick, where each group of three ids
		// shares one branch.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
		outerLayoutOne.setOnClickListener(this);
		iconTwoLayout.setOnClickListener(this);
		iconThreeLayout.setOnClickListener(this);
		fourLayout.setOnClickListener(this);
		iconFiveLayout.setOnClickListener(this);
		iconSixLayout.setOnClickListener(this);

		rateAppImage.setOnClickListener(this);
		moreAppsIcon.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		iconOne.setOnClickListener(this);
		imageTwo.setOnClickListener(this);
		imageThree.setOnClickListener(this);
		imageFour.setOnClickListener(this);
		imageFive.setOnClickListener(this);
		imageSix.setOnClickListener(this);

		moreAppsText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);

		nameOne.setOnClickListener(this);
		nameTwo.setOnClickListener(this);
		nameThree.setOnClickListener(this);
		nameFour.setOnClickListener(this);
		nameFive.setOnClickListener(this);
		nameSix.setOnClickListener(this);

	}

	/**
	 * Calls sliderHelper.show() first and then opens a full-screen dialog that can be cancelled.
	 * The dialog is shown before its views are looked up, which works because setContentView has
	 * already been called. The install button's listener receives the URL, while the two layout
	 * listeners receive only the dialog.
	 */
	private void showAppPromoDialog(String title, String description,
			String url, int banner, int icon) {
		sliderHelper.show();
		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout mainRelative = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout mainCloseLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout installLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button install = (Button) dialog.findViewById(R.id.installnames);

		// Heights are integer percentages of the screen width, truncated. A 1080-pixel width gives
		// 972 for this container and 540 for the banner below.
		mainRelative.getLayoutParams().height = (90 * ImageResources.screenWidth) / 100;
		ImageView dialogBanner = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView dialogIcon = (ImageView) dialog.findViewById(R.id.imgviews);

		TextView titleTxt = (TextView) dialog.findViewById(R.id.namtextnames);
		TextView descriptionTxt = (TextView) dialog
				.findViewById(R.id.descriptions);

		dialogBanner.setImageResource(banner);
		dialogIcon.setImageResource(icon);
		titleTxt.setText(title);
		descriptionTxt.setText(description);

		dialogBanner.getLayoutParams().height = (50 * ImageResources.screenWidth) / 100;

		installLayout.setOnClickListener(new AppPromoLayoutListener(MainActivity.this, dialog));

		mainCloseLayout.setOnClickListener(new AppPromoCloseListener(MainActivity.this, dialog));

		install.setOnClickListener(new AppPromoInstallListener(MainActivity.this, dialog, url));
	}

	public void showExitDialog() {

		// A standard titled dialog, not full-screen. The cancel listener gets the dialog, while
		// the OK listener gets only the activity.
		final Dialog dialogs = new Dialog(MainActivity.this);
		dialogs.setContentView(R.layout.loadxasdo1);
		dialogs.setTitle(R.string.Exit_Application);

		Button cancelButton = (Button) dialogs
				.findViewById(R.id.canslealert);
		Button okButton = (Button) dialogs.findViewById(R.id.okayalert);
		TextView info = (TextView) dialogs
				.findViewById(R.id.detailinfoalert);
		info.setText(R.string.Descriptionexitapp);

		cancelButton.setOnClickListener(new ExitCancelListener(MainActivity.this, dialogs));

		okButton.setOnClickListener(new ExitOkListener(MainActivity.this));
		dialogs.show();

	}

	public void showSliderDialog() {
		// Same layout, sizing and listeners as showAppPromoDialog, but the content always comes
		// from the moreApps fields of ImageResources and the install target is
		// AppConfig.moreAppsUrl. It does not call sliderHelper.show().
		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.loadxasdv1);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout mainRelative = (RelativeLayout) dialog
				.findViewById(R.id.shorrelatives);
		LinearLayout mainCloseLayout = (LinearLayout) dialog
				.findViewById(R.id.mainsliderunshow);
		LinearLayout installLayout = (LinearLayout) dialog
				.findViewById(R.id.libayoiters);
		Button install = (Button) dialog
				.findViewById(R.id.installnames);

		mainRelative.getLayoutParams().height = (90 * ImageResources.screenWidth) / 100;
		ImageView dialogBanner = (ImageView) dialog
				.findViewById(R.id.banerimgviwr);
		ImageView dialogIcon = (ImageView) dialog
				.findViewById(R.id.imgviews);

		TextView titleTxt = (TextView) dialog
				.findViewById(R.id.namtextnames);
		TextView descriptionTxt = (TextView) dialog
				.findViewById(R.id.descriptions);

		dialogBanner.setImageResource(ImageResources.moreAppsBanner);
		dialogIcon.setImageResource(ImageResources.moreAppsIcon);
		titleTxt.setText(ImageResources.moreAppsTitle);
		descriptionTxt.setText(ImageResources.moreAppsDescription);

		dialogBanner.getLayoutParams().height = (50 * ImageResources.screenWidth) / 100;
		installLayout.setOnClickListener(new AppPromoLayoutListener(MainActivity.this, dialog));
		mainCloseLayout.setOnClickListener(new AppPromoCloseListener(MainActivity.this,dialog));

		install.setOnClickListener(new AppPromoInstallListener(MainActivity.this,dialog, AppConfig.moreAppsUrl));
	}

}
