/*
 * Shows a "Loading Photo..." dialog while owner.loadImage runs on a background thread, then
 * dismisses it and redraws the canvas. The loaded image reaches the canvas through the owner, not
 * through the task result, which is always null.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask
{

    final CollageMakerActivity owner;
    LoadingDialog loadingDialog;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return loadImage((String[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onLoaded((Bitmap)obj);
    }

    LoadImageTask(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(owner);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }

    protected Bitmap loadImage(String as[])
    {
        // Only the first argument is used, so execute must be given at least one path.
        owner.loadImage(as[0]);
        return null;
    }

    protected void onLoaded(Bitmap bitmap)
    {
        // The dialog field is set in onPreExecute, which runs before this, so it is not null here.
        loadingDialog.dismiss();
        owner.photoCanvas.invalidate();
    }
}
