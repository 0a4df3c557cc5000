package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

import java.util.ArrayList;

// SKELETON: helper B replaces
public class Axtoralui1 extends HorizontalScrollView {
	public Axtoralui1(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setOnItemLockedListener(OnItemLockedListener l) { }
	public void loadFilters(Context context, FilterLoader loader, Bitmap thumb, String key, ArrayList names, Point screen, FilterType[] types) { }
}
