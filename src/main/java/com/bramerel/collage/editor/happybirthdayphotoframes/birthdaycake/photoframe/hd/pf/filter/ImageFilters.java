/*
 * Per-pixel colour filters on ARGB bitmaps. Most filters build a 4x5 colour matrix and hand it to
 * map, which reads every pixel into an int array and computes each output channel as a clamped
 * weighted sum. For R, G and B it may also pass that sum through a 256-entry lookup table, and it
 * wraps the result in a new ARGB_8888 bitmap. tone builds such a matrix from saturation, contrast
 * and per-channel offsets, and swap builds one that permutes channels. Blur, sharpen and vignette
 * work on the pixel array directly, and no state is shared between calls beyond two constant
 * arrays.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.graphics.Bitmap;

/**
 * The filters FilterLoader runs. Each returns a new bitmap of the source's size and leaves the
 * source as it was.
 */
public class ImageFilters {
	/**
	 * Colour matrix that copies every channel unchanged. gamma and posterize pass it so only their
	 * lookup table alters colour, and alpha clones it before changing the alpha weight.
	 */
	private static final float[] IDENTITY = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};
	/**
	 * Luminance weights for red, green and blue. They sum to 1, so a grey built from them keeps
	 * white at 255.
	 */
	private static final float[] LUMA = {.213f, .715f, .072f};

	/**
	 * Pixels come row by row into one array, at index y * width + x, as ARGB ints.
	 */
	private static int[] pixels(Bitmap src) {
		int[] p = new int[src.getWidth() * src.getHeight()];
		src.getPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return p;
	}

	/**
	 * The array must hold exactly width * height pixels of the source's size.
	 */
	private static Bitmap create(int[] p, Bitmap like) {
		return Bitmap.createBitmap(p, like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Rounds to the nearest integer and limits the result to a channel's 0..255 range, so an
	 * overshooting sum such as 1.7 * 200 = 340 ends as 255.
	 */
	private static int clamp(float v) {
		return Math.max(0, Math.min(255, Math.round(v)));
	}

	/**
	 * Applies a 4x5 colour matrix (rows R, G, B, A laid out as in ColorMatrix) to every pixel, then
	 * lut, when given, to R, G and B.
	 */
	private static Bitmap map(Bitmap src, int[] lut, float... m) {
		// Each pixel is unpacked as red in bits 16-23, green in 8-15, blue in 0-7 and alpha in
		// 24-31. The unsigned c >>> 24 makes an opaque alpha read as 255 rather than a negative
		// number.
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			int c = p[i], out = 0;
			for (int row = 0; row < 4; row++) {
				// Row k of the matrix gives one output channel: m[k..k+3] weight the input R, G, B
				// and A, and m[k+4] is an added offset. For example, sepia's red row on pure red
				// (255, 0, 0, 255) gives .393 * 255 = 100.2, which clamps to 100.
				int k = row * 5, v = clamp(m[k] * (c >> 16 & 255) + m[k + 1] * (c >> 8 & 255) + m[k + 2] * (c & 255) + m[k + 3] * (c >>> 24) + m[k + 4]);
				// Rows 0, 1 and 2 go to shifts 16, 8 and 0, and row 3 (alpha) goes to shift 24.
				// The table is applied only to the colour rows, so a lookup never touches alpha.
				out |= (lut != null && row < 3 ? lut[v] : v) << (row == 3 ? 24 : 16 - 8 * row);
			}
			p[i] = out;
		}
		return create(p, src);
	}

	/** Saturation sat (0 grey, 1 unchanged), contrast con about mid-grey, then r, g, b added. */
	private static Bitmap tone(Bitmap src, float sat, float con, float r, float g, float b) {
		// m starts all zero, so any entry not set below contributes nothing.
		float[] m = new float[20], add = {r, g, b};
		for (int i = 0; i < 3; i++) {
			// Each colour weight mixes luminance (share 1 - sat) with the channel itself (share
			// sat), then scales by con. With sat 0 every colour row becomes the same luma weights,
			// giving grey. With sat 2 the own channel counts twice and luminance is subtracted,
			// which pushes colours apart.
			for (int j = 0; j < 3; j++)
				m[i * 5 + j] = con * ((1 - sat) * LUMA[j] + (i == j ? sat : 0));
			// The offset 128 * (1 - con) keeps mid-grey fixed under contrast: with con 1.2, 128 *
			// 1.2 - 25.6 = 128. The per-channel additions r, g and b are added on top of that.
			m[i * 5 + 4] = 128 * (1 - con) + add[i];
		}
		// m[18] is the alpha row's alpha weight, so the source alpha is copied unchanged.
		m[18] = 1;
		return map(src, null, m);
	}

	/** Output R, G, B taken from the input channels numbered r, g, b (0 red, 1 green, 2 blue). */
	private static Bitmap swap(Bitmap src, int r, int g, int b) {
		float[] m = new float[20];
		// Each output row gets weight 1 at the chosen input column. For dxEffect34 (2, 1, 0), red
		// takes blue's value and blue takes red's. Setting m[18] keeps alpha.
		m[r] = m[5 + g] = m[10 + b] = m[18] = 1;
		return map(src, null, m);
	}

	/** Darkens toward the corners, down to 0.4 of the colour there. */
	private static Bitmap vignette(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			// dx and dy are the offset from the centre as fractions of the size, about -0.5..0.5
			// each. So f falls from 1 at the centre to 1 - 1.2 * 0.5 = 0.4 in a corner.
			float dx = (i % w - w / 2f) / w, dy = (i / w - h / 2f) / h, f = 1 - 1.2f * (dx * dx + dy * dy);
			int c = p[i];
			// Alpha is kept as it was; only the three colour channels are scaled by f.
			p[i] = c & 0xff000000 | clamp((c >> 16 & 255) * f) << 16 | clamp((c >> 8 & 255) * f) << 8 | clamp((c & 255) * f);
		}
		return create(p, src);
	}

	public static Bitmap sepia(Bitmap src) {
		// Each colour row blends all three inputs, and row 3 keeps alpha.
		return map(src, null, .393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0);
	}

	/** value in percent: -70 keeps 30% of the colour, 50 adds half again. */
	public static Bitmap saturate(Bitmap src, int value) { return tone(src, 1 + value / 100f, 1, 0, 0, 0); }

	/** value in percent: 70 stretches the tones 1.7 times about mid-grey. */
	public static Bitmap contrast(Bitmap src, int value) { return tone(src, 1, 1 + value / 100f, 0, 0, 0); }

	/** Unsharp mask: twice the source less its radius 1 blur. */
	public static Bitmap sharpen(Bitmap src) {
		// q holds the pixels of the radius 1 blur, read separately from blur's new bitmap.
		int[] p = pixels(src), q = pixels(blur(src, 1));
		for (int i = 0; i < p.length; i++) {
			int c = p[i] & 0xff000000;
			// Each colour channel becomes 2 * p - q at shifts 0, 8 and 16, so a pixel of 100 with
			// a blurred value of 80 becomes 120. Alpha stays the source's.
			for (int s = 0; s < 24; s += 8)
				c |= clamp(2 * (p[i] >> s & 255) - (q[i] >> s & 255)) << s;
			p[i] = c;
		}
		return create(p, src);
	}

	/** Box blur of the given radius, horizontal then vertical pass; a new bitmap. */
	public static Bitmap blur(Bitmap src, int radius) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h], pass = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		// The first pass walks each row: the line length is w, neighbours are one index apart and
		// lines are w apart. It writes into pass.
		boxPass(pixels, pass, w, h, 1, w, radius);
		// The second pass walks each column of pass: the length is h, neighbours are w apart and
		// columns are one apart. It writes back into pixels, which becomes the result.
		boxPass(pass, pixels, h, w, w, 1, radius);
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Averages each channel over 2 * radius + 1 neighbours along lines of length n (stride step). */
	private static void boxPass(int[] in, int[] out, int n, int lines, int step, int lineStep, int radius) {
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			for (int i = 0; i < n; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				// The window is clipped at each end of the line, so edge pixels average fewer
				// neighbours, and count records how many were summed. With radius 1 the first
				// pixel averages 2 values and inner pixels average 3.
				for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++, count++) {
					int c = in[base + k * step];
					a += c >>> 24; r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
				}
				// Integer division truncates each average, and alpha is averaged like the colours.
				out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
			}
		}
	}

	/** value in tenths: 15 is a gamma of 1.5, lifting the mid-tones. */
	public static Bitmap gamma(Bitmap src, int value) {
		int[] lut = new int[256];
		// The exponent is 10 / value, so value 15 gives about 0.667, and input 64 maps to 255 *
		// (64 / 255)^0.667, about 101.
		for (int i = 0; i < 256; i++)
			lut[i] = clamp(255 * (float) Math.pow(i / 255f, 10f / value));
		return map(src, lut, IDENTITY);
	}

	/** levels values per channel. */
	public static Bitmap posterize(Bitmap src, int levels) {
		int[] lut = new int[256];
		// i * levels / 256 picks a band 0..levels-1, which is then spread back over 0..255. With
		// levels 4, i = 100 falls in band 1 and comes out as 255 / 3 = 85.
		for (int i = 0; i < 256; i++)
			lut[i] = i * levels / 256 * 255 / (levels - 1);
		return map(src, lut, IDENTITY);
	}

	public static Bitmap invert(Bitmap src) {
		// Each colour becomes 255 minus itself, and alpha is kept.
		return map(src, null, -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0);
	}

	/** value in percent of transparency: 10 leaves 90% opacity. */
	public static Bitmap alpha(Bitmap src, int value) {
		float[] m = IDENTITY.clone();
		// Only the alpha weight changes: value 50 gives 0.5, so an opaque 255 becomes round(127.5)
		// = 128.
		m[18] = 1 - value / 100f;
		return map(src, null, m);
	}

	/**
	 * value is added to each colour channel, so 20 lifts 100 to 120.
	 */
	public static Bitmap brighten(Bitmap src, int value) { return tone(src, 1, 1, value, value, value); }
	/**
	 * Red is multiplied by 1.4 and raised by 10; green, blue and alpha pass through.
	 */
	public static Bitmap boostRed(Bitmap src) { return map(src, null, 1.4f, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0); }
	public static Bitmap adjust(Bitmap src) { return tone(src, 1.2f, 1.2f, 10, 10, 10); }
	public static Bitmap colorShift(Bitmap src, int r, int g, int b) { return tone(src, 1, 1, r, g, b); }

	/** value in tenths of a stop: 10 doubles the light. */
	public static Bitmap expose(Bitmap src, int value) {
		// The factor is 2^(value / 10): 10 gives 2 and -10 gives 0.5, while alpha is left out of
		// the scaling.
		float k = (float) Math.pow(2, value / 10f);
		return map(src, null, k, 0, 0, 0, 0, 0, k, 0, 0, 0, 0, 0, k, 0, 0, 0, 0, 0, 1, 0);
	}

	/**
	 * Chained filters such as this one run tone first and then vignette, and each step produces
	 * its own new bitmap.
	 */
	public static Bitmap lomo(Bitmap src) { return vignette(tone(src, 1.3f, 1.4f, 0, 0, 0)); }
	public static Bitmap earlyBird(Bitmap src) { return vignette(tone(src, .7f, .9f, 25, 10, -15)); }
	public static Bitmap earlyBird2(Bitmap src) { return tone(src, .8f, 1.1f, 20, 5, -25); }
	public static Bitmap anna1(Bitmap src) { return tone(src, 1.3f, 1.2f, 0, 10, 20); }
	public static Bitmap anna2(Bitmap src) { return tone(src, .6f, 1, -10, 5, 25); }
	public static Bitmap sepia2(Bitmap src) { return tone(sepia(src), 1, 1.2f, 10, 0, -10); }
	public static Bitmap blueGreen(Bitmap src) { return tone(src, 1, 1, -60, 20, 20); }
	public static Bitmap pop1(Bitmap src) { return tone(src, 1.8f, 1.2f, 0, 0, 0); }
	public static Bitmap pop2(Bitmap src) { return tone(src, 2.2f, 1.4f, -10, -10, -10); }
	/**
	 * Every output channel takes a share of R + G + B: red the largest share plus 40, blue the
	 * smallest. White therefore becomes (255, 153, 76).
	 */
	public static Bitmap redScale(Bitmap src) { return map(src, null, .5f, .5f, .5f, 0, 40, .2f, .2f, .2f, 0, 0, .1f, .1f, .1f, 0, 0, 0, 0, 0, 1, 0); }
	/**
	 * Saturation 0 turns every pixel into its luminance grey.
	 */
	public static Bitmap gray(Bitmap src) { return tone(src, 0, 1, 0, 0, 0); }
	public static Bitmap toaster(Bitmap src) { return vignette(tone(src, 1.1f, 1.2f, 30, 0, -20)); }
	public static Bitmap dxEffect1(Bitmap src) { return tone(src, 1.3f, 1.1f, 15, 5, -10); }
	public static Bitmap dxEffect2(Bitmap src) { return tone(src, .8f, 1, -10, 0, 20); }
	public static Bitmap dxEffect3(Bitmap src) { return tone(src, .5f, 1.2f, 20, 10, 0); }
	public static Bitmap dxEffect4(Bitmap src) { return tone(src, 1.5f, 1, 0, 15, 0); }
	public static Bitmap dxEffect5(Bitmap src) { return tone(src, 1, .8f, 20, 20, 20); }
	public static Bitmap dxEffect6(Bitmap src) { return tone(src, 1.2f, 1.3f, -15, -15, -15); }
	public static Bitmap dxEffect7(Bitmap src) { return tone(src, .3f, 1.1f, 30, 15, 0); }
	public static Bitmap dxEffect8(Bitmap src) { return tone(src, 0, 1.3f, 20, 0, 30); }
	public static Bitmap dxEffect9(Bitmap src) { return tone(src, 0, 1.2f, 0, 20, 40); }
	public static Bitmap dxEffect10(Bitmap src) { return tone(src, 0, 1.1f, 40, 20, 0); }
	public static Bitmap dxEffect11(Bitmap src) { return tone(src, 1.1f, .9f, 0, -10, 25); }
	public static Bitmap dxEffect12(Bitmap src) { return tone(src, 1.6f, 1.2f, 10, -10, 10); }
	public static Bitmap dxEffect13(Bitmap src) { return tone(src, .7f, .9f, -20, 10, 10); }
	public static Bitmap dxEffect14(Bitmap src) { return tone(src, .9f, 1.4f, 0, 0, 0); }
	public static Bitmap dxEffect15(Bitmap src) { return tone(src, 1, .7f, 0, 0, 0); }
	public static Bitmap dxEffect16(Bitmap src) { return tone(src, 2, 1, 0, 0, 0); }
	public static Bitmap dxEffect17(Bitmap src) { return tone(src, .6f, 1.1f, 25, 0, 25); }
	public static Bitmap dxEffect18(Bitmap src) { return tone(src, 1.2f, 1, 35, 0, 0); }
	public static Bitmap dxEffect19(Bitmap src) { return tone(src, 1.2f, 1, 0, 0, 35); }
	public static Bitmap dxEffect20(Bitmap src) { return tone(src, 1.2f, 1, 0, 35, 0); }
	public static Bitmap dxEffect21(Bitmap src) { return tone(src, .4f, .8f, 10, 10, 30); }
	public static Bitmap dxEffect22(Bitmap src) { return tone(src, 1.3f, 1.2f, -20, 10, 30); }
	public static Bitmap dxEffect23(Bitmap src) { return tone(src, 1.3f, 1.2f, 30, 10, -20); }
	public static Bitmap dxEffect24(Bitmap src) { return tone(src, .2f, 1, 15, 15, 0); }
	public static Bitmap dxEffect25(Bitmap src) { return tone(src, .8f, 1.5f, 10, 0, 0); }
	public static Bitmap dxEffect26(Bitmap src) { return tone(src, 1.4f, .9f, -10, 20, -10); }
	public static Bitmap dxEffect27(Bitmap src) { return tone(src, 1, 1.2f, 20, -10, -20); }
	public static Bitmap dxEffect28(Bitmap src) { return tone(src, .5f, 1, -25, 0, 0); }
	public static Bitmap dxEffect29(Bitmap src) { return tone(src, 1.1f, 1.1f, 10, 10, 10); }
	public static Bitmap dxEffect30(Bitmap src) { return tone(src, 0, .9f, 30, 30, 30); }
	public static Bitmap dxEffect31(Bitmap src) { return tone(src, 0, 1.6f, 0, 0, 0); }
	public static Bitmap dxEffect32(Bitmap src) { return tone(src, 1.8f, 1.3f, 0, -15, 0); }
	public static Bitmap dxEffect33(Bitmap src) { return tone(src, .9f, 1, 15, -5, 30); }
	/**
	 * dxEffect34 to dxEffect38 permute channels instead of using tone settings.
	 */
	public static Bitmap dxEffect34(Bitmap src) { return swap(src, 2, 1, 0); }
	public static Bitmap dxEffect35(Bitmap src) { return swap(src, 1, 2, 0); }
	public static Bitmap dxEffect36(Bitmap src) { return swap(src, 2, 0, 1); }
	public static Bitmap dxEffect37(Bitmap src) { return swap(src, 0, 2, 1); }
	public static Bitmap dxEffect38(Bitmap src) { return swap(src, 1, 0, 2); }
	public static Bitmap dxEffect39(Bitmap src) { return vignette(tone(src, .6f, 1.2f, 15, 5, -5)); }
}
