/*
 * Collects the plain files in the app-named folder under dcim on external storage, in listFiles
 * order, and shows them in a three-column grid. A tap saves that file's path under "path" in the
 * default shared preferences and then opens ShareActivity.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/** My creations: a grid of the saved images; a tap opens the share screen on that file. */
public class GalleryActivity extends Activity implements AdapterView.OnItemClickListener {
	private FileGridAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<File> files = new ArrayList<>();
		for (File f : new File(Environment.getExternalStorageDirectory() + "/dcim/" + getString(R.string.app_name)).listFiles()) {
			// Subfolders are left out; only files directly in the folder are listed.
			if (f.isFile()) {
				files.add(f);
			}
		}
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(adapter = new FileGridAdapter(this, files));
		grid.setOnItemClickListener(this);
		setContentView(grid);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// commit writes the preference before startActivity runs, so the path is already stored
		// when the share screen opens.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("path", adapter.getItem(position).getPath())
				.commit();
		startActivity(new Intent(this, ShareActivity.class));
	}
}
