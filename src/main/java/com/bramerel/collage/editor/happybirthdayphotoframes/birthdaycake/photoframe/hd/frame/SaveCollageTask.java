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

/**
 * Saves the collage. It trims transparent borders, adds the watermark, and writes the file with
 * ImageSaver. On success it stores the share mode and path in preferences and opens the next
 * screen.
 */
public class SaveCollageTask extends AsyncTask
{

    final CollageMakerActivity owner;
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

    public SaveCollageTask(CollageMakerActivity collagemakeractivity, Context context1, Bitmap bitmap)
    {
        owner = collagemakeractivity;
        saved = false;
        context = context1;
        // Width and height come from the untrimmed bitmap and are passed to ImageSaver unchanged.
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
        // A zero-sized bitmap skips saving, so saved stays false and "Save Failed" is shown.
        if (width != 0 && height != 0)
        {
            AppConfig.collageBitmap = trimTransparentEdges(AppConfig.collageBitmap);
            // The file name is the app name, an underscore and the current milliseconds, e.g.
            // "<app_name>_123456".
            AppConfig.fileName = (new StringBuilder(String.valueOf(context.getString(R.string.app_name)))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            Bitmap bitmap = AppConfig.addWatermark(AppConfig.collageBitmap, BitmapFactory.decodeResource(owner.getResources(), R.drawable.watermarkicns));
            saved = ImageSaver.saveImage(owner.getApplicationContext(), bitmap, width, height, AppConfig.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void void1)
    {
        if (owner.photoSaver != null)
            owner.photoSaver.dismiss();
        if (saved)
        {
            Toast.makeText(context, "Save photo in your Creations", 0).show();
            // Share mode 2 is stored under "sharecollage". The stored path is rebuilt from
            // folderName and fileName with a ".PNG" extension.
            AppConfig.shareMode = 2;
            owner.prefsEditor.putInt("sharecollage", AppConfig.shareMode);
            owner.prefsEditor.putString("path", (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(AppConfig.folderName).append("/").append(AppConfig.fileName).append(".PNG").toString());
            owner.prefsEditor.commit();
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            owner.showInterstitial();
        } else
        {
            Toast.makeText(context, "Save Failed", 0).show();
        }
        super.onPostExecute(void1);
    }

    /**
     * Crops to the bounding box of pixels whose ARGB value is not 0, so only fully zero pixels
     * count as empty. Every pixel is read with getPixel, which costs width*height calls.
     */
    private Bitmap trimTransparentEdges(Bitmap bitmap)
    {
        int i = bitmap.getWidth();
        int j = bitmap.getHeight();
        int l = 0;
        int i1 = 0;
        for (int j1 = 0; j1 < bitmap.getWidth(); j1++)
        {
            for (int k1 = 0; k1 < bitmap.getHeight(); k1++)
            {
                if (bitmap.getPixel(j1, k1) == 0)
                    continue;
                if (j > k1)
                    j = k1;
                int l1;
                if (i1 < k1)
                    l1 = k1;
                else
                    l1 = i1;
                if (i > j1)
                    i = j1;
                i1 = l1;
                if (l < j1)
                    l = j1;
            }

        }

        // Both ends of the box are set pixels. If no pixel is set, l stays 0 and i stays at the
        // full width, so the width is not positive, and such a box returns the bitmap uncropped.
        int i2 = l - i + 1;
        int j2 = i1 - j + 1;
        Bitmap bitmap1 = bitmap;
        if (i2 > 0)
        {
            bitmap1 = bitmap;
            if (j2 > 0)
                bitmap1 = Bitmap.createBitmap(bitmap, i, j, i2, j2);
        }
        return bitmap1;
    }
}
