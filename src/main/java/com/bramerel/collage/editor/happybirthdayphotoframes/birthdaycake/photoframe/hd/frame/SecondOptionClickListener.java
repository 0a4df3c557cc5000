/*
 * Switches the sticker adapter to its secondary option type when clicked.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.view.View;

class SecondOptionClickListener
    implements View.OnClickListener
{

    final CollageMakerActivity owner;

    SecondOptionClickListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setOptionType(OptionType.SECONDARY);
    }
}
