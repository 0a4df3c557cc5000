/*
 * Declares two enum constants, Ubhais and Aaadis, with no fields.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

public enum FlipOrientation
{
    Ubhais,
    Aaadis
}
