package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.resources;

/**
 * Sizes of the images the editor makes.
 */
public class ImageResources {
	/** The side, in pixels, of a solid colour texture. */
	public static int textureSize = 256;
}
