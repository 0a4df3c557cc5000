/*
 * Produces filtered previews of one source bitmap and shows them in ImageViews without blocking
 * the caller. loadInto first looks for a weakly held result in bitmapCache; on a miss it pushes a
 * LoadTask onto the shared TaskQueue stack and wakes the single QueueWorker thread, which runs
 * applyFilter, stores the result weakly and posts a BitmapApplier to the UI thread. A new request
 * for an ImageView replaces its pending ones, and the newest request is handled first. The stack
 * inside queue is the lock and wait/notify monitor both sides use.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class FilterLoader {
	private static final String TAG = FilterLoader.class.getSimpleName();

    private File cacheDir;
    /**
     * Maps each FilterType to a WeakReference to its filtered bitmap, so the garbage collector may
     * clear a value while its key stays; a present key therefore means the filter already ran at
     * least once, even if its result was null.
     */
    ConcurrentHashMap bitmapCache = new ConcurrentHashMap();
	int counter =1;
     /**
      * One background thread per loader, started by submitTask on the first request.
      */
     QueueWorker loaderThread = new QueueWorker(this) ;
	int height;
	 /**
	  * Drawable shown by BitmapApplier when a filter produced no bitmap; 0 turns this fallback
	  * off.
	  */
	 final int placeholderRes;
	/**
	 * Input to every filter; applyFilter returns null while it is null.
	 */
	Bitmap sourceBitmap;
	/**
	 * Its tasks stack is shared with the worker and serves as the monitor for both locking and
	 * wait/notify.
	 */
	TaskQueue queue = new TaskQueue(this);
	 int width;
    
    public FilterLoader(Context context,final int placeResource,int width,int height,Bitmap bitmap) {
    	sourceBitmap = bitmap;
    	this.width = width;
    	this.height = height;
    	//Make background thread low priority
    	loaderThread.setPriority(Thread.NORM_PRIORITY-1);
        
        //Find the dir to save cached Filter Images
        if(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            cacheDir=new File(android.os.Environment.getExternalStorageDirectory(),"/Collagebrands/filters/cache");
        else
            cacheDir=context.getCacheDir();
        // mkdirs also creates any missing parent folders of the external path.
        if(!cacheDir.exists())
            cacheDir.mkdirs();
        placeholderRes = placeResource;
    }
    
	/**
	 * Shows the result of filter id in imageView at once when a cached bitmap is still alive, else
	 * queues a request for the worker with key as its parameter. progressBar may be null; when
	 * given, it is hidden on a hit, kept hidden when the filter already ran but its weak result
	 * was collected or null, and shown otherwise. The view's tag must hold the same FilterType,
	 * since the worker only delivers results whose filter matches the tag at delivery time.
	 */
	public void loadInto(FilterType id, String key,Context context,ImageView imageView,View progressBar) {

		 Bitmap bitmap = null;
		 // The cast holds because QueueWorker only stores WeakReference<Bitmap> values; a missing
		 // key gives null.
		 WeakReference<Bitmap> bmref = (WeakReference<Bitmap>) bitmapCache.get(id); 
		 if (bmref != null) {
			 // get returns null once the bitmap has been collected, which is handled below like a
			 // miss.
			 bitmap  = bmref.get();
		 }		 
		 
		 // A live hit is scaled down to a 100x100 thumbnail before display, so the view does not
		 // get the full-size filtered bitmap.
		 bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		 
		 if (bitmap != null) {
			 if(progressBar != null){
				 progressBar.setVisibility(View.GONE);
			 }
			 
			 imageView.setImageBitmap(bitmap);
		 } else {
			 if(progressBar != null){
				 // containsKey separates a collected or null result (key present) from a filter
				 // never run, so the bar only appears for filters with no earlier run.
				 if(bmref != null && bitmapCache.containsKey(id)){
					 progressBar.setVisibility(View.GONE);
				 } else {
					 progressBar.setVisibility(View.VISIBLE);
				 }
			 }
			 // Even when the earlier result was only lost to collection, the filter is computed
			 // again on the worker.
			 submitTask(id, key, context, imageView, progressBar);
		 }
	 
	}
	
	/**
	 * Replaces any pending request for imageView with a new one and wakes the worker. Dropping the
	 * older requests first keeps a view that is rebound, such as a recycled list cell, from
	 * getting stale filters; push puts the new task on top of the stack, so the worker handles the
	 * most recent request first.
	 */
	private void submitTask(FilterType filter, String key, Context context, ImageView imageView,View progressBar){
		queue.removeTasksFor(imageView);

		LoadTask task = new LoadTask(this, filter, key, imageView,progressBar);
		// Push and notifyAll must both run while holding the monitor the worker waits on, or
		// notifyAll throws IllegalMonitorStateException.
		synchronized (queue.tasks) {
			queue.tasks.push(task);
            queue.tasks.notifyAll();
        }
		
		//start thread if it's not started yet
        if(loaderThread.getState()== Thread.State.NEW) {
			// A Thread can be started only once, so the state check limits start to the first
			// submission; later calls rely on notifyAll alone.
			loaderThread.start();
        }
	}

	/**
	 * Runs the filter chosen by filter on sourceBitmap and returns its output on the calling
	 * thread, which in this package is the worker. It returns null when sourceBitmap is null, when
	 * filter matches no branch, or when a filter throws an Exception; Errors such as
	 * OutOfMemoryError are not caught here and reach the caller.
	 */
	public Bitmap applyFilter(FilterType filter,String key) {
		Bitmap bmp = null;
		try{
			
			if(sourceBitmap != null) {
				
				 if(filter == FilterType.Original) {
                    // Original is not copied: the returned bitmap is sourceBitmap itself.
                    bmp = sourceBitmap;
				 } else if(filter == FilterType.Sepia) {

                     bmp = ImageFilters.sepia(sourceBitmap);
				 
				 } else if(filter == FilterType.Saturate) {
                    bmp = ImageFilters.saturate(sourceBitmap,-70);
				 } else if(filter == FilterType.Contrast) {
                     bmp = ImageFilters.contrast(sourceBitmap,70);
				 } else if(filter == FilterType.Sharpen) {
                     bmp = ImageFilters.sharpen(sourceBitmap);
				 } else if(filter == FilterType.Blur) {
                     bmp = ImageFilters.blur(sourceBitmap,5);
				 } else if(filter == FilterType.Gama) {
                     bmp = ImageFilters.gamma(sourceBitmap,15);
				 } else if(filter == FilterType.Posterize) {
                     bmp = ImageFilters.posterize(sourceBitmap,8);
				 } else if(filter == FilterType.Invert) {
                     bmp = ImageFilters.invert(sourceBitmap);
				 } else if(filter == FilterType.Alpha) {
                     bmp = ImageFilters.alpha(sourceBitmap,10);
				 } else if(filter == FilterType.Brighten) {
                     bmp = ImageFilters.brighten(sourceBitmap,30);
				 } else if(filter == FilterType.BoostRed) {
                     bmp = ImageFilters.boostRed(sourceBitmap);
				 } else if(filter == FilterType.Adjust) {
                     bmp = ImageFilters.adjust(sourceBitmap);
				 } else if(filter == FilterType.Slumber) {
                     // Slumber, Perpeta and Greenish share colorShift and differ only in the three
                     // integer arguments, for example 0, 0, -30 for Slumber.
                     bmp = ImageFilters.colorShift(sourceBitmap,0, 0, -30);
				 } else if(filter == FilterType.Perpeta) {
                     bmp = ImageFilters.colorShift(sourceBitmap,28, 22, -16);
				 } else if(filter == FilterType.Greenish) {
                     bmp = ImageFilters.colorShift(sourceBitmap,-14, 24, -15);
				 } else if(filter == FilterType.Expose) {
                     bmp = ImageFilters.expose(sourceBitmap,10);
				 } else if(filter == FilterType.Lomo) {
                     bmp = ImageFilters.lomo(sourceBitmap);
				 } else if(filter == FilterType.EarlyBird) {
                     bmp = ImageFilters.earlyBird(sourceBitmap);
				 }else if(filter == FilterType.EarlyBird2) {
                     bmp = ImageFilters.earlyBird2(sourceBitmap);
				 }else if(filter == FilterType.Anna1) {
                     bmp = ImageFilters.anna1(sourceBitmap);
				 }else if(filter == FilterType.Anna2) {
                     bmp = ImageFilters.anna2(sourceBitmap);
				 }else if(filter == FilterType.Sepia2) {
                     bmp = ImageFilters.sepia2(sourceBitmap);
				 }else if(filter == FilterType.Bluegreen) {
                     bmp = ImageFilters.blueGreen(sourceBitmap);
				 }else if(filter == FilterType.Pop1) {
                     bmp = ImageFilters.pop1(sourceBitmap);
				 }else if(filter == FilterType.Pop2) {
                     bmp = ImageFilters.pop2(sourceBitmap);
				 }else if(filter == FilterType.RedScale) {
                     bmp = ImageFilters.redScale(sourceBitmap);
				 }else if(filter == FilterType.Gray) {
                     bmp = ImageFilters.gray(sourceBitmap);
				 }else if(filter == FilterType.Toster) {
                     bmp = ImageFilters.toaster(sourceBitmap);
				 } else if(filter == FilterType.DXeffect1) {
                     bmp = ImageFilters.dxEffect1(sourceBitmap);
				 } else if(filter == FilterType.DXeffect2) {
                     bmp = ImageFilters.dxEffect2(sourceBitmap);
				 } else if(filter == FilterType.DXeffect3) {
                     bmp = ImageFilters.dxEffect3(sourceBitmap);
				 } else if(filter == FilterType.DXeffect4) {
                     bmp = ImageFilters.dxEffect4(sourceBitmap);
				 } else if(filter == FilterType.DXeffect5) {
                     bmp = ImageFilters.dxEffect5(sourceBitmap);
				 } else if(filter == FilterType.DXeffect6) {
                     bmp = ImageFilters.dxEffect6(sourceBitmap);
				 } else if(filter == FilterType.DXeffect7) {
                     bmp = ImageFilters.dxEffect7(sourceBitmap);
				 } else if(filter == FilterType.DXeffect8) {
                     bmp = ImageFilters.dxEffect8(sourceBitmap);
				 } else if(filter == FilterType.DXeffect9) {
                     bmp = ImageFilters.dxEffect9(sourceBitmap);
				 } else if(filter == FilterType.DXeffect10) {
                     bmp = ImageFilters.dxEffect10(sourceBitmap);
				 } else if(filter == FilterType.DXeffect11) {
                     bmp = ImageFilters.dxEffect11(sourceBitmap);
				 } else if(filter == FilterType.DXeffect12) {
                     bmp = ImageFilters.dxEffect12(sourceBitmap);
				 } else if(filter == FilterType.DXeffect13) {
                     bmp = ImageFilters.dxEffect13(sourceBitmap);
				 } else if(filter == FilterType.DXeffect14) {
                     bmp = ImageFilters.dxEffect14(sourceBitmap);
				 } else if(filter == FilterType.DXeffect15) {
                     bmp = ImageFilters.dxEffect15(sourceBitmap);
				 } else if(filter == FilterType.DXeffect16) {
                     bmp = ImageFilters.dxEffect16(sourceBitmap);
				 } else if(filter == FilterType.DXeffect17) {
                     bmp = ImageFilters.dxEffect17(sourceBitmap);
				 } else if(filter == FilterType.DXeffect18) {
                     bmp = ImageFilters.dxEffect18(sourceBitmap);
				 } else if(filter == FilterType.DXeffect19) {
                     bmp = ImageFilters.dxEffect19(sourceBitmap);
				 } else if(filter == FilterType.DXeffect20) {
                     bmp = ImageFilters.dxEffect20(sourceBitmap);
				 } else if(filter == FilterType.DXeffect21) {
                     bmp = ImageFilters.dxEffect21(sourceBitmap);
				 } else if(filter == FilterType.DXeffect22) {
                     bmp = ImageFilters.dxEffect22(sourceBitmap);
				 } else if(filter == FilterType.DXeffect23) {
                     bmp = ImageFilters.dxEffect23(sourceBitmap);
				 } else if(filter == FilterType.DXeffect24) {
                     bmp = ImageFilters.dxEffect24(sourceBitmap);
				 } else if(filter == FilterType.DXeffect25) {
                     bmp = ImageFilters.dxEffect25(sourceBitmap);
				 } else if(filter == FilterType.DXeffect26) {
                     bmp = ImageFilters.dxEffect26(sourceBitmap);
				 } else if(filter == FilterType.DXeffect27) {
                     bmp = ImageFilters.dxEffect27(sourceBitmap);
				 } else if(filter == FilterType.DXeffect28) {
                     bmp = ImageFilters.dxEffect28(sourceBitmap);
				 } else if(filter == FilterType.DXeffect29) {
                     bmp = ImageFilters.dxEffect29(sourceBitmap);
				 } else if(filter == FilterType.DXeffect30) {
                     bmp = ImageFilters.dxEffect30(sourceBitmap);
				 } else if(filter == FilterType.DXeffect31) {
                     bmp = ImageFilters.dxEffect31(sourceBitmap);
				 } else if(filter == FilterType.DXeffect32) {
                     bmp = ImageFilters.dxEffect32(sourceBitmap);
				 } else if(filter == FilterType.DXeffect33) {
                     bmp = ImageFilters.dxEffect33(sourceBitmap);
				 } else if(filter == FilterType.DXeffect34) {
                     bmp = ImageFilters.dxEffect34(sourceBitmap);
				 } else if(filter == FilterType.DXeffect35) {
                     bmp = ImageFilters.dxEffect35(sourceBitmap);
				 } else if(filter == FilterType.DXeffect36) {
                     bmp = ImageFilters.dxEffect36(sourceBitmap);
				 } else if(filter == FilterType.DXeffect37) {
                     bmp = ImageFilters.dxEffect37(sourceBitmap);
				 } else if(filter == FilterType.DXeffect38) {
                     bmp = ImageFilters.dxEffect38(sourceBitmap);
				 } else if(filter == FilterType.DXeffect39) {
                     bmp = ImageFilters.dxEffect39(sourceBitmap);
				 }

			}
		}catch(Exception e){
			e.printStackTrace();
		}	
		
		return bmp;
	}
}
