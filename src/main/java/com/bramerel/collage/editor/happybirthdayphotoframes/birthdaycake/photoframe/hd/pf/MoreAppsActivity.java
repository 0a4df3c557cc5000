/*
 * Builds a vertical list in code from six parallel arrays taken from the slider ImageResources;
 * entry i pairs title i, url i and icon i. Each entry keeps its url in its view tag, so one
 * onClick handler serves all six by reading the tag of the clicked view.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.slider.ImageResources;

/** Lists the six promo entries (icon and title); a tap opens that entry's url. */
public class MoreAppsActivity extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] titles = { ImageResources.title1, ImageResources.title2, ImageResources.title3, ImageResources.title4,
				ImageResources.title5, ImageResources.title6 };
		String[] urls = { ImageResources.url1, ImageResources.url2, ImageResources.url3, ImageResources.url4,
				ImageResources.url5, ImageResources.url6 };
		int[] icons = { ImageResources.icon1, ImageResources.icon2, ImageResources.icon3, ImageResources.icon4,
				ImageResources.icon5, ImageResources.icon6 };
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		// The loop bound of 6 matches the length of all three arrays above.
		for (int i = 0; i < 6; i++) {
			TextView entry = new TextView(this);
			entry.setText(titles[i]);
			// The icon goes on the left; zeros leave the other three sides without a drawable.
			entry.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
			entry.setCompoundDrawablePadding(16);
			entry.setGravity(Gravity.CENTER_VERTICAL);
			entry.setPadding(16, 8, 16, 8);
			entry.setTag(urls[i]);
			entry.setOnClickListener(this);
			list.addView(entry);
		}
		setContentView(list);
	}

	@Override
	public void onClick(View v) {
		// The tag was set to a String url in onCreate, so the cast holds for each entry.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) v.getTag())));
	}
}
