package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

/**
 * Applies the given filter to the filter screen's picture off the UI thread and shows the result.
 */
class ApplyFilterTask extends AsyncTask<FilterType, Void, Bitmap>
{

    final fitersXpoetrasajp1 owner;

    ApplyFilterTask(fitersXpoetrasajp1 owner)
    {
        this.owner = owner;
    }

    @Override
    protected Bitmap doInBackground(FilterType... types)
    {
        return owner.filterEffect.applyFilter(types[0], null);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        owner.resultView.setImageBitmap(bitmap);
    }
}
