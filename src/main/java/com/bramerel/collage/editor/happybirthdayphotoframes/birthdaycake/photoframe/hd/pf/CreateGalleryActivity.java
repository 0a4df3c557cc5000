/*
 * Builds a vertically centred message and a Back button in code, without a layout resource. The
 * activity is the button's listener, so Back finishes it and returns to the screen that started
 * it.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** My creations when nothing is saved yet: says so, with a button back. */
public class CreateGalleryActivity extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		TextView text = new TextView(this);
		text.setText("No creations yet");
		layout.addView(text);
		Button back = new Button(this);
		back.setText("Back");
		// Back is the only button, so onClick does not need to check which view was tapped.
		back.setOnClickListener(this);
		layout.addView(back);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
