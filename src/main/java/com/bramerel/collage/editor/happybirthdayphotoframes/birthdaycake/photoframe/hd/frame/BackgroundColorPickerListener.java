/*
 * Applies the color picked in the color dialog as the text background. It stores the color in
 * owner.backgroundColor and sets it on owner.textEditView at once. On cancel nothing changes.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageMakerActivity owner;

    BackgroundColorPickerListener(CollageMakerActivity collagemakeractivity)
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
        // The stored value keeps the choice after the dialog closes.
        owner.backgroundColor = color;
        owner.textEditView.setBackgroundColor(color);
    }
}
