/*
 * Sets the shadow of the edited text to the picked color and remembers that color in
 * owner.shadowColor.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageMakerActivity owner;

    ShadowColorPickerListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        owner.shadowColor = color;
        // The shadow is offset 3 pixels left and 3 pixels down. A radius of almost zero gives a
        // sharp edge. The radius must be above zero, because a radius of 0 removes the shadow
        // layer in TextView.
        owner.textEditView.setShadowLayer(0.01F, -3F, 3F, color);
    }
}
