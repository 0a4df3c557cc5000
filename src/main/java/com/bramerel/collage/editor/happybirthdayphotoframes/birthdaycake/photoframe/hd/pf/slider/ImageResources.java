/*
 * Static holder for texts, store links and drawable ids of six promo entries plus one more-apps
 * entry. Fields sharing a number, such as title1, description1, url1, banner1 and icon1, describe
 * the same entry. Every field is public, static and non-final, so readers see whatever was
 * assigned last.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.slider;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.R;

/**
 * Texts, links and pictures of the slide-out panel's six promo entries and the more-apps dialog.
 */
public class ImageResources {
	/**
	 * Both start at 0, Java's default for an int field.
	 */
	public static int screenWidth, screenHeight;

	public static String title1 = "Love Photo Frames", title2 = "Nature Photo Frames", title3 = "Photo Blender",
			title4 = "Selfie Camera", title5 = "Greeting Cards", title6 = "Photo Editor";
	public static String description1 = "Put your photos in romantic frames.",
			description2 = "Frame your photos with flowers, lakes and hills.",
			description3 = "Blend two photos into one picture.",
			description4 = "Take selfies with live effects.",
			description5 = "Make cards for every occasion.",
			description6 = "Crop, rotate and adjust your photos.";
	public static String url1 = "market://details?id=com.bramerel.love.photoframes",
			url2 = "market://details?id=com.bramerel.nature.photoframes",
			url3 = "market://details?id=com.bramerel.photo.blender",
			url4 = "market://details?id=com.bramerel.selfie.camera",
			url5 = "market://details?id=com.bramerel.greeting.cards",
			url6 = "market://details?id=com.bramerel.photo.editor";
	public static int banner1 = R.drawable.promo_banner1, banner2 = R.drawable.promo_banner2,
			banner3 = R.drawable.promo_banner3, banner4 = R.drawable.promo_banner4,
			banner5 = R.drawable.promo_banner5, banner6 = R.drawable.promo_banner6;
	public static int icon1 = R.drawable.promo_icon1, icon2 = R.drawable.promo_icon2, icon3 = R.drawable.promo_icon3,
			icon4 = R.drawable.promo_icon4, icon5 = R.drawable.promo_icon5, icon6 = R.drawable.promo_icon6;

	public static String moreAppsTitle = "More Apps";
	public static String moreAppsDescription = "Find more photo apps from our studio.";
	/**
	 * The seventh banner and icon belong to the more-apps entry, not to the six numbered ones.
	 */
	public static int moreAppsBanner = R.drawable.promo_banner7, moreAppsIcon = R.drawable.promo_icon7;
}
