package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.RectF;

// SKELETON: helper C replaces
class CollageItem
{
    RectF getBounds() { return null; }
}
