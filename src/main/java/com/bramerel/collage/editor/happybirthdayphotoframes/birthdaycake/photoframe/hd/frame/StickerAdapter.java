/*
 * Feeds the editor's sticker grid from one of TemplateData's two drawable id arrays. setOptionType
 * swaps the array and tells the grid to redraw. getItem returns the boxed id, which the editor
 * decodes into a new canvas item.
 */
package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The sticker grid: one of the two sticker sets of TemplateData; an item is its drawable id.
 */
class StickerAdapter extends BaseAdapter
{
    private final Context context;
    /**
     * The grid starts with the primary sticker set.
     */
    private int[] stickers = TemplateData.primaryStickers;

    StickerAdapter(Context context)
    {
        this.context = context;
    }

    void setOptionType(OptionType type)
    {
        // Any type other than PRIMARY selects the secondary set.
        stickers = type == OptionType.PRIMARY ? TemplateData.primaryStickers : TemplateData.secondaryStickers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return stickers.length;
    }

    @Override
    public Object getItem(int i)
    {
        return stickers[i];
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent)
    {
        // A recycled view is reused and only has its image changed.
        ImageView image = view == null ? new ImageView(context) : (ImageView) view;
        image.setImageResource(stickers[i]);
        return image;
    }
}
