package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.data;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

// SKELETON: helper B replaces
public class FilterCatalog {
	public static FilterType[] filterTypes = FilterType.values();
	public static String[] filterNames = {};
}
