package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.data;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

/**
 * The filters the filter screen lists, and their labels, in the same order.
 */
public class FilterCatalog {
	public static FilterType[] filterTypes = FilterType.values();
	public static String[] filterNames = new String[filterTypes.length];
	static {
		String[] named = {"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gamma", "Posterize",
				"Invert", "Alpha", "Brighten", "Boost Red", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose",
				"Lomo", "Early Bird", "Early Bird 2", "Anna 1", "Anna 2", "Sepia 2", "Blue Green", "Pop 1", "Pop 2",
				"Red Scale", "Gray", "Toaster"};
		// The DXeffect constants follow the named ones and are labelled by their number.
		for (int i = 0; i < filterTypes.length; i++)
			filterNames[i] = i < named.length ? named[i] : "Effect " + filterTypes[i].name().substring(8);
	}
}
