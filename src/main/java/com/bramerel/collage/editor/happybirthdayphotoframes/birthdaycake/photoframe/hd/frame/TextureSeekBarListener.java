/*
 * Blurs the canvas texture with the seek bar value, but only after the user lets go of the bar.
 * While dragging, each progress value is just stored in owner.blurRadius, so the blur runs once
 * per release rather than on every tick. On release, the base or blurred texture goes through the
 * same mask, shadow and setTexture steps used elsewhere.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

class TextureSeekBarListener
    implements SeekBar.OnSeekBarChangeListener
{

    final CollageMakerActivity owner;

    TextureSeekBarListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
    {
        // Storing the value without applying it keeps dragging cheap; the texture changes in
        // onStopTrackingTouch.
        owner.blurRadius = progress;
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
            owner.photoCanvas.setTexture(owner.createShadowBitmap(owner.maskDrawableWithPhoto(new BitmapDrawable(owner.getResources(), AppConfig.textureBitmap))));
        } else
        {
            // The blur always starts from the unblurred AppConfig.textureBitmap, so repeated
            // releases do not stack blurs. The result is kept in AppConfig.blurredTexture.
            AppConfig.blurredTexture = owner.applyBlur(AppConfig.textureBitmap, owner.blurRadius);
            owner.photoCanvas.setTexture(owner.createShadowBitmap(owner.maskDrawableWithPhoto(new BitmapDrawable(owner.getResources(), AppConfig.blurredTexture))));
        }
    }
}
