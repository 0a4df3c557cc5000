package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button: it removes the given item from the photo canvas, redraws, then closes the
 * dialog.
 */
class DialogConfirmListener
    implements android.view.View.OnClickListener
{

    final CollageMakerActivity owner;
    private final Object value;
    private final Dialog dialog;

    DialogConfirmListener(CollageMakerActivity collagemakeractivity, Object obj, Dialog dialog1)
    {
        owner = collagemakeractivity;
        value = obj;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        owner.photoCanvas.removeItem(value);
        owner.photoCanvas.invalidate();
        dialog.cancel();
    }
}
