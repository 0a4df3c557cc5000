package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * State shared by the collage editor, its texture tools and the save task.
 */
public class AppConfig {
    public static Bitmap textureBitmap;
    public static Bitmap blurredTexture;
    public static boolean customTexture;
    public static String folderName;
    public static String fileName;
    public static Bitmap collageBitmap;
    public static int shareMode;

    /**
     * Returns a copy of the bitmap with the mark drawn in its bottom right corner.
     */
    public static Bitmap addWatermark(Bitmap bitmap, Bitmap mark)
    {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(mark, result.getWidth() - mark.getWidth(), result.getHeight() - mark.getHeight(), null);
        return result;
    }

    /** Drops the held collage bitmap. */
    public static void reset()
    {
        collageBitmap = null;
    }
}
