/*
 * Stores a picked color in shared preferences under one of two keys, chosen by
 * owner.useSecondaryColor.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class PrefsColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final CollageMakerActivity owner;
    private final SharedPreferences prefs;

    PrefsColorPickerListener(CollageMakerActivity collagemakeractivity, SharedPreferences sharedpreferences)
    {
        owner = collagemakeractivity;
        prefs = sharedpreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // For the secondary color, only "color_2" is saved and the canvas draw color is left
        // unchanged.
        if (owner.useSecondaryColor)
        {
            prefs.edit().putInt("color_2", color).commit();
        } else
        {
            // For the primary color, the value is saved under "color_1" and also becomes the
            // canvas draw color right away.
            prefs.edit().putInt("color_1", color).commit();
            owner.photoCanvas.setDrawColor(color);
        }
    }
}
