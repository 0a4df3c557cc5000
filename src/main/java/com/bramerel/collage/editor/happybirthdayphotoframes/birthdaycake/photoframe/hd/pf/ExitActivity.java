/*
 * Builds the exit question with Yes and No buttons in code. Both buttons share this activity as
 * their listener, and onClick tells them apart by comparing the clicked view with the stored yes
 * button. Yes calls finishAffinity, which also closes the activities below this one in its task.
 * No starts a fresh MainActivity and finishes this screen.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks to exit: yes ends the app, no returns to the home screen. */
public class ExitActivity extends Activity implements View.OnClickListener {
	/**
	 * This is a field only so that onClick can check which button was tapped.
	 */
	private Button yes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		TextView text = new TextView(this);
		text.setText(R.string.Descriptionexitapp);
		layout.addView(text);
		yes = new Button(this);
		yes.setText("Yes");
		Button no = new Button(this);
		no.setText("No");
		for (Button b : new Button[] { yes, no }) {
			b.setOnClickListener(this);
			layout.addView(b);
		}
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		if (v == yes) {
			finishAffinity();
		} else {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}
	}
}
