/*
 * Lets the user apply a filter to an image and returns the saved result path. onCreate reads the
 * "inputpath" extra and loads that image scaled to the screen size. It then builds one
 * FilterLoader at full screen size and another for 100x100 previews in the scroller. When a list
 * entry is chosen, ApplyFilterTask runs with the filter type at that position. A click saves the
 * result bitmap if a filter was chosen, and otherwise just closes. onSaved resets AppConfig and
 * returns the path as "savepath" with RESULT_OK.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.data.FilterCatalog;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter.Axtoralud1;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter.Axtoralui1;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter.FilterLoader;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter.OnItemLockedListener;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image.ImageLoader;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image.SaveImageTask;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.listener.OnSaveListener;

import java.util.ArrayList;

public class fitersXpoetrasajp1 extends Activity
	implements OnSaveListener, OnItemLockedListener
{

	private Bitmap sourceBitmap;
	FilterLoader filterEffect;
	Axtoralud1 resultView;
	private Axtoralui1 filterScroller;
	private String inputPath;
	/**
	 * This becomes true after the first filter is chosen and decides whether a click saves or
	 * closes.
	 */
	private boolean itemSelected;
	private Point screenSize;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filtersloadasda1);
		screenSize = getScreenSize();
		filterScroller = (Axtoralui1)findViewById(R.id.scrolefcts);
		filterScroller.setOnItemLockedListener(this);
		resultView = (Axtoralud1)findViewById(R.id.efflctlist);
		inputPath = getIntent().getStringExtra("inputpath");
		// The image is scaled to the display's pixel size as reported by getDisplayMetrics.
		sourceBitmap = ImageLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, inputPath);
		setupFilters();
	}

	private Point getScreenSize()
	{
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
	}

	private void setupFilters()
	{
		filterEffect = new FilterLoader(getApplicationContext(), 0, screenSize.x, screenSize.y, sourceBitmap);
		// A 100x100 thumbnail is used for the previews, so the scroller filters a small image
		// instead of the full one.
		Bitmap thumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
		ArrayList names = new ArrayList();
		for (String name : FilterCatalog.filterNames)
		{
			names.add(name);
		}

		// The names list and FilterCatalog.filterTypes are passed side by side. The position given
		// to onItemSelected indexes filterTypes, so the two arrays must be in the same order.
		filterScroller.loadFilters(getApplicationContext(), new FilterLoader(getApplicationContext(), 0, 100, 100, thumbnail), thumbnail, null, names, screenSize, FilterCatalog.filterTypes);
	}

	@Override
	public void onItemSelected(int position)
	{
		// Setting the flag before the task starts means a later click saves even if the filter
		// task has not finished.
		itemSelected = true;
		new ApplyFilterTask(this).execute(new FilterType[] {
			FilterCatalog.filterTypes[position]
		});
	}

	public void onClick(View view)
	{
		if (itemSelected)
			new SaveImageTask(this, resultView.getResultBitmap()).execute(new Void[0]);
		else
			finish();
	}

	@Override
	public void onSaved(String path)
	{
		AppConfig.reset();
		Intent intent = new Intent();
		intent.putExtra("savepath", path);
		// The caller reads the new image path from the "savepath" extra.
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed()
	{
		// Going back without a result returns RESULT_CANCELED with no path.
		super.onBackPressed();
	}
}
