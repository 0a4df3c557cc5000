package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.slider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A slide-out panel laid over the activity's own content, so the activity finds its views itself.
 */
public class SliderDialogHelper {
	private final Activity activity;
	private View panel;

	public SliderDialogHelper(Activity activity) {
		this.activity = activity;
	}

	/** Inflates the panel into the activity's window, hidden. */
	public void setContentLayout(int layout) {
		panel = activity.getLayoutInflater().inflate(layout, null);
		panel.setVisibility(View.GONE);
		activity.addContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Opens the panel when it is closed and closes it when it is open. */
	public void show() {
		panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
