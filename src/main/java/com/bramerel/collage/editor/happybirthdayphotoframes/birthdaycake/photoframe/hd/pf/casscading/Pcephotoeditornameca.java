package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame.CollageMakerActivity;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.R;

/** The photo sticker collage style: the collage editor with its own frame picture. */
public class Pcephotoeditornameca extends CollageMakerActivity {
	{
		frameRes = R.drawable.frame_photosticker;
	}
}
