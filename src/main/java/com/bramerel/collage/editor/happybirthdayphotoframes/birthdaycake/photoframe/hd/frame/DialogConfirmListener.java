/*
 * Deletes one item from the photo canvas once the user confirms, then closes the confirmation
 * dialog.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Dialog;
import android.view.View;

class DialogConfirmListener
    implements View.OnClickListener
{

    final CollageMakerActivity owner;
    private final Object item;
    private final Dialog dialog;

    DialogConfirmListener(CollageMakerActivity collagemakeractivity, Object item, Dialog dialog)
    {
        owner = collagemakeractivity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        owner.photoCanvas.removeItem(item);
        // The canvas is redrawn after removal, so the deleted item disappears at once.
        owner.photoCanvas.invalidate();
        dialog.cancel();
    }
}
