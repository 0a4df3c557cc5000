package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Loads the flipped image into the selected item. This task shows no dialog of its own. It closes
 * owner.flipDialog, which SaveBitmapTask opened, so it must follow that task.
 */
class FlipPhotoTask extends AsyncTask
{

    final CollageMakerActivity owner;
    private final String path;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return flipPhoto((String[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onFlipped((Bitmap)obj);
    }

    FlipPhotoTask(CollageMakerActivity collagemakeractivity, String path)
    {
        owner = collagemakeractivity;
        this.path = path;
    }

    @Override
    protected void onPreExecute()
    {
    }

    protected Bitmap flipPhoto(String as[])
    {
        owner.loadImageIntoItem(path, owner.selectedItem.getBounds(), owner.selectedItem);
        return null;
    }

    protected void onFlipped(Bitmap bitmap)
    {
        owner.flipDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.photoCanvas.invalidate();
    }
}
