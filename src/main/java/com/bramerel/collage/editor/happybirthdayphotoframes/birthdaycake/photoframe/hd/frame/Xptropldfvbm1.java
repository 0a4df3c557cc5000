package com.bramerel.collage.editor.happybirthdayphotoframes.birthdaycake.photoframe.hd.frame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.SeekBar;

// SKELETON: helper C replaces
public class Xptropldfvbm1 extends Activity
{
    protected int frameRes;
    PhotoCanvas photoCanvas;
    EditText textEditView;
    int backgroundColor, shadowColor;
    boolean useSecondaryColor;
    StickerAdapter stickerAdapter;
    CollageItem selectedItem;
    LoadingDialog shareHelper, photoSaver;
    SharedPreferences.Editor prefsEditor;
    int textureIndex, textureRes;
    SeekBar blurSeekBar;
    String lastText;
    boolean textureChanged;
    Bitmap pendingBitmap;

    void loadImage(String path) { }
    void loadImageIntoItem(String path, RectF bounds, CollageItem item) { }
    void hideKeyboard() { }
    Bitmap maskDrawableWithPhoto(BitmapDrawable drawable) { return null; }
    Bitmap createShadowBitmap(Bitmap bitmap) { return null; }
    Bitmap applyBlur(Bitmap bitmap, int radius) { return null; }
    void showInterstitial() { }
}
