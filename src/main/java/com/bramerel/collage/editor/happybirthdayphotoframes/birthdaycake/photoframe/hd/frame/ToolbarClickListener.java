/*
 * Handles taps on the texture toolbar. The tapped view's id is used as an index into
 * TemplateData.textureIds, so each button's id must be a valid index there. The texture at that
 * index picks one of three actions: open a fill color picker, open the gallery to choose a custom
 * texture, or apply a built-in drawable texture.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolbarClickListener
    implements View.OnClickListener
{

    final CollageMakerActivity owner;

    ToolbarClickListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onClick(View view)
    {
        if (TemplateData.textureIds[view.getId()] == R.drawable.txtpltfont)
        {
            // The color picker opens with red as its starting color. FillColorPickerListener
            // builds and applies the texture when a color is chosen.
            new AmbilWarnaDialog(owner, Color.RED, true, new FillColorPickerListener(this)).show();
        } else
        {
            if (TemplateData.textureIds[view.getId()] == R.drawable.gallerys)
            {
                // Before the gallery opens, the blur bar is reset and the texture is marked as
                // custom. The chosen image comes back to the owner under request code 300.
                owner.blurSeekBar.setProgress(0);
                AppConfig.customTexture = true;
                owner.startActivityForResult(new Intent(owner, Gllerymores.class), 300);
                return;
            }
            // For a built-in texture, the blur is reset so the new texture starts unblurred. The
            // blurred texture is the decoded bitmap itself until the seek bar changes it.
            AppConfig.customTexture = false;
            owner.blurRadius = 0;
            owner.blurSeekBar.setProgress(0);
            owner.textureRes = TemplateData.textureIds[view.getId()];
            AppConfig.textureBitmap = BitmapFactory.decodeResource(owner.getResources(), owner.textureRes);
            AppConfig.blurredTexture = AppConfig.textureBitmap;
            owner.photoCanvas.setTexture(owner.createShadowBitmap(owner.maskDrawableWithPhoto(new BitmapDrawable(owner.getResources(), AppConfig.textureBitmap))));
        }
    }
}
