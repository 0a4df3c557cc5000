/*
 * Holds one pending filter request: the filter to run, the key passed on to applyFilter, the view
 * to fill and an optional progress view. submitTask pushes it onto the TaskQueue stack and
 * QueueWorker pops and completes it.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

class LoadTask{
    final FilterLoader owner;
	public FilterType filter;
    public ImageView target;
    public String param;
    public View placeholder;
    
    public LoadTask(FilterLoader ref,FilterType filter, String param, ImageView target,View placeholder) {
    	owner = ref;
    	this.filter = filter;
        this.target = target;
        this.param  = param;
        this.placeholder = placeholder;
    }
}
