package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame.CollageMakerActivity;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.R;

/** The cascading collage style: the collage editor with its own frame picture. */
public class Pcecadnameacts extends CollageMakerActivity {
	{
		frameRes = R.drawable.frame_cascading;
	}
}
