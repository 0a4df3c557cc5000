package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.view.View;

class FocusChangeListener
    implements android.view.View.OnFocusChangeListener
{

    final CollageMakerActivity owner;

    FocusChangeListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onFocusChange(View view, boolean flag)
    {
        // The keyboard is hidden only when focus is lost. Gaining focus does nothing.
        if (!flag)
            owner.hideKeyboard();
    }
}
