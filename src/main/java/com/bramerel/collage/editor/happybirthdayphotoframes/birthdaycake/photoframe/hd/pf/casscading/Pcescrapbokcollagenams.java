package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.casscading;

import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame.Xptropldfvbm1;
import com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.pf.R;

/** The scrapbook collage style: the collage editor with its own frame picture. */
public class Pcescrapbokcollagenams extends Xptropldfvbm1 {
	{
		frameRes = R.drawable.frame_scrapbook;
	}
}
