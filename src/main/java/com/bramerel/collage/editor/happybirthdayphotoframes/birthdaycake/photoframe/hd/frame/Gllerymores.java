package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Activity;

// SKELETON: helper C replaces
public class Gllerymores extends Activity
{
}
