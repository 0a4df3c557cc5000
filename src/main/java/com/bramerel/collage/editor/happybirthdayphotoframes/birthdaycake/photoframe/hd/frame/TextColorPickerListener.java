/*
 * Sets the picked color as the text color of owner.textEditView. Cancel keeps the current color,
 * and the color is not stored anywhere else.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageMakerActivity owner;

    TextColorPickerListener(CollageMakerActivity collagemakeractivity)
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
        owner.textEditView.setTextColor(color);
    }
}
