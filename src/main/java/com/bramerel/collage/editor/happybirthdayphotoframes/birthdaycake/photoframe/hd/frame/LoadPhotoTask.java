/*
 * Loads the image at the constructor's path into the selected canvas item in the background,
 * behind a "Loading Photo..." dialog. When it finishes it dismisses the dialog and redraws the
 * canvas.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask extends AsyncTask
{

    final CollageMakerActivity owner;
    private final String path;
    LoadingDialog loadingDialog;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return loadPhoto((String[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onLoaded((Bitmap)obj);
    }

    LoadPhotoTask(CollageMakerActivity collagemakeractivity, String path)
    {
        owner = collagemakeractivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute()
    {
        loadingDialog = new LoadingDialog(owner);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }

    /**
     * The execute arguments are ignored; the path comes from the constructor.
     */
    protected Bitmap loadPhoto(String as[])
    {
        // The item is read when the background step runs, so owner.selectedItem must still be set
        // then. The image is sized to the item's current bounds.
        owner.loadImageIntoItem(path, owner.selectedItem.getBounds(), owner.selectedItem);
        return null;
    }

    protected void onLoaded(Bitmap bitmap)
    {
        loadingDialog.dismiss();
        owner.photoCanvas.invalidate();
    }
}
