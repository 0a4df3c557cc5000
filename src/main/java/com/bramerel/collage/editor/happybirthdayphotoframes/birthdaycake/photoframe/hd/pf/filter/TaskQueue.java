package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.filter;

import android.widget.ImageView;

import java.util.Stack;

class TaskQueue {
	final FilterLoader owner;
    /**
     * Used as a LIFO; its own monitor guards push, pop and the worker's wait.
     */
    Stack tasks;
    
    TaskQueue(FilterLoader ref){
    	owner= ref;
        tasks = new Stack();
    }
    
    public void removeTasksFor(ImageView view)  
    {                  
         //Go through the list of load requests and if view is      
		 //set to load an image into it then remove this request 
    	try{
    		// i advances only when nothing is removed, because removal shifts the next element
    		// into slot i.
    		for(int i = 0;i < tasks.size();) {
	    		if(((LoadTask)tasks.get(i)).target == view)
	    			tasks.remove(i);
	    		else
	    			++i;
	    	}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	
    }
}
