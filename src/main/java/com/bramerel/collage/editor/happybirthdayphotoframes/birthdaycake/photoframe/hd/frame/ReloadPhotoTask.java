/*
 * Reloads the image at the constructor's path into the selected item in the background. It shows a
 * loading dialog with no message and redraws the canvas when done.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadPhotoTask extends AsyncTask
{

    final CollageMakerActivity owner;
    private final String path;
    LoadingDialog loadingDialog;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return reloadPhoto((String[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onReloaded((Bitmap)obj);
    }

    ReloadPhotoTask(CollageMakerActivity collagemakeractivity, String path)
    {
        owner = collagemakeractivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(owner);
        loadingDialog.show();
    }

    /**
     * The execute arguments are ignored, and owner.selectedItem must still be set when this runs.
     */
    protected Bitmap reloadPhoto(String as[])
    {
        owner.loadImageIntoItem(path, owner.selectedItem.getBounds(), owner.selectedItem);
        return null;
    }

    protected void onReloaded(Bitmap bitmap)
    {
        loadingDialog.dismiss();
        owner.photoCanvas.invalidate();
    }
}
