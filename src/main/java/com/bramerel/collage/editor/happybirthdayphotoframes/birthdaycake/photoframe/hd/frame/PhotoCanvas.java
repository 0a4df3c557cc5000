package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The collage: items drawn in order over the draw colour, then the texture layer (the frame) on
 * top. It works in SIZE x SIZE units scaled to the view, so items keep their place at any view
 * size. A touch selects the top item under it (or none) on the editor; a drag moves it.
 */
public class PhotoCanvas extends View
{
    static final int SIZE = 480;
    final List<CollageItem> items = new CopyOnWriteArrayList<CollageItem>();
    private Bitmap texture;
    private int drawColor = Color.WHITE;
    private float lastX, lastY;

    public PhotoCanvas(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Adds an item; null bounds centre the bitmap, scaled to fit half the canvas. */
    CollageItem addItem(Bitmap bitmap, String path, RectF bounds)
    {
        if (bounds == null)
        {
            float scale = SIZE / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            bounds = new RectF((SIZE - w) / 2, (SIZE - h) / 2, (SIZE + w) / 2, (SIZE + h) / 2);
        }
        CollageItem item = new CollageItem(bitmap, bounds, path);
        items.add(item);
        return item;
    }

    void removeItem(Object item)
    {
        items.remove(item);
        CollageMakerActivity editor = (CollageMakerActivity) getContext();
        if (editor.selectedItem == item)
            editor.selectedItem = null;
    }

    void setTexture(Bitmap bitmap)
    {
        texture = bitmap;
        invalidate();
    }

    void setDrawColor(int color)
    {
        drawColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec)
    {
        super.onMeasure(widthSpec, heightSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawColor(drawColor);
        canvas.scale((float) getWidth() / SIZE, (float) getHeight() / SIZE);
        for (CollageItem item : items)
            canvas.drawBitmap(item.bitmap, null, item.bounds, null);
        if (texture != null)
            canvas.drawBitmap(texture, null, new RectF(0, 0, SIZE, SIZE), null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX() * SIZE / getWidth(), y = event.getY() * SIZE / getHeight();
        CollageMakerActivity editor = (CollageMakerActivity) getContext();
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            editor.selectedItem = null;
            for (CollageItem item : items)
                if (item.bounds.contains(x, y))
                    editor.selectedItem = item;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && editor.selectedItem != null)
        {
            editor.selectedItem.bounds.offset(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
