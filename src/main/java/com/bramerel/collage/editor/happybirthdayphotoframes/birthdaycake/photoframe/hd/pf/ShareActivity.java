package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.image.ImageLoader;

import java.io.File;

/** Shows the image whose path the default preferences hold under "path" and shares it. */
public class ShareActivity extends Activity implements View.OnClickListener {
	private File file;

	/** Returns the given address as a base that ends in "/". */
	public static String buildUrl(String base) {
		return base.endsWith("/") ? base : base + "/";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		file = new File(PreferenceManager.getDefaultSharedPreferences(this).getString("path", ""));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		image.setImageBitmap(ImageLoader.loadScaledBitmap(this, MainActivity.screenWidth, MainActivity.screenHeight,
				true, null, file.getPath()));
		layout.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
		Button share = new Button(this);
		share.setText("Share");
		share.setOnClickListener(this);
		layout.addView(share);
		setContentView(layout);
	}

	/** Sends the image as a content Uri that the receiver may read. */
	@Override
	public void onClick(View v) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("image/png");
		send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
		send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(send, "Share"));
	}
}
