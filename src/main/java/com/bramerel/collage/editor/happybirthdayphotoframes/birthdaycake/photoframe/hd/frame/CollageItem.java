package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * One picture on the photo canvas: its bitmap, where it sits, and its file when it is a photo.
 */
class CollageItem
{
    Bitmap bitmap;
    final RectF bounds;
    String path;

    CollageItem(Bitmap bitmap, RectF bounds, String path)
    {
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.path = path;
    }

    RectF getBounds()
    {
        return bounds;
    }
}
