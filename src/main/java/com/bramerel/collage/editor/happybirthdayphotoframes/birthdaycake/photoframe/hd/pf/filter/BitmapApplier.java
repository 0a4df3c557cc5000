/*
 * Puts one filter result on screen from the UI thread, where QueueWorker posts it: the progress
 * view is hidden, then the bitmap or, failing that, the loader's placeholder drawable is shown.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BitmapApplier implements Runnable {
	final FilterLoader owner;
    Bitmap bitmap;
    ImageView imageView;
    View placeholderView;

    public BitmapApplier(FilterLoader ref, Bitmap b, ImageView i,View pl) {
    	owner = ref;
    	bitmap=b;
        imageView=i;
        placeholderView = pl;
    }

    public void run() {
        try {
        	if(placeholderView != null){
        		placeholderView.setVisibility(View.GONE);
        	}
			if (bitmap != null) {
			    imageView.setImageBitmap(bitmap);
			} else if (owner.placeholderRes != 0) {
			    imageView.setImageResource(owner.placeholderRes);
			}
		} catch (OutOfMemoryError e) {
			 if(bitmap != null)
				bitmap.recycle();
			 bitmap=null;
             System.gc();
             e.printStackTrace();
		} catch (Exception e) {
		    e.printStackTrace();
		}
    }
}
