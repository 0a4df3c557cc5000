/*
 * Closes the given dialog when the clicked view is tapped, leaving all editor state unchanged. The
 * owner reference is stored but not used by the click handler.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener
    implements View.OnClickListener
{

    final CollageMakerActivity owner;
    private final Dialog dialog;

    DialogCancelListener(CollageMakerActivity collagemakeractivity, Dialog dialog)
    {
        owner = collagemakeractivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.cancel();
    }
}
