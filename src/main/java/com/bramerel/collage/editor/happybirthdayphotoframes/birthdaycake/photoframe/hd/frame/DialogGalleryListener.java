/*
 * Closes the dialog and opens the gallery screen for a result. The result returns to the owner's
 * onActivityResult under request code 105.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogGalleryListener
    implements View.OnClickListener
{

    final CollageMakerActivity owner;
    private final Dialog dialog;

    DialogGalleryListener(CollageMakerActivity collagemakeractivity, Dialog dialog)
    {
        owner = collagemakeractivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is dismissed before the new screen starts.
        dialog.dismiss();
        owner.startActivityForResult(new Intent(owner, Gllerymores.class), 105);
    }
}
