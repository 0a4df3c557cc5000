package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;

// SKELETON: helper A replaces
public class ExitActivity extends Activity {
}
