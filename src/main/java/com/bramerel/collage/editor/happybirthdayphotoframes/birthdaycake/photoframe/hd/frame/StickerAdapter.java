package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

// SKELETON: helper C replaces
class StickerAdapter
{
    void setOptionType(OptionType type) { }
}
