/*
 * Builds a photo picker by walking the DCIM and Pictures folders of external storage and all their
 * subfolders, collecting png and jpeg files. The files are sorted by path and shown in a
 * three-column grid through FileGridAdapter. A tap returns RESULT_OK with the file's path under
 * "path" and finishes the picker.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.FileGridAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Photo picker: a grid of the image files under DCIM and Pictures; a tap returns the file's path
 * under "path".
 */
public class Gllerymores extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        List<File> files = new ArrayList<File>();
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), files);
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), files);
        // File compares by path name. Since DCIM sorts before Pictures, files from DCIM come
        // first.
        Collections.sort(files);
        FileGridAdapter adapter = new FileGridAdapter(this, files);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, i, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("path", adapter.getItem(i).getPath()));
            finish();
        });
        setContentView(grid);
    }

    private void collect(File folder, List<File> files)
    {
        File[] list = folder.listFiles();
        // listFiles returns null for a missing or unreadable folder, so such a folder is skipped
        // instead of stopping the walk.
        if (list == null)
            return;
        for (File file : list)
            if (file.isDirectory())
                collect(file, files);
            else if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g)"))
                files.add(file);
    }
}
