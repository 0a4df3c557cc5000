/*
 * Switches the sticker adapter to its primary option type when clicked.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.view.View;

class FirstOptionClickListener
    implements View.OnClickListener
{

    final CollageMakerActivity owner;

    FirstOptionClickListener(CollageMakerActivity collagemakeractivity)
    {
        owner = collagemakeractivity;
    }

    @Override
    public void onClick(View view)
    {
        owner.stickerAdapter.setOptionType(OptionType.PRIMARY);
    }
}
