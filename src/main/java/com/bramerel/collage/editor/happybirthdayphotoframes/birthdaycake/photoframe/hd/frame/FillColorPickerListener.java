/*
 * Turns a picked color into a solid texture for the photo canvas.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.resources.ImageResources;

import yuku.ambilwarna.AmbilWarnaDialog;

class FillColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final ToolbarClickListener owner;

    FillColorPickerListener(ToolbarClickListener toolbarclicklistener)
    {
        owner = toolbarclicklistener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Creates a square texture of ImageResources.textureSize on each side, filled entirely
        // with the picked color.
        AppConfig.textureBitmap = Bitmap.createBitmap(ImageResources.textureSize, ImageResources.textureSize, Bitmap.Config.ARGB_8888);
        new Canvas(AppConfig.textureBitmap).drawColor(color);
        // The color fill counts as a custom texture. The blurred texture is the same bitmap, so no
        // blur is applied yet.
        AppConfig.customTexture = true;
        AppConfig.blurredTexture = AppConfig.textureBitmap;
        // The owner of the toolbar listener is the editor activity. It runs the texture through
        // the same mask, shadow and setTexture steps used for built-in textures.
        CollageMakerActivity editor = owner.owner;
        editor.photoCanvas.setTexture(editor.createShadowBitmap(editor.maskDrawableWithPhoto(new BitmapDrawable(editor.getResources(), AppConfig.textureBitmap))));
    }
}
