package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: helper C replaces
public class PhotoCanvas extends View
{
    public PhotoCanvas(Context context, AttributeSet attrs) { super(context, attrs); }
    void removeItem(Object item) { }
    void setTexture(Bitmap bitmap) { }
    void setDrawColor(int color) { }
}
