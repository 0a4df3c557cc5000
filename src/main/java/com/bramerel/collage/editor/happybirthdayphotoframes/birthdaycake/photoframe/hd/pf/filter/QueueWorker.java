/*
 * Runs queued filter requests one at a time on a background thread started by
 * FilterLoader.submitTask. Each loop waits on the tasks stack until work arrives, pops the newest
 * LoadTask, computes its bitmap, caches it weakly and hands it to the UI thread if the target view
 * still shows that filter. The loop ends when the thread is interrupted or an OutOfMemoryError is
 * thrown outside the filter call.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.model.FilterType;

import java.lang.ref.WeakReference;

class QueueWorker extends Thread {
	final FilterLoader owner;
	
    QueueWorker(FilterLoader ref) {
    	owner = ref;
	}
    public void run() {
        try {
        	while (true) {
            	//thread waits until there are tasks in the queue to be processed
                synchronized(owner.queue.tasks) {
                    if (owner.queue.tasks.size()==0) {
                         owner.queue.tasks.wait();
                    }
                }
                if (owner.queue.tasks.size()!=0) {
                	 LoadTask task;
                	 synchronized(owner.queue.tasks) {
                         // removeTasksFor may have emptied the stack since the check above.
                         if (owner.queue.tasks.size()==0)
                             continue;
                         task = (LoadTask)owner.queue.tasks.pop();
                     }
                    
                    // A filter that runs out of memory yields no bitmap; the worker goes on.
                    Bitmap bmp = null;
                    try {
                        bmp = owner.applyFilter(task.filter,task.param);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        System.gc();
                    }
                    // The result is cached even when null, which later tells loadInto the filter
                    // already ran.
                    owner.bitmapCache.put(task.filter, new WeakReference<Bitmap>(bmp));

                    // The tag is the filter the view shows now; if the view was rebound while this
                    // task ran, the result is not shown but stays cached. Posting needs the view's
                    // context to be an Activity.
                    FilterType tag = (FilterType) task.target.getTag();
                    if (tag.equals(task.filter)) {
                        BitmapApplier runAfter= new BitmapApplier(owner,bmp, task.target,task.placeholder);
                        ((Activity)task.target.getContext()).runOnUiThread(runAfter);
                    }
                }
                // interrupted also clears the flag; an interrupt during wait ends the loop through
                // InterruptedException instead.
                if (Thread.interrupted())
                    break;
            }
		} catch (OutOfMemoryError e) {
             e.printStackTrace();
             System.gc();
		} catch (InterruptedException e) {}
    }
}
