package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner shown while the editor's tasks load or write photos.
 */
class LoadingDialog extends ProgressDialog
{
    LoadingDialog(Context context)
    {
        super(context);
        setCancelable(false);
    }
}
