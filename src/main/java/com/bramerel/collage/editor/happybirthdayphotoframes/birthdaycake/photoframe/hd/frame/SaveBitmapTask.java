package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Writes the bitmap as a temporary PNG under external storage /dcim/<folderName>/temp, then
 * reloads it into the selected item via FlipPhotoTask. The dialog opened here is closed by
 * FlipPhotoTask, or by this task when the write fails.
 */
class SaveBitmapTask extends AsyncTask
{

    final CollageMakerActivity owner;
    private final Bitmap bitmap;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return saveBitmap((String[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onSaved((Bitmap)obj);
    }

    SaveBitmapTask(CollageMakerActivity collagemakeractivity, Bitmap bitmap)
    {
        owner = collagemakeractivity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute()
    {
        owner.flipDialog = new LoadingDialog(owner);
        owner.flipDialog.setMessage("Flip Photo...");
        owner.flipDialog.show();
    }

    protected Bitmap saveBitmap(String as[])
    {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The name is "temp_" plus the current time in milliseconds, so two saves in the same
        // millisecond share a name.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists())
        {
            folder.mkdirs();
        }
        File tempFile = new File(folder, name + "." + ".png");
        FileOutputStream fileoutputstream = null;
        try
        {
            // The path is recorded before writing, so flipPath is set even if the write throws.
            // flipSaved records the outcome, and only a written file is reloaded.
            owner.flipPath = tempFile.getAbsolutePath();
            fileoutputstream = new FileOutputStream(tempFile);
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            owner.flipSaved = written;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            owner.flipSaved = false;
            if (fileoutputstream != null)
                try { fileoutputstream.close(); } catch (IOException ignored) { }
        }
        // pendingBitmap is recycled and cleared after every attempt, whether the write succeeded
        // or not.
        if (owner.pendingBitmap != null)
        {
            owner.pendingBitmap.recycle();
            owner.pendingBitmap = null;
        }
        return null;
    }

    protected void onSaved(Bitmap bitmap1)
    {
        try
        {
            // The follow-up reload runs only when the file was written; else the dialog is closed
            // here and the item keeps its photo.
            if (owner.flipSaved)
                new FlipPhotoTask(owner, owner.flipPath).execute(new String[] {
                    owner.flipPath
                });
            else
                owner.flipDialog.dismiss();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
