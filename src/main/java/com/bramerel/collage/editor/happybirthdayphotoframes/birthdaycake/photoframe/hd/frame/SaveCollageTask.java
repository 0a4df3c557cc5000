/*
 * Saves the finished collage as an image file and then opens the share screen. The constructor
 * records the bitmap's size and stores the bitmap in AppConfig.collageBitmap. The background step
 * trims fully transparent borders, names the file, adds a watermark and writes it with ImageSaver.
 * The result is kept in the saved flag. After saving, the task closes the owner's saving dialog.
 * On success it records the share mode and file path in preferences, then starts ShareActivity.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter.ImageSaver;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.ShareActivity;

import java.util.Calendar;

public class SaveCollageTask extends AsyncTask
{

    final CollageMakerActivity owner;
    /**
     * This stays false unless ImageSaver reports success, including when the save is skipped.
     */
    private boolean saved;
    private Context context;
    private int width;
    private int height;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        return saveInBackground((Void[])aobj);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onSaveFinished((Void)obj);
    }

    public SaveCollageTask(CollageMakerActivity collagemakeractivity, Context context, Bitmap bitmap)
    {
        owner = collagemakeractivity;
        saved = false;
        this.context = context;
        // The width and height are taken from the untrimmed bitmap and passed to ImageSaver.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        AppConfig.collageBitmap = bitmap;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    protected Void saveInBackground(Void avoid[])
    {
        // If either side is zero, nothing is written, and the task finishes with "Save Failed".
        if (width != 0 && height != 0)
        {
            AppConfig.collageBitmap = trimTransparentEdges(AppConfig.collageBitmap);
            // The file name combines the app name with the current time in milliseconds, so
            // separate saves get different names.
            AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            Bitmap bitmap = AppConfig.addWatermark(AppConfig.collageBitmap, BitmapFactory.decodeResource(owner.getResources(), R.drawable.watermarkicns));
            saved = ImageSaver.saveImage(owner.getApplicationContext(), bitmap, width, height, AppConfig.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void void1)
    {
        // The saving dialog is created outside this task and may be null, so it is checked first.
        if (owner.photoSaver != null)
            owner.photoSaver.dismiss();
        if (saved)
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // Share mode 2 and the path are written to preferences together so ShareActivity can
            // read both. The path is built from the folder name and file name set in the
            // background step.
            AppConfig.shareMode = 2;
            owner.prefsEditor.putInt("sharecollage", AppConfig.shareMode);
            owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/" + AppConfig.fileName + ".PNG");
            owner.prefsEditor.commit();
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            // The interstitial is shown after the share screen is started.
            owner.showInterstitial();
        } else
        {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(void1);
    }

    /**
     * Finds the smallest box that holds every pixel whose ARGB value is not 0 and crops the bitmap
     * to it. For example, a 4x3 bitmap with set pixels only at (1,0) and (2,1) gives left 1, right
     * 2, top 0 and bottom 1. That is a 2x2 crop starting at (1,0).
     */
    private Bitmap trimTransparentEdges(Bitmap bitmap)
    {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
        {
            for (int y = 0; y < bitmap.getHeight(); y++)
            {
                // Only a pixel whose whole ARGB value is 0 counts as empty. A transparent pixel
                // with any color bits set still widens the box.
                if (bitmap.getPixel(x, y) == 0)
                    continue;
                if (top > y)
                    top = y;
                if (bottom < y)
                    bottom = y;
                if (left > x)
                    left = x;
                if (right < x)
                    right = x;
            }

        }

        // Both ends of the box are set pixels. If no pixel is set, right stays 0 and left stays at
        // the full width, so the width is not positive, and such a box returns the bitmap uncropped.
        int boxWidth = right - left + 1;
        int boxHeight = bottom - top + 1;
        Bitmap trimmed = bitmap;
        if (boxWidth > 0 && boxHeight > 0)
            trimmed = Bitmap.createBitmap(bitmap, left, top, boxWidth, boxHeight);
        return trimmed;
    }
}
