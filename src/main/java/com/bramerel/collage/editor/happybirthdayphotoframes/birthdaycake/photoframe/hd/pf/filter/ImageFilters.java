package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.graphics.Bitmap;

// SKELETON: helper B replaces
public class ImageFilters {
	public static Bitmap sepia(Bitmap src) { return null; }
	public static Bitmap saturate(Bitmap src, int a0) { return null; }
	public static Bitmap contrast(Bitmap src, int a0) { return null; }
	public static Bitmap sharpen(Bitmap src) { return null; }
	/** Box blur of the given radius, horizontal then vertical pass; a new bitmap. */
	public static Bitmap blur(Bitmap src, int radius) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h], pass = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		boxPass(pixels, pass, w, h, 1, w, radius);
		boxPass(pass, pixels, h, w, w, 1, radius);
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Averages each channel over 2 * radius + 1 neighbours along lines of length n (stride step). */
	private static void boxPass(int[] in, int[] out, int n, int lines, int step, int lineStep, int radius) {
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			for (int i = 0; i < n; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++, count++) {
					int c = in[base + k * step];
					a += c >>> 24; r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
				}
				out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
			}
		}
	}
	public static Bitmap gamma(Bitmap src, int a0) { return null; }
	public static Bitmap posterize(Bitmap src, int a0) { return null; }
	public static Bitmap invert(Bitmap src) { return null; }
	public static Bitmap alpha(Bitmap src, int a0) { return null; }
	public static Bitmap brighten(Bitmap src, int a0) { return null; }
	public static Bitmap boostRed(Bitmap src) { return null; }
	public static Bitmap adjust(Bitmap src) { return null; }
	public static Bitmap colorShift(Bitmap src, int a0, int a1, int a2) { return null; }
	public static Bitmap expose(Bitmap src, int a0) { return null; }
	public static Bitmap lomo(Bitmap src) { return null; }
	public static Bitmap earlyBird(Bitmap src) { return null; }
	public static Bitmap earlyBird2(Bitmap src) { return null; }
	public static Bitmap anna1(Bitmap src) { return null; }
	public static Bitmap anna2(Bitmap src) { return null; }
	public static Bitmap sepia2(Bitmap src) { return null; }
	public static Bitmap blueGreen(Bitmap src) { return null; }
	public static Bitmap pop1(Bitmap src) { return null; }
	public static Bitmap pop2(Bitmap src) { return null; }
	public static Bitmap redScale(Bitmap src) { return null; }
	public static Bitmap gray(Bitmap src) { return null; }
	public static Bitmap toaster(Bitmap src) { return null; }
	public static Bitmap dxEffect1(Bitmap src) { return null; }
	public static Bitmap dxEffect2(Bitmap src) { return null; }
	public static Bitmap dxEffect3(Bitmap src) { return null; }
	public static Bitmap dxEffect4(Bitmap src) { return null; }
	public static Bitmap dxEffect5(Bitmap src) { return null; }
	public static Bitmap dxEffect6(Bitmap src) { return null; }
	public static Bitmap dxEffect7(Bitmap src) { return null; }
	public static Bitmap dxEffect8(Bitmap src) { return null; }
	public static Bitmap dxEffect9(Bitmap src) { return null; }
	public static Bitmap dxEffect10(Bitmap src) { return null; }
	public static Bitmap dxEffect11(Bitmap src) { return null; }
	public static Bitmap dxEffect12(Bitmap src) { return null; }
	public static Bitmap dxEffect13(Bitmap src) { return null; }
	public static Bitmap dxEffect14(Bitmap src) { return null; }
	public static Bitmap dxEffect15(Bitmap src) { return null; }
	public static Bitmap dxEffect16(Bitmap src) { return null; }
	public static Bitmap dxEffect17(Bitmap src) { return null; }
	public static Bitmap dxEffect18(Bitmap src) { return null; }
	public static Bitmap dxEffect19(Bitmap src) { return null; }
	public static Bitmap dxEffect20(Bitmap src) { return null; }
	public static Bitmap dxEffect21(Bitmap src) { return null; }
	public static Bitmap dxEffect22(Bitmap src) { return null; }
	public static Bitmap dxEffect23(Bitmap src) { return null; }
	public static Bitmap dxEffect24(Bitmap src) { return null; }
	public static Bitmap dxEffect25(Bitmap src) { return null; }
	public static Bitmap dxEffect26(Bitmap src) { return null; }
	public static Bitmap dxEffect27(Bitmap src) { return null; }
	public static Bitmap dxEffect28(Bitmap src) { return null; }
	public static Bitmap dxEffect29(Bitmap src) { return null; }
	public static Bitmap dxEffect30(Bitmap src) { return null; }
	public static Bitmap dxEffect31(Bitmap src) { return null; }
	public static Bitmap dxEffect32(Bitmap src) { return null; }
	public static Bitmap dxEffect33(Bitmap src) { return null; }
	public static Bitmap dxEffect34(Bitmap src) { return null; }
	public static Bitmap dxEffect35(Bitmap src) { return null; }
	public static Bitmap dxEffect36(Bitmap src) { return null; }
	public static Bitmap dxEffect37(Bitmap src) { return null; }
	public static Bitmap dxEffect38(Bitmap src) { return null; }
	public static Bitmap dxEffect39(Bitmap src) { return null; }
}
