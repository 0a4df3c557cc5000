package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

/**
 * Blur level tracks the seek bar live, but the texture is rebuilt only when the thumb is released.
 */
class TextureSeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final CollageMakerActivity owner;

    TextureSeekBarListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        owner.blurRadius = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
        // Progress 0 stores radius 1 and uses the unblurred base texture, so applyBlur is never
        // called with 0.
        if (owner.blurRadius == 0)
        {
            owner.blurRadius = 1;
            PhotoCanvas photocanvas = owner.photoCanvas;
            CollageMakerActivity collagemakeractivity = owner;
            CollageMakerActivity collagemakeractivity1 = owner;
            Resources resources = owner.getResources();
            Bitmap bitmap = AppConfig.textureBitmap;
            // Texture pipeline: wrap the bitmap, mask it with the photo, add the shadow, then hand
            // the result to the canvas. The other texture handlers use the same order.
            photocanvas.setTexture(collagemakeractivity.createShadowBitmap(collagemakeractivity1.maskDrawableWithPhoto(new BitmapDrawable(resources, bitmap))));
            return;
        } else
        {
            // Each blur starts from the base texture, not from the previous blurred result, so
            // blur does not build up across drags.
            AppConfig.blurredTexture = owner.applyBlur(AppConfig.textureBitmap, owner.blurRadius);
            PhotoCanvas photocanvas1 = owner.photoCanvas;
            CollageMakerActivity collagemakeractivity2 = owner;
            CollageMakerActivity collagemakeractivity3 = owner;
            Resources resources1 = owner.getResources();
            Bitmap bitmap1 = AppConfig.blurredTexture;
            photocanvas1.setTexture(collagemakeractivity2.createShadowBitmap(collagemakeractivity3.maskDrawableWithPhoto(new BitmapDrawable(resources1, bitmap1))));
            return;
        }
    }
}
