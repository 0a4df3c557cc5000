package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

/**
 * The two sticker sets the sticker grid can show.
 */
public enum OptionType
{
    PRIMARY,
    SECONDARY
}
