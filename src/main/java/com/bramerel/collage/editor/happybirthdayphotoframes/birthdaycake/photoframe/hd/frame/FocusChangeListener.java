/*
 * Hides the soft keyboard whenever the watched view loses focus.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.view.View;

class FocusChangeListener
    implements View.OnFocusChangeListener
{

    final CollageMakerActivity owner;

    FocusChangeListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // Gaining focus does nothing, so the keyboard is not opened here.
        if (!hasFocus)
            owner.hideKeyboard();
    }
}
