package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.graphics.Bitmap;

// SKELETON: helper B replaces
public class ImageFilters {
	public static Bitmap sepia(Bitmap src) { return null; }
	public static Bitmap saturate(Bitmap src, int a0) { return null; }
	public static Bitmap contrast(Bitmap src, int a0) { return null; }
	public static Bitmap sharpen(Bitmap src) { return null; }
	public static Bitmap blur(Bitmap src, int a0) { return null; }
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
