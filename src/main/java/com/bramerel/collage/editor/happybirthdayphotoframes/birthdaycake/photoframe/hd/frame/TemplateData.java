package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

/**
 * Drawables of the editor's texture toolbar and sticker grid.
 */
class TemplateData
{
    /** The colour tile, the gallery tile, then the built-in textures; a tile's id is its index here. */
    static final int textureIds[] = {
        R.drawable.txtpltfont, R.drawable.gallerys, R.drawable.texture1, R.drawable.texture2, R.drawable.texture3, R.drawable.texture4
    };
    static final int primaryStickers[] = {
        R.drawable.sticker_a1, R.drawable.sticker_a2, R.drawable.sticker_a3
    };
    static final int secondaryStickers[] = {
        R.drawable.sticker_b1, R.drawable.sticker_b2, R.drawable.sticker_b3
    };
}
